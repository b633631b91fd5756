package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiif.oiifm.OiifmDummyPanel;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * Modal dialog around an OiifdDriverPanel. doModal returns the code of the button that closed it.
 * Read-only mode has one closing button, held in m_cancel and labelled with the OK text.
 */
public class OiifdDriverDlg extends BufferedDialog
                            implements ActionListener
{
    private static final boolean s_debug = false;
    private static final int     s_debugCategory = 32;

    /**
     * Return codes of doModal. HELP is never returned, because the Help button only shows help and
     * does not hide the dialog.
     */
    public static final int OK = 0;
    public static final int CANCEL = 1;
    public static final int HELP = 2;

    private OiifdDriverPanel m_driverPanel;
    private LWButton m_ok;
    private LWButton m_cancel;
    private LWButton m_help;
    /**
     * Set only in actionPerformed. Before any press it holds the default 0, which equals OK.
     */
    private int m_buttonPressed;
    private boolean m_editable;
    private java.awt.Dimension m_prefSize;

    private static final int WIDTH = 325;
    private static final int HEIGHT = 225;
    private static final int INSETS = 10;
    private static final int BUTTON_BUTTON_GAP = 10;

    /**
     * Create the dialog passing the driver panel
     * @param parent    the Frame from which this dialog will be displayed. It
     *                  is needed to handle the buffered dialog automatically
     * @param editable  true if the dialog should be editable, false if not
     */
    public OiifdDriverDlg(Frame parent, boolean editable)
    {
        // Call the BufferedDialog constructor that specifies that this is a
        // 'buffered dialog', ie it can handle double-buffering automatically.
        // In order for this to work, the parent frame must be know
        super(parent, OiixResourceBundle.getString("S_DRIVER"), true);

        this.setLayout(new BorderLayout());
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.NORTH);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.SOUTH);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.EAST);
        add(new OiifmDummyPanel(INSETS, INSETS), BorderLayout.WEST);

        // Returned by getPreferredSize, so pack() in doModal sizes the dialog to 325 x 225
        // whatever its content.
        m_prefSize = new java.awt.Dimension(WIDTH, HEIGHT);

        // Save the flag which indicates whether the components are shown
        // editable or not
        m_editable = editable;

        setBackground(java.awt.Color.lightGray);

        // The whole dialog is covered by one container that fills the
        // center
        Container dialogArea = new LWContainer();
        dialogArea.setLayout(new BorderLayout());
        add(dialogArea, BorderLayout.CENTER);

        // Add the driver panel
        m_driverPanel = new OiifdDriverPanel(m_editable);
        dialogArea.add(m_driverPanel, BorderLayout.CENTER);

        // Put the ok / cancel button on the south side of the dialog
        // - allow for an 10 pixel gap between each button
        LWContainer temp = new LWContainer();
        temp.setLayout(new BorderLayout());

        Container boxButtons = new LWContainer();
        // With the row count fixed at 1, the column count follows the buttons added: two in
        // editable mode, one otherwise. The gaps are 10 px between buttons and 1 px vertical.
        boxButtons.setLayout(new GridLayout(1, 2, BUTTON_BUTTON_GAP, 1));
        temp.add(boxButtons, BorderLayout.EAST);

        dialogArea.add(temp, BorderLayout.SOUTH);

        if (m_editable)
        {
	    // Create the ok button
	    m_ok = new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
	    boxButtons.add(m_ok);
	    m_ok.addActionListener(this);
        	
	    // Create the Cancel button
	    m_cancel = new LWButton(OiixResourceBundle.getString("S_CANCEL_BUTTON"));
	}
	else
	{
	    // Create the Ok button
	    m_cancel = new LWButton(OiixResourceBundle.getString("S_OK_BUTTON"));
	}	    

        // In read-only mode this OK-labelled button still reports CANCEL. Keeping it in m_cancel
        // lets the shared listener and the focus code in doModal treat both modes alike.
        boxButtons.add(m_cancel);
        m_cancel.addActionListener(this);

        // Create the Help button as LEFTMOST
        m_help = new LWButton(OiixResourceBundle.getString("S_HELP_BUTTON"));
        temp.add(m_help, BorderLayout.WEST);
        m_help.addActionListener(this);

        validate();
    }

    /**
     * Process the button onClick events
     * @param evt Event object describing the event
     */
    public void actionPerformed(ActionEvent evt)
    {
        Object src = evt.getSource();
        if (src == m_ok)
        {
            // Ok was pressed
            setVisible(false);
            m_buttonPressed = OK;
        }
        else
        if (src == m_cancel)
        {
            // Cancel was pressed
            setVisible(false);
            m_buttonPressed = CANCEL;
        }
        else
        if (src == m_help)
        {
            // Display the help for the Driver dialog
            OiixHelp.displayInstHelp("OiifdDriverDlg");
        }
    }


    /**
     * Show the dialog modal.
     * @return Status of button press, i.e. OK, CANCEL, HELP
     */
    public int doModal()
    {
        pack();
        // Centre only after pack(), so the final size is used.
        WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));

        // Ensure that a component is selected, either the text field if
        // we're allowing for editing, otherwise the OK button
        if(m_editable)
        {
            m_driverPanel.setDefaultFocus();
        }
        else
        {
            m_cancel.requestFocus();
        }

        // Blocks until a button hides the dialog, since the dialog was created modal.
        setVisible(true);

        return m_buttonPressed;
    }

    public java.awt.Dimension getPreferredSize()
    {
        return m_prefSize;
    }
}
