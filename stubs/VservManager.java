import java.util.Hashtable;

/**
 * Stand-in for the ad SDK (see README): it shows no ad. At the start it hands over to the MIDlet's
 * own screens; at the end it ends the MIDlet.
 */
public class VservManager
{
    public static boolean startMainApp;
    private final Fake_iPhone midlet;

    public VservManager(final Fake_iPhone midlet, final Hashtable config) {
        this.midlet = midlet;
    }

    public void showAtStart() {
        VservManager.startMainApp = true;
        this.midlet.constructorMainApp();
        this.midlet.startMainApp();
    }

    public void showAtEnd() {
        this.midlet.notifyDestroyed();
    }
}
