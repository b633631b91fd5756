/*
 * Shows a modal window that asks the user to run the Unix root script, then reports whether to
 * retry the bootstrap or exit. doModal either displays the dialog or, in silent mode, writes the
 * same two messages to the install log and error log without showing anything. While the dialog is
 * open, actionPerformed handles the buttons: Continue closes it with RETRY only when validateInput
 * finds the location file writable, and otherwise shows an error and leaves the dialog open.
 * Cancel closes it with EXIT, and Help opens the help page for m_helpKey.
 */
package oracle.sysman.oii.oiip.oiipg;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiipgBootstrapUnixRootDlg extends BufferedDialog
implements ActionListener
{
    /**
     * Key handed to OiixHelp.displayInstHelp when the Help button is pressed.
     */
    private String m_helpKey = "OiipgBootstrapUnixRootDlg";

    private static final boolean s_debug = false;
    private static final int s_debugCategory = 131072;

    /**
     * RETRY and EXIT are the codes doModal returns through m_buttonPressed.
     */
    public static final int RETRY     = 0;
    public static final int EXIT      = 1;
    public static final int HELP      = 2;

    /**
     * The Continue button
     */
    private LWButton                  m_btnContinue;
    /**
     * The Cancel button
     */
    private LWButton                  m_btnCancel;
    private LWButton                  m_btnHelp;

    /**
     * The button which was pressed to dismiss the dialog
     * (for cancel, close, etc...)
     */
    private int                       m_buttonPressed = EXIT;

    /**
     * Fixed 400 by 400 size returned by getPreferredSize, so the pack() call in doModal sizes the
     * dialog to this rather than to its contents.
     */
    private Dimension                 m_prefSize;
   
    /**
     * Width constant used to arrive at a reasonable default dialog size
     */
    private final static int WIDTH   = 400;
    /**
     * Height constant used to arrive at a reasonable default dialog size
     */
    private final static int HEIGHT  = 400;

    /**
     * Insets used to separate contents from edge of window
     */
    private final static int INSETS          = 10;
    /**
     * The horizontal gap around the contents of the description region.
     */
    private final static int CONTENT_GAP     = 8;

       /**
     * The gap between buttons.
     */
    private final static int BUTTON_BUTTON_GAP = 18;

    /**
     * Parent window used for the error alert when Continue fails validation.
     */
    private BufferedFrame m_frm;

    /**
     * Create an OiipgBootstrapUnixRootDlg
     */
    public OiipgBootstrapUnixRootDlg(BufferedFrame frm)
    {
        // The true argument makes the dialog modal, which lets doModal wait for a button before
        // reading m_buttonPressed.
        super(frm, OiixResourceBundle.getString("S_OUI_NAME"), 
                true);
        m_frm = frm;

        setBackground(Color.lightGray);
        m_prefSize = new Dimension(WIDTH, HEIGHT);
        setSize(m_prefSize);

        setLayout(new BorderLayout());
        LWContainer contentPane = new LWContainer();
        contentPane.setLayout(new BorderLayout());
        // Leaves a 10-pixel margin on every side between the window edge and the content.
        FixedBorderPainter contentPanePainter = new FixedBorderPainter(INSETS, INSETS, INSETS, INSETS);
        contentPane.setBorderPainter(contentPanePainter);
        add(contentPane, BorderLayout.CENTER);
        
        // set up description region
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // This one constraints object is reused for all three rows. REMAINDER gives each added
        // component its own row, and weighty 1.0 shares spare height among them.
        gbc.insets = new Insets(0, CONTENT_GAP, 0, CONTENT_GAP);
        gbc.weighty = 1.0;
        gbc.weightx=1.0;
        gbc.anchor = GridBagConstraints.WEST;
        gbc.gridwidth=GridBagConstraints.REMAINDER;
	Container panel = new LWContainer();
        panel.setLayout(layout);
        contentPane.add(panel, BorderLayout.CENTER);

        String[] messageArgs = new String[1];
        // The script name fills the {0} placeholder in both the description and the instruction
        // message.
        messageArgs[0] = OiipgBootstrap.S_UNIX_ROOT_SCRIPT_NAME;
        String rootsh_desc = OiixResourceBundle.getString("S_BS_ROOTSH_DESC");
        gbc.fill=GridBagConstraints.BOTH;
        MultiLineLabel desc = new MultiLineLabel(
                                  WordWrapper.getTextWrapper(),
                                  MessageFormat.format(rootsh_desc, messageArgs));
        desc.setPreferredAspectRatio(0.0f);
        layout.setConstraints(desc, gbc);
        panel.add(desc);

        String rootsh_warning = OiixResourceBundle.getString("S_BS_EXEC_ROOTSH");
        gbc.fill=GridBagConstraints.BOTH;
        MultiLineLabel warning = new MultiLineLabel(
                                         WordWrapper.getTextWrapper(),
                                         MessageFormat.format(rootsh_warning, messageArgs));
        warning.setPreferredAspectRatio(0.0f);
        layout.setConstraints(warning, gbc);
        panel.add(warning);

        // set up the button panel
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Added after the fill changed to HORIZONTAL, so the button row stretches across the width
        // but not the height.
        Container buttonPanel = new LWContainer();
        EqualRowLayout equalRowLayout = new EqualRowLayout(5);
        buttonPanel.setLayout(equalRowLayout);
        layout.setConstraints(buttonPanel, gbc);
        panel.add(buttonPanel);

        String helpTip = OiixResourceBundle.getString("S_HELP_BUTTON");
        // The tooltip repeats the button label, and the same pattern is used for Continue and
        // Cancel.
        m_btnHelp = new LWButton(OiixResourceBundle.getString("S_HELP_BUTTON"));
        buttonPanel.add(m_btnHelp);
        m_btnHelp.addActionListener(this);
        m_btnHelp.setLeftmost(true);
        m_btnHelp.setRightmost(true);
        m_btnHelp.setToolTipValue(helpTip);

        // Continue button.
        String continueTip = OiixResourceBundle.getString("S_CONTINUE_BUTTON");
        m_btnContinue = new LWButton(continueTip);
        buttonPanel.add(m_btnContinue);
        m_btnContinue.addActionListener(this);
        m_btnContinue.setLeftmost(true);
        m_btnContinue.setToolTipValue(continueTip);

        // Cancel button.
        String cancelTip = OiixResourceBundle.getString("S_CANCEL_BUTTON");
        m_btnCancel = new LWButton(cancelTip);
        buttonPanel.add(m_btnCancel);
        m_btnCancel.addActionListener(this);
        m_btnCancel.setRightmost(true);
        m_btnCancel.setToolTipValue(cancelTip);

        // Lays out the components once all of them have been added.
        validate();
    }

    /**
     * Returns true only when OiipgPropertyLoader can be created, reports a location-file path, and
     * that path is writable. An IOException from the loader prints a stack trace and returns
     * false, and a null path also returns false.
     */
    public boolean validateInput()
    {
        OiipgPropertyLoader loader;
        String locationFileLoc;
        try {
            loader = new OiipgPropertyLoader();
            locationFileLoc = loader.getLocationFileLoc();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
       
        // Succeeds only if the location file is known and can be written to.
        if (locationFileLoc != null && 
                OiipgBootstrap.hasWritePermissions (locationFileLoc))
        {
            return true;
        }

        return false;
    }

    /**
     * Handle button press events
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        Object source = actionEvent.getSource();

        // A failed check keeps the dialog visible, so the user can run the script and press
        // Continue again as often as needed.
        if (source == m_btnContinue)
        {
            if (validateInput()) {
                m_buttonPressed = RETRY;
        
                setVisible(false);
            }
            else
            {
                String messageArgs[] = {OiipgBootstrap.S_UNIX_ROOT_SCRIPT_NAME};
                String fileAuthError = OiixResourceBundle.getString("S_BS_ROOTSH_ERR");
                // The error text names the same script as the dialog body, through the same
                // placeholder.
                OiifmAlert.displayError(m_frm,
                                  MessageFormat.format(fileAuthError, messageArgs), 
                                  OiixResourceBundle.getString("S_ERROR"));
            }
        }
        else if (source == m_btnCancel)
        {
            m_buttonPressed = EXIT;
            // Hiding the modal dialog lets the blocked setVisible(true) in doModal return.
            setVisible(false);
        }
        else if (source == m_btnHelp)
        {
            onHelp();
        }
    }

    private void onHelp()
    {
       OiixHelp.displayInstHelp(m_helpKey);
    }
    
    public int doModal()
    {
        // In silent mode no window is shown. Each message is written both to the basic log,
        // preceded by a new line, and to the error log, and the method returns the initial EXIT.
        if (OiicPullSession.isSilentMode())
        {
            // We are in silent mode.  Write to log and return with the correct return code.
            String messageArgs[] = {OiipgBootstrap.S_UNIX_ROOT_SCRIPT_NAME};

            String rootsh_desc = 
                    MessageFormat.format(OiixResourceBundle.getString("S_BS_ROOTSH_DESC"), messageArgs);
            OiiolTextLogger.appendText(OiiolTextLogger.NEW_LINE + rootsh_desc, 
                    OiiolTextLogger.LOG_BASIC);
            OiiolTextLogger.appendErrorText(rootsh_desc);
            
            String rootsh_warning = 
                    MessageFormat.format(OiixResourceBundle.getString("S_BS_EXEC_ROOTSH"), messageArgs);
            OiiolTextLogger.appendText(OiiolTextLogger.NEW_LINE + rootsh_warning, 
                    OiiolTextLogger.LOG_BASIC);
            OiiolTextLogger.appendErrorText(rootsh_warning);
        }
        else
        {
            // Packs before centering so that centerWindow works with the final size.
            pack();
            WindowUtils.centerWindow(this,
                            WindowUtils.parentFrame(this));
            
            // Focus goes to Continue so that it is the active control when the dialog appears.
            m_btnContinue.requestFocus();
            // Blocks until actionPerformed hides the dialog, after which m_buttonPressed holds the
            // user's choice.
            setVisible(true);
        }
        return m_buttonPressed;
    }
    
    /**
     * Overridden so that layout and pack() use the fixed size rather than a size computed from the
     * contents.
     */
    public Dimension getPreferredSize()
    {
        return m_prefSize;
    }
}
