/*
 * Unchecked exception that a participant's prepare may throw to refuse a commit.
 */
package oracle.olapi.transaction;

public class NotCommittableException extends RuntimeException
{
  public NotCommittableException()
  {
  }

  public NotCommittableException(String message)
  {
    super(message);
  }
}
