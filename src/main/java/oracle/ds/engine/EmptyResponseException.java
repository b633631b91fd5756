/*
 * Engine exception carrying fixed code 5 and no cause or data.
 */
package oracle.ds.engine;

public class EmptyResponseException extends DSEngineException
{
	public EmptyResponseException()
	{
		super(5);
	}
}
