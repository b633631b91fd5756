/*
 * Opens the given file anew on every call, so each caller gets its own stream and must close it.
 */
package oracle.cabo.image.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * InputStreamProvider of a file.
 */
public class FileInputStreamProvider implements InputStreamProvider
{
  public FileInputStreamProvider(File file)
  {
    _file = file;
  }

  public InputStream getInputStream() throws IOException
  {
    return new FileInputStream(_file);
  }

  private File _file;
}
