package oracle.jsp.parse;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Base parse node. tagBaseType holds one of the JSPPARSETAG_* values, and body holds the child
 * nodes in source order. By default every attribute is rejected, and a tag written with a body
 * fails because allowsBody() is false.
 */
public class JspParseTag {
  private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";

  private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

  // These are the possible values of the tagBaseType field.
  public static final int JSPPARSETAG_TEXT        = 1;
  public static final int JSPPARSETAG_DIRECTIVE   = 2;
  public static final int JSPPARSETAG_DECLARATION = 3;
  public static final int JSPPARSETAG_EXPRESSION  = 4;
  public static final int JSPPARSETAG_SCRIPTLET   = 5;
  public static final int JSPPARSETAG_COMMENT     = 6;
  public static final int JSPPARSETAG_CUSTOM      = 7;

  public JspParseTag  parent;   // The parent of this tag.
  public Vector       body;     // This is the body of this tag.

  private int         tagBaseType;

  protected boolean   requiresBody;
  protected String    tagString;    // This is the tag string name.

  // This is the line and column number (relative to the current page)
  // of the start of the tag.
  protected int lineNumber;
  protected int columnNumber;

  // This is the line and column number (relative to the current page)
  // of the end of the tag.
  protected int endLineNumber;
  protected int endColumnNumber;

  public JspParseTag(int tagBase) {
    tagBaseType = tagBase;
    body        = new Vector();
  }

  public void setParent(JspParseTag parent) {
    this.parent = parent;
  }

  public boolean hasBody() {
    if (body.size() <= 0) {
      return false;
    }
    return true;
  }

  public String toString() {
    return ("<Custom Tag: " + getTagName() + ">");
  }

  protected void setTagString(String str) {
    tagString = str;
  }

  // Gets the name of this tag type.  This is used in error messages.
  public String getTagName() {
    if (tagString != null) {
      return tagString;
    }
    return("Unknown Tag");
  }

  /**
   * line is the text cut by findTagEnd, for example "</jsp:foo", which is compared after the "</"
   * with tagString. With no tag string set, no end tag ever matches.
   */
  protected boolean isEndTag(String line) {
    if (!(line.startsWith("</"))) {
      return false;
    }
    if (tagString != null) {
      return line.substring(2).equals(tagString);
    }
    return false;
  }

  /**
   * The text must be exactly ">" or "/>". It also records whether the start tag opens a body (">")
   * or closes itself ("/>").
   */
  protected boolean isEndAVTag(JspParseState ps, String line) {
    if (line.equals(">")) {
      ps.tagHasBody = true;
      return true;
    } else if (line.equals("/>")) {
      ps.tagHasBody = false;
      return true;
    }
    return false;
  }

  // This returns TRUE if this tag can have internal body text.
  public boolean allowsBody() {
    return false;
  }

  /**
  * This skips past any 'whitespace' characters, reading lines as
  * needed.  It returns the offset of the first non-whitespace character,
  * or it throws an exception if it hits the end of the file.
  */
  protected static int skipWhiteSpace(JspParseState ps)
      throws IOException, JspParseException {
    boolean  abort;
    int      lineLen, i;

    abort   = false;         // Have we found our target?
    lineLen = ps.getLineLength();
    i       = 0;

    // A line that is empty or all whitespace is treated as length 0, so the next line is read. End
    // of file throws. The returned offset is always below the current line's length.
    do {
      while (lineLen == 0) {
        if (ps.ReadLine() == null) {
          throw new JspParseException(ps, msgs.getString("no_tag_end"));
        }
        lineLen = ps.getLineLength();
      }
      // Skip past the next white space.
      for (i = 0; i < lineLen; i++) {
        if (Character.isWhitespace(ps.getLine().charAt(i)) == false) {
          break;
        }
      }
      if (i < lineLen) {
        abort = true;
      } else {
        lineLen = 0;  // We have to skip to the next line.
      }
    } while (abort == false);
    return i;
  }

