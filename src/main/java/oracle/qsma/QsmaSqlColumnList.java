/*
 * Writes a list of child entities as comma-separated SQL, optionally led by a keyword prefix and
 * wrapped either in one pair of parentheses or one pair per child. The prefix and opening
 * parenthesis widen the margin while the children format, and both are undone afterward. During
 * validation it routes column references to their table by entry type.
 */
package oracle.qsma;

public class QsmaSqlColumnList extends QsmaSqlEntity {
    public QsmaSqlColumnList() {
	super(0x21, 0, 0, 1, 0, 0, 0, 1, 3, 0);

	setName("Column List");
	setTypeName(getName());
    }

    void formatEntity() {
	int child_count = getChildCount();
		String prefix = getPrefix();
		int prefix_len = prefix.length();

		if (prefix_len > 0) {
			appendKeyword(prefix);
			adjustMargin(prefix_len);
		}

		// Outer parentheses need both flags clear; with a 6-character prefix the margin rises by 7
		// here and drops by 7 at the end.
		if (! getNoParens() && ! getSpecialParens()) {
    		appendChar('(');
    		adjustMargin(1);
		}

		for (int i = 0; i < child_count; i++) {
    		if (i > 0) {
                appendComma();

        		if (getNewLine())
        			newLine(0);
    		}

            if (getSpecialParens() && ! getNoParens())
                appendChar('(');

    		getChild(i).formatEntity();

            if (getSpecialParens() && ! getNoParens())
                appendChar(')');
		}

		if (! getNoParens() && ! getSpecialParens()) {
    		appendChar(')');
    		adjustMargin(-1);
		}

		adjustMargin(-prefix_len);
    }

    public int getEntryType() {
	return getInt(0);
    }

    public boolean getNewLine() {
	return getBool(2);
    }

    public boolean getNoParens() {
	return getBool(1);
    }

    public String getPrefix() {
	return getStr(0);
    }

    public boolean getSpecialParens() {
	return getBool(0);
    }

    public void setEntryType(int type) {
	setInt(type, 0);
    }

    public void setNewLine(boolean new_line) {
	setBool(new_line, 2);
    }

    public void setNoParens(boolean no_parens) {
	setBool(no_parens, 1);
    }

    public void setPrefix(String prefix) {
	setStr(prefix, 0);
    }

    public void setSpecialParens(boolean special_parens) {
	setBool(special_parens, 0);
    }

    void setValidationEntry(QsmaSqlEntity table, 
			    QsmaSqlEntity column) {
	// Type 16 records the column on the table as a select column and 18 as an insert column; any
	// other positive type only marks the column, and zero or below defers to the superclass.
	if (getEntryType() > 0) {
	    QsmaSqlTableRef t_ref = (QsmaSqlTableRef) table;
	    QsmaSqlColumnRef c_ref = (QsmaSqlColumnRef) column;

	    switch (getEntryType()) {
	    case 16: t_ref.addSelectColumn(c_ref); 
		break;
	    case 18: t_ref.addInsertColumn(c_ref);
		break;
	    }

	    c_ref.setValidationEntryType(getEntryType());
	}
	else
	    super.setValidationEntry(table, column);
    }

}
