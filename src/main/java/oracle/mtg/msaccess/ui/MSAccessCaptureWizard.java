package oracle.mtg.msaccess.ui;

import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridCellSelectListener;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.ImageWizardPage;
import oracle.ewt.wizard.Wizard;
import oracle.ewt.wizard.WizardDialog;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardListener;
import oracle.ewt.wizard.WizardValidateListener;
import oracle.mtg.migration.CancelOperation;
import oracle.mtg.migration.MigrationBadIdException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.MigrationSourceModelException;
import oracle.mtg.migration.MigrationSourceModelMapException;
import oracle.mtg.migration.MigrationStopException;
import oracle.mtg.migrationServer.Project;
import oracle.mtg.migrationServer.ServiceAccess;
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
import oracle.mtg.msaccess.common.Helper;
import oracle.mtg.msaccess.server.MSAccessPostMigration;
import oracle.mtg.msaccess.server.MSAccessService;
import oracle.mtg.msaccess.server.MSAccessServiceLocator;
import oracle.mtg.msaccess.server.MSAccessSourceModelLoad;
import oracle.mtg.msaccess.server.MSAccessSourceModelMap;
import oracle.mtg.msaccess.xml.XMLUtils;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.CommandProgress;
import oracle.mtg.plugin.ui.Migrate;
import oracle.mtg.plugin.ui.WorkbenchIntegration;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * MS Access-specific Capture Wizard.
 */
