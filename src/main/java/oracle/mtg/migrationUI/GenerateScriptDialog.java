/*
 * A modal dialog lets the user choose which kinds of schema object to generate migration scripts
 * for, then asks the generation service to write them. init builds a shuttle of two lists. The
 * selected list is pre-filled with one label per object kind that the Oracle model holds at least
 * once, and the available list starts empty. OK passes the selected labels to the generator,
 * disposes the dialog and reports the scripts directory. Cancel, Escape and closing the window
 * dispose the dialog, and Help or F1 opens the help topic. The service fields are filled only by
 * init, so init must run before actionPerformed.
 */
package oracle.mtg.migrationUI;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ResourceBundle;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.shuttle.ListPicker;
import oracle.ewt.shuttle.Shuttle;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.migrationServer.Generator;
import oracle.mtg.migrationServer.PreferenceServiceImpl;
import oracle.mtg.migrationServer.ProjectImpl;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

public class GenerateScriptDialog extends BufferedDialog
                          implements WindowListener, ResConsts,
                                     oracle.mtg.migrationServer.ResConsts,
                                     ActionListener, KeyListener,
                                     FocusListener
{
    /**
     * Loaded once for the class: ui_res supplies the dialog's own texts and srv_res the object
     * kind names.
     */
    static ResourceBundle ui_res  = ResourceBundle.getBundle("oracle.mtg.migrationUI.MigrationUIRes");
    static ResourceBundle srv_res = ResourceBundle.getBundle("oracle.mtg.migrationServer.MigrationServerRes");

    public PushButton m_cancel_Button = new PushButton(ui_res.getString(ResConsts.CANCEL));
    public PushButton m_help_Button   = new PushButton(ui_res.getString(ResConsts.HELP));
    public PushButton m_ok_Button     = new PushButton(ui_res.getString(ResConsts.OK));

    public GridBagLayout genScriptLayout;
    public EwtContainer  panel = new EwtContainer();
    public MigrationUI m_appUI;

    /**
     * Set only after a successful generation, to build the success message.
     */
    private String scriptsDir;

    /**
     * Its display strings are passed unchanged to createMigrationScripts when OK is pressed, so
     * the labels themselves name the kinds to generate.
     */
    private LWList types_selected  = new LWList();
    /**
     * Starts empty and fills only as the user moves kinds out of the selected list; it is also
     * handed to RunAlertTask with error alerts.
     */
    private LWList types_available = new LWList();

    private OracleModel m_oraModel;
    private Generator   m_genService;
    private ProjectImpl m_projectService;
    private PreferenceServiceImpl m_prefService;

    private String m_packages    = srv_res.getString(oracle.mtg.migrationServer.ResConsts.PACKAGES);
    private String m_procs       = srv_res.getString(oracle.mtg.migrationServer.ResConsts.PROCEDURES);
    private String m_primkeys    = srv_res.getString(oracle.mtg.migrationServer.ResConsts.PKS);
    private String m_fornkeys    = srv_res.getString(oracle.mtg.migrationServer.ResConsts.FKS);
    private String m_users       = srv_res.getString(oracle.mtg.migrationServer.ResConsts.USERS);
    private String m_tables      = srv_res.getString(oracle.mtg.migrationServer.ResConsts.TABLES);
    private String m_tabspaces   = srv_res.getString(oracle.mtg.migrationServer.ResConsts.TABLESPACES);
    private String m_checks      = srv_res.getString(oracle.mtg.migrationServer.ResConsts.CHECKS);
    private String m_indexes     = srv_res.getString(oracle.mtg.migrationServer.ResConsts.INDEXES);
    private String m_pfks        = ui_res.getString(ResConsts.PKS_AND_FKS);
    private String m_pkgs_and_procs = ui_res.getString(ResConsts.PKGS_AND_PROCS);

    private String m_roles       = srv_res.getString(oracle.mtg.migrationServer.ResConsts.ROLES);
    private String m_triggers    = srv_res.getString(oracle.mtg.migrationServer.ResConsts.TRIGGERS);
    private String m_privs       = srv_res.getString(oracle.mtg.migrationServer.ResConsts.PRIVILEGES);
    private String m_views       = srv_res.getString(oracle.mtg.migrationServer.ResConsts.VIEWS);
    private String m_synonyms    = srv_res.getString(oracle.mtg.migrationServer.ResConsts.SYNONYMS);
    private String m_exec_privs  = srv_res.getString(oracle.mtg.migrationServer.ResConsts.EXEC_PRIVS);

    /**
     * Set in init from the model; when true, tablespaces and roles are never offered.
     */
    private boolean m_bDestinationLite = false;

    /**
     * The dialog is modal because the third argument is true. Exceptions from init are caught and
     * not reported, so the dialog holds only what init built before the failing step.
     */
    public GenerateScriptDialog(Frame frame, String title)
    {
      super(frame, title, true);
      try
      {
        init();
      }
      catch(Exception e)
      {
      }
    }

    /**
     * Fills the position, span and weight fields of gbc in place; the int weights widen to double,
     * and anchor, fill and insets keep whatever values gbc already had.
     */
    void buildConstraints(GridBagConstraints gbc, int gx, int gy,
             int gw, int gh, int wx, int wy)

    {
      gbc.gridx=gx;
      gbc.gridy=gy;
      gbc.gridwidth=gw;
      gbc.gridheight=gh;
      gbc.weightx=wx;
      gbc.weighty=wy;

    }

    public void init() throws Exception
    {
      Container mainContainer=null;

      // Define the layout for generate script container
      GridBagLayout gridBag = new GridBagLayout();
      GridBagConstraints constraints  = new GridBagConstraints();

      EwtComponent mainPanel = new EwtComponent();
      mainPanel.setLayout(gridBag);
      // The dialog is 550x350, and the panel inside it is sized 480x280.
      setSize(550,350);
      mainPanel.setSize(480,280);
      add(mainPanel);

      // The dialog is its own window and key listener, so windowClosing and keyPressed below
      // receive its events.
      addWindowListener(this);
      addKeyListener(this);

      //Center the Generate Scripts window on WebApplication frame
      WindowUtils.centerWindow(this, ((WebApplication)MigrationApp.APP).getFrame());

      // associate BottomBar to Generate Script container
      ButtonBar bottomButton=new ButtonBar();

      m_ok_Button.addActionListener(this);
      m_cancel_Button.addActionListener(this);
      m_help_Button.addActionListener(this);

      bottomButton.add(m_ok_Button);
      bottomButton.add(m_cancel_Button);
      bottomButton.add(m_help_Button);

      m_cancel_Button.setLeftmost(true);
      m_help_Button.setRightmost(true);
      m_help_Button.setLeftmost(true);

      // Setting help book.
      m_help_Button.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
      m_help_Button.setHelpTopic("generate_migration_scripts");

      // These service references are stored for actionPerformed: the generator and the preference
      // service are used only there.
      m_oraModel    = MigrationApp.APP.getOracleModelClient();
      m_genService  = MigrationApp.APP.getGenerationClient();
      m_prefService = MigrationApp.APP.getPreferenceService();
      m_projectService = MigrationApp.APP.getProjectService();

      String destinationUsername = m_projectService.getDestinationUsername();

      m_bDestinationLite = m_oraModel.isDestinationOLite();

      // Tablespaces are offered only for a non-Lite destination with a non-null, non-empty
      // destination user name.
      if (!m_bDestinationLite && destinationUsername != null && !destinationUsername.equals(""))
        types_selected.add(m_tabspaces);

      // Each kind is added only when the model's count for it is above zero, so a kind with
      // nothing captured never reaches the generator; the list keeps the order of these checks.
      if (m_oraModel.getCount(OracleModel.USER) > 0)
        types_selected.add(m_users);
      if (m_oraModel.getCount(OracleModel.TABLE) > 0)
        types_selected.add(m_tables);
      if (m_oraModel.getCount(OracleModel.PRIMKEY) > 0)
        types_selected.add(m_primkeys);
      if (m_oraModel.getCount(OracleModel.FORNKEY) > 0)
        types_selected.add(m_fornkeys);
      if (m_oraModel.getCount(OracleModel.CONSTRAINT) > 0)
        types_selected.add(m_checks);
      if (m_oraModel.getCount(OracleModel.INDEX) > 0)
        types_selected.add(m_indexes);
      if (m_oraModel.getCount(OracleModel.VIEW) > 0)
        types_selected.add(m_views);
      if (m_oraModel.getCount(OracleModel.PACKAGE) > 0)
        types_selected.add(m_packages);
      if (m_oraModel.getCount(OracleModel.PROCEDURE) > 0)
        types_selected.add(m_procs);
      if (m_oraModel.getCount(OracleModel.TRIGGER) > 0)
        types_selected.add(m_triggers);
      // One synonyms entry covers both private and public synonyms, added when either count is
      // above zero.
      if (m_oraModel.getCount(OracleModel.PRIVSYN) > 0 ||
          m_oraModel.getCount(OracleModel.PUBLSYN)  > 0)
        types_selected.add(m_synonyms);
      if (m_oraModel.getCount(OracleModel.ROLE) > 0 && !m_bDestinationLite)
        types_selected.add(m_roles);
      if (m_oraModel.getCount(OracleModel.PRIVILEGE) > 0)
        types_selected.add(m_privs);

      if (m_oraModel.getCount(OracleModel.EXECUTE_PRIVILEGE) > 0)
        types_selected.add(m_exec_privs);

      // The shuttle moves items between the two pickers: from is the available list and to is the
      // selected list.
      Shuttle shuttle = new Shuttle();
      fromPicker = new ListPicker(types_available);
      toPicker   = new ListPicker(types_selected);


      fromPicker.getComponent().addFocusListener(this);
      toPicker.getComponent().addFocusListener(this);

      shuttle.setFromPicker(fromPicker);
      shuttle.setToPicker(toPicker);

///////////////////////// accessibility headers /////////////////////////
      // Get navigable header for available object list
      LWLabel avail_label = new LWLabel( ui_res.getString(ResConsts.SHORTCUT_AVAILABLE) );
      AccessUtils.setAccessibleDescription(avail_label, ui_res.getString(ResConsts.AVAILABLE_SCHEMA_OBJECT_LIST_DESCRIPTION));
      AccessUtils.processMnemonic(avail_label);
      // Binding the label to the list component lets the mnemonic processed above move focus to
      // that list.
      avail_label.setLabelFor(fromPicker.getComponent());
      shuttle.setFromHeader(avail_label);

      // Get navigable header for selected object list
      LWLabel selected_label = new LWLabel( ui_res.getString(ResConsts.SHORTCUT_SELECTED) );
      AccessUtils.setAccessibleDescription(selected_label, ui_res.getString(ResConsts.SELECTED_SCHEMA_OBJECT_LIST_DESCRIPTION));
      AccessUtils.processMnemonic(selected_label);
      selected_label.setLabelFor(toPicker.getComponent());
      shuttle.setToHeader(selected_label);

      // With reordering disabled, the user cannot rearrange the selected list through the shuttle.
      shuttle.setReorderingAllowed(false);
/////////////////////////////////////////////////////////////////////////////
 //   button bar holding the OK, Cancel, Help buttons

      GridBagHelper.buildConstraints(constraints,1,1,1,1,40,30,1,11);
      gridBag.setConstraints(bottomButton,constraints);
                mainPanel.add(bottomButton);

      GridBagHelper.buildConstraints(constraints,0,0,3,1,60,70,1,15);
      gridBag.setConstraints(shuttle, constraints);
                mainPanel.add(shuttle);
      }

    public void windowOpened(WindowEvent e)
    {

    }

    /**
     * Closing the window disposes the dialog without generating anything; the other window
     * callbacks do nothing.
     */
    public void windowClosing(WindowEvent e)
    {
      dispose();
    }

    public void windowClosed(WindowEvent e)
    {
    }

    public void windowIconified(WindowEvent e)
    {
    }

    public void windowDeiconified(WindowEvent e)
    {
    }

    public void windowActivated(WindowEvent e)
    {
    }

    public void windowDeactivated(WindowEvent e)
    {
    }

    /**
     * Dispatches on which of the three buttons fired; any other source is ignored.
     */
    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == m_ok_Button)
      {
        String[] items = types_selected.getItems();
        // With nothing selected, an alert is shown and the method returns before calling the
        // generator, so the dialog stays open for another choice.
        if (types_selected.getItemCount()==0)
        {
          new RunAlertTask(this, ui_res.getString(ResConsts.PRODUCT_NAME),
                           ui_res.getString(ResConsts.NO_ITEMS_SELECTED),
                           types_available);
          return;
        }

        try
        {
          // display hourglass cursor
          Utils.setCursor (Cursor.WAIT_CURSOR, this);

          m_genService.createMigrationScripts(items);

          // remove hourglass cursor
          Utils.setCursor (Cursor.DEFAULT_CURSOR, this);

          // The dialog is disposed before the success alert, which is why that alert is parented
          // and centred on the application frame rather than on this dialog.
          dispose();
          scriptsDir   = m_prefService.getMigrationScriptsDirectory();
          // The message is the success text, a space, the directory, then a period; for example, a
          // directory of /scripts gives "<text> /scripts.".
          Alert alert = new Alert(((WebApplication)MigrationApp.APP).getFrame(),
                                  ui_res.getString(ResConsts.SCRIPT_SUCCESSFUL) +
                                  " " + scriptsDir + "." ,
                                  2, 1);
          alert.setTitle(ui_res.getString(ResConsts.PRODUCT_NAME));
          WindowUtils.centerWindow(alert, ((WebApplication)MigrationApp.APP).getFrame());
          alert.runAlert();
          alert.dispose();
        }
        catch(Exception ex)
        {
          // remove hourglass cursor
          Utils.setCursor (Cursor.DEFAULT_CURSOR, this);
          // The message falls back to toString when the exception has none. If
          // createMigrationScripts threw, the dialog has not been disposed and stays open for a
          // retry.
          new RunAlertTask(this, ui_res.getString(ResConsts.PRODUCT_NAME),
                           (ex.getMessage() != null) ? ex.getMessage() : ex.toString(),
                           types_available);
        }
      }
      else if(e.getSource() == m_cancel_Button)
      {
        dispose();
      }
      else if(e.getSource() == m_help_Button)
      {
        m_help_Button.showHelp();
      }
    }

    public void keyPressed(KeyEvent evt)
    {
      // Escape is matched on the key character, whose value equals VK_ESCAPE, and F1 is matched on
      // the key code, because F1 has no character.
      if (evt.getKeyChar() ==KeyEvent.VK_ESCAPE)
        dispose();
      else if (evt.getKeyCode() ==KeyEvent.VK_F1)
      {
        // The help book and topic are set again before showing help, in case they changed since
        // init.
        m_help_Button.setHelpBook(MigrationUI.ACTIVE_PLUGIN);
        m_help_Button.setHelpTopic("generate_migration_scripts");
        m_help_Button.showHelp();
      }
    }
    public void keyReleased(KeyEvent key)
    {}
    public void keyTyped(KeyEvent key)
    {}

    public void focusGained(FocusEvent fe)
    {
      if (fe.getComponent() == fromPicker.getComponent())
        return;
      else if (fe.getComponent() == toPicker.getComponent())
        return;
    }
    public void focusLost(FocusEvent fe)
    {
    }

    /**
     * These are assigned by init and stay null until it runs.
     */
    private ListPicker fromPicker = null;
    private ListPicker toPicker = null;
}
