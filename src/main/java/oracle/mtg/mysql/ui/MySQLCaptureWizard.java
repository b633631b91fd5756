/*
 * Runs a six-page wizard that gathers MySQL source connection details, the databases to capture,
 * data type mappings and whether to map, then loads and optionally maps the source model. capture
 * reads the project's stored attributes first so the page builders can prefill fields. _runDialog
 * builds the pages and, once the dialog returns true, doCapture saves the settings and runs the
 * load and map. wizardValidatePage gates leaving a page and fetches the database list only when
 * connection details change; wizardSelectionChanged updates the title, help topic and status text.
 * map runs mapping alone, and both paths report through the integration's CommandProgress.
 */
package oracle.mtg.mysql.ui;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardPage;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.DataTypeMapPrefHandler;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.MigrationUI;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.migrationUI.WizardPageText;
import oracle.mtg.mysql.server.MySQLService;
import oracle.mtg.mysql.server.MySQLServiceLocator;
import oracle.mtg.mysql.server.MySQLSourceModelLoad;
import oracle.mtg.mysql.server.MySQLSourceModelMap;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * Implements the Migrate contract and listens to its own wizard, pages and page contents; the page
 * builders, listeners and doCapture share state through the instance fields below.
 */
public class MySQLCaptureWizard implements Migrate, WizardListener,
                                            WizardValidateListener,
                                            ComponentListener,
                                            ResConsts
{
  /**
   * Delegates to the service instance located for this integration; bundleName is not consulted.
   */
  public Connection getSourceConnection(WorkbenchIntegration integration, String bundleName)
      throws SQLException
  {
    return MySQLServiceLocator.getServiceInstance(integration).getSourceConnection();
  }

  /**
   * Hands the connection back to the same located service instance that supplies it in
   * getSourceConnection.
   */
  public void releaseSourceConnection(WorkbenchIntegration integration, Connection connection)
  {
    MySQLServiceLocator.getServiceInstance(integration).releaseSourceConnection(connection);
  }

  public void closeSourceConnections(WorkbenchIntegration integration)
  {
  }

  public void closeSourceConnection(WorkbenchIntegration integration, Connection connection)
  {
  }
  
  /**
   * Maps the loaded source model into the Oracle model without the wizard, and returns true only
   * when mapping completes. It sets the destination type, deletes all dependencies and truncates
   * the Oracle model, then maps using the project id. A MigrationException sends its reason to
   * progress. A stop request clears the cancel flag and closes the command as aborted.
   */
  public boolean map(WorkbenchIntegration integration, boolean storeInOracle)
  {
    // Must be set before _setDestinationDatabaseType, which reaches the Oracle model client
    // through m_integration.
    m_integration = integration;
    _setDestinationDatabaseType(storeInOracle);
    CommandProgress progress = ((UIIntegration)integration).getCommandProgress();
    boolean bMapCompleted = false;
    try
    {
      ((UIIntegration)integration).mappingSourceModel();
      // Clearing runs under its own progress title, and dependencies are deleted before the Oracle
      // model is truncated.
      progress.commandStarting(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL),
                               res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING),
                               "images/remove.gif");
      ((UIIntegration)m_integration).getDependencyClient().deleteAllDependencies();
      ((UIIntegration)m_integration).getOracleModelClient().truncateOracleModel();
      progress.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING));
      progress.setProgressImage("images/map.gif");
      // The project id is fetched here rather than taken from m_projectId, because only capture
      // sets that field and map can run without capture.
      new MySQLSourceModelMap(m_integration).mapSourceModel(((UIIntegration)m_integration).getProjectClient().getProjectId());
      ((UIIntegration)m_integration).sourceModelMapped(true);
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPED_SOURCE_MODEL));
      // This filter covers only phase 1. doCapture closes a load-only run with phase 0 and a
      // load-and-map run with both phases.
      progress.commandFinished("and phase = 1");
      bMapCompleted = true;
    }
    catch (MigrationException m)
    {
      ((UIIntegration)m_integration).sourceModelMapped(false);
      // bMapCompleted stays false, so the caller sees the failure in the return value as well as
      // in progress.
      progress.commandFailed(m.reason);
    }
    catch (MigrationStopException s)
    {
      ((UIIntegration)m_integration).sourceModelMapped(false);
      // Migration abort requested
      CancelOperation.clear();
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_ABORTED));
      // An abort closes the command normally with an aborted message rather than through
      // commandFailed; the method still returns false.
      progress.commandFinished("and phase = 1");
    }
    return bMapCompleted;
  }

  /**
   * Creates a fresh wizard, dialog and hidden status bar, loads the project's previous source
   * settings and database choices, then runs the dialog. If any attribute cannot be read it shows
   * an alert and returns false; otherwise it returns _runDialog's result.
   */
  public boolean capture(WorkbenchIntegration integration)
  {
    m_wizard = new Wizard();
    m_wd = new WizardDialog(m_wizard,((UIIntegration)integration).getFrame(), true);
    m_statusBar = new StatusBar();
    // The bar holds one text item, and _setTextForStatusBarItem fetches it by index 0 and casts
    // it, so it must stay the first item.
    m_statusBar.addItem(new StatusBarTextItem(""));
    m_statusBar.setVisible(false);
    m_wd.add(m_statusBar);
    m_integration = integration;
    try
    {
      m_projectService = ((UIIntegration)m_integration).getProjectClient();
      m_projectId = m_projectService.getProjectId();
      // These reads must happen before _runDialog, because _buildSourcePage copies the old
      // password, data source and port into its fields. They use attribute id 0, the same id
      // doCapture writes them under.
      m_oldSourcePassword = m_projectService.getSingleAttribute (m_projectId,
                                            "SOURCE_PASSWORD",
                                            0);
      m_oldSourceOdbcDataSource = m_projectService.getSingleAttribute (m_projectId,
                                                      "SOURCE_ODBC_DSN",
                                                      0);
      m_oldSourcePort     = m_projectService.getSingleAttribute (m_projectId,
                                                      "SOURCE_PORT",
                                                      0);
      // The summary page shows this date only when it is non-null and non-empty.
      m_oldCaptureDate    = m_projectService.getCaptureDate();
      // Seeds m_oldDbs with the saved names, so _populateDatabases puts those databases in the
      // selected list on the first fetch.
      Attribute databases[] = m_projectService.getMultiAttribute (m_projectId,
                                                      "SOURCE_DATABASE");
      for (int i = 0; i < databases.length; ++i)
        m_oldDbs.addElement(databases[i].value);
    }
    catch (Exception e)
    {
      // Any exception, checked or not, ends here before the wizard is shown.
      new RunAlertTask(MigrationApp.APP_FRAME,
                       res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                       e.getMessage());
      return false;
    }
    return _runDialog();
  }
  
  public boolean doPostMigrationProcessing(WorkbenchIntegration integration, boolean storeInOracle)
  {
    return false;
  }
  
  /**
   * Builds all six pages in order, sets help and title, optionally skips the intro page, and runs
   * the dialog. If the dialog returns true, the capture runs and true is returned. An exception
   * from building or capturing is reported through progress and yields false.
   */
  private boolean _runDialog()
  {
    CommandProgress progress = ((UIIntegration)m_integration).getCommandProgress();
    try
    {
      // The client service must exist before any page validation, since wizardValidatePage fetches
      // database names through it.
      m_service = MySQLServiceLocator.getClientInstance(m_integration);
      m_wizard.addWizardListener(this);
      // Any stored value other than "0" shows the intro page: "1" or "" shows it, "0" skips it. It
      // must be read before _buildIntroPage copies it into the checkbox.
      m_bShowFirstPage = !m_projectService.getSingleAttribute(m_projectId, "SHOW_CAPTURE_INTRO_PAGE",
                                                                  0).equals("0");
      // The order of these calls is the wizard's page order. wizardSelectionChanged numbers the
      // middle four pages 1 to 4 on that basis.
      _buildIntroPage();
      _buildSourcePage();
      // Adds only an empty page; _populateDatabases fills it once the source page validates.
      _buildDBsPage();
      _buildDataTypeMapPage();
      _buildMapPage();
      _buildSummaryPage();
      m_wizard.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
      m_wizard.setHelpTopic("cwwel");
      m_wd.setResizable(false);
      m_wd.setTitle(res.getString (oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD)+": "+res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME));
      // Skipping the intro means the source page is the first page the user sees.
      if (!m_bShowFirstPage)
        m_wizard.selectPage(m_sourcePage);
      if (m_wd.runDialog())
      {
        // The capture runs after the dialog closes and reads the values still held by the page
        // components.
        doCapture(progress);
        return true;
      }
    }
    catch (MigrationException m)
    {
      // A MigrationException from page building or from doCapture lands here; progress gets its
      // reason and false is returned.
      progress.commandFailed(m.reason);
    }
    catch (MigrationStopException s)
    {
      ((UIIntegration)m_integration).sourceModelLoaded(m_bLoadCompletedSuccessfully);
      ((UIIntegration)m_integration).sourceModelMapped(false);
      // The two calls just above report the load as done only if loadSourceModel had returned
      // before the stop, and always report the map as not done. The command is then closed for
      // both phases with an aborted message.
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_ABORTED));
      progress.commandFinished("and (phase = 0 or phase = 1)");
      CancelOperation.clear();
    }
    return false;
  }
  
  /**
   * Saves the wizard settings to the project, clears the source model, dependencies and Oracle
   * model, registers the selected databases, loads the source model and, if Yes was chosen, maps
   * it. Each step updates progress, and any exception stops the sequence and propagates to
   * _runDialog.
   */
  private void doCapture(CommandProgress progress) throws MigrationStopException, MigrationBadIdException,
                                                          MigrationNoServiceException, MigrationSourceModelMapException,
                                                          MigrationSourceModelException, MigrationSQLException
  {
    // The Yes radio state picks the opening progress message here and the branch at the end.
    m_bMapSourceModel = m_performMap.getState();
    if (m_bMapSourceModel)
      progress.commandStarting(res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_CAPTURE_DETAILS),
                               res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING), "images/load.gif");
    else
      progress.commandStarting(res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_LOADING_DETAILS),
                               res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING), "images/load.gif");
    // The intro checkbox is stored as "1" or "0", the form _runDialog reads back on the next
    // capture.
    m_projectService.setAttribute (m_projectId, "SHOW_CAPTURE_INTRO_PAGE", 0, (m_showFirstPage.getState() ? "1" : "0"));
    m_projectService.setAttribute (m_projectId, "SOURCE_USERNAME", 0, getSAUser());
    m_projectService.setAttribute (m_projectId, "SOURCE_PASSWORD", 0, getSourcePassword());
    m_projectService.setAttribute (m_projectId, "SOURCE_ODBC_DSN", 0, getSourceOdbcDataSource());
    // The service gets the data source directly as well as through the project attribute.
    m_service.setSourceJDBCDataSource(getSourceOdbcDataSource());
    m_projectService.setAttribute (m_projectId, "SOURCE_PORT", 0, getSourcePort());
    // Capture always passes true, which applies setDestinationOLite(false, false); map lets its
    // caller choose.
    _setDestinationDatabaseType(true);
    // All SOURCE_DATABASE entries are removed first, so the loop below leaves only the databases
    // selected now and deselected ones do not linger.
    m_projectService.deleteAttribute(m_projectId, "SOURCE_DATABASE");
    // Persists the choices made on the data type mapping page before loading starts.
    m_dataMapHandler.saveDataTypeMappings();
    MySQLSourceModelLoad load;
    ((UIIntegration)m_integration).sourceModelMapped(false);
    // Reset before loading, so a stop during the load is reported by _runDialog as an unfinished
    // load.
    m_bLoadCompletedSuccessfully = false;
    ((UIIntegration)m_integration).loadingSourceModel();
    progress.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_SOURCE_MODEL));
    progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING));
    progress.setProgressImage("images/remove.gif");
    load = new MySQLSourceModelLoad(m_integration);
    // The source model is truncated before databases are registered and loaded, so the load starts
    // from empty.
    load.truncateSourceModel();
    progress.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL));
    ((UIIntegration)m_integration).getDependencyClient().deleteAllDependencies();
    ((UIIntegration)m_integration).getOracleModelClient().truncateOracleModel();
    // Selected names are matched back to the fetched Attribute entries to recover each database's
    // id. For example, selecting "b" from fetched [(1,"a"),(2,"b")] registers id 2 with the
    // service and as SOURCE_DATABASE id 2.
    String[] items = m_dbsToMigrate.getItems();
    Attribute[] attributes = new Attribute[items.length];
    // Matching is by exact string. A selected name with no fetched entry is skipped, and a name
    // fetched twice is registered once per copy.
    for (int i = 0; i < items.length; ++i)
      for (int j = 0; j < m_databasesToMigrate.length; ++j)
        if (items[i].equals(m_databasesToMigrate[j].value))
        {
          m_service.setDatabasesToMigrate (m_databasesToMigrate[j].id, m_databasesToMigrate[j].value);
          m_projectService.setAttribute(m_projectId, "SOURCE_DATABASE", m_databasesToMigrate[j].id, m_databasesToMigrate[j].value);
          attributes[i] = new Attribute(m_databasesToMigrate[j].id, m_databasesToMigrate[j].value);
        }
    progress.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_SOURCE_MODEL));
    progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING)+"...");
    progress.setProgressImage("images/load.gif");
    // The loaded flags below are set only after this returns, so a stop or failure during the load
    // leaves them false.
    load.loadSourceModel();
    ((UIIntegration)m_integration).sourceModelLoaded(true);
    m_bLoadCompletedSuccessfully = true;
    // With mapping chosen, both phases close under one command; otherwise only phase 0 is closed.
    if (m_bMapSourceModel)
    {
      ((UIIntegration)m_integration).mappingSourceModel();
      progress.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING));
      progress.setProgressImage("images/map.gif");
      // Uses m_projectId, which capture set before the dialog ran.
      new MySQLSourceModelMap(m_integration).mapSourceModel(m_projectId);
      ((UIIntegration)m_integration).sourceModelMapped(true);
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_COMPLETE));
      progress.commandFinished("and (phase = 0 or phase = 1)");
    }
    else
    {
      progress.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_COMPLETE));
      progress.commandFinished("and phase = 0");
    }
  }
  
  /**
   * Invoked when the page is trying to advance either from the "back"/"next" button
   * or from selecting another of the other wizard pages from the instructions.
   */
  public void wizardValidatePage(WizardEvent e)
  {
    // Checks run only for the page being left. The source page checks its fields and refetches
    // databases when needed, the database page needs a selection, and the map page builds the
    // summary. Cancelling the event keeps the user on the page.
    ImageWizardPage page = (ImageWizardPage)e.getPage();
    if (page == m_sourcePage)
    {
      // Data source is checked before port, so at most one alert appears per attempt.
      if (getSourceOdbcDataSource().equals(""))
      {
        new RunAlertTask(MigrationApp.APP_FRAME, res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), res.getString(oracle.mtg.plugin.ui.ResConsts.ENTER_ODBC), m_sourceDataSource);
        ((Cancelable)e).cancel();
        return;
      }
      if (getSourcePort().equals(""))
      {
        new RunAlertTask(MigrationApp.APP_FRAME, res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), "Please enter a source port number", m_sourcePort);
        ((Cancelable)e).cancel();
        return;
      }
      // A changed port is only recorded. Unlike a changed password or data source, it does not
      // force the database list to be refetched.
      if (m_oldSourcePort.compareTo(getSourcePort()) != 0)
      {
        m_oldSourcePort = getSourcePort();
      }
      try
      {
        // A new password keeps the current selections by appending them to m_oldDbs, so the
        // rebuilt lists show them as selected again. Names may repeat there, but
        // _populateDatabases only tests membership.
        if (m_oldSourcePassword.compareTo(getSourcePassword()) != 0)
        {
          m_oldSourcePassword = getSourcePassword();
          // m_dbsToMigrate stays null until the first successful fetch.
          if (m_dbsToMigrate != null)
          {
            String[] items = m_dbsToMigrate.getItems();
            for (int i = 0; i < items.length; ++i)
            m_oldDbs.addElement(items[i]);
          }
          m_bDbsPopulated = false;
        }
        // A new data source empties m_oldDbs, so the rebuilt lists start with nothing selected. If
        // both password and data source change, the password step appends the selections and this
        // step then drops them.
        if (m_oldSourceOdbcDataSource.compareTo(getSourceOdbcDataSource()) != 0)
        {
          m_oldDbs.removeAllElements();
          m_oldSourceOdbcDataSource = getSourceOdbcDataSource();
          m_bDbsPopulated = false;
        }
        // m_bDbsPopulated starts false, so the list is always fetched on the first exit from the
        // source page.
        if (!m_bDbsPopulated)
        {
          _populateDatabases();
          m_bDbsPopulated = true;
        }
      }
      catch (MigrationSQLException m)
      {
        // A failed fetch keeps the user on the source page and leaves the flag false, so the next
        // attempt refetches.
        new RunAlertTask(MigrationApp.APP_FRAME,
                         res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                         m.reason, m_sourceDataSource);
        ((Cancelable)e).cancel();
        m_bDbsPopulated = false;
        return;
      }
    }
    else if (page == m_dbsPage)
    {
      // An empty selected list blocks moving on, so doCapture always gets at least one name.
      if (m_dbsToMigrate.getItemCount() == 0)
      {
        new RunAlertTask(MigrationApp.APP_FRAME, res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), res.getString(oracle.mtg.plugin.ui.ResConsts.NO_DATABASES_SELECTED));
        ((Cancelable)e).cancel();
        return;
      }
    }
    else if (page == m_dtmapPage)
    { // User has reached data type mapping page, but is now leaving.
    }
    else if (page == m_mapPage)
    { // Mapping has been selected, so display summary next
      // The summary is rebuilt on every exit from the map page, so it shows the latest fields,
      // selections and Yes/No choice.
      _generateSummary();
    }
  }
  
  /**
   * Invoked when the page is changed either from selecting another of the other
   * wizard pages from the instructions, or from the "back"/"next" buttons.
   */
  public void wizardSelectionChanged(WizardEvent e)
  {
    // Builds the title suffix for the page being entered. The intro and summary pages get ":
    // name", and the four step pages get ", STEP n OF 4: name", with the bundle supplying the
    // words and spacing.
    String step = "";
    ImageWizardPage page = (ImageWizardPage)e.getPage();
    if (page == m_introPage)
    {
      step = ": "+res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME);
      m_wizard.setHelpTopic("cwwel");
      _setTextForStatusBarItem (res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_INTRO_PAGE));
    }
    else if (page == m_sourcePage)
    {
      // For example, with STEP "Step" and OF " of ", the source page title ends ", Step 1 of 4: "
      // plus the SOURCEDB_DETAILS text. Any space around "of" must come from the bundle.
      step = ", "+res.getString(oracle.mtg.plugin.ui.ResConsts.STEP)+" 1"+res.getString(oracle.mtg.plugin.ui.ResConsts.OF)+"4: "+res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCEDB_DETAILS);
      m_wizard.setHelpTopic("cwstep1");
      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_SOURCE_LOGIN_PAGE));
    }
    else if (page == m_dbsPage)
    {
      step = ", "+res.getString(oracle.mtg.plugin.ui.ResConsts.STEP)+" 2"+res.getString(oracle.mtg.plugin.ui.ResConsts.OF)+"4: "+res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS);
      m_wizard.setHelpTopic("cwstep2");
      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DB_SELECTION_PAGE));
    }
    else if (page == m_dtmapPage)
    {
      step = ", "+res.getString(oracle.mtg.plugin.ui.ResConsts.STEP)+" 3"+res.getString(oracle.mtg.plugin.ui.ResConsts.OF)+"4: "+res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP);
      m_wizard.setHelpTopic("cwstep3");
      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DATA_TYPE_MAPPINGS_PAGE));
    }
    else if (page == m_mapPage)
    {
      step = ", "+res.getString(oracle.mtg.plugin.ui.ResConsts.STEP)+" 4"+res.getString(oracle.mtg.plugin.ui.ResConsts.OF)+"4: "+res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL);
      m_wizard.setHelpTopic("cwstep4");
      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_CREATE_ORACLE_MODEL_PAGE));
    }
    else if (page == m_summaryPage)
    {
      step = ": "+res.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY);
      m_wizard.setHelpTopic("cwsum");
      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_SUMMARY_PAGE));
    }
    // An unrecognised page leaves step empty, so the title is just the wizard name.
    m_wd.setTitle(res.getString (oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD)+step);
  }
  
  public void wizardApplyState(WizardEvent e)
  {
  }
  
  public void wizardCanceled(WizardEvent e)
  {
  }
  
  public void wizardFinished(WizardEvent e)
  {
  }
  
  /**
   * Moves focus to the first control when a page's content becomes visible. The listener is
   * attached to the source content in _buildSourcePage, the database content in _populateDatabases
   * and the summary content in _generateSummary; the remaining branches do nothing.
   */
  public void componentShown(ComponentEvent e)
  {
    if (e.getComponent() == ((WizardPage)m_sourcePage).getContent())
      m_sourceUser.requestFocus();
    else if (e.getComponent() == ((WizardPage)m_dbsPage).getContent())
      m_dbsAvailableForMigrate.requestFocus();
    else if (e.getComponent() == ((WizardPage)m_dtmapPage).getContent()){ }
    else if (e.getComponent() == ((WizardPage)m_mapPage).getContent()){ }
    else if (e.getComponent() == ((WizardPage)m_summaryPage).getContent()){ }
  }
  
  public void componentHidden(ComponentEvent e)
  {
  }
  
  public void componentMoved(ComponentEvent e)
  {
  }
  
  public void componentResized(ComponentEvent e)
  {
  }
  
  /**
   * Returns the user field text, or "" for null, so callers can store or compare it directly.
   */
  private String getSAUser()
  {
    String sUser = m_sourceUser.getText();
    if (sUser == null)
      sUser = "";
    return sUser;
  }
  
  /**
   * Same null-to-empty rule as getSAUser; wizardValidatePage compares the result with
   * m_oldSourcePassword to decide whether to refetch.
   */
  private String getSourcePassword()
  {
    String sPass = m_sourcePassword.getText();
    if (sPass == null)
      sPass = "";
    return sPass;
  }
  
  /**
   * The port is not parsed, so any non-empty text passes validation and is stored as typed.
   */
  private String getSourcePort()
  {
    String port = m_sourcePort.getText();
    if (port == null)
      port = "";
    return port;
  }
  
  /**
   * wizardValidatePage requires this text to be non-empty before the source page can be left.
   */
  private String getSourceOdbcDataSource()
  {
    return m_sourceDataSource.getText();
  }
  
  // Page1
  private void _buildIntroPage()
  {
    // Lays out the intro text, a group box listing the six page names, and the show-intro checkbox
    // as rows 0 to 2 of a one-column grid.
    m_introPage = new ImageWizardPage();
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Intro.gif");
    m_introPage.setImage(img);
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    main.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    WizardPageText txt = new WizardPageText (res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_INTRO));
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(txt, gbc);
    main.add(txt);
    EwtComponent boxPanel = new EwtComponent();
    boxPanel.setBorderPainter(
                  UIManager.createGroupBoxPainter(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_PAGES)));
    GridBagLayout pagesGbl = new GridBagLayout();
    boxPanel.setLayout(pagesGbl);
    // i advances once per label, so the six names stack in rows 0 to 5. gbc is reused, with each
    // buildConstraints call setting its grid and weight values.
    int i = 0;
    LWLabel step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME));
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCEDB_DETAILS));
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS));
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP));
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL));
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    step1 = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY));
    // Only the last label has vertical weight, so spare height goes below it and the list stays
    // packed at the top.
    GridBagHelper.buildConstraints(gbc, 0, i++, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    pagesGbl.setConstraints(step1, gbc);
    boxPanel.add(step1);
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(boxPanel, gbc);
    main.add(boxPanel);
    m_showFirstPage = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_PAGE));
    AccessUtils.setAccessibleDescription(m_showFirstPage,res.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_INTRO_PAGE_DESCRIPTION));
    AccessUtils.processMnemonic(m_showFirstPage);
    // Prefilled from the project setting read in _runDialog; doCapture saves its state back.
    m_showFirstPage.setState(m_bShowFirstPage);
    // The checkbox row takes all spare height and anchors SOUTH, so it sits at the bottom of the
    // page.
    GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.SOUTH);
    gbl.setConstraints(m_showFirstPage, gbc);
    main.add(m_showFirstPage);
    m_introPage.setInteractiveArea(main);
    m_wizard.addPage(m_introPage);
  }
  
  // Page2
  private void _buildSourcePage()
  {
    // Builds four label and field rows inside a group box and prefills them from the values
    // capture loaded. Registering this object as the validate listener routes every exit from the
    // page through wizardValidatePage.
    m_sourcePage = new ImageWizardPage();
    m_sourcePage.addWizardValidateListener(this);
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Login.gif");
    m_sourcePage.setImage(img);
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    main.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    WizardPageText instructions = new WizardPageText (res.getString(ENTER_DSN));
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(instructions, gbc);
    main.add(instructions);
    EwtComponent loginPanel = new EwtComponent();
    loginPanel.setBorderPainter(
                  UIManager.createGroupBoxPainter(res.getString(MYSQL_CAPTUREWIZARD_GROUP_LABEL)));
    GridBagLayout accGbl = new GridBagLayout();
    loginPanel.setLayout(accGbl);
    // i is incremented only on each row's field, so a label and its field share a row: labels in
    // column 0, fields in column 1.
    int i = 0;
    LWLabel sourceLabel = new LWLabel (res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_USER));
    AccessUtils.processMnemonic(sourceLabel);
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(sourceLabel, gbc);
    loginPanel.add(sourceLabel);
    m_sourceUser = new LWTextField();
    AccessUtils.setAccessibleDescription(m_sourceUser,res.getString(USERNAME_DESCRIPTION));
    // The user is fixed to the service's root user name and cannot be edited; getSAUser reads this
    // value back.
    m_sourceUser.setText(MySQLService.ROOT_USER);
    m_sourceUser.setEditable(false);
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(m_sourceUser, gbc);
    loginPanel.add(m_sourceUser);
    LWLabel passwordLab = new LWLabel (res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_PASSWORD));
    AccessUtils.processMnemonic(passwordLab);
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(passwordLab, gbc);
    loginPanel.add(passwordLab);
    m_sourcePassword = new LWPasswordField();
    AccessUtils.setAccessibleDescription(m_sourcePassword,res.getString(PASSWORD_DESCRIPTION));
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(m_sourcePassword, gbc);
    loginPanel.add(m_sourcePassword);
    LWLabel dataSourceLab = new LWLabel (res.getString(DATA_SOURCE));
    AccessUtils.processMnemonic(dataSourceLab);
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(dataSourceLab, gbc);
    loginPanel.add(dataSourceLab);
    m_sourceDataSource = new LWTextField();
    AccessUtils.setAccessibleDescription(m_sourceDataSource, res.getString(DATASOURCE_DESCRIPTION));
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 60, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(m_sourceDataSource, gbc);
    loginPanel.add(m_sourceDataSource);
    LWLabel portLabel = new LWLabel (res.getString(SOURCE_PORT));
    AccessUtils.processMnemonic(portLabel);
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(portLabel, gbc);
    loginPanel.add(portLabel);
    m_sourcePort = new LWTextField();
    AccessUtils.setAccessibleDescription(m_sourcePort, res.getString(PORT_NUMBER_DESCRIPTION));
    // A weight of 2000 on the port row against 60 on the data source row gives the last row about
    // 97% of the spare height, keeping the rows packed at the top of the box.
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 2000, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    accGbl.setConstraints(m_sourcePort, gbc);
    loginPanel.add(m_sourcePort);
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH, new Insets (20, 0, 0, 0));
    gbl.setConstraints(loginPanel, gbc);
    main.add(loginPanel);
    m_sourcePage.setInteractiveArea(main);
    // The fields must exist before they are prefilled, which is why capture loads the old values
    // before _runDialog builds this page.
    m_sourcePassword.setText(m_oldSourcePassword);
    m_sourceDataSource.setText(m_oldSourceOdbcDataSource);
    // A null or empty stored port falls back to DEFAULT_PORT, so a new project shows 3306.
    if (null != m_oldSourcePort && 0 != m_oldSourcePort.length())
      m_sourcePort.setText(m_oldSourcePort);
    else
      m_sourcePort.setText(DEFAULT_PORT);
    sourceLabel.setLabelFor(m_sourceUser);
    passwordLab.setLabelFor(m_sourcePassword);
    dataSourceLab.setLabelFor(m_sourceDataSource);
    portLabel.setLabelFor(m_sourcePort);
    // Assign m_sourceUser component as default
    ((WizardPage)m_sourcePage).getContent().addComponentListener(this);
    m_wizard.addPage(m_sourcePage);
  }
  
  // Page3 - DBs
  private void _buildDBsPage() throws MigrationSQLException
  {
    // Creates the database page with its validate listener and image only. Its interactive area
    // stays empty until _populateDatabases runs after the source page validates.
    m_dbsPage = new ImageWizardPage();
    m_dbsPage.addWizardValidateListener(this);
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Dbs.gif");
    m_dbsPage.setImage(img);
    m_wizard.addPage(m_dbsPage);
  }
  
  private void _populateDatabases() throws MigrationSQLException
  {
    // Fetches every database name for the current credentials, splits the names into available and
    // selected lists using m_oldDbs, and places both in a shuttle on the database page. Each call
    // replaces the page's earlier content.
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    main.setLayout(gbl);
    Utils.setCursor(Cursor.WAIT_CURSOR, m_wd);
    // Every database the service reports for these credentials is kept, not only chosen ones;
    // doCapture later matches selected names against this array to get ids.
    m_databasesToMigrate = m_service.getDatabases(getSAUser(), getSourcePassword(), getSourceOdbcDataSource(), getSourcePort());
    WizardPageText heading = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.WHICH_DBS));
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 0, 20, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(heading, gbc);
    main.add(heading);
    // Set the list height to 10 items, but if there are less then 10 items
    // then set list height to number of available items.
    int listSize = 10 > m_databasesToMigrate.length ? m_databasesToMigrate.length : 10;
    // With 3 databases both lists get 3 visible rows; with 25 they get 10.
    m_dbsAvailableForMigrate = new LWList(listSize, false);
    m_dbsToMigrate = new LWList(listSize, false);
    // Each fetched name goes to one list only: selected if it equals any remembered name,
    // otherwise available. Remembered names the source no longer reports are dropped.
    for (int i = 0; i < m_databasesToMigrate.length; ++i)
    {
      boolean alreadySelected = false;
      if (m_oldDbs != null)
        for (int j = 0; j < m_oldDbs.size(); ++j)
        {
          if (m_databasesToMigrate[i].value.compareTo((String)m_oldDbs.elementAt(j)) == 0)
            {alreadySelected = true;break;}
        }
      if (alreadySelected)
          m_dbsToMigrate.add(m_databasesToMigrate[i].value);
      else
          m_dbsAvailableForMigrate.add(m_databasesToMigrate[i].value);
    }
    // The shuttle moves names between the two lists; doCapture and _generateSummary later read the
    // selected list, m_dbsToMigrate.
    ListPicker fromPicker = new ListPicker(m_dbsAvailableForMigrate);
    ListPicker toPicker = new ListPicker(m_dbsToMigrate);
    Shuttle shuttle = new Shuttle();
    shuttle.setFromPicker(fromPicker);
    shuttle.setToPicker(toPicker);
    LWLabel availableLabel = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.AVAILABLE));
    AccessUtils.setAccessibleDescription(availableLabel,res.getString(oracle.mtg.plugin.ui.ResConsts.AVAILABLE_DATABASE_LISTBOX_DESCRIPTION));
    AccessUtils.processMnemonic(availableLabel);
    shuttle.setFromHeader(availableLabel);
    LWLabel selectedLabel = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECTED));
    AccessUtils.setAccessibleDescription(selectedLabel, res.getString(oracle.mtg.plugin.ui.ResConsts.SELECTED_DATABASE_LISTBOX_DESCRIPTION));
    AccessUtils.processMnemonic(selectedLabel);
    shuttle.setToHeader(selectedLabel);
    availableLabel.setLabelFor(fromPicker.getComponent());
    selectedLabel.setLabelFor(toPicker.getComponent());
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 100, 80, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(shuttle, gbc);
    main.add(shuttle);
    m_dbsPage.setInteractiveArea(main);
    ((WizardPage)m_dbsPage).getContent().addComponentListener(this);
    Utils.setCursor(Cursor.DEFAULT_CURSOR, m_wd);
  }
  
  // Page4 datatypemap
  private void _buildDataTypeMapPage()
  {
    // Embeds the data type mapping editor supplied by DataTypeMapPrefHandler. doCapture later
    // calls saveDataTypeMappings on this same handler, so the field must keep it after the dialog
    // closes.
    m_dtmapPage = new ImageWizardPage();
    m_dtmapPage.addWizardValidateListener(this);
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    main.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    WizardPageText heading = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.DATA_TYPE_MAP));
    // The heading and editor both fill in both directions and split spare height 20 to 80.
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 20, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(heading, gbc);
    main.add(heading);
    //  Insert the data type mapping page here
    m_dataMapHandler = new DataTypeMapPrefHandler();
    m_dataMapHandler.setPreferenceService(MigrationApp.APP);
    EwtComponent c = m_dataMapHandler.getUI();
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 80, GridBagConstraints.BOTH,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(c, gbc);
    main.add(c);
    m_dtmapPage.setInteractiveArea(main);
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Mappings.gif");
    m_dtmapPage.setImage(img);
    m_wizard.addPage(m_dtmapPage);
  }
  
  // Page5
  private void _buildMapPage()
  {
    // Offers Yes and No in one checkbox group so they act as radio buttons. Only the Yes box is
    // kept in a field, and its state alone decides mapping in doCapture and in the summary.
    m_mapPage = new ImageWizardPage();
    m_mapPage.addWizardValidateListener(this);
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    main.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    WizardPageText instrText = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.PERFORM_MAP));
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(instrText, gbc);
    main.add(instrText);
    LWCheckboxGroup group = new LWCheckboxGroup();
    // Yes starts selected, so mapping runs unless the user picks No.
    m_performMap = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.YES), group, true);
    AccessUtils.setAccessibleDescription(m_performMap,res.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_YES_DESCRIPTION));
    AccessUtils.processMnemonic(m_performMap);
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(m_performMap, gbc);
    main.add(m_performMap);
    LWCheckbox doNotCapture = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.NO), group, false);
    AccessUtils.setAccessibleDescription(doNotCapture,res.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_NO_DESCRIPTION));
    AccessUtils.processMnemonic(doNotCapture);
    GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(doNotCapture, gbc);
    main.add(doNotCapture);
    m_mapPage.setInteractiveArea(main);
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Map.gif");
    m_mapPage.setImage(img);
    m_wizard.addPage(m_mapPage);
  }
  
  // Page6
  private void _buildSummaryPage()
  {
    // Creates an empty summary page; _generateSummary fills it when the user leaves the map page.
    m_summaryPage = new ImageWizardPage();
    Image img = ((WebApplication)MigrationApp.APP).getImage("images/CW_Summary.gif");
    m_summaryPage.setImage(img);
    m_wizard.addPage(m_summaryPage);
  }
  
  private void _generateSummary()
  {
    // Rebuilds the summary from the current fields as label and value rows: user, data source,
    // port, selected databases, the Yes/No choice and, if present, the last capture date.
    EwtComponent main = new EwtComponent();
    GridBagLayout gbl = new GridBagLayout();
    main.setLayout(gbl);
    GridBagConstraints gbc = new GridBagConstraints();
    WizardPageText heading = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_SUMMARY));
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(heading, gbc);
    main.add(heading);
    EwtComponent detailPanel = new EwtComponent();
    detailPanel.setBorderPainter(
                      UIManager.createGroupBoxPainter(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_DETAILS)));
    GridBagLayout detailGbl = new GridBagLayout();
    detailPanel.setLayout(detailGbl);
    int i = 0;
    LWLabel userLabel = new LWLabel (AccessUtils.getUnannotatedLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_USER)));
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    detailGbl.setConstraints(userLabel, gbc);
    detailPanel.add(userLabel);
    LWLabel userDataLabel = new LWLabel(getSAUser());
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 100, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    detailGbl.setConstraints(userDataLabel, gbc);
    detailPanel.add(userDataLabel);
    LWLabel dsnLabel = new LWLabel(AccessUtils.getUnannotatedLabel(res.getString(DATA_SOURCE)));
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    detailGbl.setConstraints(dsnLabel, gbc);
    detailPanel.add(dsnLabel);
    LWLabel dsnDataLabel = new LWLabel(getSourceOdbcDataSource());
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    detailGbl.setConstraints(dsnDataLabel, gbc);
    detailPanel.add(dsnDataLabel);
    LWLabel portLabel = new LWLabel(AccessUtils.getUnannotatedLabel(res.getString(SOURCE_PORT)));
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    detailGbl.setConstraints(portLabel, gbc);
    detailPanel.add(portLabel);
    LWLabel portDataLabel = new LWLabel(getSourcePort());
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    detailGbl.setConstraints(portDataLabel, gbc);
    detailPanel.add(portDataLabel);
    LWLabel dbLabel = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES));
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    detailGbl.setConstraints(dbLabel, gbc);
    detailPanel.add(dbLabel);
    // Selected names are joined with ", " and no trailing separator, so ["a","b","c"] gives "a, b,
    // c" and an empty list gives "".
    String dbData = "";
    String[] items = m_dbsToMigrate.getItems();
    for (int j = 0; j < items.length; ++j)
    {
      dbData += items[j];
      if (j != items.length-1)
        dbData += ", ";
    }
    WizardPageText wizardText = new WizardPageText(dbData, 250);
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    detailGbl.setConstraints(wizardText, gbc);
    detailPanel.add(wizardText);
    LWLabel mapLabel = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.MAP_SOURCE_MODEL));
    GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    detailGbl.setConstraints(mapLabel, gbc);
    detailPanel.add(mapLabel);
    String mapData = m_performMap.getState() ? AccessUtils.getUnannotatedLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.YES)) : AccessUtils.getUnannotatedLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.NO));
    LWLabel mapDataLabel = new LWLabel(mapData);
    GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    detailGbl.setConstraints(mapDataLabel, gbc);
    detailPanel.add(mapDataLabel);
    // The last-capture row appears only when capture read a non-empty date, and i then advances to
    // a sixth row.
    if (null != m_oldCaptureDate && 0 != m_oldCaptureDate.length())
    {
      LWLabel lastCaptureLabel = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.LAST_CAPTURE));
      GridBagHelper.buildConstraints(gbc, 0, i, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL,
                                 GridBagConstraints.NORTH);
      detailGbl.setConstraints(lastCaptureLabel, gbc);
      detailPanel.add(lastCaptureLabel);
      LWLabel captureDataLabel = new LWLabel(m_oldCaptureDate);
      GridBagHelper.buildConstraints(gbc, 1, i++, 1, 1, 0, 0,  GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      detailGbl.setConstraints(captureDataLabel, gbc);
      detailPanel.add(captureDataLabel);
    }
    // The detail panel takes row 1 of the outer grid and all spare height, leaving the heading at
    // the top.
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0, 100, GridBagConstraints.HORIZONTAL,
                               GridBagConstraints.NORTH);
    gbl.setConstraints(detailPanel, gbc);
    main.add(detailPanel);
    m_summaryPage.setInteractiveArea(main);
    ((WizardPage)m_summaryPage).getContent().addComponentListener(this);
  }
  
  /**
   * Returns the capture version string from this plugin's resource bundle.
   */
  public String getVersion()
  {
      return res.getString(ResConsts.CAPTURE_VERSION);
  }
  
  /**
   * Sets the Oracle model's destination flags: true gives setDestinationOLite(false, false) and
   * false gives (true, true). A missing Oracle model service is ignored and leaves the destination
   * unchanged, so map and doCapture carry on.
   */
  private void _setDestinationDatabaseType(boolean storeInOracle)
  {
    try
    {
      OracleModel oracleModel = ((UIIntegration)m_integration).getOracleModelClient();
      if (storeInOracle)
        oracleModel.setDestinationOLite(false, false);
      else
        oracleModel.setDestinationOLite(true, true);
    }
    catch (MigrationNoServiceException m){}
  }
  
  /**
   * Relies on the single text item that capture adds at index 0, and on m_statusBar, which is null
   * until capture creates it.
   */
  private void _setTextForStatusBarItem (String text)
  {
    StatusBarTextItem status = (StatusBarTextItem)m_statusBar.getItem(0);
    status.setText(text);
  }
  
  /**
   * Set by both capture and map. Every helper reaches the project, Oracle model, dependency and
   * progress clients through it, cast to UIIntegration.
   */
  private WorkbenchIntegration m_integration;
  private WizardDialog m_wd;
  private DataTypeMapPrefHandler m_dataMapHandler;
  private MySQLService m_service;
  private Project m_projectService;
  private int m_projectId;
  /**
   * Holds every database, with id and name, from the last fetch, not just the chosen ones.
   */
  private Attribute[] m_databasesToMigrate;
  /**
   * The m_old* strings start as the project's stored settings, and wizardValidatePage updates them
   * to spot changes that force a new database fetch.
   */
  private String m_oldSourcePassword = "";
  private String m_oldSourcePort = "";
  private String m_oldSourceOdbcDataSource = "";
  private String m_oldCaptureDate = "";
  /**
   * Names to show as selected when the lists are next built; seeded from the project, then
   * extended or cleared in wizardValidatePage.
   */
  private Vector m_oldDbs = new Vector();
  /**
   * False makes wizardValidatePage fetch databases on the next exit from the source page.
   */
  private boolean m_bDbsPopulated = false;
  /**
   * Set only after loadSourceModel returns; the stop handler in _runDialog reads it.
   */
  private boolean m_bLoadCompletedSuccessfully = false;
  private boolean m_bMapSourceModel = true;
  /**
   * Shared by all instances; lookups use keys from both this plugin's ResConsts and the plugin UI
   * ResConsts.
   */
  private static ResourceBundle res = ResourceBundle.getBundle ("oracle.mtg.mysql.ui.MySQLUIRes");
  private Wizard m_wizard = new Wizard();
  private LWCheckbox m_showFirstPage;
  /**
   * Read from the project in _runDialog before the intro page copies it into m_showFirstPage.
   */
  private boolean m_bShowFirstPage = true;
  private LWTextField m_sourceUser, m_sourcePort, m_sourceDataSource;
  private LWPasswordField m_sourcePassword;
  private LWList m_dbsToMigrate;
  private LWList m_dbsAvailableForMigrate;
  private LWCheckbox m_performMap;
  private StatusBar m_statusBar = null;
  private ImageWizardPage m_introPage;
  private ImageWizardPage m_sourcePage;
  private ImageWizardPage m_dbsPage;
  private ImageWizardPage m_dtmapPage;
  private ImageWizardPage m_mapPage;
  private ImageWizardPage m_summaryPage;
  /**
   * Used when the project has no stored port.
   */
  public static final String DEFAULT_PORT = "3306";
}
