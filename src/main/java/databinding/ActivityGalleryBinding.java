/*
 * Finds the gallery screen's views by id in its inflated root once, at construction, and keeps
 * each in a final field for the screen to use.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fgh.qwe.bus.R;

/** The views of activity_gallery.xml that its screen uses. */
public class ActivityGalleryBinding {
    public final FrameLayout event1Container;
    public final TextView ivGalleryBack;
    public final TextView ivGalleryManger;
    public final TextView tvGalleryCancel;
    public final RecyclerView rvGalleryList;
    public final TextView galleryEmptyView;

    /**
     * The root must be the inflated activity_gallery layout, because findViewById returns null for
     * an id it lacks and the field then stays null.
     */
    public ActivityGalleryBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivGalleryBack = root.findViewById(R.id.ivGalleryBack);
        ivGalleryManger = root.findViewById(R.id.ivGalleryManger);
        tvGalleryCancel = root.findViewById(R.id.tvGalleryCancel);
        rvGalleryList = root.findViewById(R.id.rvGalleryList);
        galleryEmptyView = root.findViewById(R.id.galleryEmptyView);
    }
}
