package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;

/** Interface for parsing formatted strings to objects and back to strings. */
public interface Formatter
{
  /**
   * Parses a formatted string to an object.
   * @param value string value that is to be parsed to an object.
   * @param context name to LocaleContext instance created for this run.
   * @returns the parsed object.
   *
   */
  public Object parseString(
    String        value,
    LocaleContext context
    ) throws ParseException;

  /**
   * Format an object as a string.
   * @param value object that should be formatted as a string.
   * @param context name to LocaleContext instance created for this run.
   * @returns string formatted from the object.
   */
  public String formatObject(
    Object        value,
    LocaleContext context
    );
}
