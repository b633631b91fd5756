package oracle.dss.dataSource.common;

import oracle.dss.util.Operation;

/**
 * Exception thrown when an illegal operation is attempted.
 */
public class IllegalOperationException extends QueryException 
{
	protected Operation m_oper;

    /**
     * Creates an <code>IllegalOperationException</code> with the specified error
     * message and illegal operation.
     *
     * @param s         the exception error message.
     * @param oper      the illegal operation.
     * @see Operation
     */
	public IllegalOperationException (String s, Operation oper) 
	{
		super(s,null);
		m_oper = oper;
	}

    /**
     * Retrieves the illegal operation.
     *
     * @return the illegal operation.
     * @see Operation
     */
	public Operation getOperation() 
	{
		return m_oper;
	}

    /**
     * Retrieves the exception error message.
     *
     * @return the exception error message.
     */
	public String getMessage() 
	{
		// The operation is appended through string concatenation, so a null operation prints as
		// "null", for example "Failed: Operation: null".
		return super.getMessage() + ": Operation: " + m_oper;
	}
}
