/*
 * Shows one index of a table as a tree node. Its detail panel holds a uniqueness field and a
 * two-column grid of key column names and ids. The key columns are fetched from the service on
 * first display, keyed by database id, table id, index number and the primary-key flag, then
 * cached in m_columns for later displays. isPrimaryKey is the hook that drops the uniqueness field
 * and changes the column query; it returns false here.
 */
package oracle.mtg.sybase.ui;

import java.awt.BorderLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.sybase.server.Column;

/**
 * SybaseIndex displays an index of a table: its table, uniqueness and key columns. The node's id
 * is the table id, its index id the index number within the table.
 */
public class SybaseIndex extends SybaseSingleTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;

  private boolean m_uniqueFlag;
  // key columns, read on first display
  protected Column[] m_columns;

  public SybaseIndex(String targetType, int id, int indId, String name, String table,
                     boolean unique, int parentId, String type)
  {
    // The superclass takes name, label, alt label, id, database id, object type and index id, in
    // that order. So targetType becomes the node name, the index name its label and the table its
    // alt label, and parentId fills the database id slot.
    super(targetType, name, table, id, parentId, type, indId);
    m_uniqueFlag = unique;
    // These are plain resource keys, looked up again by every constructor call because the fields
    // are static.
    m_accessibleName = m_res.getString("5051");
    m_accessibleDescription = m_res.getString("5052");
  }

  public SybaseIndex(String targetType, int id, int indId, String name, String table,
                     boolean unique, int parentId)
  {
    // Defaults the object type to "I", which remove() later sends to the service together with the
    // table id and index number.
    this(targetType, id, indId, name, table, unique, parentId, "I");
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return true; }

  public String getImageFile() { return "images/index_B.gif"; }
  public String getIconFile() { return "images/index.gif"; }

  /**
   * Overriding this to return true hides the uniqueness field and changes the flag passed to
   * getIndexColumns.
   */
  protected boolean isPrimaryKey() { return false; }

  protected String getSecondLabelName()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE) + ":";
  }

  protected String bottomPanelLabel()
  {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.INDEX_DATA);
  }

  /** Uniqueness and the key columns of the index. */
  protected EwtComponent bottomPanel()
  {
    // A failed fetch leaves m_columns null, so the next display tries again; once loaded, the
    // columns are never read again.
    if (m_columns == null)
    {
      try
      {
        m_columns = m_service.getIndexColumns(getDbId(), getId(), getIndId(), isPrimaryKey());
      }
      catch (MigrationSQLException e)
      {
        issueAlert(e.reason);
        // Returns no panel at all when the columns cannot be read.
        return null;
      }
    }
    EwtContainer p = new EwtContainer(new BorderLayout());
    if (!isPrimaryKey())
    {
      Hashtable fields = new Hashtable();
      fields.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE) + ":", yesOrNo(m_uniqueFlag));
      p.add(textFieldPanel(fields), BorderLayout.NORTH);
    }
    // The outer index follows the two headers: for key columns (a, 1) and (b, 4) this gives
    // {{"a","b"},{"1","4"}}.
    String[][] rows = new String[2][m_columns.length];
    for (int i = 0; i < m_columns.length; i++)
    {
      rows[0][i] = m_columns[i].name;
      rows[1][i] = Integer.toString(m_columns[i].id);
    }
    SpreadTable spreadTable = new SpreadTable(new SpreadTableData(rows), new SpreadTableHeaders(new String[] {
      m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME), m_res.getString(oracle.mtg.plugin.ui.ResConsts.ID)}), null);
    p.add(new TableScrollBox(spreadTable, 0, 0), BorderLayout.CENTER);
    return p;
  }
}
