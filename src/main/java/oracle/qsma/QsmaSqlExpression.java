/*
 * An expression node of type 2. Its validation registers it with the top entity, validates its
 * table list first and then its other clauses, so that columns can find their tables. The line and
 * column slots record where the statement or subquery began in the source.
 */
package oracle.qsma;

/**
 * One statement or subquery: its verb (1 SELECT, 2 INSERT, 3 UPDATE, 4 DELETE), its clauses as
 * children, and the list of tables it reads or writes. Each clause starts a new line.
 */
public class QsmaSqlExpression extends QsmaSqlEntity
{
    public static final int VERB_SELECT = 1;
    public static final int VERB_INSERT = 2;
    public static final int VERB_UPDATE = 3;
    public static final int VERB_DELETE = 4;

    /**
     * This node is also one of the children. It is null when the expression has no FROM of its
     * own, such as a query whose first block is in parentheses, and findTable then passes over the
     * expression.
     */
    private QsmaSqlEntity m_table_list;

    public QsmaSqlExpression(int verb, int line, int column) {
        super(2, 0, 0, 3, 0, 0, 0, 0, 0, 0);
        setTypeName("Expression");
        setInt(verb, 0);
        setInt(line, 1);
        setInt(column, 2);
    }

    public int getVerb() { return getInt(0); }
    public int getLinePosition() { return getInt(1); }
    public int getColumnPosition() { return getInt(2); }
    public QsmaSqlEntity getTableList() { return m_table_list; }

    void setTableList(QsmaSqlTableList table_list) {
        m_table_list = table_list;
    }

    /** Tables before columns, so columns can be matched to them. */
    void validate() throws Exception {
        QsmaSqlTopEntity top = getTop();
        if (top != null)
            top.setExpressionEntry(this);
        if (m_table_list != null)
            m_table_list.validate();
        // The table list was validated above, so it is skipped here to avoid a second pass over
        // it.
        for (int i = 0; i < getChildCount(); i++)
            if (getChild(i) != m_table_list)
                getChild(i).validate();
    }

    void formatEntity() {
        for (int i = 0; i < getChildCount(); i++) {
            // optionalNewLine lets QsmaSql start each clause on a new line; nothing comes before
            // the first clause.
            if (i > 0)
                getSql().optionalNewLine(0);
            getChild(i).formatEntity();
        }
    }
}
