package oracle.repapi.RepApiGui;

import java.awt.Button;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.event.ActionEvent;

/**
 * The class which handles the gui part for the Welcome screen.
 *
 */
public class Welcome extends GuiPanel
{
   /**
    * The main gui class, where the begin the calls for the gui.
    */
   public AppletGui m_gui;

   /**
    * The ClientLogin gui.
    */
   private ClientLogin m_clientLogin;

   /**
    * The image.
    */
   private Image m_image;

   /**
    * The constructor which lays out the Welcome screen.
    * @param gui fixes the reference to the placeholder for the gui.
    * @param img the image shown on the screen, may be null.
    */
   public Welcome ( AppletGui gui, Image img )
   {
      this.m_gui = gui;
      this.m_image = img;

      try
      {
         layoutComponents();
      } catch ( Exception e )
      {
         new ErrorDialog ( m_gui.getTopLevelFrame ( this ), e.getMessage() );
      }
   }

   /**
    * The layout of this container.
    */
   public void layoutComponents()
   {
      gbc.anchor = GridBagConstraints.NORTHWEST;

      Label m_title = new Label ( "Oracle Client Replication Tool: Welcome" );
      m_title.setFont ( titleFont );
      add ( this, m_title, gbl, gbc, 0, 0, 8, 1 );

      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.NORTH;

      Separator m_sep1 = new Separator ( 480, 10, Color.gray );
      add ( this, m_sep1, gbl, gbc, 0, 1, 8, 1 );

      gbc.fill = GridBagConstraints.NONE;
      gbc.anchor = GridBagConstraints.CENTER;
      // The 20-pixel right inset separates the image from the text; it is reset before the text is
      // added.
      gbc.insets = new Insets ( 0, 0, 0, 20 );

      // With no image, columns 0 to 2 stay empty and the text still starts at column 3.
      if ( m_image != null )
      {
         ImageCanvas m_img = new ImageCanvas ( m_image, 120, 220 );
         add ( this, m_img, gbl, gbc, 0, 2, 2, 5 );
      }
      setFont ( textFont );
      gbc.insets = new Insets ( 0, 0, 0, 0 );
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;
      gbc.fill = GridBagConstraints.HORIZONTAL;
      gbc.anchor = GridBagConstraints.WEST;
        
      Label m_text1 = new Label ( "This tool will help you perform the following tasks:" );
      add ( this, m_text1, gbl, gbc, 3, 2, 5, 1 );
      gbc.anchor = GridBagConstraints.NORTHWEST;

      Label m_text2 = new Label ( "1. Create a local copy of your data (template " );
      // Both halves of item 1 share cell (3,3); NORTHWEST and WEST anchors place them as two
      // lines.
      add ( this, m_text2, gbl, gbc, 3, 3, 5, 1 );
      gbc.anchor = GridBagConstraints.WEST;
      Label m_text3 = new Label ( "    instantiation)" );
      add ( this, m_text3, gbl, gbc, 3, 3, 5, 1 );
      gbc.anchor = GridBagConstraints.NORTHWEST;

      Label m_text4 = new Label ( "2. Synchronize local data sets with the server " );
      // Item 2 shares cell (3,4) the same way.
      add ( this, m_text4, gbl, gbc, 3, 4, 5, 1 );
      gbc.anchor = GridBagConstraints.WEST;
      Label m_text5 = new Label ( "    database (template refresh)" );
      add ( this, m_text5, gbl, gbc, 3, 4, 5, 1 );
      gbc.anchor = GridBagConstraints.NORTHWEST;

      Label m_text6 = new Label ( "3. Discard local copies of your data (drop template)" );
      add ( this, m_text6, gbl, gbc, 3, 5, 5, 1 );

      gbc.weightx = 0.0;
      gbc.weighty = 0.0;

      gbc.anchor = GridBagConstraints.SOUTH;
      Separator m_sep2 = new Separator ( 480, 10, Color.gray );
      add ( this, m_sep2, gbl, gbc, 0, 6, 8, 1 );

      Button m_next = new Button ( "Next >" );
      m_next.addActionListener ( new Welcome_Next_actionAdapter ( this ) );

      gbc.anchor = GridBagConstraints.SOUTH;
      // Only a Next button exists on this first screen.
      ButtonPanel m_buttonPanel = new ButtonPanel ( m_gui, null, null, m_next, null );
      add ( this, m_buttonPanel, gbl, gbc, 0, 7, 8, 1 );

      // Focus is moved into the panel so the keyboard starts near the Next button.
      m_buttonPanel.requestFocus();
      m_next.transferFocus();
   }

   /**
    * The handler for this moving to the client connection.
    * @param e the action event.
    */
   void Next_actionPerformed ( ActionEvent e )
   {
      // ClientLogin is created and added once; later visits reuse the same panel.
      if ( m_clientLogin == null )
      {
         m_clientLogin = new ClientLogin ( m_gui, this );
         m_gui.add ( m_clientLogin );
      }

      // Lays out a newly added panel before it is shown.
      m_gui.validate();
      m_clientLogin.setVisible ( true );
      this.setVisible ( false );
   }
}
