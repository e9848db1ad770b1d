/*
 * Builds a date picker panel: a header with a month combo box stacked over a year combo box, above
 * a MonthView that fills the center. Both combo boxes send their actions to that MonthView. The
 * static helpers create the day buttons and day-name labels with their style ids and translated
 * text. The static accessors, which take a CalendarForm argument, return its private fields (the
 * combo boxes, time zone, millisecond array, dispatcher and active flag) to code in the same
 * package.
 */
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.TimeZone;
import java.util.Vector;

public final class CalendarForm extends Container
{
    private ComboBox monthChoice;
    private ComboBox yearChoice;
    private MonthView calendarGrid;
    private static final String[] MONTH_NAMES;
    private static final String[] DAY_NAMES;
    private static final String[] SHORT_DAY_NAMES;
    /**
     * Created with the form and returned by getActionDispatcher; nothing in this class fires it.
     */
    private EventDispatcher actionDispatcher = new EventDispatcher();
    /**
     * Allocated with 42 entries in the constructor and never written in this class; other code
     * reaches it through getDayMillis.
     */
    private long[] dayMillis;
    /**
     * Set to true by the constructor and not changed anywhere in this class; read through
     * isActive.
     */
    private boolean active;
    /**
     * Kept from construction and returned by getTimeZone; the selected year is worked out in this
     * zone.
     */
    private TimeZone timeZone;

    private CalendarForm(final long time) {
        this(time, TimeZone.getDefault());
    }

    /**
     * Uses the current time and, through the chained private constructor, the default time zone.
     */
    public CalendarForm() {
        this(System.currentTimeMillis());
    }

    private CalendarForm(final long time, final TimeZone timeZone) {
        super(new BorderLayout());
        this.dayMillis = new long[42];
        this.active = true;
        this.timeZone = timeZone;
        this.setUIID("Calendar");
        final Container header = new Container(new FlowLayout(4));
        this.monthChoice = new ComboBox();
        this.yearChoice = new ComboBox();
        // The grid must exist before the month box is filled, because the selected month index is
        // taken from its getMonth().
        this.calendarGrid = new MonthView(this, time);
        final Vector<String> months = new Vector<String>();
        for (int i = 0; i < CalendarForm.MONTH_NAMES.length; ++i) {
            months.addElement(localizedMonth(i));
        }
        final ListModel monthModel = new ListModel(months);
        // The month is found by its localized name, so getMonth() must return 0 to 11; if two
        // translations were equal, indexOf would pick the first match.
        final int monthIndex = months.indexOf(localizedMonth(this.calendarGrid.getMonth()));
        this.monthChoice.setModel(monthModel);
        this.monthChoice.setSelectedIndex(monthIndex);
        this.monthChoice.addActionListener(this.calendarGrid);
        final Calendar calendar;
        (calendar = Calendar.getInstance(timeZone)).setTime(new Date(time));
        this.monthChoice.getRenderer().setBgTransparency(0);
        final int year = calendar.get(Calendar.YEAR);
        final Vector<String> years = new Vector<String>();
        // Years run from 2100 down to 1901, so a year's index is 2100 minus the year, e.g. 2024
        // gives index 76.
        for (int j = 2100; j > 1900; --j) {
            years.addElement(String.valueOf(j));
        }
        final ListModel yearModel = new ListModel(years);
        final int yearIndex = years.indexOf(String.valueOf(year));
        this.yearChoice.setModel(yearModel);
        this.yearChoice.setSelectedIndex(yearIndex);
        this.yearChoice.getRenderer().setBgTransparency(0);
        this.yearChoice.addActionListener(this.calendarGrid);
        final Container dateRow;
        (dateRow = new Container(new BoxLayout(1))).setScrollable(false);
        final Container datePanel;
        (datePanel = new Container(new BoxLayout(1))).setUIID("CalendarDate");
        datePanel.addComponent(this.monthChoice);
        datePanel.addComponent(this.yearChoice);
        dateRow.addComponent(datePanel);
        header.addComponent(dateRow);
        this.addComponent("North", header);
        this.addComponent("Center", this.calendarGrid);
    }

    // month abbreviation, replaced by its translation from the resource bundle when present
    private static String localizedMonth(final int n) {
        // Looks up keys such as Calendar.Jan; when no bundle is installed the lookup is skipped.
        final Hashtable translations = UIManager.getInstance().getResourceBundle();
        String month = CalendarForm.MONTH_NAMES[n];
        Object value;
        if (translations != null && (value = translations.get("Calendar." + month)) != null) {
            month = (String)value;
        }
        return month;
    }

    final void refresh() {
        // The month box's parent is the stacked panel that holds both combo boxes, so this lays
        // out that panel again.
        this.monthChoice.getParent().revalidate();
    }

    protected static Button createDayCell() {
        final Button cell;
        (cell = new Button()).setAlignment(4);
        cell.setUIID("CalendarDay");
        cell.setEndsWithDots(false);
        cell.setTicker(false);
        return cell;
    }

    protected static Label createDayNameLabel(final int n) {
        final Label label;
        (label = new Label(UIManager.getInstance().localize("Calendar." + CalendarForm.DAY_NAMES[n], CalendarForm.SHORT_DAY_NAMES[n]), "CalendarTitle")).setEndsWithDots(false);
        label.setTicker(false);
        return label;
    }

    protected static void setDayText(final Button cell, final int n) {
        cell.setText(String.valueOf(n));
    }

    /**
     * Returns the shared static array itself, so a caller that changes it also changes the names
     * createDayNameLabel uses.
     */
    static String[] getDayNames() {
        return CalendarForm.DAY_NAMES;
    }

    /**
     * These static accessors take the form as an argument and return its private fields directly.
     */
    static ComboBox getYearChoice(final CalendarForm calendarForm) {
        return calendarForm.yearChoice;
    }

    static TimeZone getTimeZone(final CalendarForm calendarForm) {
        return calendarForm.timeZone;
    }

    static ComboBox getMonthChoice(final CalendarForm calendarForm) {
        return calendarForm.monthChoice;
    }

    static long[] getDayMillis(final CalendarForm calendarForm) {
        return calendarForm.dayMillis;
    }

    static EventDispatcher getActionDispatcher(final CalendarForm calendarForm) {
        return calendarForm.actionDispatcher;
    }

    static boolean isActive(final CalendarForm calendarForm) {
        return calendarForm.active;
    }

    static {
        MONTH_NAMES = new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec" };
        DAY_NAMES = new String[] { "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday" };
        SHORT_DAY_NAMES = new String[] { "Su", "M", "Tu", "W", "Th", "F", "Sa" };
    }
}
