/*
 * Application shell: init sizes the frame, names the application and registers one
 * DBAdminComponent, which does all connection and launch work.
 */
package oracle.olap.express.DBAdmin;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Main class for launching the DBAdminApp
 */
public class DBAdminApp extends WebApplication
{
/**
 * Initialize the application.
 */
    public void init()
    {
      super.init();
      System.out.println("DBAdminApp launched");
      setFrameSize(175,150);
      setApplicationName("DBAdminApp");
      addApplicationComponent (new DBAdminComponent (this));
    }

}
