package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's PolygonBrush: a regular pentagon in the drag's bounds. */
public class PolygonBrush extends ShapeBrush {
    public static PolygonBrush defaultBrush() {
        return new PolygonBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        float[] xy = new float[10];
        for (int i = 0; i < 5; i++) {
            double angle = Math.toRadians(-90 + 72 * i);
            xy[2 * i] = bounds.centerX() + (float) Math.cos(angle) * bounds.width() / 2;
            xy[2 * i + 1] = bounds.centerY() + (float) Math.sin(angle) * bounds.height() / 2;
        }
        polygon(path, xy);
    }
}
