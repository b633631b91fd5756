// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): how a tool tip value is shown.
package oracle.ewt.popup;

import java.awt.Component;

public abstract class ToolTip
{
  /** The component showing value. */
  public abstract Component createComponent(Object value);
}
