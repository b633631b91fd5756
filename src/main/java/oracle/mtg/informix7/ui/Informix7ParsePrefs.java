/*
 * Builds and backs a preferences page of six checkboxes that hold parse options for one object of
 * one source database. createParseOptionsPage builds the boxes, then refresh loads six stored
 * option values from a repository table into currentOptions, and populateOptionsPage sets each box
 * from them. Any box change enables the node's Apply and Revert buttons. apply saves the box
 * states through the service, revert reloads them from the repository, and
 * userInterfaceBeingHidden asks the user to choose one of these while changes are pending.
 * m_ObjectId is set only when the page is built, so refresh must not run before
 * createParseOptionsPage.
 */
package oracle.mtg.informix7.ui;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.mtg.informix7.server.Informix7Service;
import oracle.mtg.informix7.server.Informix7ServiceImpl;
import oracle.mtg.informix7.server.Informix7ServiceLocator;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationServer.DatabaseAccess;
import oracle.mtg.migrationServer.ServiceAccess;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.GridBagHelper;
import oracle.mtg.migrationUI.UIIntegration;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.plugin.ui.WorkbenchTreeNode;

public class Informix7ParsePrefs implements ItemListener, TextListener,
        ResConsts, oracle.mtg.informix7.server.ResConsts {
    static ResourceBundle res = ResourceBundle
            .getBundle("oracle.mtg.informix7.ui.Informix7UIRes");

    private WorkbenchTreeNode m_node;

    private UIIntegration m_integration;

    private int NO_OF_OPTIONS;

    private Informix7Service m_Service;

    LWCheckbox m_Rollback;

    LWCheckbox m_DisplayMessages;

    LWCheckbox m_Comments;

    LWCheckbox m_DisplayWarnings;

    LWCheckbox m_emulateSystem;

    LWCheckbox m_useDdlManager;

    LWLabel m_ReturnLbl;

    LWLabel m_rsLabel;

    LWLabel m_parameterLbl;

    /**
     * Source database id; it is used both as a query filter in refresh and as the first saved
     * value in saveChanges.
     */
    int m_Sdbid;

    /**
     * Starts as the caller's type code; refresh replaces "P", "TR" and "V" with "0", "1" and "2",
     * and leaves any other value as given.
     */
    String m_ObjectType;

    /**
     * Set from the node's id by createParseOptionsPage; until then it is null.
     */
    String m_ObjectId;

    ResultSet rs = null;

    /**
     * Option values in this order: comments, rollback, messages, warnings, emulate system, DDL
     * manager. saveChanges writes the same order starting at options[3].
     */
    String[] currentOptions = new String[6];

    private Informix7ServiceImpl m_SQLService;

    private DatabaseAccess m_dbAccess;

    private boolean m_changed = false;

    /**
     * Only stores its arguments; no components exist until getUI is called.
     */
    public Informix7ParsePrefs(WorkbenchTreeNode node,
            UIIntegration integration, int sdbid, String objType) {
        m_node = node;
        m_integration = integration;
        m_Sdbid = sdbid;
        m_ObjectType = objType;
    }

    /**
     * Each call builds a new set of checkboxes and reloads their states from the repository.
     */
    public EwtComponent getUI() {
        return createParseOptionsPage();
    }

    public void refresh() {
        /*
         * encodes the object type to be used in the query to search for
         * preferences
         */
        if (m_ObjectType.equals("P")) {
            // After the first call m_ObjectType is already a digit, so later calls, for example
            // through revert, skip all three branches.
            m_ObjectType = "0";
        } else if (m_ObjectType.equals("TR")) {
            m_ObjectType = "1";
        } else if (m_ObjectType.equals("V")) {
            m_ObjectType = "2";
        }

        Statement stmt = null;
        ResultSet rs1 = null;
        Connection conn = null;
        // m_integration must also implement ServiceAccess, or this cast throws ClassCastException.
        m_dbAccess = ((ServiceAccess) m_integration).getDatabaseAccess();
        try {
            conn = m_dbAccess.getRepositoryConnection();
            stmt = conn.createStatement();
            // The first lookup is for the exact object. The ids and type go into the query text
            // unquoted, so they are compared as numeric values; for example, sdbid 5, id 42 and
            // type "TR" give SOURCE_DB_ID = 5, OBJECT_ID = 42 and OBJECT_TYPE = 1.
            rs1 = stmt.executeQuery("select * from "
                    + "IDS7_SYSPARSE_OPTIONS_PREF" + " where " + "SOURCE_DB_ID"
                    + " = " + m_Sdbid + " and " + "OBJECT_ID" + " = "
                    + m_ObjectId + " and " + "OBJECT_TYPE" + " = "
                    + m_ObjectType);

            if (rs1.next()) {
                // JDBC columns are 1-based, so i + 4 reads columns 4 through 9 and skips the first
                // three.
                for (int i = 0; i < 6; i++) {
                    currentOptions[i] = rs1.getString(i + 4);
                }
                rs1.close();
                populateOptionsPage();
            } else {
                // If no row exists for the object, this falls back to the row with OBJECT_ID 0 for
                // the same type and database.
                rs1 = stmt.executeQuery("select * from "
                        + "IDS7_SYSPARSE_OPTIONS_PREF" + " WHERE "
                        + "OBJECT_TYPE" + " = " + m_ObjectType + " and "
                        + "SOURCE_DB_ID" + " = " + m_Sdbid + " and " + "OBJECT_ID"
                        + " = 0");
                if (rs1.next()) {
                    for (int i = 0; i < 6; i++) {
                        currentOptions[i] = rs1.getString(i + 4);
                    }
                    rs1.close();
                    populateOptionsPage();
                } else {
                    // The last fallback, a row with a null OBJECT_TYPE, is not filtered by
                    // database or object.
                    rs1 = stmt.executeQuery("select * from "
                            + "IDS7_SYSPARSE_OPTIONS_PREF" + " WHERE "
                            + "OBJECT_TYPE" + " is NULL");
                    if (rs1.next()) {
                        for (int i = 0; i < 6; i++) {
                            currentOptions[i] = rs1.getString(i + 4);
                        }
                        rs1.close();
                        populateOptionsPage();
                    } else {
                        // no preferences row found at all
                        Alert alert = new Alert(m_integration.getFrame(), res
                                .getString(ERROR_HAS_OCCURED), 1, 4);
                        alert.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
                        WindowUtils.centerWindow(alert, m_integration
                                .getFrame());
                        alert.runAlert();
                        alert.dispose();
                        try {
                            if (stmt != null) {
                                stmt.close();
                            }
                        } catch (SQLException sqle) {
                        }
                        try {
                            if (rs1 != null) {
                                rs1.close();
                            }
                        } catch (SQLException sqle) {
                        }
                    }
                }
            }
            // The connection is released on the normal path as well as in both catch blocks.
            m_dbAccess.releaseRepositoryConnection(conn);
            stmt.close();
        } catch (SQLException e) {
            System.out
                    .println("Exception: Informix7ParseOptions.populateOptionsPage()"
                            + e.getMessage());
            m_dbAccess.releaseRepositoryConnection(conn);
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException sqle) {
            }
            try {
                if (rs1 != null) {
                    rs1.close();
                }
            } catch (SQLException sqle) {
            }
        } catch (MigrationSQLException e) {
            System.out
                    .println("Exception: Informix7ParseOptions.populateOptionsPage()"
                            + e.getMessage());
            m_dbAccess.releaseRepositoryConnection(conn);
            try {
                if (stmt != null) {
                    stmt.close();
                }
            } catch (SQLException sqle) {
            }
            try {
                if (rs1 != null) {
                    rs1.close();
                }
            } catch (SQLException sqle) {
            }
        }

    }

    /**
     * Returns true when the page may be hidden. With changes pending, the code treats a response
     * of 2 as revert, 1 as apply, and any other response as cancel, which returns false and keeps
     * the page.
     */
    public boolean userInterfaceBeingHidden() {
        if (m_node.isApplyEnabled()) {
            Alert alert = new Alert(m_integration.getFrame(), res
                    .getString(APPLY_CHANGES), 1, 7);
            alert.setTitle(res.getString(oracle.mtg.plugin.ui.ResConsts.PRODUCT_NAME));
            WindowUtils.centerWindow(alert, m_integration.getFrame());
            int response = alert.runAlert();
            alert.dispose();
            if (response == 2) {
                // REVERT THE CHANGES AND BYE
                revert();
                // Both buttons are disabled before the node's own revert or apply runs, so the
                // page no longer counts as changed.
                m_node.enableApplyButton(false);
                m_node.enableRevertButton(false);
                m_node.revert();
                return true;
            } else if (response == 1) {
                // APPLY THE CHANGES AND BYE
                apply();
                m_node.enableApplyButton(false);
                m_node.enableRevertButton(false);
                m_node.apply();
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    // Methods required to handle the Apply and Revert button
    // 1. User clicks on a check box or gives some input in text box.
    public void itemStateChanged(ItemEvent e) {
        // Toggling any box counts as a pending change.
        m_node.enableApplyButton(true);
        m_node.enableRevertButton(true);
    }

    /**
     * A text change counts as a pending change in the same way.
     */
    public void textValueChanged(TextEvent e) {
        m_node.enableApplyButton(true);
        m_node.enableRevertButton(true);
    }

    public void apply() {
        // 2. Apply or Revert button was pressed.
        saveChanges();
    }

    /**
     * Reloads the stored values, discarding any checkbox states that were not saved.
     */
    public void revert() {
        refresh();
    }

    // GUI components of the prefs page
    private EwtComponent createParseOptionsPage() {
        String res1 = "";
        // m_ObjectId must be set before refresh below, because refresh builds its queries from it.
        this.m_ObjectId = (Integer.toString(this.m_node.getId()));
        EwtComponent comp1 = new EwtComponent();
        GridBagLayout gbLayoutTop = new GridBagLayout();
        GridBagConstraints cTop = new GridBagConstraints();
        comp1.setLayout(gbLayoutTop);

        m_Comments = new LWCheckbox(res.getString(REMOVE_COMMENTS));
        AccessUtils.processMnemonic(m_Comments);
        AccessUtils
                .setAccessibleDescription(m_Comments, res
                        .getString(REMOVE_COMMENTS_DESC));
        m_Comments.addItemListener(this);
        // Each box sits in grid column 0, in rows 0 through 5. Row order (comments, emulate,
        // rollback, messages, warnings, DDL manager) differs from the currentOptions order.
        GridBagHelper.buildConstraints(cTop, 0, 0, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_Comments, cTop);

        m_emulateSystem = new LWCheckbox(res.getString(EMULATE_SYSTEM));
        AccessUtils.processMnemonic(m_emulateSystem);
        AccessUtils.setAccessibleDescription(m_emulateSystem, res
                .getString(EMULATE_SYSTEM_DESC));
        m_emulateSystem.addItemListener(this);
        GridBagHelper.buildConstraints(cTop, 0, 1, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_emulateSystem, cTop);

        m_Rollback = new LWCheckbox(res.getString(SAVEPOINT_ROLLBACK));
        AccessUtils.processMnemonic(m_Rollback);
        AccessUtils.setAccessibleDescription(m_Rollback, res
                .getString(SAVEPOINT_ROLLBACK_DESC));
        m_Rollback.addItemListener(this);
        GridBagHelper.buildConstraints(cTop, 0, 2, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_Rollback, cTop);

        m_DisplayMessages = new LWCheckbox(res.getString(DISPLAY_MESSAGES));
        AccessUtils.processMnemonic(m_DisplayMessages);
        AccessUtils.setAccessibleDescription(m_DisplayMessages, res
                .getString(DISPLAY_MESSAGES_DESC));
        m_DisplayMessages.addItemListener(this);
        GridBagHelper.buildConstraints(cTop, 0, 3, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_DisplayMessages, cTop);

        m_DisplayWarnings = new LWCheckbox(res.getString(DISPLAY_WARNINGS));
        AccessUtils.processMnemonic(m_DisplayWarnings);
        AccessUtils.setAccessibleDescription(m_DisplayWarnings, res
                .getString(DISPLAY_WARNINGS_DESC));
        m_DisplayWarnings.addItemListener(this);
        GridBagHelper.buildConstraints(cTop, 0, 4, 1, 1, 0, 0,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_DisplayWarnings, cTop);

        m_useDdlManager = new LWCheckbox(res.getString(USEDDLMANAGER));
        AccessUtils.processMnemonic(m_useDdlManager);
        AccessUtils.setAccessibleDescription(m_useDdlManager, res
                .getString(USEDDLMANAGER_DESC));
        m_useDdlManager.addItemListener(this);
        GridBagHelper.buildConstraints(cTop, 0, 5, 1, 1, 0, 10,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST);
        gbLayoutTop.setConstraints(m_useDdlManager, cTop);

        // The add order does not decide the position, because GridBagLayout places each box by the
        // constraints already set for it.
        comp1.add(m_Comments);
        comp1.add(m_Rollback);
        comp1.add(m_DisplayMessages);
        comp1.add(m_DisplayWarnings);
        comp1.add(m_emulateSystem);
        comp1.add(m_useDdlManager);

        // refresh runs only after every box exists, because populateOptionsPage sets their states.
        refresh();

        /*
         * add the apply and revert buttons on the frame
         */
        m_node.addApplyAndRevertButtons();

        return comp1;
    }

    /**
     * A value of "1" checks a box and any other value unchecks it. currentOptions entries must be
     * non-null, because equals is called on each one.
     */
    private void populateOptionsPage() {
        if (currentOptions[0].equals("1")) {
            m_Comments.setState(true);
        }
        else
            m_Comments.setState(false);

        if (currentOptions[1].equals("1")) {
            m_Rollback.setState(true);
        }
        else
            m_Rollback.setState(false);

        if (currentOptions[2].equals("1")) {
            m_DisplayMessages.setState(true);
        }
        else
            m_DisplayMessages.setState(false);

        if (currentOptions[3].equals("1")) {
            m_DisplayWarnings.setState(true);
        }
        else
            m_DisplayWarnings.setState(false);

        if (currentOptions[4].equals("1")) {
            m_emulateSystem.setState(true);
        }
        else
            m_emulateSystem.setState(false);
        if (currentOptions[5].equals("1")) {
            m_useDdlManager.setState(true);
        }
        else
            m_useDdlManager.setState(false);

    }

    /**
     * Packs nine strings for saveParseOptions: database id, object id, encoded type, then the six
     * box states as "1" or "0". For example, sdbid 5, id 42, type "1" with only comments checked
     * gives {"5","42","1","1","0","0","0","0","0"}.
     */
    private void saveChanges() {
        /*
         * Get client instance of the service and save the parse options
         * taken from the checkboxes.
         */
        String[] options = new String[9];

        // Shows a wait cursor while saving; the default cursor is set back after saveParseOptions
        // returns.
        Utils.setCursor(Cursor.WAIT_CURSOR, m_integration.getFrame());
        options[0] = Integer.toString(m_Sdbid);
        options[1] = m_ObjectId;
        options[2] = m_ObjectType;
        // A client instance of the service is looked up again on every save.
        m_Service = Informix7ServiceLocator.getClientInstance(m_integration);
        if (m_Comments.getState()) {
            options[3] = "1";
        } else {
            options[3] = "0";
        }
        if (m_Rollback.getState()) {
            options[4] = "1";
        } else {
            options[4] = "0";
        }
        if (m_DisplayMessages.getState()) {
            options[5] = "1";
        } else {
            options[5] = "0";
        }
        if (m_DisplayWarnings.getState()) {
            options[6] = "1";
        } else {
            options[6] = "0";
        }
        if (m_emulateSystem.getState()) {
            options[7] = "1";
        } else {
            options[7] = "0";
        }
        if (m_useDdlManager.getState()) {
            options[8] = "1";
        } else {
            options[8] = "0";
        }

        m_Service.saveParseOptions(options);
        Utils.setCursor(Cursor.DEFAULT_CURSOR, m_integration.getFrame());
    }
}
