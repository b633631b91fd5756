/*
 * Carries the Forms cleanup job, whose only parameter is an Oracle home path. It converts to the
 * V1 form as the backend script for its task name plus that one escaped parameter. Externalisation
 * writes and reads just that field.
 */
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

public class FormsCleanupTask extends Task implements V1TaskTranslator
{

    private String m_oracleHome;

    public FormsCleanupTask()
    {
        super();

        try
        {
            // A rejected name is only printed, leaving the task without a name.
            super.setTaskName(new TaskName("oracle", "forms", "general", "frmclnup"));
        }
        catch(InvalidTaskNameException _e)
        {
            _e.printStackTrace();
        }
    }


    public final String getOracleHome()
    {
        return m_oracleHome;
    }


    public TaskInputFile[] getV1TaskInputFiles()
    {
        return null;
    }


    /**
     * Exactly one parameter, escaped by the helper before it is passed on.
     */
    public String[] getV1TaskParameters()
    {
        String[] _vec = new String[1];
        _vec[0] = V1TranslatorHelper.protectParameter(getOracleHome());
        return _vec;
    }


    public String getV1TaskScript()
    {
        return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }


    /**
     * Must read exactly what writeExternal writes: one String object.
     */
    public void readExternal(ObjectInput _in) throws IOException, ClassNotFoundException
    {
        String _tmpString_oracle_sysman_vif_FormsCleanupTask_oracleHome = (String)_in.readObject();
        setOracleHome(_tmpString_oracle_sysman_vif_FormsCleanupTask_oracleHome);
    }
    public final void setOracleHome(String arg)
    {
        this.m_oracleHome = arg;
    }


    /**
     * Returns null for every state; no check of the Oracle home is made here.
     */
    public Object validate()
    {
        return null;
    }


    public void writeExternal(ObjectOutput _out) throws IOException
    {
        _out.writeObject(getOracleHome());
    }
}
