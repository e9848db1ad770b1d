/*
 * Shows one month as a 7-by-7 grid: a row of day names, then day cells that start on the Sunday on
 * or before the 1st. fill() writes each cell's instant into the form's day-millis array. The
 * selected instant is the view's only state of its own, and every month, year and day read and
 * every refill is derived from it in the form's time zone. actionPerformed handles both the form's
 * month and year choices and clicks on the cells. It moves the selected date, refills the grid,
 * tells the form's dispatcher when a day was picked, and refreshes the form.
 */
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/**
 * The calendar's month view: the day names, then 6 weeks of day cells from Sunday, slot i holding
 * the date in CalendarForm.getDayMillis(form)[i]. Only the cells of the shown month have a text
 * and can be picked. Listens to the form's month and year choices and to its own cells.
 */
final class MonthView extends Container implements ActionListener
{
    private final CalendarForm form;
    private final Button[] cells;
    private long selected;

    MonthView(final CalendarForm form, final long time) {
        super(new GridLayout(7, 7));
        this.form = form;
        this.selected = time;
        for (int i = 0; i < CalendarForm.getDayNames().length; ++i) {
            this.addComponent(CalendarForm.createDayNameLabel(i));
        }
        // The cell count follows the form's day-millis array, so slot i in the cells and slot i in
        // that array always name the same day.
        this.cells = new Button[CalendarForm.getDayMillis(form).length];
        for (int i = 0; i < this.cells.length; ++i) {
            (this.cells[i] = CalendarForm.createDayCell()).addActionListener(this);
            this.addComponent(this.cells[i]);
        }
        this.fill();
    }

    private Calendar selectedDate() {
        final Calendar calendar = Calendar.getInstance(CalendarForm.getTimeZone(this.form));
        calendar.setTime(new Date(this.selected));
        return calendar;
    }

    int getMonth() {
        return this.selectedDate().get(Calendar.MONTH);
    }

    int getYear() {
        return this.selectedDate().get(Calendar.YEAR);
    }

    int getDay() {
        return this.selectedDate().get(Calendar.DAY_OF_MONTH);
    }

    private void fill() {
        final Calendar day = this.selectedDate();
        final int month = day.get(Calendar.MONTH);
        final int selectedDay = day.get(Calendar.DAY_OF_MONTH);
        day.set(Calendar.DAY_OF_MONTH, 1);
        // Steps back from the 1st to the Sunday that starts its week. SUNDAY is 1, so a 1st on a
        // Thursday (5) moves 4 days back, which is why February 2024 shows four blank cells.
        day.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - day.get(Calendar.DAY_OF_WEEK));
        final long[] dayMillis = CalendarForm.getDayMillis(this.form);
        for (int i = 0; i < this.cells.length; ++i, day.add(Calendar.DAY_OF_MONTH, 1)) {
            // Days of the previous and next month still get their instant in dayMillis, but they
            // show no text and lose focus, so they cannot be picked.
            final boolean shown = day.get(Calendar.MONTH) == month;
            dayMillis[i] = day.getTime().getTime();
            if (shown) {
                CalendarForm.setDayText(this.cells[i], day.get(Calendar.DAY_OF_MONTH));
            }
            else {
                this.cells[i].setText("");
            }
            this.cells[i].setFocusable(shown);
            // Only the shown month's cell with the selected day number gets the selected style;
            // the month check stops the same number in a neighbouring month from being marked.
            this.cells[i].setUIID(shown && day.get(Calendar.DAY_OF_MONTH) == selectedDay ? "CalendarSelectedDay" : "CalendarDay");
        }
    }

    public void actionPerformed(final ActionEvent event) {
        final Calendar date = this.selectedDate();
        final ComboBox monthChoice = CalendarForm.getMonthChoice(this.form);
        final ComboBox yearChoice = CalendarForm.getYearChoice(this.form);
        // index is -1 when the source is not a cell, as for the two choices; further down it
        // decides whether a day pick is reported.
        final int index = Arrays.asList(this.cells).indexOf(event.getSource());
        if (event.getSource() == monthChoice || event.getSource() == yearChoice) {
            final int day = date.get(Calendar.DAY_OF_MONTH);
            // Going to the 1st before changing month or year keeps a lenient Calendar from rolling
            // a 31st into the next month. The old day is then clamped, so January 31 2024 moved to
            // February gives min(31, 29) = 29.
            date.set(Calendar.DAY_OF_MONTH, 1);
            date.set(Calendar.MONTH, monthChoice.getSelectedIndex());
            date.set(Calendar.YEAR, Integer.parseInt((String)yearChoice.getSelectedItem()));
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        else if (index < 0 || !this.cells[index].focusable || !CalendarForm.isActive(this.form)) {
            return;
        }
        else {
            date.setTime(new Date(CalendarForm.getDayMillis(this.form)[index]));
        }
        this.selected = date.getTime().getTime();
        this.fill();
        // Only a picked day is reported to the form's listeners; a change of month or year just
        // redraws.
        if (index >= 0) {
            CalendarForm.getActionDispatcher(this.form).fireActionEvent(new ActionEvent(this));
        }
        this.form.refresh();
    }
}
