/*
 * Makes URLs of this protocol open through OiixhJarResourceConnection; the JVM finds the class by
 * its package and the name Handler.
 */
package oracle.sysman.oii.oiix.oiixh;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stream handler of the "oiix.oiixh" protocol (resources inside jars), found
 * through java.protocol.handler.pkgs=oracle.sysman.oii.
 */
public class Handler extends URLStreamHandler
{
    protected URLConnection openConnection( URL u ) throws IOException
    {
        // A new connection object is made on each call, so nothing is shared between URLs.
        return new OiixhJarResourceConnection( u );
    }
}
