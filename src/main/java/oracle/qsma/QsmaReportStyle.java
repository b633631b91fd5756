/*
 * Holds the cells of one row layout and renders them as a one-row HTML table whose attributes come
 * from the style's settings. Cells are added with addField and cleared with purgeFields, so one
 * style can be refilled and written again. QsmaReportWriter.writeStyle and blankRow call the two
 * format methods.
 */
package oracle.qsma;

import java.util.Vector;

/**
 * A kind of report row: its cells (ordered by position when written) and the table they are
 * written in.
 */
public class QsmaReportStyle
{
    private String  m_name;
    private int     m_columns;
    /**
     * Kept in the order the cells were added; format sorts a copy, so this order is never changed
     * by writing.
     */
    private Vector  m_fields = new Vector();
    private int     m_width;
    private boolean m_column_border;
    private boolean m_style_border;
    private String  m_style_class = "";
    private String  m_bg_color = "";

    public QsmaReportStyle(String name, int columns) {
        m_name = name;
        m_columns = columns;
    }

    public String getName() { return m_name; }
    public void setWidth(int width) { m_width = width; }
    public void setColumnBorder(boolean border) { m_column_border = border; }
    public void setStyleBorder(boolean border) { m_style_border = border; }
    public void setStyleClass(String style_class) { m_style_class = style_class; }
    public void setBgColor(String color) { m_bg_color = color; }

    public void addField(QsmaReportField field) {
        m_fields.addElement(field);
    }

    public void purgeFields() {
        m_fields.removeAllElements();
    }

    /** The row as an HTML table. */
    String format(QsmaReportWriter writer) {
        // The comparator subtracts positions, so cells with positions 3 and 1 are written
        // second-added first.
        Vector fields = new Vector(m_fields);
        fields.sort((a, b) -> ((QsmaReportField) a).getPosition() - ((QsmaReportField) b).getPosition());
        StringBuffer sb = new StringBuffer("<table");
        // A width of zero or less leaves the attribute out, and the browser sizes the table.
        if (m_width > 0) sb.append(" width=\"").append(m_width).append("%\"");
        sb.append(" border=\"").append(m_style_border ? 1 : 0).append('"');
        if (m_column_border) sb.append(" rules=\"cols\"");
        if (m_style_class.length() > 0) sb.append(" class=\"").append(m_style_class).append('"');
        if (m_bg_color.length() > 0) sb.append(" bgcolor=\"").append(m_bg_color).append('"');
        sb.append("><tr>");
        for (int i = 0; i < fields.size(); i++)
            sb.append(((QsmaReportField) fields.elementAt(i)).format(writer));
        return sb.append("</tr></table>").toString();
    }

    /** An empty row as wide as the cells. */
    String formatBlank() {
        // Unlike format, a missing width becomes 100 percent here. The colspan is at least 1, so a
        // style with no cells still yields one cell holding a non-breaking space.
        return "<table width=\"" + (m_width > 0 ? m_width : 100) + "%\"><tr><td colspan=\""
            + Math.max(m_fields.size(), 1) + "\">&nbsp;</td></tr></table>";
    }
}
