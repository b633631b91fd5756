/*
 * Shared constants for the Forms tool: type codes, dialog mode numbers, keys for named values,
 * runtime-instance log switch values, the resource package name, node type strings and command
 * IDs. Implementing classes such as FormsCommandHandler use these names unqualified.
 */
package oracle.sysman.vif;

public interface FormsConst
{
	int FORMS_LISTENER_TYPECODE = 0;
    int METRICS_SERVER_TYPECODE = 1;
    int METRICS_CLIENT_TYPECODE = 2;	
	
	/**
	 * Modes range from MODE_SHOW 0 to MODE_START 6.
	 */
	int MODE_START			= 6;
	int MODE_STOP			= 5;
	int MODE_DELETE			= 4;
	int MODE_CREATE_LIKE	= 3;
	int MODE_CREATE			= 2;
	int MODE_MODIFY			= 1;
	int MODE_SHOW			= 0;
	String KEY_INSTANCE_NAME = "VIF_INSTANCE_NAME";
	String KEY_INSTANCE_PARAM = "VIF_INSTANCE_PARAM";
	String KEY_INSTANCE_ENV = "VIF_INSTANCE_ENV";
	String KEY_INSTANCE_VERSION = "VIF_INSTANCE_VERSION";
	String KEY_NODE_DATA = "VIF_NODE_DATA";
	

	String RTI_LOG_ON = "ON";
	String RTI_LOG_OFF = "OFF";

	String FORMS_RESOURCES = "oracle.sysman.vif";

	/*
	 * node types
	 */
	String TYPE_NULL = "null";
	/**
	 * Node types are compared with equals against PopupMenuCommandItem.getType in
	 * FormsCommandHandler.
	 */
	String ORACLE_SYSMAN_FORMS = "oracle_sysman_forms";
	String ORACLE_FORMS_LISTENER = "oracle_forms_listener";
	String ORACLE_FORMS_LISTENER_INSTANCE =
		"oracle_forms_listener_instance";
    String ORACLE_FORMS_METRICS_SERVER =
		"oracle_metrics_server";
    String ORACLE_FORMS_METRICS_CLIENT =
		"oracle_metrics_client";
    String ORACLE_FORMS_METRICS_SERVER_INSTANCE =
		"oracle_metrics_server_instance";
    String ORACLE_FORMS_METRICS_CLIENT_INSTANCE =
		"oracle_metrics_client_instance";				
	/*
	 * command IDs
	 */
	String CREATE_FORMS_LISTENER_NEW = "VIF_CREATE_LISTENER_NEW";
	/**
	 * Command IDs are compared with equals against PopupMenuCommandItem.getCommand, so each value
	 * must be unique across the node types that share a handler.
	 */
	String LIST_RUNTIME_INSTANCES = "VIF_LIST_RUNTIME_INSTANCES";
	String REFRESH_LISTENERS = "VIF_REFRESH_LISTENERS";
	String PROP = "VIF_PROP";
	String START = "VIF_START";
	String STOP = "VIF_STOP";
	String MODIFY = "VIF_MODIFY";
	String DELETE = "VIF_DELETE";
	String CREATE_LIKE = "VIF_CREATE_LIKE";
    
    String CREATE_METRICS_SERVER_NEW = "VIF_CREATE_METRICS_SERVER_NEW";
    String CREATE_METRICS_SERVER_LIKE = "VIF_CREATE_METRICS_SERVER_LIKE";

    String CREATE_METRICS_CLIENT_NEW = "VIF_CREATE_METRICS_CLIENT_NEW";
    String CREATE_METRICS_CLIENT_LIKE = "VIF_CREATE_METRICS_CLIENT_LIKE";
}
