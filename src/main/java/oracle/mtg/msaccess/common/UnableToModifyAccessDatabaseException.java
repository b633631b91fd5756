package oracle.mtg.msaccess.common;

/**
 * Exception related to possible errors when trying to modify an Access
 * database.
 *
 */
public class UnableToModifyAccessDatabaseException extends Exception
{
  public String reason;
  
  /**
   * Leaves reason null, so getMessage returns null and toString ends in ":null".
   */
  public UnableToModifyAccessDatabaseException()
  {
  }
  
  public UnableToModifyAccessDatabaseException(String reas)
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
