/*
 * Unchecked exception with an optional message; callers need not declare it.
 */
package oracle.olapi.data.cursor;

public class StructureUpdatedException extends RuntimeException
{
  public StructureUpdatedException()
  {
  }

  public StructureUpdatedException(String message)
  {
    super(message);
  }
}
