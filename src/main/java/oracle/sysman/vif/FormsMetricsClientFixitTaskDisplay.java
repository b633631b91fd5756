/*
 * Console display for the fix-it task, pairing a FormsMetricsClientFixitTask with a one-field
 * panel. synchState pushes the repository connect string and the panel's Oracle home into the
 * task. It runs before validation, before the state is read and after the state is restored, so
 * the task matches the panel at each of those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsMetricsClientFixitTaskDisplay extends VtkBaseTaskDisplay
    implements TrustedTaskInterface
{
    private ClientData m_clientData = null;
    public FormsMetricsClientFixitTaskDisplay()
    {
        super(new FormsMetricsClientFixitTask());
        display = new FormsMetricsClientFixitTaskPanel(this);
    }

    public void destroy()
    {
    }

    public ValidationObject doValidation()
    {
        // The result of super.doValidation is discarded; only the panel's ValidationObject is
        // returned.
        synchState();
        super.doValidation();
        return ((FormsMetricsClientFixitTaskPanel)display).doValidation();
    }
    
    public ClientData getClientData()
    {
        return this.m_clientData;
    }

    public Object getState()
    {
                synchState();
                return ((FormsMetricsClientFixitTaskPanel)display).getState();
    }

    public void handleValidationProblem(Component comp)
    {
        ((FormsMetricsClientFixitTaskPanel)display).handleValidationProblem(comp);
    }

    public void init()
    {
                // Panel is empty as there is nothing to init from Task
                FormsMetricsClientFixitTask task = (FormsMetricsClientFixitTask)super.getTask();
    }

/**
 * This method is defined in TrustedTaskInterface, and controls whether this task is
 * exitAllowed.
 */
    public boolean isExitAllowed()
    {
        return true;
    }
    
    public void setClientData(ClientData clientData)
    {
        this.m_clientData = clientData;
    }

    public void setEnabled(boolean isEnable)
    {
                ((FormsMetricsClientFixitTaskPanel)display).setEnabled(isEnable);
    }

    public boolean setState(Object objState)
    {
        boolean bState = ((FormsMetricsClientFixitTaskPanel)display).setState(objState);
        // Runs after the panel is restored so that the task picks up the restored Oracle home.
        synchState();
        return bState;
    }

    private void synchState()
    {
        FormsMetricsClientFixitTask task = (FormsMetricsClientFixitTask)super.getTask();
        // Getting the connect string
        try {
        // Needs setClientData to have been called first, since the session key comes from the
        // client data; any exception from here on is caught and the remaining setters are skipped.
        FormsDBManager dbConnect = new FormsDBManager(getClientData().sessionKey);
        task.setConnectString (dbConnect.getRepositoryConnectString());
        task.setOracleHome(((FormsMetricsClientFixitTaskPanel)display).getOracleHome());
        dbConnect.cleanup();
        dbConnect = null;
                }catch(Exception e) {
                        
                }

    }


}
