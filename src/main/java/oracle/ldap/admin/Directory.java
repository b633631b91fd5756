/*
 * Builds and runs entry searches. The criteria come from the criteria property or, when that is
 * null, from parsing the LDAP filter text in m_filter with writeStringToCriteria and parseFilter.
 * transformCriteria replaces operation labels with numbers and checks each attribute against the
 * Root, and criteriaToString turns the result back into filter text. saveChanges hands both forms
 * to the Root's server access, together with m_basedn and the column names. m_columns is shared
 * state: getProp exposes it as property ids and display names, and addAttr and removeAttr edit it.
 * Almost every method dereferences m_parent, so only instances built with a Root can search.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminDirectory;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Entry search of a Root. The criteria (PR_CRITERIA_RESULTS) are arrays { op, attr, value } or
 * { "&"|"|"|"!", sub... }; before transformCriteria op is a SEARCH_TYPE_LOV label, after it the
 * search operation (1 contains .. 7 present) the server access builds its filter from. Saving
 * runs the search below m_basedn; found entries come back through Root as DirTree children.
 */
public class Directory extends AdminDirectory
{
    /**
     * Order matters: transformCriteria maps a label at index i to operation i + 1, and parseFilter
     * maps back with SEARCH_TYPE_LOV[op - 1]. Index 0 is therefore operation 1 (contains) and
     * index 6 is operation 7 (present).
     */
    public static final String[] SEARCH_TYPE_LOV = {
        ClientLang.getStrContains(), ClientLang.getStrBeginsWith(), ClientLang.getStrEndsWith(),
        ClientLang.getStrExactMatch(), ClientLang.getStrGreaterOrEqual(), ClientLang.getStrLessOrEqual(),
        ClientLang.getStrNotNull() };
    /**
     * Its positions do not match operation numbers: index 0 here is the exact-match label, which
     * is operation 4 in the main list.
     */
    public static final String[] SEARCH_TYPE_LOV_DATE = {
        ClientLang.getStrExactMatch(), ClientLang.getStrGreaterOrEqual(), ClientLang.getStrLessOrEqual(),
        ClientLang.getStrNotNull() };

    /**
     * Root through which every attribute lookup, schema lookup and search goes; it is null only
     * after the no-argument constructor.
     */
    Root m_parent;
    /**
     * Search base; setProp turns a null value into the empty string, so saveChanges never passes
     * null as the base.
     */
    String m_basedn = "";
    /**
     * Used by saveChanges only while the criteria property is null; the default parses to a single
     * present test on objectclass.
     */
    String m_filter = "(objectclass=*)";
    int m_termCount = 2;
    /**
     * Counts the terms on attributes the server cannot evaluate, as seen by transformCriteria;
     * only the two-argument form resets it to 0 first.
     */
    int m_nonIndexPropUseCount;
    /**
     * Attribute names allowed in server terms; nothing in this class sets it, so isServerAttr
     * accepts every attribute here.
     */
    Vector m_indexedAttributes;
    String m_defaultAttr;
    /**
     * Schema that attribute names come from; getAttributeNames fills it from the Root on first use
     * when it is not set.
     */
    SubSchema m_subSchema;
    /**
     * Attribute names shown as result columns and requested from the server on each search;
     * addAttr keeps the names unique.
     */
    Vector m_columns = new Vector();

    /**
     * Leaves m_parent null, so attribute lookups and searches fail on an instance built this way.
     */
    public Directory() {}

    public Directory(Root parent)
    {
        // The initial search type is the begins-with label, index 1 of SEARCH_TYPE_LOV.
        super(parent, LDAPLang.getStrSearch(), SEARCH_TYPE_LOV[1]);
        m_parent = parent;
        // A new search starts with cn as the default attribute and as its only result column.
        m_defaultAttr = "cn";
        m_columns.addElement("cn");
    }

