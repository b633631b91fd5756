/*
 * Shared constants for the event queue, log locations and SQL statements; DSTopicOwner passes the
 * schema and topic name to AQSession.getQueue to find the queue that events are written to.
 */
package oracle.ds.comm.event;

/**
 *	Container for various event related constants
 *	
 */
public interface EventPublisherConstants
{
    static final String DSE_ENVMG_TOPIC_NAME	= "DSE_EVENT_TOPIC";
    static final String DSE_ENVMG_TOPIC_TABLE	= "DSE_EVENT_TOPIC_TABLE";
    static final String DSE_ENVMG_TOPIC_SCHEMA	= "DSSYS";
    static final String DSE_ENVMG_USERNAME		= "DSSYS";
    static final String DSE_ENVMG_PASSWORD		= "<PASSWORD>";
    
    static final String LOG_FILE        = "/vobs/eGroup/ds/logs/comm/ds.log";
    static final String DEBUG_LOG_FILE  = "/vobs/eGroup/ds/logs/comm/debug.log";

    /**
     * Takes eight bound values.
     */
    static final String STMT_PROFILE_INS     = "INSERT INTO PROFILE_TABLE T " 
											 + "   VALUES (?, ?, ?, ?, ?, ?, ?, ?)" ;
	static final String STMT_START_QMON     = "ALTER SYSTEM SET AQ_TM_PROCESSES=1" ;
}
