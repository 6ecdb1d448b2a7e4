/*
 * Holds the game page's views, found by id in its inflated root: a container, a text button, a
 * Banner, a SmartRefreshLayout and a RecyclerView.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import fgh.qwe.bus.R;

/** The views of fragment_game.xml that its screen uses. */
public class FragmentGameBinding {
    public final FrameLayout container;
    public final TextView ivGameSetting;
    /**
     * Typed with the library classes, so the layout must use Banner and SmartRefreshLayout, or
     * subclasses, for these ids.
     */
    public final Banner banner;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRecommend;

    public FragmentGameBinding(View root) {
        container = root.findViewById(R.id.container);
        ivGameSetting = root.findViewById(R.id.ivGameSetting);
        banner = root.findViewById(R.id.banner);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvRecommend = root.findViewById(R.id.rvRecommend);
    }
}
