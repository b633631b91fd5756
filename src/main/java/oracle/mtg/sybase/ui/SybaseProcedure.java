/*
 * Shows one stored procedure's SQL text and parse options, and can convert that procedure into the
 * Oracle model. The text is fetched lazily from m_service on first request. addPages creates the
 * parse options panel that userInterfaceBeingShown, userInterfaceBeingHidden, apply and revert
 * then forward to, so addPages must run before them. parse first saves any unapplied edit and then
 * maps the procedure through the repository connection. It reports the outcome in an alert and
 * finally refreshes the Oracle model.
 */
package oracle.mtg.sybase.ui;

import java.awt.Container;
import java.awt.Cursor;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.ParseTreeNode;
import oracle.mtg.sybase.parser.ParseException;
import oracle.mtg.sybase.server.ObjectInfo;
import oracle.mtg.sybase.server.SybaseSourceModelMap;

public class SybaseProcedure extends SybaseSingleTextTreeNode
                          implements ParseTreeNode, ResConsts, MTGAccessibility
{
  static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
  private SybaseParsePrefs m_parseOptions;

  static String m_accessibleName;
  static String m_accessibleDescription;

  public SybaseProcedure(String targetType, String name, String owner, int id,
                         int parentId)
  {
    super(targetType, name, owner, id, parentId, "P");

    m_accessibleName = m_res.getString("5064");
    m_accessibleDescription = m_res.getString("5065");
  }

  public SybaseProcedure(String targetType, String name, int id,
                         int parentId, UIIntegration access)
  {
    super(targetType, name, id, parentId, "P", access);

    m_accessibleName = m_res.getString("5064");
    m_accessibleDescription = m_res.getString("5065");
  }

  public void parse()
  {
    DatabaseAccess da = null;
    Connection repConn = null;

    getIntegrationAccess().setCursor(Cursor.WAIT_CURSOR, 
        getIntegrationAccess().getFrame());

    // Unsaved editor text is stored locally and written back to the source before parsing, so the
    // parse sees the edited text. The buttons are then disabled because nothing is left to apply
    // or revert.
    if (isApplyEnabled())
    {
      String t = getTextArea().getText();
      setText(t);
      updateSybase(t);
      enableApplyButton(false);
      enableRevertButton(false);
     }

    try
    {
      SybaseSourceModelMap sourcemodelmap = 
        new SybaseSourceModelMap(getIntegrationAccess());

      da = ((ServiceAccess)getIntegrationAccess()).getDatabaseAccess();
      Vector objs = new Vector();
      // Identifies the procedure by its object id and database id; the list holds just this one
      // entry.
      ObjectInfo oi = new ObjectInfo(getId(), getDbId());
      objs.addElement(oi);

      repConn = da.getRepositoryConnection();

      sourcemodelmap.mapStoredProcedures(repConn, objs, true);

      getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, 
          getIntegrationAccess().getFrame());

      issueAlert("'" + this.getName() + "'" +
          res.getString("5033"));
    }
    catch (MigrationException e)
    {
      issueAlert(e.reason + res.getString("5032"));
    }
    catch (MigrationStopException mse)
    {
    }
    catch (ParseException e)
    {
      // only the first line of the parser message is shown
      String message = String.valueOf(e.getMessage());
      int newLinePos;
      int CRPos;
     
      newLinePos = message.indexOf('\n');
      CRPos = message.indexOf('\r');

      if (CRPos == -1 && newLinePos == -1)
      {
        issueAlert(message + res.getString("5032"));
      }
      else if (CRPos != -1) 
      {
        issueAlert(message.substring(0, CRPos) + 
                   res.getString("5032"));
      }
      else
      {
        issueAlert(message.substring(0, newLinePos) + 
                   res.getString("5032"));
      }
    }
    catch(SQLException sqe)
    {
      issueAlert(sqe.getMessage() + res.getString("5032"));
    }
    // Runs after every caught outcome, including a swallowed MigrationStopException. The cursor is
    // restored, the repository connection released and the Oracle model refreshed even when
    // mapping failed.
    getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, 
        getIntegrationAccess().getFrame());
    da.releaseRepositoryConnection(repConn);
    getIntegrationAccess().refreshOracleModel();
  }

  public String getIconFile() { return "images/procedure.gif"; }
  public String getImageFile() { return "images/procedure_B.gif"; }
  protected String getText()
  {
    // The text is loaded from the service only while none is held, using the database id and
    // object id. On failure the alert is shown and whatever super.getText() then holds is
    // returned.
    if (super.getText() == null)
    {
      try
      {
        setText(m_service.getSQLText(getDbId(), getId()));
      } catch(MigrationSQLException e) {
        issueAlert(((MigrationException)e).toString());
      }
    }

    return super.getText();
  }

  public void addPages(TabPanel tp)
  {
    super.addPages(tp);

    m_parseOptions = 
      new SybaseParsePrefs(this, getIntegrationAccess(), getDbId(), "P");

    AccessUtils.processMnemonic(tp.addPage(m_res.getString("5022"), 
        m_parseOptions.getUI()));
  }

  public Container userInterfaceBeingShown()
  {
    // Skipped while m_ui is still null. Once it is set, the parse options are refreshed whenever
    // the node is shown again.
    if (m_ui != null)
    {
      m_parseOptions.refresh();
    }

    m_ui = super.userInterfaceBeingShown();
    return m_ui;
  }

  public boolean userInterfaceBeingHidden()
  {
    // The parse options are consulted only when the base panel allows hiding.
    if (!super.userInterfaceBeingHidden())
    {
      return false;
    }

    return m_parseOptions.userInterfaceBeingHidden();
  }

  public void apply()
  {
    // The parse options are applied before the base panel applies its text.
    m_parseOptions.apply();
    super.apply();
  }

  public void revert()
  {
    m_parseOptions.revert();
    super.revert();
  }

  public String getAccessibleName()
  {
    return m_accessibleName;
  }

  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }

  public boolean getNodeLabel() { return true; }
}
