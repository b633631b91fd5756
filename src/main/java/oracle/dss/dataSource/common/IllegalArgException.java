package oracle.dss.dataSource.common;

/**
 * Exception thrown when an illegal argument is passed to a method.
 * 
 */
public class IllegalArgException extends QueryException 
{
	protected int m_argNum;
	protected Object m_argVal;

    /**
     * Constructs an <code>IllegalArgException</code> with the specified error message
     * and illegal argument values.
     *
     * @param s           the exception error message.
     * @param argNum      the illegal argument number.
     * @param val         the illegal argument value.
     */
	public IllegalArgException (String s, int argNum, Object val) 
	{
		super(s,null);
		// Argument number and value are stored as given, without range or null checks.
		m_argNum = argNum;
		m_argVal = val;
	}

	/**
	 * Retrieves the illegal argument number.
	 *
	 * @return the illegal argument number.
	 */
	public int getIllegalArgNumber() 
	{
		return m_argNum;
	}

    /**
     * Retrieves the illegal argument value.
     *
     * @return the illegal argument value.
     */
	public Object getIllegalArgValue()
	{
		return m_argVal;
	}

	public String getMessage() 
	{
		// Example: message "Bad" with argument 2 and a null value gives "Bad: Argument 2 with
		// value null".
		return super.getMessage() + ": Argument " + m_argNum + " with value " + m_argVal;
	}
}
