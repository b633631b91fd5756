package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDummyPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Asks for a driver path through a text field and a Browse button when editable. Otherwise it
 * shows fixed driver text in a label. m_driverText and m_browse exist only in editable mode.
 */
public class OiifdDriverPanel extends LWContainer
                              implements ActionListener
{
    private static final int INSETS = 15;
    private static final int TEXT_BUTTON_GAP = 10;

    /**
     * Null unless editable. Every use is guarded by m_editable or reached only from m_browse.
     */
    private LWTextField m_driverText;
    private boolean m_editable;
    private LWButton m_browse;


    /**
     * Create the driver page passing that we want it either editable or
     * non-editable
     * @param  editable  true if the page is to be editable, false if not
     */
    public OiifdDriverPanel(boolean editable)
    {
        // Saving the editable flag
        m_editable = editable;

        setLayout(new BorderLayout());

        // Add some space around the panel and display the text in the center
        // and start the text on the northwest side to have the text exactly
        // at the top
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.NORTH);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.SOUTH);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.EAST);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.WEST);

        Container contPanel = new LWContainer();
        contPanel.setLayout(new BorderLayout());
        add(contPanel, BorderLayout.CENTER);

        // Select the driver prompt text to be displayed. In case of editable
        // we display the true question and for non-editable we just display
        // the current driver
        String promptText;
        if(m_editable)
        {
            promptText = OiixResourceBundle.getString(
                "S_DRIVER_PROMPT");
        }
        else
        {
            promptText = OiixResourceBundle.getString(
                "S_DRIVER_PROMPT_STATIC");
        }

        // Create the multi-line label with word wrapping
        MultiLineLabel textLabel = new MultiLineLabel(
            WordWrapper.getTextWrapper(),
            promptText);

        // Setup the font for this label
        textLabel.setFont(new Font(OiixResourceBundle.getString(
            "S_DEFAULT_FONT"), Font.PLAIN,
                                   12));
        contPanel.add(textLabel, BorderLayout.NORTH);

        // Add a gap between this text and the text field
        Container textTextField = new LWContainer();
        // 1 px horizontal and 10 px vertical gap, which separates the field in NORTH from the
        // button row in CENTER.
        textTextField.setLayout(new BorderLayout(1,
                                                 TEXT_BUTTON_GAP));

        contPanel.add(textTextField, BorderLayout.CENTER);

        if(m_editable)
        {
            // Create the Text field in its own container to allow it not to
            // expand in the vertical direction (but in the horizontal one)
            m_driverText = new LWTextField();
            // NORTH keeps the field at its preferred height while letting it stretch to the full
            // width.
            textTextField.add(m_driverText, BorderLayout.NORTH);

            // Create another container which as component also has a BorderLayout.
            // This one is used to show the button always to the NORTHWEST side
            Container textFieldButton = new LWContainer();
            textFieldButton.setLayout(new BorderLayout());

            // Finally create the container which holds together the
            // textFieldButton but not expanding the button part of it
            Container buttonPanel = new LWContainer();
            buttonPanel.setLayout(new BorderLayout());
            // Browse goes WEST inside a NORTH slot, so it keeps its preferred size at the top left
            // instead of filling the CENTER area.
            textFieldButton.add(buttonPanel, BorderLayout.NORTH);

            textTextField.add(textFieldButton, BorderLayout.CENTER);

            // Create the browse button as leftmost
            m_browse = new LWButton(OiixResourceBundle.getString(
                "S_BROWSE_BUTTON"));
            buttonPanel.add(m_browse, BorderLayout.WEST);
            m_browse.addActionListener(this);
        }
        else
        {
            // Get the current system driver
            String currDriver = getCurrentDriver();

            // Display the current driver information
            LWLabel driverLabel = new LWLabel(currDriver);
            textTextField.add(driverLabel, BorderLayout.NORTH);
        }

        validate();
    }


    /**
     * Return the selected driver from the text field (should be valid path)
     * @return  a string with the current driver, if the panel was constructed
     *          in Non-Editable mode an empty string is returned
     */
    public String getSelDriver()
    {
        // Read-only mode returns "" here, not the driver text shown in the label.
        String strRetVal = "";

        // if we're in editable mode the user may have selected a different
        // driver
        if(m_editable)
        {
            strRetVal = m_driverText.getText();
        }

        return strRetVal;
    }

    /**
     * Returns the text shown for the current driver.
     * @return The String that shows the driver that's going to be used.
     */
    private String getCurrentDriver()
    {
        // No lookup is done; a fixed placeholder text is returned.
        return "Current Driver goes here" ;
    }

    /**
     * Create the driver page with the default settings
     * - use the editable mode
     */
    public OiifdDriverPanel()
    {
        // Just call the constructor with the specifying of editable = true
        this(true);
    }

    /**
     * Process the ActionPerformed events of the browse button
     * @param  evt  Event object describing the event
     */
    public void actionPerformed( ActionEvent evt )
    {
        if(evt.getSource() == m_browse)
        {
            // Show a file open dialog to let the user browse through the
            // directories
            FileDialog openDlg = new FileDialog(WindowUtils.parentFrame(this),
                OiixResourceBundle.getString("S_DRIVER"),
                FileDialog.LOAD);

            // Show the dialog now; it is modal
            openDlg.show();

            // Read the data from the open dialog
            if((openDlg.getDirectory() != null) && (openDlg.getFile() != null))
            {
                // Reached only when a file was chosen. On cancel FileDialog leaves these null, and
                // the field keeps its previous text.
                m_driverText.setText(openDlg.getDirectory() + openDlg.getFile());
            }
        }
    }

    /**
     * Does nothing in read-only mode. OiifdDriverDlg focuses its button there instead.
     */
    public void setDefaultFocus()
    {
        // Tell the text field widget that it has the focus
        if(m_editable)
        {
            m_driverText.requestFocus();
        }
    }
}
