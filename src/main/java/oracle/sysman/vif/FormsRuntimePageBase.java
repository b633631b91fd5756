/*
 * Builds a property-sheet page that lists runtime processes in a single-row-selection table and
 * lets the user kill a process, switch its logging on or off, view its log, or refresh the list.
 * Subclasses supply the table and the indices of the PID, IP and log columns. onCreatePage has to
 * run before any mouse or menu event, because it creates the table, the popup menu and the link to
 * the sheet's refresh button. Row selection events keep m_selectedRow current, and each row action
 * reads the PID and target details of that row from m_rtiData. Kill, log and refresh are submitted
 * as jobs through the client object's job manager, with a wait cursor until a callback or a submit
 * failure restores the default; refresh results come back to this page, while kill and log results
 * go to the inner notification classes.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.alert.Alert;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

public abstract class FormsRuntimePageBase
    extends FormsPropPageBase
    implements MouseListener ,
               ActionListener ,
               FormsJobNotification ,
               TableRowSelectListener ,
               FormsConst
{
    /**
     * Action commands set on the popup items by createCommandItem and matched in actionPerformed
     * to pick the operation.
     */
    public static final String KILL_RUNTIME = "KILL_FORMS_RUNTIME";
    public static final String LOGON_RUNTIME = "LOGON_FORMS_RUNTIME";
    public static final String LOGOFF_RUNTIME = "LOGOFF_FORMS_RUNTIME";
    public static final String VIEWLOG_RUNTIME = "VIEWLOG_FORMS_RUNTIME";
    /**
     * Positions of the four items inside the popup menu built by buildRMenu.
     */
    private static final int KILL_INDEX = 0;
    private static final int LOGON_INDEX = 1;
    private static final int LOGOFF_INDEX = 2;
    private static final int VIEWLOG_INDEX = 3;
    /**
     * Table built by the subclass in onCreatePage; it is null until then, so the mouse and job
     * callbacks that use it rely on the page having been created.
     */
    protected FormsSpreadTable m_rtiTable = null;
    private boolean m_bColumnWidthResized = false;
    /**
     * Data source given to the constructor; it holds the rows shown in the table and answers the
     * column, instance-data and row-count lookups the actions need.
     */
    private FormsDBTableData m_rtiData = null;
    private PopupCommandMenu m_rMenu;
    private FormsPropertySheet m_sheet = null;
    /**
     * Last refresh job submitted; jobCompleted and jobExceptionOccurred compare against it so that
     * only this page's refresh reloads the table.
     */
    private Job m_refreshJob = null;
    private SingleRowSelection m_singleRowSelection;
    /**
     * Row index of the current selection as reported by rowSelected; -1 means nothing has been
     * selected yet, which makes the PID lookup return -1 so the row actions do nothing.
     */
    private int m_selectedRow = -1;
    /**
     * 1 for the last log-on request, 0 for log-off; LogNotification reads it when its job ends.
     */
    private int m_log_state = -1;
    /**
     * Row seen on the previous click; mouseClicked compares against it so the menu opens only on a
     * repeat click on the same row.
     */
    private int deselected_row = -1;

    /**
     * Keeps the given data source for createTable, which onCreatePage calls later; the table
     * itself is not built here.
     */
    public FormsRuntimePageBase(FormsClientObject c , FormsDBTableData dbTableData)
    {
        super(c);

        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.LISTENER_RTI_PAGE_TITLE , false));

        m_rtiData = dbTableData;
    }

    /**
     * Dispatches both the sheet's refresh button and the popup items. The refresh check comes
     * first and does not return, so the command string is still matched afterwards; a null command
     * ends the handling there.
     */
    public void actionPerformed(ActionEvent event)
    {
        String actionCmd = event.getActionCommand();
        if (m_sheet != null && event.getSource() == m_sheet.getRefreshButton())
        {
            on_refresh();
        }

        if (actionCmd == null)
            return;

        if (actionCmd.equals(KILL_RUNTIME))
        {
            on_killRti();
        }
        else if (actionCmd.equals(LOGON_RUNTIME))
        {
            on_log(1);
        }
        else if (actionCmd.equals(LOGOFF_RUNTIME))
        {
            on_log(0);
        }
        else if (actionCmd.equals(VIEWLOG_RUNTIME))
        {
            popupLogWindow();
        }
    }

    /**
     * Adds a component with a fully specified set of grid-bag constraints. The container must
     * already use a GridBagLayout, otherwise the cast throws ClassCastException; onCreatePage
     * installs one before calling this.
     */
    private void addComponent(Container container , Component component , int anchor , int fill , int gridheight , int gridwidth , int gridx , int gridy , Insets insets , int ipadx , int ipady , double weightx , double weighty)
    {
        GridBagLayout gridbag = (GridBagLayout) container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gridbag.setConstraints(component , gbc);
        container.add(component);
    }

    /**
     * Builds the right-click menu with the four runtime commands in KILL_INDEX to VIEWLOG_INDEX
     * order and registers this page as listener on every item, so each choice arrives in
     * actionPerformed.
     */
    protected PopupCommandMenu buildRMenu()
    {
        PopupCommandMenu menu = new PopupCommandMenu();

        // KILL
        menu.insert(createCommandItem(KILL_RUNTIME , FormsMsgID.KILL_RUNTIME) , KILL_INDEX);

        // LOGON
        menu.insert(createCommandItem(LOGON_RUNTIME , FormsMsgID.LOGON_RUNTIME) , LOGON_INDEX);

        // LOGOFF
        menu.insert(createCommandItem(LOGOFF_RUNTIME , FormsMsgID.LOGOFF_RUNTIME) , LOGOFF_INDEX);

        // VIEW_LOG
        menu.insert(createCommandItem(VIEWLOG_RUNTIME , FormsMsgID.VIEWLOG_RUNTIME) , VIEWLOG_INDEX);

        for (int i = 0; i < menu.getItemCount(); i++)
            ((MenuItem) menu.getItem(i)).addActionListener(this);

        return menu;
    }

    /**
     * Creates a menu item whose label is the localized message for msgID and whose action command
     * is cmdString.
     */
    private MenuItem createCommandItem(String cmdString ,	String msgID)
    {
        MenuItem item = new MenuItem(FormsServices.getMsgBundle().getMessage(msgID , false));
        item.setActionCommand(cmdString);
        return item;
    }

    /**
     * Supplies the table widget for the given data; internal_createTable casts the result to
     * MultiColumnWidget, so implementations need to return one.
     */
    protected abstract FormsSpreadTable createTable(FormsDBTableData rtiTable);

    protected abstract int getColumnNumber();

    /**
     * Column indices for the client address, read by on_log; the log status, written by
     * LogNotification; and the process id, read by getSelectedPID.
     */
    protected abstract int getIPColumnIndex();

    protected abstract int getLogColumnIndex();

    protected abstract int getPIDColumnIndex();

    /**
     * Returns the process id in the PID column of the selected row, or -1 when no row is selected
     * or the cell can't be read as a number. The cell is trimmed before parsing, so " 4321 "
     * yields 4321; a null cell or text like "n/a" throws, the stack trace is printed and -1 is
     * returned, which each caller treats as a signal to do nothing.
     */
    private long getSelectedPID()
    {
        long pid = -1;
        String title;

        int row = getSelectedRow();

        if (row >= 0)
        {
            m_selectedRow = row;

            try
            {
                title = (String) m_rtiData.getDataForNamedColumn(getPIDColumnIndex() , row);
                title = title.trim();
                pid = Long.parseLong(title);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        return pid;
    }

    private int getSelectedRow()
    {
        return m_selectedRow;
    }

    public void initializePage()
    {
    }

    /**
     * Wraps the subclass table with a single-row selection model and registers this page for
     * row-select events, which is how m_selectedRow stays in step with the user's choice.
     */
    private FormsSpreadTable internal_createTable()
    {
        FormsSpreadTable rtiTable = createTable(m_rtiData);

        m_singleRowSelection = new SingleRowSelection();
        m_singleRowSelection.setParent(rtiTable.getGrid());
        rtiTable.getGrid().setGridSelection(m_singleRowSelection);

        SpreadTable spt = (SpreadTable) ((MultiColumnWidget) rtiTable).getTable();
        spt.addRowSelectListener(this);
        return rtiTable;
    }

    /**
     * Handles the end of a refresh job submitted by on_refresh. The table is told the old rows are
     * gone before m_rtiData reloads, and then told the new count; for example, 5 rows before and 3
     * after gives rowsRemoved(0, 5) then rowsAdded(0, 3). A different order would leave the
     * table's row counts out of step with the data. Any non-null job is released, whether or not
     * it is the refresh job.
     */
    public void jobCompleted(Job job , String result)
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);

        if (job == m_refreshJob)
        {
            int rowCount = ((SortableTwoDDataSource) m_rtiData).getRowCount();
            m_rtiTable.rowsRemoved(0 , rowCount);
            m_rtiData.refresh();
            rowCount = ((SortableTwoDDataSource) m_rtiData).getRowCount();
            m_rtiTable.rowsAdded(0 , rowCount);

            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_JOB_OK , false));
        }

        if (job != null)
            ((JobAndEventBase) job).release();
    }

    public void jobDeleted(Job job)
    {
    }

    /**
     * Failure path for jobs reported to this page: restores the cursor and, for the refresh job,
     * prints the error and shows the refresh-failed message; the table is left unchanged.
     */
    public void jobExceptionOccurred(Job job , Exception oexception , int errorCode)
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);

        if (job == m_refreshJob)
        {
            oexception.printStackTrace();
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.REFRESH_RTI_JOB_FAILED_ERROR , false));
        }

        if (job != null)
            ((JobAndEventBase) job).release();
    }

    public void jobStarted(Job job)
    {
    }

    /**
     * Opens the popup menu on the grid. Clicks below the table are ignored when the table height
     * is known. When the row recorded by rowSelected differs from the row seen on the previous
     * click, the click only records it. A further click with the same row, if that row is inside
     * the data's row range, shows the menu at the click position; for example, with row 2
     * selected, the first click does nothing and the next one opens the menu.
     */
    public void mouseClicked(MouseEvent mouseevent)
    {
        int y = (int) mouseevent.getY();
        int height = m_rtiTable.getTableHeight();

        if ((height >= 0) && (y > height))
            return;

        int r = getSelectedRow();

        if (r != deselected_row)
        {
            deselected_row = r;
            return;
        }
        deselected_row = r;

        if ((r < 0) || (r >= ((SortableTwoDDataSource) m_rtiData).getRowCount()))
            return; // not rti row

        int x = (int) mouseevent.getX();
        super.processMouseEvent(mouseevent);
        m_rMenu.show(m_rtiTable.getGrid() , x , y);
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
    }

    public void mouseExited(MouseEvent mouseevent)
    {
    }

    public void mousePressed(MouseEvent mouseevent)
    {
    }

    public void mouseReleased(MouseEvent mouseevent)
    {
    }

    /**
     * Builds the page. The layout comes first because addComponent casts to GridBagLayout; then
     * come the table, its mouse listener and the popup menu. The sheet is looked up last so that
     * actionPerformed can recognise its refresh button. The menu is added to the grid so
     * mouseClicked can show it over the grid.
     */
    protected void onCreatePage()
    {
        setLayout(new GridBagLayout());

        m_rtiTable = internal_createTable();
        m_rtiTable.setExpandable(false);

        addComponent(this , m_rtiTable , GridBagConstraints.WEST , GridBagConstraints.BOTH , 1 , GridBagConstraints.REMAINDER , GridBagConstraints.RELATIVE , GridBagConstraints.RELATIVE , new Insets(0 , 0 , 0 , 0) , 0 , 0 , 1.0 , 1.0);

        Component fGrid = m_rtiTable.getGrid();
        fGrid.addMouseListener(this);

        m_rMenu = buildRMenu();
        fGrid.add(m_rMenu);

        validate();

        // Registers for the sheet's action events; if the page has no sheet, refresh is never
        // triggered.
        m_sheet = (FormsPropertySheet) getPropSheet();

        if (m_sheet != null)
            m_sheet.addActionListener(this);
    }

    /**
     * Re-enables the sheet's refresh button each time this page becomes active, then lets the base
     * class do its own activation.
     */
    protected void onSetActive()
    {
        if (m_sheet != null)
            if (m_sheet.getRefreshButton() != null)
            {
                ((LWComponent) m_sheet.getRefreshButton()).setEnabled(true);
            }

        super.onSetActive();
    }

    /**
     * Asks for confirmation, then submits a stop job for the selected process against the target
     * recorded in that row's instance data. Nothing is submitted when no PID is available, the
     * user declines, the row has no instance data or there is no job manager.
     */
    private void on_killRti()
    {
        long pid = getSelectedPID();

        if (pid < 0)
            return;

        int selection = runConfirmDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_CONFIRM , false));

        // 4 is the alert's "No" answer
        if (selection == 4)
            return;

        // Only the pid is set on this object; it reaches the job as jobParam.info.
        FormsBaseInstanceData data = new FormsListenerInstanceData();
        data.pid = pid;

        int selectedRow = getSelectedRow();

        FormsBaseInstanceData instanceData = m_rtiData.getInstanceData(selectedRow);

        if (instanceData == null)//can not find targetID, targetType
            return;

        FormsJobManager jobMgr = ((FormsPropPageBase) this).getClientObject().getJobManager();

        if (jobMgr != null)
        {
            FormsListenerJobParameter jobParam = new FormsListenerJobParameter();
            // For pid 4321 this gives the job name "KillRuntimeProcess:4321".
            jobParam.name = new StringBuffer("KillRuntimeProcess:").append(Long.toString(pid)).toString();

            if (jobParam.name.length() > 63)
                jobParam.name = new StringBuffer(jobParam.name.substring(0 , 57)).append(Long.toString(pid)).toString();

            Target target = new Target(instanceData.targetID , instanceData.targetType);

            jobParam.targetType = target.type;

            jobParam.targetList = new Target[]
            { target };
            jobParam.info = data;
            try
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , this);
                // The KillRtiNotification is created here, after the confirmation, so it captures
                // the selected row as it stands at submit time. If creating or submitting throws,
                // the cursor set just above is reset in the catch block.
                jobMgr.submitJob(jobMgr.createStopRuntimeJob(jobParam) , new KillRtiNotification());
            }
            catch (Exception e)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits a job that turns logging on (state 1) or off (state 0) for the selected process. A
     * blank address in the IP column is taken as no connection and only shows a message.
     * m_log_state is set after that check and before the instance-data check.
     */
    private void on_log(int state)
    {
        long pid = getSelectedPID();

        if (pid < 0)
            return;

        int selectedRow = getSelectedRow();
        String ip = (String) m_rtiData.getDataForNamedColumn(getIPColumnIndex() , selectedRow);

        // Trimming first means an address made only of spaces counts as empty.
        ip = ip.trim();
        if (ip.equals(""))
        {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_NO_CONNECTION_ERROR , false));
            return;
        }

        m_log_state = state;

        FormsBaseInstanceData data = new FormsListenerInstanceData();
        data.pid = pid;

        FormsBaseInstanceData instanceData = m_rtiData.getInstanceData(selectedRow);

        if (instanceData == null)//can not find targetID, targetType
            return;

        FormsJobManager jobMgr = ((FormsPropPageBase) this).getClientObject().getJobManager();

        if (jobMgr != null)
        {
            FormsListenerJobParameter jobParam = new FormsListenerJobParameter();
            // For pid 4321 this gives the job name "Log:4321".
            jobParam.name = new StringBuffer("Log:").append(Long.toString(pid)).toString();

            if (jobParam.name.length() > 63)
                jobParam.name = new StringBuffer(jobParam.name.substring(0 , 57)).append(Long.toString(pid)).toString();

            Target target = new Target(instanceData.targetID , instanceData.targetType);

            jobParam.targetType = target.type;

            jobParam.targetList = new Target[]
            { target };
            jobParam.info = data;
            try
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , this);
                jobMgr.submitJob(jobMgr.createLogRuntimeJob(jobParam , state) , new LogNotification());
            }
            catch (Exception e)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
                e.printStackTrace();
            }
        }
    }

    /**
     * Submits a discover job for the whole listener, using the data source's own instance data
     * rather than a row's, and passes this page as the notification so that jobCompleted reloads
     * the table. The job is stored in m_refreshJob before submission so the callback can recognise
     * it.
     */
    private void on_refresh()
    {
        FormsBaseInstanceData instanceData = m_rtiData.getInstanceData();

        if (instanceData == null)//can not find targetID, targetType
            return;

        FormsJobManager jobMgr = ((FormsPropPageBase) this).getClientObject().getJobManager();

        if (jobMgr != null)
        {
            FormsListenerJobParameter jobParam = new FormsListenerJobParameter();
            jobParam.name = "Refresh:Runtime Processes";

            if (jobParam.name.length() > 63)
                jobParam.name = new StringBuffer(jobParam.name.substring(0 , 60)).append("...").toString();

            Target target = new Target(instanceData.targetID , instanceData.targetType);

            jobParam.targetType = target.type;

            jobParam.targetList = new Target[]
            { target };
            jobParam.info = instanceData;
            // Only the refresh job carries the repository connect string; the kill and log jobs
            // don't set it.
            jobParam.connectStr = FormsServices.getDBMgr().getRepositoryConnectString();
            try
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , this);
                m_refreshJob = jobMgr.createDiscoverRtiJob(jobParam);
                jobMgr.submitJob(m_refreshJob , this);
            }
            catch (Exception e)
            {
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the log viewer for the selected process in a property sheet created through
     * createModal. The log page receives its process and target details through the client
     * object's named value NODE_DATA_KEY_FOR_RTI_LOG, so that value is set before createModal is
     * called.
     */
    private void popupLogWindow()
    {
        long pid = getSelectedPID();

        if (pid < 0)
            return;

        FormsClientObject clientObj = ((FormsPropPageBase) this).getClientObject();

        FormsRuntimeLogGuiObject genericPageptr = new FormsRuntimeLogGuiObject(clientObj);
        genericPageptr.setNumPages(1);
        genericPageptr.setMode(0);

        FormsPropertySheet propSheet = new FormsPropertySheet(clientObj.getTree().getImageLoader());
        propSheet.setButtons(15);

        int selectedRow = getSelectedRow();
        FormsBaseInstanceData instanceData = m_rtiData.getInstanceData(selectedRow);

        FormsBaseInstanceData data = new FormsListenerInstanceData();
        data.pid = pid;
        data.label = instanceData.label;
        data.id = instanceData.id;
        data.targetID = instanceData.targetID;
        data.targetType = instanceData.targetType;
        clientObj.setNamedValue("NODE_DATA_KEY_FOR_RTI_LOG" , data);

        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR , this);
        propSheet.createModal(genericPageptr , clientObj.getTree().getFrame());
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , this);
    }

    /**
     * Removes the single row at index key from the data source.
     */
    private void removeRow(int key)
    {
        m_rtiData.removeRows(key , 1 , true);
    }

    public void rowDeselected(TableEvent tableevent)
    {
    }

    public void rowDeselecting(TableEvent tableevent)
    {
    }

    /**
     * The only place the selection index is updated from the table; it is the row each action
     * reads.
     */
    public void rowSelected(TableEvent tableevent)
    {
        m_selectedRow = tableevent.getRow();
    }

    public void rowSelecting(TableEvent tableevent)
    {
    }

    /**
     * Shows a confirmation alert parented to this page's frame and returns the runAlert result,
     * which on_killRti compares with the alert's No answer.
     */
    private int runConfirmDialog(String title , String msg)
    {
        BufferedFrame parent = VtxWindowsUtil.getFrame(this);
        Alert confirmDialog = new Alert(parent , msg , 1 , 5);
        confirmDialog.setDefaultButton(1);
        confirmDialog.setTitle(title);
        return confirmDialog.runAlert();
    }

    /**
     * Reports the outcome of a kill job. On success it removes the row that was selected when the
     * job was submitted.
     */
    class KillRtiNotification
        implements FormsJobNotification
    {
        /**
         * This initializer runs when on_killRti constructs the notification, so a selection made
         * while the job runs does not change which row is removed.
         */
        private final int m_row = FormsRuntimePageBase.this.m_selectedRow;

        public void jobCompleted(Job job , String result)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , FormsRuntimePageBase.this);
            // Removal goes by index, so the row removed is whatever sits at that index when the
            // job completes.
            FormsRuntimePageBase.this.removeRow(m_row);
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_JOB_OK , false));

            if (job != null)
                ((JobAndEventBase) job).release();
        }

        public void jobDeleted(Job job)
        {
        }

        public void jobExceptionOccurred(Job job , Exception oexception , int errorCode)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , FormsRuntimePageBase.this);
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.KILL_RTI_JOB_FAILED_ERROR , false));

            if (job != null)
                ((JobAndEventBase) job).release();
        }

        public void jobStarted(Job job)
        {
        };
    };

    /**
     * Reports the outcome of a log job. On success it writes "ON" or "OFF" into the log column of
     * the row selected when the job was submitted, going by m_log_state.
     */
    class LogNotification
        implements FormsJobNotification
    {
        /**
         * This initializer runs when on_log constructs the notification, fixing the row whose log
         * column is updated later.
         */
        private final int m_row = FormsRuntimePageBase.this.getSelectedRow();

        public void jobCompleted(Job job , String result)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , FormsRuntimePageBase.this);
            String status = null;
            // m_log_state is read now rather than at submit time, so it reflects the most recent
            // on_log call that got past the address check.
            if (FormsRuntimePageBase.this.m_log_state == 1)
            {
                status = "ON";
                runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGON_RTI_JOB_OK , false));
            }
            else
            {
                status = "OFF";
                runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGOFF_RTI_JOB_OK , false));
            }
            FormsRuntimePageBase.this.m_rtiData.setData(FormsRuntimePageBase.this.getLogColumnIndex() , m_row , status , true);

            if (job != null)
                ((JobAndEventBase) job).release();
        }

        public void jobDeleted(Job job)
        {
        }

        /**
         * On failure the row's log column is left as it was; only the message differs between
         * log-on and log-off.
         */
        public void jobExceptionOccurred(Job job , Exception oexception , int errorCode)
        {
            VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR , FormsRuntimePageBase.this);

            if (FormsRuntimePageBase.this.m_log_state == 1)
            {
                runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGON_RTI_JOB_FAILED_ERROR , false));
            }
            else
            {
                runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.LOG_RTI_ALERT_TITLE , false) , FormsServices.getMsgBundle().getMessage(FormsMsgID.LOGOFF_RTI_JOB_FAILED_ERROR , false));
            }

            if (job != null)
                ((JobAndEventBase) job).release();
        }

        public void jobStarted(Job job)
        {
        };
    };
}
