// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): one-pixel line around a scroll box.
package oracle.ewt.laf.oracle;

import oracle.ewt.painter.FixedBorderPainter;

public class ScrollBoxBorderPainter extends FixedBorderPainter
{
  public ScrollBoxBorderPainter()
  {
    super(1, 1, 1, 1);
  }
}
