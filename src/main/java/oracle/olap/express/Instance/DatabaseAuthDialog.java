/*
 * A modal login dialog that collects a database user, password, connection and role, then tries a
 * JDBC logon on a worker thread while the event handler waits for either a result or a timeout.
 * The OK handler starts a thread whose run calls doAuthenticate; that method turns the connection
 * text into a jdbc URL, connects, and accepts the logon only if the user holds
 * SELECT_CATALOG_ROLE. The worker writes _authenticated, _sqlException and _jdbcconn, and the OK
 * handler polls and reads them. Callers read isAuthenticated, getConnection and the database
 * getters after the dialog closes.
 */
package oracle.olap.express.Instance;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.jdbc.driver.OracleDriver;
import oracle.olap.express.AdminCommon.DatabaseQuery;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.TimeOutThread;

public class DatabaseAuthDialog extends BufferedDialog implements WindowListener,
    ActionListener, KeyListener, ItemListener, Runnable {
  //user interface members
  public LWTextField m_userID;
  public LWPasswordField m_password;
  public LWTextField m_service;

  private String _userid;
  private String _passwd;
  private String _role;
  private String _connection;
  private String _connectionDisplay;
  private boolean _bNormalOnly;
  private boolean _bEditConnection;
  private boolean _bAuthenticated;
  /**
   * Holds one of the three authentication states declared below; the OK handler resets it to
   * _AUTHENTICATING before each attempt.
   */
  private int _authenticated;
  private Cursor _currentCursor;
  /**
   * Holds any Throwable from the worker, not only SQL errors; a failed state with this left null
   * means the role check rejected the user.
   */
  private Throwable _sqlException;
  private Connection _jdbcconn;
  private LWChoice _roleChoice;
  //database connection information for return values.
  private String _dbuser;
  private String _dbpasswd;
  private String _dbrole;
  private String _dbConnection;
  private String _dbConnectionDisplay;
  
  //generic LWButtons class for creating OK, Cancel, and Help  buttons
  private IButton _OKButton;
  private IButton _cancelButton;
  private IButton _helpButton;
  //authentication states
  private static final int _AUTHENTICATING = 0;
  private static final int _AUTHENTICATED = 1;
  private static final int _AUTHENTICATION_FAILED = -1;


  /**
   * The values are stored before createUI runs because createUI reads them to fill the fields and
   * pick the role; the parent is cast to Frame to set the icon.
   */
  public DatabaseAuthDialog(BufferedFrame parent, String user, String passwd,
                            String role, String connection, String connDisplay,
                            boolean bNormalOnly, boolean bEditConnection,
                            Image image) {
    super(parent, Global.getMessage2("00205"), true);   
    Debug.println(this, "Constuctor()", 2);
    ((Frame) parent).setIconImage(image);
    this.setResizable(true);

    _userid = user;
    _passwd = passwd;
    _role = role;
    _connection = connection;
    _connectionDisplay = connDisplay;
    _dbConnectionDisplay = connDisplay;

    _bNormalOnly = bNormalOnly;
    _bEditConnection = bEditConnection;
    createUI();
  }

  /**
   * _role, _connection and _connectionDisplay stay null and _bEditConnection stays false, so the
   * service field is disabled and doAuthenticate falls back to the field text because _connection
   * is null.
   */
  public DatabaseAuthDialog(BufferedFrame parent) {
    super(parent, Global.getMessage2("00200"), true);
    Debug.println(this, "Constuctor()", 2);
    this.setResizable(true);

    _userid = "";
    _passwd = "";
    createUI();

  }

  private void createUI() {

    // Cleared here so getConnection returns null until a logon succeeds.
    _jdbcconn = null;

    //set up the help
    this.setHelpBook("InMgr82");
    this.setHelpTopic("vtosim_authenticate_dialog_box");

    //Getting all of the user interface components ready
    FocusLabel uid_label = new FocusLabel();
    m_userID = new LWTextField(_userid);
    FocusLabel pass_label = new FocusLabel();
    m_password = new LWPasswordField(_passwd);
    FocusLabel conn_label = new FocusLabel();
    m_service = new LWTextField(_connection);
    // When the connection cannot be edited, the field shows the display form, while doAuthenticate
    // still uses _connection rather than this text, unless _connection is null.
    if (!_bEditConnection) {
      m_service.setEnabled(false);
      m_service.setText(_connectionDisplay);
    }
    FocusLabel role_label = new FocusLabel();
    _roleChoice = new LWChoice();
    _roleChoice.addItemListener(this);

    _OKButton = new IButton();
    _cancelButton = new IButton();
    _helpButton = new IButton();
    //Setting up our interface components
    uid_label.setFocusComponent(m_userID);
    uid_label.setLabel(Global.getMessage2("00201") );
    pass_label.setFocusComponent(m_password);
    pass_label.setLabel(Global.getMessage2("00202") );
    conn_label.setFocusComponent(m_service);
    conn_label.setLabel(Global.getMessage2("00204") );

    role_label.setFocusComponent(_roleChoice);
    role_label.setLabel(Global.getMessage2("00209") );
    // The first role item is always present; the other two are added only when _bNormalOnly is
    // false.
    _roleChoice.add(Global.getMessage2("00210"));
    if (!_bNormalOnly) {
      _roleChoice.add(Global.getMessage2("00211"));
      _roleChoice.add(Global.getMessage2("00212"));
    }
    // Selects the item that matches _role, ignoring case; a null or unmatched _role matches
    // nothing, so this loop selects no item.
    for (int i = 0; i < _roleChoice.getItemCount(); i++) {
      if (_roleChoice.getItem(i).equalsIgnoreCase(_role)) {
        _roleChoice.select(_roleChoice.getItem(i));
      }
    }

    _OKButton.setLabel(Global.getMessage2( "00001"));
    _OKButton.addActionListener(this);
    ((PushButton) _OKButton).setDefault(true);
    _cancelButton.setLabel(Global.getMessage2( "00002"));
    _cancelButton.addActionListener(this);
    _helpButton.setLabel(Global.getMessage2( "00003"));
    _helpButton.addActionListener(this);

    ((PushButton) _OKButton).setDefault(true);

    setLocation(300, 200);
    setSize(400, 225);
    GridBagLayout gb;
    GridBagConstraints cstr;
    gb = new GridBagLayout();
    cstr = new GridBagConstraints();
    // Each row puts a label in column 0 and gives its field gridwidth REMAINDER, which ends the
    // row; gridx 0 with gridy RELATIVE then starts the next row below.
    cstr.anchor = GridBagConstraints.WEST;
    setLayout(gb);

    //uid label
    cstr.insets = new Insets(2, 2, 2, 2);
    gb.setConstraints(uid_label, cstr);
    add(uid_label);
    //uid text field
    cstr.gridx = GridBagConstraints.RELATIVE;
    cstr.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(m_userID, cstr);
    add(m_userID);
    //password label
    cstr.gridx = 0;
    cstr.gridy = GridBagConstraints.RELATIVE;
    cstr.gridwidth = 1;
    gb.setConstraints(pass_label, cstr);
    add(pass_label);
    //password text box
    cstr.gridx = GridBagConstraints.RELATIVE;
    cstr.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(m_password, cstr);
    add(m_password);
    //connection label
    cstr.gridx = 0;
    cstr.gridy = GridBagConstraints.RELATIVE;
    cstr.gridwidth = 1;
    gb.setConstraints(conn_label, cstr);
    add(conn_label);
    //connection text field
    cstr.gridx = GridBagConstraints.RELATIVE;
    cstr.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(m_service, cstr);
    add(m_service);
    //role label
    cstr.gridx = 0;
    cstr.gridy = GridBagConstraints.RELATIVE;
    cstr.gridwidth = 1;
    gb.setConstraints(role_label, cstr);
    add(role_label);
    //role choice
    cstr.gridx = GridBagConstraints.RELATIVE;
    cstr.gridwidth = GridBagConstraints.REMAINDER;
    gb.setConstraints(_roleChoice, cstr);
    add(_roleChoice);

    Container box = new EwtContainer();
    //Putting our button panel to good use to lay out the UI buttons
    box.setLayout(new FlowLayout(FlowLayout.RIGHT));
    ButtonBar buttonPanel = new ButtonBar();
    box.add(buttonPanel);
    buttonPanel.add(_OKButton);
    buttonPanel.add(_cancelButton);
    buttonPanel.add(_helpButton);
    //Finally adding the buttons
    cstr.gridx = 0;
    cstr.gridy = GridBagConstraints.RELATIVE;
    cstr.anchor = GridBagConstraints.SOUTH;
    cstr.insets = new Insets(5, 0, 0, 0);
    cstr.fill = GridBagConstraints.HORIZONTAL;
    cstr.gridwidth = 2;
    gb.setConstraints(box, cstr);
    add(box);

    //Make sure window listening get added so we will know when somebody
    //tries to close us using the window system.
    addWindowListener(this);

    // pack resizes the dialog to the components' preferred sizes, replacing the size set above.
    pack();
  }

  public void actionPerformed(ActionEvent ae) {
    Debug.println(this, "actionPerformed(" + ae.toString() + "):", 2);

    //OK button is clicked
    if (ae.getSource() == _OKButton) {
      try {
        // Saved so every exit path below can restore it after the wait cursor.
        _currentCursor = this.getCursor();
        this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        TimeOutThread timeoutTask;
        Thread authThread;
        // Reset before starting the worker so the wait loop cannot exit on the previous attempt's
        // result.
        _authenticated = _AUTHENTICATING;
        timeoutTask = new TimeOutThread(Global.getGeneralTimeOut());
        authThread = new Thread(this,"Database Authenticate Thread");
        authThread.start();   //runs doAuthenticate()

        timeoutTask.start();
        // Polls every 500 ms on the thread that delivered the click, leaving the loop when
        // getState_2 reports true or the worker has left the _AUTHENTICATING state.
        while (!timeoutTask.getState_2() &&
               (_authenticated == _AUTHENTICATING)) {
          Thread.sleep(500);    //need to slow down the loop.
        }
        Debug.println(this,
                            "actionPerformed(): out of while timeout and authentication loop");
        //not enough privilege
        if ( (_authenticated == _AUTHENTICATION_FAILED) &&
            _sqlException == null) {
          this.setCursor(_currentCursor);
          Debug.println(this,
                              "actionPerformed(): not enough privileges");
          Message.displayError2( "20017");
          if (timeoutTask.getState_2() == false) {
            timeoutTask.terminate();
          }
          return;
        }

        //SQLException;
        if ( (_authenticated == _AUTHENTICATION_FAILED) &&
            _sqlException != null) {
          Debug.println(this,
                              "actionPerformed(): SQLException");
          if (timeoutTask.getState_2() == false) {
            timeoutTask.terminate();
          }
          _authenticated = _AUTHENTICATING;
          throw _sqlException;
        }

        // On timeout the worker is stopped and an error shown, then control falls through;
        // _authenticated is then usually still _AUTHENTICATING, so _bAuthenticated stays false
        // while the dialog is disposed.
        if (timeoutTask.getState_2() == true) { //time is out
          Debug.println(this,
              "actionPerformed(): Timeout expired");
          authThread.stop();
          this.setCursor(_currentCursor);
          Message.displayError2( "20022");
        }
        if (_authenticated == _AUTHENTICATED) {
          Debug.println(this,
                              "actionPerformed(): authenticated");
          if (timeoutTask.getState_2() == false) {
            timeoutTask.terminate();
          }
          _bAuthenticated = true;
        }
        // Reached only on success or timeout, because both failure paths above return or throw
        // first.
        this.dispose();
      }
      catch (SQLException sqlException) { //SQLException
        this.setCursor(_currentCursor);
        Debug.println(this,sqlException);
        Debug.println(this,
                            "actionPerformed(): SQLException errcode=" +
                            Integer.toString(sqlException.getErrorCode()) );
        // A chained exception, if present, is logged as well, but only the first is shown to the
        // user.
        SQLException sqlException2 = sqlException.getNextException();
        if(sqlException2 != null) {
          Debug.println(this,sqlException2);
          Debug.println(this,
              "actionPerformed(): SQLException.getNextException() errcode=" +
              Integer.toString(sqlException2.getErrorCode()) );
        }
        Message.displayError2( "20016",sqlException.toString());
      }
      catch (java.lang.Exception e) {
        this.setCursor(_currentCursor);
        Debug.println(this,e);
        Message.handleException (e);
      }
      catch (java.lang.Throwable e) {
        this.setCursor(_currentCursor);
        Debug.println(this,e);
        Message.handleException (e);
      }
    }
    //Cancel button is clicked
    if (ae.getSource() == _cancelButton) {
      // Cancel explicitly clears the flag, so isAuthenticated reports false even after an earlier
      // success in the same dialog.
      _bAuthenticated = false;
      this.dispose();
    }

    //Help button is clicked
    if (ae.getSource() == _helpButton) {
      this.showHelp();
    }
  }

  //Just to implement the runnable interface 
  public void run() {
    doAuthenticate();
    Debug.println(this,"run(): over");

  }

  /**
   * Never throws: every outcome ends in a new _authenticated state, with any error kept in
   * _sqlException for the OK handler to rethrow.
   */
  private void doAuthenticate() {
    try {
      DriverManager.registerDriver(new OracleDriver());
      _dbConnection = _connection;

      // Reads the text field when the connection is editable or no connection was given, otherwise
      // the supplied connection. For example, "host:1521:orcl" becomes
      // "jdbc:oracle:thin:@host:1521:orcl", and "mydb" has no colon, so it becomes
      // "jdbc:oracle:oci8:@mydb".
      String sConn = (_bEditConnection || _connection == null
                      ? m_service.getText() : _connection).trim();
      if (!sConn.startsWith("jdbc:")) {
        if (sConn.indexOf(":") >= 0 ) {
          sConn = "jdbc:oracle:thin:@" + sConn;
        }
        else {
          sConn = "jdbc:oracle:oci8:@" + sConn;
        }
      }

      Debug.println(this,
                          "doAuthenticate(): Authenticating _sConn=" + sConn);
      // A _connection that is already a jdbc: URL is used as is, ignoring the text field;
      // otherwise the normalized connection value wins.
      if (_connection != null && !_connection.startsWith("jdbc:")) {
        _dbConnection = sConn;

      }

      Debug.println(this,
                          "doAuthenticate(): Authenticating _dbConnection=" +
                          _dbConnection);
      Debug.println(this,
                          "doAuthenticate(): Authenticating connection =" + _connection);
      // Covers a null _connection, where neither assignment above produced a URL.
      if (_dbConnection == null) {
        _dbConnection = sConn;
      }
      _dbuser = m_userID.getText().trim();
      // The user name is trimmed but the password is kept exactly as typed.
      _dbpasswd = m_password.getText();
      _dbrole = _roleChoice.getSelectedItem();
      Debug.println(this,
                          "doAuthenticate(): role=" +
                          _dbrole );
      Debug.println(this,
                          "doAuthenticate(): Authenticating _dbConnection=" +
                          _dbConnection);
      /*JDBC Driver info*/
      Properties dbProperties = new Properties();
      dbProperties.put("user", _dbuser);
      dbProperties.put("password", _dbpasswd);
      //non-normal roles log on as the selected role
      if ( (_dbrole!=null)&&
          (!_dbrole.equalsIgnoreCase("NORMAL")) ) {
        // Any role other than NORMAL, compared without case, is passed in lower case as the
        // internal_logon property.
        dbProperties.put("internal_logon", _dbrole.toLowerCase() );
      }

      _jdbcconn = DriverManager.getConnection(_dbConnection, dbProperties);

      Debug.println(this, "doAuthenticate(): Authenticated.");
      //the login is rejected unless the user holds SELECT_CATALOG_ROLE
      boolean bSelectCatalog = false;
      // A null role list counts as no roles, so the logon is rejected.
      DatabaseQuery dbQ = new DatabaseQuery(_jdbcconn);
      String[] roles = dbQ.getRolesForUser();
      if(roles != null) {
        for(int i = 0; i < roles.length; i++) {
          if(roles[i].equalsIgnoreCase("SELECT_CATALOG_ROLE")) {
            bSelectCatalog = true;
          }
        }
      }
      if(!bSelectCatalog) {
        _authenticated = _AUTHENTICATION_FAILED;
        _sqlException = null;
        // The connection is closed, but _jdbcconn still refers to it, so getConnection returns a
        // closed connection after this failure.
        _jdbcconn.close();
        return;
      }
      
      _authenticated = _AUTHENTICATED;
      return;

    }
    catch (SQLException sqlException) { //SQLException
      Debug.println(this,
                          "doAuthenticate(): SQLException " +
                          sqlException.toString() );
      // Storing the exception and state lets the OK handler's wait loop end and rethrow it on its
      // own thread.
      _authenticated = _AUTHENTICATION_FAILED;
      Debug.println(this,
          "doAuthenticate(): _AUTHENTICATION_FAILED _authenticated=" +
          _authenticated);

      _sqlException = sqlException;
      return;
    }
    catch (java.lang.Exception e) {
      Debug.println(this,
                          "doAuthenticate(): " + e.toString());
      _authenticated = _AUTHENTICATION_FAILED;
      _sqlException = e;
      return;
    }
    catch (java.lang.Throwable t) {
      Debug.println(this,
                          "doAuthenticate(): Throwable " + t.toString());
      _authenticated = _AUTHENTICATION_FAILED;
      _sqlException = t;

      return;
    }
  }

  /**
   * Clicks OK from code, running the same handler, wait and dialog disposal as a user click.
   */
  public void simulatePushOK() {
    _OKButton.simulatePush();
  }

  /**
   * Returns the field's current text, untrimmed, unlike getDatbaseUser, which returns the trimmed
   * copy taken at OK time.
   */
  public String getUser() {
    return m_userID.getText();
  }

  public String getPassword() {
    return m_password.getText();

  }

  /**
   * Null until a connection opens; after a failed role check it returns the closed connection.
   */
  public Connection getConnection() {
    return _jdbcconn;
  }

  /**
   * True only after a logon that passed the role check within the timeout.
   */
  public boolean isAuthenticated() {
    return _bAuthenticated;
  }

  public String getDatbaseUser() {
    return _dbuser;
  }

  public String getDatabasePassword() {
    return _dbpasswd;
  }

  public String getDatabaseRole() {
    return _dbrole;
  }

  public String getDatabaseConnectionString() {
    return _dbConnection;
  }

  /**
   * Set only by the first constructor; doAuthenticate never changes it.
   */
  public String getDatabaseConnectionDisplayString() {
    return _dbConnectionDisplay;
  }

  public void keyTyped(KeyEvent e) {
  }

  public void keyPressed(KeyEvent e) {
  }

  /**
   * Pressing Enter while the OK button is the event source triggers the same path as clicking OK.
   */
  public void keyReleased(KeyEvent e) {
      if ( ((e.getSource() == _OKButton) &&
            (e.getKeyCode() == KeyEvent.VK_ENTER)) ) {
        _OKButton.simulatePush();
      }
  }

  public void windowOpened(WindowEvent e) {
  }

  /**
   * Closing from the window system disposes without touching _bAuthenticated, so it keeps its
   * prior value.
   */
  public void windowClosing(WindowEvent e) {
    e.getWindow().dispose();
  }

  public void windowClosed(WindowEvent e) {
  }

  public void windowIconified(WindowEvent e) {
  }

  public void windowDeiconified(WindowEvent e) {
  }

  public void windowActivated(WindowEvent e) {
    // Moves the caret to the user field on each activation.
    m_userID.requestFocus();
  }

  public void windowDeactivated(WindowEvent e) {
  }


  /**
   * Role changes need no handling here because doAuthenticate reads the selected item at OK time.
   */
  public void itemStateChanged(ItemEvent ie) {
  }

}
