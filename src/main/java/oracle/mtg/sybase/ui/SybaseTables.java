/*
 * Lists the user tables of one database as child nodes of a folder node in the workbench tree.
 * getAllChildren asks the service for the tables under m_parentId and wraps each one in a
 * SybaseTable node that shares this folder's integration access and parent id.
 */
package oracle.mtg.sybase.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Table;

/**
 * This class provides an implementation for the workbench node for a Tables.
 *
 */
public class SybaseTables extends SybaseAllTreeNode implements MTGAccessibility
{
    /**
     * Static, so every construction of a folder rewrites the name and description shared by all
     * instances.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;

    public SybaseTables()
    {
        super("U");
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_tables");
        m_accessibleName = m_res.getString("5070");
        m_accessibleDescription = m_res.getString("5071");
    }

    protected void getAllChildren()
    {
        try
        {
            // If this call fails, m_children keeps its earlier value, because it is assigned only
            // after the call returns.
            Table[] tables = m_service.getTables(m_parentId);

            // construct the children of the all tree node
            m_children = new SybaseTable[tables.length];
            for (int i=0; i<tables.length; i++)
            {
                WorkbenchTreeNode node =
                        new SybaseTable("sm_table",
                                        tables[i].name, tables[i].owner,
                                        tables[i].id, m_parentId);

                node.setIntegrationAccess(getIntegrationAccess());
                node.setParentId(m_parentId);
                m_children[i] = (TreeNode) node;
            }

        }
        catch (MigrationSQLException e)
        {
            // The alert shows the localized failure text, a line break, then the exception text.
            issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES) + "\n" +
                                    e.toString());
        }

    } // getAllChildren

    /**
     * Get the label for the all trees
     *
     */
    protected String getAllLabel()
    {
        return m_res.getString("5031");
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
        return false;
    }

} // class SybaseTables
