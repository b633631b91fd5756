package oracle.ord.media.annotator;

import java.io.PrintWriter;

import oracle.ord.media.annotator.utils.Utils;

/**
 * Base class for all exceptions in the framework.
 *
 */
public class AnnotatorException extends Exception
{
	/**
	 * May be null. It is not passed to the superclass as a cause, so getMessage and both
	 * printStackTrace methods branch on it directly.
	 */
	protected Exception m_eInternal;

	/** 
	 * Construct an <code>AnnotatorException</code> with the given 
	 * internal exception.
	 *
	 * @param ex internal exception.
	 */
	public AnnotatorException(Exception ex)
	{
		m_eInternal = ex;
	}


	/**
	 * Construct an <code>AnnotatorException</code> with the given
	 * string.
	 *
	 * @param s description of exception.
	 */

	public AnnotatorException(String s)
	{
		super(s);
		m_eInternal = null;
	}

	/**
	 * Construct an <code>AnnotatorException</code> with specified
	 * details and internal exception.
	 *
	 * @param s description of exception.
	 * @param ex internal exception. 
	 */
	public AnnotatorException(String s, Exception ex)
	{
		super(s);
		m_eInternal = ex;
	}

	/**
	 * Obtain the internal exception.
	 *
	 * @return an <code>Exception</code> object.
	 */
	public Exception getException()
	{
		return m_eInternal;
	}
  
	/**
	 * Obtain the full message in a String object which includes
	 * the exception class details and the exception message.
	 *
	 * @return message pertaining to exception.
	 */
	public String getMessage()
	{
		String msg;

		// Produces "{ShortClassName} message". It uses toString, which reads the superclass
		// message, so this method never calls itself for this instance.
		msg = new StringBuffer("{")
						.append(getShortExceptionName())
							.append("} ")
							.append(this.toString())
							.toString();
		if(m_eInternal != null) {
			// A wrapped AnnotatorException is expanded through its own getMessage, so a chain
			// prints one tab-indented line per level.
			if(m_eInternal instanceof AnnotatorException)
				msg = new StringBuffer(msg)
						.append("\n\t")
							.append(((AnnotatorException)m_eInternal).getMessage())
							.toString();
			else
				msg = new StringBuffer(msg)
						.append("\n\t")
							.append(m_eInternal)
							.toString();
		}
		return msg;
	}
  
	/**
	 * Converted information on exception in String format. 
	 *
	 * @return A string containing the message of the exception.
	 */
	public String toString()
	{
		// This must stay super.getMessage: getMessage calls toString, so calling the overridden
		// getMessage here would recurse without end.
		return super.getMessage();
	}

	/** 
	 * Prints the stack trace of this exception or the internal
	 * exception, if one was given.
	 *
	 */
	public void printStackTrace()
	{
		// When an internal exception exists, only its trace is printed and the frames of this
		// wrapper are not shown.
		if (m_eInternal != null) {
			m_eInternal.printStackTrace();
		} else {
			super.printStackTrace();
		}
	}

	/** 
	 * Prints the stack trace of this exception or the internal
	 * exception, if one was given.
	 *
	 */
	public void printStackTrace(PrintWriter pw)
	{
		if (m_eInternal != null) {
			m_eInternal.printStackTrace(pw);
		} 
		else {
			super.printStackTrace(pw);
		}
	}

	private String getShortExceptionName()
	{
		return Utils.GetShortName(this.getClass().getName());
	}
}
