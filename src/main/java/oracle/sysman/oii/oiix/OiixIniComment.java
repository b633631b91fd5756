package oracle.sysman.oii.oiix;

/**
 * OiixIniComment represents an INI file comment.  INI files may have
 * one or more consecutive comment lines, which are stored as a single
 * block rather than as individual objects.
 */
public class OiixIniComment extends OiixIniObject {
	
    /**
     * The comment
     */
    private String m_sComment;
    
    /**
     * Constructor
     */
    public OiixIniComment(String s) {
        // Defaults the line number to 0, unlike the -1 set by OiixIniObject.
        this(s, 0);
    }
    
    /**
     * Constructor with a starting line number.
     */
    public OiixIniComment(String sComment, int startLineNo) {
        m_sComment = sComment;
        setStartLineNumber(startLineNo);
    }
    
    /**
     * Add a line to this comment
     *
     * @param line the comment line that is to be added to this comment
     */
    public void addLine(String line) {
        // Lines are joined with the platform separator and no trailing one; write() appends that.
        m_sComment += NEW_LINE + line;
    }
    
    /**
     * Returns the entire text of this comment.
     *
     * @return the entire comment
     */
    public String toString() {
        return m_sComment;
    }
}
