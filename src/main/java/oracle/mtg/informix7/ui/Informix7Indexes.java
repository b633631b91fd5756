/*
 * Builds the tree node that lists the indexes of one parent object, both as child nodes and as a
 * table. getAllChildren asks the service for Index records through getIndexes, using m_parentId,
 * and wraps each record in an Informix7Index child. headerAndTable then reads those children back
 * out of m_children to fill a three-column table of name, owner and table. headerAndTable depends
 * on getAllChildren having filled m_children first.
 */
package oracle.mtg.informix7.ui;

import java.awt.BorderLayout;

import oracle.ewt.EwtContainer;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.mtg.informix7.server.Index;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.SpreadTableData;
import oracle.mtg.migration.SpreadTableHeaders;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * Creates the Indexes node and its children.
 */
public class Informix7Indexes extends Informix7AllTreeNode implements
        MTGAccessibility {
    /**
     * The table built by the most recent headerAndTable call; each call replaces it.
     */
    private SpreadTable m_table;

    /**
     * Backing data for m_table, rebuilt from m_children on each headerAndTable call.
     */
    private SpreadTableData m_tableData;

    /**
     * Static, so one value is shared by every instance, and the no-arg constructor overwrites it
     * each time it runs.
     */
    static String m_accessibleName;

    static String m_accessibleDescription;

    /**
     * The no-arg constructor also registers the help topic and loads the shared accessible
     * strings.
     */
    public Informix7Indexes() {
        super("I");
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_indexes");
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_INDEXS_NAME);
        m_accessibleDescription = m_res
                .getString(ResConsts.ACCESSIBILITY_INDEXS_DESCRIPTION);
    }

    /**
     * Leaves the static accessible strings as they are: null, or whatever an earlier no-arg
     * construction stored.
     */
    public Informix7Indexes(String helpTopic) {
        super(helpTopic);
    }

    public String getAccessibleName() {
        return m_accessibleName;
    }

    public String getAccessibleDescription() {
        return m_accessibleDescription;
    }

    public boolean getNodeLabel() {
        return false;
    }

    protected String getAllLabel() {
        return m_res.getString(ResConsts.INDEXES);
    }

    protected String secondHeaderName() {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER);
    }

    protected String thirdHeaderName() {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE);
    }

    /**
     * A failed lookup yields null, which is turned into an empty array, so the node gets zero
     * children instead of failing.
     */
    protected void getAllChildren() {
        Index[] indexList = getIndexes(super.m_parentId);
        if (indexList == null) {
            indexList = new Index[0];
        }
        super.m_children = new Informix7Index[indexList.length];
        for (int i = 0; i < indexList.length; i++) {
            Informix7Index index = new Informix7Index("sm_index",
                    indexList[i].indexTableId, indexList[i].indexId,
                    indexList[i].indexName, indexList[i].indexOwner,
                    indexList[i].indexTableName, indexList[i].indexUnique,
                    m_parentId);
            // Each child gets this node's integration access and parent id, so it reaches the same
            // service and parent object.
            index.setIntegrationAccess(getIntegrationAccess());
            index.setParentId(m_parentId);
            super.m_children[i] = index;
        }
    }

    /**
     * Reports a MigrationSQLException to the user through issueAlert and returns null; the caller
     * handles the null.
     */
    protected Index[] getIndexes(int parentId) {
        Index[] indexList = null;
        try {
            indexList = super.m_service.getIndexes(parentId);
            return indexList;
        } catch (MigrationSQLException mse) {
            issueAlert(mse.toString());
            return null;
        }
    }

    /**
     * The data array is indexed [column][row]; with two children, data is 3 by 2, and data[2][1]
     * is the second index's table.
     */
    protected EwtContainer headerAndTable() {
        EwtContainer container = new EwtContainer(new BorderLayout());
        // one row per column: name, owner, table
        String[][] data = new String[3][m_children.length];
        for (int i = 0; i < m_children.length; i++) {
            Informix7Index indexNode = (Informix7Index) m_children[i];
            data[0][i] = indexNode.getObjectName();
            data[1][i] = indexNode.getObjectOwner();
            data[2][i] = indexNode.getObjectTable();
        }
        m_tableData = new SpreadTableData(data);
        // firstHeaderName is inherited; the second and third header names come from the overrides
        // above.
        String[] headerNames = { firstHeaderName(), secondHeaderName(),
                thirdHeaderName() };
        SpreadTableHeaders headers = new SpreadTableHeaders(headerNames);
        m_table = new SpreadTable(m_tableData, headers, null);
        m_table.setDefaultColumnWidth(130);
        container.add(new TableScrollBox(m_table, 0, 0));
        return container;
    }
}
