/*
 * Finds the painting screen's views by id in its inflated root at construction and keeps each in a
 * final field: a DrawingView, a SeekBar, a ColorView, two FrameLayouts, and several image and text
 * buttons.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.vilyever.drawingview.DrawingView;
import flc.ast.view.ColorView;

import fgh.qwe.bus.R;

/** The views of activity_paint.xml that its screen uses. */
public class ActivityPaintBinding {
    public final FrameLayout event1Container;
    public final TextView ivPaintBack;
    public final TextView ivPaintClean;
    public final TextView ivPaintSave;
    /**
     * Typed as DrawingView, so the layout's view with this id must be that class or a subclass, or
     * the assignment throws ClassCastException.
     */
    public final DrawingView paintDrawingView;
    public final SeekBar sbPaintSize;
    public final ImageView ivPaintPaint;
    public final ImageView ivPaintEraser;
    public final ImageView ivPaintPolygon;
    public final FrameLayout flPaintSelectColor;
    public final ColorView paintColorView;
    public final TextView ivPaintRevocation;
    public final TextView ivPaintRecover;

    /**
     * DataBindingUtil.bind looks this constructor up with getConstructor(View.class), so it must
     * stay public and take exactly one View; if either changes, binding fails with
     * IllegalStateException.
     */
    public ActivityPaintBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivPaintBack = root.findViewById(R.id.ivPaintBack);
        ivPaintClean = root.findViewById(R.id.ivPaintClean);
        ivPaintSave = root.findViewById(R.id.ivPaintSave);
        paintDrawingView = root.findViewById(R.id.paintDrawingView);
        sbPaintSize = root.findViewById(R.id.sbPaintSize);
        ivPaintPaint = root.findViewById(R.id.ivPaintPaint);
        ivPaintEraser = root.findViewById(R.id.ivPaintEraser);
        ivPaintPolygon = root.findViewById(R.id.ivPaintPolygon);
        flPaintSelectColor = root.findViewById(R.id.flPaintSelectColor);
        paintColorView = root.findViewById(R.id.paintColorView);
        ivPaintRevocation = root.findViewById(R.id.ivPaintRevocation);
        ivPaintRecover = root.findViewById(R.id.ivPaintRecover);
    }
}
