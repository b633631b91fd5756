/*
 * Links a FormsCleanupTask to the FormsCleanupTaskPanel that edits it. synchState copies the
 * panel's Oracle home into the task before validation, before state is read, and after state is
 * restored, so the task matches the field at those points. Other calls pass straight to the panel.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

public class FormsCleanupTaskDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface {

    private ClientData m_clientData;
    
    public FormsCleanupTaskDisplay()
    {
        super(new FormsCleanupTask());
        // The panel needs this display, so it is created after the task is handed to the
        // superclass.
        display = new FormsCleanupTaskPanel(this);
    }

    public void destroy()
    {
    }

    public ValidationObject doValidation()
    {
        // The task gets the field's current value before the superclass validates it.
        synchState();
        super.doValidation();
        return ((FormsCleanupTaskPanel)display).doValidation();
    }

    public ClientData getClientData()
    {
        return m_clientData;
    }

    public Object getState()
    {
        synchState();
        return ((FormsCleanupTaskPanel)display).getState();
    }

    public void handleValidationProblem(Component _component)
    {
        ((FormsCleanupTaskPanel)display).handleValidationProblem(_component);
    }

    public void init()
    {
        FormsCleanupTask task1 = (FormsCleanupTask)super.getTask();
    }

    public boolean isExitAllowed()
    {
        return true;
    }

    public void setClientData(ClientData _m_clientData)
    {
        this.m_clientData = _m_clientData;
    }

    public void setEnabled(boolean _b)
    {
        ((FormsCleanupTaskPanel)display).setEnabled(_b);
    }

    /**
     * The panel is restored first and its field then copied into the task, even when restoring
     * failed.
     */
    public boolean setState(Object _obj)
    {
        boolean result = ((FormsCleanupTaskPanel)display).setState(_obj);
        synchState();
        return result;
    }

    private void synchState()
    {

        FormsCleanupTask task1 = (FormsCleanupTask)super.getTask();  
        task1.setOracleHome(((FormsCleanupTaskPanel)display).getOracleHome());

    } 
}
