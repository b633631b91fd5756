// Stand-in for the IDL-generated exception types of package corbaException that the directory
// admin's CORBA split mode imports (the package is absent from the tree).
package corbaException;

/**
 * A chain of PropertyExceptions of a server object, sent to the client.
 */
public final class ProxyPropertyException extends org.omg.CORBA.UserException
{
  public propTokens[] exceptionList;

  public ProxyPropertyException()
  {
    this(new propTokens[0]);
  }

  public ProxyPropertyException(propTokens[] exceptionList)
  {
    super(id());
    this.exceptionList = exceptionList;
  }

  public static String id()
  {
    return "IDL:corbaException/ProxyPropertyException:1.0";
  }
}
