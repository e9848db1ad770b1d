import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's component (the toolkit is not served by any registry; see README):
 * its bounds, its UIID (the prefix of its theme keys), its background transparency and its parent.
 * It fills its background unless transparent; the focused one takes the "sel#" colours.
 */
class Component
{
    String uiid;
    int transparency = 255;
    Container parent;
    boolean focusable;
    int left;
    int top;
    int width;
    int height;

    Component(final String uiid) {
        this.uiid = uiid;
    }

    void setUIID(final String uiid) {
        this.uiid = uiid;
    }

    void setBgTransparency(final int transparency) {
        this.transparency = transparency;
    }

    Container getParent() {
        return this.parent;
    }

    /** The preferred width and height. */
    int[] size() {
        return new int[] { 0, 0 };
    }

    void bounds(final int left, final int top, final int width, final int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    void focusables(final Vector out) {
        if (this.focusable) {
            out.addElement(this);
        }
    }

    Form form() {
        return this instanceof Form ? (Form)this : this.parent.form();
    }

    void fire() {
    }

    void paint(final Graphics g) {
        final boolean selected = this == iPhoneLM.getInstance().focused;
        if (this.transparency != 0) {
            g.setColor(UIManager.getInstance().color(this.uiid, "bgColor", selected));
            g.fillRect(this.left, this.top, this.width, this.height);
        }
        g.setColor(UIManager.getInstance().color(this.uiid, "fgColor", selected));
    }
}
