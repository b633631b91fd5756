/*
 * Turns a server exception into an unchecked one that keeps the error descriptions in an
 * unmodifiable list, along with an int error class. The message is not stored: getMessage builds
 * it on each call from a resource bundle for the default locale, using the int values as indexes
 * into the name tables and the names as bundle keys.
 */
package oracle.express;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.express.idl.ExpressModule.ExpressException;

/**
 * An error reported by the server, with the server's error descriptions and error class.
 */
public class ExpressServerException extends RuntimeException
{
  private static final String[] CLASSES = {"Olapi", "CorbaSystem", "UnknownError", "ExpressFailure", "ExpressFatal", "ExpressTerminate"};
  private static final String[] DOMAINS = {"ENG", "MDP", "OES", "ECM", "DPR", "TRN", "DEF", "CUR", "SPL", "CTL", "INI", "SCO", "INT", "SEL", "EXP"};
  private static final String[] TYPES = {"Generic", "NullStatus"};

  private ErrorStack _errorStack;
  private int _errorClass;

  public ExpressServerException(ExpressException expressException)
  {
    ArrayList descriptions = new ArrayList();
    // A null description array gives an empty stack.
    if (expressException.errorDescriptions != null)
      for (int i = 0; i < expressException.errorDescriptions.length; i++)
        descriptions.add(new ErrorDescription(expressException.errorDescriptions[i]));
    _errorStack = new ErrorStack(Collections.unmodifiableList(descriptions));
    // A missing error class becomes 2, which indexes "UnknownError" in CLASSES.
    _errorClass = expressException.errorClass == null ? 2 : expressException.errorClass.value();
  }

  public final ErrorStack getErrorStack()
  {
    return _errorStack;
  }

  public final int getErrorClass()
  {
    return _errorClass;
  }

  public String getMessage()
  {
    return getLocalizedMessage(Locale.getDefault());
  }

  /**
   * "Error class: X" followed by one line per description: message at source (domain, type).
   */
  public String getLocalizedMessage(Locale locale)
  {
    ResourceBundle bundle = ResourceBundle.getBundle("oracle.express.resource.ExpressBundle", locale);
    StringBuffer text = new StringBuffer(bundle.getString("ErrorClass"));
    // For example, error class 3 selects "ExpressFailure", and the bundle's text for that key
    // follows the ErrorClass text.
    text.append(bundle.getString(CLASSES[_errorClass])).append('\n').append(bundle.getString("ServerErrors"));
    List descriptions = _errorStack.getErrorDescriptions();
    for (int i = 0; i < descriptions.size(); i++)
    {
      ErrorDescription d = (ErrorDescription)descriptions.get(i);
      // Each domain value indexes DOMAINS and each type value indexes TYPES, so a type of 1 looks
      // up the key "NullStatus".
      text.append(d.getMessage()).append(bundle.getString("at")).append(d.getSource())
          .append(" (").append(bundle.getString(DOMAINS[d.getDomain()])).append(", ")
          .append(bundle.getString(TYPES[d.getErrorType()])).append(")\n");
    }
    return text.toString();
  }

  /** The server's error descriptions, first the one raised first. */
  public static final class ErrorStack
  {
    private List _descriptions;

    ErrorStack(List descriptions)
    {
      _descriptions = descriptions;
    }

    public final List getErrorDescriptions()
    {
      return _descriptions;
    }
  }
}
