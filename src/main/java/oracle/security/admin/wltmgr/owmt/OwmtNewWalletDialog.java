/*
 * Builds a dialog that collects a user name, a password and a confirmation of that password, and
 * exposes each field's text trimmed of surrounding whitespace. createControlPanel creates the
 * fields and lays out rows with GridBagLayout, so it must run before the getters, setUserName or
 * the window handlers, which all read those fields. When the window opens, focus goes to the
 * password field, and each activation sets the hidden status text from message 1016, the same text
 * as the description label. Browse clicks go to onBrowse; other actions go to the superclass
 * handler.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OwmtNewWalletDialog extends OwmtBaseDialog
{

/* Owm Constructor */
    public OwmtNewWalletDialog(BufferedFrame frame, String title)
    {
        super(frame, title);
    }

/**
 *  get the created user name */
    public String getUserName()
    {
        // trim() strips leading and trailing whitespace, so a field holding "  admin " returns
        // "admin" and one holding only spaces returns "".
        return usrField.getText().trim();
    }

/**
 *  get the specified password */
    public String getPassword()
    {
        // The password is trimmed as well, so spaces typed at either end are dropped: " ab "
        // returns "ab".
        return passField.getText().trim();
    }

/**
 *  get the confirmation password for 'password' */
    public String getConfPassword()
    {
        // Trimmed the same way as getPassword, so the two values can be compared on equal terms.
        return confPassField.getText().trim();
    }

/* Create the control panel */
    protected EwtContainer createControlPanel()
    {
// get the panel
        this.setSize(490, 250);
        EwtContainer panel = new EwtContainer();
        panel.setLayout(new GridBagLayout());

// Name Label
        m_nslString = owmMsgBundle.getMessage("1015", false);
        LWLabel usrLabel = new LWLabel(m_nslString, 1);
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(usrLabel, gbConstraints);

// User being created.
        usrField = new LWTextField();
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.insets = new Insets(5, 0, 5, 0);
        ((GridBagLayout) panel.getLayout()).setConstraints(usrField, gbConstraints);
        // Associates the label with the user field.
        usrLabel.setLabelFor(usrField);

// Browse button
        browseButton = createBrowseButton();
        // Clicks reach actionPerformed, which hands them to onBrowse.
        browseButton.addActionListener(this);
        gbConstraints = new GridBagConstraints();
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(2, 5, 5, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(browseButton, gbConstraints);

// Description Label 
        m_nslString = owmMsgBundle.getMessage("1016", false);
        descMLable = new MultiLineLabel(m_nslString);
        gbConstraints = new GridBagConstraints();
        // REMAINDER gives the description a row of its own; fill NONE keeps it at its preferred
        // size.
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(10, 20, 10, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(descMLable, gbConstraints);
        panel.add(descMLable);

// Password label
        m_nslString = owmMsgBundle.getMessage("1017", false);
        // Each password row is a label with zero weight followed by a field whose weightx 1.0 and
        // REMAINDER make it fill and end the row.
        LWLabel passLabel = new LWLabel(m_nslString, 1);
        gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(passLabel, gbConstraints);
        panel.add(passLabel);

// Password
        passField = new LWPasswordField();
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.anchor = GridBagConstraints.NORTHEAST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.insets = new Insets(5, 5, 5, 20);
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        ((GridBagLayout) panel.getLayout()).setConstraints(passField, gbConstraints);
        panel.add(passField);
        passLabel.setLabelFor(passField);

// Confirm Password label
        m_nslString = owmMsgBundle.getMessage("1018", false);
        // The confirmation row repeats the password row's layout so both fields line up.
        LWLabel confPassLabel = new LWLabel(m_nslString, 1);
        gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(confPassLabel, gbConstraints);
        panel.add(confPassLabel);

// Confirm Password
        confPassField = new LWPasswordField();
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.anchor = GridBagConstraints.NORTHEAST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(5, 5, 5, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(confPassField, gbConstraints);
        panel.add(confPassField);
        confPassLabel.setLabelFor(confPassField);

        return panel;
    }

/* Ok, Cancel, Help event handler */
    public void actionPerformed(ActionEvent e)
    {
// the browse button
        if (e.getSource() == browseButton)
            onBrowse();
        else
            super.actionPerformed(e);
    }

/* The browse button is pressed */
    public void onBrowse()
    {
    }


/* Set the username */
    public void setUserName(String userName)
    {
        // Writes straight into usrField, so createControlPanel must already have created it.
        usrField.setText(userName);
    }

/* Default focus to password field */
    public void windowOpened(WindowEvent e)
    {
        // Focus goes to the password field when the window first opens.
        passField.requestFocus();
    }

/* show the hidden text message */
    public void windowActivated(WindowEvent e)
    {
        // Runs on each activation, so the hidden status text is reset whenever the dialog regains
        // focus.
        setHiddenStatusText(owmMsgBundle.getMessage("1016", false));
    }

    private static int PASS_LEN = 1;

    private String m_userName = null;
    private String m_password = null;

    private MultiLineLabel descMLable;
    private LWTextField usrField;
    /**
     * Read by getPassword and given focus by windowOpened.
     */
    private LWPasswordField passField;
    private LWPasswordField confPassField;
    private PushButton browseButton;
}
