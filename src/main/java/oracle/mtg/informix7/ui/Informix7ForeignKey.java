/*
 * Displays one foreign key as a tree node, labeled by its constraint name. It stores the table
 * holding the key and the table it references. When selected, it shows both through the inherited
 * textFieldPanel.
 */
package oracle.mtg.informix7.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;

public class Informix7ForeignKey extends Informix7SingleTreeNode implements ResConsts, MTGAccessibility {

	static String m_accessibleName;
	static String m_accessibleDescription;

	private String m_fkTable;
	private String m_refTable;

	public Informix7ForeignKey(String helpTopic, int id, String name, String ownerName, String fkTable,
			String refTable, int parentId) {
		super(helpTopic, name, ownerName, id, parentId, "F");

		this.m_fkTable = fkTable;
		this.m_refTable = refTable;

		m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_NAME);
		m_accessibleDescription = m_res
				.getString(ResConsts.ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION);
	}

	public String getImageFile() {
		return "images/foreignkey_B.gif";
	}

	public String getIconFile() {
		return "images/foreignkey.gif";
	}

	public String getAccessibleName() {
		return m_accessibleName;
	}

	public String getAccessibleDescription() {
		return m_accessibleDescription;
	}

	public boolean getNodeLabel() {
		return true;
	}

	protected String bottomPanelLabel() {
		return m_res.getString(oracle.mtg.plugin.ui.ResConsts.FK_DATA);
	}

	protected EwtComponent bottomPanel() {
		// Keys are the localized captions and values are the table names. A Hashtable keeps no
		// insertion order, so the row order depends on how textFieldPanel walks the table.
		Hashtable panelInput = new Hashtable();
		panelInput.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.TABLE_NAME) + ":", m_fkTable);
		panelInput.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.REFERENCED_TABLE) + ":",
				m_refTable);
		return (textFieldPanel(panelInput));
	}

}