  /**
   * This parses off the name that follows the start of a tag, or
   * the next attribute name.  The name is stored in ps.attributeName.
   *
   * If the tag is terminated by '>' or '/>', this sets ps.tagHasBody
   * accordingly, sets ps.attributeName to a zero-length string and
   * returns FALSE.
   *
   * If a name is found, the method returns TRUE.  This is used to
   * loop until all attributes have been found.
   */
  protected boolean getAttributeName(JspParseState ps)
      throws IOException, JspParseException {
    int  start, i, termInd;
    // start - contains the offset of the first non-white space char.
    // termInd - the offset of the next '>' character.

    // Skip/terminate at the next whitespace
    start = skipWhiteSpace(ps);

    // Test for a terminator...
    termInd = ps.getLine().indexOf('>', start);
    // Only a '>' whose text from start is exactly ">" or "/>" ends the tag. For "  />", start=2
    // and termInd=3 give "/>". A '>' after an attribute name does not count.
    if ((termInd != -1) && isEndAVTag(ps, ps.getLine().substring(start, termInd + 1))) {
      ps.attributeName = "";
      endLineNumber = ps.position.lineNum;
      endColumnNumber = ps.getColNum() + termInd + 1;
      // Advance only while characters remain after the '>'. Otherwise clear the line so the next
      // read fetches a new one. The same rule applies wherever advLine and clearLine are paired
      // below.
      if (termInd + 1 < ps.getLine().length()) {
        ps.advLine(termInd + 1);
      } else {
        ps.clearLine();
      }
      return(false); // We got a tag terminator...
    }
    i = ps.getLineLength();

    // A name ends at '=', whitespace or '>'. For "id='x'" the name is "id" and the line is left at
    // "='x'".
    for (int j = start; j < i; j++) {
      if ((ps.getLine().charAt(j) == '=') ||
          (Character.isWhitespace(ps.getLine().charAt(j))) ||
          (ps.getLine().charAt(j) == '>')) {
        ps.attributeName = ps.getLine().substring(start, j);
        ps.advLine(j);
        return true; // We found the end of an attribute name.
      }
    }

    // Exit by going to the end of this line.
    // Since we have got a non-zero name, this is OK.
    ps.attributeName = ps.getLine().substring(start);
    ps.clearLine();
    return(true);   // We found an attribute.
  }


  /** This reads the attribute value, including the leading '=' */
  protected static boolean getAttributeValue(JspParseState ps)
      throws IOException, JspParseException {
    int     i, start;
    char    quoteChar;

    // Skip/terminate at the next whitespace
    start = JspParseTag.skipWhiteSpace(ps);

    // Look for the '=' sign:
    if (ps.getLine().charAt(start) != '=') {
      ps.advLine(start);
      ps.attributeValue = null;
      return(false);
    }

    // Skip past this first char:
    if ((start + 1) < ps.getLine().length()) {
      ps.advLine(start + 1);
    } else {
      ps.clearLine();
    }
    // Now, find the opening quote character:
    start = JspParseTag.skipWhiteSpace(ps);

    quoteChar = ps.getLine().charAt(start);
    // Only single or double quotes may open a value. The offending character is appended to the
    // error text.
    if ((quoteChar != '"') && (quoteChar != '\'')) {
      throw new JspParseException(ps,
                            msgs.getString("no_quoted_val") + quoteChar);
    }

    start++;
    ps.attributeValue = "";

    boolean abort, quoted;
    int     lineLen;

    abort   = false;
    quoted  = false;
    lineLen = ps.getLineLength();
    i       = start;

    // A backslash escapes the next character, so an escaped quote does not end the value. The
    // escape state carries over line ends. A value may span lines, and each line's text is
    // appended with nothing between lines.
    while(abort == false) {
      lineLen = ps.getLineLength();
      for (i = start; i < lineLen; i++) {
        if (quoted == false) {
          if (ps.getLine().charAt(i) == quoteChar) {
            abort = true;
            break;
          } else if (ps.getLine().charAt(i) == '\\') {
            quoted = true;
          } else {
            quoted = false;
          }
        } else {
          quoted = false;
        }
      }

      if (i > start)
        ps.attributeValue += ps.getLine().substring(start, i);

      if (i == lineLen) {
        // End of file inside a quoted value is an error.
        ps.ReadLine();
        if (ps.getLine() == null)
          throw new JspParseException(ps, msgs.getString("eof_in_Str"));
        start = 0;
      }
    }
    // i = index of the quote character on the current line.
    if ((i + 1) < ps.getLine().length()) {
      ps.advLine(i + 1);
    } else {
      ps.clearLine();
    }

    // Decode this attribute value...
    ps.attributeValue = JspUtils.decodeQuotes(ps.attributeValue);

    return(true);
  }

  /** This is called to process each individual attribute. */
  public void processAttributeValue(JspParseState ps, int attrNum,
                                    String attrName, String attrValue)
      throws JspParseException {
    // attrNum is 1-based. Subclasses override this to accept their attributes.
    throw new JspParseException(ps,
                          MessageFormat.format(msgs.getString("bad_tag_attr"),
                                               attrName));
  }

