/*
 * A CPU fault test task for Forms that carries three string settings: occurrence, alert threshold
 * and warning threshold. An instance initializer gives every instance the task name
 * oracle/forms/fault/frmcpu. The settings are passed out as V1 test parameters and externalized,
 * both in the order occurrence, alert, warning. Values are stored unparsed and may be null until
 * set.
 */
package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class FormsCpuTest extends Task implements V1TestTranslator {

    private String m_alertThreshold;
    private String m_warnThreshold;
    private String m_occurence;


    {
        // Runs before every constructor body. An InvalidTaskNameException is ignored, which leaves
        // the task name unset.
        try {
            setTaskName(new TaskName("oracle", "forms", "fault", "frmcpu"));
        } catch (InvalidTaskNameException e) {
        }
    }

    public FormsCpuTest() {
    }

    public final String getAlertThreshold() {
        return m_alertThreshold;
    }

    public final String getOccurence() {
        return m_occurence;
    }

    public String getV1TaskScript() {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    /**
     * The index order is fixed: 0 is occurrence, 1 is the alert threshold and 2 is the warning
     * threshold.
     */
    public String[] getV1TestParameters() {
        String[] params = new String[3];
        params[0] = getOccurence();
        params[1] = getAlertThreshold();
        params[2] = getWarnThreshold();
        return params;
    }

    public final String getWarnThreshold() {
        return m_warnThreshold;
    }

    /**
     * Reads in the same order writeExternal writes. Changing one order without the other would
     * swap fields silently, since all three are Strings.
     */
    public void readExternal(ObjectInput objectinput) throws IOException, ClassNotFoundException {
        setOccurence((String) objectinput.readObject());
        setAlertThreshold((String) objectinput.readObject());
        setWarnThreshold((String) objectinput.readObject());
    }

    public final void setAlertThreshold(String newThreshold) {
        m_alertThreshold = newThreshold;
    }

    public final void setOccurence(String newOccurence) {
        m_occurence = newOccurence;
    }

    public final void setWarnThreshold(String newThreshold) {
        m_warnThreshold = newThreshold;
    }

    public Object validate() {
        return null;
    }

    public void writeExternal(ObjectOutput objectoutput) throws IOException {
        objectoutput.writeObject(getOccurence());
        objectoutput.writeObject(getAlertThreshold());
        objectoutput.writeObject(getWarnThreshold());
    }
}
