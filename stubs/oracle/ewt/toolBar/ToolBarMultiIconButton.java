// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): tool bar button showing one of several icons.
package oracle.ewt.toolBar;

import java.awt.Image;

public class ToolBarMultiIconButton extends ToolBarButton
{
  public ToolBarMultiIconButton(int id, Image[] icons)
  {
    super(id, icons.length > 0 ? icons[0] : null);
    _icons = icons;
  }

  public void setIcons(Image[] icons)
  {
    _icons = icons;
    setIconIndex(0);
  }

  public void setIconIndex(int index)
  {
    _index = index;
    setIcon(_icons[index]);
  }

  public int getIconIndex()
  {
    return _index;
  }

  private Image[] _icons;
  private int _index;
}