    public void registerMessages()
    {
        // The base class messages are registered first, then the base DN and search type
        // properties with their labels and descriptions.
        super.registerMessages();
        registerProp(1061120, LDAPLang.getStrBasednPlbl(), LDAPLang.getStrBasednPdsc());
        registerProp(1061122, LDAPLang.getStrSearchTypePlbl(), LDAPLang.getStrSearchTypePdsc());
    }

    public void setSubSchema(SubSchema s) { m_subSchema = s; }
    /**
     * Replaces only the filter text; the new filter takes effect only while the criteria property
     * stays null.
     */
    public void initSearch(String filter) { m_filter = filter; }
    public String getStrBeginsWith() { return SEARCH_TYPE_LOV[1]; }
    public String[] getOperationNames() { return SEARCH_TYPE_LOV; }
    /**
     * Delegates to the Root and gives null when the name is not registered there.
     */
    public Integer getAttrPropId(Object name) { return m_parent.getAttrPropId(name); }

    public String[] getAttributeNames()
    {
        // A PropertyException becomes null, so callers such as getAddableAttrs must accept a null
        // array.
        try {
            return getAttributeNames(null, false, false);
        } catch (PropertyException e) {
            return null;
        }
    }

    public String[] getAttributeNames(String first, boolean dnValuedOnly, boolean catalogedOnly) throws PropertyException
    {
        // Caches the Root's schema on first use, and only when the Root has at least one; once
        // cached, a later schema change at the Root is not picked up.
        if (m_subSchema == null && m_parent.getSubSchemas().size() > 0) m_subSchema = m_parent.getSubSchema();
        // Null when no schema is available at all.
        return m_subSchema == null ? null : m_subSchema.getAttributeNames(first, dnValuedOnly, catalogedOnly);
    }

    /**
     * The new Entry has no DN and no attributes, so its constructor parses nothing.
     */
    public IAdminProp createChild() { return new Entry(m_parent, this, null, null); }

    public Object getProp(int id) throws PropertyException
    {
        switch (id) {
        case 1114113:
            return LDAPLang.getStrSearch();
        case 1638408:
            return "images/msdir.gif";
        case 3080204: // shown as the criteria view, not as the list's table
            // Example: if the base returns 0x45, clearing 0x40 and setting 0x8 gives 0x0D.
            return new Integer((((Integer)super.getProp(id)).intValue() & ~0x40) | 0x8);
        case 1061120:
            return m_basedn;
        case 1061129:
            return m_filter;
        case 5177493:
            return createChild();
        // Null when no schema is available or the name lookup fails.
        case 270468175:
            return getAttributeNames();
        case 270468192:
            return SEARCH_TYPE_LOV;
        case 2032737:
            return m_defaultAttr;
        // Four ids share one block, but only 282001424 and 269549601 are answered here; the other
        // two reach the base class through the break.
        case 2686995:
        case 269549601:
        case 281083936:
        case 282001424:
            // Gives the column property ids in column order. Every column name must be registered
            // with the Root, because intValue is taken from the lookup directly.
            if (id == 282001424) {
                int[] cols = new int[m_columns.size()];
                for (int i = 0; i < cols.length; i++)
                    cols[i] = getAttrPropId(m_columns.elementAt(i)).intValue();
                return cols;
            }
            if (id == 269549601) {
                // Column display names from the Root, in the same order as the id array.
                String[] names = new String[m_columns.size()];
                for (int i = 0; i < names.length; i++)
                    names[i] = m_parent.getAttrDisplayName((String)m_columns.elementAt(i));
                return names;
            }
            break;
        }
        return super.getProp(id);
    }

    public void setProp(int id, Object value) throws PropertyException
    {
        switch (id) {
        case 1061120:
            // Null is stored as the empty string, so later reads and saveChanges never see a null
            // base.
            m_basedn = value == null ? "" : value.toString();
            return;
        case 1061129:
            // The cast requires a String; any other type fails with ClassCastException.
            m_filter = (String)value;
            return;
        }
        // Every other id, the criteria property included, is stored by the base class.
        super.setProp(id, value);
    }

