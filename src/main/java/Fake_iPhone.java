/*
 * Imitates a phone home screen as a MIDlet: a 4 by 4 grid of icon buttons opens a clock, a
 * calendar, call and SMS forms, or web pages. startApp first hands control to VservManager with a
 * start configuration, and it calls startMainApp only once VservManager.startMainApp is set;
 * startMainApp reads the screen width, loads a theme and shows the grid. Every form registers this
 * object as its command listener, and actionPerformed matches the command objects made by
 * constructorMainApp by reference. Exit, and any platform request that needs the MIDlet to exit,
 * fill the shared static table with an end configuration and call showAtEnd.
 */
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Serves both as the MIDlet and as the single command listener for every form it builds.
 */
public class Fake_iPhone extends MIDlet implements ActionListener
{
    /**
     * Set in startMainApp and used by firstform to size the icons.
     */
    private int displayWidth;
    /**
     * The command fields are compared by reference in actionPerformed, so each must be the same
     * object that was handed to the buttons and forms; constructorMainApp creates them.
     */
    private Command backCommand;
    private Command exitCommand;
    private Command callCommand;
    private Command sendCommand;
    private Command aboutCommand;
    private Command calendarCommand;
    private Command instagramCommand;
    private Command clockCommand;
    private Command facebookCommand;
    private Command googlePlusCommand;
    private Command mapsCommand;
    private Command smsCommand;
    private Command weatherCommand;
    private Command googleCommand;
    private Command callformCommand;
    private Command tumblrCommand;
    private Command twitterCommand;
    /**
     * Replaced each time callform runs, and the Call command reads the latest one, so it is only
     * set once the call form has been built.
     */
    private TextArea numberField;
    /**
     * Both SMS fields are recreated by smsform and read by the Send command.
     */
    private TextArea smsNumberField;
    private TextArea smsTextField;
    /**
     * Static, and rebuilt from scratch before each VservManager is created: startApp fills it with
     * the start template, and actionPerformed fills it with the end template.
     */
    static Hashtable configHashTable;
    /**
     * Set once by startApp and not reset here, so later startApp calls made before
     * VservManager.startMainApp becomes true do nothing.
     */
    static boolean isStartInstanceRunning;

	/**
	 * Sends text as an SMS to number and returns true only if opening, sending and closing all
	 * succeed; any exception, including a SecurityException when permission is refused, turns the
	 * result into false.
	 */
	public boolean sendSms(final String number, final String text) {
        boolean result = true;
        MessageConnection messageConnection = null;
        try {
            final TextMessage textMessage;
            (textMessage = (TextMessage)(messageConnection = (MessageConnection)Connector.open("sms://" + number)).newMessage("text")).setPayloadText(text);
            messageConnection.send(textMessage);
        }
        catch (SecurityException ex) {
            result = false;
        }
        catch (Exception ex2) {
            result = false;
        }
        finally {
            // Closing is tried whenever the connection was opened; a failure to close also reports
            // false, even after a successful send.
            try {
                if (messageConnection != null) {
                    messageConnection.close();
                }
            }
            catch (IOException ex3) {
                result = false;
            }
        }
        return result;
    }

    public void calendform() {
        // A fresh picker for the current time is built on each call, and the chosen date is not
        // read back from it here.
        final CalendarForm calendarForm = new CalendarForm();
        final Form form;
        (form = new Form("Change date")).setTransition(Transition.slide(0, true, 1000));
        form.setLayout(new BorderLayout());
        form.addComponent("Center", calendarForm);
        // Back returns to the home grid through actionPerformed.
        form.addCommand(this.backCommand);
        form.addCommandListener(this);
        form.show();
    }

