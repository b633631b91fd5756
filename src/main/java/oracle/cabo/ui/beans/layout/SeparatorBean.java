/*
 * Provides a "separator" MarlinBean node, plus one static instance built when the class loads and
 * handed out as a UINode.
 */
package oracle.cabo.ui.beans.layout;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.MarlinBean;

public class SeparatorBean extends MarlinBean
{
  public SeparatorBean()
  {
    super("separator");
  }

  protected SeparatorBean(boolean ignored, String localName)
  {
    super(localName);
  }


  // shared instance
  public static UINode sharedInstance()
  {
    // Every call returns the same object.
    return _sInstance;
  }

  // shared instance
  private static final SeparatorBean _sInstance = new SeparatorBean();
}
