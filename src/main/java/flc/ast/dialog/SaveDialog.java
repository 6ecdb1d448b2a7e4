/*
 * Two-button dialog that dismisses itself on either button and then tells SaveListener which one
 * was pressed: onConfirm for confirm and onCancel for cancel.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import fgh.qwe.bus.R;

import databinding.SaveDialogBinding;

import stark.common.basic.base.BaseEventDialog;

public class SaveDialog extends BaseEventDialog<SaveDialogBinding> implements View.OnClickListener {


    private SaveListener listener;

    public SaveDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_save;
    }

    @Override
    public void initContentView(View v) {
        mContentDataBinding.cancel.setOnClickListener(this);
        mContentDataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // In both branches the dialog is dismissed before the callback runs. Without a listener a
        // click only closes the dialog, and other view ids are ignored.
        switch (view.getId()) {
            case R.id.ivSaveConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.ivSaveCancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Implementers receive exactly one of these per button press, never both.
     */
    public interface SaveListener {

        void onConfirm();
        void onCancel();
    }

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

}
