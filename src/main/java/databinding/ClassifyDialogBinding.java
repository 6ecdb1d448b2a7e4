/*
 * Holds the category dialog's title and list, found by id in the dialog's root when it is
 * constructed.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fgh.qwe.bus.R;

/** The views of dialog_classify.xml that its screen uses. */
public class ClassifyDialogBinding {
    public final TextView title;
    public final RecyclerView recyclerView;

    public ClassifyDialogBinding(View root) {
        title = root.findViewById(R.id.title);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
