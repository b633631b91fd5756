/*
 * Shows and edits one repository object's parse options, which are stored in the
 * SYB_PARSE_OPTIONS_PREF table. getUI builds the widgets and then calls refresh, which reads one
 * row of thirteen option values into currentOptions and pushes them onto the widgets through
 * populateOptionsPage. The item and text listeners switch on the node's Apply and Revert buttons.
 * apply packs the widget states into a sixteen-entry array for the Sybase service, while revert
 * simply reads the repository again. userInterfaceBeingHidden makes the user apply or revert
 * pending edits before the page is left. Every widget must exist before refresh runs, because
 * population writes straight into them.
 */
package oracle.mtg.sybase.ui;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;
import oracle.mtg.sybase.server.SybaseService;
import oracle.mtg.sybase.server.SybaseServiceImpl;
import oracle.mtg.sybase.server.SybaseServiceLocator;

/**
 * Builds the parse preferences page of a Sybase object.
 *
 * Retrieves existing preferences from the repository 
 * and displays them. Stores modified preferences
 * back into the repository.
 */

public class SybaseParsePrefs implements ItemListener, TextListener, 
                                  ResConsts, oracle.mtg.sybase.server.ResConsts
{

  // Resource Bundle
  static ResourceBundle res = ResourceBundle.getBundle("oracle.mtg.sybase.ui.SybaseUIRes");

  /**
   * Tree node whose id names the edited object and whose Apply and Revert buttons this page
   * switches on and off.
   */
  private WorkbenchTreeNode m_node;
  /**
   * Must also implement ServiceAccess, because refresh casts it. It also supplies the frame used
   * for alerts and the busy cursor.
   */
  private UIIntegration m_integration;
  private int NO_OF_OPTIONS;
  private SybaseService m_Service;

  // Parsing Options
  LWCheckboxGroup m_radioGroup;
  /**
   * Kept outside m_radioGroup, so it toggles independently; itemStateChanged clears both radio
   * choices whenever it is checked.
   */
  LWCheckbox m_autoChoose;
  LWCheckbox m_Function;
  /**
   * Return value entry, enabled only while the function choice is in effect; saveChanges stores
   * its text only in that mode.
   */
  NumberTextField m_FnReturnValue;
  LWCheckbox m_Procedure;
  LWCheckbox m_Exceptions;
  LWCheckbox m_Debug;
  LWCheckbox m_AddProcName;
  LWCheckbox m_Comments;
  LWCheckbox m_Aliases;
  LWCheckbox m_AppendProcName;
  LWCheckbox m_TempTables;
  LWCheckbox m_ReservedWords;
  LWCheckbox m_ReplicateTrancount;
  LWChoice m_Parameters;
  LWChoice m_ResultSet;
  LWLabel  m_ReturnLbl;
  LWLabel  m_rsLabel;
  LWLabel  m_parameterLbl;

  /**
   * Source database id, used in the first two lookup queries of refresh and stored as options[0]
   * on save.
   */
  int m_Sdbid;
  /**
   * Starts as the caller's code ("P", "TR" or "V") and is rewritten by refresh to "0", "1" or "2".
   * populateOptionsPage and saveChanges both rely on the rewritten code.
   */
  String m_ObjectType;
  /**
   * Set from the node id in createParseOptionsPage before refresh builds its first query; it stays
   * null until then.
   */
  String m_ObjectId;
  ResultSet rs = null;

  // Holds current options
  // [0-Function/Procedure/Auto choose; 1-Return value; 2-Resultset option; 3-exceptions; 4-debug;
  //  5-proc name; 6-comments; 7-aliases; 8-parameters; 9-append proc name; 10-temp tables;
  //  11-reserved words; 12-replicate trancount]
  String[] currentOptions = new String[13];

  private SybaseServiceImpl  m_SQLService;
  private DatabaseAccess     m_dbAccess;
  private boolean m_changed = false;

  /**
   * Only records the inputs; no widgets or repository reads exist until getUI is called.
   */
  public SybaseParsePrefs( WorkbenchTreeNode node, 
      UIIntegration integration, int sdbid, String objtype )
  {
    this.m_node = node;
    this.m_integration = integration;
    this.m_Sdbid = sdbid;
    this.m_ObjectType = objtype;
  }

  /**
   * Builds a fresh page on every call, replacing every widget field, and loads the stored options
   * into it.
   */
  public EwtComponent getUI()
  {
    return createParseOptionsPage();
  }

  /**
   * Uses the most specific stored row. Example: object 42 with type "P" on source database 3 first
   * looks for the row with id 42, type 0 and database 3, then for the type default row with
   * OBJECT_ID 0, and finally for any row whose OBJECT_TYPE is null. Once mapped, the code no
   * longer matches "P", "TR" or "V", so a later call through revert keeps "0".
   */
  public void refresh()
  {
    // Map the object type to the code stored in the repository
    if (m_ObjectType.equals("P"))
    { m_ObjectType = "0"; }
    else if (m_ObjectType.equals("TR"))
    { m_ObjectType = "1";}
    else if (m_ObjectType.equals("V"))
    { m_ObjectType = "2";}

    // Throws ClassCastException if the integration object is not a ServiceAccess.
    m_dbAccess  = ((ServiceAccess) m_integration).getDatabaseAccess();
    Connection connection   = null;
    Statement statement = null;
    ResultSet rset = null;

    try
    {
      connection = m_dbAccess.getRepositoryConnection();
      statement = connection.createStatement();

      // m_ObjectId is concatenated into the text, so createParseOptionsPage must have set it
      // before this runs.
      rset = statement.executeQuery("select * from SYB_PARSE_OPTIONS_PREF where SOURCE_DB_ID = "
        +m_Sdbid+" and OBJECT_ID = "+m_ObjectId+" and OBJECT_TYPE = "+m_ObjectType);

      // Get from OPTIONS_PREFS for this object
      if (rset.next())
      {
        // Columns 4 through 16 hold the thirteen option values, and the leading columns are
        // skipped. currentOptions[i] lines up with options[i+3] in saveChanges; for example, the
        // result set index at entry 2 matches options[5].
        for (int i=0; i< 13; i++)
        { currentOptions[i] = rset.getString(i+4); }

        rset.close();
        // Widgets are updated only when a row was found. Only the first row returned is used.
        populateOptionsPage();
      }
      else
      {
        // Get from OPTIONS_PREFS for object-type for all objects
        rset = statement.executeQuery("select * from SYB_PARSE_OPTIONS_PREF WHERE OBJECT_TYPE = "
          +m_ObjectType+" and SOURCE_DB_ID = "+m_Sdbid+" and OBJECT_ID = 0");

        // OBJECT_ID 0 marks the default row for the whole object type on this source database.
        if (rset.next())
        {
          for (int i=0; i< 13; i++)
          { currentOptions[i] = rset.getString(i+4); }

          rset.close();
          populateOptionsPage();
        }
        else
        {
          // Get Source DB Options from OPTIONS_PREFS where OBJECT_TYPE is null
          rset = statement.executeQuery("select * from SYB_PARSE_OPTIONS_PREF WHERE OBJECT_TYPE is NULL");

          // This last fallback filters by neither source database nor object, and takes whichever
          // row comes back first.
          if (rset.next())
          {
            for (int i=0; i< 13; i++)
            { currentOptions[i] = rset.getString(i+4); }

            rset.close();          
            populateOptionsPage();
          }
          else
          {
            // Nothing in OPTIONS_PREFS - ERROR
            Alert alert = new Alert(m_integration.getFrame(),
              res.getString("5024"), 1, 4);
            // With no row anywhere, the widgets keep their construction defaults and the user only
            // sees this modal alert.
            alert.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
          
            WindowUtils.centerWindow(alert, m_integration.getFrame());
            
            // show modal dialog
            alert.runAlert();
            ((BufferedDialog) alert).dispose();

            // Statement and result set are closed here because nothing more is read on this path.
            try
            { if (statement != null) statement.close(); }
            catch (SQLException e) {}

            try
            { if (rset != null) rset.close(); }
            catch (SQLException e) {}
          }
        }
      }

      // On the normal path the connection goes back to m_dbAccess before the statement is closed.
      m_dbAccess.releaseRepositoryConnection(connection);
      statement.close();
    }
    catch (SQLException sqle)
    {
      // A failed read is only printed to standard output. No alert appears, and the widgets keep
      // whatever state they already had.
      System.out.println("Exception: SybaseParseOptions.populateOptionsPage()"+sqle.getMessage());
      m_dbAccess.releaseRepositoryConnection(connection);

      try
      { if (statement != null) statement.close(); }
      catch (SQLException e) {}

      try
      { if (rset != null) rset.close(); }
      catch (SQLException e) {}
    } 
    catch(MigrationSQLException mge)
    {
      // Errors from the repository access layer get the same cleanup: the connection is released,
      // then the statement and result set are closed, and any close errors are ignored.
      System.out.println("Exception: SybaseParseOptions.populateOptionsPage()"+mge.getMessage());
      m_dbAccess.releaseRepositoryConnection(connection);

      try
      { if (statement != null) statement.close(); }
      catch (SQLException e) {}

      try
      { if (rset != null) rset.close(); }
      catch (SQLException e) {}
    }
  }

  /**
   * Returns true when the page may be hidden. With Apply disabled there are no pending edits, so
   * it returns true at once. Otherwise a modal alert asks the user: answer 2 reverts and answer 1
   * applies, both returning true. Any other answer leaves false, so the edits stay on screen.
   */
  public boolean userInterfaceBeingHidden()
  {
    boolean retVal = false;

    if (m_node.isApplyEnabled())
    {
      Alert alert = new Alert(m_integration.getFrame(),
        res.getString("5023"),
          1, 7);
      alert.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
      
      WindowUtils.centerWindow(alert, m_integration.getFrame());
      
      // show modal dialog
      int selOption = alert.runAlert();
      ((BufferedDialog) alert).dispose();
      
      // if user says No, revert; if Yes, apply
      if (selOption == 2)
      {
        // Widgets are reloaded from the repository first; then both buttons are disabled and the
        // node is told to revert.
        revert();
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        m_node.revert();
        
        retVal = true;
      }
      else if (selOption == 1)
      {
        // The options are saved through the service before the buttons are disabled and the node
        // is told to apply.
        apply();
        m_node.enableApplyButton(false);
        m_node.enableRevertButton(false);
        m_node.apply();

        retVal = true;
      }
    }
    else
    { retVal = true; }

    return retVal;
  }

  /**
   * Any event from a checkbox or choice marks the page dirty, even when it only toggles a plain
   * option. Only function and auto-choose events also change which controls are usable.
   */
  public void itemStateChanged(ItemEvent event)
  {
    m_node.enableApplyButton(true);
    m_node.enableRevertButton(true);

    if (event.getSource() == m_Function)
    {
      // Deselection happens when Procedure is picked in the shared group, or when auto-choose
      // clears the function choice. Either way the return value entry is locked.
      if ( event.getStateChange() == ItemEvent.DESELECTED)
      {
        m_FnReturnValue.setEnabled(false);
        m_ReturnLbl.setEnabled(false);
      }
      else
      {
        m_FnReturnValue.setEnabled(true);
        m_FnReturnValue.setEditable(true);
        m_ReturnLbl.setEnabled(true);
      }
    }
    else if (event.getSource() == m_autoChoose)
    {
      // Checking auto-choose clears and locks both radio choices, so saveChanges sees only the
      // auto-choose state.
      if ( event.getStateChange() == ItemEvent.SELECTED)
      {
        m_FnReturnValue.setEnabled(false);
        m_FnReturnValue.setEditable(false);
        m_Procedure.setEnabled(false);
        m_Function.setEnabled(false);
        m_ReturnLbl.setEnabled(false);
        m_Function.setState(false);
        m_Procedure.setState(false);
      }
      else
      {
        // Unchecking auto-choose always falls back to function mode with return value "0". A
        // stored value such as "5" is therefore lost after the box is toggled twice.
        m_FnReturnValue.setEnabled(true);
        m_FnReturnValue.setEditable(true);
        m_FnReturnValue.setText("0");
        m_Procedure.setEnabled(true);
        m_ReturnLbl.setEnabled(true);
        m_Function.setEnabled(true);
        m_Function.setState(true);
      }
    }
  }

  /**
   * Only m_FnReturnValue registers this listener, so typing there is the one text change that
   * marks the page dirty.
   */
  public void textValueChanged(TextEvent te)
  {
    m_node.enableApplyButton(true);
    m_node.enableRevertButton(true);
  }

  /**
   * Saves the current widget states; clearing the buttons is left to the caller.
   */
  public void apply()
  {
    saveChanges();
  }

  /**
   * Throws away the edits by reading the repository again through the same three-step lookup.
   */
  public void revert()
  {
    refresh();
  }

  /**
   * Lays out a main grid. A grouped sub-panel at the top holds auto-choose, function with its
   * return value, and procedure, and the option rows sit below it.
   */
  private EwtComponent createParseOptionsPage()
  {
    // Id of the current object
    m_ObjectId = Integer.toString(m_node.getId());

    // Sharing this group keeps function and procedure mutually exclusive.
    m_radioGroup = new LWCheckboxGroup();

    EwtComponent sysendMainPanel = new EwtComponent();
    GridBagLayout gridbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    sysendMainPanel.setLayout(gridbag);

    EwtComponent sysendSubPanel = new EwtComponent();
    sysendSubPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
    GridBagLayout sysendgb = new GridBagLayout();
    sysendSubPanel.setLayout(sysendgb);

    //******* Source DB Options ************
    m_autoChoose = new LWCheckbox(res.getString("5025") );
    AccessUtils.setAccessibleDescription(m_autoChoose,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
    
    AccessUtils.processMnemonic(m_autoChoose);
    m_autoChoose.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 0, 1, 1, 100,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets(2,4,2,0)
      );
    
    gridbag.setConstraints(m_autoChoose, gbc);
    sysendSubPanel.add(m_autoChoose);

    // Starts unchecked; refresh later sets the real state from the stored row.
    m_Function = new LWCheckbox(res.getString("5004"), m_radioGroup, false);
    AccessUtils.setAccessibleDescription(m_Function,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
    
    AccessUtils.processMnemonic(m_Function);
    m_Function.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 1, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets(2,4,0,0)
      );
    
    sysendgb.setConstraints(m_Function, gbc);
    sysendSubPanel.add(m_Function);

    m_ReturnLbl = new LWLabel(res.getString("5005") );
    AccessUtils.processMnemonic(m_ReturnLbl);

    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 5,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets (5, 40, 4, 100)
      );
    
     sysendgb.setConstraints(m_ReturnLbl, gbc);
     sysendSubPanel.add(m_ReturnLbl);

     m_FnReturnValue = new NumberTextField();
     AccessUtils.setAccessibleDescription(m_FnReturnValue,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    // Attaching the label ties its mnemonic to the return value entry.
    m_ReturnLbl.setLabelFor(m_FnReturnValue);
    m_FnReturnValue.addTextListener(this);
    
    // Same first grid arguments (1, 1) as m_ReturnLbl; the left insets of 40 and 100 keep the
    // label and the entry from covering each other.
    GridBagHelper.buildConstraints(gbc, 1, 1, 1, 1, 5,
        0, GridBagConstraints.NONE,
        GridBagConstraints.NORTH,
        new Insets (3, 100, 4, 10)
      );
    
    sysendgb.setConstraints(m_FnReturnValue, gbc);
    sysendSubPanel.add(m_FnReturnValue);

    m_Procedure = new LWCheckbox(res.getString("5006"), m_radioGroup, false);
    AccessUtils.setAccessibleDescription(m_Procedure,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_Procedure);
    m_Procedure.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 2, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets(0,4,2,0)
      );
    
    sysendgb.setConstraints(m_Procedure, gbc);
    sysendSubPanel.add(m_Procedure);

    // The sub-panel takes the top two rows, which is why the option checkboxes start at row 2.
    GridBagHelper.buildConstraints(gbc, 0, 0, 2, 2, 100,
        0, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTH);
    
    gridbag.setConstraints(sysendSubPanel, gbc);
    sysendMainPanel.add(sysendSubPanel);

    //****** Parsing options ************
    m_Exceptions = new LWCheckbox(res.getString("5007") );
    AccessUtils.setAccessibleDescription(m_Exceptions, 
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_Exceptions);
    m_Exceptions.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 2, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.WEST
      );
    
    gridbag.setConstraints(m_Exceptions, gbc);
    sysendMainPanel.add(m_Exceptions);

    m_Comments = new LWCheckbox(res.getString("5010") );
    AccessUtils.setAccessibleDescription(m_Comments,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_Comments);
    m_Comments.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 1, 2, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.EAST,
        new Insets(0,65,0,0)
      );
    
    gridbag.setConstraints(m_Comments, gbc);
    sysendMainPanel.add(m_Comments);

    m_ReplicateTrancount = new LWCheckbox(res.getString("5035") );
    AccessUtils.setAccessibleDescription(m_ReplicateTrancount,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_ReplicateTrancount);
    m_ReplicateTrancount.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 1, 3, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.EAST,
        new Insets(0,65,0,0)
      );
    
    gridbag.setConstraints(m_ReplicateTrancount, gbc);
    sysendMainPanel.add(m_ReplicateTrancount);


    m_Debug = new LWCheckbox(res.getString("5008") );
    AccessUtils.setAccessibleDescription(m_Debug,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_Debug);
    m_Debug.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 3, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_Debug, gbc);
    sysendMainPanel.add(m_Debug);

    m_AddProcName = new LWCheckbox(res.getString("5009") );
    AccessUtils.setAccessibleDescription(m_AddProcName,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_AddProcName);
    m_AddProcName.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 4, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_AddProcName, gbc);
    sysendMainPanel.add(m_AddProcName);

    m_Aliases = new LWCheckbox(res.getString("5011") );
    AccessUtils.setAccessibleDescription(m_Aliases,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_Aliases);
    m_Aliases.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 5, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_Aliases, gbc);
    sysendMainPanel.add(m_Aliases);

    m_AppendProcName = new LWCheckbox(res.getString("5012") );
    AccessUtils.setAccessibleDescription(m_AppendProcName,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_AppendProcName);
    m_AppendProcName.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 6, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_AppendProcName, gbc);
    sysendMainPanel.add(m_AppendProcName);

    m_TempTables = new LWCheckbox(res.getString("5013") );
    AccessUtils.setAccessibleDescription(m_TempTables,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_TempTables);
    m_TempTables.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 7, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_TempTables, gbc);
    sysendMainPanel.add(m_TempTables);

    m_ReservedWords = new LWCheckbox(res.getString("5034") );
    AccessUtils.setAccessibleDescription(m_ReservedWords,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    AccessUtils.processMnemonic(m_ReservedWords);
    m_ReservedWords.addItemListener(this);
    
    GridBagHelper.buildConstraints(gbc, 0, 8, 2, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH
      );
    
    gridbag.setConstraints(m_ReservedWords, gbc);
    sysendMainPanel.add(m_ReservedWords);

    m_rsLabel = new LWLabel(res.getString("5014") );
    GridBagHelper.buildConstraints(gbc, 0, 9, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets (5, 4, 4, 15)
      );
    
    gridbag.setConstraints(m_rsLabel, gbc);
    sysendMainPanel.add(m_rsLabel);

    // The selected index itself is stored as the option value (0, 1 or 2), so the order in which
    // items are added fixes what saved rows mean.
    m_ResultSet = new LWChoice();
    m_ResultSet.addItem(res.getString("5015"));
    m_ResultSet.addItem(res.getString("5016"));
    m_ResultSet.addItem(res.getString("5017"));
    m_ResultSet.addItemListener(this);
    
    AccessUtils.setAccessibleDescription(m_ResultSet,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
    
    m_rsLabel.setLabelFor(m_ResultSet);
    GridBagHelper.buildConstraints(gbc, 1, 9, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets (3, 0, 4, 80)
      );
    
    gridbag.setConstraints(m_ResultSet, gbc);
    sysendMainPanel.add(m_ResultSet);

    m_parameterLbl = new LWLabel(res.getString("5018") );
    GridBagHelper.buildConstraints(gbc, 0, 10, 1, 1, 0,
        0, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets (5, 4, 4, 15)
      );
    
    gridbag.setConstraints(m_parameterLbl, gbc);
    sysendMainPanel.add(m_parameterLbl);

    // Same rule as the result set choice: the stored value is the item's position, so reordering
    // these three items changes what existing rows mean.
    m_Parameters = new LWChoice();
    m_Parameters.addItem(res.getString("5019"));
    m_Parameters.addItem(res.getString("5020"));
    m_Parameters.addItem(res.getString("5021"));    

    m_Parameters.addItemListener(this);
    
    AccessUtils.setAccessibleDescription(m_Parameters,
            res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
        
    m_parameterLbl.setLabelFor(m_Parameters);
    GridBagHelper.buildConstraints(gbc, 1, 10, 1, 1, 0,
        100, GridBagConstraints.HORIZONTAL,
        GridBagConstraints.NORTH,
        new Insets (3, 0, 4, 80)
      );
    
    gridbag.setConstraints(m_Parameters, gbc);
    sysendMainPanel.add(m_Parameters);

    // Runs only after every widget exists and m_ObjectId is set. The Apply and Revert buttons are
    // added afterwards.
    refresh();
    m_node.addApplyAndRevertButtons();
    return sysendMainPanel;
  }

  /**
   * Expects all thirteen entries to be non-null, and entries 2 and 8 to parse as integers within
   * the three-item range of their choices.
   */
  private void populateOptionsPage()
  {
    //***** SOURCE DB OPTIONS ********

    // Function
    if (currentOptions[0].equals("0"))
    {
      // Mode "0" means function: the stored return value from entry 1 is shown and can be edited.
      m_Function.setState(true);
      m_Function.setEnabled(true);
      m_autoChoose.setState(false); 

      m_FnReturnValue.setText(currentOptions[1]);
      m_FnReturnValue.setEditable(true);
      m_FnReturnValue.setEnabled(true);

      m_Procedure.setState(false);
      m_Procedure.setEnabled(true);      
      m_ReturnLbl.setEnabled(true);
    }
    else if (currentOptions[0].equals("1"))
    {
      // Mode "1" means procedure: the return value shows "0" and is locked.
      m_autoChoose.setState(false);
      m_Function.setState(false);
      m_Function.setEnabled(true);

      m_FnReturnValue.setText("0");
      m_FnReturnValue.setEnabled(false);

      m_Procedure.setState(true);
      m_Procedure.setEnabled(true);      
      m_ReturnLbl.setEnabled(false);
    }
    else if (currentOptions[0].equals("2"))
    {
      // Mode "2" means auto-choose. The stored return value is shown but locked, and the radio
      // states are not touched. Any other mode leaves these widgets as they were.
      m_autoChoose.setState(true); 
      m_Function.setEnabled(false);

      m_FnReturnValue.setText(currentOptions[1]);
      m_FnReturnValue.setEnabled(false);

      m_ReturnLbl.setEnabled(false);
      m_Procedure.setEnabled(false);
    }

    // Only "1" checks the box; "0" or any other text unchecks it. The remaining flags follow the
    // same rule.
    if (currentOptions[3].equals("1"))
    { m_Exceptions.setState(true); }
    else
    { m_Exceptions.setState(false); }

    if (currentOptions[4].equals("1"))
    { m_Debug.setState(true); }
    else
    { m_Debug.setState(false); }

    if (currentOptions[5].equals("1"))
    { m_AddProcName.setState(true); }
    else
    { m_AddProcName.setState(false); }

    if (currentOptions[6].equals("1"))
    { m_Comments.setState(true); }
    else
    { m_Comments.setState(false); }

    if (currentOptions[7].equals("1"))
    { m_Aliases.setState(true); }
    else
    { m_Aliases.setState(false); }

    if (currentOptions[9].equals("1"))
    { m_AppendProcName.setState(true); }
    else
    { m_AppendProcName.setState(false); }

    if (currentOptions[10].equals("1"))
    { m_TempTables.setState(true); }
    else
    { m_TempTables.setState(false); }

    if (currentOptions[11].equals("1"))
    { m_ReservedWords.setState(true); }
    else
    { m_ReservedWords.setState(false); }

    if (currentOptions[12].equals("1"))
    { m_ReplicateTrancount.setState(true);}
    else
    { m_ReplicateTrancount.setState(false);}

    // Entries 2 and 8 are choice indexes, matching the indexes saveChanges writes.
    m_ResultSet.select(Integer.parseInt(currentOptions[2]));
    m_Parameters.select(Integer.parseInt(currentOptions[8]));

  //****** PROC,TRIG,VIEW OPTIONS

    // Source DB options can only be changed for procedures
    if (!m_ObjectType.equals("0"))
    {
      // Only code "0", the code refresh assigns to "P", keeps this section editable. For the other
      // codes, auto-choose, function, procedure, the return value and both choices are locked,
      // while the plain checkboxes stay editable.
      m_autoChoose.setEnabled(false);
      m_FnReturnValue.setEnabled(false);
      m_Function.setEnabled(false);
      m_Procedure.setEnabled(false);
      m_FnReturnValue.setEnabled(false);
      m_ResultSet.setEnabled(false);
      m_Parameters.setEnabled(false);

      m_parameterLbl.setEnabled(false);
      m_rsLabel.setEnabled(false);
      m_ReturnLbl.setEnabled(false);
    }
  }

  /**
   * Builds the row keys and then the option values. Examples: auto-choose gives "2" and "0";
   * function with an empty entry gives "0" and "0"; function with "7" gives "0" and "7"; procedure
   * gives "1" and "0".
   */
  private void saveChanges()
  {
    // 0-Source db id; 1-Object id; 2-Object type; 3-error type; 4-error value; 5-resultset option;
    // 6-add except; 7-debug; 8-proc name; 9-comments; 10-aliases; 11-parameters; 12-append proc name; 13-temp tables;
    // 14-res words; 15-replicate

    String[] options = new String[16];

    // Busy cursor is shown until saveParseOptions returns.
    Utils.setCursor(Frame.WAIT_CURSOR,m_integration.getFrame());

    options[0] = Integer.toString(m_Sdbid);         // source db id
    options[1] = m_ObjectId;                        // object id
    options[2] = m_ObjectType;                      // object type

    // The service client is looked up again on every save.
    m_Service = SybaseServiceLocator.getClientInstance(m_integration);

    if (m_autoChoose.getState())                        // Auto choose
    {
      options[3] = "2";
      options[4] = "0";
    }
    else if (m_Function.getState())                     // Function
    {
      options[3] = "0";

      // An empty return value entry is stored as "0", so the value is never blank.
      if (!m_FnReturnValue.getText().equals(""))
      { options[4] = m_FnReturnValue.getText(); }
      else
      { options[4] = "0";}
    }
    else if (m_Procedure.getState())                     // Procedure
    {
      options[3] = "1";
      options[4] = "0";
    }

    // Stored as the item's position, matching what populateOptionsPage selects.
    options[5] = ""+m_ResultSet.getSelectedIndex();      // Result set

    if (m_Exceptions.getState())                         // Add exceptions
    { options[6] = "1"; }
    else
    { options[6] = "0"; }

    if (m_Debug.getState())                             // Include debug
    { options[7] = "1"; }
    else
    { options[7] = "0"; }

    if (m_AddProcName.getState())                      //Add Proc name
    { options[8] = "1"; }
    else
    { options[8] = "0"; }

    if (m_Comments.getState())                         // Add comments
    { options[9] = "1"; }
    else
    { options[9] = "0"; }

    if (m_Aliases.getState())                         // Suppress aliases
    { options[10] = "1"; }
    else
    { options[10] = "0"; }

    options[11] = ""+m_Parameters.getSelectedIndex();   // Parameters

    if (m_AppendProcName.getState())                      //Append Proc name
    { options[12] = "1"; }
    else
    { options[12] = "0"; }

    if (m_TempTables.getState())                      //Temp tables
    { options[13] = "1"; }
    else
    { options[13] = "0"; }

    if (m_ReservedWords.getState())                      //Reserved words
    { options[14] = "1"; }
    else
    { options[14] = "0"; }

    if (m_ReplicateTrancount.getState())              //Replicate trancount
    { options[15] = "1"; }
    else
    { options[15] = "0"; }

    // The entry order is the layout saveParseOptions receives. refresh reads the same values back
    // from column 4 onward.
    m_Service.saveParseOptions(options);

    Utils.setCursor(Frame.DEFAULT_CURSOR,m_integration.getFrame());
  }
}
