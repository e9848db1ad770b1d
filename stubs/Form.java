import java.util.Vector;

/**
 * Stand-in for the UI toolkit's form: a container with a title and soft-key commands, whose
 * commands go to its one listener. x() shows it on the display at once (the transition is kept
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
        this.a_2("Form");
    }

    void a(final Layout layout) {
        this.layout = layout;
    }

    void a(final Transition transition) {
        this.transition = transition;
    }

    void f(final Command command) {
        this.commands.addElement(command);
    }

    void a(final ActionListener listener) {
        this.listener = listener;
    }

    void x() {
        iPhoneLM.a().show(this);
    }
}
