/*
 * Supplies the plugin's server-side labels and error messages as key and value pairs keyed by
 * ResConsts constants, and chains to a shared plugin bundle so that any key not listed here is
 * still resolved from that parent.
 */
package oracle.mtg.informix7.server;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Resource bundle for the server module of the plugin.
 */

public class Informix7ServerRes extends ListResourceBundle implements ResConsts {

	public Informix7ServerRes() {
  	// Setting the parent here means a lookup that misses this bundle's contents falls through to
  	// PlugInServerRes instead of throwing MissingResourceException.
  	setParent(ResourceBundle.getBundle("oracle.mtg.plugin.server.PlugInServerRes"));
  }
  
 /**
  * The content of the resource bundle.
  */
  static final Object[][] contents = {

	 {ResConsts.PLUGIN_LABEL			    		, "Informix Dynamic Server 7.3"}
	,{ResConsts.PLUGIN_VERSION		  		, "Informix Dynamic Server 7.3 Release 2.0.1.0.0 Production"}
	,{ResConsts.PLUGIN_DESCRIPTION     , "Informix Dynamic Server 7.3 to Oracle 8i Plugin developed by Example Labs 2000"}

	,{ResConsts.MASTER_DATABASE				, " : Table. Owner name is NULL. Use the SQL Server 7 sp_changedbowner/sp_changeobjectowner procedure to assign a valid login as owner of the table"}	

	// errors
	,{ResConsts.NOT_7X_DATABASE  			 	, "Only Informix Dynamic Server 7.3 databases can be captured."}
	,{ResConsts.FAILED_TO_GET_DBSPACES    , "Failed to get list of dbspaces."}
	,{ResConsts.SYNONYM_TARGET_NOT_CAP		, "Target object of Synonym was not captured."}
	
  };

 /**
	* Returns a static array of resources.
	*/ 
  public Object[][] getContents() {
    // The static array itself is returned, not a copy, so every instance shares the same entries.
    return contents;
  }

}