    /** Runs the search of the criteria (or of the filter when there are none). */
    public void saveChanges(int mode) throws SaveChangeException
    {
        try {
            // Criteria set through the property take precedence over m_filter.
            Object criteria = getProp(8324195);
            // Falls back to the filter text; the default (objectclass=*) gives {presentLabel,
            // "objectclass", ""}. An unparsable filter leaves null, which the next two steps pass
            // on as null.
            if (criteria == null) criteria = writeStringToCriteria(m_filter, m_parent);
            // Resets the non-indexed count and converts labels to numbers. An unknown label or
            // attribute throws PropertyException, which the catch turns into SaveChangeException.
            criteria = transformCriteria(criteria, m_parent);
            // Old results are removed before the new search, so children from an earlier run do
            // not mix with the new ones.
            removeAllChildren();
            // The filter text and the transformed criteria go together. The search covers the
            // whole subtree under m_basedn, asks for the column attributes and uses DirTree's
            // shared size and time limits; this Directory is passed as the receiver of the
            // results.
            m_parent.m_serverAccess.findEntry(criteriaToString(criteria), criteria, m_basedn, IServerAccessGlobals.SEARCH_DEPTH_SUBTREE,
                                              AdminProp.vectorToStringArray(m_columns), this,
                                              DirTree.m_sizeLimit, DirTree.m_timeLimit);
            // Listeners are refreshed only after the search call returns without an exception.
            update();
        } catch (Exception e) {
            // Every failure reaches the caller as SaveChangeException.
            throw new SaveChangeException(e);
        }
    }

    //----------------------------------------------------------------------
    // table columns

    public Vector getDeletableAttrs() { return m_columns; }

    public Vector getAddableAttrs()
    {
        Vector v = new Vector();
        String[] all = getAttributeNames();
        // Works with a missing schema, which gives an empty list. The match against the columns is
        // exact and case-sensitive.
        for (int i = 0; all != null && i < all.length; i++)
            if (!m_columns.contains(all[i])) v.addElement(all[i]);
        return v;
    }

    /**
     * Appends at the end and ignores duplicates; unlike removeAttr it sends no change event.
     */
    public void addAttr(String name) { if (!m_columns.contains(name)) m_columns.addElement(name); }

    public void removeAttr(String name, boolean notify)
    {
        // removeElement drops only the first equal name, which is enough because addAttr keeps the
        // names unique.
        m_columns.removeElement(name);
        // 282001424 is the column id property, so listeners re-read the column layout.
        if (notify) sendAdminPropertyChangeEvents(282001424, null);
    }

    //----------------------------------------------------------------------
    // criteria

    static boolean isLogical(Object op)
    {
        // Only these one-character operator strings count; the Integer operations of transformed
        // criteria are never logical.
        return "&".equals(op) || "|".equals(op) || "!".equals(op);
    }

    /** Whether terms on the attribute can go to the server: all, or only the indexed ones when a subclass lists them. */
    boolean isServerAttr(Integer propId)
    {
        if (m_indexedAttributes == null) return true;
        // Compares property ids rather than names, so any spelling the Root maps to the same id
        // matches.
        for (int i = 0; i < m_indexedAttributes.size(); i++)
            if (propId.equals(getAttrPropId(m_indexedAttributes.elementAt(i)))) return true;
        return false;
    }

    public Object transformCriteria(Object criteria, Root connObj) throws PropertyException
    {
        // Starts a fresh count; the four-argument form adds to whatever count is already there.
        m_nonIndexPropUseCount = 0;
        // Keeps both kinds of term, so nothing is dropped and only labels and names are
        // normalised.
        return transformCriteria(criteria, connObj, true, true);
    }

