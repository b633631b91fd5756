/*
 * Modal dialog that asks for a database user name, password and service, opens a thin JDBC
 * connection on a background thread, and accepts the login only when the session holds
 * SELECT_CATALOG_ROLE. Pressing OK starts doAuthenticate on its own thread through run, while the
 * event thread polls the shared _authenticated state alongside a TimeOutThread; the outcome
 * decides whether the dialog closes or stays open for another try. After it closes,
 * isAuthenticated, getConnection and the credential getters expose the result. DatabaseQuery
 * supplies the role lookup and Debug receives the diagnostics.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.jdbc.driver.OracleDriver;

public class DatabaseAuthDialog extends Dialog implements WindowListener, ActionListener, KeyListener, Runnable
{
	public LWTextField m_userID;
	public LWPasswordField m_password;
	public LWTextField m_service;

	/**
	 * Used only to seed the starting text of the user and password fields in createUI.
	 */
	private String _userid;
	private String _passwd;
	private String _connection;

	/**
	 * _bAuthenticated is the final answer returned by isAuthenticated and becomes true only when
	 * the OK flow sees _AUTHENTICATED; _authenticated is the three-state flag the authentication
	 * thread writes and the event thread polls.
	 */
	private boolean _bAuthenticated;
	private int _authenticated;

	/**
	 * Read together with _AUTHENTICATION_FAILED: null marks the missing-role case, while a
	 * non-null value carries the connect or query error for actionPerformed to rethrow.
	 */
	private SQLException _sqlException;

	private Connection _jdbcconn;

	/**
	 * Filled by doAuthenticate from the fields at each attempt, so they stay null until OK is
	 * first pressed.
	 */
	private String _dbuser;
	private String _dbpasswd;
	private String _dbConnection;

	private LWButton _OKButton;
    private LWButton _cancelButton;
    private LWButton _helpButton;

	private static final int _AUTHENTICATING = 0;
	private static final int _AUTHENTICATED = 1;
	private static final int _AUTHENTICATION_FAILED = -1;

	public DatabaseAuthDialog(Frame frame)
	{
        // Modal, so showing the dialog blocks input to the owner frame until it is disposed.
        super(frame,"Database Authenticate",true);
		Debug.println("Constuctor DatabaseAuthDialog");
		setResizable(true);

		// Initialize the values and create the actual dialog.
		_userid = "";
		_passwd = "";

		createUI();
	}

	/**
	 * Builds a two-column grid: each row puts a label in column 0 at width 1 and its field after
	 * it with REMAINDER width, which makes the next row start again at column 0; the final button
	 * row spans both columns, anchored south with horizontal fill and a 5-pixel top inset.
	 */
	private void createUI() {
		_jdbcconn = null;

		LWLabel labelUserID = new LWLabel("User Name :");
		m_userID = new LWTextField(_userid);
		LWLabel labelPassword = new LWLabel("Password :");
		m_password = new LWPasswordField(_passwd);
		LWLabel labelService = new LWLabel("Service :");
		m_service = new LWTextField(_connection);

		_OKButton = new LWButton();
		_cancelButton = new LWButton();
		_OKButton.addActionListener(this);
		// Marking OK as default lets Enter trigger it.
		_OKButton.setDefault(true);
		_cancelButton.addActionListener(this);

		setLocation(300,200);
        setSize(300,175);

		GridBagLayout gb = new GridBagLayout() ;
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.WEST;
        setLayout(gb);

		gbc.insets = new Insets(2,2,2,2);
		gb.setConstraints(labelUserID, gbc);
		add(labelUserID);

		gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(m_userID, gbc);
		add(m_userID);

		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridwidth = 1;
		gb.setConstraints(labelPassword, gbc);
		add(labelPassword);

		gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(m_password, gbc);
		add(m_password);



		gbc.gridx = 0;
		gbc.gridy = GridBagConstraints.RELATIVE;
		gbc.gridwidth = 1;
		gb.setConstraints(labelService, gbc);
		add(labelService);

		gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gb.setConstraints(m_service, gbc);
		add(m_service);



        {
            EwtContainer butContainer = new EwtContainer();
            butContainer.setLayout(new FlowLayout(FlowLayout.RIGHT));
            ButtonBar buttonBar = new ButtonBar();
            butContainer.add(buttonBar);
            buttonBar.add(_OKButton);
            buttonBar.add(_cancelButton);
            gbc.gridx = 0;
            gbc.gridy = GridBagConstraints.RELATIVE;
            gbc.anchor = GridBagConstraints.SOUTH;
            gbc.insets = new Insets(5,0,0,0);
            gbc.fill = GridBagConstraints.HORIZONTAL;
            gbc.gridwidth = 2;
            gb.setConstraints(butContainer, gbc);
            add(butContainer);
        }

		setResizable(false);

		// Registering itself lets windowClosing dispose the dialog and windowActivated set focus.
		addWindowListener(this);
	}

	public void actionPerformed(ActionEvent e)
	{
		Debug.println("actionPerformed(" + e.toString() + "):");

		if(e.getSource() == _OKButton)
		{
			try
			{
				TimeOutThread  timeoutThread;

		 		// The loop below checks about every 500 ms, so the 20000 ms limit allows roughly
		 		// 40 checks before the timer ends the wait.
		 		timeoutThread = new TimeOutThread(20000);

 				Thread authThread;

	 		    authThread = new Thread(this, "Authenticate Thread");

				authThread.start();
				timeoutThread.start();

				// Set for this attempt; the loop waits until doAuthenticate moves the flag to
				// _AUTHENTICATED or _AUTHENTICATION_FAILED, or until getState_2 turns true.
				_authenticated = _AUTHENTICATING;
      		    while(timeoutThread.getState_2() == false) // Time out not reached
                {
                    if(_authenticated != _AUTHENTICATING )
 					{
      			   	    break;
					} // we come out for both Authenticated and Not-Authenticated cases
				   	Thread.sleep(500);
                }
		   	    // Failure with no exception means the connection worked but the role was missing;
		   	    // returning here skips dispose, so the dialog stays open with the timer left
		   	    // running.
		   	    if ( _authenticated == _AUTHENTICATION_FAILED && _sqlException == null)
				{ // we don't want to stop the timer in this case
			          // This is the case we bumped into the "Not enough privilege" case
				   Debug.println("NOT ENOUGH PRIVILEGES in the DB");
				   return ;
		        }
				else if ( _authenticated == _AUTHENTICATION_FAILED && _sqlException != null)
				              // stop the timer for non-privilege cases
				{
					// A connect or query failure stops an unexpired timer, resets the flag and
					// rethrows so the catch below logs the error codes; dispose is skipped, so the
					// dialog stays open.
					if (timeoutThread.getState_2() == false)
						timeoutThread.stop();
					_authenticated = _AUTHENTICATING;
					throw _sqlException;
				}
		        // On expiry the authentication thread is stopped and control falls through to
		        // dispose with _bAuthenticated left unchanged.
		        if (timeoutThread.getState_2() == true)
				{
					authThread.stop();
					Debug.println("TimeOut Expired");
				}
				// Only this branch sets the success flag before the dialog closes.
				if (_authenticated == _AUTHENTICATED)
				{
					if (timeoutThread.getState_2() == false)
						timeoutThread.stop();
					_bAuthenticated = true;
				}
				dispose();
			}
			catch (SQLException se)
			{
				// Logs the exception with its vendor error code, plus the next chained exception
				// and its code if present; the dialog remains open for another attempt.
				Debug.println(se);
				Debug.println("actionPerformed(): SQLException errcode="+Integer.toString(se.getErrorCode()));
				SQLException se2 = se.getNextException();
				if(se2 != null)
				{
					Debug.println(se2);
					Debug.println("actionPerformed(): SQLException.getNextException() errcode="+Integer.toString(se2.getErrorCode()));
				}
				Debug.println("Database Authentication Failed");

			}
			catch (Exception excep)
			{
				Debug.println (excep);
			}
		}
		// Cancel clears the result so isAuthenticated returns false, then closes the dialog.
		if(e.getSource() == _cancelButton)
		{
			_bAuthenticated = false;
			dispose();
		}
	}

	/**
	 * Entry point of the authentication thread started in actionPerformed.
	 */
	public void run()
	{
		doAuthenticate();
	}

	private void doAuthenticate()
	{
		try
		{
            // The Oracle driver is registered again on every attempt, before the URL is built.
            DriverManager.registerDriver(new OracleDriver());
			String sConn = m_service.getText().trim();
			// The trimmed service text is appended to the thin-driver prefix, e.g. host:1521:SID
			// becomes jdbc:oracle:thin:@host:1521:SID; the user name is trimmed but the password
			// is used exactly as typed.
			_dbConnection = "jdbc:oracle:thin:@"+sConn;
			_dbuser = m_userID.getText().trim();
			_dbpasswd = m_password.getText();

			_jdbcconn = DriverManager.getConnection(_dbConnection,_dbuser, _dbpasswd);
			Debug.println("doAuthenticate(): Authenticated.");
			DatabaseQuery dq = new DatabaseQuery ( _jdbcconn );
            // use this to make sure the user has select_catalog_role
            boolean bhasSelectCatalogRole = false;

			// Roles come from the session's enabled roles, and the comparison ignores case, so
			// "select_catalog_role" also matches.
			String[] result = dq.getRolesForUser(); // get all roles for this userId
            for ( int i = 0 ; i < result.length; i++)
						{
							if(result[i].equalsIgnoreCase("SELECT_CATALOG_ROLE"))
							{
								bhasSelectCatalogRole = true;
								break;
							}
						}

						if ( !bhasSelectCatalogRole )
						{
							// Closes the new connection and reports failure with a null exception,
							// which actionPerformed treats as the privilege case rather than an
							// error.
							_authenticated = _AUTHENTICATION_FAILED;
							_sqlException = null; // special value for sql exception
										// if SELECT_CATALOG_ROLE is missing
							_jdbcconn.close();
							return ;
						}
			_authenticated = _AUTHENTICATED;
		} catch(SQLException e)
		{
			Debug.println("doAuthenticate(): " + e.toString());
			_authenticated = _AUTHENTICATION_FAILED;
			_sqlException = e;
		}
	}
	/**
	 * getUser and getPassword read the live, untrimmed field text, whereas getDatbaseUser and
	 * getDatabasePassword return the values captured at the last attempt.
	 */
	public String getUser()
	{
		return m_userID.getText();
	}
	public String getPassword()
	{
		return m_password.getText();
	}
	/**
	 * Null until doAuthenticate opens a connection.
	 */
	public Connection getConnection()
	{
		return _jdbcconn;
	}

	public boolean isAuthenticated()
	{
		return _bAuthenticated;
	}

	public String getDatbaseUser()
	{
		return _dbuser;
	}

	public String getDatabasePassword()
	{
		return _dbpasswd;
	}

	public String getDatabaseConnectionString()
	{
		return _dbConnection;
	}

	public void keyTyped(KeyEvent e) {}

	public void keyPressed(KeyEvent e) {}

	/**
	 * Enter released on the OK button acts like a click.
	 */
	public void keyReleased(KeyEvent e)
	{
		if((e.getSource() == _OKButton) && (e.getKeyCode() == KeyEvent.VK_ENTER))
		{
			((AbstractButton)_OKButton).simulatePush();
		}
	}

	// WindowListener implementation
    public void windowOpened(WindowEvent e)
    { }
    /**
     * Closing from the window frame disposes without touching _bAuthenticated.
     */
    public void windowClosing(WindowEvent e)
    { e.getWindow().dispose(); }
    public void windowClosed(WindowEvent e)
    { }
    public void windowIconified(WindowEvent e)
    { }
    public void windowDeiconified(WindowEvent e)
    { }
    /**
     * Each activation returns focus to the user name field.
     */
    public void windowActivated(WindowEvent e)
    {
       ((LWTextComponent)m_userID).requestFocus();
    }
    public void windowDeactivated(WindowEvent e)
    { }

}
