package oracle.mtg.informix7.ui;

import java.util.ResourceBundle;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.informix7.server.Trigger;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

/**
 * The class used to represent Triggers in the migration UI tree.
 *
 */
public class Informix7Triggers extends Informix7AllTreeNode
  implements ResConsts, MTGAccessibility
{
 /** Accessible name of object. */
  static String m_accessibleName;
  /** Accessible description of object. */
  static String m_accessibleDescription;

  /**
   * The bundle is loaded when the class initializes; a missing bundle makes the class fail to
   * load.
   */
  static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.informix7.ui.Informix7UIRes");

  /** Parse Options Preference Panel Instance. */
  private Informix7ParsePrefs m_parseOptions;

  /**
   * Constructs an Informix7Triggers object.
   */
  public Informix7Triggers()
  {
    super("TR");
    addHelpButton(MigrationUI.ACTIVE_PLUGIN, "sm_triggers");

    // These fields are static and shared by all instances; each constructor writes the same
    // strings.
    m_accessibleName =
      res.getString(ResConsts.ACCESSIBILITY_TRIGGERS_NAME);
    m_accessibleDescription =
      res.getString(ResConsts.ACCESSIBILITY_TRIGGERS_DESCRIPTION);


  }

  /**
   * Gets the accessible name of this object.
   * @return  accessible name
   */
  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  /**
   * Gets the accessible description of this object.
   * @return  accessible description
   */
  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  /**
   * Gets the AccName relation that is used by accessibility software
   * as the name of this object. This method should return <code>false</code>
   * if this is not a RelationMember.
   * @return accessible name relation
   */
  public boolean getNodeLabel()
  {
    return false;
  }

  /**
   * Called before the node is selected. Retrieves all the triggers for the
   * database.
   */
  protected void getAllChildren()
  {
    //get the data for the triggers
    try
    {
      Trigger[] triggers = super.m_service.getTriggers(m_parentId);
      // There is one child per returned trigger, so an empty result gives an empty array. On
      // failure m_children is left as it was.
      m_children =
        new Informix7Trigger[ triggers.length];
      for(int i = 0; i < triggers.length; ++i)
      {
        WorkbenchTreeNode trigger =
          new Informix7Trigger("sm_trigger",
            triggers[i].id, triggers[i].name,
            triggers[i].owner, m_parentId);
        // Children need the integration access when their UI is shown.
        trigger.setIntegrationAccess(getIntegrationAccess());

        m_children[i] = trigger;
      }
    }
    catch(MigrationSQLException mse)
    {
      issueAlert(mse.toString());
    }
  }

  /**
   *  The method used to get a label for the node.
   *
   *  @return  the node's label
   */
  protected String getAllLabel()
  {
    return res.getString(oracle.mtg.plugin.ui.ResConsts.TRIGGERS);
  }

  /**
   * Overrides addPages(TabPanel). Adds the
   * Parse Options panel.
   *
   * @param p the panel to add pages to
   */
  public void addPages(TabPanel p)
  {
    super.addPages(p);

    // m_parentId is passed as the database id, so these parse options cover the triggers of the
    // whole database.
    m_parseOptions =  new Informix7ParsePrefs(this, getIntegrationAccess(), m_parentId,
      "TR");

    AccessUtils.processMnemonic(p.addPage(res.getString(ResConsts.PARSE_OPTIONS),
      m_parseOptions.getUI()));

  }

  /** Overrides userInterfaceBeingHidden().
   *  Allows user interface component to check for pending changes.
   *
   *  @return <code>true</code> if the operation should be cancelled
   *  @see UIContainer#userInterfaceBeingHidden()
   */
  public boolean userInterfaceBeingHidden()
  {
    // Only the parse options panel decides here; the base class check is not called.
    return m_parseOptions.userInterfaceBeingHidden();
  }

  /** Allows the pending property value changes to be applied to this
   * user interface object and associated Oracle Model client objects.
   * @see UIContainer#apply()
   */
  public void apply()
  {
    // Only the parse options are applied; the base class apply is not called. Revert below works
    // the same way.
    m_parseOptions.apply();
  }

  /** Allows the pending property value changes to be canceled for this
   *  user interface object and associated Oracle Model client objects.
   *  @see UIContainer#revert()
   */
  public void revert()
  {
    m_parseOptions.revert();
  }

}
