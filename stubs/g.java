/**
 * Stand-in for the UI toolkit's button, a label that takes focus. Fired, it hands its command to
 * its form's listener and an event to its own listeners.
 */
class g extends bi
{
    private final as command;
    private final bb listeners = new bb();

    g() {
        this(null);
    }

    g(final as command) {
        super(command == null ? "" : command.getLabel(), "Button");
        this.command = command;
        this.focusable = true;
    }

    void a(final bp icon) {
        this.icon = icon;
    }

    void a(final aw listener) {
        this.listeners.a(listener);
    }

    void fire() {
        if (this.command != null) {
            this.form().listener.actionPerformed(new aj(this.command));
        }
        this.listeners.a(new aj(this));
    }
}
