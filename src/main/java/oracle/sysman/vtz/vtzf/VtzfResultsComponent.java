/*
 * Runs a database object search and shows the matches in a five-column grid of type, schema, name,
 * creation date and last-modified date, with a popup menu and double-click for acting on a row.
 * Each constructor stores the scope, then calls create(), which builds the popup menu, the
 * property-sheet manager and an empty grid. run() gets a VbzuScopeEnum from getScopeEnum and
 * appends one row per match to the shared data source. While filling, it reports progress to the
 * advanced search component and stops early once stopProcessing has set the flag. Mouse and
 * row-selection callbacks open the menu and enable or disable its items. actionPerformed routes
 * each item by component name to an action that builds the selected object by reflection from its
 * type name and shows it.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.FrameBorder;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.graphics.separator.PlainSeparatorPainter;
import oracle.ewt.graphics.separator.Separator;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbz.vbzu.VbzuDBObjectIdWithDates;
import oracle.sysman.vbz.vbzu.VbzuScopeEnum;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.VtoAdminObjectEvent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.vtox.VtoxDependency;
import oracle.sysman.vtz.VtzApp;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzfResultsComponent extends VtzfBase
        implements Runnable, GridRowSelectListener, ActionListener, MouseListener, VtoAdminObjectListener
{
    private VtzfComponent m_vtzfComponent;
    /**
     * Advanced search component this class depends on throughout: it supplies the frame, the
     * session, the application used for cursors and alerts, and the column-visibility rule, and it
     * receives the result count, per-row progress and completion.
     */
    private VtzfAdvComponent m_vtzfAdvComponent;
    /**
     * Top-level panel handed out by getContainer; it holds only the results grid, in the
     * BorderLayout center.
     */
    private EwtContainer m_mainContainer = new EwtContainer();
    /**
     * Parent window for the property sheets, the remove-options prompt and report extraction;
     * taken from the advanced component's frame in create().
     */
    private BufferedFrame m_bufferedFrame;
    /**
     * Shows property sheets and dependency views for the chosen object, and doRemove asks it to
     * dismiss an open sheet before removing.
     */
    private VtoPSManager m_vtoPSManager;

    /**
     * Context menu for the grid; rowSelected and rowDeselected find its items again by component
     * name, so those names must match the ones actionPerformed tests.
     */
    private LWPopupMenu m_lwPopupMenu = new LWPopupMenu();
    /**
     * Row store behind the grid: column 0 is the type name, 1 the schema (or SCHEMA_BLANK_VALUE),
     * 2 the object name, 3 and 4 the two dates; every action reads columns 0 to 2 of the selected
     * row.
     */
    private EMDataSource m_vtaDataSrc;
    /**
     * Results grid built once by initResultsList and cast to MultiColumnWidget wherever its table
     * or grid is needed.
     */
    private EMMultiColumnWidget m_vtaMCW;
    /**
     * One header label per data column, read from the message bundle; initResultsList passes these
     * labels along with the five-column row arrays, so both must keep the same column count.
     */
    private String[] m_strMCWHeader =
        { VtzfBase.getMessageBundle().getMessage("9735", false), VtzfBase.getMessageBundle().getMessage("9736", false),
          VtzfBase.getMessageBundle().getMessage("9737", false), VtzfBase.getMessageBundle().getMessage("9738", false),
          VtzfBase.getMessageBundle().getMessage("9739", false) };

    /**
     * Search scope passed by the constructor and handed unchanged to the VbzuScopeEnum in
     * getScopeEnum.
     */
    private VbzuScopeSpec m_vbzuScopeSpec;
    /**
     * Early-stop flag: stopProcessing sets it and run checks it once per fetched row.
     */
    private boolean m_bStopProcessing;
    /**
     * Session captured once in create() and passed to every object constructor and to the
     * dependency view.
     */
    private VdbIDLSession m_vdbIDLSession;
    /**
     * Server handle fetched lazily from VtzApp by the first action that needs it, then reused by
     * all later actions.
     */
    private VboDBServer m_vboDBServer;
    /**
     * Bundle named "Vto", used only for message 2015 when the reflective object build fails.
     */
    private MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Session re-read from the data object each time getScopeEnum runs, so a search uses the
     * current source session.
     */
    private VdbIDLSession m_vdbIDLSourceSession = null;

    /**
     * Placeholders written into empty date and schema cells; the schema placeholder is also
     * compared by every action to decide whether to prefix "schema." to the object name.
     */
    private static final String DATE_BLANK_VALUE   = " ************************";
    private static final String SCHEMA_BLANK_VALUE = " ******************";
    /**
     * These match the literal widths that initResultsList gives the date columns (135) and the
     * schema column (100).
     */
    private static final int    DATE_COLUMN_WIDTH   = 135;
    private static final int    SCHEMA_COLUMN_WIDTH = 100;


    /**
     * Resets the stop flag and keeps the scope before create() builds the menus and the grid.
     */
    VtzfResultsComponent(VtzfComponent vtzfComponent, VbzuScopeSpec vbzuScopeSpec)
    {
        m_bStopProcessing = false;
        m_vtzfComponent = vtzfComponent;
        m_vbzuScopeSpec = vbzuScopeSpec;
        create();
    }

    /**
     * The advanced component must be stored before create(), because create() reads the frame and
     * session from it.
     */
    VtzfResultsComponent(VtzfAdvComponent vtzfAdvComponent, VbzuScopeSpec vbzuScopeSpec)
    {
        m_bStopProcessing = false;
        m_vtzfAdvComponent = vtzfAdvComponent;
        m_vbzuScopeSpec = vbzuScopeSpec;
        create();
    }

    // *************************************************************************
    // Implementation of ActionListener Interface
    // *************************************************************************
    public void actionPerformed(ActionEvent actionEvent)
    {
        // The action is chosen by the name given to the source menu item in create(), not by its
        // label, so translated labels do not affect routing.
        String menuName = "";
        Component cmpnt;
        String objectType;
        String objectSchema;
        String objectName;
        int[] selectedRows;
        
        // The event source is the LWMenuItem that was clicked.
        cmpnt = (Component) actionEvent.getSource();
        menuName = cmpnt.getName();
        // -----------------------------------------------------------------------
        // Which row in the MCW is currently selected?
        // -----------------------------------------------------------------------
        selectedRows = ((SpreadTable) ((MultiColumnWidget)m_vtaMCW).getTable()).getGrid()
            .getGridSelection().getSelectedRows();

        // With no selected row nothing happens; with several, only the first index returned by the
        // selection is acted on.
        if ((selectedRows != null) && (selectedRows.length > 0))
        {
            // -------------------------------------------------------------------
            // Retrieve the object type, schema and name from the data source.
            // -------------------------------------------------------------------
            objectType = (String) m_vtaDataSrc.getData(0, selectedRows[0]);
            // The schema may be SCHEMA_BLANK_VALUE; each action handles that case before building
            // the qualified name.
            objectSchema = (String) m_vtaDataSrc.getData(1, selectedRows[0]);
            objectName = (String) m_vtaDataSrc.getData(2, selectedRows[0]);

            // Edit and View run the same code path and differ only in the read-only flag passed to
            // doQuickEdit.
            if (menuName.equals("menuEdit"))
            {
                doQuickEdit(objectType, objectSchema, objectName, false);
                return;
            }
            else if (menuName.equals("menuView"))
            {
                doQuickEdit(objectType, objectSchema, objectName, true);
                return;
            }
            else if (menuName.equals("menuRemove"))
            {
                // Removal asks for options and deletes from the database; the grid row is hidden
                // only through the objectRemoved callback.
                doRemove(objectType, objectSchema, objectName);
                return;
            }
            else if (menuName.equals("menuShowDependencies"))
            {
                // Opens a dependency view for the selected object.
                showDependencies(objectType, objectSchema, objectName);
                return;
            }
            else if (menuName.equals("menuCreateLike"))
            {
                // Builds a new object from the selected one and shows its property sheet.
                doCreateLike(objectType, objectSchema, objectName);
                return;
            }
            else if (menuName.equals("menuSaveReport"))
            {
                try
                {
                    // The wait cursor is set before the extract, and the finally block restores
                    // the default cursor even if doExtract throws.
                    m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
                    ((MultiColumnWidget)m_vtaMCW).doExtract(m_bufferedFrame);
                }
                
                finally
                {
                    // Runs on every exit from the try block, so the cursor never stays in the wait
                    // state after a failed extract.
                    m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
                }
            }
        }

    }

    // *************************************************************************
    // Internal methods
    // *************************************************************************
    private void create()
    {

        /*
         * Get the BufferedFrame object from the parent component.
         */
        m_bufferedFrame = (BufferedFrame)m_vtzfAdvComponent.getFrame();

        /*
         * Local VdbIDLSession object for passing around.
         */
        m_vdbIDLSession = m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();

        // BorderLayout lets the grid, added to "Center", fill the whole panel.
        m_mainContainer.setLayout(new BorderLayout());
        // The panel starts hidden.
        m_mainContainer.setVisible(false);


        /*
         * Let's setup the context menu for the grid (spreadtable).
         */
        LWMenuItem lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9740", false));
        // This name is the key that actionPerformed and the selection listeners match on.
        lwMenuItem.setName("menuEdit");
        // Each item reports back to this object's actionPerformed.
        lwMenuItem.addActionListener(this);
        // Items appear in the order they are added: Edit, Create Like, a separator, Show
        // Dependencies, a separator, Remove.
        m_lwPopupMenu.add(lwMenuItem);

        lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9741", false));
        // actionPerformed routes menuView to doQuickEdit in read-only mode.
        lwMenuItem.setName("menuView");
        lwMenuItem.addActionListener(this);

        lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9742", false));
        // rowSelected and rowDeselected disable this item when the selected row's type is
        // "dimension".
        lwMenuItem.setName("menuCreateLike");
        lwMenuItem.addActionListener(this);
        m_lwPopupMenu.add(lwMenuItem);


        // Separators are not LWMenuItem instances, so the selection listeners skip them while
        // looping over the menu contents.
        m_lwPopupMenu.add(new LWMenuSeparator());

        lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9743", false));
        // Enabled only while exactly one row is selected.
        lwMenuItem.setName("menuShowDependencies");
        lwMenuItem.addActionListener(this);
        m_lwPopupMenu.add(lwMenuItem);

        m_lwPopupMenu.add(new LWMenuSeparator());

        lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9717", false));
        // Routed to doRemove, which asks for remove options before deleting.
        lwMenuItem.setName("menuRemove");
        lwMenuItem.addActionListener(this);
        m_lwPopupMenu.add(lwMenuItem);

        lwMenuItem = new LWMenuItem(VtzfBase.getMessageBundle().getMessage("9757", false));
        // actionPerformed routes menuSaveReport to doExtract on the grid.
        lwMenuItem.setName("menuSaveReport");
        lwMenuItem.addActionListener(this);

        /*
         * Setup the VtoPSManager object to handle dialogs.
         */
        m_vtoPSManager = new VtoPSManager(m_bufferedFrame, m_vtzfAdvComponent);

        /*
         * Pre-create the MCW for use.
         */
        initResultsList(null);

        // This must come after initResultsList, because m_vtaMCW is first created there.
        m_mainContainer.add("Center", m_vtaMCW);
    }

    /**
     ***********************************================***********************************
     * Display the create like property sheet as a modal dialog.
     *
     * @param objectType
     *     Text of the object type that we're trying to edit.
     *
     ***********************************================***********************************
     */
    private void doCreateLike(String objectType, String objectSchema, String objectName)
    {

        // The object read by name; the new object is built from it.
        VtoObject sourceVtoObject;
        // The object built from the source; it is shown only if every step succeeds.
        VtoObject vtoObject;

        /* Make sure the object name will include the schema name in dot notation */
        if (!objectSchema.equals(SCHEMA_BLANK_VALUE))
        {
            // Qualifies the name only for real schemas, e.g. schema "APP" and name "ORDERS" give
            // "APP.ORDERS"; rows holding the placeholder keep the bare name.
            objectName = objectSchema+"."+objectName;
        }
        VxxtTRACE.out("Create Like: (" + objectType + ") " + objectName);

        // Both lookups below search this class's public constructors, so the class needs both
        // constructor forms.
        Class vtoClass;
        sourceVtoObject = null;
        vtoObject = null;

        // The outer try exists so that the finally block restores the cursor on every path,
        // including each early return.
        try
        {
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
            // The type name from column 0 is mapped to an index and then to the name of the class
            // to load; an unknown type fails at Class.forName below.
            String strVtoClass = VxxTypeConstants.typeIndextoVtoClassName(VxxTypeConstants
                .typeNameToIndex(objectType));
            VxxtTRACE.out("CreateLike Object Class: " + strVtoClass);

            /*
             * Get the class and constructor and create the object.
             */
            try
            {
                // Throws ClassNotFoundException if the mapped class is absent; that exception is
                // handled below.
                vtoClass = Class.forName(strVtoClass);
                Constructor[] arrCons = vtoClass.getConstructors();
                // First signature: (String name, VdbIDLSession, int, VboDBServer), the same one
                // used by edit and remove.
                Class[] proto =
                    { Class.forName("java.lang.String"), Class.forName("oracle.sysman.vdb.VdbIDLSession"), int.class,
                      Class.forName("oracle.sysman.vbo.VboDBServer") };
                // Returns null when no public constructor matches the signature.
                Constructor cons = (Constructor) VxxReflect.findConstructor(arrCons, proto);
                // No matching constructor means the action quietly stops after a trace line; no
                // dialog is shown.
                if (cons == null)
                {
                    VxxtTRACE.out("Unable to find constructor for source Vto Object.");
                    return;
                }
                // Lazily fetch the server handle once and reuse it for later actions.
                if (m_vboDBServer == null)
                {
                    m_vboDBServer = VtzApp.getVboDBServer();
                }
                // The int argument is passed as -1 here, as in doQuickEdit; doRemove passes 0.
                Object[] parms =
                    { objectName, m_vdbIDLSession, new Integer(-1), m_vboDBServer };

                // Loads the existing object by its qualified name through the session.
                sourceVtoObject = (VtoObject) cons.newInstance(parms);

                // Second signature: (VtoObject source, VdbIDLSession, VboDBServer).
                proto = new Class[]{Class.forName("oracle.sysman.vto.VtoObject"), Class.forName("oracle.sysman.vdb.VdbIDLSession"), Class.forName("oracle.sysman.vbo.VboDBServer")};
                // Searches the same constructor array as before, so the constructor must be
                // declared on the same class.
                cons = (Constructor) VxxReflect.findConstructor(arrCons, proto);
                if (cons == null)
                {
                    VxxtTRACE.out("Unable to find constructor for new Vto Object.");
                    return;
                }

                // The freshly loaded source object is the first argument, which ties the new
                // object to the selected one.
                parms = new Object[]{sourceVtoObject, m_vdbIDLSession, m_vboDBServer};
                vtoObject = (VtoObject) cons.newInstance(parms);
            }
            catch (ClassNotFoundException classNotFoundEx)
            {
                // A missing class is treated as fatal: exitApp is called with 1, true and message
                // 2015 from the Vto bundle, then the method returns.
                VxxtTRACE.out(classNotFoundEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (InstantiationException instantiationEx)
            {
                // Handled the same way as a missing class.
                VxxtTRACE.out(instantiationEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (IllegalAccessException illegalAccessEx)
            {
                // Handled the same way as a missing class.
                VxxtTRACE.out(illegalAccessEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (InvocationTargetException invocationEx)
            {
                // The constructor itself threw; only a VtoCreationFailureException leads to
                // exitApp, with that exception's message, and any other cause is only traced.
                VxxtTRACE.out(invocationEx);
                if (invocationEx.getTargetException() instanceof VtoCreationFailureException)
                {
                    m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                        invocationEx.getTargetException().getMessage());
                }
                // Returning here skips the show call, which would otherwise receive a null object.
                return;
            }
        }

        finally
        {
            // Restores the cursor before the modal sheet is shown, so the sheet does not open
            // under a wait cursor.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
        }

        /*
         * If we've reached this line, we should have a valid VtoObject.
         */
        m_vtoPSManager.show(vtoObject);
    }

    /**
     ***********************************================***********************************
     * Display the edit property sheet as a modal dialog.
     *
     * @param objectType
     *     Text of the object type that we're trying to edit.
     *
     ***********************************================***********************************
     */
    protected void doQuickEdit(String objectType, String objectSchema, String objectName, boolean bViewMode)
    {

        // Stays null on every failure path, and each of those paths returns before it is used.
        VtoObject vtoObject;

        /* Make sure the object name will include the schema name in dot notation */
        if (!objectSchema.equals(SCHEMA_BLANK_VALUE))
        {
            // Same qualification rule as doCreateLike: "schema.name" unless the schema cell holds
            // the placeholder.
            objectName = objectSchema+"."+objectName;
        }

        // The flag only changes the trace label here; it takes effect through setReadOnlyMode
        // after the object is built.
        if (bViewMode)
        {
            VxxtTRACE.out("View: (" + objectType + ") " + objectName);
        }
        else
        {
            VxxtTRACE.out("Edit: (" + objectType + ") " + objectName);

        }
        Class vtoClass;
        vtoObject = null;

        // try/finally ensures the wait cursor set just below is cleared on every exit.
        try
        {
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
            // Type name to index to class name; these are the same lookups doCreateLike and
            // doRemove use.
            String strVtoClass = VxxTypeConstants.typeIndextoVtoClassName(VxxTypeConstants
                .typeNameToIndex(objectType));
            VxxtTRACE.out("Edit Object Class: " + strVtoClass);

            /*
             * Get the class and constructor and create the object.
             */
            try
            {
                vtoClass = Class.forName(strVtoClass);
                Class baseVtoClass = Class.forName("oracle.sysman.vto.VtoDBObject");
                // Only public constructors are searched.
                Constructor[] arrCons = vtoClass.getConstructors();
                Class[] proto =
                    { Class.forName("java.lang.String"), Class.forName("oracle.sysman.vdb.VdbIDLSession"), int.class,
                      Class.forName("oracle.sysman.vbo.VboDBServer") };
                // Looks for the (String, VdbIDLSession, int, VboDBServer) constructor; null means
                // none matches.
                Constructor cons = (Constructor) VxxReflect.findConstructor(arrCons, proto);
                // No matching constructor ends the edit silently after a trace line.
                if (cons == null)
                {
                    VxxtTRACE.out("Unable to find constructor for Vto Object.");
                    return;
                }
                if (m_vboDBServer == null)
                {
                    m_vboDBServer = VtzApp.getVboDBServer();
                }
                // -1 is passed as the int argument, as in doCreateLike.
                Object[] parms =
                    { objectName, m_vdbIDLSession, new Integer(-1), m_vboDBServer };
                // Builds and loads the object by its qualified name; any exception from the
                // constructor surfaces as InvocationTargetException.
                vtoObject = (VtoObject) cons.newInstance(parms);
            }
            catch (ClassNotFoundException classNotFoundEx)
            {
                // Fatal path: exitApp is called with message 2015 from the Vto bundle.
                VxxtTRACE.out(classNotFoundEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (InstantiationException instantiationEx)
            {
                VxxtTRACE.out(instantiationEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (IllegalAccessException illegalAccessEx)
            {
                VxxtTRACE.out(illegalAccessEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
                return;
            }
            catch (InvocationTargetException invocationEx)
            {
                VxxtTRACE.out(invocationEx);
                // Only creation failures reach exitApp, with their own message; other constructor
                // exceptions are just traced before returning.
                if (invocationEx.getTargetException() instanceof VtoCreationFailureException)
                {
                    m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                        invocationEx.getTargetException().getMessage());
                }
                return;
            }
        }

        finally
        {
            // Restores the cursor on every path before the sheet is shown.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
        }

        /*
         * If we've reached this line, we should have a valid VtoObject.
         */
        vtoObject.setReadOnlyMode(bViewMode);

        // The sheet opens only after the read-only flag is set, so view mode takes effect from the
        // start.
        m_vtoPSManager.show(vtoObject);
    }

    /**
     ***********************************================***********************************
     * This is a convenient method to "redirect" calls to the quick edit method. The
     * quick edit method is called in many places, but doesn't always have all of the
     * required parameters. So this method does a little pre-checking and eventually calls
     * the "real" doQuickEdit method with all of the parameters.
     *
     ***********************************================***********************************
     */
    private void doQuickEditEx()
    {

        // Fills in the three arguments that doQuickEdit needs from the current selection, for the
        // double-click path.
        String objectType;
        String objectSchema;
        String objectName;
        int[] selectedRows;

        // -----------------------------------------------------------------------
        // Which row in the MCW is currently selected?
        // -----------------------------------------------------------------------
        selectedRows = ((SpreadTable) ((MultiColumnWidget)m_vtaMCW).getTable()).getGrid()
            .getGridSelection().getSelectedRows();

        // An empty selection does nothing, e.g. a double click that did not select a row.
        if ((selectedRows != null) && (selectedRows.length > 0))
        {
            // -------------------------------------------------------------------
            // Retrieve the object type, schema and name from the data source.
            // -------------------------------------------------------------------
            objectType = (String) m_vtaDataSrc.getData(0, selectedRows[0]);
            // Columns 1 and 2 hold the schema (possibly the placeholder) and the name.
            objectSchema = (String) m_vtaDataSrc.getData(1, selectedRows[0]);
            objectName = (String) m_vtaDataSrc.getData(2, selectedRows[0]);

            // A double click always opens the sheet in edit mode, never read-only.
            doQuickEdit(objectType, objectSchema, objectName, false);
        }
    }

    /**
     ***********************************================***********************************
     * Ask for the remove options and remove the object from the data source.
     *
     * @param objectType
     *     Text of the object type that we're trying to remove.
     *
     ***********************************================***********************************
     */
    protected void doRemove(String objectType, String objectSchema, String objectName)
    {
        /* Make sure the object name will include the schema name in dot notation */
        if (!objectSchema.equals(SCHEMA_BLANK_VALUE))
        {
            // "schema.name" unless the schema cell holds the placeholder.
            objectName = objectSchema+"."+objectName;
        }
        VxxtTRACE.out("Object Remove: (" + objectType + ") " + objectName);

        // Null until the reflective build succeeds.
        VtoObject vtoObject;
        Class vtoClass;
        vtoObject = null;

        // try/finally keeps cursor handling correct across every caught failure.
        try
        {
            // Wait cursor for the load and removal; it is cleared in the finally block.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
            // Same type-name-to-class mapping as the edit and create paths.
            String strVtoClass = VxxTypeConstants.typeIndextoVtoClassName(VxxTypeConstants
                .typeNameToIndex(objectType));
            VxxtTRACE.out("Edit Object Class: " + strVtoClass);

            /*
             * Get the class and constructor and create the object.
             */
            try
            {
                // Loading the class may throw ClassNotFoundException, which is handled below.
                vtoClass = Class.forName(strVtoClass);
                Constructor[] arrCons = vtoClass.getConstructors();
                Class[] proto =
                    { Class.forName("java.lang.String"), Class.forName("oracle.sysman.vdb.VdbIDLSession"), int.class,
                      Class.forName("oracle.sysman.vbo.VboDBServer") };
                // Same (String, VdbIDLSession, int, VboDBServer) constructor as edit.
                Constructor cons = (Constructor) VxxReflect.findConstructor(arrCons, proto);
                // No match means the removal is abandoned silently.
                if (cons == null)
                {
                    VxxtTRACE.out("Unable to find constructor for Vto Object.");
                    return;
                }
                // Lazily fetch the server handle, shared with the other actions.
                if (m_vboDBServer == null)
                {
                    m_vboDBServer = VtzApp.getVboDBServer();
                }
                // Unlike edit and create-like, 0 is passed as the int argument here.
                Object[] parms =
                    { objectName, m_vdbIDLSession, new Integer(0), m_vboDBServer };
                // Loads the object to be removed.
                vtoObject = (VtoObject) cons.newInstance(parms);

                /*
                 * Add a listener so we can update the results list appropriately.
                 */
                vtoObject.addVtoAdminObjectListener(this);

                /*
                 * Set up the object, and remove it from the data source.
                 */
                if (m_vtoPSManager.dismiss(vtoObject))
                {
                    // Proceeds only when the property-sheet manager's dismiss returns true; the
                    // frame is then set so the object's own dialogs have a parent.
                    vtoObject.setFrame(m_bufferedFrame);

                    // Asks the user for remove options; a false result stops here without removing
                    // anything.
                    if (vtoObject.getRemoveOptions(m_bufferedFrame))
                    {
                        // Deletes through the data source; a VboDataSourceUpdateException is
                        // caught below, and the listener registered above gives objectRemoved the
                        // chance to hide the row.
                        vtoObject.removeFromDataSource();
                    }
                }
            }
            catch (ClassNotFoundException classNotFoundEx)
            {
                // No return is needed here, because nothing after the catch blocks uses the
                // object.
                VxxtTRACE.out(classNotFoundEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
            }
            catch (InstantiationException instantiationEx)
            {
                VxxtTRACE.out(instantiationEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
            }
            catch (IllegalAccessException illegalAccessEx)
            {
                VxxtTRACE.out(illegalAccessEx);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    m_vtoMsgBundle.getMessage("2015", true));
            }
            catch (InvocationTargetException invocationEx)
            {
                VxxtTRACE.out(invocationEx);
                // As in the other actions, only a creation failure calls exitApp.
                if (invocationEx.getTargetException() instanceof VtoCreationFailureException)
                {
                    m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                        invocationEx.getTargetException().getMessage());
                }
            }
            catch (VboDataSourceUpdateException vboDSExcptn)
            {
                // A failed removal calls exitApp with the exception's reason text.
                VxxtTRACE.out(vboDSExcptn);
                m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().exitApp(1, true,
                    vboDSExcptn.reason);
            }

        }

        finally
        {
            // Always restores the default cursor.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
        }
    }

    /**
     ***********************************================***********************************
     * Get the main EwtContainer.
     *
     * @return EwtContainer Object
     ***********************************================***********************************
     */
    EwtContainer getContainer()
    {
        // Returns the panel holding the results grid.
        return (m_mainContainer);
    }

    /**
     ***********************************================***********************************
     * Get the results multi column widget.
     *
     * @return EMMultiColumnWidget Object
     ***********************************================***********************************
     */
    public EMMultiColumnWidget getMCW()
    {
        // Gives outside code the grid whose data source this class fills.
        return m_vtaMCW;
    }

    /**
     ***********************************================***********************************
     * Return the VbzuScopeEnum object.
     ***********************************================***********************************
     */
    public VbzuScopeEnum getScopeEnum()
    {
        // Stays null if either exception below is caught; run treats null as "search failed".
        VbzuScopeEnum vse = null;

        // Refreshes the stored source session before each enumeration is created.
        m_vdbIDLSourceSession = m_vtzfAdvComponent.getParent().getDataObject().getSessionSource();

        try
        {
            // The enumeration is built over the stored scope spec with the fresh session and fixed
            // option arguments.
            vse = new VbzuScopeEnum(m_vbzuScopeSpec, m_vdbIDLSourceSession, "",
                                        false, false, true, 0);
        }
        catch (VdbSQLException vdbSQLEx)
        {
            // SQL failures show an alert built from message 10105 with the exception's reason as
            // its argument.
            VxxtTRACE.out(vdbSQLEx);
            Object[] argArray =
                { vdbSQLEx.reason };
            String strMessage = new String(VtzfBase.getMessageBundle().getMessage("10105", false, argArray));
            // The alert is created by the application with arguments 0 and 1.
            AppAlert alert =
                m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(strMessage, 0, 1);
            // Shown before the dispose call below, which releases the alert's dialog.
            alert.runAlert();
            ((BufferedDialog) alert).dispose();
        }
        catch (VdbLostConnectionException lostConnEx)
        {
            // A lost connection is only traced, and null is returned.
            VxxtTRACE.out(lostConnEx);
        }

        // Callers must check for null before using the enumeration.
        return (vse);
    }

    /**
     ***********************************================***********************************
     * Set up the main expression list/tree
     *
     ***********************************================***********************************
     */
    private void initResultsList(String[][] resultsData)
    {

        /*
         * If the results data is null, create an "empty" array for the DataSource
         */
        if (resultsData == null)
        {
            // An empty table with no rows and five columns, matching the header count.
            resultsData = new String[0][5];
        }

        /*
         * See if the DataSource has been created yet, if so, just set the data.
         */
        if (m_vtaDataSrc != null)
        {
            // On later calls the existing source is given the new rows and headers, and the grid
            // is left as it is.
            m_vtaDataSrc.replaceDataSet(m_strMCWHeader, resultsData);
            // Returning early keeps the grid, its listeners and its column setup from being
            // created twice.
            return;
        }
        else
        {
            /*
             * Create the EMDataSource object for use with the results MCW.
             */
            m_vtaDataSrc = new EMDataSource(m_strMCWHeader, resultsData);
        }

        /*
         * Create the EMMultiColumnWidget object for use on the results tab.
         */
        m_vtaMCW = new EMMultiColumnWidget(m_vtaDataSrc, m_mainContainer);
        // Both display policies are set to 0.
        m_vtaMCW.setHDisplayPolicy(0);
        m_vtaMCW.setVDisplayPolicy(0);
        // Frames the grid with an inset border of width 2.
        m_vtaMCW.setBorder(new FrameBorder(2, InsetFramePainter
            .getFramePainter()));

        ((MultiColumnWidget) m_vtaMCW).getTable().getGrid()
            .setGridSelection(new MultipleRowSelection());

        ((MultiColumnWidget) m_vtaMCW).getTable().getGrid().addMouseListener(this);
        ((MultiColumnWidget) m_vtaMCW).getTable().getGrid().setName("gridResults");
        ((MultiColumnWidget) m_vtaMCW).getTable().getGrid().addRowSelectListener(this);

        // One light-gray separator instance is shared by the vertical and horizontal grid lines.
        Separator separator = new Separator(PlainSeparatorPainter.getSeparatorPainter(),
            Color.lightGray, 1);

        ((MultiColumnWidget) m_vtaMCW).getTable().setVerticalSeparator(separator);
        ((MultiColumnWidget) m_vtaMCW).getTable().setVerticalSeparatorsVisible(true);

        ((MultiColumnWidget) m_vtaMCW).getTable().setHorizontalSeparator(separator);
        ((MultiColumnWidget) m_vtaMCW).getTable().setHorizontalSeparatorsVisible(true);

        // When the advanced component reports only non-schema types, the schema and both date
        // columns are hidden and the name column is widened to 600; otherwise the widths are 130,
        // 100, 200, 135 and 135.
        if (m_vtzfAdvComponent.isOnlyNonSchemaTypesSelected())
        {
            /*
             * "Hide" the schema and date columns.
             */
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(0, 130);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(1, false);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(2, 600);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(3, false);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(4, false); // end if only non schema
                                                                                   // types selected...
        }
        else
        {
            /*
             * Make all columns visible again before setting their widths.
             */
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(1, true);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(3, true);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnVisible(4, true);

            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(0, 130);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(1, 100);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(2, 200);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(3, 135);
            ((MultiColumnWidget) m_vtaMCW).getTable().setColumnWidth(4, 135);
        }
    }

    public void mouseClicked(MouseEvent mouseEvent)
    {
        // Every click is traced; only double clicks on the results grid act.
        VxxtTRACE.out("Mouse Clicked: " + mouseEvent);
        // The source name check relies on the grid being named "gridResults" in initResultsList.
        if (((Component) mouseEvent.getSource()).getName().equals("gridResults"))
        {
            // A double click opens the edit sheet for the current selection.
            if (mouseEvent.getClickCount() == 2)
            {
                /*
                 * Don't allow the user to edit anything if the list is empty.
                 */
                if (((MultiColumnWidget) m_vtaMCW).getTable().getGrid().getRowCount() == 0)
                {
                    // An empty grid has nothing to edit.
                    return;
                }

                // Reads the selection itself, so it works on whatever row the first click
                // selected.
                doQuickEditEx();
                return;
            }
        }
    }

    public void mouseEntered(MouseEvent mouseEvent)
    {}

    public void mouseExited(MouseEvent mouseEvent)
    {}

    /**
     * Both the press and release handlers test isPopupTrigger, because AWT reports the popup
     * gesture on press on some platforms and on release on others.
     */
    public void mousePressed(MouseEvent mouseEvent)
    {
        VxxtTRACE.out("Mouse Pressed: " + mouseEvent);
        if (((Component) mouseEvent.getSource()).getName().equals("gridResults"))
        {
            // Only the popup gesture opens the menu; other presses are ignored.
            if (mouseEvent.isPopupTrigger())
            {
                VxxtTRACE.out("Grid selected with RMB.");

                /*
                 * Don't allow the user to edit anything if the list is empty.
                 */
                if (((MultiColumnWidget) m_vtaMCW).getTable().getGrid().getRowCount() == 0)
                {
                    // No menu over an empty grid.
                    return;
                }

                // Converts the event point with convertOuterToCanvas before looking up the row by
                // its y value.
                Point pt =
                    ((EwtComponent)((MultiColumnWidget) m_vtaMCW).getTable().getGrid())
                        .convertOuterToCanvas(mouseEvent.getX(), mouseEvent.getY());

                // getRowAt gives -1 when the point is not on a row, e.g. in the blank area below
                // the last row.
                int contextMenuRow = ((MultiColumnWidget) m_vtaMCW).getTable().getGrid()
                    .getRowAt(pt.y);

                VxxtTRACE.out("Context Menu Row: " + contextMenuRow);
                // No menu over blank space, so the actions always have a row to read.
                if (contextMenuRow == -1)
                {
                    return;
                }

                // The menu shows at the pointer, but its actions use the current selection, not
                // the row under the pointer; its item states come from the last selection event.
                m_lwPopupMenu.popup(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                return;
            }
        }
    }

    /**
     * Same logic as mousePressed, for platforms that report the popup gesture on release.
     */
    public void mouseReleased(MouseEvent mouseEvent)
    {
        VxxtTRACE.out("Mouse Released: " + mouseEvent);
        if (((Component) mouseEvent.getSource()).getName().equals("gridResults"))
        {
            // Only the popup gesture is handled here.
            if (mouseEvent.isPopupTrigger())
            {
                VxxtTRACE.out("Grid selected with RMB.");

                /*
                 * Don't allow the user to edit anything if the list is empty.
                 */
                if (((MultiColumnWidget) m_vtaMCW).getTable().getGrid().getRowCount() == 0)
                {
                    // Nothing to act on in an empty grid.
                    return;
                }

                Point pt =
                    ((EwtComponent)((MultiColumnWidget) m_vtaMCW).getTable().getGrid())
                        .convertOuterToCanvas(mouseEvent.getX(), mouseEvent.getY());

                // Same row lookup as in mousePressed.
                int contextMenuRow = ((MultiColumnWidget) m_vtaMCW).getTable().getGrid()
                    .getRowAt(pt.y);

                VxxtTRACE.out("Context Menu Row: " + contextMenuRow);
                // Ignores a release outside any row.
                if (contextMenuRow == -1)
                {
                    return;
                }

                // Opens the same context menu at the release point.
                m_lwPopupMenu.popup(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
                return;
            }
        }
    }

    public void objectCreated(VtoAdminObjectEvent vtoAdminObjectEvent)
    {}

    public void objectModified(VtoAdminObjectEvent vtoAdminObjectEvent)
    {}

    /**
     * Hides the first selected row in the grid; the row's data stays in m_vtaDataSrc.
     */
    public void objectRemoved(VtoAdminObjectEvent vtoAdminObjectEvent)
    {
        int[] selectedRows;
        selectedRows = ((SpreadTable) ((MultiColumnWidget)m_vtaMCW).getTable()).getGrid()
            .getGridSelection().getSelectedRows();
        
        // With no selection there is no row to hide.
        if ((selectedRows != null) && (selectedRows.length > 0))
        {
            ((MultiColumnWidget)m_vtaMCW).getTable().getGrid().setRowVisible(selectedRows[0], false);
        }
    }

    public void rowDeselected(GridEvent gridEvent)
    {
        // The selection already reflects the deselection when this runs.
        int[] selectedRows = ((SpreadTable) ((MultiColumnWidget)m_vtaMCW).getTable()).getGrid()
            .getGridSelection().getSelectedRows();

        /**
        ***********************************================***********************************
        * We only care if the last deselection leaves one or no row selected
        ***********************************================***********************************
        */
        if ((selectedRows != null)
            && ((selectedRows.length == 1) || (selectedRows != null) && (selectedRows.length == 0)))
        {
            // Runs only when one row or no row remains selected.
            int i;

            // -------------------------------------------------------------------
            // Based on the number of selected rows, let's enable or disable
            // the various options on the context menu.
            // -------------------------------------------------------------------
            for (i = 0; i < ((BaseMIContainer) m_lwPopupMenu).getContent().getComponentCount(); i++)
            {
                // Menu contents include the separators, which the instanceof test below skips.
                Component cmpnt =
                    ((BaseMIContainer) m_lwPopupMenu).getContent().getComponent(i);
                // Stays null when no row is selected, so Create Like is then enabled.
                String strTmp = null;

                // -------------------------------------------------------------------
                // If we have a single row selected, get the object type.
                // -------------------------------------------------------------------
                if (selectedRows.length == 1)
                {
                    // Column 0 holds the type name of the single remaining row.
                    strTmp =
                        (String)((MultiColumnWidget)m_vtaMCW).getDataSource()
                            .getData(0, selectedRows[0]);
                }

                // Only named menu items are changed; separators are skipped.
                if (cmpnt instanceof LWMenuItem)
                {
                    LWMenuItem menuItem = (LWMenuItem) cmpnt;
                    if (menuItem.getName().equals("menuEdit"))
                    {
                        menuItem.setEnabled(true);
                    }
                    else if (menuItem.getName().equals("menuCreateLike"))
                    {
                        // Case-insensitive: types "Dimension" and "DIMENSION" both disable Create
                        // Like.
                        if ((strTmp != null) && strTmp.toLowerCase().equals("dimension"))
                        {
                            menuItem.setEnabled(false);
                        }
                        else
                        {
                            menuItem.setEnabled(true);
                        }
                    }
                    else if (menuItem.getName().equals("menuShowDependencies"))
                    {
                        menuItem.setEnabled(true);
                    }
                    else if (menuItem.getName().equals("menuRemove"))
                    {
                        menuItem.setEnabled(true);
                    }
                }
            }

            // Edit, Show Dependencies and Remove are all re-enabled, undoing the multi-row state
            // that rowSelected sets.
            return;
        }
    }

    public void rowDeselecting(GridEvent gridEvent)
    {}

    public void rowSelected(GridEvent gridEvent)
    {
        // Each selection change is traced before the menu items are updated.
        VxxtTRACE.out("rowSelected: " + gridEvent);
        int[] selectedRows;
        // Includes the row just selected, so the count reflects the new selection.
        selectedRows = ((SpreadTable) ((MultiColumnWidget)m_vtaMCW).getTable()).getGrid()
            .getGridSelection().getSelectedRows();

        /**
        ***********************************================***********************************
        * If more than one row is selected, disable edit menu item
        ***********************************================***********************************
        */
        if (selectedRows != null && selectedRows.length > 1)
        {
            // Several rows are selected, so every row action is disabled, because each action
            // handles only one row.
            int i;

            // -------------------------------------------------------------------
            // Based on the number of selected rows, let's enable or disable
            // the various options on the context menu.
            // -------------------------------------------------------------------
            for (i = 0; i < ((BaseMIContainer) m_lwPopupMenu).getContent().getComponentCount(); i++)
            {
                Component cmpnt =
                    ((BaseMIContainer) m_lwPopupMenu).getContent().getComponent(i);

                if (cmpnt instanceof LWMenuItem)
                {
                    LWMenuItem menuItem = (LWMenuItem) cmpnt;
                    if (menuItem.getName().equals("menuEdit"))
                    {
                        menuItem.setEnabled(false);
                    }
                    else if (menuItem.getName().equals("menuCreateLike"))
                    {
                        menuItem.setEnabled(false);
                    }
                    else if (menuItem.getName().equals("menuShowDependencies"))
                    {
                        menuItem.setEnabled(false);
                    }
                    else if (menuItem.getName().equals("menuRemove"))
                    {
                        menuItem.setEnabled(false);
                    }
                }
            }
            // The single-row branch below is skipped.
            return;
        }
        /**
        ***********************************================***********************************
        * If only one is selected, enable edit menu item
        ***********************************================***********************************
        */
        else if (selectedRows != null && selectedRows.length == 1)
        {
            // Exactly one row: same enablement rule as rowDeselected.
            int i;

            // -------------------------------------------------------------------
            // Based on the number of selected rows, let's enable or disable
            // the various options on the context menu.
            // -------------------------------------------------------------------
            for (i = 0; i < ((BaseMIContainer) m_lwPopupMenu).getContent().getComponentCount(); i++)
            {
                Component cmpnt =
                    ((BaseMIContainer) m_lwPopupMenu).getContent().getComponent(i);
                // The type name of the only selected row, read from column 0 of the data source.
                String strTmp =
                    (String)((MultiColumnWidget)m_vtaMCW).getDataSource().getData(0, selectedRows[0]);

                if (cmpnt instanceof LWMenuItem)
                {
                    LWMenuItem menuItem = (LWMenuItem) cmpnt;
                    if (menuItem.getName().equals("menuEdit"))
                    {
                        menuItem.setEnabled(true);
                    }
                    else if (menuItem.getName().equals("menuCreateLike"))
                    {
                        // Create Like is unavailable for type "dimension", in any letter case.
                        if (strTmp.toLowerCase().equals("dimension"))
                        {
                            menuItem.setEnabled(false);
                        }
                        else
                        {
                            menuItem.setEnabled(true);
                        }
                    }
                    else if (menuItem.getName().equals("menuShowDependencies"))
                    {
                        menuItem.setEnabled(true);
                    }
                    else if (menuItem.getName().equals("menuRemove"))
                    {
                        menuItem.setEnabled(true);
                    }
                }
            }
            // With no rows selected this method changes nothing; rowDeselected handles that case.
            return;
        }
    }

    public void rowSelecting(GridEvent gridEvent)
    {}

    /**
     ***********************************================================*********************************************************
     * The run method of the thread.
     ***********************************================***********************************
     */
    public void run()
    {

        // A null result means the failure has already been handled inside getScopeEnum.
        VbzuScopeEnum vse = getScopeEnum();
        // Stays 0 if getCount fails, but rows are still read by the loop below.
        int vseCount = 0;

        /*
         * The scope enumeration could not be created; the error has already been reported.
         */
        if (vse == null)
        {
            // Completion is signalled even on failure, so the search state always ends.
            m_vtzfAdvComponent.setSearchComplete();
            return;
        }

        try
        {
            // Total match count, reported before any rows are read.
            vseCount = vse.getCount();
        }
        catch (VdbSQLException vdbSQLEx)
        {
            // Same alert as in getScopeEnum; after it the method carries on with a count of 0.
            VxxtTRACE.out(vdbSQLEx);
            Object[] argArray =
                { vdbSQLEx.reason };
            String strMessage = new String(VtzfBase.getMessageBundle().getMessage("10105", false, argArray));
            AppAlert alert =
                m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(strMessage, 0, 1);
            alert.runAlert();
            ((BufferedDialog) alert).dispose();
        }
        catch (VdbLostConnectionException lostConnEx)
        {
            // Lost-connection and transaction errors are only traced.
            VxxtTRACE.out(lostConnEx);
        }
        catch (VdbTransactionException transactionEx)
        {
            VxxtTRACE.out(transactionEx);
        }
        // One five-slot array is refilled for each row, and every slot is overwritten before each
        // addData call.
        String[] entry = new String[5];

        // Traces the total number of matches reported by the enumeration.
        VxxtTRACE.out("Scope Enumeration has " + vseCount + " entries.");
        // Tells the advanced component how many rows to expect.
        m_vtzfAdvComponent.setResultCount(vseCount);

        try
        {
            // Number of rows appended so far, reported after each row.
            int resultsCount = 0;
            String typeVal = "";
            String schemaVal = "";
            String nameVal = "";
            String createDateVal = "";
            String lastModifiedDateVal = "";

            // next() moves to the next match and returns false at the end.
            while (vse.next())
            {
                // Checked after next() and before the record is read, so stopping keeps the rows
                // already appended.
                if (m_bStopProcessing)
                {
                    break;
                }

                // Holds the type index, schema, name and both dates for the current match.
                VbzuDBObjectIdWithDates objIdRec = vse.objIdWithDates();

                int typeIndex = objIdRec.getType();
                createDateVal = objIdRec.getCreateDate();
                lastModifiedDateVal = objIdRec.getLastModified();
                schemaVal = objIdRec.getSchema();
                nameVal = objIdRec.getName();
                // Column 0 gets the type name; the actions later turn it back into an index with
                // typeNameToIndex.
                typeVal = VxxTypeConstants.typeIndextoName(typeIndex);

                // -----------------------------------------------------------------------
                // Type should always be present. But it's "possible" that the schema
                // or the create/last modified date might be null. This might be true
                // with some of the types in the vbz api that are "non-schema-based".
                // Error checking is therefore necessary.
                // -----------------------------------------------------------------------

                // -----------------------------------------------------------------------
                // Handle the schema column.
                // -----------------------------------------------------------------------
                if (schemaVal == null || schemaVal.length() == 0)
                {
                    // A null or empty schema becomes the placeholder, which the actions recognise
                    // so they do not build "schema.name".
                    entry[1] = SCHEMA_BLANK_VALUE;
                }
                else
                {
                    entry[1] = schemaVal;
                }

                // -----------------------------------------------------------------------
                // Handle the create date column.
                // -----------------------------------------------------------------------
                entry[0] = typeVal;
                // Column 2 is the bare object name; the actions add the schema themselves.
                entry[2] = nameVal;
                // Empty or missing creation dates need a filler value.
                if (createDateVal == null || createDateVal.length() == 0)
                {
                    // Type indexes 31, 32 and 33 get the text of message 10303; all other types
                    // get the asterisk placeholder.
                    if ((typeIndex == 31) ||
                            (typeIndex == 32) ||
                            (typeIndex == 33))
                            {
                            entry[3] = new String(VtzfBase.getMessageBundle().getMessage("10303", false));
                    }
                    else
                    {
                        // Asterisk filler for any other type without a date.
                        entry[3] = DATE_BLANK_VALUE;
                    }
                }
                else
                {
                    // A present date is stored unchanged.
                    entry[3] = createDateVal;
                }

                // -----------------------------------------------------------------------
                // Handle the last modified date column.
                // -----------------------------------------------------------------------
                if (lastModifiedDateVal == null || lastModifiedDateVal.length() == 0)
                {
                    // Same rule for the last-modified date, e.g. type index 32 with no date gets
                    // message 10303.
                    if ((typeIndex == 31) ||
                        (typeIndex == 32) ||
                        (typeIndex == 33))
                        {
                        
                        entry[4] = new String(VtzfBase.getMessageBundle().getMessage("10303", false));
                    }
                    else
                    {
                        // Asterisk filler for other types.
                        entry[4] = DATE_BLANK_VALUE;
                    }
                }
                else
                {
                    // A present date is stored as given.
                    entry[4] = lastModifiedDateVal;
                }

                // The row goes straight into the grid's data source as it is read.
                m_vtaDataSrc.addData(entry);
                resultsCount++;
                // Reports the running count, e.g. 3 after the third row, for progress display.
                m_vtzfAdvComponent.setResultItem(resultsCount);
            }

        }

        catch (VdbSQLException vdbSQLEx)
        {
            // A fetch error ends the loop, shows the 10105 alert, and keeps the rows already
            // added.
            VxxtTRACE.out(vdbSQLEx);
            Object[] argArray =
                { vdbSQLEx.reason };
            String strMessage = new String(VtzfBase.getMessageBundle().getMessage("10105", false, argArray));
            AppAlert alert =
                m_vtzfAdvComponent.getParent().getVtzApp().getEwtAlert(strMessage, 0, 1);
            alert.runAlert();
            ((BufferedDialog) alert).dispose();
        }
        catch (VdbLostConnectionException lostConnEx)
        {
            // A lost connection ends the loop with only a trace line.
            VxxtTRACE.out(lostConnEx);
        }

        finally
        {
            // Completion is signalled after a normal end, an early stop or any exception.
            m_vtzfAdvComponent.setSearchComplete();
        }
    }

    private void showDependencies(String objectType, String objectSchema, String objectName)
    {
        // Stays null if construction fails; that path returns before show is reached.
        VtoxDependency vtoxDependency = null;
        /* Make sure the object name will include the schema name in dot notation */
        if (!objectSchema.equals(SCHEMA_BLANK_VALUE))
        {
            // Qualify with the schema unless the cell holds the placeholder.
            objectName = objectSchema+"."+objectName;
        }
        // Traces the type and qualified name before the lookup.
        VxxtTRACE.out("Show Dependencies: (" + objectType + ") " + objectName);

        try
        {
            // Wait cursor while the dependency data loads.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setWaitCursor();
            // The numeric type index is passed to VtoxDependency directly.
            int objectTypeIndex = VxxTypeConstants.typeNameToIndex(objectType);
            // The class name is computed only for the trace output below.
            String strVtoClass = VxxTypeConstants.typeIndextoVtoClassName(objectTypeIndex);
            VxxtTRACE.out("Edit Object Class: " + strVtoClass);
            try
            {
                // Lazily fetch the shared server handle.
                if (m_vboDBServer == null)
                {
                    m_vboDBServer = VtzApp.getVboDBServer();
                }
                // Built with the system command adapter and the selection manager, both fetched by
                // key from the default ClientRuntime; null is passed as the sixth argument.
                vtoxDependency =
                    new VtoxDependency(objectTypeIndex, objectName, m_vdbIDLSession, m_vboDBServer,
                        (ApplicationAdapter) ClientRuntime.getDefault().getResource(
                            "EMSDK_SYS_CMD_ADP_RSC"), null, (EMSelectionManager) ClientRuntime
                            .getDefault().getResource("EMSDK_EM_SEL_MGR_RSC"));
            }
            catch (VtoCreationFailureException vtoErr)
            {
                // A failed build is only traced, and no view opens.
                VxxtTRACE.out(vtoErr);
                return;
            }
        }

        finally
        {
            // Restores the cursor before the view is shown.
            m_vtzfAdvComponent.getParent().getDataObject().getVtzApp().setDefaultCursor();
        }
        // Shows the dependency view through the same manager as the property sheets.
        m_vtoPSManager.show(vtoxDependency);
    }

    /**
     * Only the constructors clear the flag, so once it is set, any later run on this instance
     * stops before its first row.
     */
    public void stopProcessing()
    {
        m_bStopProcessing = true;
    }

}
