/*
 * Shared base of the certificate pages: it keeps the client and the certificate's index for
 * subclasses and gives them pictures from one AdminImage set.
 */
package oracle.security.admin.wltmgr.owmt;

import java.awt.Image;

import oracle.security.admin.util.AdminImage;
import oracle.security.admin.wltmgr.owmo.OwmoClient;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;

/**
 * Property page of one certificate of the open wallet (by its index in the client); subclasses
 * lay out the fields and fill them in initializePage.
 */
public abstract class OwmtBaseCertPropertyPage extends PropertyPage
{
  protected OwmoClient m_clientObj;
  protected int m_certIndex;
  /**
   * Static, so every page shares one AdminImage; getImage(String) looks pictures up in it by id.
   */
  private static AdminImage s_images = new AdminImage("Owm");

  public OwmtBaseCertPropertyPage(OwmoClient client, String title, int index)
  {
    super(title);
    m_clientObj = client;
    m_certIndex = index;
  }

  /** The picture shown beside the fields. */
  protected abstract Image getImage();

  protected Image getImage(String id)
  {
    return s_images.getImage(id);
  }
}
