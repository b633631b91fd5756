/*
 * Node grouping every table of one database, type code "U". getAllChildren asks the service for
 * the tables of m_parentId and builds one MSAccessTable per entry, giving each the key "sm_table",
 * this node's integration access and m_parentId as both its database id and parent id. A service
 * failure shows an alert with the localized message followed by the exception text and leaves
 * m_children unchanged.
 */
package oracle.mtg.msaccess.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.msaccess.server.Table;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class MSAccessTables extends MSAccessAllTreeNode
    implements MTGAccessibility
{

    public MSAccessTables()
    {
        super("U");
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_tables");
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_TABLES_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_TABLES_DESCRIPTION);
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
        // Returns false here, while each MSAccessTable child returns true.
        return false;
    }

    protected String getAllLabel()
    {
        return m_res.getString(ResConsts.TABLES);
    }

    protected String secondHeaderName()
    {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE);
    }

    protected void getAllChildren()
    {
        try
        {
            Table tables[] = m_service.getTables(m_parentId);
            // The array is sized to the number of tables returned, so an empty result gives an
            // empty array.
            m_children = new MSAccessTable[tables.length];
            for(int i = 0; i < tables.length; i++)
            {
                WorkbenchTreeNode msAccessTable = new MSAccessTable("sm_table", tables[i].name, tables[i].owner, tables[i].id, m_parentId);

                msAccessTable.setIntegrationAccess(getIntegrationAccess());
                msAccessTable.setParentId(m_parentId);
                m_children[i] = msAccessTable;
            }

        }
        catch(MigrationSQLException e_sql)
        {
            issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES) + "\n" + e_sql.toString());
        }
    }

    static String m_accessibleName;
    static String m_accessibleDescription;
}
