import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's label: a text and an icon, aligned left or centred (4), the text
 * ending in "..." when it is cut. The ticker flag is kept; the stand-in does not scroll the text.
 */
class Label extends Component
{
    String text;
    Image icon;
    int alignment = 1;
    boolean endsWithDots = true;
    boolean ticker;

    Label(final String text) {
        this(text, "Label");
    }

    Label(final String text, final String uiid) {
        super(uiid);
        this.text = text;
    }

    void setText(final String text) {
        this.text = text;
    }

    void setAlignment(final int alignment) {
        this.alignment = alignment;
    }

    void setEndsWithDots(final boolean endsWithDots) {
        this.endsWithDots = endsWithDots;
    }

    void setTicker(final boolean ticker) {
        this.ticker = ticker;
    }

    void setFocusable(final boolean focusable) {
        this.focusable = focusable;
    }

    private int iconWidth() {
        return this.icon == null ? 0 : this.icon.image.getWidth();
    }

    int[] size() {
        final Font font = Font.getDefaultFont();
        final String text = this.text == null ? "" : this.text;
        final int iconHeight = this.icon == null ? 0 : this.icon.image.getHeight();
        return new int[] { this.iconWidth() + font.stringWidth(text) + 4, Math.max(iconHeight, font.getHeight()) + 4 };
    }

    void paint(final Graphics g) {
        super.paint(g);
        final Font font = Font.getDefaultFont();
        String text = this.text == null ? "" : this.text;
        final int room = this.width - 4 - this.iconWidth();
        if (this.endsWithDots && font.stringWidth(text) > room) {
            while (text.length() > 0 && font.stringWidth(text + "...") > room) {
                text = text.substring(0, text.length() - 1);
            }
            text += "...";
        }
        final int content = this.iconWidth() + font.stringWidth(text);
        // Only alignment 4 centres the content; any other value, right (3) included, draws from
        // the left edge, unlike the toolkit, which right-aligns for 3.
        final int x = this.left + 2 + (this.alignment == 4 ? (this.width - 4 - content) / 2 : 0);
        if (this.icon != null) {
            g.drawImage(this.icon.image, x, this.top + (this.height - this.icon.image.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
        }
        g.setFont(font);
        g.drawString(text, x + this.iconWidth(), this.top + (this.height - font.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
    }
}
