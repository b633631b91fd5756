/*
 * Represents a JSP comment tag. The inherited JspParseTagCore parse reads up to the terminator and
 * hands each line to processCoreLine, which ignores it, so comment text is dropped.
 */
package oracle.jsp.parse;

public class JspParseTagComment extends JspParseTagCore {
    public JspParseTagComment() {
        super(JSPPARSETAG_COMMENT);
    }

    public String getTagName() {
        return("%--");
    }

    /**
     * Resetting terminateStr here makes the inherited parse stop at "--%>" instead of the default
     * "%>".
     */
    protected void setTagString(String str) {
        super.setTagString(str);
        terminateStr = "--%>";
    }

    public String toString() {
        return("<%-- Comments... --%>");
    }

    public void processCoreLine(JspParseState ps, String line)
                                                    throws JspParseException {
        // Comment text is discarded.
    }
}
