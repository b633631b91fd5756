package oracle.mtg.mysql.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.mysql.server.Index;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * The class represents all primary key objects under a given MySQL database.
 * It extends the MySQLIndexes class.
 * 
 */
public class MySQLPrimaryKeys extends MySQLIndexes implements	MTGAccessibility {

	/**
	 * The name that can be accessed for this object.
	 */
	static String m_accessibleName;

	/**
	 * The description that can be accessed for this object.
	 */
	static String m_accessibleDescription;

	/**
	 * Create a new MySQLPrimaryKeys object.
	 */
	public MySQLPrimaryKeys() {

		super("PRIMKEY");

		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_primkeys");

		// These fields are static and shared, so each new container rewrites them from the same
		// resource keys.
		m_accessibleName = m_res
				.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_NAME);

		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEYS_DESCRIPTION);
	}

	/**
	 * Get accessible name.
	 */

	public String getAccessibleName() {

		return m_accessibleName;
	}

	/**
	 * Get accessible description.
	 */
	public String getAccessibleDescription() {

		return m_accessibleDescription;
	}

	/**
	 * Specify whether or not a tree node has a label.
	 * @return false.
	 */
	public boolean getNodeLabel() {
	
		return false;
	}

	/**
	 * Get the label to be displayed.
	 * @return label.
	 */
	protected String getAllLabel() {

		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PKS);
	}

	/**
	 * Get all primary key objects under the database.
	 */
	protected void getAllChildren() {

		Index[] pks = getIndices(m_parentId);
		if (pks == null) {
			pks = new Index[0];
		}

		// The array is sized to the result, so an empty result gives an empty child array.
		m_children = new MySQLIndex[pks.length];

		for (int i = 0; i < pks.length; i++) {

			// The parent id serves as both the database id and the tree parent id of each key.
			WorkbenchTreeNode key = new MySQLPrimaryKey(
					"sm_primkey", pks[i], m_parentId);
			// Integration access is copied from this container after the key is constructed, not
			// during construction.
			key.setIntegrationAccess(getIntegrationAccess());
			key.setParentId(m_parentId);
			m_children[i] = key;
		}
	}

	/**
	 * Get primary key objects under the database.
	 * @param dbId database id.
	 * @return the index object array.
	 */
	protected Index[] getIndices(int dbId) {

		try {

			return m_service.getPrimaryKeys(dbId);
		}
		catch (MigrationSQLException ex) {

			issueAlert(ex.toString());
			// On failure the alert is shown and null is returned in place of an array.
			return null;
		}
	}
}
