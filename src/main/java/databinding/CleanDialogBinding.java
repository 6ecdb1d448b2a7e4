package databinding;

import android.view.View;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of dialog_clean.xml that its screen uses. */
public class CleanDialogBinding {
    public final TextView cancel;
    public final TextView confirm;

    public CleanDialogBinding(View root) {
        cancel = root.findViewById(R.id.ivCleanCancel);
        confirm = root.findViewById(R.id.ivCleanConfirm);
    }
}
