// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): accessible context of a grid.
package oracle.ewt.grid;

import javax.accessibility.AccessibleRole;

import oracle.ewt.access.AccessibleLWComponent;

public class AccessibleGrid extends AccessibleLWComponent
{
  public AccessibleGrid(Grid grid)
  {
    super(grid);
  }

  public Grid getGrid()
  {
    return (Grid)getComponent();
  }

  public AccessibleRole getAccessibleRole()
  {
    return AccessibleRole.TABLE;
  }
}
