/*
 * Wizard step that asks for the server URL. layoutComponents builds the title, two separators, the
 * prompt, the URL field and the button row. Cancel returns to the client login's purpose screen,
 * and Back returns to the server login. Next stores the trimmed URL in m_serverLogin, rejects an
 * empty one with an error dialog, disables all three buttons and starts a UrlExecutioner thread
 * behind a ProgressDialog.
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

/**
 * Step 4 when the client knows no URL of the master: the server's URL is asked
 * for, and Next connects with it in a UrlExecutioner thread while a progress
 * dialog is shown.
 */
public class Url extends GuiPanel {

    public AppletGui   m_gui;
    public ClientLogin m_clientLogin;
    public ServerLogin m_serverLogin;
    public Template    m_template;
    public Button      m_back, m_next, m_cancel;
    public Frame       m_frame;

    private TextField  m_urltf;
    private Thread     m_urlThread;

    public Url(AppletGui gui, ClientLogin client, ServerLogin server) {
        super();
        m_gui         = gui;
        m_clientLogin = client;
        m_serverLogin = server;
        m_frame       = m_gui.getTopLevelFrame(this);
        layoutComponents();
    }

    public void layoutComponents() {
        // Constraint values carry over between adds, so each group of assignments below sets
        // everything the next rows rely on.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        Label m_title =
          new Label("Oracle Client Replication Tool, step 4 of 7: Server URL");
        m_title.setFont(titleFont);
        add(this, m_title, gbl, gbc, 0, 0, 8, 1);

        gbc.fill   = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        add(this, new Separator(480, 10, Color.gray), gbl, gbc, 0, 1, 8, 1);

        setFont(textFont);
        // Weight 1.0 lets the prompt and URL rows take the spare space. Weights go back to 0.0
        // further down, so the bottom separator and buttons keep their size at the bottom.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.anchor  = GridBagConstraints.CENTER;
        add(this, new Label("Please enter the URL of the server:"), gbl, gbc, 0, 2, 8, 1);

        // The label is right-aligned in columns 0 to 1 and the field left-aligned in columns 2 to
        // 7, so the two meet in the middle.
        gbc.anchor  = GridBagConstraints.EAST;
        add(this, new Label("URL:"), gbl, gbc, 0, 3, 2, 1);
        gbc.anchor  = GridBagConstraints.WEST;
        m_urltf = new TextField(30);
        add(this, m_urltf, gbl, gbc, 2, 3, 6, 1);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.anchor  = GridBagConstraints.SOUTH;
        add(this, new Separator(480, 10, Color.gray), gbl, gbc, 0, 4, 8, 1);

        m_cancel = new Button("Cancel");
        m_cancel.addActionListener(new Url_Cancel_actionAdapter(this));
        m_back   = new Button("< Back");
        m_back.addActionListener  (new Url_Back_actionAdapter  (this));
        m_next   = new Button("Next >");
        m_next.addActionListener  (new Url_Next_actionAdapter  (this));
        add(this, new ButtonPanel(m_gui, m_cancel, m_back, m_next, null), gbl, gbc, 0, 5, 8, 1);
    }

    void Cancel_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_clientLogin.m_purpose.setVisible(true);
    }

    void Back_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_serverLogin.setVisible(true);
    }

    void Next_actionPerformed(ActionEvent e) {
        // The URL is stored before the check, so an empty entry is still left in m_serverUrl when
        // it is rejected.
        m_serverLogin.m_serverUrl = m_urltf.getText().trim();
        if (m_serverLogin.m_serverUrl.length() == 0) {
            new ErrorDialog(m_frame, new RepAPIException(106, new String[] { "" }, null).getMessage());
            return;
        }
        // Disabled so that a second connection thread cannot be started while one runs; this class
        // never enables them again.
        m_cancel.setEnabled(false);
        m_back.setEnabled(false);
        m_next.setEnabled(false);

        m_urlThread = new Thread(new UrlExecutioner(this));
        // The dialog is stored on m_serverLogin before the thread starts, so it already exists
        // when the thread runs.
        m_serverLogin.m_progDialog = new ProgressDialog(m_frame, m_clientLogin.m_repapi, m_urlThread);
        m_urlThread.start();
    }
}
