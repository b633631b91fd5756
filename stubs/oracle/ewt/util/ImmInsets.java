// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): insets (kept as java.awt.Insets).
package oracle.ewt.util;

import java.awt.Insets;

public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }

  public ImmInsets(Insets i)
  {
    this(i.top, i.left, i.bottom, i.right);
  }
}
