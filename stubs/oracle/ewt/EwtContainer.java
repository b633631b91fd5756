// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the toolkit's general container (a canvas component holding children).
package oracle.ewt;

import java.awt.LayoutManager;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }

  public EwtContainer(LayoutManager layout)
  {
    setLayout(layout);
  }
}
