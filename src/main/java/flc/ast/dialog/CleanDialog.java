/*
 * Confirmation dialog with two buttons: confirm dismisses it and then calls
 * CleanListener.onConfirm, while cancel only dismisses it without notifying anyone.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import fgh.qwe.bus.R;

import databinding.CleanDialogBinding;

import stark.common.basic.base.BaseEventDialog;

public class CleanDialog extends BaseEventDialog<CleanDialogBinding> implements View.OnClickListener {


    private CleanListener listener;

    public CleanDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_clean;
    }

    @Override
    public void initContentView(View v) {
        mContentDataBinding.cancel.setOnClickListener(this);
        mContentDataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both buttons dismiss before anything else. A missing listener just skips the callback,
        // and clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.ivCleanConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.ivCleanCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Only confirm is reported, so a cancel leaves the caller uninformed.
     */
    public interface CleanListener {

        void onConfirm();
    }

    public void setListener(CleanListener listener) {
        this.listener = listener;
    }

}
