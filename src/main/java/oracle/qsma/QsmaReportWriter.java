/*
 * Produces a multi-file HTML report. open writes the main page with the header lines; rows then go
 * to whichever target is active, and close appends the table of contents and writes the gathered
 * help into a file of its own. The private write routes every row: to the help buffer while a help
 * function is open, else to the open sub file, else to the main file. Headers register contents
 * entries as they are formatted, so the contents list sections in the order they were written.
 * open must come before any row and close after the last one, since both use m_main.
 */
package oracle.qsma;

import java.io.IOException;
import java.util.Vector;

/**
 * Writes an HTML report: a main file with the standard header and a table of contents, one file
 * per section (openSubFile), and the section help gathered in a help file. Rows are written in
 * the styles added to the writer.
 */
public class QsmaReportWriter
{
    private String          m_filename = "report.html";
    private int             m_width = 100;
    private boolean         m_toc;
    private boolean         m_toc_help;
    private String          m_title = "";
    private String          m_subtitle = "";
    private String          m_background = "";
    /**
     * Stays empty until standardHeader is called; open skips null and empty entries.
     */
    private String[]        m_header = new String[0];
    private StringBuffer    m_styles = new StringBuffer();
    private Vector          m_report_styles = new Vector();
    /**
     * Entries are {level, title, filename} string triples from addContents; close reads only the
     * title and the filename.
     */
    private Vector          m_contents = new Vector();
    private QsmaFileManager m_main;
    /**
     * Set only between openSubFile and closeSubFile; while it is set, rows go here instead of the
     * main file.
     */
    private QsmaFileManager m_sub;
    /**
     * Set only between startHelpFunction and endHelpFunction; it takes priority over both files.
     */
    private StringBuffer    m_help;
    /**
     * Every finished help block is gathered here; if it stays empty, no help file is written and
     * no Help link is listed.
     */
    private StringBuffer    m_help_all = new StringBuffer();

    public void setFilename(String filename) { m_filename = filename; }
    public void setWidth(int width) { m_width = width; }
    public void setTableOfContents(boolean toc) { m_toc = toc; }
    public void setTableOfContentsHelp(boolean toc_help) { m_toc_help = toc_help; }
    public void setDocumentTitle(String title) { m_title = title; }
    public void setSubtitle(String subtitle) { m_subtitle = subtitle; }
    public void setBackgroundColor(String color) { m_background = color; }
    public void addHtmlStyle(String style) { m_styles.append(style).append('\n'); }
    public void addStyle(QsmaReportStyle style) { m_report_styles.addElement(style); }
    public void removeStyle(QsmaReportStyle style) { m_report_styles.removeElement(style); }

    /** Product, title, subtitle and four lines of run information for the top of the report. */
    public void standardHeader(String product, String title, String subtitle, String line1, String line2,
                               String line3, String line4) {
        m_header = new String[] {product, title, subtitle, line1, line2, line3, line4};
    }

    String helpFilename() {
        // The help name is parts 1 and 2 of QsmaFileManager.parseSpec with _help between them. It
        // leaves out part 0, so links from the main page use it as is, while close adds part 0
        // only when it opens the file.
        String[] names = QsmaFileManager.parseSpec(m_filename);
        return names[1] + "_help" + names[2];
    }

    private String mainPrefix() {
        // Part 0 of the parsed report name prefixes every file opened beside the report (sub files
        // and the help file), while the links use names without it.
        return QsmaFileManager.parseSpec(m_filename)[0];
    }

    private String page(String body) {
        // Every page shares the title, the collected CSS and the background colour. The body is
        // left open, and each caller writes the closing tags.
        return "<html><head><title>" + m_title + "</title><style>\n" + m_styles + "</style></head>\n<body"
            + (m_background.length() > 0 ? " bgcolor=\"" + m_background + "\"" : "") + ">\n" + body;
    }

    public void open() throws IOException {
        m_main = new QsmaFileManager();
        m_main.openForWrite(m_filename, false);
        StringBuffer sb = new StringBuffer();
        // Entries 0 and 1 (product and title) become h1 and h2 headings; the subtitle and the four
        // run lines follow as text, each ended by a br. For example, with only product and line1
        // set, the body is an h1 line and then line1 with a br.
        for (int i = 0; i < m_header.length; i++)
            if (m_header[i] != null && m_header[i].length() > 0)
                sb.append(i < 2 ? "<h" + (i + 1) + ">" + m_header[i] + "</h" + (i + 1) + ">" : m_header[i] + "<br>").append('\n');
        m_main.write(page(sb.toString()), true);
    }

