package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's CircleBrush: a circle centred on the drag's start through its end. */
public class CircleBrush extends ShapeBrush {
    public static CircleBrush defaultBrush() {
        return new CircleBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        path.addCircle(start.x, start.y, (float) Math.hypot(end.x - start.x, end.y - start.y), Path.Direction.CW);
    }
}
