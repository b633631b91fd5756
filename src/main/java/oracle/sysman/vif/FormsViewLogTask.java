/*
 * Carries a process id and an Oracle home for a back-end log-view script, under the fixed name
 * frmview set at construction. Both values are serialized in the same order they are written, and
 * passed as protected script parameters, PID first.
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

/**
 * Task that views a Forms log, given a process id and an Oracle home.
 */
public class FormsViewLogTask extends Task
	implements V1TaskTranslator
{
	private String m_PID;
	private String m_oracleHome;
	
	public FormsViewLogTask()
	{
		try
		{
			setTaskName(new TaskName("oracle", "forms", "general", "frmview"));
		}
		catch (InvalidTaskNameException itne)
		{
			// The exception is only printed, and construction still completes without the name
			// being set.
			itne.printStackTrace();
			return;
		}
	}

	public final String getOracleHome() { return m_oracleHome; }

	public final String getPID() { return m_PID; }
	
	public TaskInputFile[] getV1TaskInputFiles() { return null; }
	
	public String[] getV1TaskParameters()
	{
		// Parameter positions are fixed: index 0 is the PID and index 1 is the Oracle home.
		String[] params = new String[2];
		params[0] = V1TranslatorHelper.protectParameter(getPID());
		params[1] = V1TranslatorHelper.protectParameter(getOracleHome());
		return params;
	}
	
	public String getV1TaskScript()
	{
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
	}
	
	public void readExternal( ObjectInput in )
		throws IOException, ClassNotFoundException
	{
		// Read the values in the order written by writeExternal
		setPID((String)in.readObject());
		// The Oracle home comes second, so this order must stay in step with writeExternal.
		setOracleHome((String)in.readObject());

	}
	
	public final void setOracleHome(String oracleHome)
	{
		m_oracleHome = oracleHome;
	}
	
	public final void setPID(String pID)
	{
		// A null PID is ignored and the previous value is kept. Any other value is trimmed, so "
		// 1234 " is stored as "1234".
		if (pID != null)
		{
			m_PID = pID.trim();
		}
	}
	
	public Object validate() { return null; }
	
	public void writeExternal( ObjectOutput out )
		throws IOException
	{
		out.writeObject(getPID());
		out.writeObject(getOracleHome());
	}
}
