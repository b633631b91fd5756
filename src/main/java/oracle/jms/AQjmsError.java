/*
 * Builds error texts from the AQjmsMessages resource bundle, keyed by error number, and throws
 * them as the matching exception type with the number as its error code. getMessage does the
 * lookup and formatting, and every throw method goes through it.
 */
package oracle.jms;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * AQjmsError raises the provider's errors by number, with the text of
 * AQjmsMessages and the given detail filled in.
 */
class AQjmsError
{
  /**
   * Loaded on first use and kept afterwards.
   */
  private static ResourceBundle bundle;

  private AQjmsError() {}

  static String getMessage(int err_code, String detail)
  {
    String text;
    try
    {
      // A missing bundle or key yields "JMS-<code>", e.g. "JMS-118", rather than failing.
      if (bundle == null)
        bundle = ResourceBundle.getBundle("oracle.jms.AQjmsMessages");
      text = bundle.getString(String.valueOf(err_code));
    }
    catch (MissingResourceException e)
    {
      text = "JMS-" + err_code;
    }
    // A {0} in the text takes the detail, with null becoming empty; otherwise the detail is
    // appended after ": ", so text "bad value" with detail "x" gives "bad value: x".
    if (text.indexOf("{0}") >= 0)
      return MessageFormat.format(text, new Object[] { detail == null ? "" : detail, "" });
    return detail == null ? text : text + ": " + detail;
  }

  static void throwEx(int err_code) throws AQjmsException
  {
    throw new AQjmsException(getMessage(err_code, null), err_code);
  }

  static void throwEx(int err_code, String detail) throws AQjmsException
  {
    throw new AQjmsException(getMessage(err_code, detail), err_code);
  }

  /**
   * The exception's toString becomes the detail, and the exception itself is linked.
   */
  static void throwEx(int err_code, Exception ex) throws AQjmsException
  {
    throw new AQjmsException(getMessage(err_code, ex.toString()), err_code, ex);
  }

  static void throwEx(int err_code, String detail, Exception ex) throws AQjmsException
  {
    throw new AQjmsException(getMessage(err_code, detail), err_code, ex);
  }

  static void throwInvalidDestEx(int err_code) throws AQjmsInvalidDestinationException
  {
    throw new AQjmsInvalidDestinationException(getMessage(err_code, null), err_code);
  }

  static void throwInvalidSelectorEx(int err_code, String detail) throws AQjmsInvalidSelectorException
  {
    throw new AQjmsInvalidSelectorException(getMessage(err_code, detail), err_code);
  }

  static void throwInvalidSelectorEx(int err_code, String detail, Exception ex)
    throws AQjmsInvalidSelectorException
  {
    throw new AQjmsInvalidSelectorException(getMessage(err_code, detail), err_code, ex);
  }

  static void throwMsgFormatEx(int err_code, String detail) throws javax.jms.MessageFormatException
  {
    // The standard exception has no int code, so the number goes in as its string error code.
    throw new javax.jms.MessageFormatException(getMessage(err_code, detail), String.valueOf(err_code));
  }

  static void throwMsgNotWriteableEx(int err_code) throws AQjmsMessageNotWriteableException
  {
    throw new AQjmsMessageNotWriteableException(getMessage(err_code, null), err_code);
  }

  static void throwMsgNotReadableEx(int err_code) throws AQjmsMessageNotReadableException
  {
    throw new AQjmsMessageNotReadableException(getMessage(err_code, null), err_code);
  }
}
