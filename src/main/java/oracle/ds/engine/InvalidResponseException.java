/*
 * Engine exception with code 4, wrapping a cause or data; ExecutionManager throws it for a null
 * output response.
 */
package oracle.ds.engine;

public class InvalidResponseException extends DSEngineException
{
	public InvalidResponseException()
	{
	}

	public InvalidResponseException(Exception e)
	{
		super(4, e);
	}

	public InvalidResponseException(Object oData)
	{
		super(4, oData);
	}
}
