/*
 * Ties a FormsRefreshServiceTask to a FormsRefreshServiceTaskPanel and hands most calls to the
 * panel. synchState copies the panel's connect string into the task before validation, before
 * state is read, and after state is loaded. This keeps the task in step with the text field at
 * each of those points.
 */
package oracle.sysman.vif;

import java.awt.Component;

import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;

/**
 *Display frame workwith Enterprise Console
 */

public class FormsRefreshServiceTaskDisplay extends VtkBaseTaskDisplay {

    /**
     * Create a window display for this FormsRefreshServiceTaskDisplay task.
     */
    public FormsRefreshServiceTaskDisplay() {
        super(new FormsRefreshServiceTask());
        display = new FormsRefreshServiceTaskPanel(this);
    }

    public void destroy() {
    }

    public oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject doValidation() {
        // The sync comes first so the base validation sees the current connect string.
        synchState();
        super.doValidation();
        return
                ((FormsRefreshServiceTaskPanel) display).doValidation();
    }

    public Object getState() {
        synchState();
        return ((FormsRefreshServiceTaskPanel) display).getState();
    }

    public void handleValidationProblem(Component errComp) {
        ((FormsRefreshServiceTaskPanel) display)
                .handleValidationProblem(errComp);
    }

    public void init() {
        FormsRefreshServiceTask task = (FormsRefreshServiceTask) getTask();
    }

    public boolean isExitAllowed() {
        return true;
    }

    public void setEnabled(boolean onFlag) {
        ((FormsRefreshServiceTaskPanel) display).setEnabled(onFlag);
    }

    /**
     * The panel loads the field from the serialized state first; the sync runs even when rc is
     * false, copying whatever text the field then holds.
     */
    public boolean setState(Object ba) {
        boolean rc = ((FormsRefreshServiceTaskPanel) display).setState(ba);
        synchState();
        return rc;
    }

    private void synchState() {
        ((FormsRefreshServiceTask)
                getTask())
                .setConnectString(
                ((FormsRefreshServiceTaskPanel)
                        display)
                        .
                        getConnectString());
    }
}
