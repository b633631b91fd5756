// Stand-in for the IDL-generated exception types of package corbaException that the directory
// admin's CORBA split mode imports (the package is absent from the tree).
package corbaException;

/**
 * A SaveChangeException of a server object, sent to the client: message, error code and
 * severity (1 error, 2 warning, 3 notice).
 */
public final class ProxySaveChangeException extends org.omg.CORBA.UserException
{
  public String m_msg;
  public int m_type;
  public int type;

  public ProxySaveChangeException()
  {
    this(null, 0, 0);
  }

  public ProxySaveChangeException(String m_msg, int m_type, int type)
  {
    super(id());
    this.m_msg = m_msg;
    this.m_type = m_type;
    this.type = type;
  }

  public static String id()
  {
    return "IDL:corbaException/ProxySaveChangeException:1.0";
  }
}
