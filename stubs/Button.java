/**
 * Stand-in for the UI toolkit's button, a label that takes focus. Fired, it hands its command to
 * its form's listener and an event to its own listeners.
 */
class Button extends Label
{
    private final Command command;
    private final EventDispatcher listeners = new EventDispatcher();

    Button() {
        this(null);
    }

    Button(final Command command) {
        super(command == null ? "" : command.getLabel(), "Button");
        this.command = command;
        this.focusable = true;
    }

    void setIcon(final Image icon) {
        this.icon = icon;
    }

    void addActionListener(final ActionListener listener) {
        this.listeners.addListener(listener);
    }

    void fire() {
        if (this.command != null) {
            this.form().listener.actionPerformed(new ActionEvent(this.command));
        }
        this.listeners.fireActionEvent(new ActionEvent(this));
    }
}
