package oracle.sysman.oii.oiix;

/**
 * Block of raw text from ini file (maybe not part of a section).
 */
public class OiixIniRawText extends OiixIniObject
{
    private String m_sText;

    /**
     * Construct a raw text object from a String.
     */
    public OiixIniRawText(String text)
    {
        // Line 0 is used when the text has no source position.
        this(text, 0);
    }

    /**
     * Construct a raw text object from a String and a number indicating on
     * which line the text started.
     */
    public OiixIniRawText(String text, int lineNumber)
    {
        // Keep the text as it is; don't trim it.
        m_sText = text;
        setStartLineNumber(lineNumber);
    }

    /**
     * Returns the raw text in this object.
     */
    public String getText()
    {
        return m_sText;
    }

    /**
     * Add a line of text to the raw text object.
     *
     * @param line new line to append to the raw text.
     */
    public void addLine(String line)
    {
        // The separator goes between lines only, so n lines hold n-1 separators and the text never
        // ends with one.
        m_sText += NEW_LINE + line;
    }

    /**
     * Returns a string representation of this object.
     *
     * @return string representation of this object (just the raw text).
     */
    public String toString()
    {
        // May not end with a new line char, so no need to add one.
        return m_sText;
    }
}
