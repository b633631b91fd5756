/*
 * Engine exception with code 2, wrapping either a cause or the offending data object.
 */
package oracle.ds.engine;

public class InvalidRequestException extends DSEngineException
{
	public InvalidRequestException()
	{
	}

	public InvalidRequestException(Exception e)
	{
		super(2, e);
	}

	public InvalidRequestException(Object oData)
	{
		super(2, oData);
	}
}
