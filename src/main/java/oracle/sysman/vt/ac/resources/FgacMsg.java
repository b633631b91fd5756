/*
 * Returns the French bundle's contents array itself, so a lookup that falls back to this base name
 * yields the French texts.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the FgacMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class FgacMsg extends ListResourceBundle implements FgacMsgID
{
  public Object[][] getContents()
  {
    return FgacMsg_fr.contents;
  }
}
