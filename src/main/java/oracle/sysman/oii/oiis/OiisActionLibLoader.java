/*
 * Library loader for action libraries: it turns the class found for an action and platform into a
 * fresh OiilAction object.
 */
package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilAction;

/**
 * Loader of an action library jar: creates its actions.
 */
public class OiisActionLibLoader extends OiisLibraryLoader
{
    public OiisActionLibLoader(String jarPath) throws IOException
    {
        super(jarPath);
    }

    public OiisActionLibLoader(String jarPath, String resourcePath) throws IOException
    {
        super(jarPath, resourcePath);
    }

    // a new instance of the action's class for the platform, or null
    public OiilAction getAction(String actionName, int platform)
        throws ClassNotFoundException, IOException, OiifbCancelException,
               InstantiationException, IllegalAccessException
    {
        Class c = loadClass(actionName, platform);
        // A null class means there is no implementation for that platform. Each call builds a new
        // instance through the no-argument constructor; a class that does not implement OiilAction
        // fails with ClassCastException.
        return (c == null) ? null : (OiilAction) c.newInstance();
    }
}
