package databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import fgh.qwe.bus.R;

/** The views of dialog_polygon.xml that its screen uses. */
public class PolygonDialogBinding {
    public final RecyclerView recyclerView;

    public PolygonDialogBinding(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
