/*
 * Checks that a field value is not empty, both on the server through validate and in HTML pages
 * through a JavaScript expression; one shared instance is handed out by getNonEmptyValidater.
 */
package oracle.cabo.ui.validate;

import java.text.ParseException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.laf.browser.BLAFRenderer;

/**
 * A simple validator checking that a string is not empty
 */
public class NonEmptyValidater
  extends BaseClientValidater
{
  /**
   * The class holds no per-instance state, so a single shared instance can serve every caller.
   */
  private static final NonEmptyValidater _SINGLETON =
          new NonEmptyValidater();

  public static NonEmptyValidater getNonEmptyValidater()
  {
    return _SINGLETON;
  }

  public String getValidationFormat(RenderingContext context,
                                    UINode component,
                                    String formatType
                                    )
  {
    return BLAFRenderer.getTranslatedString(context,
                                            "NONEMPTY_VALIDATION_FORMAT");
  }

  public ParseException[] validate(RenderingContext context,
                                   String value
                                   )
  {
    // Both null and the empty string fail; a value of only spaces passes because only the length
    // is checked.
    if (value == null || (value.length() == 0))
    {
      return new ParseException[] { new ParseException("Required Field",-1)};
    }
    // A valid value is reported as null, not as an empty array.
    return null;
  }


  protected String getHTMLValidation(RenderingContext context,
                                     String message
                                     )
  {
    // The expression gives the string 'a' for an empty value and undefined otherwise; there is no
    // WML override, so WML output gets null from getValidation.
    return "((%value%=='') ? 'a' : (void 0))";
  }
}
