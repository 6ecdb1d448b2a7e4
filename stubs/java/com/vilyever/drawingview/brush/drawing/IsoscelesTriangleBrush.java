package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's IsoscelesTriangleBrush: an isosceles triangle, apex at the top. */
public class IsoscelesTriangleBrush extends ShapeBrush {
    public static IsoscelesTriangleBrush defaultBrush() {
        return new IsoscelesTriangleBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        polygon(path, bounds.centerX(), bounds.top, bounds.right, bounds.bottom, bounds.left, bounds.bottom);
    }
}
