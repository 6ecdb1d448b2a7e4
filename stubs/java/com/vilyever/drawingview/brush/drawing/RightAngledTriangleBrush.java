package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's RightAngledTriangleBrush: a right-angled triangle, right angle at the bottom left. */
public class RightAngledTriangleBrush extends ShapeBrush {
    public static RightAngledTriangleBrush defaultBrush() {
        return new RightAngledTriangleBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        polygon(path, bounds.left, bounds.top, bounds.left, bounds.bottom, bounds.right, bounds.bottom);
    }
}
