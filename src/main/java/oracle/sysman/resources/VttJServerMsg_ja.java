/*
 * Japanese bundle holding one string under key 3000, returned to ResourceBundle lookups through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttJServerMsg_ja extends ListResourceBundle implements VttJServerMsgID
{
  public Object[][] getContents()
  {	
    return contents;
  }

  static final Object[][] contents =
  {
    { "3000"                   , "Oracle JVM"},
  };
}
