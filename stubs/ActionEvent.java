/**
 * Stand-in for the UI toolkit's action event: made with its source, which is a Command when
 * a soft key or a command button fired it.
 */
class ActionEvent
{
    private final Object source;

    ActionEvent(final Object source) {
        this.source = source;
    }

    Object getSource() {
        return this.source;
    }

    Command getCommand() {
        return this.source instanceof Command ? (Command)this.source : null;
    }
}
