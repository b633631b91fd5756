/*
 * Shows a modal dialog that collects a user ID, a password and, except on OS type 1, a domain for
 * a host instance, then checks them off the calling thread. Pressing OK starts a worker thread
 * running run() and doAuthenticate() plus a TimeOutThread, then polls every 500 ms until the
 * timeout fires or the worker sets m_authenticated to 1 or -1. The worker encodes the fields into
 * a Credentials object and, when bSetSAO was given, stores a session agent object obtained from
 * the host instance. Callers read isAuthenticated() and getCredentials() after the dialog is
 * disposed.
 */
package oracle.olap.express.Instance;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.popup.PopupDialog;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.EncryptionUtils;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.AdminCommon.TimeOutThread;

public class AuthenticateDialog extends BufferedDialog implements WindowListener, ActionListener, KeyListener, Runnable
{
    private IButton m_OKButton;
    private IButton m_cancelButton;
    private IButton m_helpButton;
    public LWTextField m_userID;
    public LWPasswordField m_password;
    public LWTextField m_domain;
    public LWTextField m_service;

    /**
     * Built by doAuthenticate on the worker thread, so it stays null until that method reaches its
     * encoding step.
     */
    private Credentials m_Cred;
    private HostInstance m_hostInstance;
    /**
     * May be null (first constructor); when set, doAuthenticate resolves the service name through
     * it and the error messages use its display strings.
     */
    private ExpressCorbaObjects m_expressCorbaObjects;
    /**
     * Becomes true only when OK finishes with m_authenticated equal to 1; Cancel sets it back to
     * false.
     */
    private boolean m_bAuthenticated;
    /**
     * When true, success needs a non-null session agent object; when false, encoding the
     * credentials is enough.
     */
    private boolean m_bSetSAO;
    /**
     * Handshake between the worker and the polling loop in actionPerformed: 0 while running, 1 on
     * success, -1 on failure with the cause in m_authenticationException; volatile so the polling
     * thread sees the worker's write.
     */
    private volatile int m_authenticated;
    /**
     * Cursor saved before the wait cursor is shown and restored on the timeout and error paths.
     */
    private Cursor currentCursor;
    private Throwable m_authenticationException;

    /**
     * Passes no CORBA objects, so doAuthenticate skips service discovery.
     */
    public AuthenticateDialog(BufferedFrame parent_, HostInstance his_, boolean bSetSAO_)
    {
        super(parent_, Global.getMessage2("00200"), true);
        Debug.println(this, "Constuctor()", 2);
        setResizable(true);
        m_hostInstance = his_;

        m_expressCorbaObjects = null;
        m_bSetSAO = bSetSAO_;
        createUI();
    }

    public AuthenticateDialog(BufferedFrame parent_, HostInstance his_,
                              ExpressCorbaObjects expressCorbaObjects_, boolean bSetSAO_)
    {
        super(parent_, Global.getMessage2("00200"), true);
        Debug.println(this, "Constuctor()", 2);
        setResizable(true);
        m_hostInstance = his_;
        m_expressCorbaObjects = expressCorbaObjects_;
        m_bSetSAO = bSetSAO_;
        createUI();
    }



