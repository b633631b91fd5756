// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool tip showing its value wrapped over lines.
package oracle.ewt.popup;

import java.awt.Component;

import oracle.ewt.multiLineLabel.MultiLineLabel;

public class MLLabelToolTip extends ToolTip
{
  private static final MLLabelToolTip _sTip = new MLLabelToolTip();

  public static ToolTip getToolTip()
  {
    return _sTip;
  }

  public Component createComponent(Object value)
  {
    return new MultiLineLabel(String.valueOf(value));
  }
}
