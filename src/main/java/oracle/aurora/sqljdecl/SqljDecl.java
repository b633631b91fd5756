/*
 * Reads a source one token at a time, tracks brace and parenthesis depth, and records only
 * declarations at brace depth 0 under the first package clause. run is the only entry point: it
 * builds the scanner, consumes the whole reader and returns the object, whose getters then report
 * what was found. The tokenizer drops comments and turns every literal into one marker token and
 * every number into "0", so scan sees only the words and punctuation it needs.
 */
package oracle.aurora.sqljdecl;

import java.io.IOException;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Scans a .java or .sqlj source for its package and top-level type
 * declarations (class, interface, and the SQLJ "#sql iterator" and
 * "#sql context" declarations), and notes whether SQLJ clauses occur.
 * Names are given in slash form: pkg/sub/Name.
 */
public class SqljDecl {

  private String fileName;
  private String pkg = "";
  private String firstName;
  private String firstPublic;
  private Vector classDecls = new Vector();
  private boolean sqljPresent;

  private Reader in;
  /**
   * One character of pushback; -2 means empty, because -1 is the reader's end-of-stream value.
   */
  private int peek = -2;
  /**
   * Counts newlines for messages; unread steps it back, so a newline that is pushed back and read
   * again is counted once.
   */
  private int line = 1;

  SqljDecl(String fileName, Reader in) {
    this.fileName = fileName;
    this.in = in;
  }

  /** Scans the whole of r; fileName is used in messages. */
  public static SqljDecl run(String fileName, Reader r) throws ParseException, IOException {
    SqljDecl d = new SqljDecl(fileName, r);
    d.scan();
    return d;
  }

  /** The first public type declared, else the first type, or null. */
  public String getFirstName() {
    return firstPublic != null ? firstPublic : firstName;
  }

  public Enumeration getClassDecls() {
    return classDecls.elements();
  }

  public int getClassDeclsSize() {
    return classDecls.size();
  }

  public boolean isSqljPresent() {
    return sqljPresent;
  }

  // ---- scanning ----

  private void scan() throws ParseException, IOException {
    int depth = 0;          // brace depth
    int parens = 0;
    boolean isPublic = false;
    String prev = null;     // previous token at depth 0
    String tok;
    while ((tok = next()) != null) {
      // Braces, like the #sql branch, end the step early, so prev holds the last depth-0 token
      // that is neither.
      if (tok.equals("{")) { depth++; continue; }
      if (tok.equals("}")) { depth--; continue; }
      // Parentheses are counted but fall through; a class, interface or enum word seen while
      // parens is above 0 is not declared.
      if (tok.equals("(")) { parens++; }
      if (tok.equals(")")) { parens--; }
      if (tok.equals("#sql")) {
        sqljPresent = true;
        // Only a #sql clause at depth 0 can declare a type, while one inside a body only marks the
        // source as SQLJ. For "#sql public iterator Emps (String name);" the scanner skips
        // "public" and declares Emps as non-public. The token after the modifiers is consumed even
        // when it is neither word.
        if (depth == 0) {
          String kind = next();
          while (kind != null && isModifier(kind)) kind = next();
          if ("iterator".equals(kind) || "context".equals(kind)) declare(name(kind), false);
        }
        continue;
      }
      // Nothing inside a brace pair reaches the checks below, so nested and member types are never
      // recorded.
      if (depth != 0) continue;
      // prev == null means no depth-0 token came earlier, so only a leading package clause counts;
      // "package a.b.c;" gives pkg "a/b/c", and setting prev to ";" stops a later package word
      // from matching.
      if (tok.equals("package") && prev == null) {
        StringBuffer b = new StringBuffer();
        String t;
        while ((t = next()) != null && !t.equals(";")) b.append(t.equals(".") ? "/" : t);
        pkg = b.toString();
        prev = ";";
        continue;
      }
      if (tok.equals("public")) isPublic = true;
      // A prev of "." passes over class literals such as Foo.class.
      if ((tok.equals("class") || tok.equals("interface") || tok.equals("enum"))
          && !".".equals(prev) && parens == 0) {
        declare(name(tok), isPublic);
        // Reset after each declaration and at each ";", so one public marks only the type that
        // follows it.
        isPublic = false;
      }
      if (tok.equals(";")) isPublic = false;
      prev = tok;
    }
    // Checked once, after the last token, so any surplus or shortage of braces fails the whole
    // scan.
    if (depth != 0) throw new ParseException(fileName + ": unbalanced braces");
  }

  /**
   * Reads the token after a keyword; a literal marker, a number "0" or punctuation in that place
   * fails with the current line.
   */
  private String name(String after) throws ParseException, IOException {
    String n = next();
    if (n == null || !Character.isJavaIdentifierStart(n.charAt(0)))
      throw new ParseException(fileName + ":" + line + ": identifier expected after " + after);
    return n;
  }

  private void declare(String name, boolean isPublic) {
    // With pkg "a/b" and name "C" this records "a/b/C", and with no package just "C"; duplicates
    // are appended as well.
    String full = pkg.length() == 0 ? name : pkg + "/" + name;
    classDecls.addElement(full);
    if (firstName == null) firstName = full;
    if (isPublic && firstPublic == null) firstPublic = full;
  }

  private static boolean isModifier(String s) {
    return s.equals("public") || s.equals("private") || s.equals("protected")
      || s.equals("static") || s.equals("final") || s.equals("abstract");
  }

  private int read() throws IOException {
    int c;
    // Returns the pushed-back character first and reads from the reader only when none is held.
    if (peek != -2) { c = peek; peek = -2; } else c = in.read();
    if (c == '\n') line++;
    return c;
  }

  private void unread(int c) {
    if (c == '\n') line--;
    peek = c;
  }

  /** The next token: an identifier or keyword, "#sql", or one punctuation character. */
  private String next() throws IOException {
    for (;;) {
      int c = read();
      if (c < 0) return null;
      if (Character.isWhitespace((char)c)) continue;
      // A slash starts a comment only when the next character says so; otherwise that character is
      // pushed back and "/" becomes a token.
      if (c == '/') {
        int d = read();
        if (d == '/') { while ((c = read()) >= 0 && c != '\n'); continue; }
        if (d == '*') {
          int last = 0;
          while ((c = read()) >= 0 && !(last == '*' && c == '/')) last = c;
          // End of input inside a comment raises the unchecked TokenMgrError, not a
          // ParseException.
          if (c < 0) throw new TokenMgrError(fileName + ": unterminated comment");
          continue;
        }
        unread(d);
        return "/";
      }
      if (c == '"' || c == '\'') {
        int q = c;
        while ((c = read()) >= 0 && c != q && c != '\n') if (c == '\\') read();
        if (c != q) throw new TokenMgrError(fileName + ":" + line + ": unterminated literal");
        // Every string or char literal becomes the same one-character token, so its content never
        // looks like a keyword.
        return "\"";
      }
      // '#' may start a word, which makes "#sql" a single token.
      if (Character.isJavaIdentifierStart((char)c) || c == '#') {
        StringBuffer b = new StringBuffer().append((char)c);
        while ((c = read()) >= 0 && Character.isJavaIdentifierPart((char)c)) b.append((char)c);
        if (c >= 0) unread(c);
        return b.toString();
      }
      if (Character.isDigit((char)c)) {
        while ((c = read()) >= 0 && (Character.isLetterOrDigit((char)c) || c == '.')) ;
        if (c >= 0) unread(c);
        return "0";
      }
      // Any other character, such as "{", ";", "(" or ".", is a token by itself.
      return String.valueOf((char)c);
    }
  }
}
