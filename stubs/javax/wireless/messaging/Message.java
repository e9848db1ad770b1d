package javax.wireless.messaging;

/**
 * Stand-in for the Wireless Messaging API's message (not served by any registry; see README).
 */
public interface Message
{
}
