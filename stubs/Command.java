/**
 * Stand-in for the UI toolkit's command: an lcdui Command, so the display shows it on a soft key.
 */
class Command extends javax.microedition.lcdui.Command
{
    Command(final String label) {
        super(label, Command.SCREEN, 1);
    }
}
