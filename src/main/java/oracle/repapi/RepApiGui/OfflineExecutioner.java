/*
 * Runs an offline instantiation on a separate thread while a progress dialog animates. It uses the
 * file path and names gathered by Offline and its ClientLogin and ServerInfo. If there is no
 * session, or the current one is connected, a new session object is built from those values.
 * Success ends in a CompleteDialog. Failure or thread termination stops the animation, closes the
 * progress dialogs and calls buttonsReset(true) on the Confirmation panel. The progress dialog and
 * its bar are reached through Confirmation's public fields.
 */
package oracle.repapi.RepApiGui;

import java.awt.Frame;

import oracle.repapi.client.FDSAccess;
import oracle.repapi.client.RepAPI;
import oracle.repapi.client.RepAPIBase;
import oracle.repapi.jrepdk.JRepAccess;
import oracle.repapi.jrepdk.JRepUtil;
import oracle.repapi.poljac.PolAccess;

class OfflineExecutioner
implements Runnable
{
  public Offline        m_offline;                                        // container of user-entered information
  private Confirmation  m_confirmation;
  private Purpose       m_purpose;
  private CompleteDialog dialog;
  private AppletGui      m_gui;


  public OfflineExecutioner(Offline offline, Confirmation confirmation)   // constructor for current settings
  {
    m_offline       = offline;
    m_confirmation  = confirmation;
    m_purpose      = m_offline.m_clientLogin.m_purpose;
    m_gui           = confirmation.m_gui;
  }


  public void run()
  {
    // Declared outside the loop; each pass below assigns a fresh instance.
    Object                jRepUtil = null;

    try 
    {
      try 
      {
        // The progress bar scrolls this text; m_filename is the last part of the path chosen in
        // Offline.
        m_confirmation.p_dialog.p_bar.setText("Instantiating " +
          m_offline.m_filename + "...");

        Thread.sleep(330L);

        // a connected session is closed and replaced by a fresh one
        if ((m_offline.m_clientLogin.m_repapi == null) ||
            (((RepAPIBase)(m_offline.m_clientLogin.m_repapi)).isConnected()))
        {
          // One data-source access object per connection, with Purpose.m_numConns slots in total.
          FDSAccess[] fds = new FDSAccess[Purpose.m_numConns];
          for(int i = 0; i < Purpose.m_numConns; i++) 
          {
            // Without a configured class name each slot gets a PolAccess; otherwise the class
            // named by m_jRepUtil is loaded and instantiated for each slot and wrapped in a
            // JRepAccess.
            if(m_gui.m_jRepUtil == null)
              fds[i] = new PolAccess();
            else {
              // A missing class, a failed instantiation or a class that is not a JRepUtil throws
              // here and goes to the error path below.
              jRepUtil = Class.forName(m_gui.m_jRepUtil).newInstance();
              fds[i] = new JRepAccess((JRepUtil)jRepUtil);
            }
          }

          // The old session is closed before its reference is replaced.
          if(m_offline.m_clientLogin.m_repapi != null)
             ((RepAPIBase)(m_offline.m_clientLogin.m_repapi)).close();

          // The client side gets a database, username and password, but the server side only a
          // database and username.
          m_offline.m_clientLogin.m_repapi =  
            new RepAPI(fds, 
                       m_offline.m_clientLogin.m_clientDatabase,
                       m_offline.m_clientLogin.m_clientUsername, 
                       m_offline.m_clientLogin.m_clientPassword,
                       m_offline.m_serverInfo.m_serverInfoDatabase, 
                       m_offline.m_serverInfo.m_serverInfoUsername);
          ((RepAPIBase)(m_offline.m_clientLogin.m_repapi)).setDebug(m_gui.m_debug);
        }

        ((RepAPIBase)(m_offline.m_clientLogin.m_repapi)).
          offlineInstantiate(m_offline.m_offlineTemplate);

        // The completion dialog is built before cleanup, while the Confirmation state is still in
        // place, and shown only after the progress dialogs are gone.
        Frame frame = m_confirmation.m_frame;

        dialog = new CompleteDialog(frame, 
                                    m_confirmation.m_gui,
                                    m_purpose,
                                    m_confirmation);
        m_confirmation.p_dialog.p_bar.stopAnimation();
        offlineCleanup();
        dialog.show();
      } 
      catch (Exception e) 
      {
        // Any Exception, including an InterruptedException from the sleep, lands here: the bar
        // stops, the message is shown and the Confirmation buttons are reset.
        m_confirmation.p_dialog.p_bar.stopAnimation();

        new ErrorDialog(m_confirmation.m_frame, e.getMessage());
        
        offlineCleanup();
        m_confirmation.buttonsReset(true);    
        return;
      }
    } 
    catch (ThreadDeath t) 
    { 
      // ThreadDeath is an Error, not an Exception, so the inner catch misses it; this path does
      // the same cleanup but shows no message.
      m_confirmation.p_dialog.p_bar.stopAnimation();
      offlineCleanup();
      m_confirmation.buttonsReset(true);    
    } 
  }


  /**
   * Closes the progress dialog and, if it was opened, the yes/no prompt; each is disposed only
   * when it is currently showing.
   */
  private void offlineCleanup()
  {
    if (m_confirmation.p_dialog.isShowing())
      m_confirmation.p_dialog.dispose();

    if (m_confirmation.p_dialog.yn_dialog != null &&
        m_confirmation.p_dialog.yn_dialog.isShowing())
      m_confirmation.p_dialog.yn_dialog.dispose();
  }

}
