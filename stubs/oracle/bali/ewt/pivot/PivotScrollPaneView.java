// Stand-in for oracle.bali.ewt.pivot.PivotScrollPaneView of the Swing toolkit: the scrolled view
// holding one part of a pivot table.
package oracle.bali.ewt.pivot;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;

public class PivotScrollPaneView extends JComponent
{
  public PivotScrollPaneView(PivotTable table, Component view, int orientation)
  {
    _table = table;
    _orientation = orientation;
    setLayout(new BorderLayout());
    add(view, BorderLayout.CENTER);
  }

  public PivotTable getPivotTable() { return _table; }

  public int getOrientation() { return _orientation; }

  private final PivotTable _table;
  private final int _orientation;
}
