import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.List;

/**
 * Stand-in for the UI toolkit's combo box: the selected entry of its model, painted by a label.
 * Fired, it opens the phone's list of the entries; a pick selects one and tells the listeners.
 */
class ComboBox extends Component implements CommandListener
{
    private ListModel model;
    private int index = -1;
    private final Label renderer = new Label("", "ComboBox");
    private final EventDispatcher listeners = new EventDispatcher();

    ComboBox() {
        super("ComboBox");
        this.focusable = true;
    }

    void a(final ListModel model) {
        this.model = model;
    }

    void d(final int index) {
        this.index = index;
    }

    void a(final ActionListener listener) {
        this.listeners.a(listener);
    }

    Label a_12() {
        return this.renderer;
    }

    int f() {
        return this.index;
    }

    Object g() {
        return this.model.a(this.index);
    }

    int[] size() {
        this.renderer.b(this.index < 0 ? "" : String.valueOf(this.g()));
        return this.renderer.size();
    }

    void paint(final Graphics g) {
        super.paint(g);
        this.renderer.b(this.index < 0 ? "" : String.valueOf(this.g()));
        this.renderer.bounds(this.left, this.top, this.width, this.height);
        this.renderer.paint(g);
    }

    void fire() {
        final List list = new List(null, List.IMPLICIT);
        for (int i = 0; i < this.model.items.size(); ++i) {
            list.append(String.valueOf(this.model.a(i)), null);
        }
        if (this.index >= 0) {
            list.setSelectedIndex(this.index, true);
        }
        list.setCommandListener(this);
        iPhoneLM.a().display.setCurrent(list);
    }

    public void commandAction(final Command command, final Displayable list) {
        this.index = ((List)list).getSelectedIndex();
        iPhoneLM.a().display.setCurrent(iPhoneLM.a());
        this.listeners.a(new ActionEvent(this));
    }
}
