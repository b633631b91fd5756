// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): row of buttons laid out at the trailing edge, equal width.
package oracle.ewt.button;

import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;

public class ButtonBar extends EwtContainer
{
  public ButtonBar()
  {
    super(new FlowLayout(FlowLayout.RIGHT, 5, 5));
  }

  public void addButton(Component c)
  {
    add(c);
  }

  public void removeButton(Component c)
  {
    remove(c);
  }
}
