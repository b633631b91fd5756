/*
 * String constants for queue handling: the queue table, schema, login, JMS text payload type,
 * request and response name prefixes, and a PL/SQL drop block.
 */
package oracle.ds.comm;

public interface DSCommunicationManagerConstants
{
	public final static String DSE_Q_TABLE = "DSE_RESPONSE_QUEUE_TABLE";
	public final static String DSE_Q_SCHEMA = "DSSYS";
	public final static String DSE_Q_USERNAME = "DSSYS";
	public final static String DSE_Q_PASSWORD = "<DSE_Q_PASSWORD>";
	public final static String JMS_Q_MSG_TYPE = "SYS.AQ$_JMS_TEXT_MESSAGE";
	
	public final static String PREFIX_REQ_Q = "REQ_";
	public final static String PREFIX_RESP_Q = "RESP_";
	
	/**
	 * Bind the same queue name to both placeholders; stop_queue runs before drop_queue in one
	 * block.
	 */
	public  final static String STMT_DROP_Q = "begin                         dbms_aqadm.stop_queue (?);   dbms_aqadm.drop_queue (?);end;                         ";
}
