/*
 * Runs as a Runnable. It assigns each shared static Images field from the application's getImage
 * and records every image found in the given table under its path.
 */
package oracle.mtg.migrationUI;

import java.awt.Image;
import java.util.Hashtable;

/** Loads the shared images (Images) of the workbench and keeps them by file name. */
public class LoadImages implements Runnable
{
  private MigrationApp              m_app;
  private Hashtable<String,Image>   m_images;

  public LoadImages(MigrationApp app, Hashtable<String,Image> images)
  {
    m_app = app;
    m_images = images;
  }

  public void run()
  {
    Images.FOLDER = _load("images/folder.gif");
    Images.TOP = _load("images/top.gif");
    Images.TITLE = _load("images/title.gif");
    Images.YES = _load("images/yes.gif");
    Images.NO = _load("images/no.gif");
    Images.SELECTED = _load("images/selected.gif");
    Images.LOAD = _load("images/load.gif");
    Images.MAP = _load("images/map.gif");
    Images.MIGRATE_WIZARD = _load("images/migrate.gif");
    Images.USER = _load("images/user.gif");
  }

  private Image _load(String name)
  {
    Image image = m_app.getImage(name);
    // Hashtable rejects null values, so a missing image is left out of the table while its Images
    // field is still set to null.
    if (image != null)
      m_images.put(name, image);
    return image;
  }
}
