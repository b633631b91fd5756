package oracle.repapi.RepApiGui;

import oracle.repapi.client.FDSAccess;
import oracle.repapi.client.RepAPI;
import oracle.repapi.client.RepAPIBase;
import oracle.repapi.jrepdk.JRepAccess;
import oracle.repapi.jrepdk.JRepUtil;
import oracle.repapi.poljac.PolAccess;

/**
 * The separate thread where the server connection of the applet is taking place.
 */
class UrlExecutioner implements Runnable
{
   /**
    * The Url gui.
    */
   private Url m_url;

   /**
    * The main gui class, where the begin the calls for the gui.
    */
   private AppletGui m_gui;

   /**
    * The class constructor which initializes the objects in here.
    * @param url the Url gui.
    */
   public UrlExecutioner ( Url url )
   {
      this.m_url = url;
      this.m_gui = url.m_gui;
   }

   /**
    * This is where the process starts for continuing.
    */
   public void run()
   {
      // Runs the connection on its own thread so the AWT event thread stays free for the progress
      // dialog.
      Object jRepUtil = null;
      
      try
      {
         m_url.m_serverLogin.m_progDialog.p_bar.setText ( "Connecting to server ..." );
         Thread.sleep ( 200 );

         // Cleared first so a failed connection leaves null rather than the previous RepAPI.
         m_url.m_clientLogin.m_repapi = null;
         // One access object per connection; m_numConns of 0 gives an empty array.
         FDSAccess [] fds = new FDSAccess [ Purpose.m_numConns ];
         for ( int i = 0; i < Purpose.m_numConns; i++ )
         {
         	// Without a configured class name PolAccess is used; otherwise the named class is
         	// loaded and instantiated anew for each connection.
         	if ( m_gui.m_jRepUtil == null )
         		fds[i] = new PolAccess();
         	else
         	{
         	  // The class needs a no-argument constructor and must implement JRepUtil; otherwise
         	  // the exception reaches the catch below.
         	  jRepUtil = Class.forName ( m_gui.m_jRepUtil ).newInstance();
         		fds[i] = new JRepAccess ( ( JRepUtil ) jRepUtil );
         	}
         }
         m_url.m_clientLogin.m_repapi = new RepAPI ( fds, m_url.m_clientLogin.m_clientDatabase, m_url.m_clientLogin.m_clientUsername,
                                                     m_url.m_clientLogin.m_clientPassword, m_url.m_serverLogin.m_serverUsername,
                                                     m_url.m_serverLogin.m_serverPassword, m_url.m_serverLogin.m_serverDatabase,
                                                     m_url.m_serverLogin.m_serverUrl, false );

         ( ( RepAPIBase ) m_url.m_clientLogin.m_repapi ).setDebug ( m_gui.m_debug );

         // The previous credentials are recorded only after RepAPI was built without an exception.
         m_url.m_clientLogin.m_prevClientUsername = m_url.m_clientLogin.m_clientUsername;
         m_url.m_clientLogin.m_prevClientPassword = m_url.m_clientLogin.m_clientPassword;
         m_url.m_clientLogin.m_prevClientDatabase = m_url.m_clientLogin.m_clientDatabase;

         m_url.m_serverLogin.m_prevServerUsername = m_url.m_serverLogin.m_serverUsername;
         m_url.m_serverLogin.m_prevServerPassword = m_url.m_serverLogin.m_serverPassword;
         m_url.m_serverLogin.m_prevServerDatabase = m_url.m_serverLogin.m_serverDatabase;

         // So far so good. Going to Template.
         m_url.m_template = new Template ( m_url.m_gui, m_url, m_url.m_serverLogin );
         // A new Template is created and added on every successful connection.
         m_url.m_gui.add ( m_url.m_template );
         m_url.m_gui.validate();

         // The animation stops and the dialogs close before the panels are switched.
         m_url.m_serverLogin.m_progDialog.p_bar.stopAnimation();
         urlCleanup();
         m_url.setVisible ( false );
         m_url.m_template.setVisible ( true );
      }
      catch ( Exception ex )
      {
         m_url.m_serverLogin.m_progDialog.p_bar.stopAnimation();
         new ErrorDialog ( m_url.m_frame, ex.getMessage() );
         urlCleanup();
      }
      catch ( ThreadDeath t )
      {
         // Stopping the thread skips the error dialog but still closes the dialogs and re-enables
         // the buttons.
         m_url.m_serverLogin.m_progDialog.p_bar.stopAnimation();
         urlCleanup();
      }
   }

   /**
    * The method which cleans-up the unnecessary dialogs (the reminder and the progress dialogs)
    * in case of an exception during or at the end of the connection (handled by the thread).
    */
   private void urlCleanup()
   {
      if ( m_url.m_serverLogin.m_progDialog.isShowing() )
         m_url.m_serverLogin.m_progDialog.dispose();

      if ( m_url.m_serverLogin.m_progDialog.yn_dialog != null && m_url.m_serverLogin.m_progDialog.yn_dialog.isShowing() )
         m_url.m_serverLogin.m_progDialog.yn_dialog.dispose();

      // Re-enabled on every exit path, success or failure.
      m_url.m_cancel.setEnabled ( true );
      m_url.m_next.setEnabled ( true );
      m_url.m_back.setEnabled ( true );
   }
}
