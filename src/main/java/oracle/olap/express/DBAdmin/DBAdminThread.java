/*
 * Timer thread started after the executable launches. It sleeps five seconds, then calls exit on
 * the application it was given.
 */
package oracle.olap.express.DBAdmin;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class DBAdminThread extends Thread {

  private WebApplication m_webApp;

  DBAdminThread(WebApplication webApp) {
     m_webApp = webApp;
  }

  public void run() {
     try{ 
       sleep(5000);
	   m_webApp.exit();
     }catch(Exception e){}
	 m_webApp.exit();
  }
}
