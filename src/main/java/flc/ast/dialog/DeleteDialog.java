/*
 * A two-button dialog in which either button closes it, and only the confirm button then calls the
 * listener given to setListener.
 */
package flc.ast.dialog;

import android.app.Activity;
import android.view.View;

import fgh.qwe.bus.R;

import databinding.DeleteDialogBinding;

import stark.common.basic.base.BaseEventDialog;

public class DeleteDialog extends BaseEventDialog<DeleteDialogBinding> implements View.OnClickListener {

    private DeleteListener listener;

    public DeleteDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.dialog_delete;
    }

    @Override
    public void initContentView(View v) {
        mContentDataBinding.cancel.setOnClickListener(this);
        mContentDataBinding.confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dismisses before the listener runs, so the dialog is already closing when onConfirm
        // runs; with no listener set, confirm only closes it.
        dismiss();
        if (view.getId() == R.id.ivDeleteConfirm && listener != null) {
            listener.onConfirm();
        }
    }

    public interface DeleteListener {

        void onConfirm();
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }
}
