package oracle.dss.dataSource.common;

/**
 * An exception indicating that the some object is invalid. This is thrown by methods that attempt to execute a query that has any invalid object.
 */
public class InvalidMetadataException extends QueryException
{
  /**
   * Names of the invalid objects; may be null or empty when built from an array.
   */
  protected String[] m_objects;

  /**
   * This constructor instantiates an InvalidMetadataException object with a specific error message, an affected object name, and the underlying exception.
   * @param message A string that represents a human-readable message to describe the exception.
   * @param m The name of the object for which query execution cannot occur.
   * @param cause The exception to be wrapped
   */
  public InvalidMetadataException(String message, String m, Throwable cause)
  {
    super(message, cause);
    // Always a one-element array, even when m is null, so isMultipleObjects() is false here.
    m_objects = new String[] { m };
  }

  /**
   * This constructor instantiates an InvalidMetadataException object with a specific error message, an array of affected object names, and the underlying exception.
   * @param message A string that represents a human-readable message to describe the exception.
   * @param m A String array containing the names of objects for which query execution cannot occur.
   * @param cause The exception to be wrapped
   */
  public InvalidMetadataException(String message, String[] m, Throwable cause)
  {
    super(message, cause);
    // Stored by reference with no copy or check, so later changes by the caller show through
    // getObjects().
    this.m_objects = m;
  }

  /**
   * This returns an array of object names that caused the exception
   * @return The names of the objects that are invalid.
   */
  public String[] getObjects()
  {
    // Returns the stored array itself, so callers can alter the exception's contents.
    return m_objects;
  }

  /**
   * This returns a convenience flag telling if an array or a singleton is thrown back in response to an exception
   * @return Returns true, if all the invalid objects have been thrown back in an array
   */
  public boolean isMultipleObjects()
  {
    // True only for two or more names; null, empty and single-name arrays all give false.
    if (m_objects != null && m_objects.length > 1)
    {
      return true;
    }
    return false;
  }
}
