// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the root item of a tree built from simple items.
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleRoot extends DTreeSimpleParent
{
  public DTreeSimpleRoot()
  {
  }

  public DTreeSimpleRoot(String label)
  {
    super(label);
  }

  public DTreeSimpleRoot(String label, Image icon)
  {
    super(label, icon);
  }
}
