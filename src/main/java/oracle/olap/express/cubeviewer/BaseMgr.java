package oracle.olap.express.cubeviewer;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class BaseMgr extends WebApplication 
{
    public LWMenuBar getMenuBar() 
    {
        return super.getMenuBar();
    }

    /**
     * Always reports success, so callers go ahead without saving.
     */
    public boolean checkAndSave() 
    { 
        return true; 
    }
    
    /**
     * Sets the name of the application.
     */
    public void setAppName(String name) 
    { 
        setApplicationName(name); 
    }
	
   /**
     * Determines whether the current application should launch with OEM.
     * @return boolean Whether the current application should launch with OEM
     */
    protected boolean launchAsOEM() 
    {
        // Launch with OEM is the default. "-standalone" on the command line turns it off.
        boolean oemFlag = true;
        
        String[] args = getCommandLineArgs();
        if (args != null) 
        {
            for (int i=0; i < args.length; i++)
            {
                if (args[i].equals("-standalone")) 
                {
                    oemFlag = false;
                }
            }
        }

        // check properties too
        String propStandalone = getProperty(Const.PROP_STANDALONE);
        // The property is checked after the arguments, so it wins. "false" brings OEM mode back
        // even with -standalone. Any value other than "true" or "false" keeps the result from the
        // arguments.
        if (propStandalone != null)
        {
            if (propStandalone.equals("true"))
            {
                oemFlag = false;
            }
            if (propStandalone.equals("false"))
            {
                oemFlag = true;
            }
        }

        return oemFlag;
    }
}
