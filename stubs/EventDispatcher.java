import java.util.Vector;

/**
 * Stand-in for the UI toolkit's event dispatcher: a list of action listeners, each told of an
 * event in turn.
 */
class EventDispatcher
{
    private final Vector listeners = new Vector();

    void addListener(final ActionListener listener) {
        this.listeners.addElement(listener);
    }

    void fireActionEvent(final ActionEvent event) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((ActionListener)this.listeners.elementAt(i)).actionPerformed(event);
        }
    }
}
