/*
 * Shows one role as a detail node with its icon images, labels and a bottom panel that holds its
 * id. bottomPanel builds a one-entry table that maps the localized user-id label to the id, then
 * hands it to the inherited textFieldPanel.
 */
package oracle.mtg.informix7.ui;

import java.util.Hashtable;

import oracle.ewt.EwtComponent;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

public class Informix7Role extends Informix7SingleTreeNode
    implements oracle.mtg.informix7.server.ResConsts, MTGAccessibility {
    /**
     * These are static and shared by all roles, and each construction overwrites them with the
     * same lookups.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;

    public Informix7Role(String helpTopic, String name, String type,
                         int id, int dbId) {
        // The role's type goes to the superclass together with the fixed code "ROLE".
        super(helpTopic, name, type, id, dbId, "ROLE");

        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_ROLE_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_ROLE_DESCRIPTION);
    }


    public String getIconFile() {
        return "images/role.gif";
    }

    public String getImageFile() {
        return "images/role_B.gif";
    }

    protected String getSecondLabelName() {
        return m_res.getString(ResConsts.ROLE) + ":";
    }

    protected String bottomPanelLabel() {
        return m_res.getString(ResConsts.ROLE_DATA);
    }

    protected EwtComponent bottomPanel() {
        // The table is keyed by the label text, so the panel holds one id row. The id is written
        // as a decimal string, so an id of 42 shows as "42".
        Hashtable hashtable = new Hashtable();
        hashtable.put(m_res.getString(oracle.mtg.plugin.ui.ResConsts.USER_ID) + ":",
                      String.valueOf(getId()));

        return textFieldPanel(hashtable);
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
}
