/*
 * Serves images for the loader by forwarding each URL to getImage of the WebApplication given at
 * construction.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class AppImageLoader implements ImageLoader
{

WebApplication webApp;

AppImageLoader(WebApplication webapp)
{
    this.webApp = webapp;
}
public Image getImage(URL url) 
{
    return webApp.getImage(url);
}

}
