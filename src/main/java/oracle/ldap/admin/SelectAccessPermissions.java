/*
 * Edits an access-rights string as a table with one row per permission and three radio-button
 * columns (can, cannot, unspecified), each row held by a SelectAccessPermission child. init
 * registers a property per cell, creates the children and parses the starting permission string to
 * mark them. getProp and setProp then map a cell's property number to a row and a column. toString
 * writes the children back as a bracketed, comma-separated list, and saveChanges checks that at
 * least one row is set before passing that string to the structural access item, when one was
 * given.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public
class SelectAccessPermissions extends AdminList {

    static final int PR_PERMISSION    = 1585152;

    /**
     * Column labels shared by every instance; they are filled once, by the first init call.
     */
    static String[]	cols;
    String[]		rows;
    /**
     * Permission words in groups of GAP; initMatrix also takes the row children's names from the
     * start of this array.
     */
    String[]		parseWords;
    int			GAP; // Number of words in each group of parseWords.

    String	m_orgPermission;
    boolean	debug;

    /**
     * Receives the rebuilt rights string in saveChanges; only the StructAccessItem constructor
     * sets it.
     */
    StructAccessItem	m_aci;

    public
    SelectAccessPermissions() {
    }

    public 
    SelectAccessPermissions(StructAccessItem aci, String perm, String[] perms, int gap) {
	m_aci = aci;
	init(perm, perms, gap);
    }

    public
    SelectAccessPermissions(AccessItem parent, String perm, String[] perms , int gap) {
	super(parent);
	init(perm, perms, gap);
    }

    public void registerMessages() {
	super.registerMessages();
    }

    public
    Object getProp(int whichOne)
    throws PropertyException {
	int	index;
	switch (whichOne) {
	case 1114113:
	case 2032706:
		    return LDAPLang.getStrAccessRightPlbl();

	case PR_PERMISSION:
		    return m_orgPermission;
	case 270074403:
		    return cols;
	case 2162725:
		    return new Integer(128);
	case 270074404:
		    return rows;
	case 2687386:
		    return new Integer(2097152);
	case 1049873:
		    return RootList.getEMHelpBaseFileName();
	case 1049370:
		    return RootList.getHelpBaseFileName();
	case 1048745:
		    return "structural_access_rights";
	case 3080204:
		    return new Integer(8192);
	}

	// Radio button cells of the permission table
	index = AdminProp.getPropNumber(whichOne) - 12288;
	
	// index/3 picks the row and index%3 the column, so index 7 reads row 2's cannot flag; the
	// unspecified column is derived, true only when neither flag is set.
	if (0 <= index && index <= rows.length*3) {
	    SelectAccessPermission p =
                    (SelectAccessPermission)m_children.elementAt(index/3);
	    switch (index % 3) {
	    case 0: return p.m_can;
	    case 1: return p.m_cannot;
	    case 2: return (p.m_can || p.m_cannot)?Boolean.FALSE:Boolean.TRUE;
	    }
	}
	return super.getProp(whichOne);
    }

    public
    void setProp(int whichOne, Object pVal)
    throws PropertyException {
        int index = AdminProp.getPropNumber(whichOne) - 12288;
	if (0 <= index && index <= rows.length*3) {
	    SelectAccessPermission p =
		   (SelectAccessPermission)m_children.elementAt(index/3);
	    switch (index % 3) {
	    case 0:
		p.m_can = (Boolean)pVal;
		return;
	    case 1:
		p.m_cannot = (Boolean)pVal;
		return;
	    case 2:
		// Choosing unspecified clears both flags; a false value leaves the row unchanged.
		if ((Boolean)pVal) {
		    p.m_can = p.m_cannot = Boolean.FALSE;
		}
		return;
	    }
	} // if
	super.setProp(whichOne, pVal);
    }

    public
    void init (String perm, String[] perms, int gap) {
	if (cols == null) {
	    cols = new String[3];
	    cols[0] = LDAPLang.getStrCanPlbl();
	    cols[1] = LDAPLang.getStrCannotPlbl();
	    cols[2] = LDAPLang.getStrUnspecified();
	}
	m_orgPermission = perm;

	// rows.length is read below, so the array getRows returns must not be null.
	rows = getRows();

	// Each row gets three consecutive property numbers, labelled with the row name and a column
	// label.
	for (int i = 0; i < rows.length; i++) {
	    registerProp(8400896 + i*3
			, rows[i]+" "+cols[0]
			, ""
			);
	    registerProp(8400896 + i*3 + 1
			, rows[i]+" "+cols[1]
			, ""
			);
	    registerProp(8400896 + i*3 + 2
			, rows[i]+" "+cols[2]
			, ""
			);
	}

	parseWords = perms;
	GAP = gap;

	// Runs only after parseWords and GAP are stored, since initMatrix and parse read them.
	init(); // call my own init()
    }

    void init() {
	debug = Root.debugAccessItemEntry;
	if (debug) setDebug(true);
	initMatrix();
	parse(m_orgPermission, false);
    }

    public
    void initMatrix() {
	// Creates one child per row in row order, named by the matching entry of parseWords, so child
	// j stands for row j.
	for (int i = 0; i < rows.length; i++)
	    addChild(new SelectAccessPermission(parseWords[i]));
    }

    /*
     *    parseWords is laid out in groups of GAP words. A word of the
     *    first group marks its row as "can", a word of any later group
     *    marks the same row as "cannot".
     */
    void markMatrix(String word) {
	int	j;

	for (int i = 0; i < parseWords.length; i++) {
	    // The word "none" matches every entry that starts with "no", so it marks all such entries.
	    if (word.equalsIgnoreCase(parseWords[i])||
		(parseWords[i].startsWith("no") &&
		 word.equalsIgnoreCase("none"))) {
		try {
		    // Reduces i to its position inside its group: with GAP 4, i=5 gives j=1, and since 5
		    // is not below GAP, row 1 is marked cannot.
		    if (i < GAP)
			j = i;
		    else if (i >= GAP && i < 2*GAP)
			j = i - GAP;
		    else
			j = i - GAP - GAP;

		    SelectAccessPermission child =
			(SelectAccessPermission)nthChild(j);

		    child.setProp(8400897, new Boolean(i<GAP));
		    child.setProp(8400898, new Boolean(i<GAP?false:true));
		} catch (PropertyException e) {
		    unexpectedException(e);
		}
	    } // if
	} // for
    }

    public
    void parse(String permission, boolean nocheck) {
	if (debug) debugMessageLn("permission = "+permission+" test="+nocheck);
	// With nocheck true the string is only tokenized and logged; markMatrix is never called.
	if (permission == null) return;
	int i = 0;
	int len = permission.length();
	int k = 0;
	boolean inWord = false;

	// First we check whether the permission starts with open bracket
	if (permission.startsWith("(")) {
	    if (debug) debugMessageLn("permission starts with open bracket.");
	    i++;
	    k = i;  // new offset
	} else {
	    if (debug) debugMessageLn("permission NOT starts with open bracket.");
	} // if

	for (; i < len; i++) {
	    char ch = permission.charAt(i);
	    // A closing bracket ends parsing; any text after it is ignored.
	    if (ch == ')') {
		if (debug) debugMessageLn("permission ends with ending bracket");
		if (inWord) {
		    String word = permission.substring(k, i);
		    if (debug) debugMessageLn("Word = "+word);
		    if (!nocheck) markMatrix(word);
		}
		return;
	    }
	    if (ch == ' ' || ch == '\t' || ch == ',') {
		if (inWord) {
		    String word = permission.substring(k, i);
		    // A lone "no" is joined with the following word, so markMatrix receives "no write" as
		    // one word, blanks included.
		    if (word.equalsIgnoreCase("no")) {

			// Find the first character that is not blank
			for (; i < len; i++) {
			    ch = permission.charAt(i);
			    if (ch != ' ' && ch != '\t')
				break;
			}

			// i now points to a non-blank character;
			// find the end of the following word
			for (; i < len; i++) {
			    ch = permission.charAt(i);
			    if (ch == ' ' || ch == '\t' ||
				ch == ',' || ch == ')')
				break;
			}
			word = permission.substring(k, i);
		    }
		    if (debug) debugMessageLn("Word = "+word);
		    if (!nocheck) markMatrix(word);
	    	    inWord = false;
		} // if (inWord)
	    } else {
		if (!inWord) {
		    k = i;
		    inWord = true;
		}
	    } // if
	} // for
	if (debug) debugMessageLn("permission NOT ends with ending bracket");
	// A string without a closing bracket still yields its last word here.
	if (inWord) {
	    String word = permission.substring(k, i);
	    if (debug) debugMessageLn("Word = "+word);
	    if (!nocheck) markMatrix(word);
	}
    }

    public
    String toString() {
	if (debug) debugMessageLn("SelectAccessPermissions::toString() starts...");
	int	nChild = countChildren();
	int	c = 0;

	StringBuffer permStr = new StringBuffer();

	permStr.append("(");
	for (int i = 0; i < nChild; i++) {
	    try {
		SelectAccessPermission child = (SelectAccessPermission)this.nthChild(i);
		boolean can = ((Boolean)child.getProp(8400897)).booleanValue();
		boolean cannot = ((Boolean)child.getProp(8400898)).booleanValue();
		// c counts rows marked cannot; it decides the (none) case below.
		if (cannot) c++;
		if (can || cannot) {
		    String action = (String)child.getProp(1519616);
		    String action1 = can ? action : "no" + action;
		    // No comma follows the opening bracket, so a can on read and a cannot on write give
		    // (read,nowrite); rows with neither flag are left out.
		    String action2 = (permStr.charAt(permStr.length()-1)=='(') ? action1 : ","+action1;
		    if (debug) debugMessageLn("action = "+action+" action1= "+action1+" action2="+action2);
		    permStr.append(action2);
		}
	    } catch (PropertyException e) {
		unexpectedException(e);
	    }
	}

	// When every row is cannot, or there are no children, the whole list collapses to (none).
	if (c == nChild) {
	    permStr.setLength(0);
	    permStr.append("(none)");
	} else {
	    permStr.append(")");
	}

	if (debug) debugMessageLn("permStr = "+permStr);
	return permStr.toString();
    } // toString()

    public
    void saveChanges(int flags)
    throws SaveChangeException {
	// Stops at the first row with a flag; reaching the last row without one throws. With no rows
	// nothing is checked.
	for (int i = 0; i < rows.length; i++) {
	    SelectAccessPermission p =
				(SelectAccessPermission)m_children.elementAt(i);
	    if (p.m_can || p.m_cannot) break;
	    if (i+1 == rows.length) {
		throw new SaveChangeException(LDAPLang.getStrMustSpecifyOne());
	    }
	}
	// Without a structural item, saving only validates.
	if (m_aci != null) {
	    m_aci.setAccessRights(toString());
	}
    }

    public
    String[]	getRows() { return null; }
}
