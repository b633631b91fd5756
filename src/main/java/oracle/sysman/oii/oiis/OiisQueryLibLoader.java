/*
 * Builds platform-specific query objects by loading a named class for a platform from the library
 * jar and instantiating it.
 */
package oracle.sysman.oii.oiis;

import java.io.IOException;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;
import oracle.sysman.oii.oiil.OiilQuery;

/**
 * Loader of a query library jar: creates its queries.
 */
public class OiisQueryLibLoader extends OiisLibraryLoader
{
    public OiisQueryLibLoader(String jarPath) throws IOException
    {
        super(jarPath);
    }

    // a new instance of the query's class for the platform, or null
    public OiilQuery getQuery(String queryName, int platform) throws OiisQueryLoadingException
    {
        try
        {
            Class c = loadClass(queryName, platform);
            // No class for the platform gives null rather than an exception; other failures, a
            // failed cast included, become OiisQueryLoadingException with the cause's text.
            return (c == null) ? null : (OiilQuery) c.newInstance();
        }
        catch (Exception e)
        {
            throw new OiisQueryLoadingException(e.toString());
        }
    }
}
