package oracle.mtg.informix7.ui;

import java.awt.Container;
import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.informix7.parser.ParseException;
import oracle.mtg.informix7.server.Informix7SourceModelMap;
import oracle.mtg.informix7.server.ObjectInfo;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.ParseTreeNode;

/**
 * Informix tree node that represents a single trigger text object.
 *
 */

public class Informix7Trigger extends Informix7SingleTextTreeNode
  implements ParseTreeNode, ResConsts,
  MTGAccessibility

{
 /** Accessible name of object. */
  static String m_accessibleName;
  /** Accessible description of object. */
  static String m_accessibleDescription;

  /**
   * The bundle is loaded when the class initializes, so a missing bundle makes the class fail to
   * load.
   */
  static ResourceBundle res = ResourceBundle.getBundle(
    "oracle.mtg.informix7.ui.Informix7UIRes");


  /** Parse Options Preference Panel Instance. */
  private Informix7ParsePrefs m_parseOptions;

  /**
   * Creates and initializes an Informix7Trigger object.
   *
   * @param  iconKey  the associated icon file
   * @param  id      the unique ID of the trigger in the Informix repository
   * @param   name      the name of the trigger
   * @param   owner     the owner of the trigger object
   * @param   dbId      the unique ID of the database in the Informix repository
   *
   */
  public Informix7Trigger(String iconKey, int id, String name, String owner, int dbId)
  {
    super(iconKey, name, owner, id, dbId, "TR");
    // These fields are static and shared by all trigger nodes; both constructors write the same
    // strings.
    m_accessibleName =
      m_res.getString(ResConsts.ACCESSIBILITY_TRIGGER_NAME);
    m_accessibleDescription =
      m_res.getString(ResConsts.ACCESSIBILITY_TRIGGER_DESCRIPTION);

  }

  /**
   * Creates and initializes an Informix7Trigger object..
   *
   *
   * @param   name      the name of the object
   * @param   owner     the owner of the object
   * @param   id        the unique ID of the object in the Informix repository
   * @param   dbId      the unique ID of the database in the Informix repository
   * @see UIIntegration
   */
  public Informix7Trigger(int id, String name, String owner, int dbId,
                          UIIntegration uiIntegration)
  {
    super(name, owner, id, dbId, "TR", uiIntegration);
    m_accessibleName =
      m_res.getString(ResConsts.ACCESSIBILITY_TRIGGER_NAME);
    m_accessibleDescription =
      m_res.getString(ResConsts.ACCESSIBILITY_TRIGGER_DESCRIPTION);

  }


  /**
   *  The method used to apply and parse the trigger.
   */
  public void parse()
  {
    DatabaseAccess a = null;
    Connection c = null;
    //set the cursor to wait
    getIntegrationAccess().setCursor(Cursor.WAIT_CURSOR,
      getIntegrationAccess().getFrame());

    // Pending edits are written first to the cache and then to Informix. After that the Apply and
    // Revert buttons are disabled, because nothing is left to apply.
    if (isApplyEnabled())
    {
      String text = getTextArea().getText();
      // update informix
      if (!_saveText(text))
      {
        getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR,
          getIntegrationAccess().getFrame());
        return;
      }
      // update the cache
      setText(text);
      // after updating the trigger, disable the apply and revert buttons
      enableApplyButton(false);
      enableRevertButton(false);
    }

    try
    {
      Informix7SourceModelMap m = new Informix7SourceModelMap(getIntegrationAccess());

      a =  ((ServiceAccess) getIntegrationAccess()).getDatabaseAccess();
      Vector v = new Vector();
      // The vector holds only this trigger, so only it is mapped.
      v.addElement(new ObjectInfo(getId(), getDbId()));
      c = a.getRepositoryConnection();
      m.mapTriggers(c, v, true);

      // reset the cursor to the default
      getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR,
        getIntegrationAccess().getFrame());

      // On this successful path the cursor goes back to the default before the alert.
      issueAlert(
        "'" + getName() + "'" +
        res.getString(ResConsts.PARSE_SUCCESSFUL));
    }
    catch(MigrationException me)
    {
      issueAlert(me.reason + res.getString(ResConsts.VIEW_LOG));
    }
    catch(MigrationStopException mse)
    {
    }
    catch (ParseException pe)
    {
      // show only the first line of the parse error message
      String msg = String.valueOf(pe.getMessage());
      int nl = msg.indexOf('\n');
      int cr = msg.indexOf('\r');
      // Only the first line is shown. '\r' is checked before '\n', so "a\r\nb" and "a\nb" both
      // show "a".
      if (cr == -1 && nl == -1)
      {
        issueAlert(msg +
          res.getString(ResConsts.VIEW_LOG));
      }
      else if (cr != -1)
      {
        issueAlert(msg.substring(0, cr) +
          res.getString(ResConsts.VIEW_LOG));
      }
      else
      {
        issueAlert(msg.substring(0, nl) +
          res.getString(ResConsts.VIEW_LOG));
      }
    }
    catch(SQLException se)
    {
          issueAlert(se.getMessage() + res.getString(ResConsts.VIEW_LOG));
    }

    // reset the cursor to the default on every path
    getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR,
      getIntegrationAccess().getFrame());
    a.releaseRepositoryConnection(c);
    // refresh the model tree
    getIntegrationAccess().refreshOracleModel();

  }

  /**
   * Accesses the cache for the trigger text. If no text
   * has been cached it fetches the Informix trigger text, places it
   * in the cache and returns it.
   *
   * @return  the trigger text.
     */
  protected String getText()
  {

    // The cache is filled lazily. If the fetch fails, an alert is shown and null is returned, and
    // the next call tries again.
    if (super.getText() == null)
    {
      try
      {
        setText(super.m_service.getTriggerText(getDbId(),
          getId()));
        }
      catch(MigrationSQLException mse)
      {
        issueAlert(mse.toString());
      }
    }

    return super.getText();
  }

  /**
   * Applies the text to the Informix repository.
   *
   * @param s the text to apply
   */
  protected void updateInformix7(String s)
  {
    _saveText(s);
  }

  /**
   * Applies the text to the Informix repository.
   *
   * @param s the text to apply
   * @return true if the text was applied, false after a failed update was alerted
   */
  private boolean _saveText(String s)
  {
    try
    {
      super.m_service.updateTriggerText(getDbId(),
        getId(), s );
      return true;
    }
    catch(MigrationSQLException mse)
    {
      // A failed update is alerted and false is returned, so parse() stops.
      issueAlert(mse.getMessage());
      return false;
    }
  }


  /**
   * Return the unhighlighted trigger icon file name.
   *
   * @return the icon file name
   */
  public String getIconFile()
  {
    return "images/trigger.gif";
  }

  /**
   * Return the highlighted trigger icon file name.
   *
   * @return the image file name
   */
  public String getImageFile()
  {
    return "images/trigger_B.gif";
  }

  /**
   * Overrides Informix7SingleTextTreeNode.addPages(TabPanel). Adds the
   * Parse Options panel.
   *
   * @param p the panel to add pages to
   */
  public void addPages(TabPanel p)
  {
    super.addPages(p);

    // A new parse options panel is created on each call, scoped to this trigger's database.
    m_parseOptions =  new Informix7ParsePrefs(this,
      getIntegrationAccess(), getDbId(), "TR");

    AccessUtils.processMnemonic(p.addPage(res.getString(ResConsts.PARSE_OPTIONS),
      m_parseOptions.getUI()));
  }

  /**
   * Overrides Informix7SingleTextTreeNode.userInterfaceBeingShown().
   * Returns tree node that is the current active tree node.
   * @return the tree node that is the current active tree node
   * @see UIContainer#userInterfaceBeingShown()
   */
  public Container userInterfaceBeingShown()
  {
    // m_ui is non-null only after an earlier showing. By then the options panel is expected to
    // exist, and it is refreshed before the base class returns the UI.
    if(m_ui != null)
    {
      m_parseOptions.refresh();
    }

    m_ui = super.userInterfaceBeingShown();
    return m_ui;
  }

  /** Overrides Informix7SingleTextTreeNode.userInterfaceBeingHidden().
   *  Allows user interface component to check for pending changes.
   *
   *  @return <code>true</code> if the operation should be cancelled
   *  @see UIContainer#userInterfaceBeingHidden()
   */
  public boolean userInterfaceBeingHidden()
  {
    // Whenever the base class returns false, that result is returned as is and the parse options
    // panel is not consulted.
    if(!super.userInterfaceBeingHidden())
    {
      return false;
    }

    return m_parseOptions.userInterfaceBeingHidden();
  }

  /** Allows the pending property value changes to be applied to this
   * user interface object and associated Oracle Model client objects.
   * @see UIContainer#apply()
   */
  public void apply()
  {
    // The parse options are applied before the base class applies the text. Revert below uses the
    // same order.
    m_parseOptions.apply();
    super.apply();
  }

  /** Allows the pending property value changes to be canceled for this
   *  user interface object and associated Oracle Model client objects.
   *  @see UIContainer#revert()
   */
  public void revert()
  {
    m_parseOptions.revert();
    super.revert();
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
    return true;

  }
}
