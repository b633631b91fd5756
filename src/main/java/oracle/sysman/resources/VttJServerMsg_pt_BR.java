/*
 * Brazilian Portuguese bundle with a single entry, the JServer label, served through getContents
 * to the ListResourceBundle lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttJServerMsg_pt_BR extends ListResourceBundle implements VttJServerMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }
  final static Object[][] contents =
  {
    { JSERVER_STR_M3000, "JServer" },
  };
}
