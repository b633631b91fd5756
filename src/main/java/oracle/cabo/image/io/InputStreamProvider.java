/*
 * Lets image code open a source by file, resource or URL without knowing which.
 */
package oracle.cabo.image.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens the stream of an image source.
 */
public interface InputStreamProvider
{
  public InputStream getInputStream() throws IOException;
}
