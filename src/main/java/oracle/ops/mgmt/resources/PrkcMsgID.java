/*
 * Defines the message codes of the Prkc facility as string constants. Every PrkcMsg bundle
 * implements this interface and uses the codes as its table keys, so a caller and each locale's
 * table name a message by the same code.
 */
package oracle.ops.mgmt.resources;

public interface PrkcMsgID 
{
   /**
    * Holds the prefix that the bundle class names PrkcMsg and PrkcMsg_xx also begin with.
    */
   public static final String facility = "Prkc";
   /**
    * Codes are strings because they serve as bundle keys. They run from 1000 to 1022 without gaps,
    * and a new one needs a row in the base table, or a lookup of it throws
    * MissingResourceException.
    */
   public static final String NO_CLUSTER                = "1000";
   public static final String NO_SUBMIT                 = "1001";
   public static final String PARTIAL_SUCCESS           = "1002";
   public static final String INTERRUPTED               = "1003";
   public static final String COPY_FAIL                 = "1004";
   public static final String REMOVE_FAIL               = "1005";
   public static final String MOVE_FAIL                 = "1006";
   public static final String DIR_CREATE_FAIL           = "1007";
   public static final String DIR_REMOVE_FAIL           = "1008";
   public static final String START_SERVICE             = "1009";
   public static final String STOP_SERVICE              = "1010";
   public static final String DELETE_SERVICE            = "1011";
   public static final String CREATE_SERVICE            = "1012";
   public static final String PREPARE_PHASE             = "1013";
   public static final String SECOND_PHASE              = "1014";
   public static final String LINK_FAIL                 = "1015";
   public static final String ENVIRONMENT_FAIL          = "1016";
   public static final String NO_RESTART                = "1017";
   public static final String NO_COORDINATOR            = "1018";
   public static final String NO_DAEMON_HANDLE          = "1019";
   public static final String REMOTE_EXCEPTION          = "1020";
   public static final String SKGXN_PROBLEM             = "1021";
   public static final String NO_SUCH_NODE              = "1022";
}
