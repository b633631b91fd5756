/*
 * Builds a login dialog with a description, a bordered group of two exclusive checkboxes that
 * control a text field and browse button, and a password row with a labelled button.
 * createControlPanel lays out the outer panel and calls createSourcePanel for the bordered group,
 * which creates the component fields that the event handlers later read. A checkbox event enables
 * or disables the field and browse button depending on which checkbox raised it. A browse click
 * hides this dialog, shows a name dialog on the same frame and then shows this dialog again; other
 * actions go to the superclass handler.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;

public class OwmtLoginDialog extends OwmtBaseDialog implements ItemListener
{

    /* Owm Constructor */
    public OwmtLoginDialog(BufferedFrame frame, String title)
    {
        super(frame, title);
        // Kept so onBrowse can give the name dialog the same parent frame as this one.
        m_frame = frame;
    }

    /* Create the control panel */
    protected EwtContainer createControlPanel()
    {
// get the panel
        this.setSize(520, 290);
        EwtContainer panel = new EwtContainer();
        // Each component below gets a fresh GridBagConstraints so settings such as REMAINDER or
        // weights from the previous component don't carry over to the next.
        panel.setLayout(new GridBagLayout());

//description
        m_nslString = owmMsgBundle.getMessage("1031", false);
        descMLable = new MultiLineLabel(m_nslString);
        GridBagConstraints gbConstraints = new GridBagConstraints();
        // REMAINDER ends the row so the description spans the full width; weighty 1.0 with fill
        // BOTH gives it all spare vertical space, so the rows below keep their preferred heights.
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 1.0;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.insets = new Insets(10, 20, 5, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(descMLable, gbConstraints);
        panel.add(descMLable);

// source panel
        EwtContainer srcpanel = createSourcePanel();

        // The source group sits on its own row and stretches only horizontally, since it has no
        // weighty.
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(10, 20, 5, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(srcpanel, gbConstraints);
        panel.add(srcpanel);

// Password label
        m_nslString = owmMsgBundle.getMessage("1017", false);
        // The label keeps default gridwidth and zero weight, so it takes its preferred width while
        // the password field's weightx 1.0 absorbs the rest of the row.
        wpLabel = new LWLabel(m_nslString);
        gbConstraints = new GridBagConstraints();
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(5, 20, 5, 5);
        ((GridBagLayout) panel.getLayout()).setConstraints(wpLabel, gbConstraints);
        panel.add(wpLabel);

// Password field
        wpField = new LWPasswordField();
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.insets = new Insets(5, 5, 0, 0);
        ((GridBagLayout) panel.getLayout()).setConstraints(wpField, gbConstraints);
        panel.add(wpField);

// Change Button
        changePassButton = createBrowseButton();
        // The button comes from the base helper and is then relabelled with message 1035;
        // registering this dialog as listener routes its clicks to actionPerformed.
        m_nslString = owmMsgBundle.getMessage("1035", false);
        changePassButton.setLabel(m_nslString);
        changePassButton.addActionListener(this);
        gbConstraints = new GridBagConstraints();
        gbConstraints.fill = GridBagConstraints.NONE;
        // REMAINDER here closes the password row begun by wpLabel and wpField.
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(8, 10, 5, 20);
        ((GridBagLayout) panel.getLayout()).setConstraints(changePassButton, gbConstraints);
        panel.add(changePassButton);

        return panel;
    }

/* Create the source panel */
    private EwtContainer createSourcePanel()
    {
// get the panel
        EwtContainer srcpanel = new EwtContainer();
        // The group has its own GridBagLayout, so its rows are sized independently of the outer
        // panel's columns.
        srcpanel.setLayout(new GridBagLayout());

// set up the check boxes
        checkBoxGroup = new LWCheckboxGroup();

// first check box, selected by default
        m_nslString = owmMsgBundle.getMessage("1032", false);
        // Sharing checkBoxGroup makes the two checkboxes mutually exclusive; this one starts
        // selected, matching the disabled field and browse button set at the end of this method.
        lcCheckBox = new LWCheckbox(m_nslString, checkBoxGroup, true);
        // Both checkboxes report to itemStateChanged, which picks its branch by event source.
        lcCheckBox.addItemListener(this);
        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(0, 5, 0, 5);
        ((GridBagLayout) srcpanel.getLayout()).setConstraints(lcCheckBox, gbConstraints);
        srcpanel.add(lcCheckBox);

// Directory Service check box
        m_nslString = owmMsgBundle.getMessage("1033", false);
        dsCheckBox = new LWCheckbox(m_nslString, checkBoxGroup, false);
        dsCheckBox.addItemListener(this);
        gbConstraints = new GridBagConstraints();
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(0, 5, 5, 5);
        ((GridBagLayout) srcpanel.getLayout()).setConstraints(dsCheckBox, gbConstraints);
        srcpanel.add(dsCheckBox);
        dsCheckBox.requestFocus();

        m_nslString = owmMsgBundle.getMessage("1034", false);
        // Label, stretched text field and browse button form one row; the button's REMAINDER ends
        // it.
        dsLabel = new LWLabel(m_nslString);
        gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.NORTHWEST;
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.insets = new Insets(8, 20, 5, 5);
        ((GridBagLayout) srcpanel.getLayout()).setConstraints(dsLabel, gbConstraints);
        srcpanel.add(dsLabel);

// Directory service field
        dsField = new LWTextField();
        gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 1.0;
        gbConstraints.fill = GridBagConstraints.HORIZONTAL;
        gbConstraints.insets = new Insets(5, 5, 0, 0);
        ((GridBagLayout) srcpanel.getLayout()).setConstraints(dsField, gbConstraints);
        srcpanel.add(dsField);

// Browse button
        browseButton = createBrowseButton();
        browseButton.addActionListener(this);
        gbConstraints = new GridBagConstraints();
        gbConstraints.fill = GridBagConstraints.NONE;
        gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gbConstraints.insets = new Insets(8, 10, 5, 20);
        ((GridBagLayout) srcpanel.getLayout()).setConstraints(browseButton, gbConstraints);
        srcpanel.add(browseButton);

// Set up the border for the panel
        MarginBorder mb = new MarginBorder(5, 5, 5, 5);
        // The group border is titled with message 1036 and drawn by the inset frame painter, with
        // a 5-pixel margin on every side inside it.
        m_nslString = owmMsgBundle.getMessage("1036", false);
        srcpanel.setBorder(new GroupBoxBorder(m_nslString, InsetFramePainter.
                                              getFramePainter(),
                                              2, mb));

        // Initial state follows the default selection of lcCheckBox; after this only
        // itemStateChanged changes these two controls.
        dsField.setEnabled(false);
        browseButton.setEnabled(false);

        return srcpanel;
    }

/* OK, Cancel, Help event handler */
    public void actionPerformed(ActionEvent e)
    {
// the browse button
        if (e.getSource() == browseButton)
            onBrowse();
// the change password button is ignored
        else if (e.getSource() == changePassButton)
            ;
        else
            super.actionPerformed(e);
    }

/* Directory service or other check box selected */
    public void itemStateChanged(ItemEvent e)
    {
        // Only the event source decides the branch; the event's selected or deselected state is
        // not read, and events from any other source change nothing.
        if (e.getSource() == lcCheckBox)
        {
            dsField.setEnabled(false);
            browseButton.setEnabled(false);
            return;
        }

        // Selecting the second checkbox turns on the text field and browse button so a value can
        // be typed or browsed for.
        if (e.getSource() == dsCheckBox)
        {
            dsField.setEnabled(true);
            browseButton.setEnabled(true);
            return;
        }
    }

//browse in the directory service and retrieve the user name    
    private void onBrowse()
    {
        // This dialog is hidden while the name dialog is shown and made visible again once
        // nameDlg.show() returns.
        this.setVisible(false);

        m_nslString = owmMsgBundle.getMessage("1037", false);
        // The name dialog's title is message 1037, looked up through the same scratch string
        // m_nslString used elsewhere.
        OwmtGetUserNameDialog nameDlg = new OwmtGetUserNameDialog(m_frame,
            m_nslString);
        nameDlg.show();

        this.setVisible(true);
    }

    private void onChangePassword()
    {

    }

//enable the diretory service controls
    private void enableDSControls(boolean value)
    {
        // Toggles the text field and browse button as one pair, the same pair itemStateChanged
        // switches.
        dsField.setEnabled(value);
        browseButton.setEnabled(value);
    }

    private EwtContainer controlPanel;
    /**
     * Parent frame passed to the constructor, reused for dialogs this one opens.
     */
    private BufferedFrame m_frame;

    private MultiLineLabel descMLable;
    private LWCheckboxGroup checkBoxGroup;
    /**
     * Selected by default; its event disables the text field and browse button.
     */
    private LWCheckbox lcCheckBox;
    /**
     * Its event enables the text field and browse button.
     */
    private LWCheckbox dsCheckBox;
    private LWLabel dsLabel;
    private LWTextField dsField;
    private PushButton browseButton;
    private LWLabel wpLabel;
    /**
     * Holds the LWPasswordField created in createControlPanel, typed by its text-field supertype.
     */
    private LWTextField wpField;
    private PushButton changePassButton;
}
