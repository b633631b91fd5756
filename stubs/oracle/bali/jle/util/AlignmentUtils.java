// Stand-in for oracle.bali.jle.util.AlignmentUtils of the layout editor.
package oracle.bali.jle.util;

import oracle.bali.jle.LayoutItem;

public final class AlignmentUtils
{
  /** Puts the item last among its siblings, so it paints on top. */
  public static void moveToFront(LayoutItem item)
  {
    LayoutItem parent = item.getItemParent();
    if (parent == null) return;
    parent.removeItem(item);
    parent.addItem(item);
  }

  private AlignmentUtils() {}
}
