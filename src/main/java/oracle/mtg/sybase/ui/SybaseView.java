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

/**
 * View class implements a SybaseSingleTextTreeNode that contains a SybaseParsePrefs Tab
 *
 */
public class SybaseView extends SybaseSingleTextTreeNode
                             implements ParseTreeNode, ResConsts, MTGAccessibility
{
  static ResourceBundle res = 
    ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");
  static String m_accessibleName, m_accessibleDescription;

    private SybaseParsePrefs m_parseOptions;
  /**
   * Constructor for SybaseView
   * 
   * @param helpKey the help topic ID
   * @param id the object's ID
   * @param name the object's name
   * @param owner the object's owner
   * @param dbId the object's database ID
   */
  public SybaseView(String helpKey, int id, String name, String owner, int dbId)
  {
    super(helpKey, name, owner, id, dbId, "V");
    m_accessibleName = SybaseSingleTreeNode.m_res.getString("5086");
    m_accessibleDescription = SybaseSingleTreeNode.m_res.getString("5087");
  }
  
  /**
   * Constructor for SybaseView
   * 
   * @param id the object's ID
   * @param helpKey the help topic ID
   * @param name the view's name
   * @param dbId the object's database ID
   * @param integration the integration access
   */
  public SybaseView(int id, String helpKey, String name, int dbId, UIIntegration integration)
  {
    super(helpKey, name, id, dbId, "V", integration);
  }

  @Override 
  /*
   * See ParseTreeNode.parse 
   */ 
  public void parse()
  {
      DatabaseAccess access = null;
    Connection conn = null;
    // Shows the wait cursor for the whole mapping step.
    getIntegrationAccess().setCursor(Cursor.WAIT_CURSOR,
                                     getIntegrationAccess().getFrame());
    
    // if the apply button is enabled, extract text from textarea and
    // update sybase first before mapping to Oracle
    if (isApplyEnabled())
    {
      String text = getTextArea().getText();
      setText(text);
      updateSybase(text);
      
      // The edited text has now been saved, so there is nothing left to apply or revert.
      enableApplyButton(false);
      enableRevertButton(false);
    }    
    
    try
    {
      SybaseSourceModelMap map = 
        new SybaseSourceModelMap(getIntegrationAccess());
      access = ((ServiceAccess)getIntegrationAccess()).getDatabaseAccess();    
      // mapViews takes a list; here it holds only this view.
      Vector views = new Vector();
      views.addElement(new ObjectInfo(getId(), getDbId()));
      conn = access.getRepositoryConnection();
      map.mapViews(conn, views, true);
      
      getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR,
                                       getIntegrationAccess().getFrame());
      issueAlert("'" + getName() + "'" + res.getString("5033"));
    }
    catch (MigrationException m) 
    {
      issueAlert(m.reason + res.getString("5032"));
    }
    catch (MigrationStopException s) 
    {
    }
    catch (ParseException e)
    {
      // Only the first line of a multi-line parse message is shown. A carriage return is checked
      // first, so text ending lines with CR LF is cut at the CR.
      String message = String.valueOf(e.getMessage());
      int lf = message.indexOf((char) 10); // line-feed
      int cr = message.indexOf((char) 13); // carriage-return
      
      // No line break means the whole message is shown.
      if ((cr == -1) && (lf == -1))
      {
        issueAlert(message + res.getString("5032"));
      }
      else if (cr != -1)
      {
        issueAlert(message.substring(0,cr) + res.getString("5032"));
      }
      else 
      {
        issueAlert(message.substring(0,lf) + res.getString("5032"));
      }
    }
    catch (java.sql.SQLException e)
    {
      issueAlert(e.getMessage() + res.getString("5032"));
    }
    // Runs after every handled outcome, so the repository connection is released whether mapping
    // succeeded or not.
    getIntegrationAccess().setCursor(Cursor.DEFAULT_CURSOR,
                                     getIntegrationAccess().getFrame());
    access.releaseRepositoryConnection(conn);
    // The Oracle model is refreshed even when mapping failed.
    getIntegrationAccess().refreshOracleModel();
  }               

  @Override
  /* 
   * See SybaseSingleTreeNode.getText
   */
  protected String getText()
  {
    // The SQL text is loaded lazily on first use. If loading fails it stays null, and the next
    // call tries again.
    if (super.getText() == null)
    {
      try{
        setText(m_service.getSQLText(getDbId(), getId()));      
      } 
      catch (MigrationSQLException m) 
      { 
        issueAlert(m.toString());
      }        
    }
    return super.getText();
  }

  @Override
  /* 
   * See TreeNode.getIconFile
   */
  public String getIconFile()
  {
    return "images/view.gif";
  }
  
  @Override
  /* 
   * See TreeNode.getImageFile
   */
  public String getImageFile()
  {
    return "images/view_B.gif";
  }

  @Override
  /* See TreeNode.addPages */
  public void addPages(TabPanel tabPanel)
  {
    // super runs first, so the parse-options tab is added after the base tabs.
    super.addPages(tabPanel);
    
    // create component(s) to be displayed in the new tab
        m_parseOptions = new SybaseParsePrefs(this, getIntegrationAccess(), getDbId(),
                                                                                                  "V");
        // Created in the same database with the "V" type used for views.
        Container c = m_parseOptions.getUI();
    
        // get the new tab and ensure mnemonics get updated
    AccessUtils.processMnemonic(tabPanel.addPage(SybaseSingleTreeNode.m_res.getString("5022"), c));
  }
  
  @Override
  /* See TreeNode.userInterfaceBeingShown */
  public Container userInterfaceBeingShown() 
  {
    // update ParsePrefs component each time UI is displayed
    if (m_ui != null) 
    {
          m_parseOptions.refresh();
    }
    
    m_ui = super.userInterfaceBeingShown();

    return m_ui;
  }
  
  @Override
  /* See TreeNode.userInterfaceBeingHidden */
  public boolean userInterfaceBeingHidden() 
  {
    // If the base node refuses to hide, the parse preferences are not asked.
    if (super.userInterfaceBeingHidden() == false)
    {
        return false;
      } 
    return m_parseOptions.userInterfaceBeingHidden();
  }
  
  @Override
  /* See SybaseSingleTextTreeNode.apply */
  public void apply()
  {
    // save values to persistent storage
    m_parseOptions.apply();
    
    // The parse preferences are saved before the view text.
    super.apply();
  }

  @Override
  /*
   * See SybaseSingleTextTreeNode.revert()
   */
  public void revert() 
  {
    // if the ParsePrefs component has been used, need to revert it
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

  
  public boolean getNodeLabel()
  {
        return true;
  }
  

}
