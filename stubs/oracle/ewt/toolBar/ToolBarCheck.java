// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool bar button that stays down until used again.
package oracle.ewt.toolBar;

import java.awt.Image;

public class ToolBarCheck extends ToolBarButton
{
  public ToolBarCheck(int id, Image icon)
  {
    super(id, icon);
  }

  public boolean getState()
  {
    return _state;
  }

  public void setState(boolean state)
  {
    _state = state;
    repaint();
  }

  protected boolean isDown()
  {
    return _state || isPressed();
  }

  protected void activate()
  {
    setState(!_state);
    super.activate();
  }

  private boolean _state;
}
