/**
 * Stand-in for the UI toolkit's grid layout: rows x columns equal cells, filled row by row.
 */
class GridLayout extends Layout
{
    private final int rows;
    private final int columns;

    GridLayout(final int rows, final int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    int[] arrange(final Container container, final boolean place) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < container.children.size(); ++i) {
            final int[] size = container.child(i).size();
            width = Math.max(width, size[0]);
            height = Math.max(height, size[1]);
            if (place) {
                container.child(i).bounds(container.left + i % this.columns * container.width / this.columns, container.top + i / this.columns * container.height / this.rows, container.width / this.columns, container.height / this.rows);
            }
        }
        return new int[] { width * this.columns, height * this.rows };
    }
}
