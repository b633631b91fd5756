/*
 * Lists every stored procedure of one source database as child nodes and adds a parse-options page
 * that covers the procedures as a group. getAllChildren asks the service for the procedures of
 * m_parentId and wraps each one in an Informix7Procedure that gets the same integration access and
 * parent id. Apply, revert and hiding go only to the options page, which addPages creates, so
 * addPages has to run before them.
 */
package oracle.mtg.informix7.ui;

import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.informix7.server.Procedure;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class Informix7Procedures extends Informix7AllTreeNode
    implements ResConsts, MTGAccessibility {
    /**
     * These are static and shared by all instances, and each construction overwrites them with the
     * same lookups.
     */
    static String m_accessibleName;
    static String m_accessibleDescription;
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");
    private Informix7ParsePrefs m_parseOptions;

    public Informix7Procedures() {
        super("P");

        this.addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_procedures");
        m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PROCEDURES_NAME);
        m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PROCEDURES_DESCRIPTION);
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
        return m_res.getString(oracle.mtg.plugin.ui.ResConsts.PROCS);
    }

    protected void getAllChildren() {
        try {
            // On a lookup error the alert joins the localized failure text and the exception on a
            // new line, and m_children keeps whatever it held before.
            Procedure[] storedProcedures = this.m_service.getStoredProcedures(this.m_parentId);
            // There is one child per procedure, in the order the service returns them; an empty
            // result gives an empty array.
            this.m_children = new Informix7Procedure[storedProcedures.length];

            for (int i = 0; i < storedProcedures.length; i++) {
                Informix7Procedure informix7Procedure =
                    new Informix7Procedure("sm_procedure", storedProcedures[i].name,
                                           storedProcedures[i].owner, storedProcedures[i].id,
                                           this.m_parentId);

                // Each child gets the integration access for cursors, alerts and repository work,
                // plus the parent id alongside the database id given to its constructor.
                informix7Procedure.setIntegrationAccess(getIntegrationAccess());
                informix7Procedure.setParentId(this.m_parentId);

                this.m_children[i] =
                        ((TreeNode)informix7Procedure);
            }
        } catch (MigrationSQLException e) {
            issueAlert(m_res.getString(oracle.mtg.plugin.ui.ResConsts.FAILED_TO_GET_PROCS) +
                       "\n" + e.toString());
        }
    }

    public void addPages(TabPanel panel) {
        super.addPages(panel);

        // The page is built for m_parentId, the database the listed procedures belong to, not for
        // one object.
        this.m_parseOptions =
            new Informix7ParsePrefs(this, getIntegrationAccess(), this.m_parentId, "P");

        AccessUtils.processMnemonic(panel.addPage(res.getString(ResConsts.PARSE_OPTIONS),
                                                  this.m_parseOptions.getUI()));
    }

    /**
     * Unlike the single procedure node, these three methods skip the inherited versions, so the
     * options page alone decides.
     */
    public boolean userInterfaceBeingHidden() {
        return this.m_parseOptions.userInterfaceBeingHidden();
    }

    public void apply() {
        this.m_parseOptions.apply();
    }

    public void revert() {
        this.m_parseOptions.revert();
    }
}
