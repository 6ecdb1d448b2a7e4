package databinding;

import android.view.View;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of dialog_delete.xml that its screen uses. */
public class DeleteDialogBinding {
    public final TextView cancel;
    public final TextView confirm;

    public DeleteDialogBinding(View root) {
        cancel = root.findViewById(R.id.ivDeleteCancel);
        confirm = root.findViewById(R.id.ivDeleteConfirm);
    }
}