    public void clockform() {
        final Calendar calendar;
        (calendar = Calendar.getInstance()).setTime(new Date());
        // The time is read once, when the form is built.
        final int hour = calendar.get(Calendar.HOUR_OF_DAY);
        final int minute = calendar.get(Calendar.MINUTE);
        String hourText = Integer.toString(hour);
        String minuteText = Integer.toString(minute);
        // Values under 10 get a leading zero, e.g. 9:05 shows as 09:05, while 14:30 stays as it
        // is.
        if (hour < 10) {
            hourText = "0" + hourText;
        }
        if (minute < 10) {
            minuteText = "0" + minuteText;
        }
        final Label timeLabel;
        (timeLabel = new Label(hourText + ":" + minuteText)).setAlignment(4);
        final Form form;
        (form = new Form("Clock")).setTransition(Transition.slide(0, true, 1000));
        form.setLayout(new BorderLayout());
        form.addComponent("Center", timeLabel);
        form.addCommand(this.backCommand);
        form.addCommandListener(this);
        form.show();
    }

    public void firstform() {
        try {
            // Loads the twelve icons /1.png to /12.png; if any of them fails to load, the catch at
            // the end swallows the exception and no home screen is shown.
            final Image image1 = Image.createImage("/1.png");
            final Image image2 = Image.createImage("/2.png");
            final Image image3 = Image.createImage("/3.png");
            final Image image4 = Image.createImage("/4.png");
            final Image image5 = Image.createImage("/5.png");
            final Image image6 = Image.createImage("/6.png");
            final Image image7 = Image.createImage("/7.png");
            final Image image8 = Image.createImage("/8.png");
            final Image image9 = Image.createImage("/9.png");
            final Image image10 = Image.createImage("/10.png");
            final Image image11 = Image.createImage("/11.png");
            final Image image12 = Image.createImage("/12.png");
            // Each icon is scaled to a fifth of displayWidth using integer division, e.g. 240
            // gives 48. displayWidth must be set by startMainApp before this runs.
            final Image icon1 = image1.scaledToWidth(this.displayWidth / 5);
            final Image icon2 = image2.scaledToWidth(this.displayWidth / 5);
            final Image icon3 = image3.scaledToWidth(this.displayWidth / 5);
            final Image icon4 = image4.scaledToWidth(this.displayWidth / 5);
            final Image icon5 = image5.scaledToWidth(this.displayWidth / 5);
            final Image icon6 = image6.scaledToWidth(this.displayWidth / 5);
            final Image icon7 = image7.scaledToWidth(this.displayWidth / 5);
            final Image icon8 = image8.scaledToWidth(this.displayWidth / 5);
            final Image icon9 = image9.scaledToWidth(this.displayWidth / 5);
            final Image icon10 = image10.scaledToWidth(this.displayWidth / 5);
            final Image icon11 = image11.scaledToWidth(this.displayWidth / 5);
            final Image icon12 = image12.scaledToWidth(this.displayWidth / 5);
            final Button button1;
            (button1 = new Button(this.calendarCommand)).setText(null);
            final Button button2;
            (button2 = new Button(this.instagramCommand)).setText(null);
            final Button button3;
            (button3 = new Button(this.clockCommand)).setText(null);
            final Button button4;
            (button4 = new Button(this.facebookCommand)).setText(null);
            final Button button5;
            (button5 = new Button(this.googlePlusCommand)).setText(null);
            final Button button6;
            (button6 = new Button(this.mapsCommand)).setText(null);
            final Button button7;
            (button7 = new Button(this.smsCommand)).setText(null);
            final Button button8;
            (button8 = new Button(this.weatherCommand)).setText(null);
            final Button button9;
            (button9 = new Button(this.googleCommand)).setText(null);
            final Button button10;
            (button10 = new Button(this.callformCommand)).setText(null);
            final Button button11;
            (button11 = new Button(this.tumblrCommand)).setText(null);
            final Button button12;
            (button12 = new Button(this.twitterCommand)).setText(null);
            button1.setIcon(icon1);
            button2.setIcon(icon2);
            button3.setIcon(icon3);
            button4.setIcon(icon4);
            button5.setIcon(icon5);
            button6.setIcon(icon6);
            button7.setIcon(icon7);
            button8.setIcon(icon8);
            button9.setIcon(icon9);
            button10.setIcon(icon10);
            button11.setIcon(icon11);
            button12.setIcon(icon12);
            // All twelve buttons get the same alignment value 4 that CalendarForm uses for its day
            // cells.
            button1.setAlignment(4);
            button2.setAlignment(4);
            button3.setAlignment(4);
            button4.setAlignment(4);
            button5.setAlignment(4);
            button6.setAlignment(4);
            button7.setAlignment(4);
            button8.setAlignment(4);
            button9.setAlignment(4);
            button10.setAlignment(4);
            button11.setAlignment(4);
            button12.setAlignment(4);
            // empty labels fill the last row of the 4x4 grid
            final Label spacer1 = new Label("");
            final Label spacer2 = new Label("");
            final Label spacer3 = new Label("");
            final Label spacer4 = new Label("");
            final Form form;
            (form = new Form("")).setTransition(Transition.slide(0, false, 1000));
            // 12 buttons plus 4 spacers give 16 cells for the 4 x 4 grid. The order of the
            // addComponent calls decides which cell each one takes.
            form.setLayout(new GridLayout(4, 4));
            form.addComponent(button1);
            form.addComponent(button2);
            form.addComponent(button3);
            form.addComponent(button4);
            form.addComponent(button5);
            form.addComponent(button6);
            form.addComponent(button7);
            form.addComponent(button8);
            form.addComponent(button9);
            form.addComponent(button10);
            form.addComponent(button11);
            form.addComponent(button12);
            form.addComponent(spacer1);
            form.addComponent(spacer2);
            form.addComponent(spacer3);
            form.addComponent(spacer4);
            // Only the home screen offers Exit and About; the other forms offer Back.
            form.addCommand(this.exitCommand);
            form.addCommand(this.aboutCommand);
            form.addCommandListener(this);
            form.show();
        }
        catch (Exception ex) {}
    }

