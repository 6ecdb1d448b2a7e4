/*
 * Pairs a drawing-library ShapeBrush with the icon resource and name that PolygonAdapter shows,
 * plus a selected flag the adapter reads when binding a row.
 */
package flc.ast.bean;

import com.vilyever.drawingview.brush.drawing.ShapeBrush;

/** A shape in the shape dialog: its brush, icon and name. */
public class PolygonBean {
    private final ShapeBrush shapeBrush;
    private final int iconRes;
    private final String name;
    /**
     * The only field that can change; after changing it the row must be rebound before
     * PolygonAdapter shows it.
     */
    private boolean selected;

    public PolygonBean(ShapeBrush shapeBrush, int iconRes, String name) {
        this.shapeBrush = shapeBrush;
        this.iconRes = iconRes;
        this.name = name;
    }

    public ShapeBrush getShapeBrush() {
        return shapeBrush;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
