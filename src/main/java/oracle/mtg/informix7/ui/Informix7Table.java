package oracle.mtg.informix7.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.informix7.server.Column;
import oracle.mtg.informix7.server.Index;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

public class Informix7Table extends Informix7SingleTreeNode
  implements MTGAccessibility
{
 /** Accessible name of object. */
 static String m_accessibleName;
 /** Accessible description of object. */
 static String m_accessibleDescription;

  /**
   * An array of Informix column objects returned
   * from the getTableColumns call.
   */
  private Column m_columns[];

  /** Spread Table Data. */
  private SpreadTableData m_tableData;

  private SpreadTableHeaders m_headerData;

  /** The table UI. */
  private Container m_tableUI;

  /** The primary key/index object. */
  private Index m_pk;

  /**
   * Constructs a new Informix7Table object.
   * @param  iconKey   key to be displayed as the icon in the tree
   * @param  name      the name of the Informix Table
   * @param  owner     the owner of the Informix Table
   * @param  id        the unique ID of the table in Informix
   * @param  dbId      the unique ID of the Informix repository database
   */
  public Informix7Table(String iconKey, String name, String owner, int id,
    int dbId)
  {
    super(iconKey, name, owner, id, dbId, "U");

    // These fields are static, so all table nodes share them; each constructor writes the same two
    // resource strings again.
    m_accessibleName =
      m_res.getString(ResConsts.ACCESSIBILITY_TABLES_NAME);
    m_accessibleDescription =
      m_res.getString(ResConsts.ACCESSIBILITY_TABLES_DESCRIPTION);
  }

  /**
   * Method called to display the table and primary key
   * when a user clicks on a table node.
   */
  public Container userInterfaceBeingShown()
  {
    // The built panel is cached after the first complete showing, so the primary key is looked up
    // and its page added only once per node.
    if(m_tableUI != null)
      return m_tableUI;
    else
     super.userInterfaceBeingShown();

    //get the primary key
    try
    {
      m_pk = super.m_service.
        getPrimaryKeyForTable(getDbId(), getId(),
          getName());
    }
    catch(MigrationSQLException mse)
    {
      // m_tableUI stays null here, so the next showing retries the primary key lookup.
      issueAlert(mse.reason);
      return getUI();
    }

    // A table without a primary key is cached without a Primary Key page.
    if(m_pk == null)
    {
      m_tableUI = getUI();
      return getUI();
    }

    //get the primary key UI
    WorkbenchSingleTreeNode pkNode =
    new Informix7PrimaryKey(m_pk, getDbId(), this.getIntegrationAccess());

    String pk = m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK);

    // This runs only when m_tableUI is still null, so the page is never added twice.
    AccessUtils.processMnemonic(this.getTabPanel().addPage(pk, pkNode.generalUI()));

    m_tableUI = getUI();

    return getUI();
  }

  /**
   * Return the unhighlighted table icon file name.
   * @return the icon file name
   */
  public String getIconFile()
  {
    return "images/table.gif";
  }

  /**
   * Return the highlighted table icon file name.
   * @return the image file name
   */
  public String getImageFile()
  {
    return "images/table_B.gif";
  }

  /**
   * Gets the accessible name of this object.
   * @return  accessible name
   */
  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  /**
   * Gets the accessible description of this object.
   * @return  accessible description
   */
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  /**
   * Gets the AccName relation that is used by accessibility software
   * as the name of this object. This method should return <code>false</code>
   * if this is not a RelationMember.
   * @return accessible name relation
   */
  public boolean getNodeLabel()
  {
    return true;
  }

  /**
   *  Overrides bottomPanel().
   *  Returns a scrolling panel showing the table's columns.
   *
   *
   *  @return  a scrolling panel
   */
  protected EwtComponent bottomPanel()
  {
    EwtContainer c = new EwtContainer(new BorderLayout());

    // Column data is fetched once and reused. A failing fetch leaves m_columns null, so the next
    // call tries again.
    if(m_columns == null)
    {
      try
      {
        //get the table's columns
        m_columns = super.m_service.getTableColumns(this.getDbId(), this.getId());
        //initialize the table data for the spreadTable class
        String[][] s = new String[4][m_columns.length];
        for(int i = 0; i < m_columns.length; i++)
        {
          s[0][i] = m_columns[i].columnName;
          s[1][i] = new Integer(m_columns[i].colno).toString();
          s[2][i] = m_columns[i].getColumnTypeName();
          s[3][i] = m_columns[i].getInformixColLengthForGui();
        }
        m_tableData = new SpreadTableData(s);

        //initialize the headers for the spreadTable class
        String[] h = new String[4];
        h[0] = this.m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME);
        h[1] = this.m_res.getString(oracle.mtg.plugin.ui.ResConsts.ID);
        h[2] = this.m_res.getString(oracle.mtg.informix7.ui.ResConsts.TYPE);
        h[3] = this.m_res.getString(oracle.mtg.plugin.ui.ResConsts.SIZE);
        m_headerData = new SpreadTableHeaders(h);
      }
      catch(MigrationSQLException mse)
      {
        issueAlert(mse.reason);
        // On failure the caller gets null, not an empty panel.
        return null;
      }
    }

    // A new SpreadTable is built on every call from the cached data and headers.
    SpreadTable spreadTable = new SpreadTable(m_tableData, m_headerData, null);
    spreadTable.setDefaultColumnWidth(100);
    TableScrollBox tsb = new TableScrollBox(spreadTable, 0, 0);
    c.add(tsb);

    return c;
  }


  /**
   * Overrides bottomPanelLabel().
   * Returns the string to use as the label for the bottom panel.
   * In this case it is the table data.
   *
   * @return  the string to use for the bottom panel label.
   */
  protected String bottomPanelLabel()
  {
    return this.m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
  }

  /**
   * Returns the number of columns in the table.
   * @return number of columns in the table
   */
  private String getNumberColumns()
  {
    return new Integer(m_columns.length).toString();
  }
}
