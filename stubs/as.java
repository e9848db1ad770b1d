import javax.microedition.lcdui.Command;

/**
 * Stand-in for the UI toolkit's command: an lcdui Command, so the display shows it on a soft key.
 */
class as extends Command
{
    as(final String label) {
        super(label, Command.SCREEN, 1);
    }
}
