/*
 * Drives a three-page capture wizard and the later load and map steps. capture() builds a login
 * page, a database list and a map checkbox, and leaving the login page fetches the server's
 * databases into the list. After Finish, the chosen entries are matched back to their attributes,
 * and doCapture() saves them to the project, clears and reloads the source model and optionally
 * maps it, reporting each phase through the command progress. The service is reached through
 * _service(), which subclasses can override, and the work is done through _load() and _map().
 */
package oracle.mtg.sybase.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ComponentEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.event.Cancelable;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Attribute;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.RunAlertTask;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.mtg.sybase.server.SybaseServiceLocator;
import oracle.mtg.sybase.server.SybaseSourceModelLoad;
import oracle.mtg.sybase.server.SybaseSourceModelMap;

/**
 * Capture wizard of the Sybase plug-in: asks for the ODBC data source and login of the source
 * server and the databases to capture, then loads the source model (and maps it).
 */
public class SybaseCaptureWizard implements Migrate, WizardListener, WizardValidateListener
{
  /** What the wizard asks of the plug-in's service: the ODBC source and its databases. */
  public interface SourceService
  {
    Connection getSourceConnection() throws SQLException;
    void releaseSourceConnection(Connection conn);
    void closeSourceConnection(Connection conn);
    String getSourceUsername();
    String getSourcePassword();
    String getSourceODBCDataSource();
    void setSourceODBCDataSource(String odbcDS);
    Attribute[] getDatabases(String username, String password, String source) throws MigrationSQLException;
  }

  private static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  /**
   * Set by capture() and read later by wizardValidatePage() and doCapture(), so capture() must run
   * first.
   */
  private WorkbenchIntegration m_integration;
  private Project m_projectService;
  private int m_projectId;
  /**
   * Starts empty, so capture() matches nothing if the login page was never validated; it is
   * replaced on each validation.
   */
  private Attribute[] m_databases = new Attribute[0];

  private LWTextField m_sourceOdbcDataSource;
  private LWTextField m_sourceUsername;
  private LWPasswordField m_sourcePassword;
  private LWList m_dbsToMigrate;
  private LWCheckbox m_performMap;
  private ImageWizardPage m_sourcePage;
  private ImageWizardPage m_dbsPage;

  public Connection getSourceConnection(WorkbenchIntegration integration, String jdbcDataSource)
    throws SQLException
  {
    // The data source argument is not used; the connection comes from the service's own stored
    // source.
    return _service(integration).getSourceConnection();
  }

  public void releaseSourceConnection(WorkbenchIntegration integration, Connection connection)
  {
    _service(integration).releaseSourceConnection(connection);
  }

  public void closeSourceConnections(WorkbenchIntegration integration)
  {
  }

  public void closeSourceConnection(WorkbenchIntegration integration, Connection connection)
  {
    _service(integration).closeSourceConnection(connection);
  }

  public boolean doPostMigrationProcessing(WorkbenchIntegration integration, boolean destinationOracle)
  {
    // Always reports that no post-migration work was done.
    return false;
  }

