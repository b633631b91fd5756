/*
 * Tree node for one index of a source table. Its bottom panel shows the owning database name, a
 * unique flag and a grid of the index's columns with their order values. getColumns fetches the
 * column list lazily the first time the panel is built, keyed by database id, table id, index id
 * and the primary-key flag, and keeps it in m_columns.
 */
package oracle.mtg.mysql.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.mysql.server.Column;

public class MySQLIndex extends MySQLSingleTreeNode implements ResConsts,MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * Null until the first spreadTable call. After a failed fetch it becomes an empty array, so the
   * fetch is not retried.
   */
  protected Column[] m_columns;
  private SpreadTableData m_tableData;
  private SpreadTableHeaders m_headerData;
  private int m_indId;
  private boolean m_uniqueFlag;
  private String _databaseName;
  
  public MySQLIndex(String depSchemaName, int id,int indId,String name,String table,String databaseName,boolean uniqueFlag,int parentId,String source)
  {
    // The index id goes both to the superclass and to m_indId, which getIndId returns for the
    // column lookup.
    super(depSchemaName, name,table,id, parentId,source,indId);
    m_indId=indId;
    m_uniqueFlag=uniqueFlag;
    _databaseName=databaseName;
    m_accessibleName = m_res.getString(ACCESSIBILITY_INDEX_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_INDEX_DESCRIPTION);
  }

  
  public String getImageFile()
  {
    return "images/index_B.gif";
  }

   public String getIconFile()
   {
     return "images/index.gif";
   }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
  public boolean getNodeLabel()
  {
    return true;
  }
  
  protected String bottomPanelLabel()
  {
    return m_res.getString(INDEX_DATA);
  }

  protected EwtComponent bottomPanel()
  {
    EwtContainer rc = new EwtContainer();
    GridBagLayout gbl =new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    rc.setLayout(gbl);
    // The key is the translated label with a trailing colon, and the value is the database name
    // passed to the constructor.
    Hashtable textFields = new Hashtable();
    textFields.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE) + ":", _databaseName);
    EwtComponent tfPanel = textFieldPanel(textFields);
    buildConstraints(gbc, 0, 0, 1, 1,0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gbl.setConstraints(tfPanel,gbc);
    LWComponent checkboxpanel = checkboxPanel();
    buildConstraints(gbc, 1, 0, 1, 1,0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH);
    gbl.setConstraints(checkboxpanel,gbc);
    // Hidden when isPrimaryKey returns true. It returns false here, so the unique flag shows
    // unless a subclass overrides it.
    checkboxpanel.setVisible(!isPrimaryKey());
    TableScrollBox tb = spreadTable();
    // Row 1 spans both columns and takes all extra space with weights of 100, while row 0 keeps
    // its preferred size with weights of 0.
    buildConstraints(gbc, 0, 1, 2, 1,100,100, GridBagConstraints.BOTH, GridBagConstraints.NORTH);
    gbl.setConstraints(tb,gbc);
    rc.add(tfPanel);
    rc.add(checkboxpanel);
    rc.add(tb);
    return rc;
  }
  
  protected LWComponent checkboxPanel()
  {
    LWLabel unique = new LWLabel(m_res.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE));
    unique.setImage(getIntegrationAccess().getCachedImage(yesOrNo(m_uniqueFlag)));
    return unique;
  }
  protected boolean isPrimaryKey()
  {
    return false;
  }
  
  private TableScrollBox spreadTable()
  {
    if (m_columns == null)
    {
      getColumns();
      // The outer index follows the header order: table[0] holds the names and table[1] the ids as
      // strings. For example, columns (a, 1) and (b, 2) give {{"a","b"},{"1","2"}}.
      String[][] table = new String[2][m_columns.length];
      for (int i = 0; i < m_columns.length; i++)
      {
          table[0][i] = m_columns[i].name;
          table[1][i] = (new Integer(m_columns[i].id)).toString();
      }
      m_tableData = new SpreadTableData(table);
      String [] hdr = new String[2];
      hdr[0] =  m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN);
      hdr[1] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ORDER);
      m_headerData = new SpreadTableHeaders(hdr);
    }
      // A new SpreadTable and scroll box are built on every call, but they share the cached data
      // and headers.
      SpreadTable m_table = new SpreadTable(m_tableData, m_headerData, null);
      m_table.setDefaultColumnWidth(200);
      return new TableScrollBox(m_table, 0, 0);
  }
  
  protected int getIndId()
  {
    return m_indId;
  }
  protected void getColumns()
  {
    try
    {
      m_columns = m_service.getIndexColumns(getDbId(),getId(),getIndId(),isPrimaryKey());
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.reason);
      m_columns = new Column[0];
    }
  }
}
