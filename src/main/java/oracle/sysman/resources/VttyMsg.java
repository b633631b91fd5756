/*
 * getContents returns VttyMsg_de's own array, so this parent bundle and the German bundle give
 * identical texts.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the VttyMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the German ones.
 */
public class VttyMsg extends ListResourceBundle implements VttyMsgID
{
  public Object[][] getContents()
  {
    return VttyMsg_de.contents;
  }
}
