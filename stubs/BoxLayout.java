/**
 * Stand-in for the UI toolkit's box layout: the children in a row (axis 1, X) at full height, or in
 * a column (axis 2, Y) at full width, each at its preferred length.
 */
class BoxLayout extends Layout
{
    private final int axis;

    BoxLayout(final int axis) {
        this.axis = axis;
    }

    /** Where the row starts, from the container's left. */
    int offset(final Container container) {
        return 0;
    }

    int[] arrange(final Container container, final boolean place) {
        final int start = place ? this.offset(container) : 0;
        int along = 0;
        int across = 0;
        for (int i = 0; i < container.children.size(); ++i) {
            final Component child = container.child(i);
            final int[] size = child.size();
            if (place && this.axis == 1) {
                child.bounds(container.left + start + along, container.top, size[0], container.height);
            }
            else if (place) {
                child.bounds(container.left, container.top + along, container.width, size[1]);
            }
            along += size[this.axis - 1];
            across = Math.max(across, size[2 - this.axis]);
        }
        return this.axis == 1 ? new int[] { along, across } : new int[] { across, along };
    }
}