    /**
     * displayWidth has to be read before firstform, which divides it by 5.
     */
    public void startMainApp() {
        // init is given this MIDlet before getInstance is used for the screen size.
        iPhoneLM.init(this);
        this.displayWidth = iPhoneLM.getInstance().getDisplayWidth();
        // The height is read but not kept.
        iPhoneLM.getInstance().getDisplayHeight();
        try {
            // A missing or unreadable "/iphone2.res" is ignored and the home grid is still shown.
            // Only the first entry returned by getThemeNames() is used.
            final Resources resources = Resources.open("/iphone2.res");
            UIManager.getInstance().setTheme(resources.getTheme(resources.getThemeNames()[0]));
        }
        catch (IOException ex) {}
        // The grid is built after the theme is set, so its buttons are created with that theme in
        // place.
        this.firstform();
    }

    public void callform() {
        final Form form;
        (form = new Form("Call")).setTransition(Transition.slide(0, true, 1000));
        final Label numberLabel;
        (numberLabel = new Label("Number:")).setFocusable(false);
        form.setLayout(new BoxLayout(2));
        (this.numberField = new TextArea(1, 1, TextField.PHONENUMBER)).setSingleLine(true);
        form.addComponent(numberLabel);
        form.addComponent(this.numberField);
        form.addCommand(this.callCommand);
        form.addCommand(this.backCommand);
        form.addCommandListener(this);
        form.show();
    }

