import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's container: its children, each with its layout constraint, placed
 * by its layout. The scrollable flag is kept; the stand-in does not scroll.
 */
class Container extends Component
{
    Layout layout;
    final Vector children = new Vector();
    final Vector constraints = new Vector();
    boolean scrollable = true;

    Container(final Layout layout) {
        super("Container");
        this.layout = layout;
    }

    void addComponent(final Component child) {
        this.addComponent(null, child);
    }

    void addComponent(final Object constraint, final Component child) {
        child.parent = this;
        this.children.addElement(child);
        this.constraints.addElement(constraint);
    }

    void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    /** Lays the children out again and repaints: the display lays out each time it paints. */
    void revalidate() {
        iPhoneLM.getInstance().repaint();
    }

    Component child(final int index) {
        return (Component)this.children.elementAt(index);
    }

    int[] size() {
        return this.layout.arrange(this, false);
    }

    void bounds(final int left, final int top, final int width, final int height) {
        super.bounds(left, top, width, height);
        this.layout.arrange(this, true);
    }

    void focusables(final Vector out) {
        for (int i = 0; i < this.children.size(); ++i) {
            this.child(i).focusables(out);
        }
    }

    void paint(final Graphics g) {
        super.paint(g);
        for (int i = 0; i < this.children.size(); ++i) {
            this.child(i).paint(g);
        }
    }
}
