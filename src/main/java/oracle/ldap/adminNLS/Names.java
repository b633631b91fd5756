/*
 * Supplies English display labels for directory attributes and server settings as a Java resource
 * bundle. Each entry pairs a six-character key with its label text. ResourceBundle.getBundle loads
 * the class by its base name, and its getContents method hands the pairs to ListResourceBundle,
 * which indexes them for lookup. For example, getString("104001") yields "Common Name". The table
 * is static and built once when the class loads.
 */
package oracle.ldap.adminNLS;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means key lookup, the missing-key exception and parent-bundle
 * fallback all come from the library, so the class itself only has to provide the key-value table.
 */
public class Names extends ListResourceBundle {
   /**
    * Returns the shared static array itself, not a copy. ListResourceBundle reads it on the first
    * lookup and builds its own map from it, so a later change to the array would not show in a
    * bundle that has already been loaded.
    */
   public Object [][] getContents() {
      return contents;
   }
   /**
    * Each row must be exactly a key string followed by a non-null value. ListResourceBundle throws
    * NullPointerException while loading if either is null. Keys are compared as exact strings
    * rather than as numbers, so "10405a" matches only that spelling and not "10405A". The key
    * sequence has gaps, for example between 104061 and 104070 and between 104105 and 104112. A
    * getString call for a key absent here, such as "104062", throws MissingResourceException
    * unless a parent bundle supplies it. Values may repeat: "Configuration Set" is stored under
    * both 104042 and 10405a, and "Host Name" under both 104043 and 104087, so changing the label
    * under one key leaves the other unchanged.
    */
   static final Object[][] contents = {
        {"100018" , "Attribute Display Name Map"},
        {"104000" , "Object Class"},
        {"104001" , "Common Name"},
        {"104002" , "Country"},
        {"104003" , "Distinguished Name"},
        {"104004" , "State"},
        {"104005" , "Zip"},
        {"104006" , "Alternate Server"},
        {"104007" , "URL"},
	{"104008" , "Home Phone"},
        {"104009" , "Street Address"},
        {"104010" , "Room Number"},
        {"104011" , "Password"},
        {"104012" , "Phone"},
        {"104013" , "First Name"},
        {"104014" , "Location"},
        {"104015" , "Last Name"},
        {"104016" , "Access Control"},
        {"104017" , "Naming Contexts"},
        {"104018" , "ACL Manager Location"},
        {"104019" , "Schema Definition Location"},
        {"104020" , "Query Entry Return Limit"},
        {"104021" , "Guest Login Name"},
        {"104022" , "Guest Login Password"},
        {"104023" , "Guest Login Confirm Password"},
        {"104024" , "SSL Authentication"},
        {"104025" , "SSL Enable"},
        {"104026" , "SSL Wallet URL"},
        {"104027" , "SSL Wallet Password"},
        {"104028" , "SSL Wallet Confirm Password"},
        {"104029" , "SSL Port"},
        {"104030" , "SSL Version"},
        {"104031" , "Debug Level"},
        {"104032" , "Max. Number of DB Connections"},
        {"104033" , "Database Type"},
        {"104034" , "Suffix"},
        {"104035" , "Directory Info Tree Root"},
        {"104036" , "Super User Name"},
        {"104037" , "Super User Password"},
        {"104038" , "Super User Confirm Password"},
        {"104039" , "Agreement DN"},
        {"104040" , "Change Retry Count"},
        {"104041" , "Purge Schedule"},
        {"104042" , "Configuration Set"},
        {"104043" , "Host Name"},
        {"104044" , "Replication Bind Entry"},
        {"104045" , "Replication Bind Password"},
        {"104046" , "Replication Agreements"},
        {"104047" , "Excluded Naming Contexts"},
        {"104048" , "Subtree Access Control"},
        {"104049" , "Entry Access Control"},
        {"104050" , "Organizational Unit"},
        {"104051" , "Organization"},
        {"104052" , "International ISDN Number"},
        {"104053" , "Agreements ID"},
        {"104054" , "Supplier Reference"},
        {"104055" , "Consumer Reference"},
        {"104056" , "Replication Group Nodes"},
        {"104057" , "Replication Group Agreement"},
        {"104058" , "Replication Protocol"},
        {"104059" , "Update Schedule"},
        {"10405a" , "Configuration Set"},
        {"10405b" , "Indexed Attribute Locations"},
        {"10405c" , "Indexed Attributes"},
        {"10405d" , "Indexed Attribute"},
        {"10405e" , "Proxy Login Name"},
        {"10405f" , "Proxy Login Password"},
        {"104060" , "Proxy Login Confirm Password"},
        {"104061" , "Number of Child Processes"},
        {"104070" , "Replication Log Location" },
        {"104071" , "Replication Status Location" },
        {"104072" , "Server Mode" },
        {"104073" , "Server Operation Time Limit" },
        {"104074" , "Password  Encryption" },
        {"104075" , "Configuration Set Location" },
        {"104076" , "Process Instance  Location" },
        {"104077" , "Number of Threads per Supplier" },
        {"104080" , "Agent Refresh Flag"},
        {"104081" , "Synchronization Status"},
        {"104082" , "Agent Password"},
        {"104083" , "Agent Config Info"},
        {"104084" , "Agent Control"},
        {"104085" , "Next Synchronization Time"},
        {"104086" , "Attribute Mapping Rules"},
        {"104087" , "Host Name"},
        {"104088" , "Synchronization Mode"},
        {"104089" , "Scheduling Interval"},
        {"104090" , "Number of Retries"},
        {"104091" , "Synchronization Errors"},
        {"104092" , "Agent Name"},
        {"104093" , "Connected Directory Account"},
        {"104094" , "Connected Directory Account Password"},
        {"104095" , "Config DNs"},
        {"104096" , "Execution Command"},
        {"104097" , "Last Applied Change Number"},
        {"104098" , "DN Construct Rule"},
        {"104099" , "Last Synchronization Time"},
        {"104100" , "Data File Format"},
        {"104101", "OID Last Applied Change Number"},
        {"104102", "Synchronization Key"},
        {"104103", "Subscribed Domain"},
        {"104104", "Mapping Filter" },
        {"104105", "Disable Subscription" },
        {"104112", "Non SSL Port"},
        {"104113", "Password Expiry Time"},
{"104114", "Account Lockout"},
{"104115", "Account Lockout Duration"},
{"104116", "Password Maximum Failure"},
{"104117", "Password Failure Count Interval"},
{"104118", "Directory Version"},
{"104119", "Upgrade In Progress"},
{"104120", "Password Policy Location"},
{"104121", "Replica ID"},
{"104122", "Supported Control List"},
{"104123", "Modify Timestamp"},
{"104124", "Modifiers Name"},
{"104125", "Password Expiration Warning"},
{"104126", "Change Log Life"},
{"104127", "Creators Name"},
{"104128", "Create Time Stamp"},




};

}
