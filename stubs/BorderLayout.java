/**
 * Stand-in for the UI toolkit's border layout: the "North" child at the top at its preferred
 * height, the "Center" child in the rest.
 */
class BorderLayout extends Layout
{
    int[] arrange(final Container container, final boolean place) {
        int[] north = { 0, 0 };
        int[] center = { 0, 0 };
        for (int i = 0; i < container.children.size(); ++i) {
            if ("North".equals(container.constraints.elementAt(i))) {
                north = container.child(i).size();
            }
            else {
                center = container.child(i).size();
            }
        }
        for (int i = 0; place && i < container.children.size(); ++i) {
            if ("North".equals(container.constraints.elementAt(i))) {
                container.child(i).bounds(container.left, container.top, container.width, north[1]);
            }
            else {
                container.child(i).bounds(container.left, container.top + north[1], container.width, container.height - north[1]);
            }
        }
        return new int[] { Math.max(north[0], center[0]), north[1] + center[1] };
    }
}
