/*
 * Builds the container node that lists the primary keys of one parent table. getAllChildren calls
 * getIndices, which asks the service's getPrimaryKeys for the Index records of m_parentId. It then
 * wraps each record in an Informix7PrimaryKey child, with this node's integration access and
 * parent id. The accessible strings are static and are reset each time the constructor runs.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Index;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

/**
 * Creates the PrimaryKeys node and its children.
 */
public class Informix7PrimaryKeys extends Informix7UniqueConstraints implements
        MTGAccessibility {
    static String m_accessibleName;

    static String m_accessibleDescription;

    public Informix7PrimaryKeys() {
        super("PK");
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_primkeys");
        m_accessibleName = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_NAME);
        m_accessibleDescription = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION);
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
        return m_res.getString(ResConsts.PRK);
    }

    /**
     * A null result from getIndices becomes an empty array, so a failed lookup leaves zero
     * children.
     */
    protected void getAllChildren() {
        Index[] indices = getIndices(super.m_parentId);
        if (indices == null) {
            indices = new Index[0];
        }
        super.m_children = new Informix7Index[indices.length];
        Informix7PrimaryKey tempNode;
        for (int i = 0; i < indices.length; i++) {
            // Each child gets the help topic "sm_primkey" and the parent table id of this node.
            tempNode = new Informix7PrimaryKey(
                    "sm_primkey", indices[i], m_parentId);
            tempNode.setIntegrationAccess(getIntegrationAccess());
            tempNode.setParentId(m_parentId);
            super.m_children[i] = tempNode;
        }
    }

    /*
     * @see Informix7UniqueConstraints.
     * 
     * @param parentId The parent table id for the constraints.
     * 
     * @return a list of primary keys for the node's parent table.
     */
    protected Index[] getIndices(int parentId) {
        // On a MigrationSQLException it alerts the user and returns the initial null, which
        // getAllChildren then treats as an empty list.
        Index[] indices = null;
        try {
            indices = super.m_service.getPrimaryKeys(parentId);
        }
        catch (MigrationSQLException mse) {
            issueAlert(mse.toString());
        }
        return indices;
    }
}
