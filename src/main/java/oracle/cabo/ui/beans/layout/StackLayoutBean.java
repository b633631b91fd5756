/*
 * Models a "stackLayout" MarlinBean node whose only content of its own is a named child under the
 * key "separator", read and written either on this bean or, through the static forms, on any
 * MutableUINode.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.MutableUINode;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

public class StackLayoutBean extends MarlinBean
{
  public StackLayoutBean()
  {
    super("stackLayout");
  }

  /**
   * The boolean is unused; only localName reaches the superclass.
   */
  protected StackLayoutBean(boolean ignored, String localName)
  {
    super(localName);
  }


  public final UINode getSeparator()
  {
    return getNamedChild("separator");
  }

  public static UINode getSeparator(
    MutableUINode node
    )
  {
    return node.getNamedChild("separator");
  }

  public final void setSeparator(
    UINode child
    )
  {
    setNamedChild("separator", child);
  }

  public static void setSeparator(
    MutableUINode node,
    UINode child
    )
  {
    node.setNamedChild("separator", child);
  }
}
