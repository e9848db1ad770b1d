import java.util.Hashtable;

/**
 * Stand-in for the UI toolkit's UI manager: the theme in force, whose "UIID.key" and
 * "UIID.sel#key" entries are RRGGBB colours, and the translation table (none is installed).
 */
class UIManager
{
    private static final UIManager INSTANCE = new UIManager();
    private Hashtable theme = new Hashtable();

    static UIManager getInstance() {
        return UIManager.INSTANCE;
    }

    void setTheme(final Hashtable theme) {
        this.theme = theme;
    }

    /** The program installs no translations. */
    Hashtable getResourceBundle() {
        return null;
    }

    String localize(final String key, final String defaultValue) {
        final Hashtable translations = this.getResourceBundle();
        final Object value = translations == null ? null : translations.get(key);
        return value == null ? defaultValue : (String)value;
    }

    /** Black on white where the theme has no entry. */
    int color(final String uiid, final String key, final boolean selected) {
        final Object value = this.theme.get(uiid + (selected ? ".sel#" : ".") + key);
        return value == null ? (key.equals("bgColor") ? 0xffffff : 0) : Integer.parseInt((String)value, 16);
    }
}
