package databinding;

import android.view.View;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of dialog_save.xml that its screen uses. */
public class SaveDialogBinding {
    public final TextView cancel;
    public final TextView confirm;

    public SaveDialogBinding(View root) {
        cancel = root.findViewById(R.id.ivSaveCancel);
        confirm = root.findViewById(R.id.ivSaveConfirm);
    }
}