  public boolean map(WorkbenchIntegration integration, boolean destinationOracle)
  {
    UIIntegration ui = (UIIntegration) integration;
    CommandProgress cp = ui.getCommandProgress();
    try
    {
      // Marks mapping as started, then clears dependencies and the Oracle model so the new mapping
      // starts from empty.
      ui.mappingSourceModel();
      cp.commandStarting(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL),
                         res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING), "images/remove.gif");
      ui.getDependencyClient().deleteAllDependencies();
      ui.getOracleModelClient().truncateOracleModel();
      cp.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      // The project id is read fresh from the project client, because map() may run without
      // capture() having set m_projectId.
      _map(ui, ui.getProjectClient().getProjectId());
      ui.sourceModelMapped(true);
      cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPED_SOURCE_MODEL));
      // The condition fragment limits the finished command to phase 1, the phase the capture path
      // also adds when it maps.
      cp.commandFinished("and phase = 1");
      return true;
    }
    catch (MigrationException e)
    {
      // A failed mapping leaves the model flagged as unmapped and the command reported as failed,
      // and the method returns false.
      ui.sourceModelMapped(false);
      cp.commandFailed(e.reason);
    }
    catch (MigrationStopException e)
    {
      // A stop is reported as a finished command with an aborted message rather than as a failure,
      // and the cancel state is cleared.
      ui.sourceModelMapped(false);
      CancelOperation.clear();
      cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_ABORTED));
      cp.commandFinished("and phase = 1");
    }
    return false;
  }

  public boolean capture(WorkbenchIntegration integration)
  {
    m_integration = integration;
    UIIntegration ui = (UIIntegration) integration;
    Wizard wizard = new Wizard();
    WizardDialog wd = new WizardDialog(wizard, ui.getFrame(), true);
    // The project id and saved login details are read before any page is built. Any failure here
    // shows an alert and ends the capture before the dialog opens.
    try
    {
      m_projectService = ui.getProjectClient();
      m_projectId = m_projectService.getProjectId();
      SourceService service = _service(ui);
      m_sourceOdbcDataSource = new LWTextField(service.getSourceODBCDataSource(), 20);
      m_sourceUsername = new LWTextField(service.getSourceUsername(), 20);
      m_sourcePassword = new LWPasswordField(service.getSourcePassword(), 20);
    }
    catch (Exception e)
    {
      new RunAlertTask(MigrationApp.APP_FRAME, res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                       e.getMessage());
      return false;
    }
    EwtContainer source = _form(new String[] {oracle.mtg.plugin.ui.ResConsts.ODBC_DATA_SOURCE,
        oracle.mtg.plugin.ui.ResConsts.SOURCE_USER, oracle.mtg.plugin.ui.ResConsts.SOURCE_PASSWORD},
      new java.awt.Component[] {m_sourceOdbcDataSource, m_sourceUsername, m_sourcePassword});
    m_sourcePage = new ImageWizardPage(source, null);
    // Only the login page gets the validate listener, so the database and map pages move on
    // without checks.
    m_sourcePage.addWizardValidateListener(this);
    m_dbsToMigrate = new LWList(8, true);
    m_dbsPage = new ImageWizardPage(_form(new String[] {oracle.mtg.plugin.ui.ResConsts.DATABASES},
                                          new java.awt.Component[] {m_dbsToMigrate}), null);
    // the question wrapped above its Yes box, as the other plug-ins' wizards ask it
    m_performMap = new LWCheckbox(res.getString(oracle.mtg.plugin.ui.ResConsts.YES), true);
    EwtContainer mapPage = new EwtContainer(new java.awt.BorderLayout());
    mapPage.add(new oracle.mtg.migrationUI.WizardPageText(res.getString(oracle.mtg.plugin.ui.ResConsts.PERFORM_MAP)),
                java.awt.BorderLayout.NORTH);
    mapPage.add(m_performMap, java.awt.BorderLayout.CENTER);
    wizard.addPage(m_sourcePage);
    wizard.addPage(m_dbsPage);
    wizard.addPage(new ImageWizardPage(mapPage, null));
    wizard.addWizardListener(this);
    wd.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD));
    // A cancelled or closed dialog captures nothing.
    if (!wd.runDialog())
      return false;
    // Selected labels are matched back to their attributes by value, and the result keeps the
    // server's order, not the selection order. For example, databases (1,a),(2,b),(3,c) with c and
    // a selected give [(1,a),(3,c)].
    String[] selected = m_dbsToMigrate.getSelectedItems();
    Vector chosen = new Vector();
    for (int i = 0; i < m_databases.length; i++)
      for (int j = 0; j < selected.length; j++)
        if (m_databases[i].value.equals(selected[j]))
          chosen.addElement(m_databases[i]);
    Attribute[] dbs = new Attribute[chosen.size()];
    chosen.copyInto(dbs);
    // The map flag comes from the checkbox, which starts checked.
    return doCapture(m_sourceOdbcDataSource.getText(), m_sourceUsername.getText(),
                     m_sourcePassword.getText(), dbs, m_performMap.getState());
  }

  /**
   * Saves the source details and the chosen databases in the project, then truncates and loads
   * the source model of those databases and maps it when map is set.
   */
  private boolean doCapture(String dataSource, String username, String password, Attribute[] dbs, boolean map)
  {
    UIIntegration ui = (UIIntegration) m_integration;
    CommandProgress cp = ui.getCommandProgress();
    try
    {
      cp.commandStarting(res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_CAPTURE_DETAILS),
                         res.getString(oracle.mtg.plugin.ui.ResConsts.SAVING), "images/load.gif");
      // Login details are stored under fixed keys with index 0. Old database entries are deleted
      // first so that only the current choice remains, and each database is stored with its id as
      // the index.
      m_projectService.setAttribute(m_projectId, "SOURCE_ODBC_DSN", 0, dataSource);
      m_projectService.setAttribute(m_projectId, "SOURCE_USERNAME", 0, username);
      m_projectService.setAttribute(m_projectId, "SOURCE_PASSWORD", 0, password);
      m_projectService.deleteAttribute(m_projectId, "SOURCE_DATABASE");
      for (int i = 0; i < dbs.length; i++)
        m_projectService.setAttribute(m_projectId, "SOURCE_DATABASE", dbs[i].id, dbs[i].value);
      // The service is given the new data source as well as the project.
      _service(ui).setSourceODBCDataSource(dataSource);

      // Order matters: the mapped flag is cleared, the source model of these databases is
      // truncated, dependencies and the Oracle model are cleared, and only then is the source
      // model loaded, so no stale mapping survives a reload.
      ui.sourceModelMapped(false);
      ui.loadingSourceModel();
      cp.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_SOURCE_MODEL));
      _load(ui, dbs, true);
      ui.getDependencyClient().deleteAllDependencies();
      ui.getOracleModelClient().truncateOracleModel();
      cp.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_SOURCE_MODEL));
      _load(ui, dbs, false);
      ui.sourceModelLoaded(true);
      // Mapping runs only when the checkbox was left checked. The finishing condition then spans
      // both phases; otherwise it covers only phase 0.
      if (map)
      {
        ui.mappingSourceModel();
        cp.setProgressTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
        _map(ui, m_projectId);
        ui.sourceModelMapped(true);
        cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_COMPLETE));
        cp.commandFinished("and (phase = 0 or phase = 1)");
      }
      else
      {
        cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_COMPLETE));
        cp.commandFinished("and phase = 0");
      }
      return true;
    }
    catch (MigrationException e)
    {
      // Unlike the stop case, a failure only reports the reason and leaves the model flags as the
      // completed steps set them.
      cp.commandFailed(e.reason);
    }
    catch (MigrationStopException e)
    {
      ui.sourceModelMapped(false);
      cp.setProgressMessage(res.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_ABORTED));
      cp.commandFinished("and (phase = 0 or phase = 1)");
      // The cancel state is cleared only after the abort has been reported.
      CancelOperation.clear();
    }
    return false;
  }

  /**
   * Lays out one row per label: the looked-up label text plus a colon in column 0, and its field
   * stretched horizontally in column 1. labels and fields must be the same length, and a shorter
   * fields array throws. The single constraints object can be reused because GridBagLayout stores
   * a copy on each setConstraints call.
   */
  private EwtContainer _form(String[] labels, java.awt.Component[] fields)
  {
    EwtContainer p = new EwtContainer();
    GridBagLayout gb = new GridBagLayout();
    p.setLayout(gb);
    GridBagConstraints c = new GridBagConstraints();
    c.anchor = GridBagConstraints.NORTHWEST;
    c.insets = new java.awt.Insets(4, 4, 4, 4);
    for (int i = 0; i < labels.length; i++)
    {
      c.gridy = i;
      c.gridx = 0;
      c.fill = GridBagConstraints.NONE;
      LWLabel label = new LWLabel(res.getString(labels[i]) + ":");
      gb.setConstraints(label, c);
      p.add(label);
      c.gridx = 1;
      c.fill = GridBagConstraints.HORIZONTAL;
      gb.setConstraints(fields[i], c);
      p.add(fields[i]);
    }
    return p;
  }

  /** Leaving the login page lists the databases of the source server; a failed login stays there. */
  public void wizardValidatePage(WizardEvent e)
  {
    if (e.getPage() != m_sourcePage)
      return;
    try
    {
      // The list and m_databases are both replaced each time the page is left, so going back and
      // changing the login refreshes the choices.
      m_databases = _service(m_integration).getDatabases(
        m_sourceUsername.getText(), m_sourcePassword.getText(), m_sourceOdbcDataSource.getText());
      m_dbsToMigrate.removeAll();
      for (int i = 0; i < m_databases.length; i++)
        m_dbsToMigrate.add(m_databases[i].value);
    }
    catch (MigrationSQLException ex)
    {
      new RunAlertTask(MigrationApp.APP_FRAME, res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                       ex.reason);
      ((Cancelable)e).cancel();
    }
  }

  /** The source service; the SQL Server 6 plug-in's wizard gives its own. */
  protected SourceService _service(oracle.mtg.migrationServer.ServiceAccess integration)
  {
    // Each call goes through the locator, so a different integration swaps the shared service.
    return SybaseServiceLocator.getServiceInstance(integration);
  }

  /** Truncates (or loads) the source model of the databases. */
  protected void _load(UIIntegration ui, Attribute[] dbs, boolean truncate)
    throws MigrationException, MigrationStopException
  {
    // The truncate flag picks the call, and a new loader is created each time.
    if (truncate)
      new SybaseSourceModelLoad(ui).truncateSourceModel(dbs);
    else
      new SybaseSourceModelLoad(ui).loadSourceModel(dbs);
  }

  /**
   * Maps the project's source model with a fresh mapper; it can be overridden like _load().
   */
  protected void _map(UIIntegration ui, int projectId) throws MigrationException, MigrationStopException
  {
    new SybaseSourceModelMap(ui).mapSourceModel(projectId);
  }

  /**
   * Wizard and component events need no handling here; page validation is the only hook used.
   */
  public void wizardSelectionChanged(WizardEvent e) { }
  public void wizardApplyState(WizardEvent e) { }
  public void wizardCanceled(WizardEvent e) { }
  public void wizardFinished(WizardEvent e) { }
  public void componentHidden(ComponentEvent e) { }
  public void componentMoved(ComponentEvent e) { }
  public void componentResized(ComponentEvent e) { }
  public void componentShown(ComponentEvent e) { }
}
