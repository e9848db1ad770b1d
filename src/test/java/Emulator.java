import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts Fake_iPhone in the head-less emulator, as its launcher does, and drives it as a user
 * does: keys and soft-key commands go through the emulator's display, one at a time.
 */
final class Emulator
{
    static MIDlet midlet;

    static void start() throws Exception {
        Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "Fake_iPhone" });
        for (int i = 0; i < 100 && (iPhoneLM.getInstance() == null || iPhoneLM.getInstance().form == null); ++i) {
            Thread.sleep(100);
        }
        midlet = MIDletBridge.getCurrentMIDlet();
        settle();
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
    }

    static Displayable current() {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Waits until the emulator has handled every event before this call, and those they made. */
    static void settle() throws InterruptedException {
        for (int round = 0; round < 2; ++round) {
            final CountDownLatch done = new CountDownLatch(1);
            Display.getDisplay(MIDletBridge.getCurrentMIDlet()).callSerially(done::countDown);
            done.await(10, TimeUnit.SECONDS);
        }
    }

    static void press(final int gameAction) throws InterruptedException {
        access().keyPressed(iPhoneLM.getInstance().getKeyCode(gameAction));
        settle();
    }

    /** Moves the focus to the component with the arrow keys and fires it. */
    static void fire(final Component component) throws InterruptedException {
        final Vector focusables = iPhoneLM.getInstance().focusables();
        final int target = focusables.indexOf(component);
        if (target < 0) {
            throw new AssertionError("cannot be focused: " + component);
        }
        while (focusables.indexOf(iPhoneLM.getInstance().focused) != target) {
            press(focusables.indexOf(iPhoneLM.getInstance().focused) < target ? Canvas.RIGHT : Canvas.LEFT);
        }
        press(Canvas.FIRE);
    }

    /** Presses the soft key that the emulator shows for the command with this label. */
    static void command(final String label) throws InterruptedException {
        final Vector softKeys = access().getCurrentUI().getCommandsUI();
        for (int i = 0; i < softKeys.size(); ++i) {
            final Command command = ((CommandUI)softKeys.elementAt(i)).getCommand();
            if (label.equals(command.getLabel())) {
                access().commandAction(command, current());
                settle();
                return;
            }
        }
        throw new AssertionError("no soft key " + label + " on " + current());
    }

    /** Fires the combo box and picks the entry in the phone's list. */
    static void pick(final ComboBox choice, final int index) throws InterruptedException {
        fire(choice);
        final List list = (List)current();
        list.setSelectedIndex(index, true);
        access().commandAction(List.SELECT_COMMAND, list);
        settle();
    }

    /** Fires the text area and types the text into the phone's text box. */
    static TextBox type(final TextArea field, final String text) throws InterruptedException {
        fire(field);
        final TextBox box = (TextBox)current();
        box.setString(text);
        command("OK");
        return box;
    }
}
