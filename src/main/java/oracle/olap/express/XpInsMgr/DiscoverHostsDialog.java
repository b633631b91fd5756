/*
 * Shows a modal dialog where the user lists host names one per line, plus an optional proxy host,
 * and then runs service discovery against them. The constructor fills the host list from the
 * comma-separated NodeList property. If that property is empty, it uses the local host name, but
 * only when RemoteIOR returns a non-empty binding for it. OK starts a worker thread whose run()
 * calls discoverServices. The worker reports through the volatile _discoveredServices flag (0
 * pending, 1 done, -1 failed with _discoveryException), and doOK polls that flag against a
 * TimeOutThread. Afterwards the dialog saves the host list and the startup checkbox to the
 * properties; Enter and Escape map to OK and Close.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.AdminCommon.AppProperties;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.TimeOutThread;
import oracle.olap.express.Instance.DiscoverHostsException;
import oracle.olap.express.Instance.RemoteIOR;

public class DiscoverHostsDialog extends BufferedDialog implements WindowListener, ActionListener, KeyListener, Runnable {
	private XpInsMgrComponent m_xcomp; //Parent Component
	private AppProperties m_appProps;
	private String m_proxyHost;
	private LWTextArea m_txtHosts;
	private LWTextField m_txtProxyHost;
	private IButton m_OKButton;
	private IButton m_closeButton;
	private IButton m_HelpButton;
	private LWCheckbox m_dontShowOnStartup;
	private ScrollBox _sb;
	/**
	 * doOK sets this to 0 before starting the worker, and the worker writes 1 or -1; volatile lets
	 * the polling loop in doOK see the worker thread's write.
	 */
	private volatile int _discoveredServices;
	private Cursor _currentCursor;
	/**
	 * Written by the worker thread and rethrown by doOK on the calling thread, so failures reach
	 * doOK's catch blocks.
	 */
	private Throwable _discoveryException;

	/**
	 * Constructor 
	 * @param frame Buffered frame of the parent 
	 * @param proxyHost Proxy host shown in the dialog, if any
	 * @param xcomp Parent component.
	 * @param properties Properties File contains the entries of form Name=Value
	 */
	public DiscoverHostsDialog(BufferedFrame frame,
		String proxyHost, XpInsMgrComponent xcomp,
		AppProperties properties) {
		super(frame, Global.getMessage("12401"), true); //Discover Nodes
		Debug.println(this, "Constructor()");
		m_xcomp = xcomp;
		m_appProps = properties;
		m_proxyHost = proxyHost;
		createUI();
		pack();
		setHelpBook("master");
		setHelpTopic("vtosim_discover_nodes_dialog_box");
		addKeyListener(this);
		// Without properties the host area starts empty and the startup checkbox is never added.
		if (m_appProps != null) {
			String sTemp = m_appProps.getProperty("NodeList");
			if (sTemp != null && sTemp.length() != 0) {
				// Turns the comma-separated list into one host per line, e.g. "a,b" becomes
				// "a\nb\n".
				StringTokenizer tokens = new StringTokenizer(sTemp, ",");
				sTemp = "";
				while (tokens.hasMoreTokens()) {
					sTemp += (tokens.nextToken() + "\n");
				}
				m_txtHosts.setText(sTemp);
				// Length minus one puts the caret just before the final newline, at the end of the
				// last host.
				m_txtHosts.setCaretPosition(sTemp.length() - 1);
			} else {
				sTemp = "";
				try {
					sTemp = InetAddress.getLocalHost().getHostName();
					String sBinding = null;
					sBinding = RemoteIOR.getIOR(sTemp);
					if (sBinding == null || sBinding.length() <= 0) {
						// With no binding for the local host the area stays empty.
						return;
					} else {
						m_txtHosts.setText(sTemp.trim());
					}
				} catch (InterruptedIOException o) {
					Debug.println(this, o);
					Message.displayError("10542",sTemp,
                        m_xcomp.m_expressCorbaObjects.getExpressAgentDisplayString(),
                        m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString()
                    );

				} catch (Exception ne) {
					;
				}
			}
		}
	}

	/**
	 * The constructor must set m_proxyHost before calling this, because it decides whether the
	 * proxy row is built.
	 */
	private void createUI() {
		/************************************************************************
		 * Construct all the UI components.
		 ***********************************************************************/
		int idx = StringUtils.getMnemonicIndex(Global.getMessage("12402"));
		// The mnemonic index is taken from the raw label before the marker is stripped for the
		// visible text.
		m_dontShowOnStartup = new LWCheckbox(StringUtils.stripMnemonic(Global.getMessage("12402"))); //Do_Not_Show_This_Dialog_on_Startup
		m_dontShowOnStartup.setMnemonicIndex(idx);
		m_txtHosts = new LWTextArea();
		_sb = new ScrollBox(m_txtHosts);
		// The field is always created, even when no proxy row is shown, because discoverServices
		// reads its text; in that case the text is empty.
		m_txtProxyHost = new LWTextField();
		if (m_proxyHost != null && !m_proxyHost.equals(""))
			m_txtProxyHost.setText(m_proxyHost);
		//------------------------------------------
		setLocation(300, 200);
		setSize(300, 225);
		GridBagLayout gbl = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		//------------------------------------------
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.00;
		gbc.weighty = 1.00;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		setLayout(gbl);
		if (m_proxyHost != null && !m_proxyHost.equals("")) {
			LWLabel proxyLabel = new LWLabel(Global.getMessage("12403")); //Proxy_Host
			gbc.insets = new Insets(2, 2, 2, 2);
			gbl.setConstraints(proxyLabel, gbc);
			this.add(proxyLabel);
			gbc.gridx = GridBagConstraints.REMAINDER;
			gbc.gridy = GridBagConstraints.RELATIVE;
			gbc.gridwidth = 1;
			gbl.setConstraints(m_txtProxyHost, gbc);
			this.add(m_txtProxyHost);
		}
		idx = StringUtils.getMnemonicIndex(
			Global.getMessage(
				"12404",
				m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString()));
		FocusLabel hostsLabel = new FocusLabel(StringUtils.stripMnemonic(
			Global.getMessage(
				"12404",
				m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString())));
		gbc.insets = new Insets(2, 2, 2, 2);
		// The label spans 2 rows and the scroll box 8, so the host list takes most of the height.
		gbc.gridheight = 2;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(hostsLabel, gbc);
		this.add(hostsLabel);
		hostsLabel.setFocusComponent(m_txtHosts);
		hostsLabel.setMnemonicIndex(idx);
		gbc.gridx = GridBagConstraints.REMAINDER;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridwidth = 1;
		gbc.gridheight = 8;
		gbc.fill = GridBagConstraints.BOTH;
		gbl.setConstraints(_sb, gbc);
		this.add(_sb);
		//-----------------------------------------------------------------
		if (m_appProps != null) {
			gbc.insets = new Insets(2, 2, 2, 2);
			gbl.setConstraints(m_dontShowOnStartup, gbc);
			this.add(m_dontShowOnStartup);
			m_dontShowOnStartup.setState(false);
			// The checkbox is ticked only when DiscoverOnStartup equals "false", ignoring case.
			if (m_appProps.getProperty("DiscoverOnStartup").equalsIgnoreCase("false")) {
				m_dontShowOnStartup.setState(true);
			}
		}
		//-----------------------------------------------------------------
		EwtContainer bbPanel = new EwtContainer();
		bbPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		ButtonBar buttonbar1 = new ButtonBar();
		bbPanel.add(buttonbar1);
		m_OKButton = new IButton();
		m_OKButton.setLabel(Global.getMessage("12406"));
		m_OKButton.addActionListener(this);
		buttonbar1.add(m_OKButton);
		m_closeButton = new IButton();
		m_closeButton.setLabel(Global.getMessage("12405"));
		m_closeButton.addActionListener(this);
		buttonbar1.add(m_closeButton);
		m_HelpButton = new IButton();
		m_HelpButton.setLabel(Global.getMessage("00003"));
		m_HelpButton.addActionListener(this);
		buttonbar1.add(m_HelpButton);
		// Column 0 and a width of 2 make the button bar span both columns at the bottom.
		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.anchor = GridBagConstraints.SOUTH;
		gbc.insets = new Insets(5, 0, 0, 0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.gridwidth = 2;
		gbl.setConstraints(bbPanel, gbc);
		this.add(bbPanel);
		setResizable(false);
		addWindowListener(this);
	}

	/**
	 * Runs on the worker thread. Each non-empty line becomes one trimmed host name, and these
	 * names go to getExpressServersDirectly together with the proxy field text.
	 */
	public void discoverServices() {
		//Discover the available Hosts
		StringTokenizer tokens = new StringTokenizer(m_txtHosts.getText(), "\n");
		String hosts[] = new String[tokens.countTokens()];
		int i = 0;
		while (tokens.hasMoreTokens()) {
			hosts[i++] = tokens.nextToken().trim();
		}
		try {
			m_xcomp.m_expressCorbaObjects.getExpressServersDirectly(
				m_txtProxyHost.getText(),
				hosts);
			// The flag is set before refreshTree, so doOK can stop waiting while the tree is still
			// being refreshed.
			_discoveredServices = 1;
			m_xcomp.refreshTree();
		} catch (NoClassDefFoundError ncdfe) {
			_discoveryException = ncdfe;
			_discoveredServices = -1;
		} catch (Exception ex) {
			_discoveryException = ex;
			_discoveredServices = -1;
		}
	}

	/**
	 * Rebuilds the host list as trimmed lines joined by newlines, e.g. " a \n\nb" becomes
	 * "a\nb\n", because the tokenizer skips empty lines. It saves that list with the inverse of
	 * the checkbox as DiscoverOnStartup; save failures are only logged.
	 */
	public void updatePropFile() {
		StringTokenizer tokens = new StringTokenizer(m_txtHosts.getText(), "\n");
		String hosts[] = new String[tokens.countTokens()];
		int i = 0;
		while (tokens.hasMoreTokens()) {
			hosts[i++] = tokens.nextToken().trim();
		}
		String temp = "";
		for (int j = 0; j < hosts.length; j++) {
			temp += hosts[j];
			temp += "\n";
		}
		if (m_appProps != null) {
			try {
				if (m_dontShowOnStartup.getState()) {
					m_appProps.setProperty("DiscoverOnStartup", "false");
				} else {
					m_appProps.setProperty("DiscoverOnStartup", "true");
				}
				m_appProps.setProperty("NodeList", temp);
				m_appProps.save();
			} catch (Exception re) {
				Debug.println(this, re);
			}
		}
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == m_OKButton) {
			doOK();
		}
		if (e.getSource() == m_closeButton) {
			doClose();
		}
		if (e.getSource() == m_HelpButton) {
			this.showHelp();
		}
	}

	/**
	 * Entry point of the "discoverThread" started by doOK.
	 */
	public void run() {
		discoverServices();
	}

	/**
	 * Runs on the thread that delivered the button or key event and blocks it in 500 ms sleeps
	 * until discovery ends or the timer trips.
	 */
	private void doOK() {
		try {
			StringTokenizer tokens =
				new StringTokenizer(m_txtHosts.getText(), "\n");
			// Lines holding only spaces still count as tokens here, so such a list passes this
			// check.
			if (tokens.countTokens() != 0) {
				_currentCursor = getCursor();
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The reset must come before the worker starts, otherwise a leftover 1 or -1 would
				// end the wait at once.
				_discoveredServices = 0;
				Thread startThread = new Thread(this, "discoverThread");
				startThread.start();
				TimeOutThread timeOut = new TimeOutThread(Global.getGeneralTimeOut());
				timeOut.start();
				while (_discoveredServices == 0) {
					if (timeOut.getState_2())
						break;
					Thread.sleep(500);
				}
				//Revert back the cursor status.
				setCursor(_currentCursor);
				// On failure the timer is stopped and the flag reset, and the stored throwable is
				// rethrown; that skips dispose and updatePropFile, so the dialog stays open.
				if (_discoveredServices == -1) {
					if (!timeOut.getState_2())
						timeOut.terminate();
					_discoveredServices = 0;
					throw _discoveryException;
				} else if (_discoveredServices == 1) {
					//Ok, We finished, stop the Timeout thread.
					if (!timeOut.getState_2())
						timeOut.terminate();
				}
				//Now, stop the discovery thread if it is still alive.
				if (timeOut.getState_2()) {
					// Reached when getState_2() is true: the worker is stopped and an error is
					// shown, but the dialog is still disposed and the list saved below.
					startThread.stop();
					Message.displayError("10540",
					    m_xcomp.m_expressCorbaObjects.getExpressAgentDisplayString(),
					    m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString()
					    );
				}
				dispose();
				updatePropFile();
			} else { //error message
				Debug.println(this, "actionPerformed(): No Hosts entered to be Discovered");
				Message.displayError( "10543",
					 m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString());

			}
		} catch (DiscoverHostsException DHE) {
			// The wait cursor set before the worker started is restored here, since the exception
			// bypassed the normal restore.
			setCursor(_currentCursor);
			String hostList = "";
			Debug.println(this, "actionPerformed(): Length = " + DHE.m_hosts.length);
			// The failed hosts are joined with commas and the trailing comma is cut, e.g.
			// {"a","b"} gives "a,b,", then "a,b"; the length check covers an empty array.
			for (int i = 0; i < DHE.m_hosts.length; i++) {
				hostList += DHE.m_hosts[i];
				hostList += ",";
			}
			Debug.println(this, "actionPerformed(): hostList = " + hostList);
			Debug.println(this, "actionPerformed(): hostList = " + hostList.length());
			if (hostList.length() > 0)
				hostList = hostList.substring(0, hostList.length() - 1);
			Message.displayError(
				"10531",
				hostList,
				m_xcomp.m_expressCorbaObjects.getExpressServerDisplayString(),
				m_xcomp.m_expressCorbaObjects.getExpressAgentDisplayString(),
				m_xcomp.m_expressCorbaObjects.getExpressServerScript());
		} catch (Exception ex) {
			// Other exceptions are only logged, and the dialog stays open.
			Debug.println(this, ex);
		} catch (Throwable ncdfe) {
			// Catches throwables rethrown from the worker, such as NoClassDefFoundError; any other
			// Error is dropped silently.
			if (ncdfe instanceof NoClassDefFoundError)
			{
				Message.displayError2("20021",
					                  m_xcomp.m_expressCorbaObjects.getExpressAppName());
			}
		}
	}

	/**
	 * Saves only the startup flag and not the host list; any exception while saving is ignored,
	 * and the dialog is always disposed.
	 */
	private void doClose() {
		try {
			if (m_dontShowOnStartup.getState()) {
				m_appProps.setProperty("DiscoverOnStartup", "false");
			} else {
				m_appProps.setProperty("DiscoverOnStartup", "true");
			}

			m_appProps.save();
		} catch (Exception e) {
		};
		dispose();

	}

	public void windowOpened(WindowEvent we) {
	}

	public void windowClosing(WindowEvent we) {
		// Closing from the window frame disposes the dialog without saving anything.
		we.getWindow().dispose();
	}

	public void windowClosed(WindowEvent we) {

	}

	public void windowIconified(WindowEvent we) {
	}

	public void windowDeiconified(WindowEvent we) {
	}

	public void windowActivated(WindowEvent we) {
		// Each activation puts the focus back in the host area.
		m_txtHosts.requestFocus();

	}

	public void windowDeactivated(WindowEvent we) {
	}

	public void keyTyped(KeyEvent ke) {
	}

	public void keyPressed(KeyEvent ke) {
		// This listener is registered on the dialog in the constructor; Escape behaves like Close
		// and Enter like OK.
		if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
			doClose();
		}
		if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
			doOK();
		}
	}

	public void keyReleased(KeyEvent ke) {
	}
}
