package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

/**
 * Stand-in for the phone's SMS radio, which the emulator's Connector opens for "sms://<number>":
 * it sends to a stand-in outbox, one line "SMS to <number>: <text>" on standard output. A message
 * with no number is refused, as a network would refuse it.
 */
public class Connection implements ClosedConnection, MessageConnection
{
    private String number;

    public javax.microedition.io.Connection open(final String name) throws IOException {
        this.number = name.substring(name.indexOf("://") + 3);
        return this;
    }

    public Message newMessage(final String type) {
        return new Text();
    }

    public void send(final Message message) throws IOException {
        if (this.number.length() == 0) {
            throw new IOException("no number to send to");
        }
        System.out.println("SMS to " + this.number + ": " + ((Text)message).text);
    }

    public void close() {
    }

    private static final class Text implements TextMessage
    {
        String text = "";

        public void setPayloadText(final String text) {
            this.text = text;
        }
    }
}
