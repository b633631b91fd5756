/*
 * String IDs for the console commands this integration registers in OlapIntegrationComponent and
 * dispatches in OlapCommandHandler. Matching uses String.equals, so the exact text must match on
 * both sides.
 */
package oracle.olap.express.OEMIntegration;

public class OlapCommandID
{	                                            
     public static final String COMMAND_DATABASE_CONTAINER1 =
        "oracle_sysman_database_container_item1";
	 public static final String COMMAND_DATABASE_CONTAINER2 =
        "oracle_sysman_database_container_item2";

	 public static final String COMMAND_DATABASE_INSTANCE = 
        "oracle_sysman_database_instance_item";
	 
     public static final String COMMAND_CUBE_CONTAINER =
        "oracle_sysman_cube_container_item";
	 public static final String COMMAND_CUBE_INSTANCE =
        "oracle_sysman_cube_instance_item";  
	 
     public static final String COMMAND_OLAP =
        "oracle_sysman_olap_container_item";
}
