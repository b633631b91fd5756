/*
 * Accepts only regular files whose names contain ".jpg" or ".JPG" at some position after the first
 * character.
 */
package oracle.ldap.admin.client.propEditors;

import java.io.File;
import java.io.FilenameFilter;

class ImageFileFilter implements FilenameFilter
{
  public boolean accept(File dir, String name)
  {
    if (new File(dir, name).isFile() && ((name.indexOf(".jpg") > 0) ||
        (name.indexOf(".JPG") > 0)))
      return true;
    else
      return false;
  }
}