  protected void parseFileEnd(JspParseState ps) throws JspParseException {
    // By default, end of file before this tag's end tag is an error.
    throw new JspParseException(ps, msgs.getString("bad_eof"));
  }

  /**
   * This removes the plain whitespace text nodes from the body.
   */
  public void removeWhiteSpaceText() {
    int  size, i;

    size = body.size();

    for (i = 0; i < size; i++) {
      // After a removal, i and size step back so the element shifted into slot i is checked too.
      if (JspUtils.isTagWhitespace((JspParseTag) body.elementAt(i))) {
        body.removeElementAt(i);
        i--;
        size--;
      }
    }
  }

  /**
   * This validates the tag attributes.  Each tag calls it immediately
   * after the parse of the tag attributes, and before any parsing of
   * the tag body takes place.
   */
  public void validateTagAttributes(JspParseState ps) throws JspParseException {
  }

  /**
   * This validates the tag parse, once the parsing of the entire
   * tag body has taken place.
   */
  public void validateTagParse(JspParseState ps) throws JspParseException {
  }

  /**
   * Tells whether a tag with the given tag string may be used in the
   * body of this tag.
   */
  public boolean isTagValidInBody(JspParseState ps, String tagStr,
                                  Class tagClass, JspParseTag tag) {
    return true;
  }

  /**
   * This finds the first tag or whitespace char.  The tag can have
   * either a tab, carriage return, newline, space, or a '>' sign
   * terminating it.
   */
  protected static int findTagEnd(String line) {
    // For "<jsp:page/>" this returns the index of '/', so "/>" stays on the line and is read as
    // the terminator. It returns the line length when there is no whitespace or '>'.
    int i, size;

    size = line.length();
    for (i = 0; i < size; i++) {
      if (Character.isWhitespace(line.charAt(i))) {
        return i;
      } else if (line.charAt(i) == '>') {
        // Special case: search back 1 char for a '/' char.
        // If we have one, then reduce the index.  This way,
        // something like 'wm:page/>' doesn't get split into
        // two nodes, as would be the case if this returned 'i'.
        if ((i > 0) && (line.charAt(i - 1) == '/'))
          return i - 1;
        return i;
      }
    }
    return size;
  }

