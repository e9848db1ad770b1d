/*
 * Keeps its text, measures and paints it line by line in the default font, and, when fired while
 * editable, swaps the display to an lcdui TextBox holding at most 160 characters, whose OK stores
 * the typed text and returns to the main screen.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;

/**
 * Stand-in for the UI toolkit's text area: its lines of text, rows x columns in size. Fired when
 * editable, it opens the phone's text box (with the lcdui TextField constraint); OK stores the
 * text. The single-line flag is kept; the stand-in breaks lines only at "\n".
 */
class TextArea extends Component implements CommandListener
{
    private static final Command OK = new Command("OK", Command.OK, 1);
    private String text = "";
    private final int rows;
    private final int columns;
    private final int constraint;
    boolean singleLine;

    TextArea(final int rows, final int columns, final int constraint) {
        super("TextArea");
        this.rows = rows;
        this.columns = columns;
        this.constraint = constraint;
        this.focusable = true;
    }

    TextArea(final String text) {
        this(1, 1, 0);
        this.text = text;
    }

    void setEditable(final boolean editable) {
        this.focusable = editable;
    }

    void setSingleLine(final boolean singleLine) {
        this.singleLine = singleLine;
    }

    void setText(final String text) {
        this.text = text;
    }

    String getText() {
        return this.text;
    }

    int[] size() {
        final Font font = Font.getDefaultFont();
        final String[] lines = this.text.split("\n", -1);
        int width = this.columns * font.charWidth('M');
        for (int i = 0; i < lines.length; ++i) {
            width = Math.max(width, font.stringWidth(lines[i]));
        }
        return new int[] { width + 4, Math.max(this.rows, lines.length) * font.getHeight() + 4 };
    }

    void paint(final Graphics g) {
        super.paint(g);
        final Font font = Font.getDefaultFont();
        final String[] lines = this.text.split("\n", -1);
        g.setFont(font);
        for (int i = 0; i < lines.length; ++i) {
            g.drawString(lines[i], this.left + 2, this.top + 2 + i * font.getHeight(), Graphics.TOP | Graphics.LEFT);
        }
    }

    void fire() {
        if (this.focusable) {
            final TextBox box = new TextBox(null, this.text, 160, this.constraint);
            box.addCommand(TextArea.OK);
            box.setCommandListener(this);
            iPhoneLM.getInstance().display.setCurrent(box);
        }
    }

    public void commandAction(final Command command, final Displayable box) {
        this.text = ((TextBox)box).getString();
        iPhoneLM.getInstance().display.setCurrent(iPhoneLM.getInstance());
    }
}
