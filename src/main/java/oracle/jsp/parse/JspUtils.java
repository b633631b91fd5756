/*
 * Static string, path and class helpers the page translator calls while parsing tags; none keeps
 * state, so they can be called in any order.
 */
package oracle.jsp.parse;

/** Helpers of the page translator. */
public class JspUtils {

  /** Undoes the escapes of an attribute value: \' \" \\ and %\> . */
  public static String decodeQuotes(String s) {
    if (s == null) return null;
    StringBuffer b = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      // A backslash is dropped only when it is followed by a single quote, a double quote or
      // another backslash, and the next char is taken as is; a backslash before anything else, or
      // at the very end, stays.
      if (c == '\\' && i + 1 < s.length() && "'\"\\".indexOf(s.charAt(i + 1)) >= 0) c = s.charAt(++i);
      b.append(c);
    }
    // %\> is restored after the loop, which leaves that backslash alone because > is not in the
    // escape set.
    return b.toString().replace("%\\>", "%>");
  }

  /** The path of file relative to the page directory, or as given when it starts with '/'. */
  public static String handlePagePath(String pagePath, String file) {
    if (file.startsWith("/") || pagePath == null) return file;
    String p = pagePath + file;
    // fold "dir/../"
    int i;
    // Each pass removes one dir/../ pair: for "/a/b/../c.jsp", i is 4 and j is 2, giving
    // "/a/c.jsp"; a "/../" at index 0 is never folded, because the test needs i above 0.
    while ((i = p.indexOf("/../")) > 0) {
      int j = p.lastIndexOf('/', i - 1);
      p = p.substring(0, j + 1) + p.substring(i + 4);
    }
    return p.replace("/./", "/");
  }

  /** A text node of nothing but whitespace. */
  public static boolean isTagWhitespace(JspParseTag tag) {
    return tag instanceof JspParseTagText && tag.toString().trim().length() == 0;
  }

  /** Loads a class through the page's class loader; null if it cannot be found. */
  public static Class loadClass(String name, JspParseState ps) {
    try {
      ClassLoader l = ps != null && ps.parms != null ? ps.parms.classLoader : null;
      // Without a loader in the parse parameters, Class.forName uses the loader of this class; the
      // loader path leaves the class uninitialised.
      return l != null ? Class.forName(name, false, l) : Class.forName(name);
    } catch (Throwable t) {
      return null;
    }
  }

  /** "true"/"yes" and "false"/"no" (any case); anything else gives the default. */
  public static boolean translateBoolean(String s, boolean dflt) {
    if (s == null) return dflt;
    s = s.trim();
    if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("yes")) return true;
    if (s.equalsIgnoreCase("false") || s.equalsIgnoreCase("no")) return false;
    return dflt;
  }

  public static String trimBeginningWhite(String s) {
    int i = 0;
    while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
    return s.substring(i);
  }
}
