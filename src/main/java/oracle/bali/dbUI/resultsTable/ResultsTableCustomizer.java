/*
 * Each policy is an overridable method with a fixed answer; the shared default instance has no
 * setter here, so other policies come from subclass instances.
 */
package oracle.bali.dbUI.resultsTable;

import java.awt.FontMetrics;
import java.util.Comparator;

import oracle.bali.dbUI.db.Column;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.painter.Painter;

/**
 * How a results table shows each column: painter, input handler, sort order, visibility and
 * width. The default shows every column with the grid's own painter, no editing, natural order
 * and a width fitting the heading.
 */
public class ResultsTableCustomizer
{
  public static ResultsTableCustomizer getResultsTableCustomizer() { return _sDefault; }

  /** null keeps the grid's default painter. */
  public Painter getPainter(Column column) { return null; }

  /** null keeps the grid's default handler. */
  public CellInputHandler getCellInputHandler(Column column) { return null; }

  /** Numbers by value, the rest by text; nulls first. */
  public Comparator getComparator(Column column)
  {
    return (a, b) -> {
      // Nulls sort first and tie with each other; mixed types fall to text, so 3 versus "b"
      // compares "3" with "b", while 9 and 10 compare by value, not as text.
      if (a == null || b == null) return (a == null) ? ((b == null) ? 0 : -1) : 1;
      if (a instanceof Number && b instanceof Number)
        return Double.compare(((Number)a).doubleValue(), ((Number)b).doubleValue());
      return a.toString().compareTo(b.toString());
    };
  }

  public boolean displayColumn(Column column) { return true; }

  /** Wide enough for the heading plus a margin, at least 40. */
  public int getColumnWidth(Column column, FontMetrics fm)
  {
    // A 50-pixel heading gives 66; a 10-pixel one gives the floor of 40. The heading uses the
    // default locale.
    return Math.max(40, fm.stringWidth(column.getDisplayName(java.util.Locale.getDefault())) + 16);
  }

  private static final ResultsTableCustomizer _sDefault = new ResultsTableCustomizer();
}