    /**
     * Lays out one row per field, with the label in column 0 and the field filling the rest, then
     * a right-aligned button bar; the service field shows the host instance name and cannot be
     * edited.
     */
    public void createUI()
    {
        setHelpBook("InstMgr");
        //this is olap server
        if (m_hostInstance != null) {  
            if(m_hostInstance.isOLAPServer())
                setHelpBook("InMgr82");     //helpbook changes over
        }
        setHelpTopic("vtosim_authenticate_dialog_box");
        addKeyListener(this);
        // initialize the controls
        FocusLabel label = new FocusLabel();
        m_userID = new LWTextField();
        label.setFocusComponent(m_userID);
        label.setLabel(Global.getMessage2("00201"));

        FocusLabel label1 = new FocusLabel();
        m_password = new LWPasswordField();
        label1.setFocusComponent(m_password);
        label1.setLabel(Global.getMessage2("00202"));

        FocusLabel label2 = new FocusLabel();
        m_domain = new LWTextField();
        label2.setFocusComponent(m_domain);
        label2.setLabel(Global.getMessage2("00203"));

        FocusLabel label3 = new FocusLabel();
        m_service = new LWTextField();
        label3.setFocusComponent(m_service);
        label3.setLabel(Global.getMessage2("00204"));
        if (m_hostInstance != null)
          m_service.setText(m_hostInstance.getName());
        m_service.setEditable(false);

        m_OKButton = new IButton();
        m_OKButton.setLabel(Global.getMessage2("00001"));
        m_OKButton.addActionListener(this);

        m_cancelButton = new IButton();
        m_cancelButton.setLabel(Global.getMessage2("00002"));
        m_cancelButton.addActionListener(this);

        m_helpButton = new IButton();
        m_helpButton.setLabel(Global.getMessage2("00003"));
        m_helpButton.addActionListener(this);

        m_OKButton.setDefault(true);

        setLocation(300, 200);
        setSize(300, 175);

        // layout the controls
        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        // 17 is GridBagConstraints.WEST, so labels and fields align to the left edge.
        c.anchor = 17;
        setLayout(gridbag);

        // line 1
        c.insets = new Insets(2, 2, 2, 2);
        gridbag.setConstraints(label, c);
        add(label);
        // RELATIVE gridx puts the field right after its label, and REMAINDER gridwidth ends the
        // row.
        c.gridx = -1;
        c.gridwidth = 0;
        gridbag.setConstraints(m_userID, c);
        add(m_userID);

        // line 2
        c.gridx = 0;
        // gridx 0 with RELATIVE gridy starts a new row below the previous one.
        c.gridy = -1;
        c.gridwidth = 1;
        gridbag.setConstraints(label1, c);
        add(label1);
        c.gridx = -1;
        c.gridwidth = 0;
        gridbag.setConstraints(m_password, c);
        add(m_password);

        // line 3: the domain row is left out for OS type 1
        Debug.println(this, "createUI(): " + "ostype = " + m_hostInstance.getHost().getOSType());
        // When this row is skipped, m_domain still exists without being added, so doAuthenticate
        // still reads and encodes its text.
        if (m_hostInstance.getHost().getOSType() != 1) {
            c.gridx = 0;
            c.gridy = -1;
            c.gridwidth = 1;
            gridbag.setConstraints(label2, c);
            add(label2);
            c.gridx = -1;
            c.gridwidth = 0;
            gridbag.setConstraints(m_domain, c);
            add(m_domain);
        }

        // line 4
        c.gridx = 0;
        c.gridy = -1;
        c.gridwidth = 1;
        gridbag.setConstraints(label3, c);
        add(label3);
        c.gridx = -1;
        c.gridwidth = 0;
        gridbag.setConstraints(m_service, c);
        add(m_service);

        // last line holds the buttons

        Container buttonPanel = new EwtContainer();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        Container rightPanel = new ButtonBar();
        buttonPanel.add(rightPanel);
        rightPanel.add(m_OKButton);
        rightPanel.add(m_cancelButton);
        rightPanel.add(m_helpButton);


        c.gridx = 0;
        c.gridy = -1;
        // 15 is SOUTH and fill 2 is HORIZONTAL, so the button panel sits at the bottom and
        // stretches across both columns.
        c.anchor = 15;
        c.insets = new Insets(5, 0, 0, 0);
        c.fill = 2;
        c.gridwidth = 2;
        gridbag.setConstraints(buttonPanel, c);
        add(buttonPanel);

        // Turns off resizing, overriding the setResizable(true) made in the constructor.
        setResizable(false);
        addWindowListener(this);

    }

    public boolean isAuthenticated()
    {
        return(m_bAuthenticated);
    }

    /**
     * After closing the dialog, Credentials can be retrieved via this method
     *
     * @return Credentials
     */
    public Credentials getCredentials()
    {
        return(m_Cred);
    }

    /**
     * This method handles the ok, cancel, and help button actions
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e)
    {
        Debug.println(this, "actionPerformed() e=" + e.toString(), 2);

        if (e.getSource() == m_OKButton) {
            try {
                // start busy cursor
                currentCursor = getCursor();
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // Its length comes from Global.getGeneralTimeOut(); the loop below treats
                // getState_2() returning true as the timeout having fired.
                TimeOutThread toThread = new TimeOutThread(Global.getGeneralTimeOut());               
                Thread thr = new Thread(this, "Authenticate Thread");
                // while authenticating do
                m_authenticated = 0;
                thr.start();
                toThread.start();

                 // Blocks the calling thread in 500 ms steps; for example a 30 s timeout allows
                 // about 60 iterations before giving up.
                 while((!toThread.getState_2()) && (m_authenticated == 0))
                 {
                     Thread.sleep(500);
                 }

                 // The worker's failure is rethrown so the catch blocks below choose the message;
                 // the flag is reset first so a retry starts from 0.
                 if(m_authenticated == -1)
                 {
                      // Authentication ended before timeout
                     // problem in the authentication
                     if(!toThread.getState_2())
                     {
                         toThread.terminate();
                     }

                     m_authenticated = 0;
                     // throw a generic exception out so that you can handle exceptions in one block
                     throw (m_authenticationException);
                 }
                 // On timeout the worker is stopped and an error shown; m_bAuthenticated stays
                 // false and the dialog still closes.
                 if(toThread.getState_2())
                 {
                     thr.stop();
                    // end busy cursor
                    setCursor(currentCursor);
                    // show timeout error message
                    Message.displayError2("20012",
                                          m_expressCorbaObjects != null ? m_expressCorbaObjects.getExpressAgentDisplayString() : "",
                                          m_expressCorbaObjects != null ? m_expressCorbaObjects.getExpressServerScript() : "");
                 }
                 if(m_authenticated == 1)
                 {
                     if(!toThread.getState_2())
                     {
                         toThread.terminate();
                     }
                     m_bAuthenticated = true;
                }
 
                // end the dialog
                dispose();
            } catch(DiscoverHostException dhe) {
                // On error paths dispose() is never reached, so the dialog stays open for another
                // try.
                setCursor(currentCursor);
                Message.displayError2("20001", dhe.m_host, 
                                                    m_expressCorbaObjects.getExpressAgentDisplayString(),
                                                    m_expressCorbaObjects.getExpressServerScript());
            } catch(DiscoverOEMTgtException doe) {
                setCursor(currentCursor);
                Message.displayError2("20002", doe.m_service, doe.m_host,
                                      m_expressCorbaObjects.getExpressServerDisplayString(),
                                      m_expressCorbaObjects.getExpressAgentDisplayString());
            } catch(Exception ex) {
                setCursor(currentCursor);
                Debug.println(this, ex);
                Message.handleException(ex, m_hostInstance);
            } catch(Throwable ncdfe) {
                // Only NoClassDefFoundError, which doAuthenticate captures on its own, gets a
                // message here.
                if(ncdfe instanceof NoClassDefFoundError)
                {
                   setCursor(currentCursor);
                   Message.displayError2("20021", m_expressCorbaObjects.getExpressAppName());
                }
            }
        }

        if (e.getSource() == m_cancelButton) {
            m_bAuthenticated = false;
            dispose();
        }

        if (e.getSource() == m_helpButton) {
            showHelp();
        }

    }// end of actionPerformed()

    /**
     * runs the authentication on the thread started by actionPerformed()
     *
     */
    public void run()
    {
        doAuthenticate();
    }


