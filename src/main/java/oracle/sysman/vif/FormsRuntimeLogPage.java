/*
 * Shows a runtime instance's log as read-only, word-wrapped text that fills the page. When the
 * page is created, and again on each click of the sheet's refresh button, it submits a view-log
 * job built from the instance data stored on the client object. It also puts the sheet into its
 * busy state with a wait cursor. The job manager calls back through the job notification methods.
 * These restore the normal state and cursor, show the text or an alert only for the job last
 * submitted, and release the job.
 */
package oracle.sysman.vif;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.omsClient.Job;
import oracle.sysman.emSDK.client.omsClient.JobAndEventBase;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxWindowsUtil;

public class FormsRuntimeLogPage extends FormsPropPageBase implements ActionListener, FormsJobNotification {
    public static final String NODE_DATA_KEY = "NODE_DATA_KEY_FOR_RTI_LOG";
    private LWTextArea m_textArea = null;
    private FormsPropertySheet m_sheet = null;
    private Job m_refreshJob = null;

    public FormsRuntimeLogPage(FormsClientObject clientObj) {
        super(clientObj);
        super.setTitle(FormsServices.getMsgBundle().getMessage(FormsMsgID.RTI_LOG_PAGE_TITLE, false));
    }

    /**
     * Registered with the sheet in onCreatePage; other action sources are ignored.
     */
    public void actionPerformed(ActionEvent aev) {
        if (aev.getSource() == m_sheet.getRefreshButton())
            on_refresh();
    }

    /**
     * Adds a component under the given GridBag constraints; the container must already use a
     * GridBagLayout or the cast throws.
     */
    private void addComponent(Container container, Component component, int anchor, int fill,
            int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx,
            double weighty) {
        GridBagLayout gridbaglayout = (GridBagLayout)container.getLayout();
        GridBagConstraints gridbagconstraints = new GridBagConstraints();

        gridbagconstraints.anchor      = anchor;
        gridbagconstraints.fill        = fill;
        gridbagconstraints.gridheight  = gridheight;
        gridbagconstraints.gridwidth   = gridwidth;
        gridbagconstraints.gridx       = gridx;
        gridbagconstraints.gridy       = gridy;
        gridbagconstraints.insets      = insets;
        gridbagconstraints.ipadx       = ipadx;
        gridbagconstraints.ipady       = ipady;
        gridbagconstraints.weightx     = weightx;
        gridbagconstraints.weighty     = weighty;

        gridbaglayout.setConstraints(component, gridbagconstraints);

        container.add(component);

    }

    public void initializePage() {}

    /**
     * Results from any job other than the latest refresh job are dropped, but any non-null job
     * passed in is still released.
     */
    public void jobCompleted(Job job, String result) {

        FormsPropertySheet sheet = (FormsPropertySheet) getPropSheet();

        sheet.setState_normal();
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
        if(job == m_refreshJob)
        {
            m_textArea.setText("");
            m_textArea.setText(result);
        }
        if(job != null) ((JobAndEventBase)job).release();

    }

    public void jobDeleted(Job job) {}

    /**
     * The alert is shown only for the latest refresh job.
     */
    public void jobExceptionOccurred(Job job, Exception msg, int code)
    {
        VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

        FormsPropertySheet sheet = (FormsPropertySheet) getPropSheet();

        sheet.setState_normal();
        if(job == m_refreshJob)
            runMsgDialog(FormsServices.getMsgBundle().getMessage(FormsMsgID.VIEWLOG_ALERT_TITLE, false), FormsServices.getMsgBundle().getMessage(FormsMsgID.VIEWLOG_JOB_FAILED, false));

        if(job != null) ((JobAndEventBase)job).release();

    }

    public void jobStarted(Job job) {}

    /**
     * Refreshing at the end loads the log as soon as the page is built.
     */
    protected void onCreatePage()
    {
        GridBagLayout gridbag = new GridBagLayout();

        setLayout(gridbag);

        m_textArea = new LWTextArea();
        m_textArea.setTextWrapper(WordWrapper.getTextWrapper());
        m_textArea.setEditable(false);

        ScrollBox scb = new ScrollBox(m_textArea, 0, 0);
        addComponent(this, scb, 17, 1, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0D, 1.0D);

        // Without a sheet the refresh button is never listened to, so only the initial refresh
        // runs.
        m_sheet = (FormsPropertySheet)getPropSheet();
        if(m_sheet != null)
            m_sheet.addActionListener(this);

        validate();

        on_refresh();
    }

    /**
     * Re-enables the refresh button when the page becomes active, unless the sheet is busy with a
     * job.
     */
    protected void onSetActive() {
        if (m_sheet != null && !m_sheet.isBusy() && m_sheet.getRefreshButton() != null)
            ((LWComponent)m_sheet.getRefreshButton()).setEnabled(true);

        super.onSetActive();
    }


    private void on_refresh() {

        // Instance data must be stored under NODE_DATA_KEY before the page loads; if it is absent,
        // nothing is submitted.
        FormsBaseInstanceData node = (FormsListenerInstanceData)getClientObject().getNamedValue(NODE_DATA_KEY);
        if(node == null)
        {
            return ;

        }
        FormsJobManager mgr = getClientObject().getJobManager();
        if(mgr != null)
        {
            FormsListenerJobParameter param = new FormsListenerJobParameter();
            param.name = new StringBuffer("ViewLogFor:").append(node.node).append(":").append(node.pid).toString();
            // keep the job name within 63 characters, preserving the pid suffix
            if(param.name.length() > 63)
            {
                // For example, a node name of 60 characters and pid 4321 give 76 characters, which
                // are cut to the first 57 plus ":4321", 62 in all.
                String tmpStr = param.name.substring(0, 57);
                param.name = (new StringBuffer(String.valueOf(tmpStr))).append(":").append(node.pid).toString();
            }
            Target targetList[] = new Target[1];

            Target tgt = new Target(node.targetID, node.targetType);

            targetList[0] = tgt;
            param.targetType = tgt.type;
            param.targetList = targetList;

            param.info = node;
            try
            {
                VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
                ((FormsPropertySheet)getPropSheet()).setState_busy();

                // Kept so the callbacks can tell this job apart from others.
                m_refreshJob = mgr.createViewLogJob(param);
                mgr.submitJob(m_refreshJob, this);
            }
            catch(Exception ex)
            {
                // A failed create or submit restores the normal state and cursor set just above.
                VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

                FormsPropertySheet sheet = (FormsPropertySheet) getPropSheet();

                sheet.setState_normal();
                ex.printStackTrace();
            }
        }
    }
}
