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

    void setModel(final ListModel model) {
        this.model = model;
    }

    void setSelectedIndex(final int index) {
        this.index = index;
    }

    void addActionListener(final ActionListener listener) {
        this.listeners.addListener(listener);
    }

    Label getRenderer() {
        return this.renderer;
    }

    int getSelectedIndex() {
        return this.index;
    }

    Object getSelectedItem() {
        return this.model.getItemAt(this.index);
    }

    int[] size() {
        this.renderer.setText(this.index < 0 ? "" : String.valueOf(this.getSelectedItem()));
        return this.renderer.size();
    }

    void paint(final Graphics g) {
        super.paint(g);
        this.renderer.setText(this.index < 0 ? "" : String.valueOf(this.getSelectedItem()));
        this.renderer.bounds(this.left, this.top, this.width, this.height);
        this.renderer.paint(g);
    }

    /**
     * Puts a phone List on the display in place of the canvas, unlike the toolkit's combo box,
     * which shows its entries in a popup drawn over the form.
     */
    void fire() {
        final List list = new List(null, List.IMPLICIT);
        for (int i = 0; i < this.model.items.size(); ++i) {
            list.append(String.valueOf(this.model.getItemAt(i)), null);
        }
        if (this.index >= 0) {
            list.setSelectedIndex(this.index, true);
        }
        list.setCommandListener(this);
        iPhoneLM.getInstance().display.setCurrent(list);
    }

    public void commandAction(final Command command, final Displayable list) {
        this.index = ((List)list).getSelectedIndex();
        iPhoneLM.getInstance().display.setCurrent(iPhoneLM.getInstance());
        this.listeners.fireActionEvent(new ActionEvent(this));
    }
}
