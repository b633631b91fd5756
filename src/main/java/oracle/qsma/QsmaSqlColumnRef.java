/*
 * A column reference node in the parse tree. validate first records whether the name is a
 * select-list alias, then, unless the name is an alias or a built-in, searches the enclosing
 * expressions for the owning table. It then asks the nearest enclosing node of type 0x21, or the
 * column itself, to file the column under that table by clause. The integer slots hold the column
 * id, the validation entry type and the values set by index analysis; the boolean slots hold the
 * outer-join mark, the alias flag and the function flag. formatEntity rebuilds the text with the
 * naming flags applied.
 */
package oracle.qsma;

/**
 * A column named in a statement ([qualifier.]name, with (+) for an outer join). Validation finds
 * its table in the enclosing expressions and files it under the clause it is used in; index
 * analysis then notes how a predicate uses it.
 */
public class QsmaSqlColumnRef extends QsmaSqlEntity
{
    /**
     * These names are matched without regard to case, and only when the reference is unqualified;
     * such columns get no table.
     */
    private static final String[] BUILTINS = {"ROWNUM", "ROWID", "LEVEL", "SYSDATE", "SYSTIMESTAMP", "USER", "UID",
                                              "CURRENT_DATE", "NULL"};

    private QsmaSqlTableRef m_table;

    public QsmaSqlColumnRef(String qualifier, String name) {
        // Type 3 with eight integer slots, one string slot (the qualifier) and three boolean
        // slots, read from the counts in the 4th, 8th and 9th places.
        super(3, 0, 0, 8, 0, 0, 0, 1, 3, 0);
        setTypeName("Column Reference");
        setStr(qualifier, 0);
        setName(name);
    }

    public String getQualifier() { return getStr(0); }
    public boolean getOuterJoin() { return getBool(0); }
    public void setOuterJoin(boolean outer) { setBool(outer, 0); }
    public QsmaSqlTableRef getParentTable() { return m_table; }

    public boolean isBuiltin() {
        // A qualified name is never a built-in, so t.SYSDATE is treated as an ordinary column.
        if (getQualifier().length() > 0)
            return false;
        for (int i = 0; i < BUILTINS.length; i++)
            if (BUILTINS[i].equalsIgnoreCase(getName()))
                return true;
        return false;
    }

    /** A select-list alias used as a column. */
    public boolean isTemp() { return getBool(1); }

    public void setColumnId(int id) { setInt(id, 0); }
    public int getColumnId() { return getInt(0); }
    public void setValidationEntryType(int type) { setInt(type, 1); }
    public int getValidationEntryType() { return getInt(1); }
    public void setAnalysisOperator(int operator) { setInt(operator, 2); }
    public int getAnalysisOperator() { return getInt(2); }
    public void setAnalysisDirect(int direct) { setInt(direct, 3); }
    public int getAnalysisDirect() { return getInt(3); }
    public void setAnalysisAction(int action) { setInt(action, 4); }
    public int getAnalysisAction() { return getInt(4); }
    public void setAnalysisRange(int range) { setInt(range, 5); }
    public int getAnalysisRange() { return getInt(5); }
    public void setAnalysisFunction(boolean function) { setBool(function, 2); }
    public boolean getAnalysisFunction() { return getBool(2); }
    public void setAnalysisJoin(boolean join) { setInt(join ? 1 : 0, 6); }
    public boolean getAnalysisJoin() { return getInt(6) != 0; }

    /**
     * The table of the column: the one its qualifier names, else the only table of the nearest
     * expression, else the first there whose columns the validation class accepts it in; the
     * enclosing expressions are searched outward.
     */
    private QsmaSqlTableRef findTable() throws Exception {
        // getParentItem(2) climbs to the enclosing QsmaSqlExpression nodes (which use type 2), so
        // a column in a subquery can resolve to a table of an outer query.
        for (QsmaSqlEntity e = getParentItem(2); e != null; e = e.getParentItem(2)) {
            QsmaSqlEntity list = ((QsmaSqlExpression) e).getTableList();
            if (list == null)
                continue;
            int n = list.getChildCount();
            for (int i = 0; i < n; i++) {
                QsmaSqlTableRef t = (QsmaSqlTableRef) list.getChild(i);
                // A qualified name takes the first table that matches its qualifier; an
                // unqualified one is taken at once only when the list has a single table. For
                // example, in FROM emp e, dept d, e.x matches emp, while a bare x falls through to
                // the second loop.
                if (getQualifier().length() > 0 ? t.matches(getQualifier()) : n == 1)
                    return t;
            }
            // The second pass skips tables with a subquery and asks the validation class about the
            // others. When neither pass finds a table, the search moves to the next enclosing
            // expression, and null means no expression had one.
            if (getQualifier().length() == 0)
                for (int i = 0; i < n; i++) {
                    QsmaSqlTableRef t = (QsmaSqlTableRef) list.getChild(i);
                    if (t.getSubquery() == null && getValidation().validateColumn(t, this))
                        return t;
                }
        }
        return null;
    }

    /** An unqualified name given to a select-list item of the nearest query. */
    private boolean isSelectAlias() {
        // Only the nearest expression's select list is checked, and only an item with two children
        // whose second is an alias token (type 28, as built by queryBlock) counts. For example, in
        // SELECT a+b total FROM t ORDER BY total, the last total is an alias.
        QsmaSqlEntity expression = getParentItem(2);
        if (getQualifier().length() > 0 || expression == null)
            return false;
        for (int i = 0; i < expression.getChildCount(); i++) {
            QsmaSqlEntity clause = expression.getChild(i);
            if (clause.getSqlType() == QsmaSqlParser.CLAUSE_SELECT)
                for (int j = 0; j < clause.getChildCount(); j++) {
                    QsmaSqlEntity item = clause.getChild(j);
                    if (item.getChildCount() == 2 && item.getChild(1).getSqlType() == 28
                        && item.getChild(1).getName().equalsIgnoreCase(getName()))
                        return true;
                }
        }
        return false;
    }

    void validate() throws Exception {
        // The alias flag is stored before the table search because isTemp reads it on the next
        // line.
        setBool(isSelectAlias(), 1);
        // A column left without a table keeps m_table null and is not filed.
        m_table = isBuiltin() || isTemp() ? null : findTable();
        if (m_table == null)
            return;
        // The nearest enclosing node of type 0x21 files the entry when there is one; otherwise the
        // column's own inherited setValidationEntry files it by clause.
        QsmaSqlEntity list = getParentItem(0x21);
        (list != null ? list : this).setValidationEntry(m_table, this);
    }

    void formatEntity() {
        // The qualifier and the name go through nameAttributes separately, so each part gets its
        // own case and quoting, and (+) is appended after both.
        String name = getQualifier().length() > 0 ? nameAttributes(getQualifier()) + "." + nameAttributes(getName())
                                                  : nameAttributes(getName());
        appendToken(getOuterJoin() ? name + "(+)" : name);
    }

    void dump(int indent) {
        dumpLine("Column: " + (getQualifier().length() > 0 ? getQualifier() + "." : "") + getName(), indent);
    }
}
