/*
 * Holds the home screen's page container, the three tabs that HomeActivity switches pages with,
 * and its paint entry, all found by id in the inflated root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fgh.qwe.bus.R;

/** The views of activity_home.xml that its screen uses. */
public class ActivityHomeBinding {
    public final FrameLayout flHomeContainer;
    public final TextView tvHomeBrain;
    public final TextView tvHomeGuess;
    public final TextView tvHomeGame;
    public final TextView tvHomePaint;

    /**
     * DataBindingUtil builds this through this single public View constructor, which it finds by
     * reflection.
     */
    public ActivityHomeBinding(View root) {
        flHomeContainer = root.findViewById(R.id.flHomeContainer);
        tvHomeBrain = root.findViewById(R.id.tvHomeBrain);
        tvHomeGuess = root.findViewById(R.id.tvHomeGuess);
        tvHomeGame = root.findViewById(R.id.tvHomeGame);
        tvHomePaint = root.findViewById(R.id.tvHomePaint);
    }
}
