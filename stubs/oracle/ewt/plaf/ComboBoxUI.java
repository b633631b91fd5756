// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): UI delegate of the combo box: borders of box and field.
package oracle.ewt.plaf;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.painter.Painter;

public class ComboBoxUI extends ComponentUI
{
  public void installUI(ComboBox c)
  {
    c.setBorderPainter(new SeparatorBorderPainter(null, 1, false, 15));
  }

  public Painter getFieldBorderPainter(ComboBox c)
  {
    return null;
  }
}
