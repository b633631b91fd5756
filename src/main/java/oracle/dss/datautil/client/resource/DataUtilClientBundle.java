package oracle.dss.datautil.client.resource;

import java.util.ListResourceBundle;

/**
 * The message bundle for the oracle.dss.datautil.client package
 */

public class DataUtilClientBundle extends ListResourceBundle
{
  //-------------------------------------------------------------------------------------------------------------
  // Violation Messages
  /**
   * Violation Message EXC_NO_PERSISTENCEMANAGER is "InitialPersistenceManager is not registered with the ManagerFactory"
   */
  public final static String EXC_NO_PERSISTENCEMANAGER = "18000";

  /**
   * Violation Message EXC_NOT_CONTEXT is "The resolved path is not a folder"
   */
  public final static String EXC_NOT_CONTEXT = "18001";

  /**
   * Violation Message EXC_NOT_METADATAMANAGER is "The loaded object is not a MetadataManager object"
   */
  public final static String EXC_NOT_METADATAMANAGER = "18002";

  /**
   * Violation Message EXC_LOOKUP_ERR is "An error has occurred during lookup, reason: {0}"
   */
  public final static String EXC_LOOKUP_ERR = "18003";

  /**
   * Violation Message EXC_CONNECT_ERR is "An error has occurred during connect, reason: {0}"
   */
  public final static String EXC_CONNECT_ERR = "18004";

  /**
   * Violation Message EXC_ATTACH_ERR is "An error has occurred during attach, reason: {0}"
   */
  public final static String EXC_ATTACH_ERR = "18005";

  /**
   * ResourceBundle.getBundle creates the bundle by reflection, which needs this public no-argument
   * constructor.
   */
  public DataUtilClientBundle()
  {
    super();
  }


  /**
   * ListResourceBundle reads this table to map each numeric key string to its message text.
   * Entries with {0} take one argument that the caller fills in.
   */
  public Object[][] getContents() {
    // This returns the shared static array itself rather than a copy, so a caller that writes into
    // it changes the messages.
    return sMessageStrings;
  }
  
  //-------------------------------------------------------------------------------------------------------------
  // Implementation.

  private static final Object [][] sMessageStrings = 
  {
    {EXC_NO_PERSISTENCEMANAGER, "InitialPersistenceManager is not registered with the ManagerFactory"},
    {EXC_NOT_CONTEXT, "The resolved path is not a folder"},
    {EXC_NOT_METADATAMANAGER, "The loaded object is not a MetadataManager object"},
    {EXC_LOOKUP_ERR, "An error has occurred during lookup, reason: {0}"},
    {EXC_CONNECT_ERR, "An error has occurred during connect, reason: {0}"},
    {EXC_ATTACH_ERR, "An error has occurred during attach, reason: {0}"},
  };

}
