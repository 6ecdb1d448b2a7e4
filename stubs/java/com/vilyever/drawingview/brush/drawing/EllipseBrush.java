package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's EllipseBrush: an ellipse. */
public class EllipseBrush extends ShapeBrush {
    public static EllipseBrush defaultBrush() {
        return new EllipseBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        path.addOval(bounds, Path.Direction.CW);
    }
}
