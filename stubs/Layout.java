/**
 * Stand-in for the UI toolkit's layout, the one base type of its layouts (FlowLayout,
 * BorderLayout, BoxLayout, GridLayout).
 */
abstract class Layout
{
    /**
     * Returns the preferred width and height of the container's children; when place is true it
     * also sets their bounds inside the container's.
     */
    abstract int[] arrange(Container container, boolean place);
}
