/*
 * Shows step 6 of the wizard, where the user names a local instantiation file for offline
 * creation. Next checks that the field is not empty, keeps both the full path and its last
 * '/'-separated part, and then shows a Confirmation panel. That panel is created on the first
 * visit and refreshed on later ones. Back returns to the ServerInfo panel, while Cancel jumps
 * straight to the Purpose panel held by ClientLogin. The public fields hold the user's entries,
 * which OfflineExecutioner reads when the instantiation runs.
 */
package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;

import oracle.repapi.joint.RepAPIException;

public class Offline 
extends  GuiPanel 
{
  /**
   * Public because OfflineExecutioner reads the login and server details through this panel.
   */
  public AppletGui       m_gui;
  public ClientLogin     m_clientLogin;
  public Confirmation    m_confirmation;
  public TextField       m_templatetf;

  /**
   * Full text of the file field as captured by the last Next that passed validation; this is the
   * value passed to the instantiation.
   */
  public String          m_offlineTemplate;
  /**
   * Only the last '/'-separated part of the path, used for display in the progress text.
   */
  public String          m_filename;
  public ServerInfo      m_serverInfo;
  public ButtonPanel     m_buttonPanel;                                   // button panel

  private Frame          m_frame;


  public Offline(AppletGui gui, ClientLogin client, ServerInfo previous)  // constructor
  {
    m_gui         = gui;
    m_clientLogin = client;
    m_serverInfo  = previous;     
    // The frame is looked up once here and used for every error and file dialog this panel opens.
    m_frame       = m_gui.getTopLevelFrame(this);

    try 
    {
      layoutComponents();
    } 
    catch(Exception e) 
    {
      new ErrorDialog(m_frame, e.getMessage());
    }
  }


  public void layoutComponents()                                          // layout components
  {
    gbc.anchor = GridBagConstraints.NORTHWEST;                            // create the title

    Label m_title = new Label( "Oracle Client Replication Tool, step 6 of 7: Offline Instantiation");
    m_title.setFont(titleFont);
    add(this, m_title, gbl, gbc, 0, 0, 8, 1);

    gbc.fill   = GridBagConstraints.HORIZONTAL;                           // spacer
    gbc.anchor = GridBagConstraints.NORTH;
    Separator m_sep1 = new Separator(480, 10, Color.gray);
    add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

    setFont(textFont);

    gbc.weightx = 1.0;                                                    // yes, we have some weight here
    gbc.weighty = 1.0;
    gbc.fill    = GridBagConstraints.NONE;
    gbc.anchor  = GridBagConstraints.CENTER;                              // command statement
    Label m_command = new Label("Which instantiation file would you like to "
      +   "use to create your data?");
    add(this, m_command, gbl, gbc, 0, 2, 8, 1);

    // Browse fills m_templatetf through FrameFileDialog, and the user may also type a path
    // directly; Next reads the field either way.
    Panel m_filePanel = new Panel();                                      // instantiation file
    Label m_template = new Label("Local file:");
    m_filePanel.add(m_template);
    m_templatetf = new TextField(30);
    m_filePanel.add(m_templatetf);
    Button m_fileDialog = new Button("Browse...");
    m_fileDialog.addActionListener(new Offline_Frame_actionAdapter(this));
    m_filePanel.add(m_fileDialog);

    gbc.anchor = GridBagConstraints.NORTH;
    add(this, m_filePanel, gbl, gbc, 0, 3, 8, 3);

    gbc.weightx = 0.0;                                                    // take away the resizability
    gbc.weighty = 0.0;

    gbc.fill   = GridBagConstraints.HORIZONTAL;
    gbc.anchor = GridBagConstraints.SOUTH;                                // spacer
    Separator m_sep2 = new Separator(480, 10, Color.gray);
    add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

    gbc.anchor = GridBagConstraints.SOUTH;

    Button m_cancel = new Button("Cancel");
    m_cancel.addActionListener(new Offline_Cancel_actionAdapter(this));

    Button m_back = new Button("< Back");
    m_back.addActionListener(new Offline_Back_actionAdapter(this));

    Button m_next = new Button("Next >");
    m_next.addActionListener(new Offline_Next_actionAdapter(this));

    // Unlike in Creation, the button panel is kept in a field.
    m_buttonPanel = new ButtonPanel(m_gui, m_cancel, m_back, m_next, null);
    add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
  }


  /**
   * Cancel skips the earlier steps and returns straight to the Purpose panel held by ClientLogin.
   */
  void Cancel_actionPerformed(ActionEvent e)                              // cancel
  {
    setVisible(false);
    m_clientLogin.m_purpose.setVisible(true);
  }


  void Back_actionPerformed(ActionEvent e)                                // back to server
  {
    setVisible(false);
    m_serverInfo.setVisible(true);
  }


  void Next_actionPerformed(ActionEvent e)                                // continue to confirmation
  {
    // The field is read on every Next, so an edit after going back is picked up.
    m_offlineTemplate = m_templatetf.getText();
    StringTokenizer token;

    try
    {
      // On an invalid entry the error is shown and Next stops here, leaving this panel visible.
      ValidateInput(m_offlineTemplate);
    }
    catch(RepAPIException ie)
    {
      new ErrorDialog(m_frame, ie.getMessage());
      return;
    }

    // Only '/' separates parts; for "dir/sub/data.inst" the loop ends with m_filename =
    // "data.inst", and a name with no '/' is kept whole.
    token = new StringTokenizer(m_offlineTemplate, "/");
    while(token.hasMoreTokens()) m_filename = token.nextToken();

    // The first Next creates the Confirmation panel and adds it to the GUI; later visits call
    // layoutComponents(true) on it instead of adding a second panel.
    if (m_confirmation == null)
    {
      m_confirmation = new Confirmation(m_gui, this, 3);
      m_gui.add(m_confirmation);
    }
    else
    {
      m_confirmation.layoutComponents(true);
    }
    // validate before the swap so a newly added Confirmation panel is laid out before it is shown.
    m_gui.validate();
    setVisible(false);
    m_confirmation.setVisible(true);
  }


  /**
   * FrameFileDialog blocks until the user picks or cancels, and writes any chosen path straight
   * into m_templatetf.
   */
  void Offline_Frame_actionPerformed(ActionEvent e)                       // browse local
  {      
    new FrameFileDialog(m_frame, m_templatetf);
  }


  /**
   * Only an empty string is rejected, with error 805; text made only of spaces passes.
   */
  void ValidateInput(String file)
    throws RepAPIException
  {
    if (file.length() == 0)
    {
      throw new RepAPIException(805,
        null, null);
    }
  }

}