    /**
     * Labels become operation numbers and names property ids. Terms on attributes the server
     * cannot evaluate are counted in m_nonIndexPropUseCount; they are kept only when
     * keepClientTerms is set, and the others only when keepServerTerms is set.
     */
    public Object transformCriteria(Object criteria, Root connObj, boolean keepClientTerms, boolean keepServerTerms)
        throws PropertyException
    {
        // Anything that is not an array, null included, becomes null, and an enclosing group then
        // leaves it out.
        if (!(criteria instanceof Object[])) return null;
        Object[] c = (Object[])criteria;
        Object op = c[0];
        if (isLogical(op)) {
            Vector v = new Vector();
            v.addElement(op);
            // Children that come back null are left out. A group left with only its operator
            // returns null, so it disappears from its parent too. Example: {"|", t1, t2} with both
            // terms dropped leaves v = {"|"} and returns null.
            for (int i = 1; i < c.length; i++) {
                Object t = transformCriteria(c[i], connObj, keepClientTerms, keepServerTerms);
                if (t != null) v.addElement(t);
            }
            return v.size() == 1 ? null : AdminProp.vectorToObjectArray(v);
        }
        int opId;
        // Transformed criteria keep their number, so running the transform twice gives the same
        // result.
        if (op instanceof Integer) opId = ((Integer)op).intValue();
        else {
            opId = 0;
            // Searches the labels in order; a match at index i means operation i + 1. If two
            // labels are equal, the later one wins because the loop does not stop.
            for (int i = 0; i < SEARCH_TYPE_LOV.length; i++)
                if (SEARCH_TYPE_LOV[i].equals(op)) opId = i + 1;
            // A label that is not in the list is rejected rather than guessed.
            if (opId == 0) throw new PropertyException(LDAPLang.getStrInvalidCriteria());
        }
        // An array that holds only an operator has no attribute and ends in the invalid-criteria
        // exception below.
        Object attr = c.length > 1 ? c[1] : null;
        // A property id is turned back into its attribute name, so output terms always carry the
        // name.
        if (attr instanceof Integer) attr = m_parent.getPropIdAttr((Integer)attr);
        Integer propId = attr == null ? null : getAttrPropId(attr);
        // Attributes the Root does not know are rejected.
        if (propId == null) throw new PropertyException(LDAPLang.getStrInvalidCriteria());
        boolean server = isServerAttr(propId);
        // The count includes terms that are dropped on the next line, so it reflects every
        // non-server term seen.
        if (!server) m_nonIndexPropUseCount++;
        // Example: a term on a non-server attribute with keepClientTerms false returns null and is
        // left out of its group.
        if (server ? !keepServerTerms : !keepClientTerms) return null;
        // The output is always {Integer op, name, String value}; a missing or null value becomes
        // the empty string.
        return new Object[] { new Integer(opId), attr, c.length > 2 && c[2] != null ? c[2].toString() : "" };
    }

    /** LDAP filter of transformed criteria, or null when they are not valid. */
    public String criteriaToString(Object criteria)
    {
        if (!(criteria instanceof Object[])) return null;
        Object[] c = (Object[])criteria;
        StringBuffer sb = new StringBuffer("(");
        // A logical group gives its operator followed by each child's filter. Example: {"&",
        // {BEGINSWITH, "cn", "a"}, {PRESENT, "mail", ""}} gives (&(cn=a*)(mail=*)).
        if (isLogical(c[0])) {
            sb.append(c[0]);
            for (int i = 1; i < c.length; i++) {
                String s = criteriaToString(c[i]);
                // One invalid child makes the whole result null rather than a partial filter.
                if (s == null) return null;
                sb.append(s);
            }
            return sb.append(")").toString();
        }
        // Untransformed terms, whose operation is still a label string, and arrays with fewer than
        // three elements are not accepted here.
        if (!(c[0] instanceof Integer) || c.length < 3) return null;
        // The attribute may be a property id or a name; an id the Root does not know gives null.
        String attr = c[1] instanceof Integer ? m_parent.getPropIdAttr((Integer)c[1]) : (String)c[1];
        if (attr == null) return null;
        String v = (String)c[2];
        // Example: {ENDSWITH, "sn", "son"} gives (sn=*son); a present test ignores the value.
        switch (((Integer)c[0]).intValue()) {
        case IServerAccessGlobals.CONTAINS: sb.append(attr).append("=*").append(v).append("*"); break;
        case IServerAccessGlobals.BEGINSWITH: sb.append(attr).append("=").append(v).append("*"); break;
        case IServerAccessGlobals.ENDSWITH: sb.append(attr).append("=*").append(v); break;
        case IServerAccessGlobals.EXACTMATCH: sb.append(attr).append("=").append(v); break;
        case IServerAccessGlobals.GREATEROREQUAL: sb.append(attr).append(">=").append(v); break;
        case IServerAccessGlobals.LESSOREQUAL: sb.append(attr).append("<=").append(v); break;
        case IServerAccessGlobals.PRESENT: sb.append(attr).append("=*"); break;
        // An operation number outside the seven cases makes the whole result null.
        default: return null;
        }
        return sb.append(")").toString();
    }

