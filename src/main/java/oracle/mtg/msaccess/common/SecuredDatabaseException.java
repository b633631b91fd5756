package oracle.mtg.msaccess.common;

/**
 * Exception related to possible errors when connecting to secured
 * databases.
 *
 */
public class SecuredDatabaseException extends Exception
{
  /**
   * Public and mutable. getMessage returns this field rather than any message held by Exception.
   */
  public String reason;
  
  public SecuredDatabaseException(String reas)
  {
    reason = reas;
  }
  
  public String getMessage()
  {
    return reason;
  }
  
  public String toString()
  {
    // Throwable.toString already includes getMessage(), so the reason appears twice.
    return (super.toString() + ":" + reason);
  }
}
