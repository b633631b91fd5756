package oracle.dss.dataSource.common;

/**
 * An exception thrown when a non-existent attribute is requested from a valid level. 
 */
public class InvalidAttributeException extends InvalidMetadataException
{
	/**
	 * Creates a new <code>InvalidAttributeException</code> object.
	 * @param message The message to be associated with the exception.
	 * @param element One or more elements that cause this exception.
	 * @param ex The exception that caused this exception.
	 */
	public InvalidAttributeException(String message, String element, Throwable ex)
	{
		// Used when a single element is at fault; the array form below carries several.
		super(message, element, ex);
	}
	
	/**
	 * Creates a new <code>InvalidAttributeException</code> object.
	 * @param message The message to be associated with the exception.
	 * @param element One or more elements that cause this exception.
	 * @param ex The exception that caused this exception.
	 */
	public InvalidAttributeException(String message, String element[], Throwable ex)
	{
		// Used when several elements together cause the error; the single-element form is above.
		super(message, element, ex);
	}

}
