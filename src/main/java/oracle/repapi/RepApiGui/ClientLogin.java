/*
 * Shows the first wizard step, a client login form asking for username, password and either a
 * database file name or a JDBC URL, depending on whether the applet has a JREPUTIL setting. Back
 * returns to the Welcome panel this was built from. Next rejects any empty field with an
 * ErrorDialog and otherwise moves on to a Purpose panel. That Purpose panel is created on the
 * first successful Next, added to the AppletGui and reused after that.
 */
package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;

import oracle.repapi.client.RepAPI;
import oracle.repapi.joint.RepAPIException;

/**
 *
 client database login in gui tool

*/

public class ClientLogin extends GuiPanel
{
  public  String      m_clientUsername;
  public  String      m_clientPassword;
  public  String      m_clientDatabase;

  public  String      m_prevClientUsername;
  public  String      m_prevClientPassword;
  public  String      m_prevClientDatabase;

  public  Purpose     m_purpose;

  private AppletGui   m_gui;
  private Welcome     m_welcome;
  private TextField   m_usernametf;
  private TextField   m_passwordtf;
  private TextField   m_databasetf;
  private Frame       m_frame;

  /**
   * Read by Confirmation through the panel chain and passed to its ProgressDialog when Finish
   * starts a task.
   */
  RepAPI m_repapi;

  public ClientLogin(AppletGui gui, Welcome previous)
  {
    m_gui = gui;
    m_welcome = previous;
    // In applet mode getTopLevelFrame returns a new Frame sized and placed like the applet; as an
    // application it returns the single main window. Dialogs opened from this panel use it as
    // their parent.
    m_frame = m_gui.getTopLevelFrame(this);
    // An exception while building the form is shown in an ErrorDialog rather than thrown, so the
    // panel is still constructed, possibly with only some of its rows.
    try {
      layoutComponents();
    }
    catch (Exception e) {
      new ErrorDialog(m_frame, e.getMessage());
    } 
  }

  public void layoutComponents()
  {
    // Dynamic layout of components
    int rowNum = 0;
    // Rows go top to bottom by rowNum: title 0, separator 1, prompt 2, username 3, password 4,
    // database 5, separator 6, buttons 7. Anchor and fill stay set on the shared gbc between add
    // calls, so each is set again before the component it should affect.
    gbc.anchor = gbc.NORTHWEST;

    // Welcome message
    Label m_title = new Label("Oracle Client Replication Tool, step 1 of 7: Client Login");
    m_title.setFont(titleFont);
    add(this, m_title, gbl, gbc, 0, rowNum, 8, 1);
    rowNum+=1;
      
    // Line
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.NORTH;
    Separator m_sep1 = new Separator(480,10,Color.gray);
    add(this, m_sep1, gbl, gbc, 0, rowNum, 8, 1);
    rowNum+=1; 

    // Command sentence
    this.setFont(textFont);
    // Rows 2 to 5 get weight 1 so they share any spare space; the weights go back to 0 before the
    // bottom separator and buttons so those stay packed at the foot.
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = gbc.NONE;
    gbc.anchor = gbc.CENTER;
    Label m_command = new Label("Please login to the client database:");
    add(this, m_command, gbl, gbc, 0, rowNum, 8, 1);
    rowNum+=1;

    // Client username
    gbc.anchor = gbc.EAST;
    Label m_username = new Label("Username:");
    add(this, m_username, gbl, gbc, 1, rowNum, 1, 1);
    gbc.anchor = gbc.WEST;
    m_usernametf = new TextField(30);
    add(this, m_usernametf, gbl, gbc, 2, rowNum, 5, 1);
    rowNum += 1;

    // Client password
    gbc.anchor = gbc.EAST;
    Label m_password = new Label("Password:");
    add(this, m_password, gbl, gbc, 1, rowNum, 1, 1);
    gbc.anchor = gbc.WEST;
    m_passwordtf = new TextField(30);
    m_passwordtf.setEchoChar('*');
    add(this, m_passwordtf, gbl, gbc, 2, rowNum, 5, 1);
    rowNum += 1;

    // Client database and browse button
    if (m_gui.m_jRepUtil == null)
      {
	// No JDBC utility: ask for a database file
	gbc.anchor = gbc.EAST;
	Label m_database = new Label("Database filename:");
	add(this, m_database, gbl, gbc, 0, rowNum, 2, 1); 
	gbc.anchor = gbc.WEST;
	m_databasetf = new TextField(30);
	add(this, m_databasetf, gbl, gbc, 2, rowNum, 5, 1); 
	Button m_fileDialog = new Button("Browse...");
	// Browse hands the database text field itself to FrameFileDialog.
	m_fileDialog.addActionListener(new ClientLogin_Frame_actionAdapter(this));
	add(this, m_fileDialog, gbl, gbc, 7, rowNum, 1, 1);
      }
    else
      {
	// JDBC utility present: ask for a database URL
	gbc.anchor = gbc.EAST;
	Label m_jdbcURLLbl = new  Label("Database URL:");
	add(this, m_jdbcURLLbl, gbl, gbc, 0, rowNum, 2, 1); 
	gbc.anchor = gbc.WEST;
	if(m_gui.m_jdbcURL == null)
	  {
	    m_databasetf = new TextField(30);
	  }
	else
	  {
	    m_databasetf = new TextField(m_gui.m_jdbcURL, 30);
	  }
	add(this, m_databasetf, gbl, gbc, 2, rowNum, 5, 1); 
      }

    rowNum += 1;

    gbc.weightx = 0;
    gbc.weighty = 0;

    // Line
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.SOUTH;
    Separator m_sep2 = new Separator(480,10,Color.gray);
    add(this, m_sep2, gbl, gbc, 0, rowNum, 8, 1);
    rowNum += 1;

    // Buttons    
    gbc.anchor = gbc.SOUTH;
    Button m_back = new Button("< Back");
    m_back.addActionListener(new ClientLogin_Back_actionAdapter(this));
    Button m_next = new Button("Next >");
    m_next.addActionListener(new ClientLogin_Next_actionAdapter(this));
    // Cancel and Finish are null, so ButtonPanel shows them disabled on this step.
    ButtonPanel m_buttonPanel = new ButtonPanel(m_gui,null, m_back, m_next, null);
    add(this, m_buttonPanel, gbl, gbc, 0, rowNum, 8, 1);
  }

