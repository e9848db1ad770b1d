import java.util.Vector;

/**
 * Stand-in for the UI toolkit's list model: the entries of a combo box (s).
 */
class ao
{
    final Vector items;

    ao(final Vector items) {
        this.items = items;
    }

    Object a(final int index) {
        return this.items.elementAt(index);
    }
}
