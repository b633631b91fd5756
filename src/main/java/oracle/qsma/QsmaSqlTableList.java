/*
 * Writes a table list as an optional keyword followed by its table references separated by commas.
 * An empty keyword writes the references alone.
 */
package oracle.qsma;

/**
 * The FROM list (or the target table) of an expression: its table references.
 */
public class QsmaSqlTableList extends QsmaSqlEntity
{
    private String m_keyword;

    public QsmaSqlTableList(String keyword) {
        super(6);
        setTypeName("Table List");
        m_keyword = keyword;
    }

    void formatEntity() {
        if (m_keyword.length() > 0) {
            appendKeyword(m_keyword);
            appendToken(" ");
        }
        // Moves the left margin to the current line length so that wrapped references line up
        // after the keyword. The same amount is taken back after the loop.
        int margin = getLineLength() - getLeftMargin();
        adjustMargin(margin);
        for (int i = 0; i < getChildCount(); i++) {
            if (i > 0)
                appendComma();
            getChild(i).formatEntity();
        }
        adjustMargin(-margin);
    }
}
