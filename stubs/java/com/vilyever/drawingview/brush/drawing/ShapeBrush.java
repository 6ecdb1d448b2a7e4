package com.vilyever.drawingview.brush.drawing;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

/** Stand-in for vilyever's ShapeBrush: draws its shape from the drag's start to its end. */
public abstract class ShapeBrush extends DrawingBrush {
    @Override
    public void addPath(Path path, List<PointF> points) {
        PointF start = points.get(0);
        PointF end = points.get(points.size() - 1);
        addShape(path, start, end, new RectF(Math.min(start.x, end.x), Math.min(start.y, end.y),
                Math.max(start.x, end.x), Math.max(start.y, end.y)));
    }

    /** Adds the shape for a drag from start to end, whose bounds are given. */
    protected abstract void addShape(Path path, PointF start, PointF end, RectF bounds);

    static void polygon(Path path, float... xy) {
        path.moveTo(xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            path.lineTo(xy[i], xy[i + 1]);
        }
        path.close();
    }
}
