/*
 * Performs the ServerLogin login on its own thread and then moves the wizard on. It keeps the
 * existing RepAPI connection in ClientLogin when that connection is still connected and all six
 * client and server credentials match the last successful set. Otherwise it closes the connection,
 * builds a new RepAPI over an array of access objects and records the credentials. Success shows a
 * fresh Template panel, an error mentioning a master URL leads to a Url panel, and any other
 * exception opens an error dialog; serverLoginCleanup runs on each path.
 */
package oracle.repapi.RepApiGui;

import oracle.repapi.client.FDSAccess;
import oracle.repapi.client.RepAPI;
import oracle.repapi.client.RepAPIBase;
import oracle.repapi.jrepdk.JRepAccess;
import oracle.repapi.jrepdk.JRepUtil;
import oracle.repapi.poljac.PolAccess;

class ServerLoginExecutioner implements Runnable {

    private ServerLogin m_serverLogin;
    private AppletGui m_gui;
    /**
     * Holds the last instance loaded from the class named by m_gui.m_jRepUtil; each loop pass
     * creates a new one.
     */
    private Object jRepUtil;

    public ServerLoginExecutioner(ServerLogin server_login)
    {
            m_serverLogin = server_login;
            m_gui = m_serverLogin.m_gui;
    }

    public void run() { 
      try {
        try {
            // Reconnects when there is no connection, when it is not connected, or when any typed
            // credential differs from its stored value. For example, changing only the server
            // password forces a full reconnect of both client and server. Stored values are
            // trimmed before the comparison, but typed ones are not.
            if ((m_serverLogin.m_clientLogin.m_repapi == null) ||
                (!((RepAPIBase)m_serverLogin.m_clientLogin.m_repapi).isConnected()) ||
             (!m_serverLogin.m_clientLogin.m_prevClientUsername.trim()
                  .equals(m_serverLogin.m_clientLogin.m_clientUsername)) ||
             (!m_serverLogin.m_clientLogin.m_prevClientPassword.trim()
                  .equals(m_serverLogin.m_clientLogin.m_clientPassword)) ||
             (!m_serverLogin.m_clientLogin.m_prevClientDatabase.trim()
                  .equals(m_serverLogin.m_clientLogin.m_clientDatabase)) ||
             (!m_serverLogin.m_prevServerUsername.trim()
                  .equals(m_serverLogin.m_serverUsername)) ||
             (!m_serverLogin.m_prevServerPassword.trim()
                  .equals(m_serverLogin.m_serverPassword)) ||
             (!m_serverLogin.m_prevServerDatabase.trim()
                  .equals(m_serverLogin.m_serverDatabase))) {

                // The progress dialog is shown only when a new connection is made; a reused
                // connection goes straight to the Template step.
                m_serverLogin.m_progDialog.p_bar
                    .setText("Connecting to server ...");
                m_serverLogin.m_progDialog.show();
                // The 150 ms sleep and the later yield let other threads run before the connect
                // starts, including the AWT event thread that paints the dialog.
                Thread.sleep((long)150);

                // form the fds array of appropriate length
                FDSAccess[] fds = new FDSAccess[Purpose.m_numConns];

                // create POLJAC or JREPDK instances for fds
                for (int i=0; i<Purpose.m_numConns; i++) {
                    // When no helper class is named, each slot gets a PolAccess; otherwise each
                    // slot gets a JRepAccess over a new instance of that class, loaded by name. A
                    // bad class name therefore ends in the error dialog below.
                    if (m_gui.m_jRepUtil == null)  {
                        // using poljac
                        fds[i] = new PolAccess();
                    }
                    else                          {
                        // using jrepdk
                        jRepUtil = Class.forName(m_gui.m_jRepUtil).newInstance();
                        fds[i] = new JRepAccess((JRepUtil)jRepUtil);
                    }
                }
                Thread.yield();
                // initialize the connection to the REPAPI...
                if (m_serverLogin.m_clientLogin.m_repapi != null)
                    ((RepAPIBase)m_serverLogin.m_clientLogin.m_repapi).close();

                m_serverLogin.m_clientLogin.m_repapi = new RepAPI(fds,
                   m_serverLogin.m_clientLogin.m_clientDatabase,
                   m_serverLogin.m_clientLogin.m_clientUsername,
                   m_serverLogin.m_clientLogin.m_clientPassword,
                   m_serverLogin.m_serverUsername,
                   m_serverLogin.m_serverPassword,
                   m_serverLogin.m_serverDatabase);
                
                ((RepAPIBase)m_serverLogin.m_clientLogin.m_repapi).setDebug(m_gui.m_debug);

                // update previous login info from this object
                m_serverLogin.m_clientLogin.m_prevClientUsername =
                    m_serverLogin.m_clientLogin.m_clientUsername;
                // The credentials are recorded only after the new RepAPI is built, so a failed
                // login leaves the previous set in place for the next comparison.
                m_serverLogin.m_clientLogin.m_prevClientPassword =
                    m_serverLogin.m_clientLogin.m_clientPassword;
                m_serverLogin.m_clientLogin.m_prevClientDatabase =
                    m_serverLogin.m_clientLogin.m_clientDatabase;
                m_serverLogin.m_prevServerUsername   = 
                    m_serverLogin.m_serverUsername;
                m_serverLogin.m_prevServerPassword   = 
                    m_serverLogin.m_serverPassword;
                m_serverLogin.m_prevServerDatabase   = 
                    m_serverLogin.m_serverDatabase;
            }
            // A new Template is built and added on every successful run, whether or not the
            // connection was reused.
            m_serverLogin.m_template = 
              new Template(m_serverLogin.m_gui, 
                           m_serverLogin,
                           m_serverLogin); 
            m_serverLogin.m_gui.add(m_serverLogin.m_template);
            m_serverLogin.m_gui.validate();

            // hide this panel and show the next panel
            m_serverLogin.m_progDialog.p_bar.stopAnimation();

        // Cleanup runs before the panel switch, closing the progress dialog and re-enabling the
        // buttons on the ServerLogin panel that is about to be hidden.
        serverLoginCleanup();

            m_serverLogin.setVisible(false);
            m_serverLogin.m_template.setVisible(true);
            return;
        }
        catch (Exception ex) { 
            m_serverLogin.m_progDialog.p_bar.stopAnimation();
            // if no master URL, prompt for it ...
            if (ex.getMessage() != null && (ex.getMessage().indexOf("master URL")) > -1) {
                if (m_serverLogin.m_url == null) {
                    m_serverLogin.m_url = 
                      new Url(m_serverLogin.m_gui, m_serverLogin.m_clientLogin, m_serverLogin);
                    m_serverLogin.m_gui.add(m_serverLogin.m_url);
                }
                // The database field is cleared before moving to the Url panel, so coming back to
                // this step shows it empty.
                m_serverLogin.m_databasetf.setText("");
                m_serverLogin.m_gui.validate();

        serverLoginCleanup();

                m_serverLogin.setVisible(false);
                m_serverLogin.m_url.setVisible(true);
                return;
            }
            new ErrorDialog(m_serverLogin.m_frame,
                            ex.getMessage() != null ? ex.getMessage() : ex.toString());

        serverLoginCleanup();
        }
      }
      catch (ThreadDeath d_exception) {
          // ThreadDeath is what Thread.stop raises in the stopped thread; catching it here still
          // stops the animation and restores the buttons, and the thread then ends without
          // rethrowing.
          m_serverLogin.m_progDialog.p_bar.stopAnimation();
          serverLoginCleanup();
      }
    }
    /**
     * Disposes the progress dialog and its yn_dialog if either is still showing, then re-enables
     * the Cancel, Next and Back buttons that ServerLogin.Next_actionPerformed disabled.
     */
    private void serverLoginCleanup() {
        // clean up and finalize
        if (m_serverLogin.m_progDialog.isShowing()) 
            m_serverLogin.m_progDialog.dispose();
        if (m_serverLogin.m_progDialog.yn_dialog != null &&
            m_serverLogin.m_progDialog.yn_dialog.isShowing())
            m_serverLogin.m_progDialog.yn_dialog.dispose();
        m_serverLogin.m_cancel.setEnabled(true);
        m_serverLogin.m_next.setEnabled(true);
        m_serverLogin.m_back.setEnabled(true);
    }
}