    void addContents(int level, String title, String filename) {
        // Called by QsmaReportHeader.formatText while rows are written. The level is stored as
        // text, but close does not read it, so all entries are listed at one level.
        m_contents.addElement(new String[] {String.valueOf(level), title, filename});
    }

    /** The table of contents and the help file are written when the report is closed. */
    public void close() throws IOException {
        // Entries are gathered either way, but they reach the page only when the table of contents
        // is on.
        if (m_toc) {
            m_main.write("<h3>" + m_title + "</h3><ul>", true);
            for (int i = 0; i < m_contents.size(); i++) {
                String[] c = (String[]) m_contents.elementAt(i);
                m_main.write("<li>" + formatHyperLinkReference(c[2], "", c[1]) + "</li>", true);
            }
            // The Help link needs both the help option and some gathered help; it points at the
            // help file name without the part-0 prefix.
            if (m_toc_help && m_help_all.length() > 0)
                m_main.write("<li>" + formatHyperLinkReference(helpFilename(), "", "Help") + "</li>", true);
            m_main.write("</ul>", true);
        }
        // The main page is finished and closed before the help file is created.
        m_main.write("</body></html>", true);
        m_main.close();
        if (m_help_all.length() > 0) {
            QsmaFileManager help = new QsmaFileManager();
            // Unlike the link, the file itself is opened with the part-0 prefix, so it lands
            // beside the report.
            help.openForWrite(mainPrefix() + helpFilename(), false);
            help.write(page(m_help_all.toString()) + "</body></html>", true);
            help.close();
        }
    }

    /**
     * The sub file gets the same page head as the main one. Each call should be paired with
     * closeSubFile before the next, because m_sub is simply replaced here.
     */
    public void openSubFile(String filename) throws IOException {
        m_sub = new QsmaFileManager();
        m_sub.openForWrite(mainPrefix() + filename, false);
        m_sub.write(page(""), true);
    }

    /**
     * m_sub is used directly, so a sub file must be open. Clearing the field sends later rows back
     * to the main file.
     */
    public void closeSubFile() throws IOException {
        m_sub.write("</body></html>", true);
        m_sub.close();
        m_sub = null;
    }

    private void write(String html) throws IOException {
        // Before open, with no help block and no sub file, m_main is still null, so rows must not
        // be written until open has run.
        if (m_help != null)
            m_help.append(html).append('\n');
        else if (m_sub != null)
            m_sub.write(html, true);
        else
            m_main.write(html, true);
    }

    /** Rows written until endHelpFunction go to the help file, under the help key. */
    public void startHelpFunction(String key) {
        // The block starts with an anchor named by the key, so links to that key in the help file
        // land here. A second call before endHelpFunction drops the unfinished block.
        m_help = new StringBuffer(formatHyperLinkName(key, "")).append('\n');
    }

    public void endHelpFunction() {
        // Must follow startHelpFunction: the buffered block is appended as is and then cleared,
        // with a rule separating it from the next one.
        m_help_all.append(m_help).append("<hr>\n");
        m_help = null;
    }

    public void newPage() throws IOException {
        // A page break is written as a horizontal rule, followed by the subtitle paragraph when
        // one is set.
        write("<hr>" + (m_subtitle.length() > 0 ? "<p>" + m_subtitle + "</p>" : ""));
    }

    public void blankLine() throws IOException {
        write("<br>");
    }

    public void blankRow(QsmaReportStyle style) throws IOException {
        write(style.formatBlank());
    }

    public void writeStyle(QsmaReportStyle style) throws IOException {
        write(style.format(this));
    }

    public String space(int count) {
        // Returns count non-breaking spaces through QsmaString.repeat, for indenting cell text as
        // markup.
        return QsmaString.repeat("&nbsp;", count);
    }

    public String formatHyperLinkName(String name, String text) {
        return "<a name=\"" + name + "\">" + text + "</a>";
    }

    public String formatHyperLinkReference(String file, String name, String text) {
        // An empty name links to the file itself; otherwise #name points at an anchor made by
        // formatHyperLinkName.
        return "<a href=\"" + file + (name.length() > 0 ? "#" + name : "") + "\">" + text + "</a>";
    }

    public String formatHyperLinkReference(String file, String name, String text, String target) {
        return "<a href=\"" + file + (name.length() > 0 ? "#" + name : "") + "\" target=\"" + target + "\">" + text + "</a>";
    }

    /** Text shown as is: markup characters escaped, line breaks kept. */
    public static String translateControls(String text) {
        // Null yields an empty string. Carriage returns are dropped, so CRLF text gives one br per
        // line; for example, a<b followed by CRLF becomes a&lt;b<br>.
        if (text == null)
            return "";
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '&': sb.append("&amp;"); break;
            case '\n': sb.append("<br>"); break;
            case '\r': break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
