/*
 * Carries a failure with an optional message; the constructors differ only in what they hand to
 * ToolException.
 */
package oracle.aurora.server.tools.loadjava;

import oracle.aurora.util.tools.ToolException;

/**
 * A declared failure of loadjava or dropjava: a message and, maybe, the exception behind it.
 */
public class ToolsException extends ToolException {
  public ToolsException(Exception chain) {
    super(chain);
  }
  public ToolsException(String why) {
    super(why);
  }
  public ToolsException(String why, Exception chain) {
    super(why, chain);
  }
  public ToolsException(String why, Throwable chain) {
    // The chained constructor called here takes an Exception, so an Error or other Throwable is
    // first wrapped in a new Exception; an Exception cause is passed on as it is.
    super(why, chain instanceof Exception ? (Exception)chain : new Exception(chain));
  }
}
