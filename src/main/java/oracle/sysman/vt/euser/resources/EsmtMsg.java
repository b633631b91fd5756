/*
 * Returns the French bundle's contents array itself, so a lookup that falls back to this base name
 * gets French texts.
 */
package oracle.sysman.vt.euser.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the EsmtMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class EsmtMsg extends ListResourceBundle implements EsmtMsgID
{
  public Object[][] getContents()
  {
    return EsmtMsg_fr.contents;
  }
}
