package oracle.mtg.sybase.ui;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.sybase.server.Column;
import oracle.mtg.sybase.server.Index;

/**
 * This class provides an implementation for the workbench node for a Table.
 *
 */
public class SybaseTable extends SybaseSingleTreeNode implements MTGAccessibility
{
    /**
     * Static, so every SybaseTable shares one value, and each constructor call assigns it again.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;

    private Column[] m_columns;
    private SpreadTableData m_tableData;
    private SpreadTableHeaders m_headerData;
    private Container m_tableUI;

    // primary key info
    private Index m_pk;

    /**
     * The "U" type code passed on is the same code the SybaseTables folder passes to its own
     * superclass.
     */
    public SybaseTable(String keyRes, String name, String owner, int id, int parentId)
    {
        super(keyRes, name, owner, id, parentId, "U");
        m_accessibleName = m_res.getString("5072");
        m_accessibleDescription = m_res.getString("5073");
    }

    /**
     * Create the table UI, including the primary key page if there is one.
     * @return the user interface
     */
    public Container userInterfaceBeingShown()
    {
        // The finished UI is cached, so the primary key query and the extra tab happen once per
        // node. Without this, every showing would add another primary key page to the tab panel.
        if (m_tableUI != null)
        {
            return m_tableUI;
        }

        // Must run before getTabPanel() below, since the primary key page is added to the tab
        // panel built here.
        super.userInterfaceBeingShown();//don't care about return value here as it is the ui created locally

        try
        {
            m_pk = m_service.getPrimaryKeyForTable(getDbId(), getId(), getName());
        }
        catch (MigrationSQLException e)
        {
            // m_tableUI stays null on this path, so the next showing retries the lookup.
            issueAlert(e.reason);
            return getUI();
        }

        // return the combined UI.
        if (m_pk == null)
        {
            // No primary key: the base UI is cached without an extra page.
            m_tableUI = getUI();
            return getUI();
        }

        // add the primary key page to the tab panel
        WorkbenchSingleTreeNode node = new SybasePrimaryKey(m_pk, getDbId(), getIntegrationAccess());
        AccessUtils.processMnemonic(getTabPanel().addPage(m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK), node.generalUI()));

        m_tableUI = getUI();
        return getUI();
    }

    public String getIconFile()
    {
        return "images/table.gif";
    }

    public String getImageFile()
    {
        return "images/table_B.gif";
    }

    // Interface: MTGAccessibility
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

    // General Accessor Override Methods

    /**
     * Get the bottom panel of the table frame
     *
     * @return the bottom panel
     */
    protected EwtComponent bottomPanel()
    {
        // Columns, rows and headers are fetched only while m_columns is null; later calls rebuild
        // just the SpreadTable from the kept data.
        EwtContainer p = new EwtContainer(new BorderLayout());
        if (m_columns == null)
        {
            try
            {
                // get the columns
                m_columns = m_service.getTableColumns(getDbId(), getId());

                // populate the table data from the columns
                String[][] rows = new String[4][m_columns.length];
                for (int i=0; i<m_columns.length; i++)
                {
                    rows[0][i] = m_columns[i].name;
                    rows[1][i] = (new Integer(m_columns[i].id)).toString();
                    rows[2][i] = m_columns[i].type;
                    rows[3][i] = (new Integer(m_columns[i].length)).toString();
                }
                m_tableData = new SpreadTableData(rows);

                // populate the column headers
                String cols[] = new String[4];
                cols[0] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.NAME);
                cols[1] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.ID);
                cols[2] = m_res.getString("5030");
                cols[3] = m_res.getString(oracle.mtg.plugin.ui.ResConsts.SIZE);
                m_headerData = new SpreadTableHeaders(cols);
            }
            catch (MigrationSQLException e)
            {
                // m_columns is still null here, so the next call fetches again; callers get null
                // instead of a panel.
                issueAlert(e.reason);
                return null;
            }
        }

        // construct the table with the SpreadTableData
        SpreadTable spreadTable =
                new SpreadTable( m_tableData, m_headerData, null);
        spreadTable.setDefaultColumnWidth(100);

        p.add(new TableScrollBox(spreadTable, 0, 0));
        return p;
    }

    /**
     * Title of the static table data panel
     *
     * @return title at the bottom panel
     */
    protected String bottomPanelLabel()
    {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_DATA);
    }

    // Accessor Methods

    private String getNumberColumns()
    {
        return (new Integer(m_columns.length)).toString();
    }

} // class SybaseTable
