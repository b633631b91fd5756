package oracle.sysman.vif;

import java.awt.Image;

public
class FormsBaseInstanceData
{
    /**
     * -1 means no start, stop or delete is in progress; the adapter uses 4, 5 and 6 while busy.
     */
    public static final int OPERATION_MODE_NULL = -1;
    public static final int INVALID_ID = -1;

    /** Instance name */
    public String label;

    /** Instance icon */
    public Image icon;

    /** Instance state icon */
    public Image stateIcon;

    /** Instance version */
    public String version;

    /** Instance ID */
    public long id;

    /** Instance process ID (when running) */
    public long pid;

    /** Node name where the instance is running */
    public String node;

    /** Parameter file associated with the instance */
    public String param;

    /** Environment form */
    public FormsEnvVariablesList env;

    /** Target ID instance belongs to */
    public String targetID;

    /** Target type instance belongs to */
    public String targetType;

    /** EM job mgmt: instance operation mode during start/stop */
    public int operationMode;

    public
    FormsBaseInstanceData ()
    {
	label = null;
	icon = null;
	stateIcon = null;
	version = null;
	id = INVALID_ID;
	pid = -1;
	node = null;
	param = null;
	env = null;
	targetID = null;
	targetType = null;
	operationMode = OPERATION_MODE_NULL;
    }

    /**
     * Only positive values count, so the default INVALID_ID is never valid.
     */
    public static boolean
    isValidID (long id_)
    {
	return id_ > 0;
    }

    /**
     * Only positive values count; 0 and the default -1 both mean not running.
     */
    public static boolean
    isValidPID (long pid_)
    {
	return pid_ > 0;
    }
}
