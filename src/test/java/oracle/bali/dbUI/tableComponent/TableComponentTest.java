/*
 * Checks that TableComponent marks the primary key on the row of the right column after the list
 * has been sorted by name. Dept is a hand-made DynamicTable. The test edits its key list directly
 * and then calls each registered listener, as the table itself would.
 */
package oracle.bali.dbUI.tableComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Locale;
import java.util.Vector;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.db.DynamicTable;
import oracle.bali.dbUI.db.event.DynamicTableEvent;
import oracle.bali.dbUI.db.event.DynamicTableListener;
import oracle.bali.dbUI.db.impl.ColumnImpl;
import oracle.ewt.dataSource.TwoDDataSource;

import org.junit.Test;

/**
 * The key images of the column list.
 */
public class TableComponentTest
{
  @Test
  public void keyAddedAfterSortMarksTheKeyColumnRow()
  {
    Dept dept = new Dept();
    // The component must register a listener with dept here; otherwise the loop below notifies no
    // one.
    TableComponent component = new TableComponent(dept);
    // rows by name: DNAME, LOC, ZIP
    component.sortColumn(TableComponent.COLUMN_NAME_COLUMN);
    // After the sort, row 2 holds ZIP although ZIP is columns[0], so row index and column index
    // now differ.
    assertEquals("ZIP", component.getColumn(2).getName());

    // The key is added to the table before the event, so a listener that reads getPrimaryKey
    // already sees it.
    dept.keys.addElement(dept.columns[0]);
    // Fires primaryKeyAdded on every listener for ZIP at index 0.
    for (int i = 0; i < dept.listeners.size(); i++)
      ((DynamicTableListener)dept.listeners.elementAt(i)).primaryKeyAdded(
        new DynamicTableEvent(dept, dept.columns[0], 0));

    TwoDDataSource data = component.getSpreadTable().getGrid().getDataSource();
    // The key image must land on row 2, where ZIP sits after the sort, and not on row 0, the
    // column's unsorted index.
    assertNotNull(data.getData(TableComponent.PRIMARY_KEY_COLUMN, 2));
    assertNull(data.getData(TableComponent.PRIMARY_KEY_COLUMN, 0));
  }

  /**
   * DynamicTable with three columns out of name order (ZIP, DNAME, LOC), so that sorting moves
   * them.
   */
  private static class Dept implements DynamicTable
  {
    /**
     * Each column refers back to this table through this in the field initializer.
     */
    final Column[] columns = {
      new ColumnImpl("ZIP", "ZIP", String.class, this),
      new ColumnImpl("DNAME", "DNAME", String.class, this),
      new ColumnImpl("LOC", "LOC", String.class, this),
    };
    final Vector keys = new Vector();
    final Vector listeners = new Vector();

    public String getName() { return "DEPT"; }
    public String getDisplayName(Locale locale) { return "DEPT"; }
    public int getColumnCount() { return columns.length; }
    public Column getColumn(int index) { return columns[index]; }
    public int getPrimaryKeyCount() { return keys.size(); }
    public Column getPrimaryKey(int index) { return (Column)keys.elementAt(index); }
    public int getUniqueKeyCount() { return 0; }
    public Column getUniqueKey(int index) { return null; }
    public void addTableListener(DynamicTableListener l) { listeners.addElement(l); }
    public void removeTableListener(DynamicTableListener l) { listeners.removeElement(l); }
  }
}
