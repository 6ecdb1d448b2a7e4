/*
 * Holds the brain page's views, found by id in its inflated root: a container, seven TextViews and
 * a RecyclerView.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fgh.qwe.bus.R;

/** The views of fragment_brain.xml that its screen uses. */
public class FragmentBrainBinding {
    public final FrameLayout container;
    /**
     * Even with the iv prefix, this field and the other iv fields are typed TextView, so the views
     * with these ids must be TextViews or subclasses.
     */
    public final TextView ivBrainSetting;
    public final TextView tvBrainLevel;
    public final TextView ivBrainManager;
    public final TextView tvBrainContent;
    public final RecyclerView rvBrain;
    public final TextView ivBrainPrevious;
    public final TextView ivBrainPrompt;
    public final TextView ivBrainNext;

    public FragmentBrainBinding(View root) {
        container = root.findViewById(R.id.container);
        ivBrainSetting = root.findViewById(R.id.ivBrainSetting);
        tvBrainLevel = root.findViewById(R.id.tvBrainLevel);
        ivBrainManager = root.findViewById(R.id.ivBrainManager);
        tvBrainContent = root.findViewById(R.id.tvBrainContent);
        rvBrain = root.findViewById(R.id.rvBrain);
        ivBrainPrevious = root.findViewById(R.id.ivBrainPrevious);
        ivBrainPrompt = root.findViewById(R.id.ivBrainPrompt);
        ivBrainNext = root.findViewById(R.id.ivBrainNext);
    }
}
