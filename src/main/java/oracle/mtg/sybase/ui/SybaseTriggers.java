/*
 * Lists the triggers of one database as child nodes of a folder node, and carries one parse
 * options page for all of them. getAllChildren turns each trigger returned for m_parentId into a
 * SybaseTrigger node. addPages builds the SybaseParsePrefs that apply, revert and
 * userInterfaceBeingHidden hand their work to, so those three rely on addPages having run first.
 */
package oracle.mtg.sybase.ui;

import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.TreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.Trigger;

/**
 * This class represents a Triggers parent node. It is the same as
 * a folder.
 *
 */
public class SybaseTriggers extends SybaseAllTreeNode implements ResConsts, MTGAccessibility
{
    static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
    static String m_accessibleName;
    static String m_accessibleDescription;

    /**
     * Built in addPages from m_parentId and the trigger type code, so it holds options for the
     * folder's database rather than for any single trigger.
     */
    private SybaseParsePrefs m_parseOptions;

    public SybaseTriggers()
    {
        super("TR");
        addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_triggers");
        m_accessibleName = res.getString("5074");
        m_accessibleDescription = res.getString("5075");
    }

    /**
     * Get all the children for this folder
     */
    protected void getAllChildren()
    {
        try
        {
            // m_children is assigned only after this returns, so a failed query leaves any earlier
            // children in place.
            Trigger[] triggers = m_service.getTriggers(m_parentId);

            // construct the children of the all tree node
            m_children = new SybaseTrigger[triggers.length];
            for (int i=0; i<triggers.length; i++)
            {
                WorkbenchTreeNode node =
                        new SybaseTrigger("sm_trigger",
                                          triggers[i].name, triggers[i].owner,
                                          triggers[i].id, m_parentId);
                // Unlike the tables folder, no parent id is set on the child here; m_parentId
                // reaches the child only as the constructor's last argument.
                node.setIntegrationAccess(getIntegrationAccess());
                m_children[i] = (TreeNode) node;
            }

        }
        catch (MigrationSQLException e)
        {
            issueAlert(e.toString());
        }

    } // getAllChildren

    /**
     * Get the label for the all trees
     *
     */
    protected String getAllLabel()
    {
        return res.getString(oracle.mtg.plugin.ui.ResConsts.TRIGGERS);
    }

    public void addPages(TabPanel tp)
    {
        super.addPages(tp);
        // add the parse options page
        m_parseOptions = new SybaseParsePrefs(this, getIntegrationAccess(),
                                              m_parentId, "TR");
        AccessUtils.processMnemonic(tp.addPage(m_res.getString("5022"),
                m_parseOptions.getUI()));
    }

    public boolean userInterfaceBeingHidden()
    {
        return m_parseOptions.userInterfaceBeingHidden();
    }

    /**
     * Only the parse options are applied; no superclass apply is called here, unlike a single
     * trigger node, which applies both.
     */
    public void apply()
    {
        m_parseOptions.apply();
    }

    public void revert()
    {
        m_parseOptions.revert();
    }

    public String getAccessibleName()
    {
        return m_accessibleName;
    }

    public String getAccessibleDescription()
    {
        return m_accessibleDescription;
    }

    public boolean getNodeLabel()
    {
        return false;
    }

}  // class SybaseTriggers