    /** Criteria (with labels and names) of an LDAP filter string, or null when it does not parse. */
    public Object writeStringToCriteria(String filter, Root connObj)
    {
        if (filter == null) return null;
        int[] pos = new int[1];
        try {
            // pos is a one-element array, so the recursive parser can move one shared cursor
            // forward.
            Object c = parseFilter(filter.trim(), pos);
            // The cursor must reach the end of the trimmed text, so trailing characters give null.
            // Example: "(cn=a)(sn=b)" stops at index 6 of 12.
            return pos[0] == filter.trim().length() ? c : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    Object parseFilter(String f, int[] pos)
    {
        // Every filter, nested or not, must start with '(' at the cursor.
        if (f.charAt(pos[0]) != '(') throw new IllegalArgumentException(f);
        pos[0]++;
        char ch = f.charAt(pos[0]);
        Object ret;
        // Only the first character after '(' decides between a group and a simple test.
        if (ch == '&' || ch == '|' || ch == '!') {
            pos[0]++;
            Vector v = new Vector();
            v.addElement(String.valueOf(ch));
            while (f.charAt(pos[0]) == '(') v.addElement(parseFilter(f, pos));
            ret = AdminProp.vectorToObjectArray(v);
        } else {
            // A simple test ends at the next ')', so a value that contains ')' is cut off there.
            int end = f.indexOf(')', pos[0]);
            String item = f.substring(pos[0], end);
            pos[0] = end;
            // Text without '=' gives eq = -1, substring then throws, and writeStringToCriteria
            // returns null.
            int eq = item.indexOf('=');
            String attr = item.substring(0, eq);
            String val = item.substring(eq + 1);
            int op;
            // The operator is read from the end of the attribute part: "age>=30" splits into
            // "age>" and "30", so the trailing '>' selects operation 5 and is stripped; '<' gives
            // 6 and '~' gives 4. Without a suffix the value decides: "*" alone is present (7) with
            // an empty value, "*x*" is contains (1), "x*" begins with (2), "*x" ends with (3), and
            // anything else is exact (4).
            if (attr.endsWith(">")) { op = 5; attr = attr.substring(0, attr.length() - 1); }
            else if (attr.endsWith("<")) { op = 6; attr = attr.substring(0, attr.length() - 1); }
            else if (attr.endsWith("~")) { op = 4; attr = attr.substring(0, attr.length() - 1); }
            else if (val.equals("*")) { op = 7; val = ""; }
            else if (val.length() > 1 && val.startsWith("*") && val.endsWith("*")) { op = 1; val = val.substring(1, val.length() - 1); }
            else if (val.endsWith("*")) { op = 2; val = val.substring(0, val.length() - 1); }
            else if (val.startsWith("*")) { op = 3; val = val.substring(1); }
            else op = 4;
            // Stores the label, not the number, so the result needs transformCriteria before
            // criteriaToString; the attribute is trimmed but the value keeps its spaces.
            ret = new Object[] { SEARCH_TYPE_LOV[op - 1], attr.trim(), val };
        }
        // Each filter must close exactly at the cursor, which also rejects stray text inside a
        // group.
        if (f.charAt(pos[0]) != ')') throw new IllegalArgumentException(f);
        pos[0]++;
        return ret;
    }
}
