/*
 * Lists the column defaults that belong to the parent object m_parentId. It fetches Default
 * records from the service and wraps each one in an Informix7Default child. That child receives
 * the record's table, column, type and default text, plus this node's integration access and
 * parent id. On a service error, an alert is raised.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Default;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;

public class Informix7Defaults extends Informix7AllTreeNode implements MTGAccessibility {

	static String m_accessibleName;
	static String m_accessibleDescription;

	public Informix7Defaults() {
		super("D");
		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_defaults");

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DEFAULTS_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_DEFAULTS_DESCRIPTION);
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
		return m_res.getString(ResConsts.DEFAULTS);
	}

	protected void getAllChildren() {
		try {
			// If getDefaults throws, the assignment below never runs and m_children keeps its
			// previous value.
			Default[] defs = m_service.getDefaults(m_parentId);
			m_children = new Informix7Default[defs.length];
			for (int i = 0; i < defs.length; i++) {
				Informix7Default dcon = new Informix7Default("sm_default", defs[i].tabid,
						defs[i].tableOwner, defs[i].tableName, defs[i].colno, defs[i].columnName,
						defs[i].getColumnTypeName(), defs[i].defaultType, defs[i].getDefaultText(),
						m_parentId);
				// Children share this node's integration access object and parent id, so they
				// operate within the same context as the list node.
				dcon.setIntegrationAccess(getIntegrationAccess());
				dcon.setParentId(m_parentId);
				m_children[i] = dcon;
			}
		} catch (MigrationSQLException mxe) {
			issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_CHECKS) + "\n"
					+ mxe.toString());
		}
	}

	public void popupMenu(Tree tree, TreeItem item, int x, int y) {
	}
}
