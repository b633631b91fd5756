/*
 * Declares the message codes shared by the message bundles of this package. Each constant is a
 * four-digit numeric string used as a lookup key, and a bundle such as PrkrMsg_ca implements this
 * interface so its table can name keys as bare identifiers. The codes run without gaps from 1001
 * to 1057. Declaration order follows the number, not the kind of message: errors, srvconfig usage
 * lines and success reports are mixed.
 */
package oracle.ops.mgmt.resources;

public interface PrkrMsgID {

  /**
   * No row of the Catalan bundle uses this value as a key; that bundle's lookups are only on the
   * numeric codes below.
   */
  public static final String facility = "Prkr";

  /**
   * Codes are Strings because ResourceBundle looks entries up by String key. A new message needs
   * an unused code here and a row in each bundle: getString throws MissingResourceException when
   * neither the bundle nor a parent bundle holds the key.
   */
  public static final String NO_OPS             = "1001";
  public static final String OPS_EXISTS         = "1002";
  public static final String NO_INST            = "1003";
  public static final String INST_EXISTS        = "1004";
  public static final String ADD_CONFIG         = "1005";
  public static final String DEL_CONFIG         = "1006";
  public static final String GET_CONFIG         = "1007";
  public static final String ADD_INST           = "1008";
  public static final String DEL_INST           = "1009";
  public static final String MOV_INST           = "1010";
  public static final String REN_INST           = "1011";
  public static final String SERIAL_CONFIG      = "1012";
  public static final String DESERIAL_CONFIG    = "1013";
  public static final String SERIAL_DIR         = "1014";
  public static final String DESERIAL_DIR       = "1015";
  public static final String READ_CONFIG        = "1016";
  public static final String WRITE_CONFIG       = "1017";
  public static final String READ_DIR           = "1018";
  public static final String WRITE_DIR          = "1019";
  public static final String READ_VERSION       = "1020";
  public static final String WRITE_VERSION      = "1021";
  public static final String INCOMPATIBLE       = "1022";
  public static final String FILE_NOT_FOUND     = "1023";
  public static final String NO_FILE_PERMS      = "1024";
  public static final String PROPERTY_NOT_FOUND = "1025";
  public static final String PROPERTY_NOT_SET   = "1026";
  public static final String NO_OPS_LIST        = "1027";
  public static final String INVALID_RAW_DEVICE = "1028";
  /**
   * Codes 1029 to 1037 are usage text for the srvconfig tool rather than errors: a banner followed
   * by one line per option, printed together.
   */
  public static final String UTIL_BANNER        = "1029";
  public static final String UTIL_HELP          = "1030";
  public static final String UTIL_QMARK         = "1031";
  public static final String UTIL_INIT          = "1032";
  public static final String UTIL_INITF         = "1033";
  public static final String UTIL_EXPORT        = "1034";
  public static final String UTIL_IMPORT        = "1035";
  public static final String UTIL_CONVERT       = "1036";
  public static final String UTIL_VERSION       = "1037";
  public static final String INVALID_INIT       = "1038";
  public static final String INVALID_OPT        = "1039";
  public static final String MISSING_FILE       = "1040";
  /**
   * The SUCC_ codes report a finished srvconfig operation and take the device or file name as
   * their first argument.
   */
  public static final String SUCC_INIT          = "1041";
  public static final String SUCC_IMPORT        = "1042";
  public static final String SUCC_EXPORT        = "1043";
  public static final String SUCC_CONVERT       = "1044";
  public static final String RAW_DEVICE_VERSION = "1045";
  public static final String VALID_RAW_DEVICE   = "1046";
  public static final String BUSY_RAW_DEVICE    = "1047";
  public static final String EXPORT_BANNER      = "1048";
  public static final String CONFIG_BANNER      = "1049";
  public static final String FILE_CREATE        = "1050";
  public static final String NO_ORATAB_ENTRY    = "1051";
  public static final String INVALID_CONFIG_FILE= "1052";
  public static final String INVALID_RANGE_SPEC = "1053";
  public static final String INVALID_PARAM_SPEC = "1054";
  /**
   * This code falls between the parameter and registry errors by number, but it reports an
   * option-parsing error like INVALID_OPT; lookup depends only on the code string.
   */
  public static final String EXTRA_ARGS         = "1055";
  public static final String INVALID_REGISTRY_ENTRY = "1056";
  /**
   * This is the highest code in use.
   */
  public static final String NO_ENV             = "1057";
}
