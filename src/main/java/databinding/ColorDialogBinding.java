/*
 * Finds the colour dialog's views by id in its root at construction: a confirm button, a preview
 * view, a text field, three seek bars that each have a text view, and a RecyclerView.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fgh.qwe.bus.R;

/** The views of dialog_color.xml that its screen uses. */
public class ColorDialogBinding {
    public final TextView confirm;
    /**
     * Kept as a plain View, so any view type with this id fits.
     */
    public final View colorPreview;
    public final EditText colorEdit;
    public final SeekBar redSeekBar;
    public final TextView redText;
    public final SeekBar greenSeekBar;
    public final TextView greenText;
    public final SeekBar blueSeekBar;
    public final TextView blueText;
    public final RecyclerView frameRecyclerView;

    public ColorDialogBinding(View root) {
        // Field names differ from the ids here, for example confirm is found as ivColorConfirm, so
        // renaming an id means changing this line too.
        confirm = root.findViewById(R.id.ivColorConfirm);
        colorPreview = root.findViewById(R.id.colorPreview);
        colorEdit = root.findViewById(R.id.colorEdit);
        redSeekBar = root.findViewById(R.id.redSeekBar);
        redText = root.findViewById(R.id.redText);
        greenSeekBar = root.findViewById(R.id.greenSeekBar);
        greenText = root.findViewById(R.id.greenText);
        blueSeekBar = root.findViewById(R.id.blueSeekBar);
        blueText = root.findViewById(R.id.blueText);
        frameRecyclerView = root.findViewById(R.id.frameRecyclerView);
    }
}
