import java.util.Vector;

/**
 * Stand-in for the UI toolkit's list model: the entries of a ComboBox.
 */
class ListModel
{
    final Vector items;

    ListModel(final Vector items) {
        this.items = items;
    }

    Object getItemAt(final int index) {
        return this.items.elementAt(index);
    }
}
