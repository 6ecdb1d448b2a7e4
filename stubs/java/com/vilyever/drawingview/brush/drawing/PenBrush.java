package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.List;

/** Stand-in for vilyever's PenBrush: draws the finger's path. */
public class PenBrush extends DrawingBrush {
    public static PenBrush defaultBrush() {
        return new PenBrush();
    }

    @Override
    public void addPath(Path path, List<PointF> points) {
        path.moveTo(points.get(0).x, points.get(0).y);
        for (PointF point : points) {
            path.lineTo(point.x, point.y);
        }
    }
}
