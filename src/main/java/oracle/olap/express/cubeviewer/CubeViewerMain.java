/*
 * Entry point that passes the command-line arguments to WebApplication.main; the applet
 * constructor does nothing.
 */
package oracle.olap.express.cubeviewer;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class CubeViewerMain extends BufferedApplet
{

    public CubeViewerMain()
    {
    }

    public static void main(String args[])
    {
        WebApplication.main(args);
    }
}