  /**
   * This is a general purpose method which searches for and returns
   * the next tag or text node of the body.  It returns null when the
   * end tag of this tag is reached.
   * @return the next tag parser
   */
  protected JspParseTag parseNextTag(JspParseState ps)
      throws IOException, JspParseException {
    // Returns one node per call. Text is gathered into a single text node across lines. When a tag
    // or end tag follows pending text, the text is returned first without consuming the tag, so
    // the next call finds that tag again.
    JspParseTag      tag = null;
    JspParseTagText  tagText = null;
    String          line, SmallStr;
    int             tagEnd, i;

    // Make sure that we're pointing to a line with text...
    if ((ps.getLine() == null) || (ps.getLine().length() == 0)) {
      ps.ReadLine();
    }

    while (ps.getLine() != null) {
      if ((ps.getLine().length() > 0) && (ps.getLine().charAt(0) == '<')) {
        // We've probably found a tag...
        // Extract the tag name out the text up to the end of the first
        // white space, or the end of the line.
        i = JspParseTag.findTagEnd(ps.getLine());
        if (i >= ps.getLine().length()) {
          SmallStr = ps.getLine();
        } else {
          SmallStr = ps.getLine().substring(0, i);
        }

        // Here, we determine if this is our end tag.  If so,
        // we skip past the end tag stuff, and end the loop.
        if (isEndTag(SmallStr)) {
          // Pending text comes first, and the end tag is left for the next call.
          if (tagText != null)   // Are we in the middle of text???
            return tagText;

          // Point past the termination character:
          i = ps.getLine().indexOf('>');
          if (i == -1) {
            throw new JspParseException(ps, msgs.getString("bad_term"));
          }
          if ((i + 1) < ps.getLine().length()) {
            ps.advLine(i + 1);
            endLineNumber = ps.position.lineNum;
            endColumnNumber = ps.getColNum();
          } else {
            ps.clearLine();
            endLineNumber = ps.position.lineNum;
            endColumnNumber = ps.getColNum() + i + 1;
          }
          return null;
        }

        // Is this a known tag?
        tagEnd = ps.isKnownTag(SmallStr);
        // tagEnd is the length of the recognized name within SmallStr. It is -1 when the name is
        // unknown.
        if (tagEnd != -1) {
          // Yes, this is a known tag.
          if (tagText != null) {
            return tagText;
          }
          // Create this tag and let it parse itself.
          SmallStr = SmallStr.substring(0, tagEnd);
          tagEnd   = SmallStr.length();
          tag      = ps.createTagParser(SmallStr, this);
          tag.lineNumber = ps.position.lineNum;
          tag.columnNumber = ps.getColNum() + 1;

          // The name is consumed, so the child's parse starts right after it.
          if (tagEnd >= ps.getLine().length()) {
            ps.clearLine();
          } else {
            ps.advLine(tagEnd);
          }

          tagEnd   = body.size();
          tag.parse(ps);
          // A child that added itself to this body during its parse is not returned, which keeps
          // it from being added twice.
          if (body.size() == tagEnd) {   // It was not added during its parse.
            return tag;
          }
        } else {
          // Nope.  We have a tag that we don't recognize.
          // Rather than be totally bogus, we allow this in order
          // to allow for custom tags.
          tagEnd = SmallStr.indexOf(':');
          // For "<foo:bar", the prefix "foo" is registered. tagEnd > 1 requires a non-empty prefix
          // after the '<'. An unknown tag whose prefix is already registered is rejected.
          if ((tagEnd != -1) && (tagEnd > 1)) {
            // Created registered prefix if necessary...
            if (ps.prefixRegistered(SmallStr.substring(1, tagEnd)))
              throw new JspParseException(ps,
                                    MessageFormat.format(msgs.getString("bad_tag"),
                                    SmallStr.substring(1)));
            ps.addPrefix(SmallStr.substring(1, tagEnd));
          }
          if (tagText == null) {
            tagText = new JspParseTagText(this);
            tagText.lineNumber   = ps.position.lineNum;
            tagText.columnNumber = ps.getColNum() + 1;
          }
          // Only the '<' is taken as text. The rest of the unknown tag is gathered as text on the
          // following passes.
          tagText.addLine(ps.getLine().substring(0, 1));
          tagText.endLineNumber = ps.position.lineNum;
          tagText.endColumnNumber = ps.getColNum() + 1;
          if (ps.getLine().length() > 1) {
            ps.advLine(1);
          } else {
            ps.clearLine();
          }
        }
      } else {   // Add a TEXT node.
        i = ps.getLine().indexOf('<');
        if (tagText == null) {
          tagText = new JspParseTagText(this);
          tagText.lineNumber   = ps.position.lineNum;
          tagText.columnNumber = ps.getColNum() + 1;
        }
        if (i != -1) {
          tagText.addLine(ps.getLine().substring(0, i));
          ps.advLine(i);
          tagText.endLineNumber = ps.position.lineNum;
          tagText.endColumnNumber = ps.getColNum();
        } else {
          tagText.addLine(ps.getLine());
          tagText.endLineNumber = ps.position.lineNum;
          tagText.endColumnNumber = ps.getColNum() + ps.getLine().length();
          ps.clearLine();
        }
      }
      if ((ps.getLine() == null) || (ps.getLine().length() == 0)) {
        ps.ReadLine();
      }
    }

    // If we get here, we have hit the end of the file.
    if (tagText != null) {
      return tagText;
    }
    parseFileEnd(ps);
    return null;
  }

  /**
   * This parses the body of the tag.  This is done after the line has
   * been advanced to point after the '>' which closes off its start.
   * This just collects all nodes into a vector until the next match
   * on the end tag.
   */
  public void parseBody(JspParseState ps)
      throws IOException, JspParseException {
    JspParseTag tag;

    while ((tag = parseNextTag(ps)) != null) {
      addTagToBody(ps, tag);
    }
  }

  /**
   * Subclasses may override this to check or place children.
   */
  public void addTagToBody(JspParseState ps, JspParseTag tag)
      throws JspParseException {
    body.addElement(tag);
  }

