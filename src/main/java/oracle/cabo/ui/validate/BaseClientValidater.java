package oracle.cabo.ui.validate;

import java.io.IOException;
import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.laf.browser.BLAFRenderer;

/**
 * Convenience base class for simple implementations of ClientValidater.
 * This class implements a method to convert a string into a valid
 * script literal using only ascii chars (127+ chars are encoded) and
 * methods to write validation and validation options for the various
 * scripting languages.
 */
public abstract class BaseClientValidater
  implements ClientValidater
{

  /**
   * Convert a string into a ascii escaped javascript string
   */
  public static String getJavaScriptPattern(
    String string
    )
  {
    // Escapes only inside single-quoted sections: every quote gets a backslash, but only
    // characters between quotes are hex-escaped or have backslashes doubled. Example: a'é\ becomes
    // a\'\xe9\\, while text outside quotes is copied as is.
    int length = string.length();
    StringBuffer buf = new StringBuffer(length*2+2);
    char lastC = '\0';
    boolean inQuote = false;
    for (int i=0; i<length; i++)
    {
      char c = string.charAt(i);
      if (c == '\'')
      {
        // A quote right after a backslash inside a quoted section counts as escaped and does not
        // close the section.
        if (!inQuote || lastC!='\\')
        {
          inQuote = !inQuote;
        }
        buf.append('\\');
        buf.append(c);
      }
      else
      {
        if (inQuote)
        {
          if (c>0xFF)
          {
            buf.append("\\u");
            _appendHexString(buf, c, 4);
          }
          else if ((c<0x20) || (c>=0x80))
          {
            buf.append("\\x");
            _appendHexString(buf, c, 2);
          }
          else
          {
            if (c=='\\')
              buf.append('\\');
            buf.append(c);
          }
        }
        else
        {
          buf.append(c);
        }
      }
      lastC = c;
    }
    return buf.toString();
  }

  /**
   * Convert a string into a ascii escaped javascript string multiple times
   * @param string the string to convert
   * @param count the number of times to convert the string
   * @return the converted string
   */
  public static String getJavaScriptPattern(
    String string,
    int count
    )
  {
    // A count of zero or less returns the input untouched; otherwise each pass escapes the
    // previous pass's output again.
    if (count <= 0)
      return string;
    String result = getJavaScriptPattern(string);
    if (count == 1 || result == string)
      return result;
    for (int i = 1; i < count; i++)
    {
      result = getJavaScriptPattern(result);
    }
    return result;
  }

  /**
   * Figure out which java script to pass to the renderer.
   * This will forwad to the protected getHTMLValidation() and getWMLValidation()
   * @see oracle.cabo.ui.validate.ClientValidater#getValidation
   * @see #getHTMLValidation
   * @see #getWMLValidation
   */
  public Object getValidation(
    RenderingContext context,
    UINode component,
    String message
    )
  {
    // Any other content type, or none when the output method fails, yields no client validation.
    String type = _getContentType(context);
    if ("text/html".equals(type))
    {
      return getHTMLValidation(context, message);
    }
    else if ("text/vnd.wap.wml".equals(type))
    {
      return getWMLValidation(context, message);
    }
    return null;
  }

  /**
   * Return the default translated validation format.
   */
  public String getValidationFormat(RenderingContext context,
                                    UINode component,
                                    String message
                                    )
  {
    return BLAFRenderer.getTranslatedString(context, "DEFAULT_VALIDATION_FORMAT");
  }

  public abstract ParseException[] validate(RenderingContext context,
                                            String value
                                            );

  /**
   * To be overridden - return the javascript to validate
   */
  protected String getHTMLValidation(
    RenderingContext context,
    String message
    )
  {
    return null;
  }

  /**
   * To be overridden - return a libs reference used if the validation script
   * is simply a function like <code>new DateFormat()</code>
   * @see #getHTMLValidation
   * @see BLAFRenderer
   */
  protected String getHTMLLibReference()
  {
    return null;
  }

  /**
   * To be overridden - return the WML pattern associated with this validation
   */
  protected String getWMLValidation(
    RenderingContext context,
    String message
    )
  {
    return null;
  }

  public void writeDependencies(
    RenderingContext context,
    UINode component
    ) throws IOException
  {
    String type = _getContentType(context);
    // Process library reference, if there is one
    if ("text/html".equals(type))
    {
      // Only HTML output gets a library; the base default reference is null.
      BaseLAFUtils.addLib(context, getHTMLLibReference());
    }
  }

  /**
   * Left-pads the hex digits with zeros to requiredChars, e.g. 0x9 with 2 gives "09". A value
   * needing more digits throws; the callers' range checks keep chars within 2 or 4 digits.
   */
  private static void _appendHexString(
    StringBuffer buf,
    int v,
    int requiredChars
    )
  {
    String s    = Integer.toHexString(v);
    int    pad  = requiredChars - s.length();
    if (pad > 0)
    {
      buf.append('0');
      while (pad > 1)
      {
        pad--;
        buf.append('0');
      }
    }
    else if (pad < 0)
    {
      throw new IllegalArgumentException();
    }
    buf.append(s);
  }

  private String _getContentType(RenderingContext context)
  {
    try
    {
      // An IOException from the output method is swallowed and reported as a null content type.
      return context.getOutputMethod().getContentType();
    }
    catch (java.io.IOException ioe)
    {
		// do nothing, handled below
    }
    return null;
  }

  /**
   * Print the error to the exception log of rendering context
   */
  protected static void logError(RenderingContext context,
                                 Throwable           t
                                 )
  {
    context.getErrorLog().logError(t);
  }
}
