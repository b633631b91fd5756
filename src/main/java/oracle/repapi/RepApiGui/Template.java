package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;

import oracle.repapi.client.RepAPI;
import oracle.repapi.client.RepAPIBase;
import oracle.repapi.joint.RepAPIException;

/**
 * The class which handles the gui part for the template list.
 */
public class Template extends GuiPanel
{
   /**
    * The main gui class, where the begin the calls for the gui.
    */
   public AppletGui m_gui;

   /**
    * The ServerLogin gui.
    */
   public ServerLogin m_serverLogin;

   /**
    * The Confirmation gui.
    */
   public Confirmation m_confirmation;

   /**
    * The list where the template groups are displayed.
    */
   public List m_list;

   /**
    * Taken from the client login of the ServerLogin gui.
    */
   public RepAPI m_repapi;

   /**
    * The ButtonPanel.
    */
   public ButtonPanel m_buttonPanel;

   /**
    * The container's Frame
    */
   private Frame m_frame;

   /**
    * The previous gui, shown again on Back.
    */
   private GuiPanel m_url;

   /**
    * The array of template names.
    */
   private String [] m_localGroups;

   /**
    * The constructor of the class which takes the previous objects and initialises the class.
    * @param gui the main gui.
    * @param previous the previous gui.
    * @param sl the ServerLogin gui.
    */
   public Template (AppletGui gui, GuiPanel previous, ServerLogin sl)
   {
      this.m_gui = gui;
      this.m_url = previous;
      this.m_serverLogin = sl;

      // The frame is fetched before the try block so both this constructor's catch and
      // availableTemplates have a parent for ErrorDialog.
      m_frame = m_gui.getTopLevelFrame ( this );

      try
      {
         // Layout must run first: it creates m_list, which availableTemplates fills.
         layoutComponents();
         availableTemplates();
      }
      catch ( Exception e )
      {
         new ErrorDialog ( m_frame, e.getMessage() );
      }
   }

   /**
    * The layout of this container.
    */
   public void layoutComponents()
   {
      gbc.anchor = GridBagConstraints.NORTHWEST;
      Label m_title = null;

      // Task 2 is instantiation, 1 is refresh, and any other value falls through to the drop
      // wording.
      if ( m_serverLogin.m_serverTask == 2 )
         m_title = new Label ( "Oracle Client Replication Tool, step 6 of 7: Online Instantiation" );
      else
      if ( m_serverLogin.m_serverTask == 1 )
         m_title = new Label ( "Oracle Client Replication Tool, step 6 of 7: Template Refresh" );
      else
         m_title = new Label ( "Oracle Client Replication Tool, step 6 of 7: Drop Template" );

      m_title.setFont ( titleFont );
      add ( this, m_title, gbl, gbc, 0, 0, 8, 1 );

      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.NORTH;

      Separator m_sep1 = new Separator ( 480, 10, Color.gray );
      add ( this, m_sep1, gbl, gbc, 0, 1, 8, 1 );

      // gbc is shared by every add, so each setting made here stays in force for later components
      // until changed again.
      setFont ( textFont );
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;

      Label m_command;
      if ( m_serverLogin.m_serverTask == 2 )
         m_command = new Label ( "Which template data sets would you like to instantiate at your local site?" );
      else
      if ( m_serverLogin.m_serverTask == 1 )
         m_command = new Label ( "Which template data sets would you like to synchronize with the server site?" );
      else
         m_command = new Label ( "Which template data sets would you like to drop from your local site?" );

      add ( this, m_command, gbl, gbc, 0, 2, 8, 1 );

      setFont ( new Font ( "Helvetica", Font.PLAIN, 7 ) );
      Label m_instruction = new Label ( "Select by clicking on the template name (choose only one):" );
      gbc.weighty = 0.0;
      add ( this, m_instruction, gbl, gbc, 0, 3, 7, 1 );

      setFont ( textFont );
      // The padding enlarges only the list; it is cleared again before the separator and buttons
      // are added.
      gbc.ipadx = 40;
      gbc.ipady = 30;
      gbc.weighty = 1.0;

      m_list = new List();
      // Single selection means Next sees at most one template name.
      m_list.setMultipleMode ( false );
      add ( this, m_list, gbl, gbc, 0, 3, 8, 3 );

      gbc.ipadx = 0;
      gbc.ipady = 0;
      gbc.weightx = 0.0;
      gbc.weighty = 0.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.SOUTH;

      Separator m_sep2 = new Separator ( 480, 10, Color.gray );
      add ( this, m_sep2, gbl, gbc, 0, 6, 8, 1 );

      gbc.anchor = GridBagConstraints.SOUTH;
      Button m_cancel = new Button ( "Cancel" );
      m_cancel.addActionListener ( new Template_Cancel_actionAdapter ( this ) );

      Button m_back = new Button ( "< Back" );
      m_back.addActionListener ( new Template_Back_actionAdapter ( this ) );

      Button m_next = new Button ( "Next >" );
      m_next.addActionListener ( new Template_Next_actionAdapter ( this ) );
      m_buttonPanel = new ButtonPanel ( m_gui, m_cancel, m_back, m_next, null );
      add ( this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1 );
   }