public final class MSAccessCaptureWizard implements Migrate, WizardListener,
                 WizardValidateListener, GridCellSelectListener,
                 ComponentListener, ActionListener, FocusListener, ResConsts
{

  /**
   * Called from plugin code in order to get a source connection for
   * the given DSN name.
   * @param integration a reference to the WorkbenchIntegration argument
   * @param dsnName the name of the Data Source Name to be connected to.
   */
  public Connection getSourceConnection(WorkbenchIntegration integration, String dsnName) throws SQLException
  {
    // The service is looked up per integration on every call, so connections come from that
    // integration's service instance.
    return MSAccessServiceLocator.getServiceInstance(integration).getSourceConnection(dsnName);
  }


  /**
   * Called from plugin code in order to release a source connection.
   * @param integration a reference to the WorkbenchIntegration argument
   * @param connection the SQL connection to be released
   */
  public void releaseSourceConnection(WorkbenchIntegration integration,
                                      Connection            connection)
  {
    MSAccessServiceLocator.getServiceInstance(integration).releaseSourceConnection(connection);
  }


  /**
   * Closes all the source connections.
   * @param integration a reference to the WorkbenchIntegration argument
   */
  public void closeSourceConnections(WorkbenchIntegration integration)
  {
    MSAccessServiceLocator.getServiceInstance(integration).closeSourceConnections();
  }


  /**
   * Closes the given source connection.
   * @param integration a reference to the WorkbenchIntegration argument
   * @param connection the SQL connection to be closed
   */
  public void closeSourceConnection(WorkbenchIntegration integration,
                                    Connection            connection)
  {
    MSAccessServiceLocator.getServiceInstance(integration).closeSourceConnection(connection);
  }


  /**
   * Implementation of Migrate.map().
   */
  public boolean map(WorkbenchIntegration integration,
                     boolean              destinationOut8i)
  {
    boolean retCode         = false;
    _integration            = integration;

    // set the destination database type
    _setDestinationDatabaseType(destinationOut8i);

    // map() reuses the same progress sequence as capture: clear dependencies, truncate the Oracle
    // model, then map. Only the source model is kept.
    CommandProgress cmdProgress = ((UIIntegration)integration).getCommandProgress();

    try
    {
      // indicate that mapping is about to start
      ((UIIntegration)integration).mappingSourceModel();
      cmdProgress.commandStarting(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL),
            _sRes.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING),
            "images/remove.gif");

      // delete all dependencies
      ((UIIntegration)integration).getDependencyClient().deleteAllDependencies();

      ((UIIntegration)integration).getOracleModelClient().truncateOracleModel();
      cmdProgress.setProgressTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      cmdProgress.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING));
      cmdProgress.setProgressImage("images/map.gif");

      // Mapping uses the current project id fetched fresh from the project client, not the cached
      // _projectId from capture().
      new MSAccessSourceModelMap(integration).mapSourceModel(((UIIntegration)integration).getProjectClient().getProjectId());
      // indicate that mapping is complete
      ((UIIntegration)integration).sourceModelMapped(true);

      cmdProgress.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPED_SOURCE_MODEL));
      cmdProgress.commandFinished("and phase = 1");
      // This returns true only when mapping finished. Any MigrationException or stop leaves it
      // false and marks the source model unmapped.
      retCode = true;
    }
    catch (MigrationException me)
    {
      ((UIIntegration)integration).sourceModelMapped(false);
      cmdProgress.commandFailed(me.reason);
    }
    catch (MigrationStopException mse)
    {
      ((UIIntegration)integration).sourceModelMapped(false);
      // indicate that mapping has been aborted
      CancelOperation.clear();
      // A stop is reported as a finished command with an aborted message, not as a failure. The
      // cancel state is cleared first.
      cmdProgress.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_ABORTED));
          cmdProgress.commandFinished("and phase = 1");
    }

    return retCode;
  }


  /**
   * Implementation of Migrate.capture().
   */
  public boolean capture(WorkbenchIntegration integration)
  {
    // Determine whether the current agent is running on Windows NT or not
    _isWindowsOS   = ((ServiceAccess)integration).getDatabaseAccess().isWindowsOS();

    // Build the MS Access ODBC DSN once
    if (!_odbcDsnCreated)
    {
      // The DSN is created at most once per loaded class, since the flag is static. If creation
      // fails the flag stays false, and the next capture() tries again.
      try
      {
        Helper.createMSAccessOdbcDsn();
        _odbcDsnCreated = true;
      }
      catch (Exception e)
      {
        new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), e.getMessage());
        return false;
      }
    }

    // A fresh wizard and dialog are built on every capture() call. The field initialiser's Wizard
    // is replaced here.
    _wizard = new Wizard();
    _wd     = new WizardDialog(_wizard, ((UIIntegration)integration).getFrame(), true);

    // The status bar is hidden but must exist before any page is selected.
    // _setTextForStatusBarItem writes to its item 0.
    m_statusBar  = new StatusBar();
    m_statusBar.addItem(new StatusBarTextItem(""));
    m_statusBar.setVisible(false);
    _wd.add(m_statusBar);

    _integration = integration;

    // Initialize the helper for this integration
    Helper.init(_integration);

    try
    {
      _projectService = ((UIIntegration)integration).getProjectClient();
      _projectId      = _projectService.getProjectId();

      // remember the previous project settings
      _oldPerformMap = !_projectService.getSingleAttribute(_projectId, "PERFORM_MAP", 0).equals("0");

      // This date is kept for the summary page. _runDialog() clears the stored capture date once
      // the user confirms.
      _oldCaptureDate = _projectService.getCaptureDate();
    }
    catch (Exception e)
    {
      // Any failure reading the project attributes aborts the capture before the wizard is shown.
      new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), e.getMessage());
      return false;
    }

    return _runDialog();
  }


  /**
   * Implementation of Migrate.getVersion().
   */
  public String getVersion()
  {
    return _sRes.getString(ResConsts.CAPTURE_VERSION);
  }


  public void focusGained(FocusEvent e)
  {
  }


  public void focusLost(FocusEvent e)
  {
  }


  public void actionPerformed(ActionEvent e)
  {
    if (e.getActionCommand().equals("ADD_DB"))
    {
      // Native file dialog, filtered on .xml files
      FileDialog fd       = new FileDialog(MigrationApp.APP_FRAME,
                                           "Select XML File", FileDialog.LOAD);

      // filter by .xml files
      fd.setFile("*.xml");

      // If no directory used yet, start in the working directory
      if (_lastOpenedDirectory == null)
      {
        _lastOpenedDirectory = System.getProperty("user.dir");
      }

      // set the directory for the FileDialog
      fd.setDirectory(_lastOpenedDirectory);
      fd.setVisible(true);

      // If user hits cancel, get null for file.
      if (fd.getFile() == null)
      {
        return;
      }

      // save the directory as the new last viewed directory and retrieve the absolute path of the selected file
      _lastOpenedDirectory = fd.getDirectory();
      // The directory and file name from the dialog are joined directly and then made absolute.
      // The absolute form is what the vector stores and what duplicates are checked against.
      String selectedFile  = new File(fd.getDirectory() + fd.getFile()).getAbsolutePath();

      // If no items in vector
      if (_selectedXmlFiles.isEmpty())
      {
        // The file is processed before it is added, so a file that fails processing never enters
        // the list. The wait cursor is reset on both paths.
        try
        {
          // Set the wait cursor
          Utils.setCursor(3, _wd);

          // Process the selected XML file
          XMLUtils.processXmlFile(selectedFile, true);

          // Set the cursor back to normal
          Utils.setCursor(0, _wd);
        }
        catch (Exception ee)
        {
          // Set the cursor back to normal
          Utils.setCursor(0, _wd);

          // Display alert
          new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), ee.getMessage());

          // Return from here
          return;
        }
        // Only one XML file is allowed, which is why the add button is disabled once the list is
        // non-empty.
        _selectedXmlFiles.addElement(selectedFile);

        // Repopulate grid
        _repopulateGrid();

        // Disable the AddDbButton
        _addDbButton.disable();
      }
      else
      {
        // Search if the selected file is already in the vector
        if (_selectedXmlFiles.contains(selectedFile))
        {
          // Display alert
          new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                         selectedFile + _sRes.getString(ResConsts.ALERT_ALREADY_SELECTED));
        }
        else
        {
          // Display alert
          new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME),
                         _sRes.getString(ResConsts.ONLY_SINGLE_XML_FILE_PERMITTED));
        }
      }
    }
    else if (e.getActionCommand().equals("REMOVE_DB"))
    {
      // Get row from grid
      Grid         theGrid      = _dbList.getGrid();
      // The row comes from the focus cell, and blank rows are ignored. Removing a path re-enables
      // Add because the list becomes empty.
      int          row          = theGrid.getFocusCell().row;
      String       rowData      = (String)theGrid.getDataSource().getData(0, row);
      if ((rowData != null) && (rowData.length() > 0))
      {
        String tableName     = (String)theGrid.getDataSource().getData(0, row);

        _selectedXmlFiles.removeElement(tableName);
        _repopulateGrid();

        // Enable the AddDbButton
        _addDbButton.enable();
      }
    }
    else if (e.getActionCommand().equals("REMOVE_ALL_DB"))
    {
      // REMOVE_ALL_DB clears the list and grid but does not change the add button state.
      _selectedXmlFiles.removeAllElements();
      _repopulateGrid();
    }
  }


  public void cellSelecting(GridEvent e)
  {
  }


  public void cellSelected(GridEvent e)
  {
    // A filled row is selected whole, while a click on a blank row is deselected. Because of this,
    // only rows holding a path can be selected.
    String rowData = (String)_dbList.getGrid().getDataSource().getData(0, e.getRow());
    if ((rowData != null) && (rowData.length() > 0))
    {
      _dbList.getGrid().getGridSelection().setRowSelected(e.getRow(), true);
    }
    else
    {
      _dbList.getGrid().getGridSelection().setCellSelected(e.getColumn(), e.getRow(), false);
    }
  }


  public void cellDeselecting(GridEvent e)
  {
  }


  public void cellDeselected(GridEvent e)
  {
  }

