package oracle.mtg.msaccess.common;

/**
 * Exception related to possible errors when connecting to a
 * Replica database.
 *
 */
public class ReplicaDatabaseException extends Exception
{
  /**
   * Public and mutable. getMessage returns this field rather than any message held by Exception.
   */
  public String reason;
  
  public ReplicaDatabaseException(String reas)
  {
    reason = reas;
  }
  
  public String getMessage()
  {
    return reason;
  }
  
  public String toString()
  {
    // Throwable.toString already appends getMessage(), so reason r prints as "<class>: r:r".
    return (super.toString() + ":" + reason);
  }
}
