/*
 * Writes a clause keyword followed by its condition, which the superclass formatting produces from
 * the children. The margin is shifted so that wrapped lines of the condition line up after the
 * keyword. Subclasses pass another sql type and keyword through the package-private constructor.
 */
package oracle.qsma;

/**
 * The WHERE clause of an expression: its condition. START WITH and CONNECT BY have the same form.
 */
public class QsmaSqlWhere extends QsmaSqlEntity
{
    private String m_keyword;

    public QsmaSqlWhere() {
        this(9, "WHERE");
    }

    QsmaSqlWhere(int sql_type, String keyword) {
        super(sql_type);
        m_keyword = keyword;
        setTypeName(keyword);
    }

    void formatEntity() {
        appendKeyword(m_keyword);
        appendToken(" ");
        int margin = getLineLength() - getLeftMargin();
        adjustMargin(margin);
        super.formatEntity();
        adjustMargin(-margin);
    }
}
