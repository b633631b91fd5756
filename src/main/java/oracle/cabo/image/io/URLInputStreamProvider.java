/*
 * Opens the URL anew on every call through openStream, which throws IOException when connecting or
 * reading fails.
 */
package oracle.cabo.image.io;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * InputStreamProvider of a URL.
 */
public class URLInputStreamProvider implements InputStreamProvider
{
  public URLInputStreamProvider(URL url)
  {
    _url = url;
  }

  public InputStream getInputStream() throws IOException
  {
    return _url.openStream();
  }

  private URL _url;
}
