package oracle.mtg.mysql.ui;

import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.mysql.server.Table;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * The class represents all table objects under a given MySQL database.
 * It extends the MySQLAllTreeNode class.
 * 
 */
public class MySQLTables extends MySQLAllTreeNode implements MTGAccessibility {

	/**
	 * The name that can be accessed for this object.
	 */
	static String m_accessibleName;

	/**
	 * The description that can be accessed for this object.
	 */
	static String m_accessibleDescription;

	/**
	 * Create a new MySQLTables object.
	 */
	public MySQLTables() {

		// This is the same object type every MySQLTable child passes to its parent.
		super("U");

		addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_tables");

		m_accessibleName = m_res
				.getString(ResConsts.ACCESSIBILITY_TABLES_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_TABLES_DESCRIPTION);
	}

	/**
	 * Get accessible name.
	 */
	public String getAccessibleName() {

		return m_accessibleName;
	}

	/**
	 * Get accessible description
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

		return m_res.getString(ResConsts.TABLES);
	}

	/**
	 * Get the second header: database name.
	 * @return database name.
	 */
	protected String secondHeaderName() {

		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASE);
	}

	/**
	 * Get all table objects under the database.
	 */
	protected void getAllChildren() {

		try {

			Table[] tabs = m_service.getTables(m_parentId);

			// The array is sized to the result, so an empty list gives no children.
			m_children = new MySQLTable[tabs.length];

			for (int i = 0; i < tabs.length; i++) {

				// Each child takes m_parentId as both its database id and parent id, and the
				// table's own id as its object id.
				WorkbenchTreeNode tab = new MySQLTable("sm_table",
						tabs[i].name, tabs[i].owner, tabs[i].id, m_parentId);

				// Integration access is copied after construction, so the child's constructor runs
				// without it.
				tab.setIntegrationAccess(getIntegrationAccess());
				tab.setParentId(m_parentId);
				m_children[i] = tab;
			}

		}catch (MigrationSQLException ex) {

			// On failure m_children keeps its previous value, and the alert shows the localized
			// message and the exception text on separate lines.
			issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_TABLES) + "\n" + ex.toString());
		}
	}
}
