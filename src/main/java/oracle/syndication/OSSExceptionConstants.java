package oracle.syndication;

/**
 * These are the error codes for OSS exception that either don't (yet)
 * have their own exceptions.
 *
 */
public interface OSSExceptionConstants 
{
  /**
   * getErrorCode pads codes to three digits after this prefix, e.g. SYND-005.
   */
  public static final String    EXC_PREFIX = "SYND-";
  public static final int       ERR_GENERIC_CODE     = 910;
  public static final int       ERR_INTERNAL         = 999;
  public static final int       ERR_EXC_START_CODE   = 920;
  
}
