package oracle.sysman.vif;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * <p><b>Task : </b>Runs the Forms refresh backend script for a connect string.</p>
 */

public class FormsRefreshServiceTask extends Task implements V1TaskTranslator {

    /**
     * This is the only state written and read by writeExternal and readExternal.
     */
    private String m_connectString;

    /**
     * The Constructor
     */
    public FormsRefreshServiceTask() {
        super();
        try {
            // If the name is rejected, the stack trace is printed and the task is left without
            // this name.
            setTaskName(new TaskName("oracle", "forms", "general",
                    "frmlnref"));
        } catch (InvalidTaskNameException e) {
            e.printStackTrace();
        }
    }

    public final String getConnectString() {
        return m_connectString;
    }

    /**
            * Return an array of TaskInputFiles representing the files required from
            * the client, or null if the task needs no files
            */
    public TaskInputFile[] getV1TaskInputFiles() {
        // The task needs no files from the client.
        return null;
    }

    /**
            * Return an array of String's representing the "command line parameters"
            * that must be passed to the backend script in order to perform this task
            */
    public String[] getV1TaskParameters() {
        // The backend script gets exactly one parameter, the connect string passed through
        // protectParameter.
        String[] parms = {V1TranslatorHelper.protectParameter(getConnectString())
        };

        return parms;
    }

    /**
            * Return a string representing the full path of the backend script
            * plus any parameters to pass to <tt>java</tt> if it is a java backend
            * script
            */
    public String getV1TaskScript() {
        return V1TranslatorHelper.getBackendScript(getTaskName());
    }

    /**
                * Read and initialize the state of this Externalizable from the
                * stream
                */
    public void readExternal(ObjectInput in)
            throws IOException, ClassNotFoundException {
        // This must read exactly what writeExternal writes, one String object.
        setConnectString((String) in.readObject());
    }

    public final void setConnectString(String host) {
        m_connectString = host;
    }

    /**
     * Validate the Task before it
     * is submitted for execution
     */
    public Object validate() {
        // Always returns null, since no checks are made here.
        return null;
    }

    /**
                * Write the state of this Externalizable to the stream
                */
    public void writeExternal(ObjectOutput out) throws IOException {
        out.writeObject(getConnectString());
    }
}
