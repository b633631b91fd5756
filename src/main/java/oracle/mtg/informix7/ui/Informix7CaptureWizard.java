/*
 * Runs a modal wizard that collects source connection details, lets the user choose databases from
 * a list fetched from the server, edit data type mappings and decide whether to map afterwards.
 * When the user finishes, it saves the choices as project attributes, clears the source model,
 * reloads it for the chosen databases and may then map it. capture resets per-run state and reads
 * the saved attributes into the m_old* fields; _runDialog then builds the pages in wizard order
 * and runs the dialog, and calls doCapture only when the dialog is accepted. Validating the source
 * page compares the entered details with the m_old* values and m_bDbsPopulated to decide whether
 * the database page must be rebuilt by _populateDatabases, and leaving the map page rebuilds the
 * summary. map is a separate path that clears the destination model and maps the source model
 * already loaded.
 */
package oracle.mtg.informix7.ui;

import java.awt.Container;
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
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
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
import oracle.mtg.informix7.server.Informix7Service;
import oracle.mtg.informix7.server.Informix7ServiceImpl;
import oracle.mtg.informix7.server.Informix7ServiceLocator;
import oracle.mtg.informix7.server.Informix7SourceModelLoad;
import oracle.mtg.informix7.server.Informix7SourceModelMap;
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
import oracle.mtg.migrationUI.PreferenceHandlerBase;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.migrationUI.WizardPageText;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * One instance is both the controller and the listener: it registers itself for wizard events, for
 * validation on the source, database, data type and map pages, and for component events on several
 * page contents, so every callback below compares the event's page or component against the page
 * fields by identity.
 */
