import java.util.Vector;

/**
 * Stand-in for the UI toolkit's event dispatcher: a list of action listeners, each told of an
 * event in turn.
 */
class bb
{
    private final Vector listeners = new Vector();

    void a(final aw listener) {
        this.listeners.addElement(listener);
    }

    void a(final aj event) {
        for (int i = 0; i < this.listeners.size(); ++i) {
            ((aw)this.listeners.elementAt(i)).actionPerformed(event);
        }
    }
}
