// Stand-in for oracle.bali.jle.item.LWComponentContainer of the layout editor: the container
// that hosts a lightweight component shown by a component item.
package oracle.bali.jle.item;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

public class LWComponentContainer extends Container
{
  public LWComponentContainer()
  {
    setLayout(new BorderLayout());
  }

  public LWComponentContainer(Component comp)
  {
    this();
    add(comp, BorderLayout.CENTER);
  }
}
