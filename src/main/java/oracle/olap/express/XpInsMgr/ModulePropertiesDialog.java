/*
 * Builds a dialog that lists one module's properties as a two-column table, filled row by row from
 * the module's name, its path and fields queried from it, with OK and Help buttons below. The
 * constructor does all the work: it fills the data source, wraps it in a scrolling table, lays out
 * the buttons, and then picks a help topic by an exact match on the module name. The dialog
 * listens to its own button, window and component events. OK and the window close box dispose it,
 * Help shows the chosen topic, and resizing stretches the value column.
 */
package oracle.olap.express.XpInsMgr;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ModuleObject;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.AdminCommon.IButton;
import oracle.olap.express.AdminCommon.Message;
import oracle.olap.express.Instance.HostInstance;

public class ModulePropertiesDialog extends BufferedDialog 
                                    implements WindowListener, ActionListener,
                                               ComponentListener
{
    public ModulePropertiesDialog(BufferedFrame parent,
                                  HostInstance hostInstance,
                                  ModuleObject moduleObject)
    {
        // The final true makes the dialog modal, and message 00901 gets the module name as its
        // argument for the title.
        super(parent, Global.getMessage("00901", moduleObject.name()), true);

        Debug.println(this, "Constructor()", 2);

        // pack() further down recomputes the size from the layout, so the setSize call mainly
        // fixes a starting size before packing.
        setLocation(250, 150);
        setSize(425, 250);

        // Create the OK button
        m_OKButton = new IButton();
        m_OKButton.setLabel(Global.getMessage("00001"));
        m_OKButton.addActionListener(this);
        // Marking OK as the default button lets it act as the dialog's default action.
        m_OKButton.setDefault(true);

        // Create the help button 
        m_HelpButton = new IButton();
        m_HelpButton.setLabel(Global.getMessage("00003"));
        m_HelpButton.addActionListener(this);

        /*
         * Column indexes and size of the EWT table
         */

        final int ITEM_COLUMN = 0;
        final int VALUE_COLUMN = 1;

        // Fourteen rows matches the exact count of rows filled below, so i ends at 14 when no
        // query fails.
        final int NUMBER_OF_ROWS = 14;
        final int NUMBER_OF_COLS = 2;
        int i = 0;

        ArrayTwoDDataSource ds = new ArrayTwoDDataSource(NUMBER_OF_COLS,
                                                         NUMBER_OF_ROWS);
        // Any exception from a query jumps to the handler part-way through. Later rows are left as
        // the new data source holds them, and the dialog is still built and shown.
        try
        {
            m_moduleObject = moduleObject;

            // Module Name
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00902")); 
            ds.setData(VALUE_COLUMN, i++, moduleObject.name());

            // Module Path
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00903")); 
            ds.setData(VALUE_COLUMN, i++, moduleObject.path());

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00904")); 
            // This row's value is a fixed message, not something read from the module.
            ds.setData(VALUE_COLUMN, i++, Global.getMessage("00919"));

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00905")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("COPYRIGHT_STRING"));

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00906")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("MODULE_NAME"));

            String[] args;
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00907")); 
            // The five version parts are passed to message 00920 in this order, so the order here
            // must match the placeholders in that message.
            args = new String[5];
            args[0] = m_moduleObject.QueryField("MAJOR_VER");
            args[1] = m_moduleObject.QueryField("MINOR_VER");
            args[2] = m_moduleObject.QueryField("MINOR_ENHANCE");
            args[3] = m_moduleObject.QueryField("BASE_DEV_PATCH");
            args[4] = m_moduleObject.QueryField("PROD_LINE_PATCH");
            String s = Global.getMessage("00920", args);
            ds.setData(VALUE_COLUMN, i++, s);

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00908")); 
            // Build and TMODVFYVER fill the two arguments of message 00921, in that order.
            args = new String[2];
            args[0] = m_moduleObject.QueryField("BUILD");
            args[1] = m_moduleObject.QueryField("TMODVFYVER");
            s = Global.getMessage("00921", args);
            ds.setData(VALUE_COLUMN, i++, s);

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00909")); 
            ds.setData(VALUE_COLUMN, i++, 
                       m_moduleObject.QueryField("EXECUTION_FORM"));

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00910")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("OS_FAMILY"));

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00911")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("PROCESS_ENVIRONMENT"));

            ds.setData(ITEM_COLUMN, i, Global.getMessage("00912")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("DEVELOPMENT_STAGE"));

            // Global constants used
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00914")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("GLOBALCNST_ORDER"));

            // Workspace constants used
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00915")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("WSCONST_ORDER"));

            // Cleanup entry points called
            ds.setData(ITEM_COLUMN, i, Global.getMessage("00916")); 
            ds.setData(VALUE_COLUMN, i++,
                       m_moduleObject.QueryField("CLEANUP_ORDER"));
        }
        catch (Exception ex)
        {
            // The failure is reported, and construction then carries on, so a partly filled table
            // is still displayed.
            Message.handleException(ex, hostInstance);
        }

        String[] columnHeaders = new String[2];

        columnHeaders[0] = Global.getMessage("00917");
        columnHeaders[1] = Global.getMessage("00918");

        // The two header strings give the item column and the value column their titles.
        ArrayOneDDataSource cDataModel = new ArrayOneDDataSource(columnHeaders);

        m_spdModule = new SpreadTable(ds, cDataModel, null);
        // The two widths add up to 390 pixels. componentResized later replaces the value column's
        // width.
        m_spdModule.setColumnWidth(ITEM_COLUMN, 140);
        m_spdModule.setColumnWidth(VALUE_COLUMN, 250);

        TableScrollBox scrollBox = new TableScrollBox(m_spdModule);
        Container buttonPanel = new EwtContainer();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        Container buttonBar = new ButtonBar();
        buttonPanel.add(buttonBar);

        buttonBar.add(m_OKButton);
        buttonBar.add(m_HelpButton);
        this.setLayout(new BorderLayout());

        add("Center", scrollBox);
        add("South", buttonPanel);
        // The dialog registers itself, so the window and component callbacks below run for its own
        // events.
        addWindowListener(this);
        addComponentListener(this);

        // pack() sizes the dialog to its layout's preferred size, replacing the earlier setSize.
        pack();

        setHelpBook("master");

        if (hostInstance != null)
        { 
            hostInstance.isOLAPServer();
        } // if

        setHelpBook("master");

        String moduleName = moduleObject.name();
        Debug.println(this, "Module Name = " + moduleName);

        // Each test is an independent, case-sensitive match on the whole name. "Web Agent Rpc"
        // therefore does not also match "Web Agent", and a name outside this list sets no topic
        // here.
        if (moduleName.equals("Workspace Manager"))
        {
            setHelpTopic("vtosim_workspace_manager_module");
        }
        if (moduleName.equals("Memory Manager"))
        {
            setHelpTopic("vtosim_memory_manager_module");
        }
        if (moduleName.equals("Exception Manager"))
        {
            setHelpTopic("vtosim_exception_manager_module");
        }
        if (moduleName.equals("Stack Manager"))
        {
            setHelpTopic("vtosim_stack_manager_module");
        }
        if (moduleName.equals("International Character"))
        {
            setHelpTopic("vtosim_international_character_module");
        }
        if (moduleName.equals("I/O Manager"))
        {
            setHelpTopic("vtosim_io_manager_module");
        }
        if (moduleName.equals("Thread Pool Manager"))
        {
            setHelpTopic("vtosim_thread_pool_manager_module");
        }
        if (moduleName.equals("Paging Manager"))
        {
            setHelpTopic("vtosim_paging_manager_module");
        }
        if (moduleName.equals("Security Manager"))
        {
            setHelpTopic("vtosim_security_manager_module");
        }
        if (moduleName.equals("Express Engine"))
        {
            setHelpTopic("vtosim_express_engine_module");
        }
        if (moduleName.equals("Remote Operations"))
        {
            setHelpTopic("remote_operations_module");
        }
        if (moduleName.equals("Shell Command"))
        {
            setHelpTopic("shell_command_module");
        }
        if (moduleName.equals("Init / Term"))
        {
            setHelpTopic("vtosim_initterm_module");
        }
        if (moduleName.equals("External Call"))
        {
            setHelpTopic("external_call_module");
        }
        if (moduleName.equals("Performance Monitor"))
        {
            setHelpTopic("performance_monitor_module");
        }
        if (moduleName.equals("Direct Call"))
        {
            setHelpTopic("direct_call_module");
        }
        if (moduleName.equals("Web Agent Rpc"))
        {
            setHelpTopic("web_agent_rpc_module");
        }
        if (moduleName.equals("Web Agent"))
        {
            setHelpTopic("web_agent_module");
        }
        if (moduleName.equals("Session Manager Init/Term"))
        {
            setHelpTopic("vtosim_session_manager_module");
        }
        if (moduleName.equals("Corba Session Manager"))
        {
            setHelpTopic("vtosim_corba_session_manager_module");
        }
        if (moduleName.equals("Persistent Session"))
        {
            setHelpTopic("persistent_session_module");
        }
        if (moduleName.equals("Snapi RPC"))
        {
            setHelpTopic("snapi_remote_ops_module");
        }
        if (moduleName.equals("Snapi Engine"))
        {
            setHelpTopic("snapi_engine_module");
        }
        if (moduleName.equals("Olapi"))
        {
            setHelpTopic("vtosim_olap_api_module");
        }
        if (moduleName.equals("XCA"))
        {
            setHelpTopic("xca_module");
        }
    }

    /**
     * The source is compared by identity with the two buttons, so events from any other source do
     * nothing.
     */
    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == m_OKButton)
        {
            dispose();
        }

        if (e.getSource() == m_HelpButton)
        {
            showHelp();
        }
    }

    /*
     * Window Events
     */

    public void windowOpened(WindowEvent e)
    {
    }

    /**
     * Disposing the window on closing is what makes the close box dismiss the dialog, in the same
     * way as OK.
     */
    public void windowClosing(WindowEvent e)
    {
        e.getWindow().dispose();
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

    /*
     * Component events
     */

    public void componentResized(ComponentEvent e)
    {
        // getSize() is the dialog's whole size, borders included. At 425 wide with a 140 item
        // column, the value column is set to 425 - 140 = 285.
        Component comp = e.getComponent();
        Dimension m_dim = comp.getSize();
        final int ITEM_COLUMN_WIDTH = 1;

        // ITEM_COLUMN_WIDTH - 1 is 0, so this reads the item column. The value column, index 1,
        // receives the remaining width.
        int itemColumnWidth = m_spdModule.getColumnWidth(ITEM_COLUMN_WIDTH - 1);

        int newValueColWidth = m_dim.width - itemColumnWidth;
        m_spdModule.setColumnWidth(ITEM_COLUMN_WIDTH, newValueColWidth);
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    private IButton m_OKButton; // OK Button
    private IButton m_HelpButton; // Help Button
    /**
     * Set only in the constructor; componentResized reads and resizes its columns.
     */
    private SpreadTable m_spdModule; // the module properties table

    // the ModuleObject object
    private ModuleObject m_moduleObject;
} // ModulePropertiesDialog
