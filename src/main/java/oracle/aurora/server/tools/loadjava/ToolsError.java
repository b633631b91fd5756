/*
 * The constructors pass a message, a cause or both straight to ToolError and add nothing of their
 * own.
 */
package oracle.aurora.server.tools.loadjava;

import oracle.aurora.util.tools.ToolError;

/**
 * An unexpected failure of loadjava or dropjava, thrown undeclared.
 */
public class ToolsError extends ToolError {
  public ToolsError(String why) {
    super(why);
  }
  public ToolsError(String why, Throwable chain) {
    super(why, chain);
  }
  public ToolsError(Throwable chain) {
    super(chain);
  }
}
