// Stand-in for the console's data-gatherer GUI helpers (oracle.sysman.vtd.guiUtil): texts of
// the service logon pages by message number.
package oracle.sysman.vtd.guiUtil;

import java.util.Hashtable;

public class VtdMsgStr
{
  private static final Hashtable s_msgs = new Hashtable();
  static
  {
    s_msgs.put("5401", "Connection Details");
    s_msgs.put("5405", "Data Gatherer Location:");
    s_msgs.put("5406", "Username:");
    s_msgs.put("5407", "Password:");
    s_msgs.put("5411", "Host:");
  }

  /** The text of the message; an unknown number is returned as it is. */
  public static String getMessage(String id)
  {
    String s = (String)s_msgs.get(id);
    return s == null ? id : s;
  }
}
