/*
 * Builds the tree node that lists the dbspaces returned by the service, with one Informix7Dbspace
 * child per Dbspace record. Each child gets this node's integration access. A service failure
 * becomes an alert and leaves the child list unassigned.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Dbspace;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;

public class Informix7Dbspaces extends Informix7AllTreeNode implements MTGAccessibility {

	/**
	 * Static, so all instances share these strings, and every constructor call overwrites them.
	 */
	static String m_accessibleName;
	static String m_accessibleDescription;

	public Informix7Dbspaces() {
		super("DBS");
		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_dbspaces");

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_DATABASES_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_DATABASES_DESCRIPTION);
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
		return m_res.getString(ResConsts.DBSPACES);
	}

	protected void getAllChildren() {
		Dbspace[] dbspaces = getDbspaces();
		// the failure has already been reported by getDbspaces
		if (dbspaces == null) {
			return;
		}
		// The array is sized to the returned records, so an empty result gives an empty child list
		// rather than null.
		m_children = new Informix7Dbspace[dbspaces.length];

		for (int i = 0; i < dbspaces.length; i++) {
			Informix7Dbspace dbs = new Informix7Dbspace("sm_dbspace", dbspaces[i].dbsnum,
					dbspaces[i].name, dbspaces[i].owner, dbspaces[i].fchunk,
					dbspaces[i].is_blobspace, dbspaces[i].is_temp, dbspaces[i].size);
			dbs.setIntegrationAccess(getIntegrationAccess());
			m_children[i] = dbs;
		}
	}

	/**
	 * Issues the alert and then returns null instead of rethrowing, so a null result means the
	 * failure is already reported.
	 */
	protected Dbspace[] getDbspaces() {
		try {
			return m_service.getDbspaces();
		} catch (MigrationSQLException mxe) {
			issueAlert(mxe.toString());
			return null;
		}
	}

	protected String secondHeaderName() {
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.OWNER) + ":";
	}
}
