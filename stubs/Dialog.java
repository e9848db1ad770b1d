import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's dialog: a form shown inside margins over the form beneath, with
 * its title on top, until its timeout ends; then that form is back.
 */
class Dialog extends Form
{
    private long timeout;
    private boolean showTitle;

    Dialog(final String title) {
        super(title);
        this.setUIID("Dialog");
    }

    void setTimeout(final long timeout) {
        this.timeout = timeout;
    }

    /**
     * Returns at once and hides the dialog from a timer thread, unlike the toolkit's modal dialog,
     * whose show blocks until disposed. Here a timeout of 0 hides it at once, where the toolkit
     * treats 0 as no timeout.
     */
    void show(final int top, final int bottom, final int left, final int right, final boolean showTitle) {
        final iPhoneLM display = iPhoneLM.getInstance();
        this.showTitle = showTitle;
        this.bounds(left, top, display.getWidth() - left - right, display.getHeight() - top - bottom);
        display.dialog = this;
        display.repaint();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                if (display.dialog == Dialog.this) {
                    display.dialog = null;
                    display.repaint();
                }
            }
        }, this.timeout);
    }

    void bounds(final int left, final int top, final int width, final int height) {
        final int title = this.showTitle ? Font.getDefaultFont().getHeight() : 0;
        super.bounds(left, top + title, width, height - title);
    }

    void paint(final Graphics g) {
        if (this.showTitle) {
            final int title = Font.getDefaultFont().getHeight();
            g.setColor(UIManager.getInstance().color("DialogTitle", "bgColor", false));
            g.fillRect(this.left, this.top - title, this.width, title);
            g.setColor(UIManager.getInstance().color("DialogTitle", "fgColor", false));
            g.drawString(this.title, this.left + 2, this.top - title, Graphics.TOP | Graphics.LEFT);
        }
        super.paint(g);
    }
}
