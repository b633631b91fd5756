/*
 * Runs step 4 of the wizard, collecting a server username, password and database name and then
 * logging in on a separate thread. Next rejects any empty field with an error dialog. Otherwise it
 * disables Cancel, Back and Next and starts a ServerLoginExecutioner thread paired with a
 * ProgressDialog; that executioner turns the buttons back on when it finishes. Many fields are
 * public and are read or set by the executioner and by Purpose.MLogin: the typed and last-used
 * credentials, the task code, the previous panel and the progress dialog. Back returns to
 * whichever panel m_prev names, and Cancel returns to the panel in ClientLogin.m_purpose.
 */
package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import oracle.repapi.joint.RepAPIException;

public class ServerLogin extends GuiPanel {
    
    public AppletGui  m_gui;
    public ClientLogin m_clientLogin;
    public Url         m_url;
    public Template    m_template;

    public String m_serverUsername, m_serverPassword, m_serverDatabase;
    /**
     * These hold the credentials of the last successful connection and are copied in by
     * ServerLoginExecutioner; a later run reconnects if any typed value differs from the trimmed
     * stored one.
     */
    public String m_prevServerUsername, m_prevServerPassword, m_prevServerDatabase;
    public String m_serverUrl;

    /**
     * The task code set by Purpose.MLogin: 1 for synchronize, 4 for drop.
     */
    public int   m_serverTask;
    public Button      m_back, m_next, m_cancel;
    /**
     * The panel that Back returns to; Purpose.MLogin repoints it each time it reuses this panel.
     */
    public GuiPanel    m_prev; 

    public TextField   m_databasetf;
    public ButtonPanel m_buttonPanel;
    public ProgressDialog m_progDialog;
    public Frame m_frame;

    private TextField  m_usernametf;
    private TextField  m_passwordtf;

    private Thread     m_serverLoginThread;
 
    public ServerLogin(AppletGui gui, ClientLogin client, GuiPanel previous) {
        super();
        m_gui        = gui;
        m_clientLogin= client;
        m_prev       = previous;
        // The frame is looked up once here and becomes the owner of the error dialogs raised by
        // this panel and by its executioner.
        m_frame      = m_gui.getTopLevelFrame(this);
        try {
            layoutComponents();
        }
        catch(Exception e) {
            new ErrorDialog(m_frame, e.getMessage());
        }
    }

    public void layoutComponents() {

        gbc.anchor = GridBagConstraints.NORTHWEST;

        // construct and add title
        Label m_title =
          new Label("Oracle Client Replication Tool, step 4 of 7: Server Login");
        m_title.setFont(titleFont);
        add(this, m_title, gbl, gbc, 0, 0, 8, 1);

        // construct and add separator
        gbc.fill   = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        Separator m_sep1 = new Separator(480, 10, Color.gray);
        add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

        // text style for Username labels
        setFont(textFont);
        
        // construct and add 'Server Login' textfields and labels
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.anchor  = GridBagConstraints.CENTER;
        Label m_command = new Label("Please login to the server database:");
        add(this, m_command, gbl, gbc, 0, 2, 8, 1);

        // construct and add Username label and textfield
        gbc.anchor  = GridBagConstraints.EAST;
        Label m_username = new Label("Username:");
        add(this, m_username, gbl, gbc, 0, 3, 2, 1);
        gbc.anchor  = GridBagConstraints.WEST;
        m_usernametf= new TextField(30);
        add(this, m_usernametf, gbl, gbc, 2, 3, 6, 1);

        // construct and add Password label and textfield
        gbc.anchor  = GridBagConstraints.EAST;
        Label m_password = new Label("Password:");
        add(this, m_password, gbl, gbc, 0, 4, 2, 1);
        gbc.anchor  = GridBagConstraints.WEST;
        m_passwordtf= new TextField(30);
        // The echo character masks the password as it is typed; getText still returns the real
        // text.
        m_passwordtf.setEchoChar('*');
        add(this, m_passwordtf, gbl, gbc, 2, 4, 6, 1);

        gbc.anchor  = GridBagConstraints.EAST;
        Label m_database = new Label("Server Database Name:");
        add(this, m_database, gbl, gbc, 0, 5, 2, 1);
        gbc.anchor  = GridBagConstraints.WEST;
        m_databasetf = new TextField(30);
        add(this, m_databasetf, gbl, gbc, 2, 5, 6, 1);

        // contruct and add separator
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.anchor  = GridBagConstraints.SOUTH;
        Separator m_sep2 = new Separator(480, 10, Color.gray);
        add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

        // construct buttons
        gbc.anchor = GridBagConstraints.SOUTH;
        m_cancel = new Button("Cancel");
        m_cancel.addActionListener(new ServerLogin_Cancel_actionAdapter(this));
        m_back   = new Button("< Back");
        m_back.addActionListener  (new ServerLogin_Back_actionAdapter  (this));
        m_next   = new Button("Next >");
        m_next.addActionListener  (new ServerLogin_Next_actionAdapter  (this));
        
        // construct and add button panel
        m_buttonPanel = new ButtonPanel(m_gui, m_cancel, m_back, m_next, null);
        add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
    }

    /** 
     * Action listener method for the cancel button
     */ 

    void Cancel_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_clientLogin.m_purpose.setVisible(true);
        return;
    }

    /**
     * Action listener method for Back button
     **/
    void Back_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_prev.setVisible(true);
    }

    /**
     * Action listener method for Next button
     **/
    void Next_actionPerformed(ActionEvent e) {
    
        // Values are taken exactly as typed, with no canonicalize as in ServerInfo, and the
        // executioner compares them with the stored last-used values.
        m_serverUsername  = m_usernametf .getText();
        m_serverPassword  = m_passwordtf .getText();
        m_serverDatabase  = m_databasetf .getText();
        

        try {
            ValidateInput(m_serverUsername, m_serverPassword, m_serverDatabase);
        }
        catch (RepAPIException ie) {
          new ErrorDialog(m_frame, ie.getMessage());
          return;
        }

        // Disabling all three buttons stops a second Next, Back or Cancel from acting while the
        // login thread runs; serverLoginCleanup re-enables them on the thread's success, error and
        // ThreadDeath paths.
        m_cancel.setEnabled(false);
        m_back.setEnabled(false);
        m_next.setEnabled(false);

        ServerLoginExecutioner sle = new ServerLoginExecutioner(this);
        m_serverLoginThread = new Thread(sle);
        // A new dialog is built on each Next and is handed the connection object and the login
        // thread; m_progDialog must be assigned before start, because the executioner uses it as
        // soon as it runs.
        m_progDialog = new ProgressDialog(
                              m_gui.getTopLevelFrame(this),
                              m_clientLogin.m_repapi,
                              m_serverLoginThread);

        m_serverLoginThread.start();
    }
  
    /**
     * Checks for empty database login info
     */
    void ValidateInput(String name, String passwd, String db) throws RepAPIException {
        // Checks run in the order username (806), password (807), database (808), and only the
        // first empty field is reported.
        if ((name).length() == 0) {
            throw new RepAPIException(806, null, null);
        }
        if ((passwd).length() == 0) {
            throw new RepAPIException(807, null, null);
        }
        if ((db).length() == 0) {
            throw new RepAPIException(808, null, null);
        }
    }
}
