// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): base of tool bar items: id, help text, action on click.
package oracle.ewt.toolBar;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.lwAWT.LWComponent;

public class ToolBarBaseItem extends LWComponent implements ToolBarItem
{
  public ToolBarBaseItem(int id)
  {
    _id = id;
    addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        if (isEnabled())
        {
          _pressed = true;
          repaint();
        }
      }

      public void mouseReleased(MouseEvent e)
      {
        boolean inside = contains(e.getPoint());
        _pressed = false;
        repaint();
        if (inside && isEnabled())
          activate();
      }
    });
  }

  public int getID()
  {
    return _id;
  }

  public String getHelpText()
  {
    return _help;
  }

  public void setHelpText(String text)
  {
    _help = text;
    setToolTipValue(text);
  }

  protected boolean isPressed()
  {
    return _pressed;
  }

  /** The item was used: tells the tool bar's listeners. */
  protected void activate()
  {
    if (getParent() instanceof ToolBar)
      ((ToolBar)getParent()).fireItemAction(this);
  }

  private int _id;
  private String _help;
  private boolean _pressed;
}
