package oracle.ldap.admin.common;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;

/**
 * Used to represent an exception when a property operation fails.
 * Multiple exceptions can be stacked using the SetNext function,
 * generating a linked list of exceptions. The object implements the
 * java.util.Enumeration interface so you can walk the list.
 * For the single exception case, you can use
 * GetType() and getProperty() to find out what triggered the error.
 */
public class PropertyException extends Exception implements Enumeration
{
  /**
   * Error code returned by GetType. It is separate from the severity field named type further
   * down.
   */
  protected int m_type;
  protected int m_property;
  protected Object m_value;
  protected PropertyException m_next;

  public static final int CANNOT_WRITE_ERROR = 1;
  public static final int CANNOT_READ_ERROR = 2;
  public static final int CANNOT_DELETE_ERROR = 3;
  public static final int INVALID_CHANGE_ERROR = 4;
  public static final int DUPLICATE_VALUE_ERROR = 5;
  public static final int NOT_CONNECTED_ERROR = 6;

  String m_title;

  /**
   * Constructs an exception.
   * @param i_msg Exception text
   * @param i_type Error code meaning
   * @param i_iProperty Property ID that caused the error
   * @param i_value Value that caused error
   */
  public PropertyException(String i_msg,int i_type,int i_iProperty,Object i_value)
  {
    super(i_msg);
    m_type = i_type;
    m_property = i_iProperty;
    m_value = i_value;
    m_next = null;
  }

  /**
   * Constructs an exception with the given message.
   */
  public PropertyException(String i_msg)
  {
    // Type, property and value default to 0, 0 and null. The code 0 matches none of the error
    // codes.
    this(i_msg, 0, 0, null);
  }

	public PropertyException(String i_msg, int i_type)
	{
		this(i_msg, i_type, 0, null);
	}

	public PropertyException(String i_title, String i_msg)
	{
		// The title is kept only in m_title, while the message text is i_msg.
		this(i_msg, 0, 0, null);
		m_title = i_title;
	}

	public String getTitle()
	{
		return m_title;
	}

  Exception m_e;

  /**
   * Instantiate a PropertyException that wraps an arbitrary exception. 
   */
  public PropertyException(Exception i_e)
  {
	  // i_e must not be null. The message is copied from it, and the type, property and value stay
	  // 0, 0 and null.
	  super(i_e.getMessage());
	  m_e = i_e;
  }

  /**
   * Retrieves the Exception wrapped by this PropertyException.
   */
  public Exception getRealException()
  {
	  return m_e;
  }

  /**
   * Prints the standard error message.
   */
  public void printStackTrace()
  {
	  // Prints the wrapped exception's trace first, then a blank line, then this exception's own
	  // trace.
	  if (m_e != null)
	  {
		  m_e.printStackTrace();
		  System.err.println("");
	  }

	  super.printStackTrace();
  }

  /**
   * Prints the standard error message to the PrintWriter.
   */
  public void printStackTrace(PrintWriter w)
  {
	  // Here the two traces are separated by a dashed line instead of a blank line.
	  if (m_e != null)
	  {
		  m_e.printStackTrace(w);
		  w.println("-------------------------");
	  }

	  super.printStackTrace(w);
  }

  /**
   * Prints the standard error message to the PrintStream.
   */
  public void printStackTrace(PrintStream s)
  {
	  if (m_e != null)
	  {
		  m_e.printStackTrace(s);
		  s.println("-------------------------");
	  }

	  super.printStackTrace(s);
  }

  /**
   * Returns the type of the error.
   * @return Returns one of:
   * - CANNOT_WRITE_ERROR
   * - CANNOT_READ_ERROR
   * - CANNOT_DELETE_ERROR
   * - INVALID_CHANGE_ERROR
   * - DUPLICATE_VALUE_ERROR
   * - NOT_CONNECTED_ERROR
   */
  public int GetType()
  {
    return m_type;
  }

  /**
   * Returns the property ID that caused the error.
   */
  public int getProperty()
  {
    return m_property;
  }

  /**
   * Returns the value that caused the error.
   */
  public Object GetValue()
  {
    return m_value;
  }

  /**
   * Returns the next exception in the chain.
   */
  public PropertyException GetNext()
  {
    return m_next;
  }

  /**
   * Adds an exception to the chain.
   */
  public void SetNext(PropertyException i_next)
  {
    // Replaces any existing successor rather than appending. To extend a chain, call this on its
    // last element.
    m_next = i_next;
  }

  /**
   * Determines whether there are more PropertyExceptions in the chain.
   */
  public boolean hasMoreElements()
  {
    if (GetNext() == null)
      return false;

    return true;
  }

  /**
   * Retrieves the next PropertyException in the chain.
   */
  public Object nextElement()
  {
    // Always returns this object's own m_next. To walk further, call GetNext on each element
    // returned.
    return GetNext();
  }

  /**
   * Severity levels, separate from the m_type error codes. Every instance starts as an error until
   * another setter changes it.
   */
  int T_ERROR = 1;
  int T_WARNING = 2;
  int T_NOTICE = 3;
  int T_REMINDER = 4;
  int type = T_ERROR;

  /**
   * Retrieves the error bit.
   */
  public boolean isError()
  {
	// True if this exception or any later one in the chain is an error.
	if(type != T_ERROR && !(null != m_next && m_next.isError())) {
		return false;
	}
    return true;
  }

  /**
   * Sets the error bit.
   */
  public void setError()
  {
    // Each setter replaces the single severity, so an exception holds only one level at a time.
    type = T_ERROR;
  }
  boolean bWarning = false;

  /**
   * Retrieves the warning bit.
   */
  public boolean isWarning()
  {
	// True if this exception is a warning or any later one in the chain is.
	if((null != m_next && m_next.isWarning()) || type == T_WARNING) {
		return true;
	}
	return false;
 }

  /**
   * Sets the warning bit.
   */
  public void setWarning()
  {
    type = T_WARNING;
  }
  boolean bNotice = false;

  /**
   * Retrieves the notice bit.
   */
  public boolean isNotice()
  {
	// Uses the same chain rule for notices.
	if((null != m_next && m_next.isNotice()) || type == T_NOTICE) {
		return true;
	}

	return false;
  }

  /**
   * Sets the notice bit.
   */
  public void setNotice()
  {
    type = T_NOTICE;
  }
  boolean bReminder = false;

  /**
   * Retrieves the reminder bit.
   */
  public boolean isReminder()
  { 
	// Uses the same chain rule for reminders.
	if((null != m_next && m_next.isReminder()) || type == T_REMINDER) {
		return true;
	}
	return false;
  }

  /**
   * Sets the reminder bit.
   */
  public void setReminder()
  {
    type = T_REMINDER;
  }
}
