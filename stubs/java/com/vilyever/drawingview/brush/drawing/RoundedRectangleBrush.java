package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's RoundedRectangleBrush: a rectangle with rounded corners. */
public class RoundedRectangleBrush extends ShapeBrush {
    public static RoundedRectangleBrush defaultBrush() {
        return new RoundedRectangleBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        float radius = Math.min(bounds.width(), bounds.height()) / 5;
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }
}