    public void smsform() {
        final Form form;
        (form = new Form("Send SMS")).setTransition(Transition.slide(0, true, 1000));
        final Label numberLabel;
        (numberLabel = new Label("Number:")).setFocusable(false);
        final Label textLabel;
        (textLabel = new Label("Text:")).setFocusable(false);
        form.setLayout(new BoxLayout(2));
        (this.smsNumberField = new TextArea(1, 1, TextField.PHONENUMBER)).setSingleLine(true);
        // The message body starts empty and, unlike the number field, is not set to a single line.
        this.smsTextField = new TextArea("");
        form.addComponent(numberLabel);
        form.addComponent(this.smsNumberField);
        form.addComponent(textLabel);
        form.addComponent(this.smsTextField);
        // Send keeps this form on screen; a failed send shows a dialog, and a successful one shows
        // nothing.
        form.addCommand(this.sendCommand);
        form.addCommand(this.backCommand);
        form.addCommandListener(this);
        form.show();
    }

    /**
     * Empty; pauseApp calls it only after VservManager.startMainApp is set.
     */
    public void pauseMainApp() {
    }

    /**
     * Empty, so the destroyApp(false) calls in actionPerformed release nothing before the end
     * configuration is shown.
     */
    public void destroyApp(final boolean unconditional) {
    }

