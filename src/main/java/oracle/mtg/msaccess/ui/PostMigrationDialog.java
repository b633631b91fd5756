/*
 * Shows a modal dialog that collects an Oracle username, password and ODBC data source name,
 * checks them by connecting through the JDBC-ODBC bridge, and reports whether the user confirmed.
 * The constructors store default values and ask the integration whether the destination is Oracle
 * Lite, which changes the prompts and skips the DBA check. run() builds the layout, fills the
 * fields from the stored values, shows the dialog and returns _okPressed once a listener has
 * disposed it. Only a successful OK press copies the entered values into _user, _pass, _serv and
 * _bRemoveLocalTables, so the getters should be read after run() returns. Cancel, the window close
 * box and Escape all clear _okPressed and dispose the dialog.
 */
package oracle.mtg.msaccess.ui;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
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
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.migrationUI.WizardPageText;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

import sun.jdbc.odbc.JdbcOdbcDriver;

/**
  *
  * This class implements the dlg containing migration values.
  *
  */
public class PostMigrationDialog implements KeyListener, ItemListener,
	ResConsts
{
	/**
	  * Constructor for the Post Migration dlg.
	  *
	  */
	public PostMigrationDialog(WorkbenchIntegration integration)
	{
		// Delegates with "system" as the user and an empty password and service; the empty
		// password keeps _bTryLoggingIn false.
		this(integration,"system", "", "");
	}


        /**
          * Constructor for the Post Migration dlg.
          *
          */
        public PostMigrationDialog(WorkbenchIntegration integration, String user,
                                   String pass, String serv)
        {
                // Stored first because the destination check below casts and reads it.
                _integration = integration;

		// If the cast or the lookup throws, the error is only printed and _bDestinationOlite stays
		// false, so the Oracle8 prompts and the DBA role check are used.
		try
		{
		  // Check whether the destination is Oracle8 or Oracle8Lite
		  _bDestinationOlite =
		    ((UIIntegration)_integration).getOracleModelClient().
		    isDestinationOLite();

		}
		catch (Exception e)
		{
		  // String.valueOf turns a null message into the text "null" instead of failing inside
		  // concat.
		  System.out.println("".concat(String.valueOf(e.getMessage())));
		}//end try-catch

                this._user = user;
                this._pass = pass;
                this._serv = serv;

                // Both values must be non-null and non-empty; for example, user "scott" with
                // password "" leaves the flag false.
                if (this._user != null && !this._user.equals("")
                    && this._pass != null && !this._pass.equals(""))
                {
                        this._bTryLoggingIn = true;
                }//end if

                // Default title from the bundle; setTitleText can replace it, but only before
                // run(), which reads it once when creating the dialog.
                _dlgTitleText = _res.getString(MODIFY_ACCESS_DB_TITLE);
        }


        /**
         * Returns the title that run() passes to the dialog it creates.
         */
        public String getTitleText()
        {
                return _dlgTitleText;
        }


        /**
         * Only affects dialogs created by later calls to run().
         */
        public void setTitleText(String titleText)
        {
                this._dlgTitleText = titleText;
        }


        /**
         * Builds a new dialog on every call, so it can be called again; returns true only when the
         * OK listener validated a DBA login and disposed the dialog.
         */
        public boolean run()
        {
                // Set flag on whether or not ok btn was pressed
                this._okPressed = false;

                // Create the modal dialog
                this._dlg = new BufferedDialog(
                                    MigrationApp.APP_FRAME,
                                    this.getTitleText(),
                                    true);
	        // The help book and topic set here are what HelpListener's showHelp displays.
	        this._dlg.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
        	// Topic name used by the Help button for this dialog.
        	this._dlg.setHelpTopic("modify_access");
                // The size must be set before the centering code reads getSize further down.
                this._dlg.setSize(475, 425);
                // Registers this object so keyTyped can close the dialog on Escape.
                this._dlg.addKeyListener(this);

                //Gridbag
                GridBagLayout gb = new GridBagLayout();
                // One layout and one constraints object serve all three panels; buildConstraints
                // rewrites gbc before each setConstraints, and GridBagLayout keeps its own copy
                // per component, so reuse does not disturb earlier components.
                GridBagConstraints gbc = new GridBagConstraints();

                // Set up the image panel for the dialog
                EwtContainer imgPanel = new EwtContainer();
                imgPanel.setLayout(gb);
                imgPanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
                // The intro picture is loaded through the application object, which must be a
                // WebApplication for this cast to succeed.
                Image cwintroImage = ((WebApplication)MigrationApp.APP).
                                     getImage("images/CW_Intro.gif");
                ImageCanvas cwintro = new ImageCanvas(cwintroImage);
                GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 30, 100, 0,
                                               GridBagConstraints.WEST,
                                               new Insets(0, 0, 0, 0));
                gb.setConstraints(cwintro, gbc);
                imgPanel.add(cwintro);

                Container msgPanel = new EwtContainer();
                msgPanel.setLayout(gb);

                // Set up the introduction text
		String str = "";
		// The intro text depends on the destination type found in the constructor.
		if(_bDestinationOlite == true)
		{
		   str = _res.getString(MODIFY_ACCESS_DATABASE_FOR_OLITE);
		}
		else
		{
		   str = _res.getString(MODIFY_ACCESS_DATABASE_FOR_ORACLE8);
		}

                // Intro text placed in the top row of the message panel, spanning both columns.
                WizardPageText txtIntro = new WizardPageText(str, 300);
                GridBagHelper.buildConstraints(gbc, 0, 0, 2, 1, 0, 10,
                                               GridBagConstraints.VERTICAL,
                                               GridBagConstraints.NORTH,
                                               new Insets(10, 0, 0, 0));
                gb.setConstraints(txtIntro, gbc);
                msgPanel.add(txtIntro);

		// Reset before choosing the login instructions with the same destination flag.
		str = "";

		if(_bDestinationOlite == true)
		{
		    str = _res.getString(ENTER_ORACLE_ODBC_DETAILS_FOR_OLITE);
		}
		else
		{
	            str = _res.getString(ENTER_ORACLE_ODBC_DETAILS_FOR_ORACLE8);
		}

		// Login instructions go in the second row, under the intro text.
		WizardPageText txtLogin = new WizardPageText(str, 300);
                GridBagHelper.buildConstraints(gbc, 0, 1, 2, 1, 0, 10,
                                               GridBagConstraints.VERTICAL,
                                               GridBagConstraints.NORTH,
                                               new Insets(20, 0, 10, 0));

                gb.setConstraints(txtLogin, gbc);
                msgPanel.add(txtLogin);
                // Grid row == 2
                LWLabel username = new LWLabel(_res.getString(ORACLE_USERNAME) +
                                               ":");
                GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);

                gb.setConstraints(username,gbc);
                msgPanel.add(username);

                // The text fields stay empty here; they are filled from _user, _pass and _serv
                // after the layout is complete.
                this._username = new LWTextField();
                GridBagHelper.buildConstraints(gbc, 1, 2, 1, 1, 80, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);
                gb.setConstraints(_username, gbc);
                msgPanel.add(_username);

                // Grid row == 3
                LWLabel passwd = new LWLabel(_res.getString(ORACLE_PASSWORD) +
                                             ":");
                GridBagHelper.buildConstraints(gbc, 0, 3, 1, 1, 0, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);
                gb.setConstraints(passwd, gbc);
                msgPanel.add(passwd);

                // A password field, so the typed characters are not shown.
                this._password = new LWPasswordField();
                GridBagHelper.buildConstraints(gbc, 1, 3, 1, 1, 0, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);
                gb.setConstraints(_password, gbc);
                msgPanel.add(_password);

                // Grid row == 4
                LWLabel service = new LWLabel(_res.getString(ORACLE_DATA_SOURCE));
                GridBagHelper.buildConstraints(gbc, 0, 4, 1, 1, 0, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);
                gb.setConstraints(service, gbc);
                msgPanel.add(service);

                // Takes the ODBC data source name that _getODBCconnection appends to the JDBC URL.
                this._service = new LWTextField();
                GridBagHelper.buildConstraints(gbc, 1, 4, 1, 1, 0, 0,
                                               GridBagConstraints.HORIZONTAL,
                                               GridBagConstraints.CENTER);
                gb.setConstraints(_service, gbc);
                msgPanel.add(_service);

                // The checkbox state is read only when OK succeeds, into _bRemoveLocalTables.
                _removeLocalTablesCheckBox = new LWCheckbox(
                    "Delete Local Tables");
                GridBagHelper.buildConstraints(gbc, 0, 5, 1, 1, 0, 0,
                                               GridBagConstraints.NONE,
                                               GridBagConstraints.WEST,
                                               new Insets(15, 0, 0, 0));
                gb.setConstraints(_removeLocalTablesCheckBox, gbc);

                // Ticking the box calls itemStateChanged, which shows a warning about deleting the
                // local tables.
                _removeLocalTablesCheckBox.addItemListener(this);
                msgPanel.add(_removeLocalTablesCheckBox);

                // Grid row == 6
                Container btnBar = new ButtonBar();

                // Add OK Button
                PushButton okButton = new PushButton(_res.getString(oracle.mtg.plugin.ui.ResConsts.OK));
                // Marks OK as the dialog's default button.
                okButton.setDefault(true);
                btnBar.add(okButton);


		// Add CANCEL Button
		PushButton cancelButton = new PushButton(_res.getString(
                                oracle.mtg.plugin.ui.ResConsts.CANCEL));
                btnBar.add(cancelButton);

                //add help button
                PushButton helpButton = new PushButton(_res.getString(oracle.mtg.plugin.ui.ResConsts.HELP));
                btnBar.add(helpButton);
                helpButton.setLeftmost(true);
                helpButton.setRightmost(true);

                // The button bar spans both columns of the bottom row.
                GridBagHelper.buildConstraints(gbc, 0, 6, 2, 1, 0, 0,
                                               GridBagConstraints.NONE,
                                               GridBagConstraints.SOUTH,
                                               new Insets(15, 0, 5, 0));
                gb.setConstraints(btnBar, gbc);
                msgPanel.add(btnBar);


                // Setup main panel for the dlg
                Container mainPanel = new EwtContainer();
                mainPanel.setLayout(gb);
                // The main panel puts the image panel in the first column and the message panel
                // beside it.
                GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 0, 2,
                                               GridBagConstraints.WEST);
                gb.setConstraints(imgPanel, gbc);
                mainPanel.add(imgPanel);
                GridBagHelper.buildConstraints(gbc, 1, 0, 1, 1, 0, 0, 1,
                                               GridBagConstraints.EAST);
                gb.setConstraints(msgPanel, gbc);
                mainPanel.add(msgPanel);

                // Set fields values from known values being passed in
                _username.setText(this._user);
                _password.setText(this._pass);
                _service.setText(this._serv);
                // Starts unticked on every run, so local tables are removed only if the box is
                // ticked again.
                _removeLocalTablesCheckBox.setState(false);

                // Listeners are attached after the fields exist because they read and change them.
                OkListener okListener = new OkListener();
                okButton.addActionListener(okListener);

                CancelListener cancelListener = new CancelListener();
                cancelButton.addActionListener(cancelListener);

                //add help button
                HelpListener helpListener = new HelpListener();
                helpButton.addActionListener(helpListener);

                // Add listener to handle if user selects X to close dialog
                WindowCloseListener windowListener = new WindowCloseListener();
                // This listener treats the close box like Cancel and sets focus when the window
                // opens.
                this._dlg.addWindowListener(windowListener);

                // Add the main panel
                this._dlg.add(mainPanel);

                // Get the dialog to be centered on the screen
                Dimension scrnDimension = Toolkit.getDefaultToolkit().
                                          getScreenSize();
                Dimension frmDimension = this._dlg.getSize();
                // Centers the dialog; for example, a 1024x768 screen and the 475x425 dialog give
                // the location (274, 171).
                this._dlg.setLocation((scrnDimension.width - frmDimension.width)
                                      / 2, (scrnDimension.height
                                      - frmDimension.height) / 2);

                // Show a non-resizable dlg to the user
                this._dlg.setResizable(false);
                // run() continues only after this call returns; with the modal dialog that is
                // after a listener has disposed it.
                this._dlg.setVisible(true);

                // False unless the OK listener completed, because the flag was reset at the start
                // of run().
                return(this._okPressed);

	}//end run()


	/**
	 * Checks the username, then the password, then the service; the first empty one gets an alert
	 * and focus, and the later ones are not checked until the next press.
	 */
	class OkListener implements ActionListener
	{
		public void actionPerformed(ActionEvent e)
		{
			String username = _username.getText();
			String password = _password.getText();
			String service = _service.getText();

			// Check that a username has been entered
			if (username == null || username.equals(""))
			{
			        // The alert runs and is disposed before focus goes back to the empty field in
			        // the dialog.
			        Alert alert = new Alert(_dlg,
				    _res.getString(ENTER_ORACLE_USERNAME),
				    1,
				    1);

	                        alert.setTitle(_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			        alert.runAlert();
                                ((BufferedDialog)alert).dispose();

			        _username.requestFocus();
			}
			else if (password == null || password.equals(""))
			{
			        // Reached only when a username was entered but the password is empty.
			        Alert alert = new Alert(_dlg,
				    _res.getString(ENTER_ORACLE_PASSWORD),
				    1,
				    1);

	                        alert.setTitle(_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			        alert.runAlert();
                                ((BufferedDialog)alert).dispose();

			        _password.requestFocus();
			}
			else if (service == null || service.equals(""))
			{
			        // Reached only when the username and password are filled but the data source
			        // is empty.
			        Alert alert = new Alert(_dlg,
				    _res.getString(ENTER_ORACLE_DATA_SOURCE),
				    1,
				    1);

	                        alert.setTitle(_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			        alert.runAlert();
                                ((BufferedDialog)alert).dispose();

			        _service.requestFocus();
			}
			else
			{
			        // Try connecting to database to validate login info
			        Connection conn = null;
			        Statement stmt = null;
			        ResultSet rset = null;

			        try
			        {
			            // Change cursor to wait
			            Utils.setCursor(Cursor.WAIT_CURSOR, _dlg);

			            // Throws SQLException if the connection fails or the product is not
			            // Oracle; the catch below reports either case.
			            conn = _getODBCconnection(username, password,service);
                                    stmt = conn.createStatement();

			            boolean dbaLogin = false;

				    // Oracle Lite destinations skip the role query and count as DBA logins.
				    if(_bDestinationOlite == true)
				    {
			             // Oracle Lite logins are treated as DBA level
				     dbaLogin = true;
				    }
				    else
				    {
			             // Lists the current user's roles named DBA; one returned row is enough to
			             // mark a DBA login.
			             String sel = "select * from user_role_privs "
                                                  + "where granted_role = 'DBA'";
                                     rset = stmt.executeQuery(sel);

			             if (rset.next())
			             {
			                 dbaLogin=true;
			             }//end if
				    }

			            // Closed and nulled so that the catch block will not close them again;
			            // closing the statement also closes its result set under JDBC rules.
			            stmt.close();
				    stmt = null;
			            conn.close();
				    conn = null;

			            // If not a database administrator level user
			            // then display message
			            if (!dbaLogin)
			            {
			                // change cursor
			                Utils.setCursor(Cursor.DEFAULT_CURSOR, _dlg);

			                // A non-DBA login clears all three fields and returns, leaving the
			                // dialog open and _okPressed false.
			                Alert alert = new Alert(_dlg,
                                            _res.getString(NOT_DBA_USER),
						    0,
						    1);
	                                alert.setTitle(_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			                alert.runAlert();
                                        ((BufferedDialog)alert).dispose();

			                _username.setText("");
                                        _password.setText("");
			                _service.setText("");
			                _username.requestFocus();

			                // Returning here keeps the dialog showing so the user can enter
			                // another login.
			                return;
			            }
			            // This is the only place that sets the result to true; the validated
			            // values are copied for the getters.
			            _okPressed = true;
                                    _user = username;
                                    _pass = password;
                                    _serv = service;
                                    _bRemoveLocalTables = _removeLocalTablesCheckBox.
                                                          getState();

			            // Disposing ends the modal display, so run() returns true.
			            _dlg.dispose();
			        }
			        catch(SQLException sqle)
			        {
                                    // Each close has its own try so that a failing statement close
                                    // still lets the connection close.
                                    try
                                    {
			                // Close statement if it was open
			                if (stmt != null)
					{
                                   	   stmt.close();
                                           stmt = null;
					}//end if
                                    }
                                    catch(SQLException sqle2)
                                    {}

                                    try
                                    {
			                // Close connection if it was open
			                if (conn != null)
					{
			                   conn.close();
				           conn = null;
					}//end if
                                    }
                                    catch(SQLException sqle3)
                                    {}

			            // An error occurred connecting to or querying the database
			            // change cursor
			            Utils.setCursor(Cursor.DEFAULT_CURSOR, _dlg);

			            // Shows the driver's own message; only the data source is cleared, so the
			            // username and password stay for another try.
			            Alert alert = new Alert(_dlg,
                                        sqle.getMessage(),
						0,
						1);
	                            alert.setTitle(_res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
			            alert.runAlert();
                                    ((BufferedDialog)alert).dispose();

			            _service.setText("");
			            _service.requestFocus();

			            return;
			        }
			}
		}
	}


	/**
	  *
	  * class CancelListener
	  *
	  * Implement the ActionListener to handle when the user
	  * presses Cancel button on dialog
	  */
	class CancelListener implements ActionListener
	{
		/**
		 * Same result as the close box and Escape: run() returns false and the stored values stay
		 * unchanged.
		 */
		public void actionPerformed(ActionEvent e)
		{
			_okPressed = false;
			_dlg.dispose();
		}
	}


        class HelpListener implements ActionListener
        {
                public void actionPerformed(ActionEvent e)
                {
                        // Opens the help topic set on the dialog in run().
                        _dlg.showHelp();
                }
        }


	/**
	  * class WindowCloseListener
	  *
	  * Implement the WindowListener to handle when the user closes
	  * the dialog windows using the X instead of Ok/Cancel
	  */
	class WindowCloseListener implements WindowListener
	{
		public void windowOpened(WindowEvent e)
		{
			// With the one-argument constructor the username is prefilled as "system", so focus
			// starts on the password.
			_password.requestFocus();
		}


		/**
		 * Closing with X is treated as Cancel.
		 */
		public void windowClosing(WindowEvent e)
		{
			_okPressed = false;
			_dlg.dispose();
		}


		public void windowClosed(WindowEvent e)
		{
		}


		public void windowIconified(WindowEvent e)
		{
		}


		public void windowDeiconified(WindowEvent e)
		{
		}


		public void windowActivated(WindowEvent e)
		{
		}


		public void windowDeactivated(WindowEvent e)
		{
		}
	}


	/********** Routines for getting data values after dlg returns *********/

	public String getUsername()
	{
		// Returns the constructor value until an OK press succeeds, then the validated username.
		return(this._user);
	}

	public String getPassword()
	{
		// Returned as plain text, exactly as typed in the password field.
		return(this._pass);
	}

	public String getService()
	{
		// The ODBC data source name, not a full JDBC URL.
		return(this._serv);
	}

        public boolean removeLocalTables()
        {
                // True only if the box was ticked when OK succeeded; a cancelled run leaves the
                // earlier value.
                return(this._bRemoveLocalTables);
        }

        // Implement KeyListener
        public void keyPressed(KeyEvent e)
        {
        }

        public void keyReleased(KeyEvent e)
        {
        }

        // Handle ESCAPE key
        public void keyTyped(KeyEvent e)
        {
                // VK_ESCAPE has the same value as the Escape character, so the typed character can
                // be compared with it directly.
                if (e.getKeyChar() == (char)KeyEvent.VK_ESCAPE)
                {
                        this._okPressed = false;
                        this._dlg.dispose();
                }
        }


	/********** Local Helper routines *********/

        // Helper function to connect to database using provided
        // user/passwd combo through the ODBC data source
        private Connection _getODBCconnection(String user, String password,
	                                      String service) throws SQLException
        {
	        // Stays null until DriverManager returns, so the catch closes a connection only if one
	        // was opened.
	        Connection conn = null;

	        try
	        {
	            // Make sure the JDBC-ODBC bridge driver is loaded
	            new JdbcOdbcDriver();
		    // The URL is the service name after the bridge prefix; for example, service "OraDS"
		    // gives "jdbc:odbc:OraDS".
		    conn = DriverManager.getConnection("jdbc:odbc:".
                                      concat(String.valueOf(service)), user, password);

		    // Compares in upper case, so a product name such as "Oracle" passes; any name without
		    // ORACLE raises an error that the catch below handles, closing the connection before
		    // it is rethrown.
		    if (conn.getMetaData().getDatabaseProductName().
                        toUpperCase().indexOf("ORACLE")==-1)
	            {
		        throw new SQLException(_res.getString(NOT_ORACLE_ODBC_DRIVER));
		    }
	        }
	        catch(SQLException sqle)
	        {
                    try
                    {
		        // Close Connection if it was open
		        if (conn != null)
			{
		            conn.close();
                            conn = null;
			}
                    }
                    catch(SQLException sqle2)
                    {}

		    // Rethrows the original exception so the caller's alert shows its message.
		    throw sqle;
		}

		// The caller receives an open connection and must close it, as the OK listener does.
		return(conn);

	}//end _getODBCconnection()


        /**
         * Only ticking the box shows a warning; unticking it is silent.
         */
        public void itemStateChanged(ItemEvent e)
        {
                if (e.getStateChange() == ItemEvent.SELECTED)
                {
                        // The alert is parented to the application frame and centered over it
                        // instead of over this dialog.
                        Alert alert = new Alert(MigrationApp.APP_FRAME,
                                        _res.getString(DELETE_LOCAL_TABLES),
                                        0,
                                        1);
                        alert.setTitle(_res.getString(LOCAL_TABLE_DELETION));

                        WindowUtils.centerWindow(alert,MigrationApp.APP_FRAME);
                        alert.runAlert();
                        ((BufferedDialog)alert).dispose();

                }
        }


	/********** Global class variables *********/

	private boolean _okPressed = false;
	/**
	 * Loaded once when the class is initialized; a missing bundle makes class initialization fail.
	 */
	private static ResourceBundle _res = ResourceBundle.getBundle(
                "oracle.mtg.msaccess.ui.MSAccessUIRes");
    	/**
    	 * Replaced by a new dialog on each run() call; the listeners dispose it.
    	 */
    	private BufferedDialog _dlg;

    	/**
    	 * These three fields are created in run() and read by the OK listener.
    	 */
    	private LWTextField  _username;
    	private LWPasswordField  _password;
    	private LWTextField  _service;

	/**
	 * Set only by a successful OK press, from the checkbox state.
	 */
	private boolean _bRemoveLocalTables = false;

        // Username to be set by caller to try validating
    	private String _user = "";

        // Password to be set by caller to try validating
    	private String _pass = "";

	// Service/data source to be set by caller
	private String _serv = "";

        // Set when both a username and password were passed in
        private boolean _bTryLoggingIn = false;

	// Flag indicating if destination is Oracle8Lite or Oracle8
	private boolean _bDestinationOlite = false;

        // Title of dialog wanted by the user
        private String _dlgTitleText = null;

        /**
         * Created in run() and always starts unticked.
         */
        private LWCheckbox _removeLocalTablesCheckBox;

        // Integration needed for checking on destination information
        WorkbenchIntegration _integration;

}//end class PostMigrationDialog
