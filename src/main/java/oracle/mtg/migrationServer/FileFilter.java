/*
 * Accepts any name ending in .jar in any letter case, such as 'Plug.JAR'; the directory argument
 * is not checked.
 */
package oracle.mtg.migrationServer;

import java.io.File;
import java.io.FilenameFilter;

/** Picks the plug-in archives (*.jar) of the plugins folder. */
public class FileFilter implements FilenameFilter
{
  public boolean accept(File dir, String name)
  {
    return name.toLowerCase().endsWith(".jar");
  }
}
