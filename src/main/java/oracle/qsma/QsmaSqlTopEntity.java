/*
 * Root node of a parsed SQL statement tree: it keeps the statement's expression and parameter
 * entities in two Vectors and builds candidate index lists for each table reference.
 * buildCandidateIndexes goes through every registered expression. For each table reference in an
 * expression's table list, it rebuilds that reference's index lists by calling walkPredicate on
 * the WHERE, START WITH and CONNECT BY nodes. walkPredicate tags qualifying columns with analysis
 * values and uses isJoin and checkJoinRef to set each column's join flag. Expressions must be
 * registered through setExpressionEntry before buildCandidateIndexes runs, and validate empties
 * that list first.
 */
package oracle.qsma;

import java.util.Vector;

public class QsmaSqlTopEntity extends QsmaSqlEntity
{
    /**
     * Filled by setExpressionEntry; buildCandidateIndexes casts every entry to QsmaSqlExpression,
     * so only such entities may be added.
     */
    private Vector m_expressions;
    /**
     * Parameter entities in the order addParameter received them; duplicates are kept.
     */
    private Vector m_parameters;
    
    // Methods.
    void buildCandidateIndexes() throws QsmaException
    {
        // Each clause found for a table reference adds one fresh list to that reference's indexes
        // before walkPredicate fills it. walkPredicate may add further lists of its own, so one
        // table can end with several lists.
        QsmaSqlExpression expressionEntity;
        Vector expressions;
        Vector indexes;
        Vector predicate;
        QsmaSqlTableList tableListEntity;
        QsmaSqlTableRef tableRefEntity;
        Vector tableRefEntityList;
        int i, j;
        int x, y;
        
        // Get expressions.
        expressions = getExpressions();
        x = expressions.size();
        
        for (i = 0; i < x; i++) {
            expressionEntity = (QsmaSqlExpression)expressions.elementAt(i);
            
            // Check table list.
            if ((tableListEntity = 
                (QsmaSqlTableList)expressionEntity.getTableList()) != null) {
                // Check each table reference.
                tableRefEntityList = tableListEntity.getChildren();
                y = tableRefEntityList.size();
                
                for (j = 0; j < y; j++) {
                    tableRefEntity = (QsmaSqlTableRef)tableRefEntityList.
                        elementAt(j);
                    
                    // Clear existing indexes.
                    indexes = tableRefEntity.getIndexes();
                    // Existing lists are emptied, not removed. Any that are still empty after the
                    // clause walks below are dropped by the final loop.
                    for (int k = 0, l = indexes.size(); k < l; k++) {
                        predicate = (Vector)indexes.elementAt(k);
                        predicate.removeAllElements();
                    }
                    
                    // Look for any predicates in the WHERE clause that
                    // reference the column.
                    if (tableRefEntity.getWhereColumns().size() > 0) {
                        // Only the first WHERE column is used to locate the clause: its nearest
                        // ancestor of item kind 9 is cast to QsmaSqlWhere. The walk from that node
                        // then visits the whole clause, keeping only this table's columns.
                        QsmaSqlColumnRef clmn = (QsmaSqlColumnRef)tableRefEntity.
                            getWhereColumns().elementAt(0);
                        QsmaSqlWhere whereEntity = (QsmaSqlWhere)clmn.
                            getParentItem(9);
                        Vector tmpindex = new Vector();
                        
                        // Registered before the walk fills it, so it comes before any list that
                        // walkPredicate adds through getIndexes() for operator 10.
                        tableRefEntity.getIndexes().addElement(tmpindex);
                        walkPredicate(whereEntity, tableRefEntity, tmpindex);
                    }
                    
                    // Look for any predicates in START WITH clause 
                    // that reference the column.
                    if (tableRefEntity.getStartWithColumns().size() > 0) {
                        // START WITH is handled like WHERE, reaching the clause through ancestor
                        // kind 13 (CONNECT BY below uses kind 12). Each clause gets its own list,
                        // so conditions from different clauses are never merged.
                        QsmaSqlColumnRef temp = (QsmaSqlColumnRef)tableRefEntity.
                            getStartWithColumns().elementAt(0);
                        QsmaSqlStartWith startWithEntity = (QsmaSqlStartWith)temp.
                            getParentItem(13);
                        Vector tmpindex = new Vector();
                        
                        tableRefEntity.getIndexes().addElement(tmpindex);
                        
                        walkPredicate(startWithEntity, tableRefEntity, tmpindex);
                    }
                    
                    // Look for any predicates in CONNECT BY clause 
                    // that reference the column.
                    if (tableRefEntity.getConnectByColumns().size() > 0) {
                        QsmaSqlColumnRef temp = (QsmaSqlColumnRef)tableRefEntity.
                            getConnectByColumns().elementAt(0);
                        QsmaSqlConnectBy connectbyEntity = (QsmaSqlConnectBy)temp.
                            getParentItem(12);
                        Vector tmpindex = new Vector();                    
                        tableRefEntity.getIndexes().addElement(tmpindex);
                        
                        walkPredicate(connectbyEntity, tableRefEntity, tmpindex);
                    }
                    
                    // Delete empty indexes.
                    for (int a = 0, b = indexes.size(); a < b; a++) {
                        predicate = (Vector)indexes.elementAt(a);
                        if (predicate.size() == 0) {
                            indexes.removeElementAt(a--);
                            b--;
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Passes 1 to the superclass constructor and uses "Top" as both name and type name; both lists
     * start empty.
     */
    public QsmaSqlTopEntity()
    {
        super(1);
        setName("Top");
        setTypeName(getName());
        m_expressions = new Vector();
        m_parameters = new Vector();
    }
    
    public void addParameter(QsmaSqlEntity param)
    {
        m_parameters.addElement(param);
    }
    
    /**
     * Searches the children of entity depth first and returns true at the first column reference
     * (type 3) found. Children of type 4, 25 or 27, and relational operators with codes 15 to 18,
     * end their branch without a match. A relational operator with code 19 counts as a match at
     * once. An entity with no children gives false.
     */
    boolean checkJoinRef(QsmaSqlEntity entity)
    {
        QsmaSqlEntity child;
        int i, x;
        int sql;
        int operator;
        boolean join;

        // Check each child.
        x = entity.getChildCount();
        for (i = 0; i < x; i++) {
            child = entity.getChild(i);
            sql = child.getSqlType();
            
            switch (sql) {
            case 3:
                join = true;
                break;
            case 4:
            case 25:
            case 27:
                join = false;
                break;
            case 8:
                operator = ((QsmaSqlRelOperator)child).getOperator();
                
                switch (operator) {
                case 15:
                case 16:
                case 17:
                case 18:
                    join = false;
                    break;
                case 19:
                    join = true;
                    break;
                default:
                    join = checkJoinRef(child);
                }
                break;
            default:
                join = checkJoinRef(child);
            }
            
            if (join) {
                return true;
            }
        }
        
        return false;
    }
    
    public QsmaSqlEntity getExpression(int index)
    {
        return (QsmaSqlEntity)m_expressions.elementAt(index);
    }
    
    public int getExpressionCount()
    {
        return m_expressions.size();
    }
    
    /**
     * Returns the internal Vector itself, so changes made through it alter this entity's list.
     */
    public Vector getExpressions()
    {
        return m_expressions;
    }
    
    public QsmaSqlEntity getParameter(int index)
    {
        return (QsmaSqlEntity)m_parameters.elementAt(index);
    }
    
    public int getParameterCount()
    {
        return m_parameters.size();
    }
    
    public Vector getParameters()
    {
        return m_parameters;
    }
    
    /**
     * Counts the children of the column's nearest ancestor of kind 8 that are, or contain per
     * checkJoinRef, a column reference, and reports a join when at least two do. Children [type 3,
     * type 3] give joins = 2 and true, while [type 3, type 4] give 1 and false. A column with no
     * such ancestor gives false.
     */
    boolean isJoin(QsmaSqlEntity columnRef)
    {
        int i, x;
        int joins;
        int sql;
        QsmaSqlEntity relop;
        QsmaSqlEntity child;
        boolean join;

        // Check if column reference is used in a join predicate, e.g.,
        // Table1.Col1 = Table2.Col3. Must go walking because the relational
        // expression being evaluated may not be the immediate parent of the
        // column reference, it could just be an ancestor.
        joins = 0;
        relop = (QsmaSqlRelOperator)columnRef.getParentItem(8);
        
        if (relop == null) {
            return false;
        }
        
        // Check each child.
        x = relop.getChildCount();
        for (i = 0; i < x; i++) {
            child = relop.getChild(i);
            sql = child.getSqlType();
            
            switch (sql) {
            case 3:
                joins++;
                break;
            case 4:
            case 25:
            case 27:
                break;
            default:
                join = checkJoinRef(child);
                
                if (join) {
                    joins++;
                }
            }
        }
        
        return joins > 1 ? true : false;
    }
    
    public void purgeChildren()
    {
        m_expressions.removeAllElements();
        m_parameters.removeAllElements();
        super.purgeChildren();
    }
    
    void setExpressionEntry(QsmaSqlEntity expression)
    {
        m_expressions.addElement(expression);
    }
    
    /**
     * Emptied before super.validate() so expressions from an earlier run do not remain.
     */
    void validate() throws Exception
    {
        m_expressions.removeAllElements();
        super.validate();
    }
    
    /**
     * Adds to index each column reference (type 3) under parent that belongs to tableRef, after
     * setting its analysis values. Operator code 9 and unlisted codes walk all children into the
     * same list, code 10 splits the list, and codes 15 to 18 stop the walk below them.
     */
    void walkPredicate(
        QsmaSqlEntity parent,
        QsmaSqlTableRef tableRef, 
        Vector index)
    {
        QsmaSqlRelOperator relationalEntity;
        int i, x;
        QsmaSqlEntity relOp;
        QsmaSqlEntity sqlEntity;
        
        switch (parent.getSqlType()) {
        case 3:
            // Reference the column.
            QsmaSqlColumnRef columnRef = (QsmaSqlColumnRef)parent;
            
            // Identity comparison: only columns whose parent table is this exact object are
            // analysed. Other tables' columns, built-ins and temps are skipped and not added.
            if (columnRef.getParentTable() != tableRef) {
                break;
            }
            
            // Exclude calls to built-in procedures or functions.
            if (columnRef.isBuiltin() || columnRef.isTemp()) {
                break;
            }
            
            // Get parent to check for function calls on the column.
            sqlEntity = columnRef.getParentEntity();
            
            // A direct operand of a relational operator takes that operator's code. Otherwise the
            // nearest relational ancestor supplies the code and the function flag is set; with no
            // such ancestor, the operator keeps its earlier value.
            if (sqlEntity.getSqlType() == 8) {
                columnRef.setAnalysisOperator(((QsmaSqlRelOperator)sqlEntity).getOperator());
            } else {
                // Determine the search condition operator that contains the 
                // column.
                relOp = (QsmaSqlRelOperator)columnRef.getParentItem(8);
                
                if (relOp != null) {
                    columnRef.setAnalysisOperator(((QsmaSqlRelOperator)relOp).getOperator());
                }
                
                columnRef.setAnalysisFunction(true);
            }
            
            columnRef.setAnalysisJoin(isJoin(parent));
            
            // Codes 1 and 12 set direct and action to 1. Codes 3 to 6 and 13 set action 2 with
            // range 1. Codes 2 and 11 set action -1, and any other code sets action 0.
            switch (columnRef.getAnalysisOperator()) {
            case 1:
            case 12:
                columnRef.setAnalysisDirect(1);
                columnRef.setAnalysisAction(1);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 13:
                columnRef.setAnalysisAction(2);
                columnRef.setAnalysisRange(1);
                break;
            case 2:
            case 11:
                columnRef.setAnalysisAction(-1);
                break;
            default:
                columnRef.setAnalysisAction(0);
            }
            
            index.addElement(parent);
            break;
        case 8:
            relationalEntity = (QsmaSqlRelOperator)parent;
            
            switch (relationalEntity.getOperator()) {
            case 9:
                x = relationalEntity.getChildCount();
                
                for (i = 0; i < x; i++) {
                    walkPredicate(relationalEntity.getChild(i), tableRef, index);
                }
                break;
            case 10:
                // Set aside the conditions gathered so far.
                int count = index.size();
                Vector newVec = new Vector();
                
                for (i = 0; i < count; i++) {
                    newVec.addElement(index.elementAt(i));
                }
                
                // The copy becomes a separate index list on the table reference. With index
                // holding [c1], operand 0 extends index to [c1, a...] while operand 1 fills the
                // copy as [c1, b...]. Only children 0 and 1 are walked.
                tableRef.getIndexes().addElement(newVec);
                
                walkPredicate(parent.getChild(0), tableRef, index);
                walkPredicate(parent.getChild(1), tableRef, newVec);
                break;
            case 15:
            case 16:
            case 17:
            case 18:
                break;
            default:
                x = parent.getChildCount();
                
                for (i = 0; i < x; i++) {
                    walkPredicate(parent.getChild(i), tableRef, index);
                }
                break;
            }
            break;
        default:
            x = parent.getChildCount();
            
            for (i = 0; i < x; i++) {
                walkPredicate(parent.getChild(i), tableRef, index);
            } 
            break;
        }
    }
}
