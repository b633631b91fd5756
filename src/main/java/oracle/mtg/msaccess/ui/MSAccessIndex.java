/*
 * Builds the detail view for a single index node: a field with the database name, a unique
 * indicator drawn as a cached yes/no image, and a table of the index's columns fetched from the
 * service. bottomPanel lays these pieces out in a grid. spreadTable fetches the columns lazily on
 * first display and keeps the built table data for later calls. isPrimaryKey is a hook that
 * subclasses override; its value both hides the unique indicator and is passed to the column
 * lookup.
 */
package oracle.mtg.msaccess.ui;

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
import oracle.mtg.msaccess.server.Column;

/**
 * This class depicts a Generic MS Access Index
 *
 */

public class MSAccessIndex extends MSAccessSingleTreeNode implements ResConsts,
  MTGAccessibility {
  // accessible name of this node
  static String m_accessibleName = null;
  // accessible description of this node
  static String m_accessibleDescription  = null;

  /**
   * Stays null until getColumns succeeds; a failed fetch leaves it null, so the next spreadTable
   * call fetches again.
   */
  protected Column[]           m_columns;
  private   SpreadTableData    m_tableData;
  private   SpreadTableHeaders m_headerData;
  private   int                m_indId;
  private   boolean            m_uniqueFlag;
  private   String             _databaseName;

  public MSAccessIndex (String analytics, int id, int indId, String name,
    String table, String database, boolean uniqueFlag, int parentId, String ns) {
    super (analytics, name, table, id, parentId, ns, indId);
    m_indId      = indId;
    m_uniqueFlag = uniqueFlag;
    _databaseName = database;
    
    // These accessible strings are static, so each index built rewrites the values shared by all
    // instances of this class.
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_INDEX_NAME);
    m_accessibleDescription  = m_res.getString(ResConsts.ACCESSIBILITY_INDEX_DESCRIPTION);
  }

  public String getImageFile() {
    return "images/index_B.gif";
  }

  public String getIconFile() {
    return "images/index.gif";
  }

  /**
   * Get the accessible name for this object
   */
 public String getAccessibleName(){
    return m_accessibleName;
  }
  
  /**
    * Get the accessible description for this object
    */
  public String getAccessibleDescription(){
    return m_accessibleDescription;
  }
    
  /** 
   * @return true if the node label is bold
   */
  public boolean getNodeLabel() {
    return true;
  }

  protected String bottomPanelLabel () {
    return m_res.getString(oracle.mtg.plugin.ui.ResConsts.INDEX_DATA);
  }

  protected EwtComponent bottomPanel () {
    EwtContainer panel = new EwtContainer();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    panel.setLayout(gridbag);

    Hashtable main = new Hashtable();
    main.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE), _databaseName);
    EwtComponent textFieldPnl = textFieldPanel(main);
    buildConstraints(c, 0, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.NORTH);
    gridbag.setConstraints(textFieldPnl, c);

    LWComponent checkboxPnl = checkboxPanel();
    buildConstraints(c, 1, 0, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                       GridBagConstraints.SOUTH);
    gridbag.setConstraints(checkboxPnl, c);
    // The unique indicator is hidden whenever isPrimaryKey returns true.
    checkboxPnl.setVisible(!isPrimaryKey());

    // The table spans both grid columns on the second row, and its weights of 100 give it all
    // extra space.
    TableScrollBox table = spreadTable();
    buildConstraints(c, 0, 1, 2, 1, 100, 100,
                       GridBagConstraints.BOTH,
                       GridBagConstraints.NORTH);
    gridbag.setConstraints(table, c);

    panel.add(textFieldPnl);
    panel.add(checkboxPnl);
    panel.add(table);

    return panel;
  }

  protected LWComponent checkboxPanel () {
    LWLabel panel = new LWLabel(m_res.getString(oracle.mtg.plugin.ui.ResConsts.UNIQUE));
    // The integration access must be set before the panel is built, because the image comes from
    // its cache.
    panel.setImage(getIntegrationAccess().getCachedImage(yesOrNo(m_uniqueFlag)));
    return panel;
  }

  protected boolean isPrimaryKey () {
    return false;
  }

  private TableScrollBox spreadTable () {
    if (m_columns == null) {
      getColumns();
      // If the fetch failed, an empty array is used, so the table shows only its headers.
      Column[] cols = (m_columns != null) ? m_columns : new Column[0];
      // main[0] holds the column names and main[1] each column's id as text; an index on three
      // columns gives two arrays of three.
      String[][] main = new String[2][cols.length];
      for (int i=0; i<cols.length; i++) {
        main[0][i] = cols[i].name;
        main[1][i] = new Integer(cols[i].id).toString();
      }
      m_tableData = new SpreadTableData(main);
      String [] tableHeading = new String[2];
      tableHeading[0] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_COLUMN);
      tableHeading[1] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ORDER);
      m_headerData = new SpreadTableHeaders(tableHeading);
    }
    // A new SpreadTable is built on every call, but it reuses the cached data and headers.
    SpreadTable table = new SpreadTable(m_tableData, m_headerData, null);
    table.setDefaultColumnWidth(200);
    return new TableScrollBox(table, 0, 0);
  }

  protected int getIndId () {
    return m_indId;
  }

  protected void getColumns () {
   try {
    // Passing isPrimaryKey lets subclasses get their own column set without overriding this
    // method; on failure an alert is shown and m_columns keeps its old value.
    m_columns = m_service.getIndexColumns(getDbId(), getId(), getIndId(), isPrimaryKey());
   } catch (MigrationSQLException msqle) {
     issueAlert(msqle.reason);
   }
  }

}
