/*
 * Tree node for one Informix 7 view that loads the view's SQL text on demand, lets the user edit
 * it and parses it into the Oracle model. parse writes pending edits back through updateInformix7,
 * maps the view with Informix7SourceModelMap over a repository connection, then refreshes the
 * Oracle model. A Parse Options page created in addPages follows the node's apply, revert, show
 * and hide calls.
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

public class Informix7View extends Informix7SingleTextTreeNode
  implements ParseTreeNode, ResConsts, MTGAccessibility
{

  static String m_accessibleName;
  static String m_accessibleDescription;
  /**
   * Supplies the PARSE_SUCCESSFUL, VIEW_LOG and PARSE_OPTIONS strings used by parse and addPages.
   */
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");
  private Informix7ParsePrefs m_parseOptions;


	
	public Informix7View(String helpTopic, int id, String name, String pword, int db)
	{
		super(helpTopic, name, pword, id, db, "V");
    m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_NAME);
    m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_DESCRIPTION);
	}


  	public Informix7View(int id, String name, String pword, int db, UIIntegration access)
  	{
      	super(name, pword, id, db, "V", access);
      	m_accessibleName = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_NAME);
      	m_accessibleDescription = m_res.getString(ResConsts.ACCESSIBILITY_VIEW_DESCRIPTION);
  	}


  public void parse()
  {
    DatabaseAccess access = null;
    Connection conn = null;
    
    getIntegrationAccess().setCursor(Cursor.WAIT_CURSOR, getIntegrationAccess().getFrame());
    // Pending edits in the text area are committed first, both locally and through
    // updateInformix7. The apply and revert buttons are then disabled because nothing is left to
    // apply.
    if(isApplyEnabled())
    {
      String viewText = getTextArea().getText();
      setText(viewText);
      updateInformix7(viewText);
      enableApplyButton(false);
      enableRevertButton(false);
    }

    try
    {
      Informix7SourceModelMap mapper = new Informix7SourceModelMap(getIntegrationAccess());
      access = ((ServiceAccess)getIntegrationAccess()).getDatabaseAccess();
      Vector v = new Vector();
      // Only this view, identified by its id and database id, is passed to the mapper.
      v.addElement(new ObjectInfo(getId(), getDbId()));
      conn = access.getRepositoryConnection();
      mapper.mapViews(conn, v, true);
      getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, getIntegrationAccess().getFrame());
      issueAlert("'" + getName() + "'" + res.getString(PARSE_SUCCESSFUL));
    }                                                                                                      
    catch (MigrationException e)
    {
      issueAlert(e.reason + res.getString(VIEW_LOG));
    }
    catch (MigrationStopException e){} // Do nothing.
    catch (ParseException e)
    {
      // Show only the first line of the parser message
      String message = e.getMessage();
      int lineEnd = message == null ? -1 : message.indexOf('\n');
      int returnEnd = message == null ? -1 : message.indexOf('\r');
      if (returnEnd == -1 && lineEnd == -1)
      {
        issueAlert(e.getMessage() + res.getString(VIEW_LOG));
      }
      else
      {
        if (returnEnd != -1) issueAlert(e.getMessage().substring(0, returnEnd) + res.getString(VIEW_LOG));
        else issueAlert(e.getMessage().substring(0, lineEnd) + res.getString(VIEW_LOG));
      }
    }
    catch (SQLException e)
    {
      issueAlert(e.getMessage() + res.getString(VIEW_LOG));
    }
    // Runs on success and after every caught exception, resetting the cursor, returning the
    // connection and refreshing the Oracle model.
    getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR, getIntegrationAccess().getFrame());
    access.releaseRepositoryConnection(conn);
    getIntegrationAccess().refreshOracleModel();
  }
	

	public String getAccessibleName()
	{
		return  m_accessibleName;
	}

	public String getAccessibleDescription()
	{
		return  m_accessibleDescription;
	}

  public boolean getNodeLabel()
  {
    return true;
  }

	
	protected String getText()
	{
		// The first call fetches the text from m_service and stores it with setText, so later
		// calls skip the service. A failed fetch only raises an alert.
		if(super.getText() == null)
		{
			try
			{
				setText(m_service.getViewText(getDbId(), getId()));
			}
			catch(MigrationSQLException e)
			{
				issueAlert(e.toString());
			}
		}
		
		return super.getText();		
	}

	
	protected void updateInformix7(String text)
	{
		try
		{
			m_service.updateViewText(getDbId(), getId(), text);
		}
		catch(MigrationSQLException e)
		{
			issueAlert(e.getMessage());
		}
	}


  public String getIconFile()
  {
    return "images/view.gif";
  }

  public String getImageFile()
  {
    return "images/view_B.gif";
  }

  public void addPages(TabPanel folder)
{
  super.addPages(folder);
  // Parse preferences are tied to this view's database id and the "V" code.
  m_parseOptions = new Informix7ParsePrefs(this, getIntegrationAccess(), getDbId(), "V");
  AccessUtils.processMnemonic(folder.addPage(res.getString(PARSE_OPTIONS), m_parseOptions.getUI()));
}

  public Container userInterfaceBeingShown()
{
  // The parse options are refreshed only when m_ui is already set, which means a later showing.
  // addPages must have created m_parseOptions by then.
  if (m_ui != null) m_parseOptions.refresh();
  m_ui = super.userInterfaceBeingShown();
  return m_ui;
}

public boolean userInterfaceBeingHidden()
{
  // If the base class refuses to hide, the parse options are not consulted.
  if (!super.userInterfaceBeingHidden()) return false;
  return m_parseOptions.userInterfaceBeingHidden();
}

public void apply()
{
  // The parse options are applied before the base apply runs.
  m_parseOptions.apply();
  super.apply();
}

public void revert()
{
  m_parseOptions.revert();
  super.revert();
}

}
