/*
 * Shows step 3 of the wizard, where the user picks offline or online creation of local data sets.
 * The constructor builds the widgets once. Cancel and Back both hide this panel and show the
 * Purpose panel passed in. Next either shows a ServerInfo panel (offline) or passes control to
 * Purpose.MLogin (online). Steps are switched by toggling visibility inside the shared AppletGui,
 * so panels already added stay there and keep their entries while hidden.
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

public class Creation 
extends GuiPanel
{
  private AppletGui    m_gui;                                             // contains the GUI panels (tabs)
  private ClientLogin  m_clientLogin;                                     // gets client information
  private Purpose      m_purpose;                                         // purpose panel
  private ServerInfo   m_serverInfo;                                      // tab that's shown on offline 'next' from here

  /**
   * Only this checkbox is kept, because the two boxes share a CheckboxGroup; Next treats any state
   * other than checked as the online choice.
   */
  private Checkbox     m_offlineCh;                                       // which instantiation method


  public Creation(AppletGui gui, ClientLogin client, Purpose previous)    // constructor
  {
    m_gui         = gui;
    m_clientLogin = client;
    m_purpose     = previous;
    // A layout failure is shown in an ErrorDialog rather than thrown, so construction still
    // completes, possibly with a partly built panel.
    try 
    {
      layoutComponents();
    } 
    catch(Exception e) 
    {
      new ErrorDialog(
        m_gui.getTopLevelFrame(this), 
        e.getMessage());
    }
  }


  public void layoutComponents()                                          // layout components
  {
    // gbc is changed in place, so each fill, anchor and weight setting stays in effect for every
    // later add until it is set again.
    gbc.anchor = GridBagConstraints.NORTHWEST;                            // create the title

    Label m_title = new Label( "Oracle Client Replication Tool, step 3 of 7: Template Creation");
    m_title.setFont(titleFont);
    add(this, m_title, gbl, gbc, 0, 0, 8, 1);

    gbc.fill   = GridBagConstraints.HORIZONTAL;                           // spacer
    gbc.anchor = GridBagConstraints.NORTH;
    Separator m_sep1 = new Separator(480, 10, Color.gray);
    add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

    setFont(textFont);

    // The nonzero weights let the command label and checkbox panel take any extra space when the
    // panel grows; they are set back to 0.0 below so the separator and buttons keep their size.
    gbc.weightx = 1.0;                                                    // yes, we have some weight here
    gbc.weighty = 1.0;
    gbc.fill    = GridBagConstraints.NONE;
    gbc.anchor  = GridBagConstraints.CENTER;                              // command statement
    Label m_command = new Label("Which method would you like to use to create "
      +   "your local data sets?");
    add(this, m_command, gbl, gbc, 0, 2, 8, 1);

    gbc.anchor = GridBagConstraints.NORTH;                                // checkboxes
    Panel m_checkPanel = new Panel();
    m_checkPanel.setLayout(new BorderLayout(0,20));
    CheckboxGroup m_checkboxGroup = new CheckboxGroup();

    // Offline starts selected, so one of the two choices is always checked when Next is pressed.
    m_offlineCh = 
      new Checkbox("  Offline (using a local instantiation file)", 
      m_checkboxGroup, true);
    m_checkPanel.add(m_offlineCh, "West");

    Checkbox m_onlineCh = 
      new Checkbox("  Online (connecting to the server database)", 
      m_checkboxGroup, false);
    m_checkPanel.add(m_onlineCh, "South");
    add(this, m_checkPanel, gbl, gbc, 0, 3, 8, 3);

    gbc.weightx = 0.0;                                                    // take away the resizability
    gbc.weighty = 0.0;

    gbc.fill   = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.SOUTH;                                // spacer
    Separator m_sep2 = new Separator(480, 10, Color.gray);
    add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

    gbc.anchor = GridBagConstraints.SOUTH;

    Button m_cancel = new Button("Cancel");
    m_cancel.addActionListener(new Creation_Cancel_actionAdapter(this));

    Button m_back = new Button("< Back");
    m_back.addActionListener(new Creation_Back_actionAdapter(this));

    Button m_next = new Button("Next >");
    m_next.addActionListener(new Creation_Next_actionAdapter(this));

    // The fourth button slot is passed as null; this step supplies only Cancel, Back and Next.
    ButtonPanel m_buttonPanel = new ButtonPanel(m_gui, m_cancel, m_back, m_next, null);
    add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
  }


  /**
   * Cancel does exactly what Back does and returns to the Purpose panel.
   */
  void Cancel_actionPerformed(ActionEvent e)                              // cancel
  {
    Back_actionPerformed(e);
  }


  void Back_actionPerformed(ActionEvent e)                                // back to purpose
  {
    setVisible(false);
    m_purpose.setVisible(true);
  }


  void Next_actionPerformed(ActionEvent e)                                // continue to next card
  {
    // Checked means offline; unchecked means the online box is the selected member of the group.
    if (m_offlineCh.getState())                                           // offline
    {
      // The ServerInfo panel is built and added to the GUI only on the first offline Next, so
      // repeated visits reuse one panel instead of stacking duplicates.
      if (m_serverInfo == null)
      {
        m_serverInfo = new ServerInfo(m_gui, m_clientLogin, this);
        m_gui.add(m_serverInfo);
      }
      // validate runs before the visibility swap so a panel added just above is laid out before it
      // is shown.
      m_gui.validate();
      setVisible(false);
      m_serverInfo.setVisible(true);
    }
    else                                                                  // online
    {
      // The online path is left to Purpose.MLogin, which receives this panel, the shared login
      // data and the argument 2.
      m_purpose.MLogin(m_gui, m_clientLogin, this, 2); 
    }
  }
}
