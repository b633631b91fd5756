package oracle.cabo.ui.validate;

import java.io.IOException;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;

/**
 * A client validation that can write WML and JavaScript client side
 * validation script. It can also supply hints for the actual format
 * to the user.
 */

public interface ClientValidater
  extends ServerValidater
{
  /**
   * Return an object that will be passed to the output method
   * that will validate the client value. For the default
   * HTML output method this is a javascript string, for the
   * WML output method this is a pattern matching string.
   */
  public Object getValidation(
    RenderingContext context,
    UINode component,
    String message);

  /**
   * Return a string describing the required format
   * of this style of input.
   * @throws IllegalArgumentException
   *           if the format is not supported.
   */
  public String getValidationFormat(
    RenderingContext context,
    UINode component,
    String formatType
    );


  /**
   * Write the javascript dependencies needed to validate this type
   */
  public void writeDependencies(RenderingContext context,
                                UINode component
                                ) throws IOException;
}
