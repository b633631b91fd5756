// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): accessible roles of the toolkit's own widgets.
package oracle.ewt.access;

import javax.accessibility.AccessibleRole;

public class OracleAccessibleRole extends AccessibleRole
{
  public static final OracleAccessibleRole GROUP_BOX = new OracleAccessibleRole("group box");
  public static final OracleAccessibleRole FONT_CHOOSER = new OracleAccessibleRole("font chooser");

  protected OracleAccessibleRole(String key)
  {
    super(key);
  }
}
