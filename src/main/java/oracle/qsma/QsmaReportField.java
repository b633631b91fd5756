/*
 * Holds one report cell's value and display settings, set through setters, and renders them as an
 * HTML table cell for a QsmaReportWriter. format builds the th or td tag with its alignment,
 * width, colour, class and title attributes, and formatText builds the content inside it. Id,
 * position and line are only stored and read back; they play no part in the markup.
 */
package oracle.qsma;

/**
 * A cell of a report row: its place (position in the row), its text and how it looks. A header
 * cell is written as a table heading; a help cell links to the help of its section.
 * Justification: 1 left, 2 centre, 3 right.
 */
public abstract class QsmaReportField
{
    private String  m_id;
    private int     m_position;
    private int     m_line;
    private boolean m_header;
    /**
     * Value, prefix and style strings default to empty so the renderer can test length instead of
     * null; setValue maps null to empty.
     */
    private String  m_value = "";
    private String  m_prefix = "";
    /**
     * A width of 0 omits the attribute; any other value is written as a percentage.
     */
    private int     m_width;
    /**
     * Data justification defaults to left; a column justification of 0 means unset and defers to
     * it.
     */
    private int     m_data_justification = 1;
    private int     m_column_justification;
    private boolean m_bold;
    private boolean m_underline;
    /**
     * A font size of 0 means no size attribute.
     */
    private int     m_font_size;
    private String  m_color = "";
    private String  m_bg_color = "";
    private String  m_style_class = "";
    private boolean m_help;
    private String  m_help_key = "";
    private String  m_help_class = "";

    protected QsmaReportField(String id) {
        m_id = id;
    }

    public String getId() { return m_id; }
    public int getPosition() { return m_position; }
    public void setPosition(int position) { m_position = position; }
    public int getLine() { return m_line; }
    public void setLine(int line) { m_line = line; }
    public boolean getHeader() { return m_header; }
    public void setHeader(boolean header) { m_header = header; }
    public String getValue() { return m_value; }
    public void setValue(String value) { m_value = value == null ? "" : value; }
    public void setValue(int value) { m_value = String.valueOf(value); }
    public void setValue(long value) { m_value = String.valueOf(value); }
    public void setPrefix(String prefix) { m_prefix = prefix; }
    public void setWidth(int width) { m_width = width; }
    public int getDataJustification() { return m_data_justification; }
    public void setDataJustification(int justification) { m_data_justification = justification; }
    public void setColumnJustification(int justification) { m_column_justification = justification; }
    public void setBold(boolean bold) { m_bold = bold; }
    public void setUnderline(boolean underline) { m_underline = underline; }
    public void setFontSize(int size) { m_font_size = size; }
    public void setColor(String color) { m_color = color; }
    public void setBgColor(String color) { m_bg_color = color; }
    public void setStyleClass(String style_class) { m_style_class = style_class; }
    public void setHelp(boolean help) { m_help = help; }
    public void setHelpKey(String key) { m_help_key = key; }
    public void setHelpClass(String help_class) { m_help_class = help_class; }

    /**
     * Any code other than 2 or 3, including 0, renders as left.
     */
    private static String align(int justification) {
        switch (justification) {
        case 2: return "center";
        case 3: return "right";
        default: return "left";
        }
    }

    /** The text of the cell, with its font settings and help link. */
    String formatText(QsmaReportWriter writer) {
        // The help link is innermost, then bold, underline and font: with prefix "$", value "10",
        // bold and colour "red", the text $10 is wrapped in b tags and then in a font tag with
        // color red.
        String text = m_prefix + m_value;
        if (m_help)
            text = writer.formatHyperLinkReference(writer.helpFilename(), m_help_key, text);
        if (m_bold) text = "<b>" + text + "</b>";
        if (m_underline) text = "<u>" + text + "</u>";
        if (m_font_size > 0 || m_color.length() > 0)
            text = "<font" + (m_font_size > 0 ? " size=\"" + m_font_size + "\"" : "")
                + (m_color.length() > 0 ? " color=\"" + m_color + "\"" : "") + ">" + text + "</font>";
        return text;
    }

    /** The cell as a table cell. */
    String format(QsmaReportWriter writer) {
        String tag = m_header ? "th" : "td";
        StringBuffer sb = new StringBuffer("<").append(tag);
        // Column justification wins when it is set: column 0 with data 3 aligns right, column 2
        // with data 3 centres.
        sb.append(" align=\"").append(align(m_column_justification > 0 ? m_column_justification : m_data_justification)).append('"');
        if (m_width > 0) sb.append(" width=\"").append(m_width).append("%\"");
        if (m_bg_color.length() > 0) sb.append(" bgcolor=\"").append(m_bg_color).append('"');
        if (m_style_class.length() > 0) sb.append(" class=\"").append(m_style_class).append('"');
        // The help class is written as the cell's title attribute.
        if (m_help_class.length() > 0) sb.append(" title=\"").append(m_help_class).append('"');
        return sb.append('>').append(formatText(writer)).append("</").append(tag).append('>').toString();
    }
}
