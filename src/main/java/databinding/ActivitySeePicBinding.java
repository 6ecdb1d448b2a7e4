/*
 * Finds the picture viewer's views by id in its inflated root once, at construction: a container,
 * three text buttons and the image view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of activity_see_pic.xml that its screen uses. */
public class ActivitySeePicBinding {
    public final FrameLayout event1Container;
    public final TextView ivSeePicBack;
    public final TextView ivSeePicDelete;
    public final TextView ivSeePicDownload;
    public final ImageView ivSeePicImage;

    /**
     * An id missing from the layout leaves its field null instead of failing here.
     */
    public ActivitySeePicBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivSeePicBack = root.findViewById(R.id.ivSeePicBack);
        ivSeePicDelete = root.findViewById(R.id.ivSeePicDelete);
        ivSeePicDownload = root.findViewById(R.id.ivSeePicDownload);
        ivSeePicImage = root.findViewById(R.id.ivSeePicImage);
    }
}
