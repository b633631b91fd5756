/*
 * Entry point that hands command-line arguments to WebApplication.main. As a BufferedApplet
 * subclass, it can also be loaded as the applet class.
 */
package oracle.olap.express.DBAdmin;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * The class is the entry point for both the applet and the module
 *
 */
public class DBAdminMain extends BufferedApplet
{
   public static void main(String[] args)  {
	   WebApplication.main(args);
   }
}
