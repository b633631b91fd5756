/*
 * Provides the handler for jserver URLs: openConnection accepts only that protocol and hands the
 * URL to a JserverURLConnection. main exercises it by registering the handler package, building a
 * URLClassLoader on the first argument's URL, fetching the resource named by the second argument,
 * and dumping its bytes as hex.
 */
package oracle.aurora.rdbms.url.jserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Properties;

public class Handler
       extends URLStreamHandler
{
    /**
     * Prints each byte as unpadded hex with a trailing space, sixteen per line; bytes 0x0a and
     * 0xff print as "a ff ". The last partial line and the byte total are printed after the loop.
     */
    private static void copy(String msg, InputStream in)
        throws IOException
    {
        System.out.println(msg);
        int count = 0;
        StringBuffer buf = new StringBuffer();
        for (int c = in.read(); c != -1; c = in.read() ) {
            buf.append(Integer.toHexString(c & 0xff));
            buf.append(" ");
            count += 1;
            if ((count % 16) == 0) {
                System.out.println(buf.toString());
                buf.setLength(0);
            }
        }
        System.out.println(buf.toString());
        System.out.println(""+count+" bytes");
    }

    public static void main(String[] argv)
        throws Exception
    {
        Properties properties = System.getProperties();
        // URL resolves a protocol by looking for <prefix>.<protocol>.Handler, so this prefix must
        // be set before the jserver URL is built.
        properties.setProperty("java.protocol.handler.pkgs",
                               "oracle.aurora.rdbms.url");

        URL url = new URL(argv[0]);
        URL[] urls = new URL[1];
        urls[0] = url;
        ClassLoader loader = new URLClassLoader(urls);
        URL r = loader.getResource(argv[1]);
        System.out.println("getResource "+argv[0]+" = "+r);
        InputStream in = r.openConnection().getInputStream();
        copy("from url", in);
    } 

    protected URLConnection openConnection(URL u)
        throws IOException
    {
        // Other protocols are rejected here so the connection's path parser only ever sees jserver
        // paths.
        if (!"jserver".equals(u.getProtocol() ))
            throw new MalformedURLException("wrong protocol "+u.getProtocol());
        return new JserverURLConnection(u);
    }
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
