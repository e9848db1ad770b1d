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

    Object a() {
        return this.source;
    }

    Command a_2() {
        return this.source instanceof Command ? (Command)this.source : null;
    }
}