    /**
     * Checks the command against each field in turn. The if blocks are separate rather than
     * else-if, but since the command objects are distinct only one branch matches, and the exit,
     * link and about branches return early.
     */
    public void actionPerformed(final ActionEvent event) {
        final Command command;
        if ((command = event.getCommand()) == this.exitCommand) {
            // Exit does not end the MIDlet here; it builds the end configuration, with the
            // template staticAd_end.txt, and passes the MIDlet to VservManager.showAtEnd.
            this.destroyApp(false);
            (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
            Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
            Fake_iPhone.configHashTable.put("viewMandatory", "true");
            Fake_iPhone.configHashTable.put("showAt", "both");
            Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
            Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
            Fake_iPhone.configHashTable.put("staticAdPosition", "0");
            Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
            Fake_iPhone.configHashTable.put("showAds", "true");
            // A new VservManager is created on every exit path, and no reference to it is kept
            // here.
            new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
            return;
        }
        if (command == this.backCommand) {
            this.firstform();
        }
        if (command == this.clockCommand) {
            this.clockform();
        }
        if (command == this.calendarCommand) {
            this.calendform();
        }
        if (command == this.instagramCommand) {
            try {
                // platformRequest returns true when the MIDlet must exit before the request can be
                // served, and only then is the end configuration shown and the method left. A
                // false result leaves the home screen as it is, and exceptions such as an
                // unsupported request are swallowed.
                if (this.platformRequest("http://instagram.com/")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex) {}
        }
        if (command == this.facebookCommand) {
            try {
                if (this.platformRequest("http://m.facebook.com/")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex2) {}
        }
        if (command == this.googlePlusCommand) {
            try {
                if (this.platformRequest("http://m.google.com/plus")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex3) {}
        }
        if (command == this.mapsCommand) {
            try {
                if (this.platformRequest("http://m.google.ru/maps")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex4) {}
        }
        if (command == this.weatherCommand) {
            try {
                if (this.platformRequest("http://www.weather.com/")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex5) {}
        }
        if (command == this.googleCommand) {
            try {
                if (this.platformRequest("http://m.google.com")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex6) {}
        }
        if (command == this.tumblrCommand) {
            try {
                if (this.platformRequest("http://www.tumblr.com/")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex7) {}
        }
        if (command == this.twitterCommand) {
            try {
                if (this.platformRequest("http://twitter.com/")) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex8) {}
        }
        if (command == this.callformCommand) {
            this.callform();
        }
        if (command == this.callCommand) {
            try {
                // The typed number is appended straight after tel: with no cleanup, and
                // numberField is only set after callform, so Call works only from that form.
                if (this.platformRequest("tel:" + this.numberField.getText())) {
                    this.destroyApp(false);
                    (Fake_iPhone.configHashTable = new Hashtable()).put("staticAdOnlyOnFailure", "false");
                    Fake_iPhone.configHashTable.put("zoneId", "YOUR_ZONE_ID");
                    Fake_iPhone.configHashTable.put("viewMandatory", "true");
                    Fake_iPhone.configHashTable.put("showAt", "both");
                    Fake_iPhone.configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
                    Fake_iPhone.configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
                    Fake_iPhone.configHashTable.put("staticAdPosition", "0");
                    Fake_iPhone.configHashTable.put("staticAdTemplate", "staticAd_end.txt");
                    Fake_iPhone.configHashTable.put("showAds", "true");
                    new VservManager(this, Fake_iPhone.configHashTable).showAtEnd();
                    return;
                }
            }
            catch (Exception ex9) {}
        }
        if (command == this.smsCommand) {
            this.smsform();
        }
        if (command == this.sendCommand) {
            if (!this.sendSms(this.smsNumberField.getText(), this.smsTextField.getText())) {
                final Dialog failed;
                (failed = new Dialog("SMS not sent")).setTimeout(5000L);
                failed.show(10, 10, 10, 10, true);
            }
        }
        if (command == this.aboutCommand) {
            final TextArea aboutText;
            (aboutText = new TextArea(1, 5, TextField.ANY)).setEditable(false);
            aboutText.setText("Author:\nJohn Sample.\nsample-apps.example\nauthor@sample-apps.example");
            final Dialog dialog;
            (dialog = new Dialog("About")).setLayout(new BorderLayout());
            dialog.setTransition(Transition.fade(1000));
            dialog.addComponent("Center", aboutText);
            dialog.setBgTransparency(0);
            // The About dialog also closes after 5 seconds, and the return ends the dispatch.
            dialog.setTimeout(5000L);
            dialog.show(10, 10, 10, 10, true);
            return;
        }
    }

    public void pauseApp() {
		// Until the main app has started, pause is ignored.
		if(!VservManager.startMainApp) 
			return;
		this.pauseMainApp();
    }

    /**
     * Creates every command object; it has to run before startMainApp, because firstform wraps
     * these objects in buttons and actionPerformed compares against them.
     */
    public void constructorMainApp()
	{
		this.backCommand = new Command("Back");
		this.exitCommand = new Command("Exit");
		this.callCommand = new Command("Call");
		this.sendCommand = new Command("Send");
		this.aboutCommand = new Command("About");
		// The C1 to C12 labels never appear on the home grid, because firstform clears each
		// button's text.
		this.calendarCommand = new Command("C1");
		this.instagramCommand = new Command("C2");
		this.clockCommand = new Command("C3");
		this.facebookCommand = new Command("C4");
		this.googlePlusCommand = new Command("C5");
		this.mapsCommand = new Command("C6");
		this.smsCommand = new Command("C7");
		this.weatherCommand = new Command("C8");
		this.googleCommand = new Command("C9");
		this.callformCommand = new Command("C10");
		this.tumblrCommand = new Command("C11");
		this.twitterCommand = new Command("C12");
    }
	protected void startApp()
	{
		// Once VservManager.startMainApp is set, every startApp call, including a resume after a
		// pause, goes straight to startMainApp and rebuilds the home grid.
		if(VservManager.startMainApp)
		{
			startMainApp();
			return;
		}
		// The guard keeps a second startApp call from creating another VservManager.
		if(isStartInstanceRunning) 
			return;
		isStartInstanceRunning = true;
		// The start configuration matches the end one except for the template staticAd_start.txt;
		// the table is static, so this replaces whatever an earlier call left in it.
		configHashTable = new Hashtable();
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("staticAdTemplate", "staticAd_start.txt");
		configHashTable.put("zoneId", "YOUR_ZONE_ID");
		configHashTable.put("viewMandatory", "true");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt", "both");
		configHashTable.put("staticAdResource", "Your_Resource_Name.Extention");
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		// showAtStart receives this MIDlet, and startMainApp is not called here; a later startApp
		// runs it once the flag is set.
		new VservManager(this, configHashTable).showAtStart();
	}
}
