/*
 * Runs step 5 of the wizard, opened from a Creation panel, and asks for a server username and
 * database name. Next normalizes both entries with canonicalize and rejects an empty one with an
 * error dialog, staying on this panel. Otherwise it moves to an Offline panel that is built on
 * first use and reused after that. Back returns to the Creation panel, and Cancel returns to the
 * panel held in ClientLogin.m_purpose. The normalized values stay in public fields for later
 * panels.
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

public class ServerInfo extends GuiPanel {
    
    public AppletGui m_gui;
    public ClientLogin m_clientLogin;

    /**
     * Set by Next_actionPerformed after canonicalize; they keep the last entered values even when
     * validation then fails.
     */
    public String m_serverInfoUsername;
    public String m_serverInfoDatabase;

    private Offline m_offline; 
    private Creation m_creation;

    private TextField m_usernametf, m_passwordtf, m_databasetf;

    private Frame m_frame;

    public ServerInfo(AppletGui gui, ClientLogin client, Creation previous) {

        super();
        
        m_gui           = gui;
        m_clientLogin   = client;
        m_creation      = previous;
        // The frame is looked up once here and becomes the owner of every error dialog this panel
        // raises.
        m_frame         = m_gui.getTopLevelFrame(this);

        try {
            layoutComponents();
        }
        catch(Exception e) {
            new ErrorDialog(m_frame, e.getMessage());
        }
    }

    public void layoutComponents() 
    {
        // gbc carries each setting into every later add call, so the order of these assignments
        // shapes every row below.
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // construct and add title 
        Label m_title =
          new Label("Oracle Client Replication Tool, step 5 of 7: Server Information");
        m_title.setFont(titleFont);
        add(this, m_title, gbl, gbc, 0, 0, 8, 1);

        // construct and add separator
        gbc.fill   = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        Separator m_sep1 = new Separator(480, 10, Color.gray);
        add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

        // text style for Username labels
        setFont(textFont);
        
        // construct and add 'Server Information' textfields and labels
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.anchor  = GridBagConstraints.CENTER;
        Label m_command = new Label("Please provide the following information about the server site:");
        // This prompt spans rows 2 and 3 (height 2), which is why the username and database rows
        // sit at 4 and 5.
        add(this, m_command, gbl, gbc, 0, 2, 8, 2);

        // construct and add Username label and textfield
        gbc.anchor  = GridBagConstraints.EAST;
        Label m_username = new Label("Username:");
        add(this, m_username, gbl, gbc, 0, 4, 2, 1);
        gbc.anchor  = GridBagConstraints.WEST;
        m_usernametf= new TextField(30);
        add(this, m_usernametf, gbl, gbc, 2, 4, 6, 1);

        // construct and add Database label and textfield
        gbc.anchor  = GridBagConstraints.NORTHEAST;
        Label m_database = new Label("Server Database Name:");
        add(this, m_database, gbl, gbc, 0, 5, 2, 1);
        // The database row uses NORTHEAST/NORTHWEST rather than EAST/WEST, so the pair stays at
        // the top of its cell when the weighted row grows.
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        m_databasetf = new TextField(30);
        add(this, m_databasetf, gbl, gbc, 2, 5, 6, 1);
 
        // contruct and add separator
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.anchor  = GridBagConstraints.SOUTH;
        Separator m_sep2 = new Separator(480, 10, Color.gray);
        add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

        // construct buttons
        gbc.fill   = GridBagConstraints.HORIZONTAL;
        // HORIZONTAL fill is set again for the button row, and the same gbc settings then apply to
        // the button panel.
        gbc.anchor = GridBagConstraints.SOUTH;
        Button m_cancel = new Button("Cancel");
        Button m_back   = new Button("< Back");
        Button m_next   = new Button("Next >");
        m_cancel.addActionListener(new ServerInfo_Cancel_actionAdapter(this));
        m_back.addActionListener  (new ServerInfo_Back_actionAdapter  (this));
        m_next.addActionListener  (new ServerInfo_Next_actionAdapter  (this));
        
        // construct and add button panel
        ButtonPanel m_buttonPanel = new ButtonPanel(m_gui, m_cancel, m_back, m_next, null);
        add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
    }


    /**
     * Action listener method for Cancel button
     **/
    void Cancel_actionPerformed(ActionEvent e) {
        // Cancel jumps straight back to task selection; this panel is only hidden, so the typed
        // text stays in its fields.
        setVisible(false);
        m_clientLogin.m_purpose.setVisible(true);
    }
    
    /**
     * Action listener method for Back button
     **/
    void Back_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_creation.setVisible(true);
    }
    
    /**
     * Action listener method for Next button
     **/
    void Next_actionPerformed(ActionEvent e) {
    
        // Canonicalizing before validation means a field holding only two double quotes becomes
        // empty and is rejected as well; spaces are not trimmed, though, so a blank of spaces
        // passes.
        m_serverInfoUsername      = canonicalize(m_usernametf .getText());
        m_serverInfoDatabase      = canonicalize(m_databasetf .getText());
      
        try {
            ValidateInput(m_serverInfoUsername, m_serverInfoDatabase);
        }
        catch (RepAPIException ie) {
            new ErrorDialog(m_frame, ie.getMessage());
            return;
        }

        // Offline is built only once and reused when the user comes back through Next.
        if (m_offline == null) {
            m_offline = 
              new Offline(m_gui, m_clientLogin, this);
            m_gui.add(m_offline);
        }
        m_gui.validate();
    
        // hide this panel and show the next panel
        setVisible(false);
        m_offline.setVisible(true);
    }

  /**
   * Strips surrounding double quotes, otherwise upper-cases the name.
   **/
  String canonicalize(String name) {
        // A name wrapped in double quotes keeps its case and loses the quotes, so a quoted Scott
        // becomes Scott; any other name is upper-cased, so scott becomes SCOTT.
        if (name == null) return null;
        if (name.startsWith("\"") && name.endsWith("\""))
            return name.substring(1, name.length()-1);
        return name.toUpperCase();
    }

    /**
     * The username is checked before the database, so when both are empty only 806, the
     * empty-username error, is reported.
     */
    void ValidateInput(String name, String db) throws RepAPIException {
        if ((name).length() == 0) {
            throw new RepAPIException(806, null, null);
        }
        if ((db).length() == 0) {
            throw new RepAPIException(808, null, null);
        }
    }
}
