/*
 * Holds one archive entry's path, directory flag, length, modification time and local header
 * position; the package's input stream reads length and locpos to find the entry's stored bytes.
 */
package oracle.aurora.ncomp.zip;

public class ZipEntry implements ZipConstants
{
  private String path;
  private boolean dir;
  long length;
  long mtime;
  long locpos;

  ZipEntry (String path)
    {
      // A trailing slash marks a directory and is stripped, so "a/b/" becomes path "a/b" with dir
      // true, and getName then returns "b".
      if (path.endsWith ("/"))
	{
	  path = path.substring (0, path.length () - 1);
	  dir = true;
	}

      this.path = path;
    }

  public String getName ()
    {
      int lastIndexOf = path.lastIndexOf ('/');
      return (lastIndexOf < 0) ? path : path.substring (lastIndexOf+1);
    }

  public String getPath ()
    {
      return path;
    }

  public boolean isDirectory ()
    {
      return dir;
    }

  public long lastModified ()
    {
      return mtime;
    }

  public long length ()
    {
      return length;
    }
}
