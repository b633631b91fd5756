/*
 * Runs step 2 of the replication wizard, where a radio group picks one of three tasks and Next
 * moves to the matching panel. The create choice leads to a Creation panel. Synchronize and drop
 * both go through MLogin to a shared ServerLogin panel, tagged with task code 1 or 4. Each next
 * panel is built on first use, added to the AppletGui container and reused after that, and the
 * switch hides this panel before showing the next one. Back returns to the ClientLogin panel
 * passed to the constructor.
 */
package oracle.repapi.RepApiGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;

public class Purpose extends GuiPanel {

    /**
     * ServerLoginExecutioner reads this as the length of its access-object array, one element per
     * connection; it starts at 1.
     */
    public static int m_numConns = 1;

    private AppletGui    m_gui; 
    private ServerLogin  m_serverLogin;
    private Creation     m_creation;
    private ClientLogin  m_clientLogin;

    private Checkbox     m_createCh, m_refreshCh, m_dropCh;

    public Purpose(AppletGui gui, ClientLogin previous) {
        super();
        m_gui = gui;
        m_clientLogin = previous;
        try {
            // A layout failure is reported in an ErrorDialog instead of failing construction, so
            // the panel can exist only partly built.
            layoutComponents();
        }
        catch(Exception e) {
            new ErrorDialog(m_gui.getTopLevelFrame(this), e.getMessage());
        }
    }

    public void layoutComponents() 
    {

        // gbc is one constraints object reused for every add call, so each setting carries into
        // all later rows until it is changed again; reordering these assignments changes the
        // layout below.
        gbc.anchor = GridBagConstraints.NORTHWEST;

        // construct and add title
        Label m_title =
          new Label("Oracle Client Replication Tool, step 2 of 7: Task Selection");
        m_title.setFont(titleFont);
        add(this, m_title, gbl, gbc, 0, 0, 8, 1);

        // construct and add separator
        gbc.fill   = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTH;
        Separator m_sep1 = new Separator(480, 10, Color.gray);
        add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

        // text style for Command labels
        setFont(textFont);

        // construct and add 'Command' button choices
        gbc.weightx = 1.0;
        // Weights of 1.0 let the prompt and choice rows absorb extra space when the panel grows;
        // they are reset to 0.0 before the bottom separator and buttons.
        gbc.weighty = 1.0;
        gbc.fill    = GridBagConstraints.NONE;
        gbc.anchor  = GridBagConstraints.CENTER;
        Label m_command = 
          new Label("Which task would you like to perform?");
        add(this, m_command, gbl, gbc, 0, 2, 8, 1);
        gbc.anchor  = GridBagConstraints.NORTH;

        Panel m_checkPanel = new Panel();
        m_checkPanel.setLayout(new BorderLayout(0, 20));

        // define checkbox group
        CheckboxGroup cbg = new CheckboxGroup();

        // create button
        m_createCh  = new Checkbox("   Create local data sets", cbg, false);

        // The create and synchronize boxes share a nested BorderLayout panel (West and South),
        // placed in the North of m_checkPanel above the drop box, which stacks the three choices
        // with 20-pixel vertical gaps.
        Panel d_panel = new Panel(new BorderLayout(0, 20));

        // refresh button
        d_panel.add("West", m_createCh);
        // Synchronize starts selected, so pressing Next without changing anything takes the
        // refresh branch.
        m_refreshCh = new Checkbox("   Synchronize existing data sets", cbg, true);
        d_panel.add("South", m_refreshCh);
        m_checkPanel.add("North", d_panel);
        // drop button
        m_dropCh    = new Checkbox("   Drop local data sets", cbg, false);
        m_checkPanel.add("West", m_dropCh);

        add(this, m_checkPanel, gbl, gbc, 0, 3, 8, 4);

        // contruct and add separator
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.anchor  = GridBagConstraints.SOUTH;
        Separator m_sep2 = new Separator(480, 10, Color.gray);
        add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

        // construct buttons
        Button m_back   = new Button("< Back");
        m_back  .addActionListener(new Purpose_Back_actionAdapter   (this));
        Button m_next   = new Button("Next >");
        m_next  .addActionListener(new Purpose_Next_actionAdapter   (this));

        // construct and add button panel
        ButtonPanel m_buttonPanel = new ButtonPanel(m_gui, null, m_back, m_next, null);
        // Only Back and Next are given to the button panel; the first and last slots get null, and
        // it fills the last grid row, 7.
        add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
    }

    /**
     * Action listener method for Back button
     **/
    void Back_actionPerformed(ActionEvent e) {
        setVisible(false);
        m_clientLogin.setVisible(true);
    }

    /**
     * Action listener method for Next button
     **/
    void Next_actionPerformed(ActionEvent e) {

      // The final else handles whatever is left when neither create nor synchronize is on, which
      // in this three-box group means drop.
      if (m_createCh.getState()) {
          // CREATE
          if (m_creation == null) {
              // Creation is built only once, so later visits show the same instance with whatever
              // state it kept.
              m_creation = 
                new Creation(m_gui, m_clientLogin, this);
              m_gui.add(m_creation);
          }
          m_gui.validate();

          // hide this panel and show the next panel
          setVisible(false);
          m_creation.setVisible(true);
      }
      else if (m_refreshCh.getState()) {
          // REFRESH task
          MLogin(m_gui, m_clientLogin, this, 1);
      }
      else {
          // DROP task
          MLogin(m_gui, m_clientLogin, this, 4);
      }
    }
    
   /**
    * Manages the creation of the ServerLogin panel.
    **/
    public void MLogin(AppletGui gui, ClientLogin clientLogin, 
                       GuiPanel previous, int task) {

        // ServerLogin is created once, with the first caller as its previous panel; later calls
        // only repoint m_prev, so its Back button returns to the panel that opened it most
        // recently.
        if (m_serverLogin == null) {
            m_serverLogin = new ServerLogin(gui, clientLogin, previous);
            gui.add(m_serverLogin);
        }
        else {
            m_serverLogin.m_prev = previous;
        }
        // The task code is set on every call, reuse included, so ServerLogin sees the current
        // choice: 1 for synchronize, 4 for drop as passed by Next_actionPerformed.
        m_serverLogin.m_serverTask = task;
        gui.validate();
        
        // hide the previous panel and show the next panel
        previous.setVisible(false); 
        m_serverLogin.setVisible(true);
    }
}
