/**
 * Stand-in for the UI toolkit's flow layout: the children in one row, centred when the alignment
 * is 4. The stand-in does not wrap a row that is too long.
 */
class FlowLayout extends BoxLayout
{
    private final int alignment;

    FlowLayout(final int alignment) {
        super(1);
        this.alignment = alignment;
    }

    int offset(final Container container) {
        return this.alignment == 4 ? (container.width - this.arrange(container, false)[0]) / 2 : 0;
    }
}
