/*
 * Base property sheet of the plan objects; it loads the Vtoz message bundle once into a public
 * static field, and pages such as the plan's general page read their titles from it.
 */
package oracle.sysman.vto.vtoz;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * Property sheet of the plan objects; its pages share the Vtoz messages.
 */
public class VtozPropertySheet extends VtoPropertySheet
{
  public static MessageBundle m_vtozMsgBundle = MessageBundle.getMessageBundle("Vtoz");

  public VtozPropertySheet(ImageLoader loader)
  {
    super(loader);
  }
}
