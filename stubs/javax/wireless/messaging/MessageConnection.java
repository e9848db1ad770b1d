package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

/**
 * Stand-in for the Wireless Messaging API's message connection: the members the MIDlet calls.
 */
public interface MessageConnection extends Connection
{
    Message newMessage(String type);

    void send(Message message) throws IOException;
}