   /**
    * Handles the refresh group selection.
    */
   public void availableTemplates()
   {
      // Re-read on every call, so it uses the connection most recently stored in the client login.
      m_repapi = m_serverLogin.m_clientLogin.m_repapi;

      try
      {
         // Instantiation offers showAvailableGroups; refresh and drop both offer
         // showLocalGroupsForMaster.
         if ( m_serverLogin.m_serverTask == 2 )
            m_localGroups = ( ( RepAPIBase ) m_repapi ).showAvailableGroups();
         else
            m_localGroups = ( ( RepAPIBase ) m_repapi ).showLocalGroupsForMaster();
      }
      catch ( Exception ex )
      {
         // On failure the list is left as it was and m_localGroups is not resynced.
         new ErrorDialog ( m_frame, ex.getMessage() );
         return;
      }

      // A null or empty result leaves the list empty, and Next is then refused by ValidateInput.
      if ( m_localGroups != null && m_localGroups.length != 0 )
         for ( int i = 0, l = m_localGroups.length; i < l; i++ )
         {
            String str = new String ( m_localGroups [ i ] );
            m_list.add ( str );
         }

      // Replaces the array with the list's items, so it ends non-null even when the server
      // returned null.
      m_localGroups = m_list.getItems();
   }

   /**
    * Handles the Cancel action. This goes to the Purpose gui.
    * @param e the passed event.
    */
   void Cancel_actionPerformed ( ActionEvent e )
   {
      // Jumps straight to the Purpose panel; this panel is only hidden, not removed.
      this.setVisible ( false );
      this.m_serverLogin.m_clientLogin.m_purpose.setVisible ( true );
   }

   /**
    * Handles the Back action. This always moves back to the previous panel, which is the Url panel.
    * @param e the passed event.
    */
   void Back_actionPerformed ( ActionEvent e )
   {
      this.setVisible ( false );
      // Returns to whichever panel was passed as previous to the constructor.
      m_url.setVisible ( true );
   }

   /**
    * Handles the Next action.
    * @param e the passed event.
    */
   void Next_actionPerformed ( ActionEvent e )
   {
      try
      {
         ValidateInput ( m_list.getSelectedItems() );
      }
      catch ( RepAPIException ie )
      {
         new ErrorDialog ( m_frame, ie.getMessage() );
         return;
      }

      // The Confirmation is built and added once; later visits re-run its layout, so m_gui never
      // holds two of them.
      if ( m_confirmation == null )
      {
         m_confirmation = new Confirmation ( m_gui, this, m_serverLogin.m_serverTask );
         m_gui.add ( m_confirmation );
      }
      else
         m_confirmation.layoutComponents ( true );

      // Lays out any newly added panel before it becomes visible.
      m_gui.validate();
      this.setVisible ( false );
      m_confirmation.setVisible ( true );
   }

   /**
    * The validation of the refresh group list.
    * @throws RepAPIException if no template is selected.
    */
   void ValidateInput ( String [] files ) throws RepAPIException
   {
      // A null or empty selection raises error 809 with the task number as text, e.g. task 1 gives
      // "1".
      if ( files == null || files.length == 0 )
         throw new RepAPIException ( 809, null, new String [] { new Integer ( this.m_serverLogin.m_serverTask ).toString() } );
   }
}
