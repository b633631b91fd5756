package oracle.mtg.msaccess.common;

/**
 * All resources plus the ones common to this plugin
 *
 */
public interface ResConsts extends oracle.mtg.plugin.ui.ResConsts
{
  /**
   * Values are resource bundle keys. The literal "4200" in MSAccessParserRes must stay equal to
   * PRODUCT_NAME.
   */
  public static final String PRODUCT_NAME = "4200";
  //
  // Internationalized msg strings
  //
  public static final String IS_REPLICA_DATABASE = "4201";
  public static final String UNOFFICIAL_JET_DATATYPE = "4202";
  public static final String INVALID_TABLE_ATTACHMENT = "4203";
  public static final String IS_SECURED_DATABASE = "4204";
  public static final String MSACCESS_ODBC_SOFTWARE_NOT_INSTALLED = "4205";
}
