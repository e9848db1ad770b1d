/*
 * Reads a plain-text theme list: each bracketed line starts a named theme, and the key=value lines
 * after it fill that theme; key=value lines before any header are dropped.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the UI toolkit's resource file, read in a plain text form: a "[name]" line starts
 * a theme, and each "key=value" line after it is one of its entries.
 */
class Resources
{
    private final Vector names = new Vector();
    private final Hashtable themes = new Hashtable();

    static Resources open(final String path) throws IOException {
        final InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("no resource " + path);
        }
        final Resources resources = new Resources();
        final BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        Hashtable theme = null;
        for (String line; (line = reader.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("[") && line.endsWith("]")) {
                resources.names.addElement(line.substring(1, line.length() - 1));
                resources.themes.put(resources.names.lastElement(), theme = new Hashtable());
            }
            else if (theme != null && line.indexOf('=') > 0) {
                theme.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
            }
        }
        reader.close();
        return resources;
    }

    String[] getThemeNames() {
        final String[] names = new String[this.names.size()];
        this.names.copyInto(names);
        return names;
    }

    Hashtable getTheme(final String name) {
        return (Hashtable)this.themes.get(name);
    }
}
