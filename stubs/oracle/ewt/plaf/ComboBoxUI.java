// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): UI delegate of the combo box: borders of box and field.
package oracle.ewt.plaf;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.Painter;

public class ComboBoxUI extends ComponentUI
{
  public void installUI(ComboBox c)
  {
    c.setBorderPainter(new FixedBorderPainter(1, 1, 1, 1));
  }

  public Painter getFieldBorderPainter(ComboBox c)
  {
    return null;
  }
}
