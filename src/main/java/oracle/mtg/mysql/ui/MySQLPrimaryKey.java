package oracle.mtg.mysql.ui;

import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.mysql.server.Index;

/**
 * The class represents a MySQL primary key.
 * It extends the MySQLIndex class.
 * 
 */
public class MySQLPrimaryKey extends MySQLIndex implements MTGAccessibility {

	/**
	 * The name that can be accessed for this object.
	 */
	static String m_accessibleName;

	/**
	 * The description that can be accessed for this object.
	 */
	static String m_accessibleDescription;

	/**
	 * Create a new MySQLPrimaryKey object.
	 *
	 * @param compId
	 *            node id.
	 * @param index
	 *            an Index object.
	 * @param dbId
	 *            database id.
	 */
	public MySQLPrimaryKey(String compId, Index index, int dbId) {
		// The object type passed here is the same string MySQLPrimaryKeys passes to its own
		// parent.
		super(compId, index.id, index.indId, index.name, index.table,
				index.database, index.unique, dbId, "PRIMKEY");

		// These fields are static, so every new primary key node rewrites the values shared by all
		// of them, always from the same two resource keys.
		m_accessibleName = m_res
				.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION);
	}

	/**
	 * Create a new MySQLPrimaryKey object.
	 *
	 * @param index
	 *            an Index object.
	 * @param dbId
	 *            database id.
	 * @param itf
	 * 		  an UIIntegration object.
	 */
	public MySQLPrimaryKey(Index index, int dbId, UIIntegration itf) {

		// This path gives an empty node id and attaches the integration access only after the
		// parent constructors have run.
		this ("", index, dbId);
		setIntegrationAccess(itf);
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
	 * @return true.
	 */
	public boolean getNodeLabel() {
	
		return true;
	}

	/**
	 * Returns the label text for the bottom panel.
	 * @return label.
	 */
	protected String bottomPanelLabel() {

		// Only an index id of 1 gets the PK_DATA label; every other id gets the UC_DATA label,
		// even though isPrimaryKey always returns true.
		if (getIndId() == 1)
			return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK_DATA);
		else
			return m_res.getString (oracle.mtg.plugin.ui.ResConsts.UC_DATA);
	}

	/**
	 * Is this index been a primary key.
	 * 
	 * @return Returns true if this index is a primary key, false otherwise.
	 */
	protected boolean isPrimaryKey() {

		return true;
	}

	/**
	 * Get the image file name.
	 *
	 * @return image file name.
	 */
	public String getImageFile() {

		return "images/primarykey_B.gif";
	}

	/**
	 * Get the icon file name.
	 *
	 * @return icon file name.
	 */
	public String getIconFile() {

		return "images/primarykey.gif";
	}
}
