/*
 * getContents returns the very array VtzcliMsg_fr exposes, so both bundles share one table and any
 * change to it shows in both.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VtzcliMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class VtzcliMsg extends ListResourceBundle implements VtzcliMsgID
{
  public Object[][] getContents()
  {
    return VtzcliMsg_fr.contents;
  }
}
