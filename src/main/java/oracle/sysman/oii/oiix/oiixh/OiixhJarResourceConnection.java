package oracle.sysman.oii.oiix.oiixh;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import oracle.sysman.oii.oiix.OiixJarClassLoader;

/**
 * Implements the URLConnection part of the "jarResource:" URL protocol
 * handler.
 *
 * Denotes a URL that refers to a resource stored inside a jar, in
 * the class path.
 *
 *       jarResource:<jarLocation>/+/theResource.htm
 *
 * theResource.hmtl in the jar file pointed to by <jarLocation> within
 * the JVM's classpath.
 */

public class OiixhJarResourceConnection extends URLConnection
{
  private static boolean s_debug = false;
  private Object  m_resource; // content of resource
  private String m_jarLoc;  // location of jar file. Eg /oiix/global/ver1/etc/native/oiix_search.jar
  private String m_name;        // name of resource. Eg Search.htm


  /* *** Standard constructor *** */
  protected OiixhJarResourceConnection(URL url) throws MalformedURLException, IOException
  {
    super(url);
    /* *** Do not get the resource here, get it in connect().
           This way, future processing can change it... *** */
    String u = url.getFile();
    // The URL file must contain "/+/", or substring throws StringIndexOutOfBoundsException. The
    // split is at the first "/+/": "/x/a.jar/+/Search.htm" gives "/x/a.jar" and "Search.htm".
    m_jarLoc = u.substring(0,u.indexOf("/+/"));
    m_name = u.substring(u.indexOf("/+/")+3);
  }

  /* *** Connect to the resource. *** */
  public void connect() throws IOException
  {
    m_resource =  OiixJarClassLoader.getLocalResource(m_jarLoc,m_name);
  }

  /* *** Return the contents. *** */
  public Object getContent() throws IOException
  {
    // Returns whatever getLocalResource produced, which need not be a stream.
    if ( ! connected )
    {
      connect();
    }

    return m_resource;
  }

  /* *** Return an input stream. *** */
  public InputStream getInputStream() throws IOException
  {
    if ( ! connected )
    {
      connect();
    }

    // A resource already loaded as a stream is returned as is. Otherwise a stream is requested
    // separately.
    if(m_resource instanceof InputStream)
    {
      return (InputStream) m_resource;
    }

    return OiixJarClassLoader.getLocalResourceAsStream(m_jarLoc,m_name);

  }

  public String getContentType()
  {
    // The suffix match is case-sensitive, so ".HTM" falls back to the default type.
    if (m_name.endsWith(".html") || m_name.endsWith(".htm"))
    {
      return "text/html";
    }
    return super.getContentType();
  }
}
