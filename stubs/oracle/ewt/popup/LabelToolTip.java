// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool tip showing its value as one line.
package oracle.ewt.popup;

import java.awt.Component;

import oracle.ewt.lwAWT.LWLabel;

public class LabelToolTip extends ToolTip
{
  private static final LabelToolTip _sTip = new LabelToolTip();

  public static ToolTip getToolTip()
  {
    return _sTip;
  }

  public Component createComponent(Object value)
  {
    return new LWLabel(String.valueOf(value));
  }
}