    /**
     * get user entered user name in the dialog
     *
     * @return String
     */
    public String getUser()
    {
        return(m_userID.getText());
    }

    /**
     * get user entered password in the dialog
     *
     * @return String
     */
    public String getPassword()
    {
        return(m_password.getText());
    }

    /**
     * get user entered domain in the dialog
     *
     * @return String
     */
    public String getDomain()
    {
        return(m_domain.getText());
    }

    public void keyTyped(KeyEvent keyEvent)
    {
    }

    /**
     * this is a listener to listen all key events for this dialog
     *
     * @param keyEvent KeyEvent
     */
    public void keyPressed(KeyEvent keyEvent)
    {
        // Enter acts only when the OK button is the event source, while Escape closes the dialog
        // from any source without changing m_bAuthenticated.
        if(keyEvent.getSource() == m_OKButton)
        {
           if(keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
               m_OKButton.simulatePush();
        }
        
        if(keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE)
        {
           dispose();
        }       
    }

    public void keyReleased(KeyEvent keyEvent)
    {
    }

    /**
     * Talks to actionPerformed only through fields: it sets m_authenticated to 1 on success, or to
     * -1 with the cause stored on any Exception or NoClassDefFoundError. If bSetSAO is set but the
     * returned session agent object is null, the flag stays 0 and the caller waits until the
     * timeout.
     */
    public void doAuthenticate()
    {
        try {
            //resolve the service name
            if (m_expressCorbaObjects != null){
                m_expressCorbaObjects.empty();
                //calling this will cause oemtarget info to be updated.
                m_expressCorbaObjects.discoverOEMTarget(m_service.getText());
            }

            // encrypt credentials
            m_Cred = new Credentials();
            // Each field goes through makeConnectString with two empty extra arguments.
            m_Cred.userid = EncryptionUtils.makeConnectString(m_userID.getText(), "", "");
            m_Cred.password = EncryptionUtils.makeConnectString(m_password.getText(), "", "");
            m_Cred.domain = EncryptionUtils.makeConnectString(m_domain.getText(), "", "");
            // authenticate
            if (m_bSetSAO) {
                // Whatever DBAAuthenticate returns, including null, replaces the host instance's
                // session agent object.
                m_hostInstance.setSessionAgentObject(m_hostInstance.getPseudoServiceAdminObject().DBAAuthenticate(m_Cred));

                if (m_hostInstance.getSessionAgentObject() != null) {
                    Debug.println(this, "doAuthenticate(): Authenticated...");
                    m_authenticated = 1;
                }
            } else
                 m_authenticated = 1;
        } catch(NoClassDefFoundError ncdfe) {
            Debug.println(this, "doAuthenticate() NoClassDefFoundError thrown");
            m_authenticated = -1;
            m_authenticationException = ncdfe;
        } catch(Exception e) {
            m_authenticated = -1;
            m_authenticationException = e;
        }

    }

    public void windowOpened(WindowEvent windowEvent)
    {
    }

    public void windowClosing(WindowEvent windowEvent)
    {
        // Closing from the title bar disposes the window and leaves m_bAuthenticated as it was.
        windowEvent.getWindow().dispose();
    }

    public void windowClosed(WindowEvent windowEvent)
    {
    }

    public void windowIconified(WindowEvent windowEvent)
    {
    }

    public void windowDeiconified(WindowEvent windowEvent)
    {
    }

    public void windowActivated(WindowEvent windowEvent)
    {
        // Each activation puts focus back in the user ID field.
        m_userID.requestFocus();
    }

    public void windowDeactivated(WindowEvent windowEvent)
    {
    }

}