  /**
  * This constructs a tag representation.  It starts with the current
  * line pointing to the text immediately after the name of the tag.
  * Thus, tags with multiple names, like 'jsp:text' or 'w3c:body'
  * should already have had this name read in, and ps.getLine() should
  * already point past the end of this name.
  */
  protected void parse(JspParseState ps) throws IOException, JspParseException {
    int     i;
    boolean abort;

    lineNumber = ps.position.lineNum;

    // Loop over all attributes...
    abort = false;
    // Attributes are numbered from 1 in source order. An empty name is an error.
    for (i = 0; abort == false;) {
      // Try to find an attribute.
      if (getAttributeName(ps)) {
        getAttributeValue(ps);
        i++;
        if ((ps.attributeName != null) && (ps.attributeName.length() > 0)) {
          this.processAttributeValue(ps, i, ps.attributeName, ps.attributeValue);
        } else {
          throw new JspParseException(ps,
                                MessageFormat.format(msgs.getString("cannot_get_attr"),
                                                     getTagName()));
        }
      } else {
        abort = true;
      }
    }
    // Runs after all attributes are read and before any body is parsed.
    validateTagAttributes(ps);

    // If this tag can have a body, read in the tag body.
    if (ps.tagHasBody) {
      if (allowsBody()) {
        parseBody(ps);
      } else {
        // The tag has a body, but this tag doesn't allow one.
        throw new JspParseException(ps, MessageFormat.format(msgs.getString("no_slash"), getTagName()));
      }
    } else if (requiresBody) {
      // The tag has no body, but this tag requires one.
      throw new JspParseException(ps, MessageFormat.format(msgs.getString("no_body"), getTagName()));
    }

    // Make sure that the tag body, if necessary, got all required attrs.
    validateTagParse(ps);
  }

  /**
   * A name containing ':' must match exactly. A bare name matches any prefix, so "body" finds
   * "w3c:body". The first match in body order wins.
   */
  public JspParseTag findTagInBody(String tagStr) {
    int             size, i;

    if (body == null)
      return null;

    size = body.size();

    if (tagStr.indexOf(':') != -1) {
      for (i = 0; i < size; i++) {
        JspParseTag tag = (JspParseTag) body.elementAt(i);

        if (tag.tagString.equals(tagStr)) {
          return tag;
        }
      }
    } else {
      // Try to find the body of a foreign tag...
      String tmp = new StringBuffer(":").append(tagStr).toString();
      for (i = 0; i < size; i++) {
        JspParseTag tag = (JspParseTag) body.elementAt(i);

        if (tag.tagString.endsWith(tmp)) {
          return tag;
        }
      }
    }
    return null;
  }

  // Get info about the location of this tag in the JSP source file.
  public int getLineNumber() {
    return lineNumber;
  }

  public int getColumnNumber() {
    return columnNumber;
  }

  public int getEndLineNumber() {
    return endLineNumber;
  }

  public int getEndColumnNumber() {
    return endColumnNumber;
  }

  /**
   * The method called to emit the code for this tag.
   * This default implementation just does a nested dispatch where
   * specific parts of the tag are emitted.
   * @param    es    The JspEmitState gives us access to
   * knowledge about the JSP as a whole (globals) and the
   * currently active context.
   */
  public void emit(JspEmitState es) throws JspEmitException {
    // Line info is given as lineNumber + 1 and column 1 before any part is emitted.
    es.printLineInfo(lineNumber + 1, 1);
    emitTagStart(es);
    emitTagBody(es);
    emitTagEnd(es);
  }

  public void emitTagStart(JspEmitState es) throws JspEmitException {}

  /**
   * Null children are skipped.
   */
  public void emitTagBody(JspEmitState es) throws JspEmitException {
    for (int i = 0, size = body.size(); i < size; i++) {
      JspParseTag childTag = (JspParseTag) body.elementAt(i);
      if (childTag != null) {
        childTag.emit(es);
      }
    }
  }

  public void emitTagEnd(JspEmitState es) throws JspEmitException {}

  /**
   * This array and SANITIZE_TO_STR are parallel: entry j maps to entry j. Both must keep the same
   * length and order.
   */
  public static final char [] SANITIZE_FROM_CHAR = {
    '\\' , '"' , '\r' , '\n' , '\t'   , '\b'   , '\f'
  };
  public static final String [] SANITIZE_TO_STR = {
    "\\\\" , "\\\"" , "\\r"  , "\\n"  , "\\t"    , "\\b"    , "\\f"
  };

  /**
   * Used for string constants. Escapes the backslash, the double quote
   * and a few control characters; all other characters are kept.
   */
  public static String sanitizeQuotedString(String input) {
    if(input == null) {
      return null;
    }
    StringBuffer sb = new StringBuffer();
    for (char c : input.toCharArray()) {
      boolean found = false;
      for (int j = 0; j < SANITIZE_FROM_CHAR.length; j++) {
        if(c == SANITIZE_FROM_CHAR[j]) {
          found = true;
          sb.append(SANITIZE_TO_STR[j]);
          break;
        }
      }
      if(!found) {
        sb.append(c);
      }
    }
    return new String(sb);
  }
}
