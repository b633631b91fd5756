// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool bar check of which only one in its bar is down.
package oracle.ewt.toolBar;

import java.awt.Component;
import java.awt.Image;

public class ToolBarRadio extends ToolBarCheck
{
  public ToolBarRadio(int id, Image icon)
  {
    super(id, icon);
  }

  public void setState(boolean state)
  {
    if (state && getParent() != null)
    {
      Component[] c = getParent().getComponents();
      for (int i = 0; i < c.length; i++)
        if (c[i] instanceof ToolBarRadio && c[i] != this)
          ((ToolBarRadio)c[i]).setOwnState(false);
    }
    setOwnState(state);
  }

  private void setOwnState(boolean state)
  {
    super.setState(state);
  }

  protected void activate()
  {
    if (!getState())
      super.activate();
  }
}
