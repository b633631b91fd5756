/*
 * Extends Error, so it escapes catch (Exception) blocks and needs no throws clause.
 */
package oracle.aurora.sqljdecl;

/** The source could not be split into tokens (e.g. an unterminated comment or string). */
public class TokenMgrError extends Error {
  public TokenMgrError(String message) {
    super(message);
  }
}
