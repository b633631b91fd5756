package oracle.dss.dataSource.common;

/**
 * An exception indicating that a measure is invalid. This is thrown by methods that attempt to execute a query that has one or more invalid measures.
 */
public class InvalidMeasureException extends InvalidMetadataException
{
  /**
   * This constructor instantiates an InvalidMeasureException object with a specific error message, an affected measure name, and the underlying exception.
   * @param message A string that represents a human-readable message to describe the exception.
   * @param m The name of the measure for which query execution cannot occur.
   * @param cause The exception to be wrapped
   */
  public InvalidMeasureException(String message, String m, Throwable cause)
  {
    // The single name is wrapped into a one-element array by the base class, so getObjects() never
    // returns null for this constructor.
    super(message, m, cause);
  }

  /**
   * This constructor instantiates an InvalidMeasureException object with a specific error message, an array of affected measure names, and the underlying exception.
   * @param message A string that represents a human-readable message to describe the exception.
   * @param m A String array containing the names of measures for which query execution cannot occur.
   * @param cause The exception to be wrapped
   */
  public InvalidMeasureException(String message, String[] m, Throwable cause)
  {
    // The array is kept as passed, so a null or empty array reaches getObjects() unchanged.
    super(message, m, cause);
  }
}
