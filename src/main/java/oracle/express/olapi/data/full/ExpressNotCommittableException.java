/*
 * A NotCommittableException that wraps the server's ExpressException in an ExpressServerException
 * and reports that wrapper's message as its own.
 */
package oracle.express.olapi.data.full;

import oracle.express.ExpressServerException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.olapi.transaction.NotCommittableException;

/**
 * The server refused to prepare the definitions of a transaction.
 */
public class ExpressNotCommittableException extends NotCommittableException
{
  /**
   * Built once, in the constructor.
   */
  private ExpressServerException _serverException;

  public ExpressNotCommittableException(ExpressException expressException)
  {
    _serverException = new ExpressServerException(expressException);
  }

  /**
   * The message comes from the wrapped server exception, not from the superclass.
   */
  public String getMessage()
  {
    return _serverException.getMessage();
  }

  public final ExpressServerException getExpressServerException()
  {
    return _serverException;
  }
}