  void Frame_actionPerformed(ActionEvent e)
  {
    new FrameFileDialog(m_frame, m_databasetf);
  }

  void Back_actionPerformed(ActionEvent e)
  {
    this.setVisible(false);
    m_welcome.setVisible(true);
  }

  void Next_actionPerformed(ActionEvent e)
  {
    // The fields are read at click time, so going Back and pressing Next again validates whatever
    // they hold now.
    m_clientUsername = m_usernametf.getText();
    m_clientPassword = m_passwordtf.getText();

    // See if JDBC utility present
    boolean jRepDK = false;
    if (m_gui.m_jRepUtil != null)
      {
	jRepDK = true;
      }

    m_clientDatabase = m_databasetf.getText();

    // Validate username, password and client 
    try{
      // Only a successful check copies the entered URL into m_gui.m_jdbcURL; a rejected entry
      // leaves the earlier value in place.
      validateInput(m_clientUsername, m_clientPassword, m_clientDatabase, jRepDK);
      // If validation ok, and JDBC url is entered, set it in GUI
      if(jRepDK)
	{
	  m_gui.m_jdbcURL = m_clientDatabase;
	}
    }
    catch(RepAPIException ie){
      new ErrorDialog(m_frame, ie.getMessage());
      return;
    }

    // Purpose is built only once; later Next clicks show the same object again, with whatever
    // state it kept from the last visit.
    if( m_purpose == null)
      {
	m_purpose = new Purpose(m_gui, this);
	m_gui.add(m_purpose);
      }
    // validate lays out the newly added Purpose before it is made visible.
    m_gui.validate();
    this.setVisible(false);
    m_purpose.setVisible(true);
  }

  /**
   * Checks run in the order username, password, database and stop at the first empty field, each
   * with its own code: 801, 802, then 803 for an empty URL or 804 for an empty file name. With
   * both username and password blank, only 801 is raised. Input of spaces alone has a nonzero
   * length and passes.
   */
  void validateInput(String name, String passwd, String db, boolean jRepDK) throws RepAPIException
  {
    if ( name.length()==0 )
      {
	throw new RepAPIException(801, null, null);
      }
    else if ( passwd.length()==0)
      {
	throw new RepAPIException(802, null, null);
      }
    else if ( db.length()==0 )
      {
	if (jRepDK)
	  {
    	    throw new RepAPIException(803, null, null);
	  }
	else
	  {
    	    throw new RepAPIException(804, null, null);
	  }
      }
  }

}
