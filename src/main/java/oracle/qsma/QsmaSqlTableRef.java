/*
 * Holds one table reference: owner, link, alias and actual owner sit in string slots 0 to 3, the
 * table name is the entity name, and a subquery, when present, is child 0. The per-clause column
 * vectors are filled through the add methods and read through the getters. validate empties them
 * first, so each pass starts fresh. validate, formatEntity and dump all take the subquery path
 * when a child exists. matches decides whether a column qualifier refers to this table.
 */
package oracle.qsma;

import java.util.Vector;

/**
 * A table named in a statement ([owner.]name[@link] [alias]), or a subquery in the FROM list,
 * and the columns of it that the statement uses, by clause. Indexes are the lists of columns
 * found usable together in the predicates (see QsmaSqlTopEntity.buildCandidateIndexes).
 */
public class QsmaSqlTableRef extends QsmaSqlEntity
{
    /**
     * Static, so every table reference shares it. It must be set before formatting with
     * FLAGS_HTML_TABLE_REF, or the links point at an empty file name.
     */
    private static String m_html_filename = "";

    private Vector m_select = new Vector();
    private Vector m_insert = new Vector();
    private Vector m_where = new Vector();
    private Vector m_group_by = new Vector();
    private Vector m_order_by = new Vector();
    private Vector m_start_with = new Vector();
    private Vector m_connect_by = new Vector();
    private Vector m_hints = new Vector();
    /**
     * getIndexes hands out this vector itself, so entries are added through it. validate does not
     * empty it.
     */
    private Vector m_indexes = new Vector();

    public QsmaSqlTableRef() {
        super(5, 0, 0, 0, 0, 0, 0, 4, 1, 0);
        setTypeName("Table Reference");
    }

    /** The report file that HTML-formatted table names link to. */
    public static void setHtmlFilename(String filename) {
        m_html_filename = filename;
    }

    public String getOwnerName() { return getStr(0); }
    public void setOwnerName(String owner) { setStr(owner, 0); }
    public String getLinkName() { return getStr(1); }
    public void setLinkName(String link) { setStr(link, 1); }
    public String getAlias() { return getStr(2); }
    public void setAlias(String alias) { setStr(alias, 2); }
    public String getActualOwnerName() { return getStr(3); }
    public void setActualOwnerName(String owner) { setStr(owner, 3); }

    /** A subquery in the FROM list. */
    public QsmaSqlEntity getSubquery() { return getChildCount() > 0 ? getChild(0) : null; }

    public void addSelectColumn(QsmaSqlColumnRef column) { m_select.addElement(column); }
    public void addInsertColumn(QsmaSqlColumnRef column) { m_insert.addElement(column); }
    void addWhereColumn(QsmaSqlColumnRef column) { m_where.addElement(column); }
    void addGroupByColumn(QsmaSqlColumnRef column) { m_group_by.addElement(column); }
    void addOrderByColumn(QsmaSqlColumnRef column) { m_order_by.addElement(column); }
    void addStartWithColumn(QsmaSqlColumnRef column) { m_start_with.addElement(column); }
    void addConnectByColumn(QsmaSqlColumnRef column) { m_connect_by.addElement(column); }

    public int getSelectColumnCount() { return m_select.size(); }
    public QsmaSqlColumnRef getSelectColumn(int i) { return (QsmaSqlColumnRef) m_select.elementAt(i); }
    public int getWhereColumnCount() { return m_where.size(); }
    public QsmaSqlColumnRef getWhereColumn(int i) { return (QsmaSqlColumnRef) m_where.elementAt(i); }
    /**
     * Returns the live vector, not a copy, so changes through it change this table's list.
     */
    public Vector getWhereColumns() { return m_where; }
    public int getGroupByColumnCount() { return m_group_by.size(); }
    public QsmaSqlColumnRef getGroupByColumn(int i) { return (QsmaSqlColumnRef) m_group_by.elementAt(i); }
    public int getOrderByColumnCount() { return m_order_by.size(); }
    public QsmaSqlColumnRef getOrderByColumn(int i) { return (QsmaSqlColumnRef) m_order_by.elementAt(i); }
    public Vector getStartWithColumns() { return m_start_with; }
    public Vector getConnectByColumns() { return m_connect_by; }
    public int getHintCount() { return m_hints.size(); }
    public QsmaSqlEntity getHint(int i) { return (QsmaSqlEntity) m_hints.elementAt(i); }
    public Vector getIndexes() { return m_indexes; }

    /** Whether the name or alias in a column's qualifier means this table. */
    boolean matches(String qualifier) {
        if (getAlias().length() > 0)
            return getAlias().equalsIgnoreCase(qualifier);
        return getName().equalsIgnoreCase(qualifier)
            || (getOwnerName() + "." + getName()).equalsIgnoreCase(qualifier);
    }

    void validate() throws Exception {
        // Emptied so that a repeated validate does not keep columns from an earlier pass.
        m_select.removeAllElements();
        m_insert.removeAllElements();
        m_where.removeAllElements();
        m_group_by.removeAllElements();
        m_order_by.removeAllElements();
        m_start_with.removeAllElements();
        m_connect_by.removeAllElements();
        // A subquery validates its own tree and returns early, so it gets no default owner and is
        // counted neither valid nor invalid.
        if (getSubquery() != null) {
            getSubquery().validate();
            return;
        }
        QsmaSqlValidation validation = getValidation();
        // The default owner is written into the owner slot. Later formatting, matches and the HTML
        // anchor all see it.
        if (getOwnerName().length() == 0 && validation.getDefaultOwnerName() != null)
            setOwnerName(validation.getDefaultOwnerName());
        // Every plain table adds exactly one to either the valid or the invalid count.
        if (validation.validateTable(this))
            validation.incrementValid();
        else
            validation.incrementInvalid();
    }

    void formatEntity() {
        if (getSubquery() != null) {
            appendChar('(');
            adjustMargin(1);
            getSubquery().formatEntity();
            adjustMargin(-1);
            appendChar(')');
        }
        else {
            String name = QsmaUtil.buildName(getOwnerName(), getName(), false, getFlags());
            // The link is appended after '@' outside the owner/name building, so "orders" with
            // link "remote" becomes "orders@remote".
            if (getLinkName().length() > 0)
                name = name + "@" + getLinkName();
            // The anchor target uses the stored owner and name, while the visible text keeps the
            // built name with its link. Owner SALES and name ORDERS give the target
            // "report.html#SALES.ORDERS" when the file name is "report.html".
            if ((getFlags() & FLAGS_HTML_TABLE_REF) > 0)
                name = "<a href=\"" + m_html_filename + "#" + getOwnerName() + "." + getName() + "\">" + name + "</a>";
            appendToken(name);
        }
        // The alias follows both plain tables and parenthesised subqueries.
        if (getAlias().length() > 0)
            appendToken(" " + nameAttributes(getAlias()));
    }

    void dump(int indent) {
        // The owner is printed even when it is empty, giving a leading dot.
        dumpLine("Table: " + getOwnerName() + "." + getName() + (getAlias().length() > 0 ? " " + getAlias() : ""), indent);
        if (getSubquery() != null)
            getSubquery().dump(indent + 2);
    }
}
