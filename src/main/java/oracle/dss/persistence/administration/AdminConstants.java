/*
 * Names the XML tags, attribute names and fixed values used by the persistence administration
 * tools, together with a platform line separator and a temporary folder name. Classes reach them
 * by implementing this interface or by qualified reference, as Cleanup does with FOLDER_TAG.
 */
package oracle.dss.persistence.administration;

/**
 * Defines a set of constants used in the administration of the BI server.
 *
 */
public interface AdminConstants 
{
  static public final String PXIF_TAG = "PXIF";
  static public final String FOLDER_TAG = "Folder";
  static public final String STATEAGENT_TAG = "StateAgent";
  static public final String AGGREGATE_TAG = "Aggregate";
  static public final String AGGREGATE_INFO = "info";
  static public final String IDREF_TAG = "idref";
  static public final String ID_TAG = "id";
  static public final String ACL_TAG = "Acl";
  static public final String ACLENTRY_TAG = "Entry";
  static public final String ACLPRIVILEGE_TAG = "Privilege";
  static public final String ACLUSER_TAG = "User";
  static public final String VERSION = "version";
  static public final String PXIF_VERSION = "0.5";
  static public final String DATE_CREATED = "date";
  /**
   * Read once when the interface is initialized, so it holds the separator of the running JVM's
   * platform, for example "\n" on Unix-like systems.
   */
  static public final String NL = System.getProperty("line.separator");
  static public final String TEMP_DIR = "SupportingObjects~";

}
