/*
 * Registers a section in the writer's table of contents while its title cell is formatted, then
 * wraps the cell's usual markup in a named anchor so that links can jump to it.
 */
package oracle.qsma;

/**
 * The title cell of a report section: it names the section (an anchor the table of contents
 * links to, by level) and links to the section's file.
 */
public class QsmaReportHeader extends QsmaReportField
{
    private int    m_level;
    private String m_description = "";
    private String m_filename = "";

    public QsmaReportHeader(String id) {
        super(id);
    }

    public int getLevel() { return m_level; }
    public void setLevel(int level) { m_level = level; }
    public String getDescription() { return m_description; }
    public void setDescription(String description) { m_description = description == null ? "" : description; }
    public String getFilename() { return m_filename; }
    public void setFilename(String filename) { m_filename = filename == null ? "" : filename; }

    /**
     * This runs each time the header's row is formatted, so every formatting adds one contents
     * entry. The entry uses the cell value as its title and m_filename as the link target, while
     * m_description names the anchor around the cell text.
     */
    String formatText(QsmaReportWriter writer) {
        writer.addContents(m_level, getValue(), m_filename);
        return writer.formatHyperLinkName(m_description, super.formatText(writer));
    }
}
