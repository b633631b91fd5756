/*
 * The base parse-tree node that every SQL construct extends. The parser builds trees with
 * addChild, which also sets the parent link used by getParentItem and getTop. setup then hands the
 * shared QsmaSql to every node, and validate and formatEntity recurse through the children in
 * order. Formatting writes into that QsmaSql's buffer through the append methods, so a node must
 * be set up before it can format, validate or read flags. Subclasses override validate,
 * formatEntity and dump where their text or checks differ.
 */
package oracle.qsma;

import java.util.Vector;

/**
 * A node of the parse tree of a SQL statement. Each kind of node has a SQL type number and keeps
 * its properties in numbered boolean, string and integer slots (the counts are given by the
 * subclass); its children are ordered. Formatting and validation run against the QsmaSql the
 * tree is set up for.
 */
public class QsmaSqlEntity implements QsmaSqlEntityFlags
{
    private int           m_sql_type;
    private String        m_name = "";
    private String        m_type_name = "";
    /**
     * The slot arrays are sized once by the constructor; an index past the count given there
     * throws ArrayIndexOutOfBoundsException.
     */
    private boolean[]     m_bools;
    private String[]      m_strs;
    private int[]         m_ints;
    private Vector        m_children = new Vector();
    /**
     * Set by addChild and cleared by deleteChild; null marks the root.
     */
    private QsmaSqlEntity m_parent;
    /**
     * Null until setup runs; getFlags, getValidation and every append method depend on it.
     */
    private QsmaSql       m_sql;

    /**
     * The SQL type, then the slot counts; only the integer (4th), string (8th) and boolean (9th)
     * counts are used, the others are kept for the kinds that define them.
     */
    public QsmaSqlEntity(int sql_type, int c1, int c2, int int_count, int c4, int c5, int c6,
                         int str_count, int bool_count, int c9) {
        m_sql_type = sql_type;
        m_ints = new int[int_count];
        m_strs = new String[str_count];
        // String slots start empty rather than null, and setStr keeps them so.
        for (int i = 0; i < str_count; i++)
            m_strs[i] = "";
        m_bools = new boolean[bool_count];
    }

    public QsmaSqlEntity(int sql_type) {
        // The default layout is four integer slots, four string slots and eight boolean slots.
        this(sql_type, 0, 0, 4, 0, 0, 0, 4, 8, 0);
    }

    // --- properties

    public int getSqlType() { return m_sql_type; }
    public String getName() { return m_name; }
    public void setName(String name) { m_name = name == null ? "" : name; }
    public String getTypeName() { return m_type_name; }
    public void setTypeName(String name) { m_type_name = name; }
    public boolean getBool(int slot) { return m_bools[slot]; }
    public void setBool(boolean value, int slot) { m_bools[slot] = value; }
    public String getStr(int slot) { return m_strs[slot]; }
    public void setStr(String value, int slot) { m_strs[slot] = value == null ? "" : value; }
    public int getInt(int slot) { return m_ints[slot]; }
    public void setInt(int value, int slot) { m_ints[slot] = value; }

    // --- tree

    public void addChild(QsmaSqlEntity child) {
        if (child != null) {
            m_children.addElement(child);
            // Only the parent link is set; a child that already belongs to another node stays in
            // that node's list too.
            child.m_parent = this;
        }
    }

    public void deleteChild(QsmaSqlEntity child) {
        // The parent link is cleared only when the child was actually in this node's list.
        if (child != null && m_children.removeElement(child))
            child.m_parent = null;
    }

    public QsmaSqlEntity getChild(int index) { return (QsmaSqlEntity) m_children.elementAt(index); }
    public int getChildCount() { return m_children.size(); }
    public Vector getChildren() { return m_children; }
    public QsmaSqlEntity getParentEntity() { return m_parent; }

    public void purgeChildren() {
        // The removed children keep their parent links.
        m_children.removeAllElements();
    }

    /** The nearest enclosing node of the given SQL type, or null. */
    public QsmaSqlEntity getParentItem(int sql_type) {
        // The search starts at the parent, so a node never finds itself, and the nearest match
        // wins.
        for (QsmaSqlEntity e = m_parent; e != null; e = e.m_parent)
            if (e.m_sql_type == sql_type)
                return e;
        return null;
    }

    /** Only the top of a tree lists its expressions. */
    public QsmaSqlEntity getExpression(int index) {
        return null;
    }

