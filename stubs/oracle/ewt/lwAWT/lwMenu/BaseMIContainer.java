// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): holder of menu items; children added to it go into its content.
package oracle.ewt.lwAWT.lwMenu;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;

import oracle.ewt.lwAWT.LWContainer;

public class BaseMIContainer extends LWContainer
{
  protected BaseMIContainer(LayoutManager contentLayout)
  {
    super(new BorderLayout());
    _content = new LWContainer(contentLayout);
    super.addImpl(_content, BorderLayout.CENTER, -1);
  }

  public Container getContent()
  {
    return _content;
  }

  protected void addImpl(Component c, Object constraints, int index)
  {
    if (c == _content)
      super.addImpl(c, constraints, index);
    else
      _content.add(c, constraints, index);
  }

  public void remove(Component c)
  {
    if (c.getParent() == _content)
      _content.remove(c);
    else
      super.remove(c);
  }

  private LWContainer _content;
}
