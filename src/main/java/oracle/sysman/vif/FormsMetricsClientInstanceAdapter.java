/*
 * Tree adapter for a metrics-client instance: it turns an action type into a configured property
 * sheet and shows the alert or confirmation dialogs for start, stop and delete requests and their
 * job results. Every dialog takes its title and text from the shared message bundle, and the
 * confirm methods pass back whatever runConfirmDialog returns.
 */
package oracle.sysman.vif;

import java.awt.Image;

import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

public class FormsMetricsClientInstanceAdapter extends FormsBaseInstanceAdapter
{
    public FormsMetricsClientInstanceAdapter(
            FormsBaseInstanceTreeProxy mediator, TreeItem data)
            throws IllegalArgumentException {
        super(mediator, data);
    }
    /**
     * Action types 0, 1 and 3 each give a two-page sheet whose mode equals the action type; any
     * other action type returns null.
     */
    public GuiObject getGuiObject(int actionType , FormsClientObject formsClientObject) {
        FormsMetricsClientGuiObject guiObject = null;
        if (actionType == 0) {
          guiObject = new FormsMetricsClientGuiObject(formsClientObject);
          guiObject.setNumPages(2);
          guiObject.setMode(0);
        } else if (actionType == 1) {
          guiObject = new FormsMetricsClientGuiObject(formsClientObject);
          guiObject.setNumPages(2);
          guiObject.setMode(1);
        } else if (actionType == 3) {
          guiObject = new FormsMetricsClientGuiObject(formsClientObject);
          guiObject.setNumPages(2);
          guiObject.setMode(3);
        }
        return guiObject;
    }
    /**
     * Uses the same icon keys as FormsMetricsClientInstanceDataSource.
     */
    public Image getIconDown() {
        return FormsIconStore.getIcon("2025");
    }
    public Image getIconUp() {
        return FormsIconStore.getIcon("2020");
    }
    public void onDelete_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(
          FormsMsgID.STOP_MC_ALERT_TITLE, false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_BUSY_ERROR, false));
    }
    /**
     * The node argument is not used; every metrics client gets the same prompt text.
     */
    public int onDelete_confirm(FormsBaseInstanceNode node) {
        return runConfirmDialog(FormsServices.getMsgBundle().getMessage(
            FormsMsgID.DELETE_MC_ALERT_TITLE, false),
            FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_CONFIRM, false));
    }
    public void onStart_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(
          FormsMsgID.START_MC_ALERT_TITLE, false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_BUSY_ERROR, false));
    }
    public void onStop_busy() {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(
          FormsMsgID.STOP_MC_ALERT_TITLE, false),
          FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_BUSY_ERROR, false));
    }
    public int onStop_confirm(FormsBaseInstanceNode node) {
        return runConfirmDialog(FormsServices.getMsgBundle().getMessage(
              FormsMsgID.STOP_MC_ALERT_TITLE, false),
            FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_CONFIRM, false));
    }
    /**
     * A negative pid marks a failed start, and the failure text is followed on a new line by
     * log_file; any pid of zero or more reports success.
     */
    public void startJobCompleted(long pid, String log_file) {
        if (pid < 0) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.START_MC_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_FAILED_ERROR, false) + "\n" + log_file);
        } else {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                  FormsMsgID.START_MC_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_OK, false));
        }
    }
    /**
     * The exception itself is not shown; only the generic failure text appears.
     */
    public void startJobExceptionOccurred(Exception job) {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(
              FormsMsgID.START_MC_ALERT_TITLE, false),
            FormsServices.getMsgBundle().getMessage(FormsMsgID.START_MC_JOB_FAILED_ERROR, false));
    }
    /**
     * Action 5 reports a completed stop and action 4 a completed delete; any other action value
     * shows no dialog.
     */
    public void stopJobCompleted(int action) {
        if (action == 5) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                FormsMsgID.STOP_MC_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_JOB_OK, false));
        } else if (action == 4) {
            runMsgDialog(FormsServices.getMsgBundle().getMessage(
                FormsMsgID.DELETE_MC_ALERT_TITLE, false),
                FormsServices.getMsgBundle().getMessage(FormsMsgID.DELETE_MC_JOB_OK, false));
        }
    }
    public void stopJobExceptionOccurred(Exception job) {
        runMsgDialog(FormsServices.getMsgBundle().getMessage(
              FormsMsgID.STOP_MC_ALERT_TITLE, false),
            FormsServices.getMsgBundle().getMessage(FormsMsgID.STOP_MC_JOB_FAILED_ERROR, false));
    }

}
