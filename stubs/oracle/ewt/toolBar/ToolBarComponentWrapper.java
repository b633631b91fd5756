// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): puts any component on a tool bar.
package oracle.ewt.toolBar;

import java.awt.BorderLayout;
import java.awt.Component;

public class ToolBarComponentWrapper extends ToolBarBaseItem
{
  public ToolBarComponentWrapper(Component c, int id)
  {
    super(id);
    setLayout(new BorderLayout());
    add(c, BorderLayout.CENTER);
    _c = c;
  }

  public Component getComponent()
  {
    return _c;
  }

  public java.awt.Dimension getPreferredSize()
  {
    return _c.getPreferredSize();
  }

  private Component _c;
}
