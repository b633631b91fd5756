/*
 * Tree node for one primary-key constraint: it reuses the unique-constraint node with the type
 * code "PK" and overrides its label, panel heading, icons and isPrimaryKey. The accessible strings
 * are static, so each construction overwrites the values that all instances share.
 */
package oracle.mtg.informix7.ui;

import oracle.mtg.informix7.server.Index;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;

/**
 * Creates nodes for individual primary key constraints
 */
public class Informix7PrimaryKey extends Informix7UniqueConstraint implements
        MTGAccessibility {
    static String m_accessibleName;

    static String m_accessibleDescription;

    public Informix7PrimaryKey(String headerName, Index uc, int parentId) {
        super(headerName, uc, parentId, "PK");
        m_accessibleName = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_NAME);
        m_accessibleDescription = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION);
    }

    /**
     * Uses an empty header name and attaches the integration after construction; the delegated
     * constructor has already loaded the same accessible strings.
     */
    public Informix7PrimaryKey(Index uc, int parentId,
            UIIntegration integration) {
        this("", uc, parentId);
        setIntegrationAccess(integration);
        m_accessibleName = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_NAME);
        m_accessibleDescription = m_res
                .getString(ResConsts.ACCESSIBILITY_PRIMARY_KEY_DESCRIPTION);
    }

    public String getAccessibleName() {
        return m_accessibleName;
    }

    public String getAccessibleDescription() {
        return m_accessibleDescription;
    }

    /**
     * Returns true, where the primary-key list node returns false.
     */
    public boolean getNodeLabel() {
        return true;
    }

    protected String bottomPanelLabel() {
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PK_DATA);
    }

    /**
     * Marks the inherited unique-constraint behaviour as applying to a primary key.
     */
    protected boolean isPrimaryKey() {
        return true;
    }

    public String getImageFile() {
        return "images/primarykey_B.gif";
    }

    public String getIconFile() {
        return "images/primarykey.gif";
    }

}
