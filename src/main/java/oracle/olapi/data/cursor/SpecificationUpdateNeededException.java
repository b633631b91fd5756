/*
 * Unchecked exception with an optional message; callers need not declare it or catch it.
 */
package oracle.olapi.data.cursor;

public class SpecificationUpdateNeededException extends RuntimeException
{
  public SpecificationUpdateNeededException()
  {
  }

  public SpecificationUpdateNeededException(String message)
  {
    super(message);
  }
}
