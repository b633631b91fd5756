/*
 * Error code numbers and code ranges that DSException turns into displayed codes and message keys.
 * A code such as 10 is looked up as the key "10" in the DSExceptionRsrcBundle files. getErrorCode
 * adds the class's start code to it and prints three digits after EXC_PREFIX.
 */
package oracle.ds;

public interface DSExceptionConstants
{
  //-------------------------------------------------
  // error messages code range
  //-------------------------------------------------
  public static final
  String   EXC_PREFIX                = "DS-";

  /**
   * DSException itself uses base 0, so ERR_NOT_CONNECTED is shown as DS-010; a subclass that
   * returns base 100 from getErrorStartCode would show the same code as DS-110.
   */
  public static final int ERR_EXC_START_CODE      =     0;
  public static final int ERR_COM_START_CODE      =   100;
  public static final int ERR_REG_START_CODE      =   200;
  public static final int ERR_DSE_START_CODE      =   300;
  public static final int ERR_DSE_DRIVER_CODE     =   400;
  public static final int ERR_DSE_COMP_EA_CODE    =   500;
  public static final int ERR_PROVIDER_START_CODE =   600;
  /**
   * The formatter keeps at most three integer digits and drops higher ones, so a base plus code of
   * 1010 would print as DS-010.
   */
  public static final int ERR_GTW_START_CODE      =  700;


  //-------------------------------------------------
  // reserved for connect exceptions
  //-------------------------------------------------
  public static final int ERR_NOT_CONNECTED                     =  10;
  public static final int ERR_ALREADY_CONNECTED                 =  11;

  //-------------------------------------------------
  // reserved for DS Properties processing
  //-------------------------------------------------
  public static final int ERR_DSPROPERTY_NO_SET_PRIVILEGE       =  20;
  public static final int ERR_DSPROPERTY_OBJECT_NOT_FOUND       =  21;
  /**
   * Each of these values is also a bundle key; a code with no entry falls back to its bare number
   * as the message text.
   */
  public static final int ERR_DSPROPERTY_INTERNAL               =  29;

  //---------------------------------------------
  // Internal exception wrapping a nested exception
  //---------------------------------------------
  public static final int ERR_INTERNAL                          =  99;

  //-------------------------------------------------
  // Generic code: the message is the exception's own text, not a resource string.
  //-------------------------------------------------
  public static final int ERR_GENERIC_CODE   = -1;
  /**
   * Evaluates to "DS--1"; exceptions with code -1 show their own or the nested message, with no
   * DS- prefix.
   */
  public static final String ERR_GENERIC = new StringBuffer(EXC_PREFIX).append(String.valueOf(ERR_GENERIC_CODE)).toString();

}   // interface DSExceptionConstants
