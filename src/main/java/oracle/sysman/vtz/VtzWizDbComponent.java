/*
 * Lets a wizard act as a database application component. Image loads go to the wizard passed in,
 * and the object server always comes from VtzApp's static accessor.
 */
package oracle.sysman.vtz;

import java.awt.Image;
import java.net.URL;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vt.dbapp.DbappComponent;

public class VtzWizDbComponent extends DbappComponent implements ImageLoader
{
 private VtzBaseWizard m_wizard = null;

  public VtzWizDbComponent(VtzBaseWizard wiz)
  {
      super(null);
      m_wizard = wiz;
  }
  
  /**
  * function to load an image from a URL
  */
  public Image getImage(URL url)
  {
    return m_wizard.getImage(url);
  }

  public VboDBServer getObjectServer()
  {
    return VtzApp.getVboDBServer();
  }

}
