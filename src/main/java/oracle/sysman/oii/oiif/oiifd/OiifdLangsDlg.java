package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicInstallSession;
import oracle.sysman.oii.oiic.OiicSessionContext;
import oracle.sysman.oii.oiif.oiifm.OiifmAlert;
import oracle.sysman.oii.oiif.oiifp.OiifpWizLangsPanel;
import oracle.sysman.oii.oiis.OiisVariable;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixLanguage;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiifdLangsDlg extends BufferedDialog
    implements ActionListener, WindowListener
{

	private static final boolean s_debug = false;
	private static final int s_debugCategory = 32;
	// Action result indicators
	public final static int OK = 0;
	public final static int CANCEL = 1;
	/**
	 * Never returned by doModal; only OK and CANCEL are ever stored.
	 */
	public final static int HELP = 2;
	
	// Stores the result of this modal dialog after closing
	private int m_buttonPressed;

	// Local info
	private Frame m_frame;

	private OiifpWizLangsPanel m_langPanel;

	// Buttons
	private LWButton m_ok;
	private LWButton m_cancel;
	private LWButton m_help;

	// Install session
	private OiicInstallSession m_instSession;
	
	// Preferred size of the dialog
	private Dimension m_prefSize;

	// Dimensions of the dialog in pixels
	private final static int WIDTH  = 380;
	private final static int HEIGHT = 400;
	
    // Spacing values.
    private static final int INSETS = 10;
	private static final int BUTTON_BUTTON_GAP = 10;
	private static final int SOUTH_MARGIN = 20;
	
    public OiifdLangsDlg (Frame frame, OiicInstallSession session)
    {
        super(frame, OiixResourceBundle.getString("S_LANG_SEL"), true);

		m_frame = frame;
		m_instSession = session;
		
        setLayout(new BorderLayout ());

		// Fixed size of 380 by 400; the preferred, minimum and maximum sizes all return it, so
		// pack() always yields this size.
		m_prefSize = new Dimension(WIDTH, HEIGHT);    

        setBackground(Color.lightGray);

        // Create and setup the main panel. We'll use BorderLayout
        LWContainer mainPanel = new LWContainer();
        mainPanel.setLayout(new BorderLayout());
        mainPanel.setBorderPainter( new FixedBorderPainter(INSETS, INSETS, INSETS, INSETS));
        add(mainPanel, BorderLayout.CENTER);

        // Fill the main panel with the languages panel
        m_langPanel = 
				new OiifpWizLangsPanel(m_instSession);
        mainPanel.add(m_langPanel, BorderLayout.CENTER);

        // Now set up the southern region of the main panel(buttons)
        LWContainer southPanel = new LWContainer();
        southPanel.setLayout(new BorderLayout());
        southPanel.setBorderPainter(new FixedBorderPainter(0, 0, SOUTH_MARGIN, 0));
        mainPanel.add(southPanel, BorderLayout.SOUTH);

        // Have a grid for all the pushbuttons along the bottom
		Container southGrid = new LWContainer();
        // Four columns: Help, an empty spacer, OK and Cancel.
        southGrid.setLayout(new GridLayout(1, 4, BUTTON_BUTTON_GAP, 1));
		southPanel.add(southGrid, BorderLayout.SOUTH);

        // Add a "Help" button
		String strButtonMsg = OiixResourceBundle.getString("S_HELP_BUTTON");

		m_help = new LWButton(strButtonMsg);
		m_help.addActionListener(this);

		m_help.setRightmost(true);
		// Help stands alone, so it gets both end styles; OK and Cancel form a separate pair.
		m_help.setLeftmost(true);
		southGrid.add(m_help);

		southGrid.add(new LWContainer());

        // Add a "OK" button
		strButtonMsg = OiixResourceBundle.getString("S_OK_BUTTON");

		m_ok = new LWButton(strButtonMsg);
		m_ok.setLeftmost(true);
		m_ok.addActionListener(this);
		southGrid.add(m_ok);

        // Add a "Cancel" button
		strButtonMsg = OiixResourceBundle.getString("S_CANCEL_BUTTON");

		m_cancel = new LWButton(strButtonMsg);
		m_cancel.addActionListener(this);
		m_cancel.setRightmost(true);
        southGrid.add(m_cancel);

        // Handle the window events.
		addWindowListener(this);

        // Recalculate all of the minimum sizes and peform the layout.
		validate();
    }

    public void actionPerformed(ActionEvent event)
    {
		Object source = event.getSource();
        if (source == m_ok)
        {
			// The dialog closes only when the languages were stored. On an empty selection an
			// error is shown and the dialog stays open.
			if (setLanguages())
			{
				setVisible(false);
				m_buttonPressed = OK;
			}
        }
        else if (source == m_cancel)
        {
            setVisible(false);
			m_buttonPressed = CANCEL;
        } 
		else if (source == m_help)
		{
			OiixHelp.displayInstHelp("OiifpLangsSelWCDE");

		}
	}

	/**
	 * Implementations of the WindowListener interface methods.
	 */
	public void windowActivated(WindowEvent event)
	{
	}
	public void windowClosed(WindowEvent event)
	{
	}
	/**
	 * Closing the window counts as Cancel.
	 */
	public void windowClosing(WindowEvent event)
	{
		m_buttonPressed = CANCEL;    
		setVisible(false);
	}
	public void windowDeactivated(WindowEvent event)
	{
	}
	public void windowDeiconified(WindowEvent event)
	{
	}
	public void windowIconified(WindowEvent event)
	{
	}
	public void windowOpened(WindowEvent event)
	{
	}

	// Set languages into the session
	private boolean setLanguages()
	{
		// Get LangCodes for selected languages.
		Vector langCodes = m_langPanel.getSelectedLangs();

		// Ensure that at least one language has been selected.
		if(langCodes.size() == 0)
		{
			// At least one language must be chosen before anything is written to the session.
			final String strNoLangSelErrMsg = OiixResourceBundle.getString
				("S_NUM_LANGS_ERR");
			OiifmAlert.displayError(m_frame, strNoLangSelErrMsg);
			return false;
		}

		OiisVariable v = m_instSession.getSessionContext().getVariable(
			OiicSessionContext.SELECTED_LANGUAGES);


		try {
			// make sure ENGLISH is added to this list!
			if (langCodes.indexOf(OiixLanguage.ENGLISH) == -1) {
				langCodes.addElement(OiixLanguage.ENGLISH);
			}

			v.setValue(langCodes);
		} catch (Exception entryFailed) {}
		return true;

	}

	// Do modal
    public int doModal()
    {
        pack();
		WindowUtils.centerWindow(this, m_frame);
		// The panel is initialised on every doModal call, after pack and before the dialog is
		// shown.
		m_langPanel.init();
		m_langPanel.requestFocus();
        setVisible(true);

		return m_buttonPressed;		
	}

    public Dimension getPreferredSize()
    {
        return m_prefSize;
    }

    public Dimension getMaximumSize()
    {
        return m_prefSize;
    }

    public Dimension getMinimumSize()
    {
        return m_prefSize;
    }

}
