/*
 * Fills the SMS form's number and text through the phone's text boxes. It then checks that Send
 * prints the message to standard output, which stands for the outbox, and that a Send with an
 * empty number prints nothing more.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class SmsTest
{
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    @Test
    public void sendPutsTheTextInTheOutbox() throws Exception {
        Emulator.fire((Button)iPhoneLM.getInstance().form.child(6));
        final Form sms = iPhoneLM.getInstance().form;
        assertEquals("Send SMS", sms.title);
        assertEquals("Number:", ((Label)sms.child(0)).text);
        assertEquals("Text:", ((Label)sms.child(2)).text);
        assertEquals(TextField.PHONENUMBER, Emulator.type((TextArea)sms.child(1), "555").getConstraints());
        assertEquals(TextField.ANY, Emulator.type((TextArea)sms.child(3), "hello").getConstraints());
        // System.out is swapped for a buffer while sending and restored in finally, so a failing
        // send cannot leave later output captured.
        final PrintStream out = System.out;
        final ByteArrayOutputStream outbox = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outbox, true));
        try {
            Emulator.command("Send");
            // With the number cleared, the second Send must add no line, as the single expected
            // line shows.
            Emulator.type((TextArea)sms.child(1), "");
            Emulator.command("Send");
        }
        finally {
            System.setOut(out);
        }
        assertEquals("SMS to 555: hello" + System.lineSeparator(), outbox.toString());
        assertSame(sms, iPhoneLM.getInstance().form);
        Emulator.command("Back");
        assertEquals(16, iPhoneLM.getInstance().form.children.size());
    }
}
