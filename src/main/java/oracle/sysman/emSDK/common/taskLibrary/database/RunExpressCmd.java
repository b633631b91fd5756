/*
 * Describes one job task that carries OLAP DML command text, an instance name, a Java program
 * name, and an IIOP service and context name. It moves these values three ways: through setters
 * and getters, through its serialized form, and as a six-entry parameter list for the V1 backend.
 * The constructor fixes the task name and requests the CREDENTIALS and TARGETNAME system
 * parameters; the target name is read back when the parameter list is built. writeExternal and
 * readExternal depend on the same five-field order.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Date;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class RunExpressCmd extends Task implements V1TaskTranslator
{
	private Date m_date;
	/**
	 * All five strings start empty so writeExternal can encode them directly; a setter must not be
	 * given null, or the later getBytes call throws.
	 */
	private String m_script = "";
	private String m_InstanceName = "";
	private String m_javaProgramName = "";
    private String m_SessionIIOPService = "";
    private String m_SessionIIOPContext = "";

	public RunExpressCmd()
	{
		try {
			// getV1TaskScript later hands this four-part name to V1TranslatorHelper to look up the
			// backend script.
			super.setTaskName(new TaskName("oracle", "rdbms", "general", "runexpresscmd"));
		}
		catch(InvalidTaskNameException e) {
			e.printStackTrace();
		}
		// TARGETNAME is requested here so getV1TaskParameters can read it when it fills slot 0.
		super.requestSystemParameter("CREDENTIALS");
		super.requestSystemParameter("TARGETNAME");
		new String(super.getSystemParameter("CREDENTIALS"));
		new String(super.getSystemParameter("TARGETNAME"));
	}

	public Object validate()
	{
		return null;
	}

	/**
	 * Makes the script end with the semicolon command separator: "show 1" becomes "show 1;",
	 * "a;b;" is kept as is, and an empty script stays empty; a null script throws at the equals
	 * call.
	 */
	public final void setScript(String script)
	{
		// Add semicolon to the end if not present
		if(!script.equals("") && !script.endsWith(";"))
		{
			script = script + ";";
		}
		m_script = script;
	}

	public final String getScript()
	{
		return m_script;
	}

	public final String getJavaProgramName()
	{
		return m_javaProgramName;
	}

	public final void setJavaProgramName(String programName)
	{
		m_javaProgramName = programName;
	}

	public final void setInstanceName(String InstanceName)
	{
		m_InstanceName = InstanceName;
	}

	public final String getInstanceName()
	{
		return m_InstanceName;
	}

	public final void setSessionIIOPService(String ServiceName)
	{
		m_SessionIIOPService = ServiceName;
	}

	public final String getSessionIIOPService()
	{
		return m_SessionIIOPService;
	}

	public final void setSessionIIOPContext(String ContextName)
	{
		m_SessionIIOPContext = ContextName;
	}

	public final String getSessionIIOPContext()
	{
		return m_SessionIIOPContext;
	}

	/**
	 * Writes each field as a UTF-8 byte array object in the order script, instance, program,
	 * service, context; readExternal reads in exactly this order, so adding or moving a field
	 * means changing both methods.
	 */
	public void writeExternal( ObjectOutput out ) throws IOException
	{
		// Commands
		String script = getScript();
		// Each value is written as its UTF8 bytes
		out.writeObject(script.getBytes("UTF8"));

        //Instancename
		String InstanceName = getInstanceName();
		out.writeObject(InstanceName.getBytes("UTF8"));

		// Java Program Name
		String progName = getJavaProgramName();
		out.writeObject(progName.getBytes("UTF8"));

	    //Session  Iiop service name
        String ServiceName = getSessionIIOPService();
		out.writeObject(ServiceName.getBytes("UTF8"));

	   //Session  Iiop context name
        String ContextName = getSessionIIOPContext();
		out.writeObject(ContextName.getBytes("UTF8"));
	}

	/**
	 * Restores the fields through the setters, so the script passes the semicolon rule again;
	 * since written scripts already end with one, a round trip leaves it unchanged.
	 */
	public void readExternal ( ObjectInput in ) throws IOException, ClassNotFoundException
	{
		// Retrieve Commands
		String script = new String((byte[])in.readObject(), "UTF8");
		setScript(script);

        //Retrieve Instance name
		String InstanceName = new String((byte[])in.readObject(), "UTF8");
		setInstanceName(InstanceName);

		// Retrieve Program Name
		String progName = new String((byte[])in.readObject(), "UTF8");
		setJavaProgramName(progName);

		// Retrieve Session iiop service name
		String ServiceName = new String((byte[])in.readObject(), "UTF8");
		setSessionIIOPService(ServiceName);

		// Retrieve Session iiop context name
		String ContextName = new String((byte[])in.readObject(), "UTF8");
		setSessionIIOPContext(ContextName);
	}

    /**
     * The backend script depends only on the task name set in the constructor, not on any field
     * values.
     */
    public String getV1TaskScript()
    {
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
    }

    public String[] getV1TaskParameters()
    {
		String targetName = new String (super.getSystemParameter("TARGETNAME"));
		// Slot 0 is the raw target name; slots 1 to 5 follow the writeExternal field order and
		// each passes through protectParameter, so the backend must read them by position.
		String[] v1Params = new String[6];

		v1Params[0] = targetName;

		v1Params[1] = V1TranslatorHelper.protectParameter(getScript());

		v1Params[2] = V1TranslatorHelper.protectParameter(getInstanceName());

		v1Params[3] = V1TranslatorHelper.protectParameter(getJavaProgramName());

		v1Params[4] = V1TranslatorHelper.protectParameter(getSessionIIOPService());

		v1Params[5] =V1TranslatorHelper.protectParameter(getSessionIIOPContext());

		return v1Params;
    }

    public TaskInputFile[] getV1TaskInputFiles()
    {
		return null;
    }

}
