/*
 * Lists the roles of one source database as child nodes of the tree, with a second header column
 * for the type. getAllChildren asks the service for the roles of m_parentId, which arrive as User
 * records, and wraps each one in an Informix7Role that carries its name, type and id.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.User;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class Informix7Roles extends Informix7AllTreeNode
        implements MTGAccessibility {
    /**
     * These are static and shared by all instances, and each construction overwrites them with the
     * same lookups.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;

    public Informix7Roles() {
        super("ROLE");

        this.addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_roles");

        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_ROLES_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_ROLES_DESCRIPTION);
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
        return m_res.getString(ResConsts.ROLES);
    }

    protected String secondHeaderName() {
        return m_res.getString(ResConsts.TYPE);
    }

    protected void getAllChildren() {
        try {
            // Roles arrive as User records: username names the node and userid becomes its id.
            User[] users = this.m_service.getRoles(this.m_parentId);
            // There is one child per role in service order; no roles gives an empty array.
            this.m_children = new Informix7Role[users.length];

            for (int i = 0; i < users.length; i++) {
                Informix7Role role =
                    new Informix7Role("sm_role", users[i].username, users[i].type,
                                      users[i].userid, this.m_parentId);

                // Unlike the procedure list, no parent id is set on each role; only the
                // integration access is passed on.
                role.setIntegrationAccess(getIntegrationAccess());
                this.m_children[i] =
                        ((TreeNode)role);
            }
        } catch (MigrationSQLException e) {
            // Only the exception's reason is shown, without a localized prefix, and m_children
            // keeps its earlier value.
            issueAlert(e.reason);
        }
    }
}
