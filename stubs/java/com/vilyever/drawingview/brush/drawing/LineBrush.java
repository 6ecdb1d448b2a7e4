package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/** Stand-in for vilyever's LineBrush: a straight line. */
public class LineBrush extends ShapeBrush {
    public static LineBrush defaultBrush() {
        return new LineBrush();
    }

    @Override
    protected void addShape(Path path, PointF start, PointF end, RectF bounds) {
        path.moveTo(start.x, start.y);
        path.lineTo(end.x, end.y);
    }
}
