/*
 * One tip instance is shared. Its component shows a GItem's label, or the string form of any other
 * value or of an item without a label.
 */
package oracle.sysman.vt.graphicalLayout;

import java.awt.Component;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.popup.ToolTip;

/**
 * Tool tip of an item: its whole label, which the item may show cut to the maximum width.
 */
class ItemToolTip extends ToolTip
{
  private static final ItemToolTip _sTip = new ItemToolTip();

  static ToolTip getToolTip()
  {
    return _sTip;
  }

  public Component createComponent(Object value)
  {
    String text = value instanceof GItem ? ((GItem)value).getLabel() : null;
    return new LWLabel(text == null ? String.valueOf(value) : text);
  }
}
