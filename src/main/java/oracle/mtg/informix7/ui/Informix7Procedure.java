/*
 * Presents one stored procedure as a tree node whose text can be edited, saved to the repository
 * and parsed into the Oracle model. The text comes from the service on first request and is then
 * cached through setText. parse first saves any pending edit, then maps this single procedure
 * through the source-model map over a repository connection, alerts the outcome and refreshes the
 * Oracle model. A parse-options page created in addPages follows the node's apply, revert and hide
 * calls alongside the inherited behaviour, so addPages has to run before those calls.
 */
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
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class Informix7Procedure extends Informix7SingleTextTreeNode
  implements ParseTreeNode, ResConsts, MTGAccessibility
{
  /**
   * This is the class's own bundle for parse messages and page titles, separate from the inherited
   * m_res used for the accessibility strings.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");

  /**
   * These are static, so every instance shares them; each call of the five-argument constructor
   * overwrites them with the same lookups, and the integration constructor leaves them untouched.
   */
  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * Set in addPages; apply, revert, hiding and any showing after the first all use it.
   */
  private Informix7ParsePrefs m_parseOptions;

  public Informix7Procedure(String helpTopic, String name, String owner, int id, int dbId)
  {
    super(helpTopic, name, owner, id, dbId, "P");

    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_PROCEDURE_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_PROCEDURE_DESCRIPTION);
  }

  /**
   * Unlike the other constructor, this one takes an integration object and no owner, and does not
   * set the accessible strings.
   */
  public Informix7Procedure(String helpTopic, String name, int id, int dbId, UIIntegration integration)
  {
    super(helpTopic, name, id, dbId, "P", integration);
  }

  public void parse()
  {
    DatabaseAccess access = null;
    Connection connection = null;

    // The wait cursor is shown for the whole parse and the default cursor is restored at its end.
    getIntegrationAccess().setCursor(Cursor.WAIT_CURSOR, getIntegrationAccess().getFrame());

    // Unsaved edits are written first so the parser reads the current text; if saving fails,
    // _saveText has already shown the alert, so the cursor is reset and parse stops before any
    // repository work.
    if (isApplyEnabled()) {
      String text = getTextArea().getText();
      if (!_saveText(text)) {
        getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, getIntegrationAccess().getFrame());
        return;
      }
      // After a successful save the cached text matches the editor, so Apply and Revert have
      // nothing left to do.
      setText(text);
      enableApplyButton(false);
      enableRevertButton(false);
    }

    try
    {
      Informix7SourceModelMap map = new Informix7SourceModelMap(getIntegrationAccess());

      access = ((ServiceAccess)getIntegrationAccess()).getDatabaseAccess();

      Vector vector = new Vector();
      // The map takes a list of objects; here it holds only this procedure, named by its id and
      // database id.
      vector.addElement(new ObjectInfo(getId(), getDbId()));
      connection = access.getRepositoryConnection();

      map.mapStoredProcedures(connection, vector, true);

      getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, getIntegrationAccess().getFrame());
      issueAlert("'" + getName() + "'" + res.getString(ResConsts.PARSE_SUCCESSFUL));
    }
    catch (MigrationException e) {
      // The failure reason is shown with a pointer to the log; a MigrationStopException below ends
      // the parse with no alert.
      issueAlert(e.reason + res.getString(ResConsts.VIEW_LOG));
    }
    catch (MigrationStopException e) {
    }
    catch (ParseException e) {
      // only the first line of the parser message is shown
      String message = String.valueOf(e.getMessage());
      // String.valueOf above turns a null message into the text "null", so that text still reaches
      // the alert.
      int newline = message.indexOf('\n');
      int carriageReturn = message.indexOf('\r');

      // Only the first line is kept, and a carriage return takes precedence over a newline
      // wherever each sits. For example, "Encountered x\r\nWas expecting" becomes "Encountered x".
      if ((carriageReturn == -1) && (newline == -1))
        issueAlert(message + res.getString(ResConsts.VIEW_LOG));
      else if (carriageReturn != -1)
        issueAlert(message.substring(0, carriageReturn) + res.getString(ResConsts.VIEW_LOG));
      else
        issueAlert(message.substring(0, newline) + res.getString(ResConsts.VIEW_LOG));
    } catch (SQLException e) {
      issueAlert(e.getMessage() + res.getString(ResConsts.VIEW_LOG));
    }

    // This runs after the success path and after every caught exception, including a stop. It then
    // returns the connection and refreshes the Oracle model.
    getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, getIntegrationAccess().getFrame());
    access.releaseRepositoryConnection(connection);
    getIntegrationAccess().refreshOracleModel();
  }

  public String getIconFile() {
    return "images/procedure.gif";
  }
  public String getImageFile() {
    return "images/procedure_B.gif";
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

  /**
   * Loads the text from the service on the first call and caches it with setText. On a load error
   * the alert is shown and super.getText stays null, so the next call tries the load again.
   */
  protected String getText() {
    if (super.getText() == null) {
      try {
        setText(this.m_service.getProcedureText(getDbId(), getId()));
      }
      catch (MigrationSQLException e) {
        issueAlert(e.toString());
      }

    }

    return super.getText();
  }

  /**
   * Saves edited text to the repository. A failure is only shown as an alert.
   */
  protected void updateInformix7(String text) {
    _saveText(text);
  }

  /**
   * Saves edited text to the repository. A failure is shown as an alert and reported by the
   * return value so that parse can stop.
   * @return true if the text was saved, false after the alert
   */
  private boolean _saveText(String text) {
    try {
      this.m_service.updateProcedureText(getDbId(), getId(), text);
      return true;
    } catch (MigrationSQLException e) {
      issueAlert(e.getMessage());
      return false;
    }
  }

  public void addPages(TabPanel panel)
  {
    super.addPages(panel);

    // The options page is built for this procedure's database id with the same type code the
    // constructor passes up.
    this.m_parseOptions = new Informix7ParsePrefs(this, getIntegrationAccess(), getDbId(), "P");

    AccessUtils.processMnemonic(panel.addPage(res.getString(ResConsts.PARSE_OPTIONS), this.m_parseOptions.getUI()));
  }

  public Container userInterfaceBeingShown()
  {
    // On the first showing m_ui is still null, so the options page is refreshed only when the UI
    // is shown again; the inherited result is then kept in m_ui.
    if (this.m_ui != null) {
      this.m_parseOptions.refresh();
    }
    this.m_ui = super.userInterfaceBeingShown();

    return this.m_ui;
  }

  public boolean userInterfaceBeingHidden()
  {
    // If the inherited node refuses to hide, the options page is not asked; otherwise the page's
    // answer decides.
    if (!super.userInterfaceBeingHidden()) {
      return false;
    }

    return this.m_parseOptions.userInterfaceBeingHidden();
  }

  public void apply()
  {
    // The options page is applied before the inherited apply, and revert below follows the same
    // order.
    this.m_parseOptions.apply();
    super.apply();
  }

  public void revert()
  {
    this.m_parseOptions.revert();
    super.revert();
  }
}