/*------------------------------------------------------------------------*/

 /**
   * WizardValidateListener interface.
   * This is called when any wizard page has its Next button pressed.
   * Cancel the event if the page has not been completed.
   *
   * @param theEvent the validation event
   */

  public void wizardValidatePage(WizardEvent theEvent)
  {
    ImageWizardPage page      = (ImageWizardPage)theEvent.getPage();

    // Only the selection page can block Next. An empty file list shows an alert and cancels the
    // event, keeping the user on the page.
    if (page == _introPage)
    {
      // nothing to validate
    }

    else if (page == _dbSelectionPage)
    {
      // an XML file must have been selected
      if (_selectedXmlFiles.isEmpty())
      {
        new RunAlertTask(_wd, _sRes.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME), _sRes.getString(ResConsts.NO_XML_FILE_SPECIFIED));
        ((Cancelable)theEvent).cancel();
      }
    }

    else if (page == _dtmapPage)
    {
      // nothing to validate
    }

    else if (page == _mapPage)
    {
      // Pressing Next on the map page rebuilds the summary's interactive area each time. Going
      // back and changing the map choice or the file is then reflected. The summary page has no
      // content until this has run once.
      _generateSummary();
    }

    else if (page == _summaryPage)
    {
      // nothing to validate
    }
  }


  /**
   * WizardListener interface.
   * This is called when a wizard page is about to become
   * active. A change in the active page (selection) will occur
   * directly after this method completes.
   *
   * @param theEvent the selection event
   */
  public void wizardSelectionChanged(WizardEvent theEvent)
  {
    String title         = "";
    ImageWizardPage page = (ImageWizardPage)theEvent.getPage();

    if (page == _introPage)
    {
        title = ": " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME);
        _wizard.setHelpTopic("cwwel");
        _setTextForStatusBarItem(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_INTRO_PAGE));
    }
    else if (page == _dbSelectionPage)
    {
        // Only the three middle pages are numbered, as "Step n of 3". The intro and summary pages
        // get plain titles.
        title = ", " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 1" +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "3: " +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS);
        _wizard.setHelpTopic("cwstep1");
        _setTextForStatusBarItem(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DB_SELECTION_PAGE));
    }
    else if (page == _dtmapPage)
    {
        title = ", " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 2" +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "3: " +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP);
        _wizard.setHelpTopic("cwstep2");
        _setTextForStatusBarItem(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_DATA_TYPE_MAPPINGS_PAGE));
    }
    else if (page == _mapPage)
    {
        title = ", " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.STEP) + " 3" +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.OF) + "3: " +
        _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL);
        _wizard.setHelpTopic("cwstep3");
        _setTextForStatusBarItem(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_CREATE_ORACLE_MODEL_PAGE));
    }
    else if (page == _summaryPage)
    {
        title = ": " + _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY);
        _wizard.setHelpTopic("cwsum");
        _setTextForStatusBarItem(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.ACCESSIBLE_SUMMARY_PAGE));
    }
    _wd.setTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD) + title);
  }


  /**
   * WizardListener interface.
   * This is called when a wizard page is about to become the
   * active page and its corresponding component is made visible.
   * @param theEvent the apply-state event
   */
  public void wizardApplyState(WizardEvent theEvent){}


  /**
   * WizardListener interface.
   * This is called when a wizard has completed
   * @param theEvent the finish event
   */
  public void wizardFinished(WizardEvent theEvent){}

  /**
   * WizardListener interface.
   * This is called when a wizard has been canceled
   * @param theEvent the cancel event
   */
  public void wizardCanceled(WizardEvent theEvent)
  {
    ImageWizardPage page = (ImageWizardPage)theEvent.getPage();
    if (page == _dbSelectionPage)
    {
    }
  }

  /**
   * ComponentListener interface.
   * This is called when a component is shown
   *
   * @param theEvent a ComponentEvent that occurred
   */
  public void componentShown(ComponentEvent theEvent)
  {
  }


  /**
   * ComponentListener interface.
   * This is called when a component is hidden
   *
   * @param theEvent a ComponentEvent that occurred
   */
  public void componentHidden(ComponentEvent theEvent)
  {
  }


  /**
   * ComponentListener interface.
   * This is called when a component is moved
   *
   * @param theEvent a ComponentEvent that occurred
   */
  public void componentMoved(ComponentEvent theEvent)
  {
  }


  /**
   * ComponentListener interface.
   * This is called when a component is resized
   *
   * @param theEvent a ComponentEvent that occurred
   */
  public void componentResized(ComponentEvent theEvent)
  {
  }


  /**
   * Shows the MS Access-specific post-migration dialog box and processes the
   * user's post-migration information
   */
  public boolean doPostMigrationProcessing(WorkbenchIntegration integration,
                                           boolean              bMapSource)
  {
    boolean retCode = true;
    _integration    = integration;

    boolean      removeLocalTables  = false;
    boolean      bPending       = true;

    try
    {
      Project projectIntf = ((UIIntegration) _integration).getProjectClient();
      // If the state query throws, bPending stays true, so the post-migration dialog is still
      // offered.
      bPending  = projectIntf.isStateSet(8);
    }
    catch (Exception e)
    {
      System.out.println("" + e.getMessage());
    }

    // With no mapping requested and no pending state, nothing is shown and the method returns
    // true.
    if (bMapSource || bPending)
    {
      PostMigrationDialog pmd = new PostMigrationDialog(integration);
      if (pmd.run())
      {
        String userid    = pmd.getUsername();
        String password  = pmd.getPassword();
        String service   = pmd.getService();
        removeLocalTables = pmd.removeLocalTables();

        Alert alert = new Alert(MigrationApp.APP_FRAME, _sRes.getString(ResConsts.CONFIRM_MODIFY_ACCESS_DB), 1,
                                3);
        alert.setTitle(_sRes.getString(ResConsts.MODIFY_ACCESS_DB_TITLE));
        WindowUtils.centerWindow(alert, MigrationApp.APP_FRAME);

        // Only a result of 1 runs the post-migration step. The alert is disposed in both branches
        // before anything else happens.
        if (1 == alert.runAlert())
        {
          ((BufferedDialog) alert).dispose();
          MSAccessPostMigration postMigration = new MSAccessPostMigration(_integration, bMapSource);
          postMigration.doPostMigration(userid, password, service, removeLocalTables);
        }
        else
        {
            ((BufferedDialog) alert).dispose();
            retCode = false;
        }
      }
      else
      {
        // Cancelling the post-migration dialog returns false without showing the confirmation.
        retCode = false;
      }
    }

    return retCode;
  }


  /**
   * Simple method that removes all the rows from the grid and then
   * repopulates it from the selected Items.
   */
  private void _repopulateGrid()
  {
    // Get the grid
    Grid theGrid = _dbList.getGrid();

    // delete all rows from the grid
    for (int i = 0; i < theGrid.getRowCount(); i++)
    {
      // Rows are blanked rather than removed, so the grid keeps its fixed row count. Blank rows
      // are what cellSelected and REMOVE_DB treat as empty.
      theGrid.getDataSource().setData(0, i, "");
    }

    // Repopulate the grid with the selected items
    int currRow = 0;
    // Paths are written from row 0 down in vector order, so row i holds element i.
    for (Enumeration e = _selectedXmlFiles.elements() ; e.hasMoreElements() ;)
    {
      String currFileName = (String)e.nextElement();
      theGrid.getDataSource().setData(0, currRow, currFileName);
      currRow++;
    }

    // Select the first row in the grid when it's refreshed
    if (!_selectedXmlFiles.isEmpty())
    {
      // Row 0 is deselected when the list is empty, so no stale highlight remains after a removal.
      theGrid.getGridSelection().setRowSelected(0, true);
    }
    else
    {
      theGrid.getGridSelection().setRowSelected(0, false);
    }
  }


  /**
   * Runs the capture wizard
   */
  private boolean _runDialog()
  {
    CommandProgress currCP = ((UIIntegration)_integration).getCommandProgress();
    try
    {
      _service = MSAccessServiceLocator.getClientInstance(_integration);

      _wizard.addWizardListener(this);

      // This must be read before _buildIntroPage(), which initialises the "show page" checkbox
      // from it. Any stored value other than "0" counts as true.
      _bShowFirstPage = !_projectService.getSingleAttribute(_projectId, "SHOW_CAPTURE_INTRO_PAGE", 0).equals("0");

      _buildIntroPage();
      _buildDbSelectionPage();
      _buildDataTypeMapPage();
      _buildMapPage();
      _buildSummaryPage();

      _wizard.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
      _wizard.setHelpTopic("cwwel");

      _wd.setResizable(false);
      _wd.setTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_WIZARD) + ": " +
                   _sRes.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME));

      // When the intro page is turned off, the wizard opens straight on the selection page. The
      // dialog title still reads Welcome until the selection-change listener runs.
      if (!_bShowFirstPage)
      {
        _wizard.selectPage(_dbSelectionPage);
      }

      // Capture runs only when the dialog returns true. Cancelling returns false without touching
      // the project or the models.
      if (_wd.runDialog())
      {
        // clear the capture date
        _projectService.setCaptureDate("");

        // this actually performs the capture process
        doCapture(currCP);

        return true;
      }
    }
    catch(MigrationException me)
    {
      ((UIIntegration)_integration).sourceModelLoaded(false);
      currCP.commandFailed(me.reason);
      CancelOperation.clear();
    }
    catch (MigrationStopException mse)
    {
      ((UIIntegration)_integration).sourceModelLoaded(_bLoadCompletedSuccessfully);
      ((UIIntegration)_integration).sourceModelMapped(false);

      // tell the user that the operation has been aborted
      currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_ABORTED));
      currCP.commandFinished("and (phase = 0 or phase = 1)");
      CancelOperation.clear();
    }
    return false;
  }


  /**
   * Method that clears the existing model and then does a capture with the
   * selected parameters
   */
  private void doCapture(CommandProgress currCP) throws MigrationStopException,
                                                        MigrationBadIdException,
                                                        MigrationNoServiceException,
                                                        MigrationSourceModelMapException,
                                                        MigrationSourceModelException,
                                                        MigrationSQLException
  {
    // The Yes/No radio state is read once here. Both the announcement text and whether mapping
    // runs below depend on it.
    _bMapSourceModel = _performMap.getState();

    // Announce the save step
    if (_bMapSourceModel)
    {
      currCP.commandStarting(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_CAPTURE_DETAILS),
                             _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SAVING), "images/load.gif");
    }
    else
    {
      currCP.commandStarting(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SAVING_LOADING_DETAILS),
                             _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SAVING), "images/load.gif");
    }

    // The following are properties of this particular migration project so
    // they are saved immediately prior to the start of the load.
    _projectService.setAttribute(_projectId, "SHOW_CAPTURE_INTRO_PAGE", 0, _showFirstPage.getState() ? "1" : "0");
    // The DSN stored on the project, the one given to the service and the one shown in the summary
    // all come from _getSourceOdbcDataSource(). They stay equal only while that method returns a
    // constant.
    _projectService.setAttribute(_projectId, "SOURCE_ODBC_DSN",         0, _getSourceOdbcDataSource());

    // the service uses the same ODBC DSN as the project
    _service.setSourceODBCDataSource(_getSourceOdbcDataSource());


    // save 'PERFORM_MAP' boolean attribute
    _projectService.setAttribute(_projectId, "PERFORM_MAP",   0, _performMap.getState() ? "1" : "0");
    // Capture always sets the non-OLite destination, whatever map() last set.
    _setDestinationDatabaseType(true);

    // save the data type map
    m_dataMapHandler.saveDataTypeMappings();

    // indicate that we are clearing the relational model
    ((UIIntegration)_integration).sourceModelMapped(false);
    _bLoadCompletedSuccessfully = false;

    // Mapping is marked invalid first, and the source model is then truncated. Dependencies are
    // deleted before the Oracle model is truncated, and loading starts only after both models are
    // empty.
    currCP.setProgressTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_SOURCE_MODEL));
    currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING));
    currCP.setProgressImage("images/remove.gif");
    // clear out all relational model tables
    MSAccessSourceModelLoad load = new MSAccessSourceModelLoad(_integration);
    load.truncateSourceModel();

    // This step has its own title but keeps the "clearing" message and image set above.
    currCP.setProgressTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CLEARING_ORACLE_MODEL));

    // delete all dependencies
    ((UIIntegration)_integration).getDependencyClient().deleteAllDependencies();

    // clear out all oracle model tables
    ((UIIntegration)_integration).getOracleModelClient().truncateOracleModel();


    // indicate that load is beginning
    ((UIIntegration)_integration).loadingSourceModel();

    currCP.setProgressTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_SOURCE_MODEL));
    currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.LOADING));
    currCP.setProgressImage("images/load.gif");

    // load the source model from the selected XML files
    load.loadSourceModel(_selectedXmlFiles);

    // indicate that load has completed
    ((UIIntegration)_integration).sourceModelLoaded(true);
    // This is set only after the load returns, so a stop raised during mapping still reports the
    // source model as loaded in _runDialog's stop handler.
    _bLoadCompletedSuccessfully = true;

    // if the user has chosen to map the source model:
    if (_bMapSourceModel)
    {
      ((UIIntegration)_integration).mappingSourceModel();
      currCP.setProgressTitle(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING_SOURCE_MODEL));
      currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAPPING));
      currCP.setProgressImage("images/map.gif");

      new MSAccessSourceModelMap(_integration).mapSourceModel(_projectId);
      // indicate that mapping has completed
      ((UIIntegration)_integration).sourceModelMapped(true);
      currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_COMPLETE));
      currCP.commandFinished("and (phase = 0 or phase = 1)");
    }
    else
    {
      currCP.setProgressMessage(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.LOADING_COMPLETE));
      // The phase clause records which phases ran. Load alone is phase 0, load plus map is "phase
      // = 0 or phase = 1", and map() alone is phase 1.
      currCP.commandFinished("and phase = 0");
    }

  }


  /**
   * Build the introduction wizard page
   */
  private void _buildIntroPage()
  {

    _introPage = new ImageWizardPage();
    Image image  = ((WebApplication)MigrationApp.APP).getImage("images/CW_Intro.gif");
    _introPage.setImage(image);

    // create and setup the page interactive area
    Container pg      = new EwtComponent();
    GridBagLayout     gridbag   = new GridBagLayout();
    pg.setLayout(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();

    // Small message at the top of the page
    WizardPageText msg1 = new WizardPageText(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_INTRO));
    // A single GridBagConstraints is reused for every component. Each buildConstraints call fully
    // resets it before setConstraints copies it.
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 100, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(msg1, constraints);
    pg.add(msg1);


    // page description

    EwtComponent pDesp = new EwtComponent();
    pDesp.setBorderPainter(UIManager.createGroupBoxPainter(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_PAGES)));
    GridBagLayout          slayout = new GridBagLayout();
    pDesp.setLayout(slayout);

    LWLabel pintro = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.WELCOME));
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 100, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(pintro, constraints);
    pDesp.add(pintro);

    LWLabel ptable = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DBS));
    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 0,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(ptable, constraints);
    pDesp.add(ptable);

    LWLabel pdataTypeMap = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_DATATYPEMAP));
    GridBagHelper.buildConstraints(constraints, 0, 2, 1, 1, 0, 0,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(pdataTypeMap, constraints);
    pDesp.add(pdataTypeMap);

    LWLabel pMap = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SELECT_MAPSOURCEMODEL));
    GridBagHelper.buildConstraints(constraints, 0, 3, 1, 1, 0, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(pMap, constraints);
    pDesp.add(pMap);

    LWLabel psummary = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SUMMARY));
    // The extra vertical weight on the last label pushes the spare space below the list of page
    // names.
    GridBagHelper.buildConstraints(constraints, 0, 4, 1, 1, 0, 100,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(psummary, constraints);
    pDesp.add(psummary);

    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(pDesp, constraints);
    pg.add(pDesp);


    // box to tick to ask whether they want to see this page next time
    _showFirstPage = new LWCheckbox(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_PAGE));
    AccessUtils.setAccessibleDescription(_showFirstPage,
                                         _sRes.getString(oracle.mtg.plugin.ui.ResConsts.SHOW_INTRO_PAGE_DESCRIPTION));
    AccessUtils.processMnemonic(_showFirstPage);

    _showFirstPage.setState(_bShowFirstPage);

    // Weight 100 with a SOUTH anchor keeps the checkbox at the bottom of the page.
    GridBagHelper.buildConstraints(constraints, 0, 2, 1, 1, 0, 100,
                 GridBagConstraints.HORIZONTAL, GridBagConstraints.SOUTH);
    gridbag.setConstraints(_showFirstPage, constraints);
    pg.add(_showFirstPage);

    // add the page interactive area to the wizard component
    _introPage.setInteractiveArea(pg);

    // Add the page to the wizard
    _wizard.addPage(_introPage);

  }


  /**
   * Build the database selection wizard page
   */
  private void _buildDbSelectionPage()
  {

    _dbSelectionPage = new ImageWizardPage();

    // register the controller as an observer for this page
    _dbSelectionPage.addWizardValidateListener(this);

    // create and setup the page interactive area
    Container pg      = new EwtComponent();
    GridBagLayout     gridbag   = new GridBagLayout();
    pg.setLayout(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();

    String message = "";
    try
    {
      // ORACLE_HOME may be unset. MessageFormat then inserts the text "null" into the label and
      // the accessible name.
      m_oracleHome = System.getProperty("ORACLE_HOME");
    }
    catch (Exception e)
    {
      System.out.println("MSAccessCaptureWizard._buildSelectionPage(): " + e.getMessage());
    }

    String msTmpl = _sRes.getString(ResConsts.ADD_DB_LABEL);
    Object[] messageArgs = {m_oracleHome};
    message              = MessageFormat.format(msTmpl, messageArgs);

    // txt box with short description, bold txt
    WizardPageText text = new WizardPageText(message);
    GridBagHelper.buildConstraints(constraints, 0, 0, 0, 1, 0, 40,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(text, constraints);
    pg.add(text);


    // Add database button
    _addDbButton  = new LWButton(_sRes.getString(ResConsts.ADD_DB_BUTTON));

    // create accessible description with dynamic string
    String description = MessageFormat.format(_sRes.getString(ResConsts.ACCESSIBLE_ADD_DB_BUTTON_DESC), messageArgs);
    AccessUtils.setAccessibleName(_addDbButton, description);
    AccessUtils.setAccessibleDescription(_addDbButton,
                                         _sRes.getString(ResConsts.ADD_DB_BUTTON_DESCRIPTION));
    AccessUtils.processMnemonic(_addDbButton);

    _addDbButton.setActionCommand("ADD_DB");
    ((PushButton)_addDbButton).addActionListener(this);
    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 0,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(_addDbButton, constraints);
    pg.add(_addDbButton);


    // Remove database button
    _removeDbButton  = new LWButton(_sRes.getString(ResConsts.REMOVE_DB_BUTTON));
    AccessUtils.setAccessibleDescription(_removeDbButton,
                                         _sRes.getString(ResConsts.REMOVE_DB_BUTTON_DESCRIPTION));
    AccessUtils.processMnemonic(_removeDbButton);

    _removeDbButton.setActionCommand("REMOVE_DB");
    ((PushButton)_removeDbButton).addActionListener(this);
    GridBagHelper.buildConstraints(constraints, 1, 1, 1, 1, 0, 0,
                     GridBagConstraints.NONE, GridBagConstraints.WEST);
    gridbag.setConstraints(_removeDbButton, constraints);
    pg.add(_removeDbButton);

    _dbList = new SpreadTable();
    AccessUtils.setAccessible(_dbList,
                              _sRes.getString(ResConsts.XML_SPREADTABLE_NAME),
                              _sRes.getString(ResConsts.XML_SPREADTABLE_DESCRIPTION));
    // This listener enforces that only rows holding a path can be selected.
    _dbList.getGrid().addCellSelectListener(this);
    // set the spread table row height
    _dbList.getGrid().setPreferredRowsOnScreen(1);

    // Fill the table
    String[] m_columnHeaders  = {_sRes.getString(ResConsts.SPREADTABLE_TITLE)};

    ArrayTwoDDataSource sdata = null;
    sdata = new ArrayTwoDDataSource(1, 20);

    // The data source has a fixed size. _repopulateGrid writes paths into column 0 from row 0, and
    // empty strings mark unused rows.
    _dbList.setDataSources(sdata, new ArrayOneDDataSource(m_columnHeaders), null);

    // set preferred column width
    _dbList.setColumnWidth(0, 450);

    // The top inset of 30 separates the table from the button row above it.
    GridBagHelper.buildConstraints(constraints, 0, 3, 2, 2, 20, 20,
       GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH, new Insets(30,0,0,0));
    gridbag.setConstraints(_dbList, constraints);

    pg.add(_dbList);

    // set the interactive area
    _dbSelectionPage.setInteractiveArea(pg);

    Image image = ((WebApplication)MigrationApp.APP).getImage("images/CW_Dbs.gif");
    _dbSelectionPage.setImage(image);

    // Add the page to the wizard
    _wizard.addPage(_dbSelectionPage);
  }


  /**
   * Setup the Data Type Map page
   */
  private void _buildDataTypeMapPage()
  {

    _dtmapPage = new ImageWizardPage();

    // register the controller as an observer for this page
    _dtmapPage.addWizardValidateListener(this);

    // create and setup the page interactive area
    Container pg      = new EwtComponent();
    GridBagLayout     gridbag   = new GridBagLayout();
    pg.setLayout(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();

    // txt box with long description
    WizardPageText text = new WizardPageText(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.DATA_TYPE_MAP));
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 0, 0,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(text, constraints);
    pg.add(text);

    // get the handler
    m_dataMapHandler = new DataTypeMapPrefHandler();
    ((PreferenceHandlerBase) m_dataMapHandler).setPreferenceService(MigrationApp.APP);
    EwtComponent map = m_dataMapHandler.getUI();
    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 1, 1,
                     GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(map, constraints);
    pg.add(map);

    _dtmapPage.setInteractiveArea(pg);

    Image image = ((WebApplication)MigrationApp.APP).getImage("images/CW_Map.gif");
    _dtmapPage.setImage(image);

    _wizard.addPage(_dtmapPage);
  }


  /**
   * Setup the Map page
   */
  private void _buildMapPage()
  {
    _mapPage = new ImageWizardPage();

    // register the controller as an observer for this page
    _mapPage.addWizardValidateListener(this);

    // create and setup the page interactive area
    Container pg      = new EwtComponent();
    GridBagLayout     gridbag   = new GridBagLayout();
    pg.setLayout(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();

    // txt box with long description
    WizardPageText text = new WizardPageText(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.PERFORM_MAP));
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 100, 0,
                    GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(text, constraints);
    pg.add(text);

    LWCheckboxGroup acbg = new LWCheckboxGroup();
    // Yes and No share one checkbox group, so exactly one is on and Yes starts selected. Only
    // _performMap's state is read later.
    _performMap  = new LWCheckbox(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.YES), acbg, true);
    AccessUtils.setAccessibleDescription(_performMap,
                                         _sRes.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_YES_DESCRIPTION));
    AccessUtils.processMnemonic(_performMap);

    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 0,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(_performMap, constraints);
    pg.add(_performMap);

    _noPerformMap  = new LWCheckbox(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.NO), acbg, false);
    AccessUtils.setAccessibleDescription(_noPerformMap,
                                         _sRes.getString(oracle.mtg.plugin.ui.ResConsts.CREATE_ORACLE_MODEL_NO_DESCRIPTION));
    AccessUtils.processMnemonic(_noPerformMap);

    GridBagHelper.buildConstraints(constraints, 0, 2, 1, 1, 0, 100,
                        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(_noPerformMap, constraints);
    pg.add(_noPerformMap);


    _mapPage.setInteractiveArea(pg);

    Image image = ((WebApplication)MigrationApp.APP).getImage("images/CW_Map.gif");
    _mapPage.setImage(image);

    _wizard.addPage(_mapPage);
  }


  /**
   * Setup the final wizard summary page
   */
  private void _buildSummaryPage()
  {

    // No interactive area is set here. _generateSummary() supplies it when the map page is
    // validated.
    _summaryPage = new ImageWizardPage();

    // the interactive area is set up when the map page is validated
    Image image = ((WebApplication)MigrationApp.APP).getImage("images/CW_Summary.gif");
    _summaryPage.setImage(image);

    _wizard.addPage(_summaryPage);
  }


  /**
   * Iterate over all the data and update the "summary" group with the
   * information the user has entered in the wizard
   */
  private void _generateSummary()
  {
    Container pg      = new EwtComponent();
    GridBagLayout     gridbag   = new GridBagLayout();
    pg.setLayout(gridbag);
    GridBagConstraints constraints = new GridBagConstraints();

    // Small message at the top of the page
    WizardPageText msg1 = new WizardPageText(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTUREWIZARD_SUMMARY));
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 100, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(msg1, constraints);
    pg.add(msg1);

    // short summary
    EwtComponent sSummary = new EwtComponent();
    sSummary.setBorderPainter(UIManager.createGroupBoxPainter(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.CAPTURE_DETAILS)));
    GridBagLayout          slayout = new GridBagLayout();
    sSummary.setLayout(slayout);


    LWLabel sourceODBC = new LWLabel(_sRes.getString(ResConsts.MSACCESS_ODBC_DATA_SOURCE));
    GridBagHelper.buildConstraints(constraints, 0, 0, 1, 1, 0, 0,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(sourceODBC, constraints);
    sSummary.add(sourceODBC);

    LWLabel sourceODBCDSN = new LWLabel(_getSourceOdbcDataSource());
    GridBagHelper.buildConstraints(constraints, 1, 0, 1, 1, 100, 0,
         GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(sourceODBCDSN, constraints);
    sSummary.add(sourceODBCDSN);

    LWLabel databases = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.DATABASES) + ":");
    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 0,
      GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(databases, constraints);
    sSummary.add(databases);

    String dbList = _getSelectedDatabaseList(false);
    WizardPageText dbTableTxt = new WizardPageText(dbList, 250);
    GridBagHelper.buildConstraints(constraints, 1, 1, 1, 1, 0, 0,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(dbTableTxt, constraints);
    sSummary.add(dbTableTxt);

    LWLabel understande = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.MAP_SOURCE_MODEL));
    GridBagHelper.buildConstraints(constraints, 0, 2, 1, 1, 0, 0,
          GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(understande, constraints);
    sSummary.add(understande);

    // The plain label form of Yes/No is used, since the same resource strings also feed the
    // mnemonic-processed checkboxes.
    String understandSummary = _performMap.getState() ? AccessUtils.getUnannotatedLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.YES)) : AccessUtils.getUnannotatedLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.NO));
    LWLabel performMapLabel = new LWLabel(understandSummary);
    GridBagHelper.buildConstraints(constraints, 1, 2, 1, 1, 0, 0,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    slayout.setConstraints(performMapLabel, constraints);
    sSummary.add(performMapLabel);

    // Rows 0 to 2 are always filled, so optional rows start at 3 and each one bumps rowIter. With
    // mapping on and a previous capture, the destination row is 3 and the date row is 4. With only
    // a date, the date takes row 3.
    int rowIter = 3;

    if (_performMap.getState())
    {
      String destinationDbStr = _sRes.getString(ResConsts.DESTINATION_DATABASE);
      LWLabel destinationDbType = new LWLabel(destinationDbStr);
      GridBagHelper.buildConstraints(constraints, 0, rowIter, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      slayout.setConstraints(destinationDbType, constraints);
      sSummary.add(destinationDbType);

      // The destination is always shown as ORACLE8 because doCapture() always calls
      // _setDestinationDatabaseType(true).
      String destinationDbTypeStr = _sRes.getString(ResConsts.ORACLE8);
      LWLabel destinationDbTypeValue = new LWLabel(destinationDbTypeStr);
      GridBagHelper.buildConstraints(constraints, 1, rowIter++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      slayout.setConstraints(destinationDbTypeValue, constraints);
      sSummary.add(destinationDbTypeValue);
    }

    // The previous capture date was read in capture() before _runDialog() clears it, so this row
    // shows the last capture rather than the one about to run. An empty or null date leaves the
    // row out.
    if (_oldCaptureDate != null && _oldCaptureDate.length() != 0)
    {
      LWLabel captureDateLabel = new LWLabel(_sRes.getString(oracle.mtg.plugin.ui.ResConsts.LAST_CAPTURE));
      GridBagHelper.buildConstraints(constraints, 0, rowIter, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      slayout.setConstraints(captureDateLabel, constraints);
      sSummary.add(captureDateLabel);

      LWLabel captureDateValue = new LWLabel(_oldCaptureDate);
      GridBagHelper.buildConstraints(constraints, 1, rowIter++, 1, 1, 0, 0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
      slayout.setConstraints(captureDateValue, constraints);
      sSummary.add(captureDateValue);
    }

    GridBagHelper.buildConstraints(constraints, 0, 1, 1, 1, 0, 100,
        GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    gridbag.setConstraints(sSummary, constraints);
    pg.add(sSummary);

    _summaryPage.setInteractiveArea(pg);
  }


  /**
   * Method to return the ODBC DSN name for the Access Source database.
   */
  private String _getSourceOdbcDataSource()
  {
    return "omwb_msaccess";
  }


  /**
   * This builds one string because the summary text component shows a single pre-formatted block.
   * The argument has no effect on the result.
   */
  private String _getSelectedDatabaseList(boolean truncate)
  {
    // create a pre-formatted string, arrays don't format in populated dialogs
    String sd    = "";
    String xmlFile  = "";
    for (Enumeration e = _selectedXmlFiles.elements() ; e.hasMoreElements() ;)
    {
      xmlFile = (String)e.nextElement();
      sd += xmlFile;
      // The separator is skipped for the entry equal to the last element. Because ADD_DB refuses
      // duplicates, only the final path matches. For ["a.xml", "b.xml"] the result is
      // "a.xml,\nb.xml".
      if (!xmlFile.equals((String)_selectedXmlFiles.lastElement()))
      {
        sd += ",\n";
      }
    }

    return (sd);
  }


  /**
   * True selects the non-OLite destination (both flags false), and false selects OLite (both
   * true). A missing Oracle model service is ignored, leaving the destination unchanged.
   */
  private void _setDestinationDatabaseType(boolean out8i)
  {
    try
    {
      OracleModel client = ((UIIntegration)_integration).getOracleModelClient();
      if (out8i)
      {
        client.setDestinationOLite(false,false);
      }
      else
      {
        client.setDestinationOLite(true, true);
      }
    }
    catch (MigrationNoServiceException mnse)
    {
    }
  }


  private void _setTextForStatusBarItem(String text)
  {
    // Item 0 is the text item added in capture(), so this must not be called before capture() has
    // created the status bar.
    StatusBarTextItem item  = (StatusBarTextItem)m_statusBar.getItem(0);
    item.setText(text);
  }

//----------------- Data members --------------------------------------------

  private Wizard                    _wizard                     = new Wizard();

  /**
   * The integration interface
   */
  private WorkbenchIntegration           _integration;

  private WizardDialog      _wd;

  /**
   * The project id
   */
  private int               _projectId;

  /**
   * The projectService interface
   */
  private Project _projectService;

  /**
   * Add Database button
   */
  private LWButton            _addDbButton                = null;

  /**
   * Remove Database button
   */
  private LWButton            _removeDbButton             = null;

  /**
   * Database List spreadtable
   */
  private SpreadTable       _dbList                     = null;

  private DataTypeMapPrefHandler          m_dataMapHandler;

  /**
   * This is reset before each capture clears the models, and set true once the load on this
   * instance completes.
   */
  private boolean           _bLoadCompletedSuccessfully = false;
  private boolean           _bMapSourceModel            = true;

  private LWCheckbox          _showFirstPage;

  /**
   * This defaults to true until the project attribute is read in _runDialog().
   */
  private boolean           _bShowFirstPage             = true;

  private LWCheckbox          _performMap;

  private LWCheckbox          _noPerformMap;

  private EwtComponent               _destDbGroupBoxPainter;

  private boolean           _oldPerformMap;

  private boolean           _oldDestinationDatabase;

  /**
   * This holds the capture date read from the project before it is cleared. An empty value hides
   * the summary row.
   */
  private String            _oldCaptureDate          = "";

  // individual wizard pages
  private ImageWizardPage   _introPage;
  private ImageWizardPage   _dbSelectionPage;
  private ImageWizardPage   _dtmapPage;
  private ImageWizardPage   _mapPage;
  private ImageWizardPage   _summaryPage;

  // Flag to check whether the OK button is pressed
  private boolean           _okPressed = false;

  private MSAccessService   _service;

  //Contains multiple XML File
  private Vector            _selectedXmlFiles         = new Vector();

  // keep track of last opened directory for select XML dialog
  private String            _lastOpenedDirectory         = null;

  // Message resource bundle
  private static ResourceBundle     _sRes             = ResourceBundle.getBundle("oracle.mtg.msaccess.ui.MSAccessUIRes");

  // Flag to check whether the MSAccess ODBCDSN is already created
  private static boolean    _odbcDsnCreated           = false;

  // Identify whether the current agent is running on Windows NT or not
  private static boolean    _isWindowsOS              = true;

  /**
   * This stays null when the ORACLE_HOME property is absent.
   */
  private String m_oracleHome  = null;

  private StatusBar         m_statusBar               = null;
}
