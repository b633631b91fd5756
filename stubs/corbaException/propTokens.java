// Stand-in for the IDL-generated exception types of package corbaException that the directory
// admin's CORBA split mode imports (the package is absent from the tree).
package corbaException;

/**
 * One PropertyException of a chain as it crosses the ORB: its message, error code, property id,
 * value, title, severity (1 error, 2 warning, 3 notice) and whether it wraps another exception.
 */
public final class propTokens implements java.io.Serializable
{
  public String m_msg;
  public int m_type;
  public int m_property;
  public org.omg.CORBA.Object m_value;
  public String m_title;
  public int type;
  public boolean isRealException;

  public propTokens()
  {
  }

  public propTokens(String m_msg, int m_type, int m_property, org.omg.CORBA.Object m_value,
                    String m_title, int type, boolean isRealException)
  {
    this.m_msg = m_msg;
    this.m_type = m_type;
    this.m_property = m_property;
    this.m_value = m_value;
    this.m_title = m_title;
    this.type = type;
    this.isRealException = isRealException;
  }
}
