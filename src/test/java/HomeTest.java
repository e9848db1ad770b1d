/*
 * Checks the home grid and the screens reached from it, all through the head-less emulator: the
 * grid's layout and theme colours, the clock, the call and web buttons that hand URLs to the
 * platform, and the About dialog with its timeout. MESSAGES collects the emulator's messages from
 * before start-up, and assertRequested polls them for a platform URL request. The tests share one
 * emulator, started once for the class, and each checks that it ends on the home form the next one
 * starts from.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class HomeTest
{
    /**
     * Holds the texts of all emulator messages. assertRequested removes each one it matches, so a
     * repeated URL must be requested again.
     */
    private static final Vector MESSAGES = new Vector();

    @BeforeClass
    public static void start() throws Exception {
        // The listener is added before start, so messages from start-up and from every test are
        // caught.
        org.microemu.app.ui.Message.addListener((level, title, text, error) -> MESSAGES.addElement(text));
        Emulator.start();
    }

    /**
     * Buttons are numbered from 1 as on screen, so child n - 1 is the nth cell of the grid.
     */
    private static Button button(final int n) {
        return (Button)iPhoneLM.getInstance().form.child(n - 1);
    }

    /** Waits for the emulator to show the request to handle this URL. */
    private static void assertRequested(final String url) throws InterruptedException {
        // Polls for up to 50 × 100 ms, which is 5 seconds, in case the request arrives after the
        // key press has been handled.
        for (int i = 0; i < 50 && !MESSAGES.contains("MIDlet requests that the device handle the following URL: " + url); ++i) {
            Thread.sleep(100);
        }
        assertTrue(url + " in " + MESSAGES, MESSAGES.remove("MIDlet requests that the device handle the following URL: " + url));
    }

    private static void assertHome() {
        final Form home = iPhoneLM.getInstance().form;
        assertSame(iPhoneLM.getInstance(), Emulator.current());
        // There are 16 grid cells, and 12 of them are focusable buttons. The other 4 are labels
        // with empty text, as the loop in the first test checks.
        assertEquals(16, home.children.size());
        assertEquals(12, iPhoneLM.getInstance().focusables().size());
    }

    @Test
    public void startShowsTheHomeGridInTheTheme() {
        assertTrue(VservManager.startMainApp);
        assertHome();
        final iPhoneLM display = iPhoneLM.getInstance();
        final Image screen = Image.createImage(display.getWidth(), display.getHeight());
        display.paint(screen.getGraphics());
        final int[] pixel = new int[1];
        for (int i = 0; i < 16; ++i) {
            final Component cell = display.form.child(i);
            // Cell i sits at column i % 4 and row i / 4 of a 4-by-4 grid. For example, cell 5
            // starts a quarter of the width across and a quarter of the height down. Buttons carry
            // icons a fifth of the screen wide.
            assertEquals(i % 4 * display.getWidth() / 4, cell.left);
            assertEquals(i / 4 * display.getHeight() / 4, cell.top);
            assertEquals(i < 12 ? display.getWidth() / 5 : 0, i < 12 ? ((Button)cell).icon.image.getWidth() : ((Label)cell).text.length());
        }
        // The focused first button is painted in the theme's Button.sel#bgColor, the next one in
        // Button.bgColor.
        screen.getRGB(pixel, 0, 1, 1, 1, 1, 1);
        // Pixel (1, 1) lies in the focused first button; the second reading is taken one pixel
        // into the second cell.
        assertEquals(0x3a7be0, pixel[0] & 0xffffff);
        screen.getRGB(pixel, 0, 1, display.getWidth() / 4 + 1, 1, 1, 1);
        assertEquals(0x000000, pixel[0] & 0xffffff);
        final Vector softKeys = Emulator.access().getCurrentUI().getCommandsUI();
        assertEquals(2, softKeys.size());
    }

    @Test
    public void clockShowsTheTimeThenBackGoesHome() throws Exception {
        final Calendar now = Calendar.getInstance();
        Emulator.fire(button(3));
        final Form clock = iPhoneLM.getInstance().form;
        assertEquals("Clock", clock.title);
        final String shown = ((Label)clock.child(0)).text;
        // The clock may move to the next minute between reading now and the screen's text, so
        // either minute is accepted.
        final String expected = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        now.add(Calendar.MINUTE, 1);
        assertTrue(shown, shown.equals(expected) || shown.equals(String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))));
        Emulator.command("Back");
        assertHome();
    }

    @Test
    public void callAsksThePlatformForTheNumber() throws Exception {
        Emulator.fire(button(10));
        final Form call = iPhoneLM.getInstance().form;
        assertEquals("Call", call.title);
        assertEquals("Number:", ((Label)call.child(0)).text);
        Emulator.command("Call");
        // With no number typed, Call still asks the platform for a bare tel: URL.
        assertRequested("tel:");
        // Typing goes through the phone's own text box, whose constraints show that the field asks
        // for a phone number.
        assertEquals(TextField.PHONENUMBER, Emulator.type((TextArea)call.child(1), "555").getConstraints());
        assertSame(call, iPhoneLM.getInstance().form);
        Emulator.command("Call");
        assertRequested("tel:555");
        Emulator.command("Back");
        assertHome();
    }

    @Test
    public void webLinksAskThePlatformForTheirUrls() throws Exception {
        // Buttons and URLs pair up by index, so button 2 goes with the first URL.
        final int[] buttons = { 2, 4, 5, 6, 8, 9, 11, 12 };
        final String[] urls = { "http://instagram.com/", "http://m.facebook.com/", "http://m.google.com/plus", "http://m.google.ru/maps", "http://www.weather.com/", "http://m.google.com", "http://www.tumblr.com/", "http://twitter.com/" };
        final Form home = iPhoneLM.getInstance().form;
        for (int i = 0; i < buttons.length; ++i) {
            Emulator.fire(button(buttons[i]));
            assertRequested(urls[i]);
            // Web links leave the home form shown.
            assertSame(home, iPhoneLM.getInstance().form);
        }
        assertHome();
    }

    @Test
    public void aboutShowsTheAuthorForFiveSeconds() throws Exception {
        final Form home = iPhoneLM.getInstance().form;
        Emulator.command("About");
        final Dialog about = iPhoneLM.getInstance().dialog;
        assertEquals("About", about.title);
        assertTrue(((TextArea)about.child(0)).getText().startsWith("Author:"));
        // The dialog sits 10 pixels in from the left, right and bottom. Its top already includes
        // the title height, which Dialog.bounds adds to top and takes from height, so top + height
        // is unchanged.
        assertEquals(10, about.left);
        assertEquals(iPhoneLM.getInstance().getWidth() - 20, about.width);
        assertEquals(iPhoneLM.getInstance().getHeight() - 10, about.top + about.height);
        // The dialog is still shown after 4 s and gone by 5.5 s, so its timeout lies between the
        // two.
        Thread.sleep(4000);
        assertSame(about, iPhoneLM.getInstance().dialog);
        Thread.sleep(1500);
        assertNull(iPhoneLM.getInstance().dialog);
        assertSame(home, iPhoneLM.getInstance().form);
    }
}
