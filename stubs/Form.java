import java.util.Vector;

/**
 * Stand-in for the UI toolkit's form: a container with a title and soft-key commands, whose
 * commands go to its one listener. show() shows it on the display at once (the transition is kept
 * and not played).
 */
class Form extends Container
{
    final String title;
    final Vector commands = new Vector();
    ActionListener listener;
    Transition transition;

    Form(final String title) {
        super(new FlowLayout(1));
        this.title = title;
        this.setUIID("Form");
    }

    void setLayout(final Layout layout) {
        this.layout = layout;
    }

    void setTransition(final Transition transition) {
        this.transition = transition;
    }

    void addCommand(final Command command) {
        this.commands.addElement(command);
    }

    void addCommandListener(final ActionListener listener) {
        this.listener = listener;
    }

    void show() {
        iPhoneLM.getInstance().show(this);
    }
}
