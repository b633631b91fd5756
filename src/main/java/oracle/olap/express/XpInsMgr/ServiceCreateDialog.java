/*
 * Lets the user create a new server service on one of the hosts known to the manager component,
 * then registers and starts it. The constructor builds a modal form: the host choice is filled
 * from the shared host vector and the version choice from the selected host's agent, and picking
 * another host refills the versions. OK or Enter runs doOK, which reads the form into a
 * ConfigInfo, gets credentials (stored ones or from an authentication dialog), and asks the host
 * agent to create the service. On success it adds a HostInstance to the shared instance vector,
 * starts its thread and refreshes the tree. Index i in the host choice and index i in the host
 * vector name the same host, and every handler relies on that.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.util.StringUtils;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.CannotCreateAccount;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ConfigInfo;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.Credentials;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.FocusLabel;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.AuthenticateDialog;
import oracle.olap.express.Instance.Host;
import oracle.olap.express.Instance.HostInstance;
import oracle.olap.express.Instance.InstanceThread;

/**
 * Acts as its own listener for buttons, the host choice, keys and window events, so each handler
 * dispatches by comparing the event source with the fields below.
 */
public class ServiceCreateDialog extends BufferedDialog
implements WindowListener, ActionListener, KeyListener, ItemListener {
    /* Set while the file chooser of the browse button is open */
    public static boolean m_browseButtonClicked = false;

    /**
     * Enabled in the constructor only when the host vector holds at least one host, so this button
     * cannot start doOK with an empty host choice.
     */
    private LWButton m_OKButton;
    private LWButton m_cancelButton;
    private LWButton m_helpButton;
    private LWButton m_browseButton;
    /**
     * Entries are added in host-vector order, so the selected index is also the index passed to
     * getHost.
     */
    private LWChoice m_hostname;
    /**
     * Holds the version strings reported by the selected host's agent; its selected item is passed
     * to Create2 when the agent's IDL version is 2 or above.
     */
    private LWChoice m_serviceType;

    private LWTextField m_name;
    private LWTextField m_description;
    /**
     * Its text becomes the pathname of the new service, and doOK refuses to proceed while it is
     * empty; Browse fills it with the first chosen file.
     */
    private LWTextField m_executable;

    /**
     * Gives access to the shared host and host-instance vectors through m_expressCorbaObjects; its
     * tree is refreshed after a successful create.
     */
    private XpInsMgrComponent m_mgrComponent;

    /**
     * Parent for the file chooser and authentication dialogs opened from here.
     */
    private BufferedFrame m_frame;

    /**
     * Passed through to the file chooser and compared, ignoring case, with "olapserver" in the
     * constructor, so it must not be null.
     */
    private String _serverType;

    /**
     * Constructor for the ServiceCreateDialog object
     *
     * @param frame                               The frame
     * @param mgrComponent                        The mgrComponent
     * @param serviceName                         The serviceName
     * @param serverType                          The serverType
     */
    public ServiceCreateDialog(BufferedFrame frame,
            XpInsMgrComponent mgrComponent,
            String serviceName, String serverType) {
        // Create a dialog box
        super(frame, Global.getMessage("11306"), true);
        Debug.println(this, "Constructor()", 2);

        m_frame = frame;

        m_mgrComponent = mgrComponent;

        _serverType=serverType;

        // Log the service name, if one was given
        if (serviceName != null) {
            Debug.println(this,
                "Constructor(): ServiceName = " + serviceName);
        } else {
            Debug.println(this,
                "Constructor(): serviceName is NULL");
        }

        // Fixed screen position and size in pixels; setResizable(false) further down keeps this
        // size.
        setLocation(300, 200);
        setSize(300, 240);

        // Create gridbag layout
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        // WEST left-aligns each label and field in its cell; the button panel switches the anchor
        // to SOUTH.
        gbc.anchor = GridBagConstraints.WEST;
        setLayout(gbl);

        // Create host name choice
        int mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("11301"));
        // getMnemonicIndex finds where the mnemonic marker sits in the localized text and
        // stripMnemonic removes that marker, so the label shows plain text and is told which
        // character to underline; the same pattern repeats for every label and button below.
        FocusLabel m_hostnameLabel =
                new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11301")));
        m_hostname = new LWChoice();
        m_hostname.addItemListener(this);
        // Links the label to the choice, so the label's mnemonic targets the choice rather than
        // the label itself.
        m_hostnameLabel.setFocusComponent(m_hostname);
        m_hostnameLabel.setMnemonicIndex(mnemonicInd);

        // Create text field for instance name
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("11302"));
        FocusLabel m_nameLabel =
                new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11302")));
        m_name = new LWTextField();
        m_nameLabel.setFocusComponent(m_name);
        m_nameLabel.setMnemonicIndex(mnemonicInd);

        // Create text field for instance description
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("11303"));
        FocusLabel m_descriptionLabel =
                new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11303")));
        m_description = new LWTextField();
        m_descriptionLabel.setFocusComponent(m_description);
        m_descriptionLabel.setMnemonicIndex(mnemonicInd);

        // Create text field for executable name
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("11304"));
        FocusLabel m_executableLabel =
                new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11304")));
        m_executable = new LWTextField();
        m_executableLabel.setFocusComponent(m_executable);
        m_executableLabel.setMnemonicIndex(mnemonicInd);

        // Create Help button
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("00003"));
        m_helpButton = new LWButton(StringUtils.stripMnemonic(Global.getMessage("00003")));
        ((LWComponent)m_helpButton).setMnemonicIndex(mnemonicInd);
        m_helpButton.addActionListener(this);

        // Create OK button
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("00001"));
        m_OKButton = new LWButton(StringUtils.stripMnemonic(Global.getMessage("00001")));
        ((LWComponent)m_OKButton).setMnemonicIndex(mnemonicInd);
        m_OKButton.addActionListener(this);

        // Create Cancel button
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("00002"));
        m_cancelButton = new LWButton(StringUtils.stripMnemonic(Global.getMessage("00002")));
        ((LWComponent)m_cancelButton).setMnemonicIndex(mnemonicInd);
        m_cancelButton.addActionListener(this);

        // Create Browse button
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("00006"));
        m_browseButton = new LWButton(StringUtils.stripMnemonic(Global.getMessage("00006")));
        ((LWComponent)m_browseButton).setMnemonicIndex(mnemonicInd);
        m_browseButton.addActionListener(this);

        //Create Service Version Type Label and Choice
        mnemonicInd = StringUtils.getMnemonicIndex(Global.getMessage("11311"));
        FocusLabel m_serviceVersionLabel =
                new FocusLabel(StringUtils.stripMnemonic(Global.getMessage("11311")));
        m_serviceType = new LWChoice();
        m_serviceVersionLabel.setFocusComponent(m_serviceType);
        m_serviceVersionLabel.setMnemonicIndex(mnemonicInd);

        m_hostname.addItemListener(this);

        // Four-pixel insets on every side of the form rows; the button panel replaces them later
        // with a five-pixel top gap only.
        gbc.insets = new Insets(4, 4, 4, 4);

        // Add host choice
        gbl.setConstraints(m_hostnameLabel, gbc);
        add(m_hostnameLabel);
        gbc.gridx = GridBagConstraints.RELATIVE;
        // gridwidth 0 equals GridBagConstraints.REMAINDER, so the host choice ends the first row
        // and the next component starts a new one.
        gbc.gridwidth = 0;
        gbl.setConstraints(m_hostname, gbc);
        add(m_hostname);

        // Add instance name text
        gbc.gridx = 0;
        // gridx 0 with gridy RELATIVE puts the label in column 0 of the row below the previous
        // one.
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbl.setConstraints(m_nameLabel, gbc);
        add(m_nameLabel);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 0;
        // weightx 1.0 with horizontal fill lets the text field take any extra width; the next row
        // resets both so its label keeps its natural size.
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_name, gbc);
        add(m_name);

        // Add instance description text
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 1;
        gbl.setConstraints(m_descriptionLabel, gbc);
        add(m_descriptionLabel);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_description, gbc);
        add(m_description);

        // Add Service Version Label Choice
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbc.gridwidth = 1;
        gbl.setConstraints(m_serviceVersionLabel, gbc);
        add(m_serviceVersionLabel);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 0;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_serviceType, gbc);
        add(m_serviceType);
        // Add Executable Name field
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        // This row uses three cells of width 1 (label, field, browse button) instead of ending
        // with a REMAINDER field, so the browse button sits to the right of the executable field.
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(m_executableLabel, gbc);
        add(m_executableLabel);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbl.setConstraints(m_executable, gbc);
        add(m_executable);
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = 1;
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        gbl.setConstraints(m_browseButton, gbc);
        add(m_browseButton);

        //Create a Panel for the OK, Cancel and Help buttons
        EwtContainer panel = new EwtContainer();
        // Right-aligned flow layout pushes the OK, Cancel and Help bar to the right edge of its
        // row.
        panel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        ButtonBar buttonBar = new ButtonBar();
        panel.add(buttonBar);
        buttonBar.add(m_OKButton);
        buttonBar.add(m_cancelButton);
        buttonBar.add(m_helpButton);
        gbc.gridx = 0;
        gbc.gridy = GridBagConstraints.RELATIVE;
        gbc.anchor = GridBagConstraints.SOUTH;
        gbc.insets = new Insets(5, 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The panel starts a new row at column 0 and spans two columns, anchored to the bottom of
        // its cell.
        gbc.gridwidth = 2;
        gbl.setConstraints(panel, gbc);
        add(panel);

        setResizable(false);
        addWindowListener(this);
        // The key listener on the dialog itself gives Escape and Enter their meaning in
        // keyPressed.
        addKeyListener(this);
        int indexHost = 0;
        int hostCount =
            m_mgrComponent.m_expressCorbaObjects.getHostVector().size();

        // With no hosts there is nothing to create a service on, so OK stays disabled.
        if (hostCount > 0) {
            m_OKButton.setEnabled(true);
        } else {
            m_OKButton.setEnabled(false);
        }

        Debug.println(this, "Constructor(): HostCount = " + hostCount);

        // Host names are appended in vector order, which keeps choice index and host-vector index
        // equal.
        for (int i = 0; i < hostCount; i++) {
            Debug.println(this, "Constructor(): i = " + i);
            Host host =
                m_mgrComponent.m_expressCorbaObjects.getHostVector().getHost(i);
            Debug.println(this, "Constructor(): Host = " + host.getName());

            m_hostname.add(host.getName());

            if (serviceName != null) {
                // Takes the text before the first dot as the host name; for example "alpha.sales"
                // gives indexOf 5 and so "alpha". A non-null serviceName must contain a dot,
                // because indexOf returns -1 otherwise and substring(0, -1) throws.
                String hostName =
                    serviceName.substring
                    (0,
                     serviceName.indexOf
                     ("."));
                // If several hosts match, the last one wins; with no match indexHost stays 0 and
                // the first host is selected.
                if (host.getName().equals(hostName)) {
                    indexHost = i;
                }
            }
        }

        if (hostCount != 0) { // there are hosts
            Debug.println(this,
                "Constructor(): SelectedHost = " + indexHost);
            // The version list for this host is filled directly below rather than through
            // itemStateChanged.
            m_hostname.select(indexHost);

            Host host =
                m_mgrComponent.m_expressCorbaObjects.getHostVector().getHost
                (indexHost);
            // A null list from the agent leaves the version choice empty.
            String[] serviceList = host.m_expressAgent.GetSupportedVersionList();
            //Add elemenets in choice box representing Service Versions Supported
            if (serviceList != null) {
                for (int i = 0; i < serviceList.length; i++)
                    m_serviceType.add(serviceList[i]);
            }
        }

        super.setHelpBook("master");
        if(serverType.equalsIgnoreCase("olapserver"))
            super.setHelpBook("master");
        // The help topic and book set here are what showHelp opens when the Help button is
        // pressed.
        super.setHelpTopic("vtosim_create_service_dialog_box");
    }

    /**
     * Each branch compares the event source with one button, so a single event triggers at most
     * one branch.
     */
    public void actionPerformed(ActionEvent e) {
        Debug.println(this, "actionPerformed():", 2);
        if (e.getSource() == m_OKButton) {
            doOK();
        }

        if (e.getSource() == m_browseButton) {
            // getSelectedIndex returns -1 when no host is selected, and then browsing does
            // nothing.
            int hostIndex = m_hostname.getSelectedIndex();
            if(hostIndex != -1) {
                Host host = m_mgrComponent.m_expressCorbaObjects.getHostVector().getHost(hostIndex);
                //only if there is no fileChooser open, then popup fileChooser.
                if(!m_browseButtonClicked) {
                    // The flag is set before the chooser opens and cleared after it returns, which
                    // blocks nested choosers while this one is showing.
                    m_browseButtonClicked = true;

                    // The chooser is given the selected host and the server type.
                    XFileChooserDialog chooser = new XFileChooserDialog(m_frame, m_mgrComponent, host, 1, _serverType);
                    //make chooser dialog a modal.
                    chooser.setModal(true);
                    // The chooser is modal, so show blocks until it closes and
                    // getSelectedFileNames then reads the final selection.
                    chooser.show();
                    String selectedFile[] = chooser.getSelectedFileNames();
                    if(selectedFile != null) {
                        // Only the first selected name is used; a null result leaves the field
                        // unchanged.
                        m_executable.setText(selectedFile[0]);
                    }

                    m_browseButtonClicked = false;
                }
            }
        }
        if (e.getSource() == m_cancelButton) {
            // Closes the dialog without creating anything.
            dispose();
        }

        if (e.getSource() == m_helpButton) {
            super.showHelp();
        }
    }

    /**
     * Creates the service on the selected host and starts its instance thread.
     */
    private void doOK() {
        // An empty executable path shows an error and returns with the dialog still open, so
        // nothing is sent to the agent.
        if (m_executable.getText().length() == 0) {
            Debug.println(this,
                "actionPeformed(): No Exe Name In Service Create Cannot Proceed");
            Message.displayError("10544", m_mgrComponent.m_expressCorbaObjects.getExpressServerDisplayString());
            return;
        }

        Debug.println(this, "actionPeformed(): OK Clicked", 2);

        HostInstance hostInstance = null;
        Credentials credentials = null;
        PseudoServiceAdminObject pseudoServiceAdminObject = null;

        int selectedHost = -1;
        // OK is disabled when there are no hosts, so this index normally refers to a real entry in
        // the host vector.
        selectedHost = m_hostname.getSelectedIndex();

        /*
         * Get the Host object selected.
         */
        Host host = m_mgrComponent.m_expressCorbaObjects.getHostVector().getHost
                (selectedHost);
        String serviceName = m_name.getText();

        Debug.println(this,
            "actionPeformed(): ServiceName = " + serviceName);

        String IDLVer = null;
        float IDLVer_i = 0;

        // Collects the form values that are sent to the agent's Create or Create2 call.
        ConfigInfo configInfo = new ConfigInfo();
        // demand start, own process
        configInfo.dwStartType = 3;
        configInfo.pathname = m_executable.getText();
        configInfo.DisplayName = m_description.getText();
        configInfo.servicetype = 16;

        Debug.println(this,
            "actionPerformed(): Host Selected = " + host.getName());

        if ((host != null) && (host.m_expressAgent != null)) {
            /*
                         Check what IDL version if it is 2 call new Create2()
                       */
            IDLVer = host.m_expressAgent.sIDLVer();
            // The agent reports its IDL version as a string; for example "2.0" parses to 2.0 and
            // takes the Create2 path with the selected version, while "1.1" parses to 1.1 and
            // takes Create, which has no version argument.
            IDLVer_i = (new Float(IDLVer)).floatValue();

            try {
                Debug.println(this,
                    "actionPeformed(): Getting Credential List for Host");
                // Returns the credentials already stored for this host, or null when there are
                // none, which sends control to the authentication dialog.
                credentials =
                        m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector().getHostCredential(host);

                // The instance is built before creation because AuthenticateDialog needs it, but
                // it joins the shared instance vector only after a successful create.
                hostInstance = new HostInstance(
                            host,
                            serviceName,
                            "OESService",
                            null, m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector());

                Debug.println(this,
                    "actionPeformed(): Created HostInstance");

                //Ask for credentials if none are stored for the host
                if (credentials == null) {
                    Debug.println(this,
                        "actionPeformed(): No Credentials for the Host");

                    AuthenticateDialog aDialog =
                            new AuthenticateDialog(m_frame, hostInstance, false);

                    // Modal, so show blocks until the user finishes with the authentication
                    // dialog.
                    aDialog.setModal(true);
                    aDialog.show();
                    try {
                        // If the user does not authenticate, nothing is created;
                        // pseudoServiceAdminObject stays null and the method returns below with
                        // the dialog open.
                        if (aDialog.isAuthenticated() == true) {
                            Debug.println(this,
                                "actionPeformed(): Authenticated");
                            
                            credentials = aDialog.getCredentials();
                            host.m_expressAgent.sOSType();

                            if (IDLVer_i >= 2) {
                                pseudoServiceAdminObject =
                                    host.m_expressAgent.Create2(credentials,
                                                                serviceName,
                                                                configInfo,
                                                                (String)m_serviceType.getSelectedItem());
                            } else {
                                pseudoServiceAdminObject =
                                    host.m_expressAgent.Create(credentials,
                                                               serviceName,
                                                               configInfo);
                            }
                        }
                    } catch (CannotCreateAccount ce) {
                        // Failures are reported through Message.handleException and not rethrown,
                        // so control falls through to the null check below.
                        Debug.println(this, "actionPeformed(): Exception -- CannotCreateAccount");
                        Message.handleException(ce, host);
                    } catch (Exception e) {
                        Debug.println(this, "actionPeformed(): Message Handler");
                        Message.handleException(e, host);
                    }
                } else { // Credential List not NULL
                    Debug.println(this,
                        "actionPeformed(): Credential List for Host NOT empty");
                    try {
                        // Same version choice as in the authenticated branch, using the stored
                        // credentials directly.
                        if (IDLVer_i >= 2) {
                            pseudoServiceAdminObject =
                                host.m_expressAgent.Create2(credentials,
                                                            serviceName,
                                                            configInfo,
                                                            (String)m_serviceType.getSelectedItem());
                        } else {
                            pseudoServiceAdminObject =
                                host.m_expressAgent.Create(credentials,
                                                           serviceName,
                                                           configInfo);
                        }
                    } catch (CannotCreateAccount ce) {
                        Debug.println(this,
                            "actionPeformed(): Exception - CannotCreateAccount");
                        Message.handleException(ce, host);
                    } catch (Exception e) {
                        Message.handleException(e
                                                , host);
                    }
                }
                // A null object here means authentication was declined or creation failed;
                // returning keeps the dialog open so the user can change the fields and try again.
                if (pseudoServiceAdminObject == null) {
                    return;
                }
                Debug.println(this,
                    "actionPeformed(): Created Successfully");
                hostInstance.setPseudoServiceAdminObject
                (pseudoServiceAdminObject);
                // Registers the new instance in the shared vector only after the agent has created
                // the service.
                m_mgrComponent.m_expressCorbaObjects.getHostInstanceVector()
                        .addElement(hostInstance);
                // Logs into the new service with the same credentials and stores the resulting
                // session agent object on the instance.
                hostInstance.setSessionAgentObject(
                        hostInstance.getPseudoServiceAdminObject().DBAAuthenticate
                        (credentials));
                hostInstance.setCredentials(credentials);

                // The thread starts only after the instance holds its admin object, session agent
                // and credentials.
                InstanceThread currentThread =
                    new InstanceThread(hostInstance);
                hostInstance.setInstanceThread(currentThread);
                hostInstance.getInstanceThread().start();
                // The dialog closes before the agent re-enumerates its service admin objects, and
                // the tree is refreshed after that enumeration.
                dispose();
                host.m_expressAgent.GetServiceManagerObject().
                        EnumServiceAdminObjectsDefault();

                m_mgrComponent.refreshTree();
            } catch (Exception e) {
                // Any failure from the steps after creation is reported here; if it happens before
                // dispose, the dialog stays open.
                Message.handleException(e, host);
            }
        }

    }

    public void itemStateChanged(ItemEvent ie) {
        Debug.println(this, "itemListener()", 2);
        // Only the host choice triggers a refill; other item sources are ignored.
        if (ie.getSource() == m_hostname) {

            // When a different host is picked, the service type choice is cleared and filled with
            // the versions reported by that host's agent. A null list adds nothing.
            String[] serviceList = m_mgrComponent.m_expressCorbaObjects.getHostVector().getHost
                (m_hostname.getSelectedIndex()).m_expressAgent.GetSupportedVersionList();
            //Add elemenets in choice box representing Service Versions Supported
            m_serviceType.removeAll();
            if ( serviceList != null) {
                for(int i =0; i< serviceList.length; i++)
                    m_serviceType.add(serviceList[i]);
            }
        }

    }

    // ------------------------------------------------------------------------
    // Begin KeyListener implementation
    // ------------------------------------------------------------------------

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
        // Escape closes the dialog without creating anything, like Cancel.
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            dispose();
        }

        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            // Enter runs the same path as the OK button, including the empty-executable check.
            doOK();
        }

    }

    public void keyReleased(KeyEvent e) {
    }

    // ------------------------------------------------------------------------
    // End KeyListener implementation
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // Begin WindowListener implementation
    // ------------------------------------------------------------------------

    public void windowOpened(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        // The listener is registered only on this dialog, so the window disposed here is the
        // dialog itself, and closing it from the title bar acts like Cancel.
        Window window = e.getWindow();
        window.dispose();
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

    // ------------------------------------------------------------------------
    // End WindowListener implementation
    // ------------------------------------------------------------------------
}
