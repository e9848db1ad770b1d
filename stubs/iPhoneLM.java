import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the UI toolkit's display: one lcdui Canvas that paints the current form (and a
 * dialog over it), moves the focus with the arrow keys, fires the focused component with FIRE
 * and hands the soft-key commands to the form's listener.
 */
class iPhoneLM extends Canvas implements CommandListener
{
    private static iPhoneLM instance;
    Display display;
    Form form;
    Dialog dialog;
    Component focused;

    private iPhoneLM() {
        this.setCommandListener(this);
    }

    static void init(final MIDlet midlet) {
        if (iPhoneLM.instance == null) {
            iPhoneLM.instance = new iPhoneLM();
        }
        iPhoneLM.instance.display = Display.getDisplay(midlet);
    }

    static iPhoneLM getInstance() {
        return iPhoneLM.instance;
    }

    int getDisplayWidth() {
        return this.getWidth();
    }

    int getDisplayHeight() {
        return this.getHeight();
    }

    Vector focusables() {
        final Vector focusables = new Vector();
        this.form.focusables(focusables);
        return focusables;
    }

    void show(final Form form) {
        for (int i = 0; this.form != null && i < this.form.commands.size(); ++i) {
            this.removeCommand((Command)this.form.commands.elementAt(i));
        }
        this.form = form;
        this.setTitle(form.title);
        for (int i = 0; i < form.commands.size(); ++i) {
            this.addCommand((Command)form.commands.elementAt(i));
        }
        final Vector focusables = this.focusables();
        this.focused = focusables.isEmpty() ? null : (Component)focusables.firstElement();
        this.display.setCurrent(this);
        this.repaint();
    }

    protected void paint(final Graphics g) {
        if (this.form != null) {
            this.form.bounds(0, 0, this.getWidth(), this.getHeight());
            this.form.paint(g);
        }
        if (this.dialog != null) {
            this.dialog.paint(g);
        }
    }

    /**
     * Focus moves through the form's focusable components in the order they are listed, with LEFT
     * and UP both going back and RIGHT and DOWN both going forward; the toolkit instead moves
     * focus to the neighbouring component in the pressed direction.
     */
    protected void keyPressed(final int keyCode) {
        final int action = this.getGameAction(keyCode);
        final Vector focusables = this.focusables();
        final int index = focusables.indexOf(this.focused);
        if (action == Canvas.FIRE && this.focused != null) {
            this.focused.fire();
        }
        else if ((action == Canvas.LEFT || action == Canvas.UP) && index > 0) {
            this.focused = (Component)focusables.elementAt(index - 1);
        }
        else if ((action == Canvas.RIGHT || action == Canvas.DOWN) && index + 1 < focusables.size()) {
            this.focused = (Component)focusables.elementAt(index + 1);
        }
        this.repaint();
    }

    public void commandAction(final Command command, final Displayable displayable) {
        this.form.listener.actionPerformed(new ActionEvent(command));
    }
}
