/*
 * Returns the French bundle's contents array itself, so a lookup that falls back to this base name
 * receives the French texts.
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

/**
 * Base bundle of the UserAppMsg family, used for locales without their own. The English texts are
 * not in the tree, so it serves the French ones.
 */
public class UserAppMsg extends ListResourceBundle implements UserAppMsgID
{
  public Object[][] getContents()
  {
    return UserAppMsg_fr.contents;
  }
}
