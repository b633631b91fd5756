package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.share.nls.LocaleContext;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.base.BaseLAFUtils;
import oracle.cabo.ui.laf.browser.BLAFRenderer;

/**
 * A Client validater for decimal numbers
 */
public class DecimalValidater
  extends BaseClientValidater
  implements Formatter
{
  /**
   * Formatting to a html rendering may require a lib to be
   * sent with the page. This allows components that format
   * data to say that they require a reference created
   * using this string.
   */
  private static final String _DECIMAL_FORMAT_LIB = "DecimalFormat";

  /**
   * Registers the DecimalFormat script library as depending on LocaleInfoLib when this class is
   * loaded.
   */
  static
  {
    BaseLAFUtils.registerLib(_DECIMAL_FORMAT_LIB,
                             new String[] {"LocaleInfoLib"});
  }

  public String formatObject(
    Object        value,
    LocaleContext context
    )
  {
    // Locale is ignored; the value's own toString is used.
    return value.toString();
  }

  public Object parseString(
    String        value,
    LocaleContext context
    ) throws ParseException
  {
    try
    {
      // Parsing ignores the locale: "1.5" passes in every locale and "1,5" fails. Double.valueOf
      // also accepts forms such as "1e3" and "NaN".
      return Double.valueOf(value);
    }
    catch (NumberFormatException e)
    {
      // The error offset is always -2.
      throw new ParseException(e.getMessage(), -2);
    }

  }

  public ParseException[] validate(RenderingContext context,
                                   String value
                                   )
  {
    return ValidationUtils.validate(context, this, value);
  }

  public String getValidationFormat(RenderingContext context,
                                    UINode component,
                                    String formatType)
  {
    return BLAFRenderer.getTranslatedString(context,
                                            "DECIMAL_VALIDATION_FORMAT");
  }

  /**
   * Return the html validation
   */
  protected String getHTMLValidation(RenderingContext context,
                                     String message)
  {
    return "new DecimalFormat().validate(%value%)";
  }

  /**
   * Return the library key to the html validation
   */
  protected String getHTMLLibReference()
  {
    return _DECIMAL_FORMAT_LIB;
  }
}