public class Informix7CaptureWizard implements Migrate, 
                                        WizardListener, 
                                        WizardValidateListener,
                                        ComponentListener,
                                        ResConsts
{
  /**
   * Loaded once for the class; every key passed to getString comes from one of the ResConsts
   * interfaces, and getString throws MissingResourceException for a key the bundle lacks.
   */
  private static ResourceBundle res =
    ResourceBundle.getBundle("oracle.mtg.informix7.ui.Informix7UIRes");

  /**
   * Assigned by map and capture before anything else uses it, and cast to UIIntegration
   * throughout, so callers must pass a UIIntegration.
   */
  private WorkbenchIntegration m_integration;

  /**
   * Created anew by each capture as a modal dialog; it also hosts the status bar and is the target
   * of the wait and default cursor changes.
   */
  private WizardDialog m_wd;

  /**
   * Created in _buildDataTypeMapPage; doCapture saves its mappings only after the dialog is
   * accepted.
   */
  private DataTypeMapPrefHandler m_dataMapHandler;
  
  /**
   * Client-side service fetched in _runDialog; _populateDatabases uses it to list the databases on
   * the server.
   */
  private Informix7Service    m_service;
  /**
   * Project client and its id, read in capture; every attribute read and write goes through this
   * pair.
   */
  private Project             m_projectService;
  private int                 m_projectId; 
  /**
   * Every database the server reported for the last validated connection details; doCapture
   * matches the selected names against it to recover each database's id.
   */
  private Attribute[]         m_databasesToMigrate;
  /**
   * The m_old* values start as the attributes saved on the project and are then overwritten in
   * wizardValidatePage with the last validated entries, so later validations can detect a change.
   */
  private String              m_oldSourcePassword = "";
  private String              m_oldSourceHostName = "";
  private String              m_oldSourcePortNumber = "";
  private String              m_oldSourceDatabaseServerName = "";
  private String              m_oldCaptureDate = "";
  /**
   * Names to place in the selected list when the database page is rebuilt: seeded from the saved
   * SOURCE_DATABASENAME attributes, appended to when the password changes, emptied when host, port
   * or server name changes.
   */
  private Vector              m_oldDbs = new Vector();
  /**
   * True while the database page content matches the current connection details; false makes the
   * next source page validation call _populateDatabases.
   */
  private boolean             m_bDbsPopulated = false;
  /**
   * Set only once loadSourceModel returns in doCapture; _runDialog reports it if a stop arrives
   * afterwards, during mapping.
   */
  private boolean             m_bLoadCompletedSuccessfully = false;
  /**
   * Copied from m_performMap when the dialog finishes and used to pick the messages and whether
   * mapping runs.
   */
  private boolean             m_bMapSourceModel = true;

  /**
   * capture replaces this with a fresh Wizard on each run, so pages from an earlier run are not
   * kept.
   */
  private Wizard              m_wizard = new Wizard();
  /**
   * The checkbox writes SHOW_CAPTURE_INTRO_PAGE on finish; the flag holds the value read back from
   * that attribute and seeds the checkbox.
   */
  private LWCheckbox          m_showFirstPage;
  private boolean             m_bShowFirstPage = true;

  /**
   * Source fields; their text is what validation compares with the m_old* values and what
   * doCapture saves.
   */
  private LWPasswordField     m_sourcePassword;
  private LWTextField         m_sourceOdbcDataSource;
  private LWTextField         m_sourceHostName;
  private LWTextField         m_sourcePortNumber;
  private LWTextField         m_sourceDatabaseServerName;
  /**
   * Both lists are created by _populateDatabases, so m_dbsToMigrate stays null until the database
   * page has been built; later code casts it to LWDataSourceList to read its items.
   */
  private LWList              m_dbsToMigrate;
  private LWList              m_dbsAvailableForMigrate;
  /**
   * The Yes option of the map page's radio group; the No option is not kept, so this box's state
   * alone decides whether mapping runs.
   */
  private LWCheckbox          m_performMap;

  /**
   * Pages kept as fields so the listeners can tell which page an event belongs to by comparing
   * references.
   */
  private ImageWizardPage     m_introPage;
  private ImageWizardPage     m_sourcePage;
  private ImageWizardPage     m_dbsPage;
  private ImageWizardPage     m_dtmapPage;
  private ImageWizardPage     m_mapPage;
  private ImageWizardPage     m_summaryPage;

  /**
   * The fixed source user: shown read-only on the source page and the summary, saved as
   * SOURCE_USERNAME and passed to getDatabases.
   */
  private static final String IFX_USER = "informix";

  /**
   * Created hidden in capture with one text item at index 0, which _setTextForStatusBarItem
   * rewrites on every page change.
   */
  private StatusBar           m_statusBar = null;

  /**
   * An empty data source name selects the service's no-argument getSourceConnection, any other
   * name is passed through; the name must not be null because equals is called on it.
   */
  public Connection getSourceConnection( WorkbenchIntegration integration,
                                         String jdbcDataSource )
          throws SQLException
  {
    Informix7ServiceImpl service = 
              Informix7ServiceLocator.getServiceInstance( integration );

    if ( jdbcDataSource.equals("") )
    {
      return service.getSourceConnection(); 
    }
    else
    {
      return service.getSourceConnection( jdbcDataSource );
    }
  }

  /**
   * Hands the connection back to the service instance located for this integration.
   */
  public void releaseSourceConnection( WorkbenchIntegration integration,
                                       Connection connection)
  {
    Informix7ServiceImpl service = 
                 Informix7ServiceLocator.getServiceInstance( integration );

    service.releaseSourceConnection( connection );  
  }

  public void closeSourceConnections( WorkbenchIntegration integration )
  {
  }

  /**
   * Delegates the close to the service instance located for this integration.
   */
  public void closeSourceConnection( WorkbenchIntegration integration,
                                     Connection connection )
  {
    Informix7ServiceImpl service = 
                     Informix7ServiceLocator.getServiceInstance( integration );

    service.closeSourceConnection( connection );
  }

  /**
   * Maps the project's current source model without running the wizard. It sets the destination
   * type, marks mapping in progress, deletes all dependencies and truncates the destination model
   * before mapping, and returns true only when mapping completes. A MigrationException marks the
   * model unmapped and fails the command; a MigrationStopException marks it unmapped, clears
   * CancelOperation and finishes the command with an abort message.
   */
  public boolean map( WorkbenchIntegration integration, 
                      boolean destinationOracle )
  {
    // Must be assigned before _setDestinationDatabaseType, which reads this field rather than the
    // parameter.
    m_integration = integration;
    _setDestinationDatabaseType( destinationOracle );

    CommandProgress cp = ( (UIIntegration) integration ).getCommandProgress();
    boolean result = false;
    try
    {
      ((UIIntegration) integration).mappingSourceModel();

      // Dependencies are deleted before the destination model is truncated, and both happen before
      // mapping so the new mapping starts from an empty destination model.
      cp.commandStarting( res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL),
                          res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING),
                          "images/remove.gif" );
      ( (UIIntegration) integration ).getDependencyClient().
                                      deleteAllDependencies();
      ( (UIIntegration) integration ).getOracleModelClient().
                                      truncateOracleModel();

      cp.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      cp.setProgressMessage( res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING) );
      cp.setProgressImage( "images/map.gif" );

      // Maps using the project id read from the project client at this moment, not the m_projectId
      // cached by capture.
      new Informix7SourceModelMap( integration ).mapSourceModel(
        ( (UIIntegration) integration ).getProjectClient().getProjectId()
      );
      ( (UIIntegration) integration ).sourceModelMapped( true );

      cp.setProgressMessage( res.getString(
                            oracle.mtg.plugin.ui.ResConsts.MAPPED_SOURCE_MODEL) );

      // This path finishes with the phase 1 condition only, while the capture path in doCapture
      // passes a condition covering phases 0 and 1 when it maps.
      cp.commandFinished( "and phase = 1" );
      result = true;
    }
    catch( MigrationException e )
    {
      ((UIIntegration) integration).sourceModelMapped( false );

      // The command is failed with the exception's reason field; result stays false.
      cp.commandFailed(e.reason);
    }
    catch( MigrationStopException e )
    {
      ((UIIntegration) integration).sourceModelMapped( false );

      // The stop path clears CancelOperation before reporting the abort, as _runDialog does for a
      // stop during capture; the command is still finished rather than failed.
      CancelOperation.clear();
      cp.setProgressMessage( 
        res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_ABORTED) );
      cp.commandFinished( "and phase = 1" );
    }
    return result;
  }
    
  /**
   * Starts a capture: resets per-run state, creates the modal dialog with its hidden status bar,
   * loads the saved connection details and database names from the project, then runs the wizard.
   * If reading any attribute throws, an alert shows the exception message and false is returned
   * without showing the wizard.
   */
  public boolean capture( WorkbenchIntegration integration )
  {
    // The reset matters when the same instance captures more than once: a stale Wizard, populated
    // flag, load flag, preselection list or selected list would otherwise leak into the new run.
    m_wizard = new Wizard();
    m_bDbsPopulated = false;
    m_bLoadCompletedSuccessfully = false;
    m_oldDbs.removeAllElements();
    m_dbsToMigrate = null;
    m_wd = new WizardDialog(m_wizard,
                          ((UIIntegration) integration).getFrame(),
                               true);
    //Set up status bar
    m_statusBar = new StatusBar();
    // The single text item lands at index 0, which _setTextForStatusBarItem depends on.
    m_statusBar.addItem(new StatusBarTextItem(""));
    m_statusBar.setVisible(false);
    m_wd.add(m_statusBar);

    m_integration = integration; 
    try
    { 
      // Project client and id must be read before the attributes below, since every read is keyed
      // by the id.
      m_projectService = ( (UIIntegration) integration).getProjectClient();

      m_projectId = m_projectService.getProjectId();

      // Each single-valued attribute is read at index 0; these values prefill the source page and
      // are the baseline for change detection.
      m_oldSourcePassword = m_projectService.getSingleAttribute( m_projectId,
                            "SOURCE_PASSWORD", 0 );

      m_oldSourceHostName = m_projectService.getSingleAttribute( m_projectId,
                  "SOURCE_HOSTNAME", 0 );

      m_oldSourcePortNumber = m_projectService.getSingleAttribute(
                            m_projectId, "SOURCE_PORTNUMBER", 0 );

      m_oldSourceDatabaseServerName = m_projectService.getSingleAttribute( 
                                  m_projectId, 
                                  "SOURCE_DBSERVERNAME", 0);

      m_oldCaptureDate = m_projectService.getCaptureDate();

      // All saved database names go into m_oldDbs so they start in the selected list; e.g. saved
      // values "stores" and "sales" become two preselection entries.
      Attribute[] dbs = m_projectService.getMultiAttribute( m_projectId, 
                                                            "SOURCE_DATABASENAME" );

      for ( int i=0; i<dbs.length; i++ )
      {
        m_oldDbs.addElement( dbs[i].value );
      }
    }
    catch( Exception e )
    {
      // The exception's own message is shown; the wizard is never built on this path.
      RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                           res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                           e.getMessage() );
      return false;
    }
    return _runDialog();
  }

  /**
   * No post-migration processing is done; the result is always false.
   */
  public boolean doPostMigrationProcessing( WorkbenchIntegration integration,
                                            boolean destinationOracle )
  {
    return false;
  }

  /**
   * Fetches the client service, builds all pages, runs the dialog and, if it is accepted, performs
   * the capture. Returns true only when doCapture completes; a cancelled dialog, a
   * MigrationException (reported through commandFailed) or a MigrationStopException all lead to
   * false.
   */
  private boolean _runDialog()
  {
    CommandProgress cp = ((UIIntegration)m_integration).getCommandProgress();

    try
    {
      m_service = Informix7ServiceLocator.getClientInstance( m_integration );

      // The wizard-level listener drives wizardSelectionChanged; page validation listeners are
      // added separately as each page is built.
      m_wizard.addWizardListener( this );

      String showFirstPage = m_projectService.getSingleAttribute( 
        m_projectId, "SHOW_CAPTURE_INTRO_PAGE", 0 );

      // Only the value "0" hides the intro page; any other stored value shows it. The flag must be
      // set before _buildIntroPage, which seeds the checkbox from it.
      m_bShowFirstPage = ! showFirstPage.equals( "0" );

      //Build GUI
      _buildIntroPage();
      // Each builder appends its page to m_wizard, so the call order is the page order;
      // _buildSourcePage also prefills its fields from the m_old* values loaded by capture.
      _buildSourcePage();
      _buildDBsPage();
      _buildDataTypeMapPage();
      _buildMapPage();
      _buildSummaryPage();

      //Set help topic for wizard, and set the title.
      m_wizard.setHelpBook( MigrationUI.ACTIVE_PLUGIN );
      m_wizard.setHelpTopic( "cwwel" );
      m_wd.setResizable( false );
      m_wd.setTitle( res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD) +
                     ": " + res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME) );

      // With the intro page hidden, the wizard opens on the source page instead.
      if ( ! m_bShowFirstPage ) {
        m_wizard.selectPage( m_sourcePage );
      }
      //Run wizard
      if (m_wd.runDialog())
      {
        // Reached only when runDialog returns true; doCapture's exceptions are handled by the
        // catch blocks below.
        doCapture(cp);
        return true;
      }
    }
    catch ( MigrationException e )
    {
      // The reason field of the exception is reported as the failure.
      cp.commandFailed( e.reason );
    }
    catch( MigrationStopException e )
    {
      ((UIIntegration)m_integration).sourceModelLoaded(
                            m_bLoadCompletedSuccessfully );

      ( (UIIntegration)m_integration ).sourceModelMapped( false );
          
      // The loaded flag reported just above is true only if the stop arrived after loading
      // finished, i.e. during mapping; the model is always marked unmapped on this path.
      cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_ABORTED));

      cp.commandFinished( "and (phase = 0 or phase = 1)" );
                  
      CancelOperation.clear();
    }
    return false;
  }

  /**
   * Persists the wizard's choices and performs the load. The order is: start the command, save
   * connection attributes, set the destination type, replace the database attributes, save the
   * data type mappings, mark the model unmapped and loading, truncate the source model, clear
   * dependencies and the destination model, load, mark loaded, and map if requested. Any exception
   * leaves the later steps undone and propagates to _runDialog.
   */
  private void doCapture( CommandProgress cp )
    throws MigrationStopException,
           MigrationBadIdException,
           MigrationNoServiceException,
           MigrationSourceModelMapException,
           MigrationSourceModelException,
           MigrationSQLException
  {
    // Persist entered details

    m_bMapSourceModel = m_performMap.getState();
    // The map choice is read first because it selects which saving message starts the command.
    if ( m_bMapSourceModel )
    {
      cp.commandStarting( res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_CAPTURE_DETAILS),
                          res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING),
                          "images/load.gif" );
    }
    else
    { 
      cp.commandStarting( res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_LOADING_DETAILS),
                          res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING),
                          "images/load.gif" );
    }

    // Stored as "1" or "0"; _runDialog reads it back next time and hides the intro page only for
    // "0".
    m_projectService.setAttribute( m_projectId, 
                                   "SHOW_CAPTURE_INTRO_PAGE",
                                   0,
                                   ( m_showFirstPage.getState() ) ?
                                   "1" : "0" );

    // The user name is always the fixed IFX_USER value, never a field on the page.
    m_projectService.setAttribute( m_projectId, 
                                   "SOURCE_USERNAME", 
                                   0, 
                                   IFX_USER );

    // The password is saved as the getter returns it, with null text already turned into an empty
    // string.
    m_projectService.setAttribute( m_projectId, 
                                   "SOURCE_PASSWORD", 
                                   0,
                                   getSourcePassword() );

    m_projectService.setAttribute( m_projectId, 
                                   "SOURCE_HOSTNAME", 
                                   0,
                                   getSourceHostName() );

    m_projectService.setAttribute( m_projectId, 
                                   "SOURCE_PORTNUMBER", 
                                   0,
                                   getSourcePortNumber() );

    m_projectService.setAttribute( m_projectId, 
                "SOURCE_DBSERVERNAME", 
                                  0,
                                  getSourceDatabaseServerName() );

    //The destination is always an Oracle database
    _setDestinationDatabaseType( true );

    // Store Selected DBs against this project

    // First, Delete all DBs previously migrated against this project
    m_projectService.deleteAttribute( m_projectId, 
                                      "SOURCE_DATABASE" );
    // Both attribute sets are deleted before the loop below writes the current selection, so
    // databases the user deselected are not left on the project.
    m_projectService.deleteAttribute( m_projectId, 
                                      "SOURCE_DATABASENAME" );

    // Now save the selected DBs
    String[] dbNames = ( (LWDataSourceList) m_dbsToMigrate).getItems();

    //Selected databases, passed on to the source model load
    Attribute[] selected_dbs = new Attribute[ dbNames.length ];

    // Each selected name is matched against every server entry ignoring case, and each match
    // writes both attributes under the server's id with the server's spelling. Example: selected
    // "Stores" matching entry id 3 value "stores" writes SOURCE_DATABASE and SOURCE_DATABASENAME
    // at index 3 as "stores" and sets selected_dbs[loop] to (3, "stores"). The work is the number
    // of selected names times the number of server entries.
    for ( int loop=0; loop<dbNames.length; loop++ )
    {
      for ( int innerLoop=0; 
            innerLoop<m_databasesToMigrate.length;
            innerLoop++ )
      { 
        if ( dbNames[loop].equalsIgnoreCase( m_databasesToMigrate[innerLoop].value ) )
        {
          m_projectService.setAttribute( 
            m_projectId, 
            "SOURCE_DATABASE",
            m_databasesToMigrate[innerLoop].id,  
            m_databasesToMigrate[innerLoop].value );

          m_projectService.setAttribute( 
            m_projectId, 
            "SOURCE_DATABASENAME", 
            m_databasesToMigrate[innerLoop].id,  
            m_databasesToMigrate[innerLoop].value );

          // selected_dbs keeps the order of the selected list, which is the array both the
          // truncate and the load receive.
          selected_dbs[loop] = new Attribute( m_databasesToMigrate[innerLoop].id, m_databasesToMigrate[innerLoop].value );
        }
      }
    }

    //The sysmaster database is always included
    m_projectService.setAttribute(m_projectId, "SOURCE_DATABASENAME", 
                                  1, "sysmaster" );
    // Save any data type mappings that were entered
    m_dataMapHandler.saveDataTypeMappings();

    // User has clicked finish, kick off load.
    ( (UIIntegration)m_integration ).sourceModelMapped( false );
    ( (UIIntegration)m_integration ).loadingSourceModel();

    // From here the progress display walks through clearing, then loading, then mapping.
    cp.setProgressTitle( res.getString( oracle.mtg.plugin.ui.ResConsts.CLEARING_SOURCE_MODEL ) );
    cp.setProgressMessage( res.getString( oracle.mtg.plugin.ui.ResConsts.CLEARING ) );
    cp.setProgressImage( "images/remove.gif" );

    // One loader instance is used to truncate and then load with the same selected_dbs array.
    Informix7SourceModelLoad loader = new Informix7SourceModelLoad(m_integration);
    loader.truncateSourceModel(selected_dbs);

    // Only the title changes for this step; the message and image set for clearing the source
    // model stay in place.
    cp.setProgressTitle( res.getString( oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL ) );
    ( (UIIntegration) m_integration ).getDependencyClient().
                                      deleteAllDependencies();
    ( (UIIntegration) m_integration ).getOracleModelClient().
                                      truncateOracleModel();

    cp.setProgressTitle( res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_SOURCE_MODEL));
    cp.setProgressMessage( res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING)+"..." );
    cp.setProgressImage( "images/load.gif" );

    // loadSourceModel's exceptions propagate before the loaded flags below are set, so a failed
    // load is never reported as loaded.
    loader.loadSourceModel(selected_dbs);

    ( (UIIntegration)m_integration ).sourceModelLoaded( true );
    // Read by _runDialog's stop handler to report whether the load had finished before a stop.
    m_bLoadCompletedSuccessfully = true;

    // Mirrors map() but uses the m_projectId cached when capture started.
    if ( m_bMapSourceModel )
    {
      ( (UIIntegration) m_integration).mappingSourceModel();

      cp.setProgressTitle( res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL) );
      cp.setProgressMessage( res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING) );
      cp.setProgressImage( "images/map.gif" );

      new Informix7SourceModelMap(m_integration).mapSourceModel(m_projectId);
      ((UIIntegration)m_integration).sourceModelMapped( true );

      cp.setProgressMessage( res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_COMPLETE));

      // Covers both phases because this run loaded and mapped.
      cp.commandFinished( "and (phase = 0 or phase = 1)" );
    }
    else
    {
      cp.setProgressMessage( res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_COMPLETE));

      // Only the load ran, so the command is finished with the phase 0 condition.
      cp.commandFinished( "and phase = 0" );
   }
  }

  /**
   * Checks the page being left and cancels navigation by casting the event to Cancelable. On the
   * source page the host, port and server name are required in that order, the first empty one
   * raising an alert; the password may be empty. It then decides whether the database list must be
   * fetched again. The database page requires at least one selected database, and leaving the map
   * page rebuilds the summary.
   */
  public void wizardValidatePage( WizardEvent event)
  {
    // Every page this class builds is an ImageWizardPage, so the cast holds for its own events.
    ImageWizardPage page = (ImageWizardPage) event.getPage();
    //Login page
    if ( page == m_sourcePage )
    {
      // check the connection details were populated before proceeding 
      if ( getSourceHostName().equals("") )
      {
         // All three required-field checks use the same message and differ only in the field
         // handed to the alert; each returns at once so only one alert is shown.
         RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.ENTER_ODBC),
                                              m_sourceHostName );
        ((Cancelable)event).cancel();
        return;
      }
      else if ( getSourcePortNumber().equals("") ) 
      {
         RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.ENTER_ODBC),
                                              m_sourcePortNumber );
        ((Cancelable)event).cancel();
        return;
      }
      else if ( getSourceDatabaseServerName().equals("") ) 
      {
         RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.ENTER_ODBC),
                                              m_sourceDatabaseServerName );
        ((Cancelable)event).cancel();
        return;
      }
      // Only a MigrationSQLException from _populateDatabases is caught here; the comparisons
      // themselves cannot throw it.
      try
      {
        // check password against the stored version if password
        // has changed we need to reload the database list
        if ( m_oldSourcePassword.compareTo( getSourcePassword() ) != 0 )
        {
          // The new password becomes the baseline so returning to this page without changing it
          // will not trigger another reload.
          m_oldSourcePassword = getSourcePassword();

           // Old connection now phased out so add previous database selections to
           // ensure not lost
           if ( m_dbsToMigrate!=null )
           {
            // The current selections are appended to m_oldDbs so they are preselected again once
            // the list is fetched with the new password. Duplicates in m_oldDbs are harmless
            // because the lookup stops at the first match.
            String[] dbNames = ((LWDataSourceList) m_dbsToMigrate).getItems();
            for ( int j=0; j<dbNames.length; j++ )
            {
              m_oldDbs.addElement( dbNames[j] );
            }
          }
          // Forces the database page to be rebuilt even if host, port and server are unchanged.
          m_bDbsPopulated = false;
        }

        // if the hostname/portnumber/database server name has been changed
        // reload
        if ( m_oldSourceHostName.compareTo( getSourceHostName() ) != 0
            || m_oldSourcePortNumber.compareTo( getSourcePortNumber() ) != 0
            || m_oldSourceDatabaseServerName.compareTo( getSourceDatabaseServerName() ) != 0 )
        {
          // Selections from the previous server are dropped, including any just appended by the
          // password branch above; because that branch runs first, changing both the password and
          // the host loses them.
          m_oldDbs.removeAllElements();
          m_oldSourceHostName = getSourceHostName();
          m_oldSourcePortNumber = getSourcePortNumber();
          m_oldSourceDatabaseServerName = getSourceDatabaseServerName();

          m_bDbsPopulated = false;
        }

        // Only populate DB page if it hasn't been populated yet
        if ( !m_bDbsPopulated )
        {
          // The list is fetched at most once per set of validated details, so moving back and
          // forward without changes keeps the user's choices in the shuttle.
          _populateDatabases();
          m_bDbsPopulated = true;
        }
      }
      catch( MigrationSQLException e )
      {
         // The alert shows the exception's reason and navigation is cancelled.
         RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                              res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                              e.reason,
                                              m_sourceDatabaseServerName );
        ((Cancelable) event).cancel();

        // Left false so the next attempt fetches again even with unchanged details, since the
        // m_old* values were already updated above.
        m_bDbsPopulated = false;
        // _populateDatabases set the wait cursor and stopped before restoring it, so the cursor is
        // reset here.
        Utils.setCursor(Cursor.DEFAULT_CURSOR, m_wd);
        return;
      }
    }
    else if ( page == m_dbsPage )
    {
      // Relies on m_dbsToMigrate having been created by _populateDatabases during source page
      // validation.
      if ( ((LWDataSourceList)m_dbsToMigrate).getItemCount()==0 )
      {
        RunAlertTask rat = new RunAlertTask( MigrationApp.APP_FRAME,
                                             res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                                             res.getString(oracle.mtg.plugin.ui.ResConsts.NO_DATABASES_SELECTED) );
        ((Cancelable) event).cancel();
        return;
      }
    }
    else if( page == m_dtmapPage )
    {
    }
    else if ( page == m_mapPage )
    {
      // Rebuilt on every exit from the map page so the summary reflects the latest entries and the
      // current map choice.
      _generateSummary();
    }
  }

  /**
   * Sets the dialog title suffix, the help topic and the status bar text for the page just shown.
   * The four middle pages get a step title such as base title + ", " + STEP + " 2" + OF + "4: " +
   * SELECT_DBS; the OF text sits directly between the numbers, so any spacing must come from the
   * resource value. Intro and summary get ": " plus their name with no step count.
   */
  public void wizardSelectionChanged(WizardEvent event)
  {
    // A page that matches none of the branches leaves this empty, so only the base title is shown.
    String title = "";
    ImageWizardPage page = (ImageWizardPage)event.getPage();

    if ( page == m_introPage )
    {
      title = ": " + res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME);

      m_wizard.setHelpTopic( "cwwel" );

      _setTextForStatusBarItem(
                    res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_INTRO_PAGE ) ); 
    }
    else if ( page == m_sourcePage )
    {
      // Step numbering counts the source page as step 1 of 4; the intro and summary pages are not
      // counted.
      title = ", " + res.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 1" +
              res.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "4: " +
              res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCEDB_DETAILS);

      m_wizard.setHelpTopic( "cwstep1" );

      _setTextForStatusBarItem(
                res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_SOURCE_LOGIN_PAGE ) );
    }
    else if ( page == m_dbsPage )
    {
      title = ", " + res.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 2" +
              res.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "4: " +
              res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS);

      m_wizard.setHelpTopic( "cwstep2" );

      _setTextForStatusBarItem(
               res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DB_SELECTION_PAGE) );
    }
    else if ( page == m_dtmapPage )
    {
      title = ", " + res.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 3" +
              res.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "4: " +
              res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP );

      m_wizard.setHelpTopic( "cwstep3" );

      _setTextForStatusBarItem(res.getString(
                               oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DATA_TYPE_MAPPINGS_PAGE));
    }
    else if ( page == m_mapPage )
    {
      title = ", " + res.getString(oracle.mtg.plugin.ui.ResConsts.STEP ) + " 4" +
              res.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "4: " +
              res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL );

      m_wizard.setHelpTopic( "cwstep4" );

      _setTextForStatusBarItem(
                    res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_CREATE_ORACLE_MODEL_PAGE));
    }
    else if ( page == m_summaryPage )
    {
      title = ": " + res.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY);

      m_wizard.setHelpTopic( "cwsum" );

      _setTextForStatusBarItem(res.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_SUMMARY_PAGE));
    }
    // The title is rebuilt from the base string every time, so suffixes never accumulate.
    m_wd.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD) + title );
  }

  public void wizardApplyState(WizardEvent event)
  {
  }

  public void wizardCanceled(WizardEvent event)
  {
  }

  public void wizardFinished(WizardEvent event)
  {
  }

  /**
   * Moves focus to the first useful field when a page's content is shown: the password field on
   * the source page and the available list on the database page. Only contents that registered
   * this listener raise the event.
   */
  public void componentShown( ComponentEvent event )
  {
    //Propagate focus to the most relevant field.
    if ( event.getComponent() == m_sourcePage.getContent() )
    {
      // The password gets focus rather than the first field because the user field is read-only.
      m_sourcePassword.requestFocus();
    }
    else if ( (event.getComponent() == m_dbsPage.getContent()) )
    {
      m_dbsAvailableForMigrate.requestFocus();
    }
    else if ( (event.getComponent() == m_dtmapPage.getContent()) || 
              (event.getComponent() == m_mapPage.getContent()) ||
              (event.getComponent() == m_summaryPage.getContent() ) )
    {
    }
  }
  public void componentHidden( ComponentEvent event ) { }
  public void componentMoved( ComponentEvent event ) { }
  public void componentResized( ComponentEvent event ) { }

  /**
   * A null text value becomes an empty string, so compareTo in validation and the saved
   * SOURCE_PASSWORD attribute always get a string.
   */
  private String getSourcePassword()
  {
    String password = ((LWTextField) m_sourcePassword).getText();
    if (password == null)
    {
      password = "";
    }
    return password;
  }

  private String getSourceOdbcDataSource()
  {
    return m_sourceOdbcDataSource.getText();
  }

  /**
   * Host, port and server name are returned as typed, without trimming, so a field holding only
   * spaces passes the empty check in validation.
   */
  private String getSourceHostName()
  {
    return m_sourceHostName.getText();
  }

  private String getSourcePortNumber()
  {
    return m_sourcePortNumber.getText();
  }
  
  private String getSourceDatabaseServerName()
  {
    return m_sourceDatabaseServerName.getText();
  }

  /**
   * Builds the welcome page: a logo, the intro text, a group box listing the page names in wizard
   * order and the checkbox that controls whether this page is shown next time. One
   * GridBagConstraints object is reused for every component, which works because
   * GridBagLayout.setConstraints stores its own copy of the constraints each time.
   */
  private void _buildIntroPage()
  {
    m_introPage = new ImageWizardPage();
    Image wizardLogo;
    wizardLogo = ((WebApplication)MigrationApp.APP).getImage( 
                    "images/CW_Intro.gif");

    m_introPage.setImage(wizardLogo);

    Container interactiveArea = new EwtComponent();
    GridBagLayout gb = new GridBagLayout();
    interactiveArea.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();

    //Wizard information.
    WizardPageText text1;
    text1 = new WizardPageText(
                res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_INTRO));
    GridBagHelper.buildConstraints(c,0,0,1,1,100,0,
               GridBagConstraints.HORIZONTAL,
               GridBagConstraints.NORTH);
    gb.setConstraints(text1, c);
    interactiveArea.add(text1);

    //Page summary information
    LWLabel label;
    EwtComponent contentGroup = new EwtComponent();
    contentGroup.setBorderPainter(
            UIManager.createGroupBoxPainter(
                        res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_PAGES)));
    GridBagLayout gb2 = new GridBagLayout();
    contentGroup.setLayout(gb2);

    // Welcome
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME));
    GridBagHelper.buildConstraints(c,0,0,1,1,100,0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);
    // Source DB Details
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCEDB_DETAILS));
    GridBagHelper.buildConstraints(c,0,1,1,1,0,0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);
    // Select DBs
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS));
    GridBagHelper.buildConstraints(c,0,2,1,1,0,0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);
    // Map DataTypes
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP ));
    GridBagHelper.buildConstraints(c,0,3,1,1,0,0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);
    // Map
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL));
    GridBagHelper.buildConstraints(c,0,4,1,1,0,0,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);
    // Summary
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY));
    GridBagHelper.buildConstraints(c,0,5,1,1,0,100,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    contentGroup.add(label);

    GridBagHelper.buildConstraints(c,0,1,1,1,0,0,
             GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTH);
    gb.setConstraints(contentGroup, c);
    interactiveArea.add(contentGroup);

    //Checkbox: whether the wizard shows the intro page when run.
    m_showFirstPage = new LWCheckbox( res.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_PAGE) );

    // The accessible description and mnemonic are set on the checkbox before it is added.
    AccessUtils.setAccessibleDescription( m_showFirstPage,
                     res.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_INTRO_PAGE_DESCRIPTION ) );
    AccessUtils.processMnemonic( m_showFirstPage );

    // Seeded from the flag set in _runDialog, so the box reflects the saved preference.
    m_showFirstPage.setState( m_bShowFirstPage );

    GridBagHelper.buildConstraints( c,0,2,1,1,0,100, 
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.SOUTH );
    gb.setConstraints( m_showFirstPage, c) ;

    interactiveArea.add( m_showFirstPage );

    m_introPage.setInteractiveArea( interactiveArea );
    
    m_wizard.addPage(m_introPage);
  }

  /**
   * Builds the connection page: a read-only user field showing IFX_USER and editable password,
   * host, port and server name fields prefilled from the saved values. It registers itself to
   * validate this page and to receive the content's component events for focus handling.
   */
  private void _buildSourcePage()
  {
    m_sourcePage = new ImageWizardPage();
    ((WizardPage) m_sourcePage).addWizardValidateListener(this);
    Image wizardLogo;
    wizardLogo = ((WebApplication)MigrationApp.APP).getImage( 
                    "images/CW_Login.gif" );
    m_sourcePage.setImage(wizardLogo);

    Container interactiveArea = new EwtComponent();
    GridBagLayout gb = new GridBagLayout();
    interactiveArea.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();
    EwtComponent application;

    // Wizard Information
    WizardPageText text1;
    text1 = new WizardPageText( res.getString(CAPTUREWIZARD_SOURCE_INFORMIX7) );

    GridBagHelper.buildConstraints(c,0,0,2,1,0,20,
                   GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTH);
                       gb.setConstraints(text1, c);
                       interactiveArea.add(text1);


    // Source
    application = new EwtComponent();
    application.setBorderPainter(
        UIManager.createGroupBoxPainter( res.getString(CAPTUREWIZARD_GROUP_LABEL)));
    GridBagLayout gb2 = new GridBagLayout();
    application.setLayout(gb2);

    // User
    LWLabel userLabel = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_USER) );
    AccessUtils.processMnemonic(userLabel);
    GridBagHelper.buildConstraints(c,0,1,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(userLabel, c);
    application.add(userLabel);

    // Kept local because its value is never read back; IFX_USER is used wherever the user name is
    // needed.
    LWTextComponent sourceUserField = new LWTextField();
    AccessUtils.setAccessibleDescription( sourceUserField,
                                          res.getString( INFORMIX_SOURCE_USER_DESCRIPTION ) );
    sourceUserField.setText( IFX_USER );
    sourceUserField.setEditable( false );

    GridBagHelper.buildConstraints(c,1,1,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(sourceUserField, c);
    application.add(sourceUserField);
    // Password 
    LWLabel passwordLabel = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_PASSWORD) );
    AccessUtils.processMnemonic(passwordLabel);
    GridBagHelper.buildConstraints(c,0,2,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(passwordLabel, c);
    application.add(passwordLabel);

    // The password field; getSourcePassword reads it back through an LWTextField cast.
    m_sourcePassword = new LWPasswordField();

    AccessUtils.setAccessibleDescription( m_sourcePassword, 
      res.getString(INFORMIX_USER_PASSWORD_DESCRIPTION ) );

    GridBagHelper.buildConstraints(c,1,2,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(m_sourcePassword, c);
    application.add(m_sourcePassword);
    // Host Name
    LWLabel hostNameLabel = new LWLabel( res.getString( INFORMIX_HOST_NAME_LABEL ) );
    AccessUtils.processMnemonic(hostNameLabel);
    GridBagHelper.buildConstraints(c,0,3,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(hostNameLabel, c);
    application.add(hostNameLabel);

    m_sourceHostName = new LWTextField();
    AccessUtils.setAccessibleDescription( m_sourceHostName,
                                          res.getString( INFORMIX_HOST_NAME_DESCRIPTION ) );

    GridBagHelper.buildConstraints(c,1,3,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(m_sourceHostName, c);
    application.add(m_sourceHostName);

    // PortNumber
    LWLabel portNumberLabel = new LWLabel( res.getString( INFORMIX_PORT_NUMBER_LABEL ) );
    AccessUtils.processMnemonic(portNumberLabel);
    GridBagHelper.buildConstraints(c,0,4,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(portNumberLabel, c);
    application.add(portNumberLabel);

    m_sourcePortNumber = new LWTextField();

    AccessUtils.setAccessibleDescription( m_sourcePortNumber,
                                          res.getString( INFORMIX_PORT_NUMBER_DESCRIPTION ) );

    GridBagHelper.buildConstraints(c,1,4,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(m_sourcePortNumber, c);
    application.add(m_sourcePortNumber);

    // Database Server Name
    LWLabel serverNameLabel = new LWLabel( res.getString( INFORMIX_DATABASE_SERVER_LABEL ) );
    AccessUtils.processMnemonic(serverNameLabel);
    GridBagHelper.buildConstraints(c,0,5,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(serverNameLabel, c);
    application.add(serverNameLabel);

    m_sourceDatabaseServerName = new LWTextField();

    AccessUtils.setAccessibleDescription( m_sourceDatabaseServerName,                                   
      res.getString( INFORMIX_DATABASE_SERVER_DESCRIPTION ) );

    GridBagHelper.buildConstraints(c,1,5,1,1,100,100,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(m_sourceDatabaseServerName, c);
    application.add(m_sourceDatabaseServerName);

    GridBagHelper.buildConstraints(c,0,1,1,1,100,80,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH,
                    new Insets(20,0,0,0));
    gb.setConstraints(application, c);
    interactiveArea.add(application);

    //Add the interactive area.

    m_sourcePage.setInteractiveArea(interactiveArea);

    // Populate field with current values, if any    
    m_sourcePassword.setText( m_oldSourcePassword );
    // Prefilling with the m_old* values means an untouched page matches the baseline, so the first
    // validation reloads only because m_bDbsPopulated is false.
    m_sourceHostName.setText( m_oldSourceHostName );
    m_sourcePortNumber.setText( m_oldSourcePortNumber );
    m_sourceDatabaseServerName.setText( m_oldSourceDatabaseServerName );

    // Labels 
    userLabel.setLabelFor( sourceUserField );
    // Each label is linked to the field it names.
    passwordLabel.setLabelFor( m_sourcePassword );
    hostNameLabel.setLabelFor( m_sourceHostName );
    portNumberLabel.setLabelFor( m_sourcePortNumber );
    serverNameLabel.setLabelFor( m_sourceDatabaseServerName );


    //Listen to focus events.
    ((WizardPage) m_sourcePage).getContent().addComponentListener( this );
    // Added after the intro page and before the database page, matching the step numbering in
    // wizardSelectionChanged.
    m_wizard.addPage(m_sourcePage);
  }

  /**
   * Creates only the database page shell with its logo and validation listener; its content is
   * built later by _populateDatabases, once the connection details are known.
   */
  private void _buildDBsPage()
    throws MigrationSQLException
  {
    m_dbsPage = new ImageWizardPage();
    ((WizardPage) m_dbsPage).addWizardValidateListener(this);
    Image wizardLogo;
    wizardLogo = ((WebApplication)MigrationApp.APP).getImage(
                   "images/CW_Dbs.gif" );
    m_dbsPage.setImage(wizardLogo);

    m_wizard.addPage(m_dbsPage);
  }

  /**
   * Fetches the database list for the entered details and replaces the database page content with
   * a shuttle between available and selected lists. Entries named in m_oldDbs start in the
   * selected list. Each call creates new lists, discarding any earlier shuttle state, which is why
   * validation carries selections across through m_oldDbs. If getDatabases throws, nothing below
   * it runs and the wait cursor stays set, which the caller resets.
   */
  private void _populateDatabases()
    throws MigrationSQLException
  {
    Container interactiveArea = new EwtComponent();
    GridBagLayout gb1 = new GridBagLayout();
    GridBagConstraints c = new GridBagConstraints();
    WizardPageText text;

    interactiveArea.setLayout( gb1 );

    // Wait cursor while the server is queried; restored at the end of this method.
    Utils.setCursor( Cursor.WAIT_CURSOR, m_wd );

    // The user name is always IFX_USER; the other arguments are the current field values.
    m_databasesToMigrate = m_service.getDatabases( IFX_USER,
                                                  getSourcePassword(), 
                                                  getSourceHostName(), 
                                                  getSourcePortNumber(), 
                                                  getSourceDatabaseServerName() );

    // Wizard Information
    text = new WizardPageText( res.getString(oracle.mtg.plugin.ui.ResConsts.WHICH_DBS) );

    GridBagHelper.buildConstraints(c,0,0,1,1,0,20,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);

    gb1.setConstraints( text, c );
    interactiveArea.add( text );

    // Shuttle for selecting databases to sync
    final int fifoLength = ( m_databasesToMigrate.length > 10 ) ?
                            10 : m_databasesToMigrate.length;

    // Visible rows are capped at 10: 25 databases give 10 rows, 4 give 4.
    m_dbsAvailableForMigrate = new LWList(fifoLength, false);
    m_dbsToMigrate = new LWList(fifoLength, false);

    // Each server entry goes into exactly one list, matched against m_oldDbs by exact,
    // case-sensitive comparison. Example: m_oldDbs holds "stores" and "sales" and the server
    // reports "stores" and "hr": "stores" goes to the selected list, "hr" to the available list,
    // and "sales" does not appear at all.
    for ( int i=0; i < m_databasesToMigrate.length; i++ )
    {
      boolean selected = false;
      // Databases selected earlier go straight into the selected list

      if ( m_oldDbs != null )
      {
        // The search stops at the first equal name, so repeated names in m_oldDbs change nothing.
        for ( int j=0; j < m_oldDbs.size(); j++ )
        {
          if ( m_databasesToMigrate[i].value.compareTo( (String) m_oldDbs.elementAt(j)) == 0 )
          {
            selected = true;
            break;
          }
        }
      }
      if ( selected )
      {
        m_dbsToMigrate.add( m_databasesToMigrate[i].value );
      }
      else
      {
        m_dbsAvailableForMigrate.add( m_databasesToMigrate[i].value );
      }
    }

    // The pickers wrap the two lists so the shuttle moves entries between them; the lists stay the
    // source of truth read by validation, the summary and doCapture.
    ListPicker listPickerFrom = new ListPicker(m_dbsAvailableForMigrate);
    ListPicker listPickerTo   = new ListPicker(m_dbsToMigrate);
    Shuttle shuttle = new Shuttle();
    shuttle.setFromPicker(listPickerFrom);
    shuttle.setToPicker(listPickerTo);

    LWLabel fromLabel = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.AVAILABLE) );
    AccessUtils.setAccessibleDescription( fromLabel, 
                     res.getString(oracle.mtg.plugin.ui.ResConsts.AVAILABLE_DATABASE_LISTBOX_DESCRIPTION ) );
    AccessUtils.processMnemonic(fromLabel);

    shuttle.setFromHeader(fromLabel);
    LWLabel toLabel = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.SELECTED) );

    AccessUtils.setAccessibleDescription( toLabel,  
                     res.getString(oracle.mtg.plugin.ui.ResConsts.SELECTED_DATABASE_LISTBOX_DESCRIPTION ) );
    AccessUtils.processMnemonic(toLabel);
    shuttle.setToHeader(toLabel);

    // Labels are linked to the pickers' components so each header names its list.
    fromLabel.setLabelFor( listPickerFrom.getComponent() );
    toLabel.setLabelFor( listPickerTo.getComponent() );

    GridBagHelper.buildConstraints(c,0,1,1,1,100,80,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb1.setConstraints(shuttle, c);
    interactiveArea.add(shuttle);

    // Add the interactive area
    m_dbsPage.setInteractiveArea( interactiveArea );

    // Listen to focus events
    ((WizardPage) m_dbsPage).getContent().addComponentListener(this);

    // Restores the cursor set at the start; reached only when every step above succeeded.
    Utils.setCursor( Cursor.DEFAULT_CURSOR, m_wd );
  }

  /**
   * Builds the data type mapping page: instructions plus the editor supplied by a new
   * DataTypeMapPrefHandler, whose changes are saved only in doCapture after the wizard is
   * accepted.
   */
  private void _buildDataTypeMapPage()
  {
    m_dtmapPage = new ImageWizardPage();
    ((WizardPage) m_dtmapPage).addWizardValidateListener(this);

    Container interactiveArea = new EwtComponent();
    GridBagLayout gb = new GridBagLayout();
    interactiveArea.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();
    WizardPageText text;

    //Instructions.
    text = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.DATA_TYPE_MAP));
    GridBagHelper.buildConstraints(c,0,0,1,1,100,20,
                    GridBagConstraints.BOTH,
                    GridBagConstraints.NORTH);
    gb.setConstraints(text, c);
    interactiveArea.add(text);

    //Data type mapping preferences editor.
    m_dataMapHandler = new DataTypeMapPrefHandler();
    ( (PreferenceHandlerBase) m_dataMapHandler).setPreferenceService( MigrationApp.APP );
    // The preference service is set on the handler before its editor is requested and added to the
    // page.
    EwtComponent oApplication = m_dataMapHandler.getUI();
    GridBagHelper.buildConstraints( c,0,1,1,1,0,80,
                    GridBagConstraints.BOTH,
                    GridBagConstraints.NORTH );
    gb.setConstraints(oApplication, c);
    interactiveArea.add(oApplication);

    m_dtmapPage.setInteractiveArea(interactiveArea);

    Image wizardLogo = ((WebApplication)MigrationApp.APP).getImage( 
                                    "images/CW_Mappings.gif" );
    m_dtmapPage.setImage(wizardLogo);

    m_wizard.addPage(m_dtmapPage);
  }

  /**
   * Builds the map choice page: Yes and No boxes sharing one LWCheckboxGroup, so they act as radio
   * buttons with Yes selected at first. Only the Yes box is kept, and its state answers the
   * question for the summary and doCapture.
   */
  private void _buildMapPage()
  {
    m_mapPage = new ImageWizardPage();
    ((WizardPage) m_mapPage).addWizardValidateListener(this);

    Container interactiveArea = new EwtComponent();
    GridBagLayout gb = new GridBagLayout();
    interactiveArea.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();
    WizardPageText text;

    //Instructions.
    text = new WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.PERFORM_MAP));
    GridBagHelper.buildConstraints(c,0,0,1,1,100,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb.setConstraints(text, c);
    interactiveArea.add(text);

    //Radio buttons for true/false choice.
    LWCheckboxGroup cbg = new LWCheckboxGroup();

    // The third argument makes Yes the initial choice, so mapping runs unless the user picks No.
    m_performMap = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.YES), cbg, true);

    AccessUtils.setAccessibleDescription( m_performMap,
                    res.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_YES_DESCRIPTION ) );
    AccessUtils.processMnemonic(m_performMap);

    GridBagHelper.buildConstraints(c,0,1,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb.setConstraints(m_performMap, c);
    interactiveArea.add(m_performMap);

    LWCheckbox cb;
    // The No box only needs to exist in the group; selecting it clears m_performMap.
    cb = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.NO), cbg, false);

    AccessUtils.setAccessibleDescription( cb,
                    res.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_NO_DESCRIPTION ) );
    AccessUtils.processMnemonic(cb);

    GridBagHelper.buildConstraints(c,0,2,1,1,0,100,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb.setConstraints(cb, c);
    interactiveArea.add(cb);

    m_mapPage.setInteractiveArea(interactiveArea);

    //Set up the wizard image.
    Image wizardLogo = ((WebApplication)MigrationApp.APP).getImage( 
                                  "images/CW_Map.gif" );
    m_mapPage.setImage(wizardLogo);

    m_wizard.addPage(m_mapPage);
  }

  /**
   * Creates only the summary page shell; _generateSummary fills it each time the map page is left.
   */
  private void _buildSummaryPage()
  {
    m_summaryPage = new ImageWizardPage();
    Image wizardLogo;
    wizardLogo = ((WebApplication)MigrationApp.APP).getImage(
                                    "images/CW_Summary.gif");
    m_summaryPage.setImage(wizardLogo);

    m_wizard.addPage(m_summaryPage);
  }

  /**
   * Builds new summary content from the current state, replacing any earlier content: the user, a
   * connection string made from host, port and server name, the selected databases, the map choice
   * and, if the project has one, the last capture date.
   */
  private void _generateSummary()
  {
    Container interactiveArea = new EwtComponent();
    GridBagLayout gb1 = new GridBagLayout();
    interactiveArea.setLayout( gb1 );
    GridBagConstraints c = new GridBagConstraints();
    EwtComponent application;
    LWLabel label;
    LWLabel labelNext;

    // Summary Information
    WizardPageText text1;
    // The summary is laid out with the same reused-constraints pattern as the other pages.
    text1 = new WizardPageText( res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_SUMMARY) );
    GridBagHelper.buildConstraints(c,0,0,1,1,100,0,
             GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTH);
    gb1.setConstraints(text1, c);
    interactiveArea.add(text1);

    // Capture information
    application = new EwtComponent();
    application.setBorderPainter(
           UIManager.createGroupBoxPainter(
                res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_DETAILS)));
    GridBagLayout gb2 = new GridBagLayout();
    application.setLayout(gb2);

    // User
    label = new LWLabel(
                  AccessUtils.getUnannotatedLabel(
                         res.getString(oracle.mtg.plugin.ui.ResConsts.SOURCE_USER )));
    GridBagHelper.buildConstraints(c,0,0,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    application.add(label);

    // User Value
    labelNext = new LWLabel( IFX_USER );

    GridBagHelper.buildConstraints(c,1,0,1,1,100,0,
             GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTH);
    gb2.setConstraints(labelNext, c);
    application.add(labelNext);

    // JDBC URL
    label = new LWLabel( res.getString( ResConsts.JDBC_URL ) );
    GridBagHelper.buildConstraints(c,0,1,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(label, c);
    application.add(label);

    // JDBC URL Value
    labelNext = new LWLabel( "..."+"://"+
                             getSourceHostName() +
                             ":" + getSourcePortNumber() +
                             ":INFORMIXSERVER=" +
                             getSourceDatabaseServerName() );

    // The connection label above joins the fields as "...://" + host + ":" + port +
    // ":INFORMIXSERVER=" + server; e.g. host h, port 9088 and server s give
    // "...://h:9088:INFORMIXSERVER=s".
    GridBagHelper.buildConstraints(c,1,1,1,1,0,0,
             GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTH);
    gb2.setConstraints(labelNext, c);
    application.add(labelNext);

    // Databases.
    label = new LWLabel(res.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES));
    GridBagHelper.buildConstraints(c,0,2,1,1,0,0,
                                   GridBagConstraints.HORIZONTAL,
                                   GridBagConstraints.NORTH);

    gb2.setConstraints(label, c);
    application.add(label);

    // Builds a comma-separated list: selected names "a", "b", "c" become "a, b, c", since the
    // separator is skipped after the last name.
    String databases = "";

    // Items are read in the order of the selected list, the same order doCapture uses.
    String[] dbNames = ( (LWDataSourceList) m_dbsToMigrate).getItems();

    for ( int i=0; i < dbNames.length; i++ )
    {
      databases += dbNames[i];

      if ( i!=dbNames.length-1 )
      {
        databases+=", ";
      }
    }

    // Databases
    WizardPageText text2 = new WizardPageText(databases,250);
    GridBagHelper.buildConstraints(c,1,2,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);

    gb2.setConstraints(text2, c);
    application.add(text2);

    // Map Source Model ?
    label = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.MAP_SOURCE_MODEL) );
    GridBagHelper.buildConstraints(c,0,3,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);

    gb2.setConstraints(label, c);
    application.add(label);

    // Map source model value
    String mapText = ( m_performMap.getState() ) ?
                       AccessUtils.getUnannotatedLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.YES) ) :
                       AccessUtils.getUnannotatedLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.NO) );

    // Yes or No text chosen from m_performMap's current state.
    labelNext = new LWLabel( mapText );

    GridBagHelper.buildConstraints(c,1,3,1,1,0,0,
                    GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTH);
    gb2.setConstraints(labelNext, c);
    application.add(labelNext);

    // If a previous capture has been made in this project, display it
    if ( ( m_oldCaptureDate != null ) &&
         ( m_oldCaptureDate.length() != 0 ) )
    {
      // The last capture row appears only when the date read in capture is neither null nor empty,
      // and it takes row 4 below the map choice.
      LWLabel label1 = new LWLabel( res.getString(oracle.mtg.plugin.ui.ResConsts.LAST_CAPTURE) );

      GridBagHelper.buildConstraints(c,0,4,1,1,0,0,
              GridBagConstraints.HORIZONTAL,
              GridBagConstraints.NORTH);

      gb2.setConstraints(label1, c);
      application.add(label1);

      LWLabel label2 = new LWLabel( m_oldCaptureDate );
      GridBagHelper.buildConstraints(c,1,4,1,1,0,0,
                      GridBagConstraints.HORIZONTAL,
                      GridBagConstraints.NORTH);
      gb2.setConstraints(label2, c);
      application.add(label2);
    }

    // Finish adding the application group component.
    GridBagHelper.buildConstraints(c,0,1,1,1,0,100,
             GridBagConstraints.HORIZONTAL,
             GridBagConstraints.NORTH);
    gb1.setConstraints(application, c);
    interactiveArea.add(application);

    //Add the interactive area.
    m_summaryPage.setInteractiveArea(interactiveArea);
    ((WizardPage) m_summaryPage).getContent().addComponentListener(this);
  }

  /**
   * The version string comes straight from the resource bundle.
   */
  public String getVersion()
  {
    return res.getString(ResConsts.CAPTURE_VERSION);
  }

  /**
   * Sets the destination on the destination model client: true calls setDestinationOLite(false,
   * false), false calls setDestinationOLite(true, true). A MigrationNoServiceException is caught
   * and ignored, leaving the destination unchanged. It reads m_integration, so that field must be
   * set first.
   */
  private void _setDestinationDatabaseType( boolean destinationOracle )
  {
    try
    {
      OracleModel oracleModel = ((UIIntegration) m_integration).getOracleModelClient();

      if ( destinationOracle )
      {
        oracleModel.setDestinationOLite( false, false );
      }
      else
      {
        oracleModel.setDestinationOLite( true, true );
      }
    }
    catch( MigrationNoServiceException e ) { };
  }

  /**
   * Index 0 is the text item added in capture; the cast relies on that item being a
   * StatusBarTextItem.
   */
  private void _setTextForStatusBarItem(String text)
  {
    ( (StatusBarTextItem) m_statusBar.getItem(0)).setText(text);
  }
}
