/*
 * Opens "dsregistry" URLs of the form adaptor!/resource, reading the resource via the class loader
 * of an already known adaptor; getInputStream connects lazily.
 */
package oracle.ds.registry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DSRegistryURLConnection
extends URLConnection
{
    private ClassLoader  m_clResource;
    private String       m_szResourceName;

    public DSRegistryURLConnection( URL url )
    {
        super(url);
        m_clResource = null;
        m_szResourceName = null;
    }

    /**
     * Splits the URL file at "!/" into adaptor and resource name.
     * @exception java.io.IOException
     */
    public void connect()
    throws IOException
    {
        String szURLFile = url.getFile();
        ClassLoader clAdaptor = null;
        int nSeparatorIndex = szURLFile.indexOf("!/");
        String szAdaptorResource;

        try {
            // indexOf gives -1 when "!/" is absent, so substring(0, -1) throws and becomes the
            // IOException; for "lib.jar!/a/b.xml" the adaptor is "lib.jar" and the resource
            // "a/b.xml".
            szAdaptorResource = szURLFile.substring(0, nSeparatorIndex);
            m_szResourceName = szURLFile.substring(nSeparatorIndex + 2);
        }
        catch (IndexOutOfBoundsException iobException) {
            throw new IOException("Missing specified resource");
        }
        clAdaptor = DSRegistry.getExistingDSAdaptorClassLoader(szAdaptorResource);
        // On failure m_clResource stays null, so a later getInputStream call retries connect.
        if ((m_clResource = clAdaptor) == null) {
            throw new IOException("Error in connecting to the resource");
        }
    }

    /**
     * 
     * @return 
     * @exception java.io.IOException
     */
    public InputStream getInputStream()
    throws java.io.IOException
    {
        if (m_clResource == null) {
            this.connect();
        }
        // ClassLoader.getResourceAsStream yields null, not an exception, when the resource is
        // missing.
        return m_clResource.getResourceAsStream(m_szResourceName);
    }
}
