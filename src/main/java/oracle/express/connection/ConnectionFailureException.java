/*
 * Base exception for connection failures; a subclass sets its text by overriding
 * getLocalizedMessage(Locale), and the other message methods route through that method.
 */
package oracle.express.connection;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A connection to the server could not be made; subclasses say why, in the texts of
 * ConnectionBundle.
 */
public class ConnectionFailureException extends Exception
{
  ConnectionFailureException()
  {
  }

  ConnectionFailureException(String message)
  {
    super(message);
  }

  static String _getResource(String key, Locale locale)
  {
    return ResourceBundle.getBundle("oracle.express.connection.resource.ConnectionBundle", locale).getString(key);
  }

  public String getLocalizedMessage(Locale locale)
  {
    return super.getMessage();
  }

  public String getLocalizedMessage()
  {
    return getLocalizedMessage(Locale.getDefault());
  }

  public String getMessage()
  {
    String message = super.getMessage();
    // With no stored message, the base class yields null, while a subclass yields its bundle text
    // in the default locale.
    return message != null ? message : getLocalizedMessage(Locale.getDefault());
  }
}
