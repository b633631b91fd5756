/*
 * Connection failure whose localized text is the InvalidRemoteStub entry of ConnectionBundle,
 * looked up in the requested locale.
 */
package oracle.express.connection;

import java.util.Locale;

public class InvalidRemoteStubConnectionFailureException extends ConnectionFailureException
{
  InvalidRemoteStubConnectionFailureException()
  {
  }

  public String getLocalizedMessage(Locale locale)
  {
    return _getResource("InvalidRemoteStub", locale);
  }
}
