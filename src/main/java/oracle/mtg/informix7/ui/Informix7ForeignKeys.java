/*
 * Lists the foreign keys of the parent object m_parentId. It asks the service for ForeignKey
 * records and builds one Informix7ForeignKey child per record. Each child receives this node's
 * integration access and parent id. On a service error, an alert is raised.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.ForeignKey;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

public class Informix7ForeignKeys extends Informix7AllTreeNode implements MTGAccessibility {

	static String m_accessibleName;
	static String m_accessibleDescription;

	public Informix7ForeignKeys() {
		super("F");
		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_fornkeys");

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEYS_DESCRIPTION);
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
		return m_res.getString(ResConsts.FKS);
	}

	protected void getAllChildren() {
		try {
			ForeignKey[] fks = m_service.getForeignKeys(m_parentId);
			// Sized to the returned records. If getForeignKeys throws, this line is skipped and
			// m_children keeps its previous value.
			m_children = new Informix7ForeignKey[fks.length];
			for (int i = 0; i < fks.length; i++) {
				Informix7ForeignKey fk = new Informix7ForeignKey("sm_fornkey", fks[i].id,
						fks[i].name, fks[i].owner, fks[i].fkTable, fks[i].referencedTable, m_parentId);
				fk.setIntegrationAccess(getIntegrationAccess());
				fk.setParentId(m_parentId);
				m_children[i] = fk;
			}
		} catch (MigrationSQLException mxe) {
			// Alerts with only the exception's reason field, not its full toString text.
			issueAlert(mxe.reason);
		}
	}
}
