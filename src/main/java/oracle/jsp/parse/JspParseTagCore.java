/*
 * Parses tags whose body is raw text that runs up to a terminator string. When findTagEnd is set,
 * parse first skips past the '>' of an XML-style start tag. It then reads lines until one holds
 * terminateStr, passing each line, and the part before the terminator, to handleCoreLine.
 * handleCoreLine turns "%\>" back into "%>" and hands the result to the subclass's
 * processCoreLine. Subclasses set terminateStr and findTagEnd, typically from setTagString, before
 * parse runs.
 */
package oracle.jsp.parse;

import java.io.IOException;
import java.util.ResourceBundle;

public abstract class JspParseTagCore extends JspParseTag {
    private static final String MSG_FILE = "oracle.jsp.parse.LocalStrings";

    private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);

    /**
     * True for an XML-style start such as a jsp:decl element, whose own '>' must be skipped; it
     * also serves as the allowsBody answer.
     */
    protected boolean   findTagEnd = false;
    protected String    terminateStr = "%>";

    public JspParseTagCore(int tagBase) {
        super(tagBase);
    }

    public boolean allowsBody() {
        return findTagEnd;
    }

    public void handleCoreLine(JspParseState ps, String line)
            throws JspParseException {
        // Each "%\>" loses its backslash by keeping everything up to the '%' and resuming two
        // characters later; for example "a%\>b" has index 1 and becomes "a%" + ">b", giving
        // "a%>b".
        int index = line.indexOf("%\\>");
        while (index != -1) {
            line = line.substring(0, index + 1) + line.substring(index + 2);
            index = line.indexOf("%\\>", index + 1);
        }
        processCoreLine(ps, line);
    }

    public abstract void processCoreLine(JspParseState ps, String line)
            throws JspParseException;

    /**
    * Parses the body of the tag up to its terminating string.
    * Handles the cases like '<%= .... %>' and '<%! .... %>'.
    */
    public void parse(JspParseState ps) throws IOException, JspParseException {
        int     i, size;

        // If this tag has an XML-style start, skip past the '>'
        // closing it.  An empty tag, ending with '/>', is an error.
        lineNumber = ps.position.lineNum;

        // The text before the first '>' is the rest of the start tag; a '/' just before it marks
        // an empty "/>" tag, which is rejected because these tags need a body.
        if (findTagEnd) {
            if (ps.getLine() == null) {
                throw new JspParseException(ps, msgs.getString("missing_rtAngle"));
            }
            i = ps.getLine().indexOf('>');

            // If this tag has no body, this is an immediate error...
            if (i > 0 && i != -1 && ps.getLine().charAt(i - 1) == '/')
              throw new JspParseException(ps, msgs.getString("missing_body"));

            if (i == -1) {
                throw new JspParseException(ps, msgs.getString("missing_rtAngle"));
            }
            if ((i + 1) < ps.getLine().length()) {
                ps.advLine(i + 1);
            } else {
                ps.clearLine();
            }
        }

        // A consumed or empty line is replaced by the next one, so the scan below starts on real
        // text.
        if ((ps.getLine() == null) || (ps.getLine().length() == 0))
            ps.ReadLine();

        do {
            if (ps.getLine() == null) {
                throw new JspParseException(ps, msgs.getString("bad_eof_in_tag"));
            }
            // The terminator is only matched when it appears whole within one line; a null line at
            // the top of the loop means end of file came before it.
            size = ps.getLine().indexOf(terminateStr);
            if (size != -1) break;

            handleCoreLine(ps, ps.getLine());
            ps.clearLine();
            if ((ps.getLine() == null) || (ps.getLine().length() == 0)) {
                ps.ReadLine();
            }
        } while (true);

        // Text before the terminator still goes to handleCoreLine; when the terminator opens the
        // line, an empty string is passed instead. For "x = 1; %>", size is 7, so "x = 1; " is
        // handled and size becomes 9.
        if (size > 0) {
            handleCoreLine(ps, ps.getLine().substring(0, size));
        } else {
            handleCoreLine(ps, "");
        }
        // After this, size indexes the first character past the terminator, which gives the end
        // column and the advance point for the next tag.
        size += terminateStr.length();
        endLineNumber = ps.position.lineNum;
        endColumnNumber = ps.getColNum() + size;

        // Adjust for the next tag.
        if (size >= ps.getLine().length()) {
            ps.clearLine();
        } else {
            ps.advLine(size);
        }
    }
}
