/*
 * Shows the last wizard step, listing what will be acted on, and runs the task when Finish is
 * pressed. m_confirmTask picks the action: 3 instantiates an offline template file taken from an
 * Offline panel; 2 instantiates, 1 refreshes and any other value drops the templates selected in a
 * Template panel's list. Finish disables the buttons, starts the matching executioner on a new
 * thread and shows a ProgressDialog; CompleteDialog's OK re-enables the buttons later. Cancel goes
 * back to the Purpose panel, Back to the previous one.
 */
package oracle.repapi.RepApiGui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.ScrollPane;
import java.awt.event.ActionEvent;

import oracle.repapi.client.RepAPI;

/**
 *
operation confirmation screen in gui tool
*/
public class Confirmation extends GuiPanel
{
  public  AppletGui      m_gui;
  public  GuiPanel       m_previous;
  public  Offline        m_offline;
  public  Template       m_template;
  public  ButtonPanel    m_buttonPanel;
  public  int            m_confirmTask;

  public  Button         m_back, m_cancel, m_finish;
  public  ProgressDialog p_dialog;
  public  Frame          m_frame;

  private Thread         thread;
  private ScrollPane     s_pane;

  // task 3 is an offline template file instantiation; other tasks come from a Template panel
  public Confirmation(AppletGui gui,
                      GuiPanel previous, int task)
  {
    m_gui = gui;
    m_previous = previous;
    m_confirmTask = task;
    m_frame = m_gui.getTopLevelFrame(this);
    // The previous panel must be an Offline when the task is 3 and a Template otherwise; any other
    // pairing makes the cast throw a ClassCastException, which is not caught here.
    if (m_confirmTask == 3) {
      m_offline = (Offline) previous;
    }
    else {
      m_template = (Template) previous;
    }
    try {
      layoutComponents(false);
    }
    catch (Exception e) {
      new ErrorDialog(m_frame, e.getMessage());
    }
  }
  
  /**
   * When comp_exist is true the panel is being refreshed: the old scroll pane is removed and
   * rebuilt from the current selection, and the existing buttons are kept rather than made again.
   */
  public void layoutComponents(boolean comp_exist)
  {
    Label m_command;

    // Welcome message
    gbc.anchor = gbc.NORTHWEST;
    Label m_title = new Label("Oracle Client Replication Tool, step 7 of 7: Confirmation");

    m_title.setFont(titleFont);
    add(this, m_title, gbl, gbc, 0, 0, 8, 1);
    // Line
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.NORTH;
    Separator m_sep1 = new Separator(480,10,Color.gray);
    add(this, m_sep1, gbl, gbc, 0, 1, 8, 1);

    // Command sentence
    this.setFont(textFont);
    gbc.weightx = 1;
    gbc.weighty = 1;
    gbc.fill = gbc.NONE;
    gbc.anchor = gbc.CENTER;
    if (m_confirmTask == 3) {
      m_command = new Label("You have selected the following template file to instantiate:");
    }
    else if (m_confirmTask == 2) {
      m_command = new Label("You have selected the following template(s) to instantiate:");

    }
    else if (m_confirmTask == 1) {
      m_command = new Label("You have selected the following template(s) to refresh:");

    }
    else {
      m_command = new Label("You have selected the following template(s) to drop:");
    }
    add(this, m_command, gbl, gbc, 0, 2, 8, 1);


  // Show Selected Templates
    gbc.anchor = gbc.NORTH;

    if (comp_exist)
    {
      remove(s_pane);
    }
    Panel i_panel = new Panel(new GridLayout(0,1));
    Panel o_panel = new Panel(new BorderLayout());
    s_pane = new ScrollPane(ScrollPane.SCROLLBARS_AS_NEEDED);

    // Templates get one label for each item selected in the Template list, so two selected names
    // give two rows; the offline case shows only the template file name. Putting the grid in the
    // North of a BorderLayout keeps the labels at their natural height, aligned to the top of the
    // scroll pane.
    if (m_confirmTask != 3)
    {
      s_pane.setSize(180,100);
      String[] files = m_template.m_list.getSelectedItems();
      for (int i = 0; i < files.length; i++)
      {
        i_panel.add(new Label(files[i]));
      }
    }
    else
    {
      s_pane.setSize(280,80);
	  i_panel.add(new Label(m_offline.m_offlineTemplate));
    }
    o_panel.add("North", i_panel);
    s_pane.add(o_panel);
    add(this, s_pane, gbl, gbc, 0, 3, 8, 1);


    gbc.weightx = 0;
    gbc.weighty = 0;
    // Line
    gbc.fill = gbc.HORIZONTAL;
    gbc.anchor = gbc.SOUTH;
    Separator m_sep2 = new Separator(480,10,Color.gray);
    add(this, m_sep2, gbl, gbc, 0, 6, 8, 1);

    // Buttons and their listeners are created only on the first layout, so each listener is
    // registered once.
    if (!comp_exist)
    {
      // Buttons
      gbc.anchor = gbc.SOUTH;
      m_cancel = new Button("Cancel");
      m_cancel.addActionListener( new Confirmation_Cancel_actionAdapter(this));
      m_back = new Button("< Back");
      m_back.addActionListener( new Confirmation_Back_actionAdapter(this));
      m_finish = new Button("Finish");
      m_finish.addActionListener(
      new Confirmation_Finish_actionAdapter(this));
      m_buttonPanel = new ButtonPanel(m_gui,m_cancel, m_back, null, m_finish);
      add(this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1);
    }
    validate();
  }

  /**
   * Disabled together while a task runs so the user can neither start a second run nor leave the
   * step; CompleteDialog calls this with true when the user dismisses it.
   */
  void buttonsReset(boolean enable)
  {
     m_cancel.setEnabled(enable);
     m_back.setEnabled(enable);
     m_finish.setEnabled(enable);
  }

  void Cancel_actionPerformed(ActionEvent e)
  {
    this.setVisible(false);
    // The exact class of the previous panel chooses the route back to Purpose: through the Offline
    // panel's client login, or through the Template's server login and its client login.
    if (m_previous.getClass() == Offline.class)
      m_offline.m_clientLogin.m_purpose.setVisible(true);
    else
      m_template.m_serverLogin.m_clientLogin.m_purpose.setVisible(true);
  }

  void Back_actionPerformed(ActionEvent e)
  {
    this.setVisible(false);
    m_previous.setVisible(true);
  }

  void Finish_actionPerformed(ActionEvent e)
  {
    RepAPI t_api;

    // Each branch also takes the RepAPI from the client login behind that previous panel and hands
    // it, with the thread, to ProgressDialog.
    if (m_confirmTask == 3) {
      OfflineExecutioner oe = new OfflineExecutioner(m_offline, this);
      thread = new Thread(oe);
      t_api = m_offline.m_clientLogin.m_repapi;
    }
    else {
      TemplateExecutioner te = new TemplateExecutioner(m_template, this);
      thread = new Thread(te);
      t_api = m_template.m_serverLogin.m_clientLogin.m_repapi;
    }

    // disable all panel buttons
    buttonsReset(false);

    //create ProgressDialog pop up
    p_dialog = new ProgressDialog(m_gui.getTopLevelFrame(this), t_api, thread);
    // The executioner runs on its own thread, which keeps the event thread free to show and update
    // the ProgressDialog.
    thread.start();
    p_dialog.show();
  }
}
