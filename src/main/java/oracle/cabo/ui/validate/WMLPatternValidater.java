package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLAFUtils;

/**
 * A WMLPattern Validater. This uses the WML 'Format' attribute
 * to validate text
 */
public class WMLPatternValidater
  extends BaseClientValidater
  implements Formatter
{

  public WMLPatternValidater()
  {
    // Any number of characters of any kind, converted to upper case.
    this("*M");
  }

  public WMLPatternValidater(
    String pattern)
  {
    if (pattern == null) throw new IllegalArgumentException();
    _pattern = pattern;
  }

  public final String getPattern()
  {
    return _pattern;
  }

  /**
   * Parse the string, validating along the way.
   * Currently we remove the escaping, which could hide a lot.
   */
  public Object parseString(
    String        value,
    LocaleContext context
    ) throws ParseException
  {
    // Walks the format once: '*' or a digit sets the repeat range for the next format character, a
    // backslash makes the next one a literal, and anything else consumes value characters.
    // Example: format 3N accepts "", "1" or "123", and *M turns "ab" into "AB".
    String format = _pattern;
    int    fLength = format.length();
    int    vLength = value.length();
    StringBuffer result = new StringBuffer(vLength);
    // Parse the string based on the WML format rules.
    int    vIndex   = 0;
    boolean escaping = false;
    int    min = 1;
    int    max = 1;

    for (int fIndex = 0; fIndex < fLength; fIndex++)
    {
      char fChar = format.charAt(fIndex);
      if (fChar == '\\')
        escaping = true;
      else if (escaping)
      {
        // An escaped character must equal the value character and is not copied into the result.
        if (vIndex < vLength && value.charAt(vIndex) == fChar )
        {
          escaping = false;
          min = 1;
          max = 1;
          vIndex++;
        }
        else
          throw new ParseException("", vIndex);
      }
      else
      {
        // No more special Char
        if (fChar == '*')
        {
          min = 0;
          max = Integer.MAX_VALUE;
        }
        else if (Character.isDigit(fChar))
        {
          // max has been specified
          min  = 0;
          // Only one digit counts: a further digit replaces max, so 12N allows at most 2
          // characters.
          max  = Character.digit(fChar, 10);
        }
        else
        {
          // We have accumulated a valid min and max
          int limit = vIndex + min;
          // Offset vLength+1 is reported when the required count runs past the value's end.
          if (limit > vLength)
            throw new ParseException("Insufficient characters", vLength+1);
          for (; vIndex < limit; vIndex++)
          {
            char v = value.charAt(vIndex);
            try
            {
              result.append(_parseWMLChar(fChar,v));
            }
            catch(Exception e)
            {
              // Any mismatch or unknown format character from _parseWMLChar becomes a
              // ParseException at that value index.
              throw new ParseException("", vIndex);
            }
          }
          limit = vIndex + Math.min(vLength - vIndex, max - min);
          for (; vIndex < limit; vIndex++)
          {
            char v = value.charAt(vIndex);
            try
            {
              result.append(_parseWMLChar(fChar,v));
            }
            catch(Exception e)
            {
              throw new ParseException("", vIndex);
            }
          }
          min = 1;
          max = 1;
        }
      }
    }

    // Value characters left after the format ends make the parse fail.
    if (vIndex == vLength)
      return result.toString();
    else
      throw new ParseException("Value to long", vIndex);
  }

  public String formatObject(
    Object        value,
    LocaleContext context
    )
  {
    return value.toString();
  }

  /**
   * Return the WML format pattern used for validation.
   */
  protected String getWMLValidation(
    RenderingContext context,
    String message
    )
  {
    // WML output receives the raw pattern; HTML gets it escaped inside a script.
    return _pattern;
  }


  /**
   * Check a character against a single format character.
   * @param format the WML format character.
   * @param in  the input character.
   * @returns the resulting character, case converted for 'M' and 'm'.
   */
  char _parseWMLChar(
    char format,
    char in
    )
  {
    boolean inMatches = true;
    char value          = in;
    switch (format)
    {
     case 'A':
      // A and a accept punctuation too: anything that is not a digit or of the other case.
      inMatches = !(Character.isDigit(in) ||
        Character.isLowerCase(in));
      break;
     case 'a':
       inMatches = !(Character.isDigit(in) ||
        Character.isUpperCase(in));
      break;
     case 'X':
      inMatches = Character.isUpperCase(in);
      break;
     case 'x':
      inMatches = Character.isLowerCase(in);
      break;
     case 'N':
      inMatches = Character.isDigit(in);
      break;
     case 'M':
      value       = Character.toUpperCase(in);
      inMatches = true;
      break;
     case 'm':
      value       = Character.toLowerCase(in);
      inMatches = true;
      break;
     default:
      throw new IllegalArgumentException("Unknown forat character:" + format);
    }
    if (!inMatches)
      throw new IllegalArgumentException("Format mismatch between:" +
                                         format + " and " + in);
    return value;
  }

  public ParseException[] validate(RenderingContext context,
                                   String value
                                   )
  {
    return ValidationUtils.validate(context, this, value);
  }

  protected String getHTMLValidation(RenderingContext context,
                                     String message)
  {
    return new StringBuffer("new WMLPatternFormat('")
      .append(_getJavaScriptPattern()).append("').validate(%value%)")
      .toString();
  }

  // return a javascript string, with quotes escaped
  // if they haven't already been.
  private String _getJavaScriptPattern()
  {
    if (_jsPattern == null)
    {
      _jsPattern = BaseClientValidater.getJavaScriptPattern(_pattern);
    }
    return _jsPattern;
  }


  /**
   * Return the library key to the html validation
   */
  protected String getHTMLLibReference()
  {
    return _WML_PATTERN_FORMAT_LIB;
  }

  private String _pattern;
  private String _jsPattern;
  private static final String _WML_PATTERN_FORMAT_LIB = "WMLPatternFormat";
  static
  {
    BaseLAFUtils.registerLib(_WML_PATTERN_FORMAT_LIB,
                             new String[] {"LocaleInfoLib"});
  }
}
