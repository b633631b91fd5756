/*
 * Base application class whose launchAsOEM decides between standalone and OEM launch from the
 * command-line arguments and the "XpInsMgr.standalone" property. Its other members forward to
 * WebApplication, and checkAndSave always returns true.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Base web application of the Express Instance Manager.
 */
public class BaseMgr extends WebApplication 
{
    /**
     * Created during field initialization, before the constructor body runs, with this application
     * as its image source.
     */
    public AppImageLoader appImageLoader = new AppImageLoader(this);
    public BaseMgr()
    {
        super();
    }

    public LWMenuBar getMenuBar()
    {
        return super.getMenuBar();
    }

    public boolean checkAndSave()
    {
         return true;
    }

    public void setAppName(String appName)
    {
        this.setApplicationName(appName);
    }

    protected boolean launchAsOEM()
    {
        // Defaults to an OEM launch; any "-standalone" argument, in any letter case, switches it
        // off.
        boolean launchAsOEM = true;
        // check the command line args
        String[] args = getCommandLineArgs();
        if (args != null)
        {
            for (int i=0; i<args.length; i++)
            {
                if (args[i].equalsIgnoreCase("-standalone") ) 
                {
                    launchAsOEM = false;
                }
            }
        }
        // the property, when set, overrides the command line
        String prop = this.getProperty("XpInsMgr.standalone");
        // Only "true" or "false", in any case, override the argument result; other values leave
        // it. For example, "-standalone" with the property "false" still returns true.
        if (prop != null ) 
        {
            if(prop.equalsIgnoreCase("true")) 
            {
                launchAsOEM = false;
            }
            if(prop.equalsIgnoreCase("false")) 
            {
                launchAsOEM = true;
            }
        }
        return launchAsOEM;

    }

}
