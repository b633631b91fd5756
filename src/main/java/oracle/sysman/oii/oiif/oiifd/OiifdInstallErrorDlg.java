package oracle.sysman.oii.oiif.oiifd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.oii.oiic.OiicPullSession;
import oracle.sysman.oii.oiif.oiifb.OiifbIRetry;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;
import oracle.sysman.oii.oiix.OiixHelp;
import oracle.sysman.oii.oiix.OiixResourceBundle;

/**
 * The class InstallErrorDlg is used to display an install error in a
 * pop-up dialog.
 * 
 */
public class OiifdInstallErrorDlg extends BufferedDialog implements
		ActionListener, WindowListener, OiifbIRetry {
	public static final boolean NO_RETRY = false;
	public static final boolean ALLOW_RETRY = true;
	// Indicates whether the retry button is to be displayed.
	private boolean allow_retry;
	// Indicates whether the continue button is to be displayed.
	private boolean allow_continue;
	// Indicates whether the propagate error button is to be displayed.
	private boolean allow_propagate;
	// Confirmation dialog shown while cancelling; created on demand
	private OiifdInstallCancelDlg _cancelDlg;
	// Whether cancelling asks for confirmation through the cancel dialog
	private boolean m_bCancel;
	// Whether the cancel dialog is created in its restricted mode
	private boolean m_bCancelAllOnly;

	/* Result when the retry button is pressed. */
	private final static int RETRY_BUTTON = 2;
	/* Result when the continue button is pressed. */
	private final static int CONTINUE_BUTTON = 4;
	/* Result when the propagate error button is pressed. */
	private final static int PROPAGATE_BUTTON = 8;
	/*
	 * If the retry button, continue button and the propagate error buttons are
	 * not enabled, then this button is labeled as "OK". In all other cases, the
	 * button is labeled as "Cancel".
	 */
	private final static int CANCEL_BUTTON = 16;

	/* Result when cancelling everything was confirmed. */
	private final static int CANCEL_ALL = 32;

	// Used to keep track of which button on the dialog is pressed
	private int _buttonPressed;
	// The help button.
	private LWButton _help;
	// The retry button. Retry the failed operation.
	private LWButton _retry;
	// The continue button. Ignore the error and continue with the next
	// operation
	private LWButton _continue;
	// The propagate error button.
	private LWButton _propagate;
	// The cancel (or OK) button.
	private LWButton _cancel;
	private String m_sMsg;
	private OiicPullSession m_oSession;
	// Spacing values.
	private static final int INSETS = 10;
	private static final int MSG_BUTTON_GAP = 10;
	private static final int BUTTON_BUTTON_GAP = 5;

	private static final boolean s_debug = false;

	private static final int s_debugCategory = 32;

	/**
	 * Constructor for the InstallErrorDlg class.
	 * 
	 * @param _session
	 *            The session that this dialog will be presented for.
	 */
	public OiifdInstallErrorDlg(OiicPullSession _session, String msg) {
		// Shows only Retry besides Help and Cancel; the flag is set after this() returns, so
		// confirming a cancel uses the restricted cancel dialog.
		this(_session, msg, RETRY_BUTTON, 0);
		m_bCancelAllOnly = true;
	}

	public OiifdInstallErrorDlg(OiicPullSession _session, String msg,
			int abortButtonStyle) {
		// Shows Retry, Continue and Propagate; abortButtonStyle chooses the Continue wording.
		this(_session, msg, RETRY_BUTTON | CONTINUE_BUTTON | PROPAGATE_BUTTON,
				abortButtonStyle);
	}

	public OiifdInstallErrorDlg(OiicPullSession _session, String msg,
			int buttonStyle, int abortButtonStyle) {
		super(_session.getMainFrame(), OiixResourceBundle.getString("S_ERROR"),
				true);

		m_oSession = _session;
		m_sMsg = msg;

		setBackground(Color.lightGray);

		setLayout(new BorderLayout());

		// Create and setup the main panel. We'll use BorderLayout
		LWContainer mainPanel = new LWContainer();
		mainPanel.setLayout(new BorderLayout(1, MSG_BUTTON_GAP));
		mainPanel.setBorderPainter(new FixedBorderPainter(INSETS, INSETS,
				INSETS, INSETS));
		add(mainPanel, BorderLayout.CENTER);

		// Set Label
		MultiLineLabel label = new MultiLineLabel(
				WordWrapper.getTextWrapper(), msg);
		label.setFont(new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
				Font.PLAIN, 12));
		mainPanel.add(label, BorderLayout.NORTH);

		// Counts one row for Help and one for Cancel/OK, plus one per optional button, so hints
		// and buttons stay in step. With retry and continue allowed this gives 4 hint rows and 4
		// button columns.
		int nHintCount = 2; // for ok, help
		allow_retry = (buttonStyle & RETRY_BUTTON) != 0;
		allow_continue = (buttonStyle & CONTINUE_BUTTON) != 0;
		allow_propagate = (buttonStyle & PROPAGATE_BUTTON) != 0;
		if (allow_retry) {
			nHintCount++;
		}
		if (allow_continue) {
			nHintCount++;
		}
		if (allow_propagate) {
			nHintCount++;
		}

		// Create and fill the hint panel
		LWContainer hintPanel = new LWContainer();
		// One hint per row, added in the same order as the buttons below.
		hintPanel.setLayout(new GridLayout(nHintCount, 1, 0, 0));
		mainPanel.add(hintPanel, BorderLayout.CENTER);

		Font hintFont = new Font(OiixResourceBundle.getString("S_DEFAULT_FONT"),
				Font.ITALIC, 11);

		String strHint = OiixResourceBundle.getString("S_HELP_HINT");
		LWLabel labelHint = new LWLabel(strHint);
		labelHint.setFont(hintFont);
		hintPanel.add(labelHint);

		if (allow_retry) {
			strHint = OiixResourceBundle.getString("S_RETRY_HINT");
			labelHint = new LWLabel(strHint);
			labelHint.setFont(hintFont);
			hintPanel.add(labelHint);
		}

		if (allow_continue) {
			// A style of 0 uses the Ignore wording and any other value uses Continue; the button
			// text at the matching place below must follow the same rule.
			if (abortButtonStyle == 0) {
				strHint = OiixResourceBundle.getString("S_IGNORE_HINT");
			} else {
				strHint = OiixResourceBundle.getString("S_CONTINUE_HINT");
			}
			labelHint = new LWLabel(strHint);
			labelHint.setFont(hintFont);
			hintPanel.add(labelHint);
		}

		if (allow_propagate) {
			strHint = OiixResourceBundle.getString("S_PROPAGATE_HINT");
			labelHint = new LWLabel(strHint);
			labelHint.setFont(hintFont);
			hintPanel.add(labelHint);
		}

		// With no optional button the last button reads OK, and onCancel then closes without
		// asking for confirmation.
		if (allow_continue || allow_retry || allow_propagate) {
			strHint = OiixResourceBundle.getString("S_CANCEL_HINT");
		} else {
			strHint = OiixResourceBundle.getString("S_OK_HINT");
		}
		labelHint = new LWLabel(strHint);
		labelHint.setFont(hintFont);
		hintPanel.add(labelHint);

		// Have a grid for all the pushbuttons along the bottom
		LWContainer grid = new LWContainer();
		// The column count must equal the number of buttons added below.
		grid.setLayout(new GridLayout(1, nHintCount, BUTTON_BUTTON_GAP, 1));
		mainPanel.add(grid, BorderLayout.SOUTH);

		String strMessage;
		// Now add the Help button
		strMessage = OiixResourceBundle.getString("S_HELP_BUTTON");
		_help = new LWButton(strMessage);
		_help.setLeftmost(true);
		_help.addActionListener(this);
		grid.add(_help);

		// Large Push Buttons go here
		if (allow_retry) {
			strMessage = OiixResourceBundle.getString("S_RETRY_BUTTON");
			_retry = new LWButton(strMessage);
			_retry.addActionListener(this);
			grid.add(_retry);
		}

		if (allow_continue) {
			if (abortButtonStyle == 0) {
				strMessage = OiixResourceBundle.getString("S_IGNORE_BUTTON");
			} else {
				strMessage = OiixResourceBundle.getString("S_CONTINUE_BUTTON");
			}
			_continue = new LWButton(strMessage);
			_continue.addActionListener(this);
			grid.add(_continue);
		}

		if (allow_propagate) {
			strMessage = OiixResourceBundle.getString("S_PROPAGATE_BUTTON");
			_propagate = new LWButton(strMessage);
			_propagate.addActionListener(this);
			grid.add(_propagate);
		}

		if (allow_continue || allow_retry || allow_propagate) {
			strMessage = OiixResourceBundle.getString("S_CANCEL_BUTTON");
		} else {
			strMessage = OiixResourceBundle.getString("S_OK_BUTTON");
		}
		_cancel = new LWButton(strMessage);
		_cancel.setRightmost(true);
		_cancel.addActionListener(this);
		grid.add(_cancel);

		// Closing with the window button goes through onCancel, the same as pressing Cancel.
		addWindowListener(this);

		// Recalculate all of the minimum sizes and peform the layout.
		validate();

		// enable it by default
		m_bCancel = true;
	}

	// Use this function to enable/disable the Retry button
	public void setEnabledRetry(boolean bEnble) {
		// Only valid when the dialog was built with the retry button; otherwise _retry is null.
		if (bEnble) {
			_retry.setEnabled(true);
		} else {
			_retry.setEnabled(false);
		}

	}

	public void setEnableCancel(boolean bEnble) {
		m_bCancel = bEnble;
	}

	// This function is to be invoked when either the user clicks on the cancel
	// button or
	// The window is closed with the X button
	private void onCancel() {
		// A plain OK dialog has nothing to confirm, so it closes at once.
		if (!allow_retry && !allow_continue && !allow_propagate) {
			_buttonPressed = CANCEL_BUTTON;
			setVisible(false);
			return;
		} else {
			if (m_bCancel) {
				// The cancel dialog is disposed and nulled after each use, so every cancel builds
				// a fresh one.
				if (_cancelDlg == null) {
					if (m_bCancelAllOnly) {
						_cancelDlg = new OiifdInstallCancelDlg(m_oSession, 5);
					} else {
						_cancelDlg = new OiifdInstallCancelDlg(m_oSession);
					}
				}
				int ret;
				ret = _cancelDlg.doModal();
				_cancelDlg.dispose();
				_cancelDlg = null;
				// 1 records a plain cancel and 2 records cancel-all. Any other result keeps this
				// dialog open and leaves _buttonPressed unchanged.
				switch (ret) {
				case 1:
					_buttonPressed = CANCEL_BUTTON;
					this.setVisible(false);
					return;
				case 2:
					_buttonPressed = CANCEL_ALL;
					this.setVisible(false);
					return;
				default:
					break;
				}
			} else {
				// Confirmation turned off through setEnableCancel; cancel without asking.
				_buttonPressed = CANCEL_BUTTON;
				setVisible(false);
				return;
			}
		}
	}

	/**
	 * The InstallErrorDlg is a listener, it controls some of its own display
	 * operations.
	 */
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();
		// Each choice stores its result and then hides the dialog, which lets setVisible(true) in
		// doModal return.
		if (source == _retry) {
			_buttonPressed = RETRY_BUTTON;
			setVisible(false);
			return;
		}
		if (source == _continue) {
			_buttonPressed = CONTINUE_BUTTON;
			setVisible(false);
			return;
		}
		if (source == _propagate) {
			_buttonPressed = PROPAGATE_BUTTON;
			setVisible(false);
			return;
		}
		if (source == _cancel) {
			onCancel();
			return;
		}
		if (source == _help) {
			// Help leaves the dialog open and records no result.
			OiixHelp.displayInstHelp("OiifdInstallErrorDlg");
			return;
		}
	}

	public int doModal() {
		// In silent mode nothing is shown: the message goes to the log, Continue is chosen if it
		// exists, and otherwise the Cancel path runs. A result of 0 means no choice was recorded.
		if (OiicPullSession.isSilentMode()) {
			OiiolTextLogger.appendErrorText(m_sMsg);
			if (_continue != null) {
				return CONTINUE_BUTTON;
			} else {
				onCancel();
			}
		} else {

			// Pack first so the size is known when centering.
			pack();
			WindowUtils.centerWindow(this, WindowUtils.parentFrame(this));
			_help.requestFocus();
			this.setVisible(true);
		}
		return _buttonPressed;
	}

	/**
	 * Implementations of the WindowListener interface methods to close dialog
	 * box.
	 */
	public void windowActivated(WindowEvent event) {
	}

	public void windowClosed(WindowEvent event) {
	}

	/**
	 * If the confirmation is declined the dialog stays open.
	 */
	public void windowClosing(WindowEvent event) {
		onCancel();
	}

	public void windowDeactivated(WindowEvent event) {
	}

	public void windowDeiconified(WindowEvent event) {
	}

	public void windowIconified(WindowEvent event) {
	}

	public void windowOpened(WindowEvent event) {
	}
}
