/*
 * Presses the Exit soft key, then checks that the end-ad template is set in the app's config table
 * and that the emulator is back in its launcher, meaning the app has ended.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;

public class ExitTest
{
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void exitShowsTheEndAdThenEndsTheMidlet() throws Exception {
        Emulator.command("Exit");
        assertEquals("staticAd_end.txt", Fake_iPhone.configHashTable.get("staticAdTemplate"));
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }
}
