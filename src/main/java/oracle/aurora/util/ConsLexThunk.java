/*
 * Accepts only ASCII letters and digits plus a fixed set of symbols, so "a-b/c" or "<=" reads as
 * one identifier, while an accented letter or a space ends one.
 */
package oracle.aurora.util;

/** Tells an SLexer which characters make up identifiers; subclasses may allow more. */
public class ConsLexThunk {
  public boolean isIdent(char c) {
    return (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_'
      || c == '-' || c == '.' || c == '/' || c == '$' || c == ':'
      || c == '*' || c == '+' || c == '<' || c == '=' || c == '>' || c == '!' || c == '?';
  }
}
