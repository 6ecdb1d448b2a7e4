/*
 * Pairs a fixed colour string with a changeable selected flag that ColorFrameAdapter reads to show
 * its check mark.
 */
package flc.ast.bean;

/** A preset colour, "#RRGGBB", in the colour dialog. */
public class FrameBean {
    private final String frameColor;
    private boolean selected;

    public FrameBean(String frameColor) {
        this.frameColor = frameColor;
    }

    public String getFrameColor() {
        return frameColor;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