    void setup(QsmaSql sql) {
        m_sql = sql;
        // setup reaches only the children present now; nodes added later need setup of their own.
        for (int i = 0; i < getChildCount(); i++)
            getChild(i).setup(sql);
    }

    QsmaSql getSql() { return m_sql; }

    // --- validation

    /** Registers a parameter of the statement; only the top of a tree keeps them. */
    public void addParameter(QsmaSqlEntity parameter) {
    }

    /**
     * Files a column under its table by the clause it is used in (WHERE, START WITH, CONNECT BY,
     * GROUP BY, ORDER BY, the select list).
     */
    void setValidationEntry(QsmaSqlEntity table, QsmaSqlEntity column) {
        QsmaSqlTableRef t = (QsmaSqlTableRef) table;
        QsmaSqlColumnRef c = (QsmaSqlColumnRef) column;
        // The first matching clause wins, checked from WHERE (type 9), then START WITH (13) and
        // CONNECT BY (12). A column anywhere inside a WHERE, even in a subquery's select list, is
        // therefore filed as a WHERE column. A column in none of these clauses, such as a SET
        // target, is not filed at all.
        if (c.getParentItem(9) != null)
            t.addWhereColumn(c);
        else if (c.getParentItem(13) != null)
            t.addStartWithColumn(c);
        else if (c.getParentItem(12) != null)
            t.addConnectByColumn(c);
        else if (c.getParentItem(QsmaSqlParser.CLAUSE_GROUP_BY) != null)
            t.addGroupByColumn(c);
        else if (c.getParentItem(QsmaSqlParser.CLAUSE_ORDER_BY) != null)
            t.addOrderByColumn(c);
        else if (c.getParentItem(QsmaSqlParser.CLAUSE_SELECT) != null)
            t.addSelectColumn(c);
    }

    QsmaSqlValidation getValidation() { return m_sql.getValidationClass(); }

    QsmaSqlTopEntity getTop() {
        QsmaSqlEntity e = this;
        while (e.m_parent != null)
            e = e.m_parent;
        // Null when the root is not a QsmaSqlTopEntity, for example a subtree detached by
        // deleteChild.
        return e instanceof QsmaSqlTopEntity ? (QsmaSqlTopEntity) e : null;
    }

    void validate() throws Exception {
        for (int i = 0; i < getChildCount(); i++)
            getChild(i).validate();
    }

    void optimize() throws QsmaException {
    }

    // --- formatting, into the QsmaSql's buffer

    /** Children one after the other, separated by blanks. */
    void formatEntity() {
        for (int i = 0; i < getChildCount(); i++) {
            // The spacing call goes only between children, never before the first one, and QsmaSql
            // decides whether a blank is written.
            if (i > 0)
                m_sql.optionalBlank();
            getChild(i).formatEntity();
        }
    }

    public int getFlags() { return m_sql.getFlags(); }
    public int getLeftMargin() { return m_sql.getLeftMargin(); }
    public void setLeftMargin(int margin) { m_sql.setLeftMargin(margin); }
    public int getLineLength() { return m_sql.getLineLength(); }
    public void adjustMargin(int adjustment) { m_sql.adjustMargin(adjustment); }
    public void appendToken(String token) { m_sql.appendToken(token); }
    public void appendChar(char c) { m_sql.appendChar(c); }
    public void appendComma() { m_sql.appendComma(); }
    public void newLine(int margin_adjustment) { m_sql.newLine(margin_adjustment); }

    /** Keywords in upper case, or lower case with the lower-case keyword flag. */
    public void appendKeyword(String keyword) {
        // Any bit of FLAGS_LCASE_KEYWORDS that is set gives lower case; otherwise keywords are
        // always written in upper case.
        m_sql.appendToken((getFlags() & FLAGS_LCASE_KEYWORDS) > 0 ? keyword.toLowerCase() : keyword.toUpperCase());
    }

    /** A name as written by the formatting flags (case, quotes). */
    public String nameAttributes(String name) {
        return QsmaUtil.buildName(name, false, getFlags());
    }

    // --- debugging

    void dump(int indent) {
        // The name is shown only when it is non-empty and differs from the type name.
        dumpLine(m_type_name + (m_name.length() > 0 && ! m_name.equals(m_type_name) ? ": " + m_name : ""), indent);
        for (int i = 0; i < getChildCount(); i++)
            getChild(i).dump(indent + 2);
    }

    void dumpLine(String text, int indent) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < indent; i++)
            sb.append(' ');
        // Debug output goes to standard error, indented by the given number of spaces.
        System.err.println(sb.append(text).toString());
    }
}
