/*
 * Builds a dialog for deleting a wallet, with a read-only location field, a password field and a
 * warning message below them. The caller fills the location through setWltDirName and reads the
 * password back through getPassword. The browse button's clicks go through actionPerformed to the
 * base dialog's onBrowse, together with the location field; every other action goes to the base
 * handler. Each activation shows the warning text as hidden status and moves focus to the password
 * field.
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

public class OwmtDeleteWalletDialog
     extends OwmtBaseDialog
{

    private MultiLineLabel warnLabel;
    private EwtContainer panel1;
    private LWTextField locField;
    private LWLabel locLabel;
    private PushButton browseButton;
    private LWLabel passLabel;
    private LWPasswordField passField;
    private LWLabel userLabel;
    private LWTextField userField;
    private BufferedFrame m_frame;

    public OwmtDeleteWalletDialog(BufferedFrame frame, String str) {
        super(frame,str);
        m_frame = frame;
    }


    protected EwtContainer createControlPanel() {
        this.setSize(450, 200);
        EwtContainer contentPanel = new EwtContainer();
        // One GridBagLayout instance serves contentPanel, panel1 and warnLabel. GridBagLayout
        // stores constraints per component, so each setConstraints call below stays separate.
        GridBagLayout layout = new GridBagLayout();
        contentPanel.setLayout(layout);

        panel1 = new EwtContainer();
        panel1.setLayout(layout);

        GridBagConstraints gc = new GridBagConstraints();
        // panel1 takes a full row at the top of contentPanel and holds the label/field rows.
        gc.gridwidth = GridBagConstraints.REMAINDER;
        gc.weightx = 1.0;
        gc.anchor = GridBagConstraints.NORTH;
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.insets = new Insets(5, 0, 5, 0);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(panel1, gc);
        contentPanel.add(panel1);


        m_nslString = owmMsgBundle.getMessage("1014", false);
        locLabel = new LWLabel(m_nslString);
        GridBagConstraints gc1 = new GridBagConstraints();
        gc1.fill = GridBagConstraints.NONE;
        gc1.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel1.getLayout()).setConstraints(locLabel, gc1);
        panel1.add(locLabel);

        locField = new LWTextField();
        // Not editable, so the location changes only through setWltDirName or whatever onBrowse
        // does with this field.
        locField.setEditable(false);
        GridBagConstraints gc2 = new GridBagConstraints();
        gc2.weightx = 1.0;
        gc2.fill = GridBagConstraints.HORIZONTAL;
        gc2.gridwidth = GridBagConstraints.REMAINDER;
        gc2.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout)panel1.getLayout()).setConstraints(locField, gc2);
        panel1.add(locField);
        locLabel.setLabelFor(locField);


        browseButton = createBrowseButton();
        // Clicks on this button reach actionPerformed, which passes locField to onBrowse.
        browseButton.addActionListener( this );

        GridBagConstraints gc3 = new GridBagConstraints();
        gc3.fill = GridBagConstraints.NONE;
        gc3.gridwidth = GridBagConstraints.REMAINDER;
        gc3.insets = new Insets(8, 10, 5, 20);
        ((GridBagLayout)panel1.getLayout()).setConstraints(browseButton, gc3);


        m_nslString = owmMsgBundle.getMessage("1015", false);
        userLabel = new LWLabel(m_nslString);
        GridBagConstraints gc4 = new GridBagConstraints();
        gc4.anchor = GridBagConstraints.NORTHWEST;
        gc4.fill = GridBagConstraints.NONE;
        gc4.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel1.getLayout()).setConstraints(userLabel, gc4);

        userField = new LWTextField();
        userField.setEditable( false );
        GridBagConstraints gc5 = new GridBagConstraints();
        gc5.weightx = 1.0;
        gc5.fill = GridBagConstraints.HORIZONTAL;
        gc5.gridwidth = GridBagConstraints.REMAINDER;
        gc5.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout)panel1.getLayout()).setConstraints(userField, gc5);
        userLabel.setLabelFor(userField);


        m_nslString = owmMsgBundle.getMessage("1017",false);
        passLabel = new LWLabel(m_nslString);
        GridBagConstraints gc6 = new GridBagConstraints();
        gc6.fill = GridBagConstraints.NONE;
        gc6.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout)panel1.getLayout()).setConstraints(passLabel, gc6);
        panel1.add(passLabel);

        // The only editable field here; getPassword reads it, and windowActivated focuses it.
        passField = new LWPasswordField();
        GridBagConstraints gc7 = new GridBagConstraints();
        gc7.weightx = 1.0;
        gc7.fill = GridBagConstraints.HORIZONTAL;
        gc7.gridwidth = GridBagConstraints.REMAINDER;
        gc7.insets = new Insets(5, 0, 0, 20);
        ((GridBagLayout)panel1.getLayout()).setConstraints(passField, gc7);
        panel1.add(passField);
        passLabel.setLabelFor(passField);


        m_nslString = owmMsgBundle.getMessage("1021",false);
        warnLabel = new MultiLineLabel(m_nslString);
        warnLabel.setLayout(layout);
        GridBagConstraints gc8 = new GridBagConstraints();
        gc8.weightx = 1.0;
        gc8.weighty = 1.0;
        // weighty 1.0 together with fill BOTH lets the warning take all the leftover height below
        // panel1.
        gc8.anchor = GridBagConstraints.SOUTH;
        gc8.fill = GridBagConstraints.BOTH;
        gc8.insets = new Insets(5, 20, 5, 20);
        ((GridBagLayout)contentPanel.getLayout()).setConstraints(warnLabel, gc8);
        contentPanel.add(warnLabel);

        return contentPanel;
    }


    public void actionPerformed(ActionEvent actionEvent) {

        if (actionEvent.getSource() == browseButton) {
            super.onBrowse(locField);
        }
        else
        {
          super.actionPerformed(actionEvent);
        }
    }


    /**
     * Display-only setters: the caller supplies the user name and the wallet directory, and
     * neither field can be edited.
     */
    public void setUserName(String name) {
        userField.setText(name);
    }


    public void setWltDirName(String dirName) {
        locField.setText(dirName);
    }


    public String getPassword() {
        // Leading and trailing spaces are trimmed, so a password that has such spaces is returned
        // without them.
        return passField.getText().trim();
    }


    public void windowActivated (WindowEvent e) {
       // Uses the same message (1021) as the warning label, then moves focus to the password field
       // on every activation.
       setHiddenStatusText(owmMsgBundle.getMessage("1021", false));
       passField.requestFocus();
    }

}
