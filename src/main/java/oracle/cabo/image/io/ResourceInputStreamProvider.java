/*
 * Opens a resource looked up through a class, anew on every call.
 */
package oracle.cabo.image.io;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStreamProvider of a class resource (name relative to the class).
 */
public class ResourceInputStreamProvider implements InputStreamProvider
{
  public ResourceInputStreamProvider(Class base, String name)
  {
    _base = base;
    _name = name;
  }

  public InputStream getInputStream() throws IOException
  {
    InputStream in = _base.getResourceAsStream(_name);
    // getResourceAsStream answers null for a missing resource; turning that into
    // FileNotFoundException gives callers the same IOException contract as the file and URL
    // providers.
    if (in == null)
      throw new FileNotFoundException(_name);
    return in;
  }

  private Class  _base;
  private String _name;
}
