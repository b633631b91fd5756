package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.laf.base.BaseLAFUtils;

import org.apache.regexp.RE;
import org.apache.regexp.RECompiler;
import org.apache.regexp.REProgram;
import org.apache.regexp.RESyntaxException;

/**
 * A Regular expression validater.
 * This class can take an Perl RegularExpression pattern and
 * use it to invoke client side validation. The regular expression language
 * needs to conform to the Perl sub-set implemented by the Apache Jakarta
 * Regular Expression library
 */
public class RegExpValidater
  extends BaseClientValidater
  implements ServerValidater
{

  public RegExpValidater(String pattern)
  {
    if (pattern == null) throw new IllegalArgumentException();
    _pattern = pattern;
  }

  public final String getPattern()
  {
    return _pattern;
  }

  public ParseException[] validate(RenderingContext context,
                                   String value
                                   )
  {
    // Compiled once and kept; a syntax error is not cached, so every call retries compiling and
    // returns "Invalid Format".
    if (_compiled == null)
    {
      try
      {
        _compiled = new RECompiler().compile(getPattern());
      }
      catch (RESyntaxException e)
      {
        return new ParseException[] {
                 new ParseException("Invalid Format", -2) };
      }
    }
    // A new RE per call, as the matcher keeps match state while the compiled program is shared.
    RE matcher = new RE(_compiled);
    if (matcher.match(value))
    {
      // match finds a substring; paren 0 is the whole match, so only a match covering the entire
      // value passes. Example: [0-9]+ against "12a" matches "12" and fails.
      String match = matcher.getParen(0);
      // If this matches, then it is valid.  If it
      // doesn't match the entire input text, then
      // it isn't.
      if (match.equals(value))
      {
        return null;
      }
    }
    return new ParseException[] { new ParseException("No match", -2) };
  }

  protected String getHTMLValidation(RenderingContext context,
                                     String message)
  {
    return new StringBuffer("new RegExpFormat('")
      .append(_getJavaScriptPattern())
      .append("').validate(%value%)").toString();
  }

  /**
   * Return the library key to the html validation
   */
  protected String getHTMLLibReference()
  {
    return _REG_EXP_FORMAT_LIB;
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
   * Transient, so recompiled lazily after deserialization.
   */
  private transient REProgram _compiled;
  private String _pattern;
  private transient String _jsPattern;
  public static final String _REG_EXP_FORMAT_LIB = "RegExpFormat";
  static
  {
    BaseLAFUtils.registerLib(_REG_EXP_FORMAT_LIB,
                             new String[] {"LocaleInfoLib"});
  }
}
