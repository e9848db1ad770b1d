/*
 * Opens the date screen from the home grid and checks that the month view starts on today. It also
 * checks that the month and year choices move the shown month while keeping a valid day, that
 * picking a cell selects its day, and that Back returns to the 16-cell home grid.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;

public class CalendarTest
{
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start();
    }

    /** The texts of the grid's 49 cells, day names first, "" for a day of another month. */
    private static String grid(final MonthView month) {
        final StringBuffer texts = new StringBuffer();
        for (int i = 0; i < 49; ++i) {
            texts.append(((Label)month.child(i)).text).append(i % 7 == 6 ? "|" : ",");
        }
        return texts.toString();
    }

    @Test
    public void choicesMoveTheMonthAndDaysArePicked() throws Exception {
        final Calendar today = Calendar.getInstance();
        final Form home = iPhoneLM.getInstance().form;
        // The first home button opens the calendar form.
        Emulator.fire((Button)home.child(0));
        assertEquals("Change date", iPhoneLM.getInstance().form.title);
        final CalendarForm calendar = (CalendarForm)iPhoneLM.getInstance().form.child(0);
        final MonthView month = (MonthView)calendar.child(1);
        final ComboBox monthChoice = CalendarForm.getMonthChoice(calendar);
        final ComboBox yearChoice = CalendarForm.getYearChoice(calendar);
        assertEquals(today.get(Calendar.MONTH), monthChoice.getSelectedIndex());
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), yearChoice.getSelectedItem());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), month.getDay());
        // Slots 0 to 6 hold the day names, so the search for today's number starts at 7. Since the
        // grid starts on Sunday, today's column must then equal its DAY_OF_WEEK minus 1.
        int slot = 7;
        while (!String.valueOf(today.get(Calendar.DAY_OF_MONTH)).equals(((Label)month.child(slot)).text)) {
            ++slot;
        }
        assertEquals(today.get(Calendar.DAY_OF_WEEK) - 1, slot % 7);
        assertEquals("CalendarSelectedDay", month.child(slot).uiid);

        // The year list counts down from 2100, so entry 2100 - 2024 is 2024, as the next
        // assertions show.
        Emulator.pick(yearChoice, 2100 - 2024);
        Emulator.pick(monthChoice, 0);
        assertEquals(2024, month.getYear());
        assertEquals(0, month.getMonth());
        // January 2024 begins on a Monday, column 1, so day 31 is in slot 7 + 1 + 30.
        Emulator.fire(month.child(7 + 1 + 30));
        assertEquals(31, month.getDay());
        // Switching to February clamps the 31st to 29, the last day of February in a leap year.
        Emulator.pick(monthChoice, 1);
        assertEquals(1, month.getMonth());
        assertEquals(29, month.getDay());
        assertEquals("Su,M,Tu,W,Th,F,Sa|,,,,1,2,3|4,5,6,7,8,9,10|11,12,13,14,15,16,17|18,19,20,21,22,23,24|25,26,27,28,29,,|,,,,,,|", grid(month));
        // February 1 2024 is in column 4, so the 14th sits at 7 + 4 + 13.
        Emulator.fire(month.child(7 + 4 + 13));
        assertEquals(14, month.getDay());
        assertEquals("CalendarSelectedDay", month.child(7 + 4 + 13).uiid);
        // February 2023 has 28 days, so the 14th survives the change of year.
        Emulator.pick(yearChoice, 2100 - 2023);
        assertEquals(2023, month.getYear());
        assertEquals(1, month.getMonth());
        assertEquals(14, month.getDay());

        Emulator.command("Back");
        assertEquals(16, iPhoneLM.getInstance().form.children.size());
        assertSame(iPhoneLM.getInstance(), Emulator.current());
    }
}
