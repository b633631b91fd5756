/*
 * Connection failure whose text is the LocalHostAddress entry of ConnectionBundle in the requested
 * locale.
 */
package oracle.express.connection;

import java.util.Locale;

public class LocalHostConnectionFailureException extends ConnectionFailureException
{
  LocalHostConnectionFailureException()
  {
  }

  public String getLocalizedMessage(Locale locale)
  {
    return _getResource("LocalHostAddress", locale);
  }
}
