/*
 * Checked exception that Style.toString(CSSStyleFormat) declares for formatting failures.
 */
package oracle.cabo.style.format;

/**
 * Thrown when a Style cannot be written in a format.
 */
public class StyleFormatException extends Exception
{
  public StyleFormatException(String message)
  {
    super(message);
  }
}
