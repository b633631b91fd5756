/*
 * Filters the rows of a table by a criteria tree and shows the matching rows as this directory's
 * children. The criteria object arrives through setProp and is kept in m_criteria.
 * getSearchResults walks every row from the TableData, replaces the current children with the rows
 * that match, and calls update. Matching is recursive: match(Object, IAdminProp) resolves & (and),
 * | (or) and ! (not) nodes and turns a leaf's operator name and column name into ids. It then
 * hands the row's value to match(int, Object, String, int), which compares it as an integer, long,
 * date or case-insensitive text. Many other property reads are answered from fixed data or passed
 * to the parent prop given at construction.
 */
package oracle.ldap.admin.client.propEditors;

import java.text.DateFormat;
import java.util.Date;

import oracle.ldap.admin.common.AdminDirectory;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.ClientLang;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * This class is used to find the rows of a table that match the search criteria
 */
class TableConfigFind extends AdminDirectory
{
    /**
     * Operator ids used by match(int, Object, String, int). Only the seven listed in SEARCH_OP_IDS
     * can be reached from a criteria tree, so APPROXMATCH is seen only when a caller passes it
     * directly.
     */
    static final int CONTAINS = 1;
    static final int BEGINSWITH = 2;
    static final int ENDSWITH = 3;
    static final int EXACTMATCH = 4;
    static final int GREATEROREQUAL = 5;
    static final int LESSOREQUAL = 6;
    static final int PRESENT = 7;
    static final int APPROXMATCH = 8;

    /**
     * Display names of the operators, read in step with SEARCH_OP_IDS: the name at index i maps to
     * the id at index i. Reordering one array without the other changes which test a criterion
     * runs. The not-null name maps to PRESENT.
     */
    static String SEARCH_OP_NAMES[] = {
        ClientLang.getStrBeginsWith(), ClientLang.getStrEndsWith(),
        ClientLang.getStrContains(),
        ClientLang.getStrExactMatch(), ClientLang.getStrGreaterOrEqual(),
        ClientLang.getStrLessOrEqual(), ClientLang.getStrNotNull()
    };
    static int SEARCH_OP_IDS[] = {
        BEGINSWITH, ENDSWITH, CONTAINS, EXACTMATCH,
        GREATEROREQUAL, LESSOREQUAL, PRESENT
    };
    /**
     * Parallel with m_props: m_propNames[i] names the column whose prop id is m_props[i], and
     * match relies on this to turn an attribute name into a prop id.
     */
    String m_propNames[];
    /**
     * Root of the criteria tree, set through setProp and read by getSearchResults; it stays null
     * until set.
     */
    Object m_criteria;
    int m_props[];

    Table m_table;
    TableData m_data;
    TableCols m_cols;
    TableRows m_rows;
    IAdminProp m_ap;

/**
 * Constructor
 */
    public TableConfigFind(IAdminProp ap, Table tab, TableData data,
                  TableCols cols)
    {
        // Passes an empty string and the begins-with operator name to the parent, before the
        // fields below are filled.
        super(ap,"",SEARCH_OP_NAMES[0]);
        m_ap = ap;
        m_data = data;
        m_cols = cols;
        m_table = tab;
        m_props = m_data.getColumns();
        m_propNames = m_cols.getColumns();
    }
/**
 * get the properties this class holds/displays
 */
    public void registerMessages()
    {
        super.registerMessages();
        // Runs after the parent has registered its props, so this removes prop 1061129 from what
        // the parent set up.
        unregisterProp(1061129);
    }
/**
 * Define get properties for this class here
 */
    public Object getProp(int propid)
        throws PropertyException
    {
        switch (propid)
        {
            case 1048745:
                // Some ids are answered by the parent prop under a different id (1048745 reads
                // 1639586, 1049370 reads 1639587), while others are forwarded unchanged.
                return m_ap.getProp(1639586);
            case 1049370:
                return m_ap.getProp(1639587);
            case 1114113:
                return m_ap.getProp(propid);
            case 2031768:
                return ClientLang.getStrFindTitle();
            case 2162725:
                // Example: parent flags 0x20005 come back as 0x5. If the parent returns null, the
                // break falls through to super.getProp instead.
                Integer flags = (Integer)m_ap.getProp(propid);
                if (flags != null)
                {
                    // clear the 0x20000 flag of the parent's flags
                    return new Integer(flags.intValue() & ~0x20000);
                }
                break;
            case 2686995:
                // Column count, taken from m_props.
                return new Integer(m_props.length);
            case 8324195:
                return m_criteria;
            case 269549601:
                return m_propNames;
            case 270468175:
                return m_propNames;
            case 270468192:
                return SEARCH_OP_NAMES;
            case 273220108:
                return m_ap.getProp(propid);
            case 276759696:
                // One class per column, in column order, describing the kind of value in that
                // column.
                return getCriteriaAttrTypes(m_props);
            case 282001424:
                return m_props;
            default:
                break;
        }
        // Ids not handled above, and the flags id when the parent has no flags, are answered by
        // the parent class.
        return super.getProp(propid);
    }
/**
 * Define set properties for this class here
 */
    public void setProp(int propid, Object value)
        throws PropertyException
    {
        switch (propid)
        {
            case 8324195:
                // Keeps the criteria for getSearchResults; the value is still passed on to the
                // parent below, like every other id.
                m_criteria = value;
                break;
            default:
                break;
        }
        super.setProp(propid, value);
    }
/**
 * Any mode other than 0 runs the search again;
 * mode 0 is handed to the parent.
 */
    public void saveChanges(int flag) throws SaveChangeException {
        // Any exception from the search is wrapped, so callers only see SaveChangeException. The
        // parent's saveChanges is not called in this branch.
        if (flag != 0) {
            try {
               getSearchResults();
            } catch (Exception eee) {
              throw new SaveChangeException(eee);
           }
        } else
            super.saveChanges(0);
    }

/**
 * Runs the search, notifying the given prop before and after it
 */
public IAdminProp getSearchResults(IAdminProp prop) throws PropertyException {
    ((CommandProp) prop).sendAdminPropertyChangeEvents(2031631, null);
    // The given prop must be a CommandProp, or the cast above throws before the search starts. A
    // PropertyException from the search is swallowed so the second event, with value "finish", is
    // still sent; any other exception propagates and that event is skipped.
    try {
        getSearchResults();
    }catch (PropertyException exc) {

    }
    ((CommandProp) prop).sendAdminPropertyChangeEvents(2031631, "finish");
    // Always null; the results are the children, not the return value.
    return null;
}

/**
 * look for our match(es) ...
 */
public IAdminProp getSearchResults() throws PropertyException {
    // All rows are fetched each time, so a search starts from the full table and not from the
    // previous results.
    Object oa[] = m_data.getRows();
    // Clears the earlier results first; without this, matches from the last search would stay
    // listed.
    this.removeAllChildren();
    for (int row = 0; row < oa.length; row++) {
        // Each row must be an IAdminProp, or the cast throws.
        if (match(m_criteria, (IAdminProp)oa[row])) {
            super.addChild((IAdminProp)oa[row]);
        }
    }
    update();
    return null;
}
    /**
     * Criteria are always used
     */
    public boolean getUseCriteria() {
        return true;
    }
//==============================================================================
// function: TableConfigFind.match(int, Object, String, int)
//
// description: determines if a single prop value matches a single criteria
//              operation.
//==============================================================================
    public boolean match(int op, Object prop, String crit, int type) {
        String text;
        // value is an array
        if (AdminProp.isPropArray(type)) {
            // int array
            if (prop instanceof int[]) {
                // For an int[], each element is boxed and tested as an integer value (type
                // 2097152). The row matches as soon as one element does.
                int length;
                length = ((int[])prop).length;
                for (int j = 0; j < length; j++) {
                    Object element;
                    element = new Integer(((int[])prop)[j]);
                    if (match(op, element, crit, 2097152))
                        return true;
                }
            } else if (prop instanceof Object[]) {
                // For an Object[], null elements are skipped and each other element is tested with
                // bit 0x10000000 cleared from type. Again, one matching element is enough.
                int length;
                length = ((Object[])prop).length;
                for (int l = 0; l < length; l++) {
                    if (((Object[])prop)[l] != null) {
                        if (match(op, ((Object[])prop)[l], crit, type & 0xefffffff))
                            return true;
                    }
                }
            }
            // Gives false for an empty array, for an array whose elements all fail, and for an
            // array-typed value that is null or neither int[] nor Object[]. This holds even for
            // operators that would otherwise let missing values through.
            return false;
        }
        // text is the value as a string, or empty for null; the text operators below use it for
        // every type.
        if (prop == null)
            text = "";
        else
            text = prop.toString();
        switch (type) {
            // integer data
            case 2097152:
                Integer integerValue;
                Integer critInteger;
                integerValue = (Integer)prop;
                // A missing integer fails only PRESENT; every other operator lets the row through.
                if (integerValue == null) {
                    if (op == PRESENT)
                        return false;
                    else
                        return true;
                }
                // A criterion that does not parse as an int counts as 0. Example: crit "abc" with
                // GREATEROREQUAL keeps every value of 0 or more.
                critInteger = new Integer(0);
                try {
                    int parsed;
                    parsed = Integer.parseInt(crit);
                    critInteger = new Integer(parsed);
                } catch (Exception x) {
                }
                switch (op) {
                    // contains string
                    case CONTAINS:
                       // Contains is case-insensitive, while begins-with and ends-with compare the
                       // decimal text as is. Example: value 1234 contains crit "23".
                       if (text.toLowerCase().indexOf(crit.toLowerCase()) < 0)
                           return false;
                       return true;
                    // begins with string
                    case BEGINSWITH:
                        return text.startsWith(crit);
                    // ends with string
                    case ENDSWITH:
                        return text.endsWith(crit);
                    // equality criteria
                    case EXACTMATCH:
                        return integerValue.equals(critInteger);
                    // numeric search operators
                    case GREATEROREQUAL:
                        if (integerValue.intValue() < critInteger.intValue())
                            return false;
                        return true;
                    case LESSOREQUAL:
                        if (integerValue.intValue() > critInteger.intValue())
                            return false;
                        return true;
                    case PRESENT:
                        // prop is known to be non-null here, so PRESENT always holds at this
                        // point.
                        if (prop == null)
                            return false;
                        return true;
                    // approximate match is not supported, always matches
                    case APPROXMATCH:
                        return true;
                    default:
                        return true;
                }
            // timestamp data
            case 3145728:
                Date date;
                Date critDate;
                // The value must be a Date, or the cast throws.
                date = (Date)prop;
                if (date == null) {
                    if (op == PRESENT)
                        return false;
                    else
                        return true;
                }
                critDate = null;
                try {
                    java.text.DateFormat dateformat;
                    // The criterion is parsed with the default locale's date-time format, so the
                    // typed text has to follow that format.
                    dateformat = DateFormat.getDateTimeInstance();
                    critDate = dateformat.parse(crit);
                } catch (Exception x) {
                        // An unparsable criterion makes every row match for the date operators;
                        // CONTAINS, BEGINSWITH and ENDSWITH still compare the value's text.
                        if (op != CONTAINS && op != BEGINSWITH && op != ENDSWITH)
                            return true;
                }
                // critDate can be null here only for the three text operators, which compare text
                // and never read critDate.
                switch (op) {
                    case CONTAINS:
                        if (text.toLowerCase().indexOf(crit.toLowerCase()) < 0)
                            return false;
                        return true;
                    case BEGINSWITH:
                        return text.startsWith(crit);
                    case ENDSWITH:
                        return text.endsWith(crit);
                    case EXACTMATCH:
                        return date.equals(critDate);
                    case GREATEROREQUAL:
                        // A date on or after the criterion passes. Example: a value one second
                        // after critDate passes, and one a second before it fails.
                        if (!date.after(critDate) && !date.equals(critDate))
                            return false;
                        return true;
                    case LESSOREQUAL:
                        // Mirror of the test above: a date on or before the criterion passes.
                        if (!date.before(critDate) && !date.equals(critDate))
                            return false;
                        return true;
                    case PRESENT:
                        if (prop == null)
                            return false;
                        return true;
                    case APPROXMATCH:
                        return true;
                    default:
                        return true;
                }
            // long data
            case 14680064:
                // Same rules as the integer branch, with long parsing: a missing value fails only
                // PRESENT, and an unparsable criterion counts as 0.
                Long longValue;
                Long critLong;
                longValue = (Long)prop;
                if (longValue == null) {
                    if (op == PRESENT)
                        return false;
                    else
                        return true;
                }
                critLong = new Long(0L);
                try {
                    long parsed;
                    parsed = Long.parseLong(crit);
                    critLong = new Long(parsed);
                } catch (Exception x) {
                }
                switch (op) {
                    case CONTAINS:
                        if (text.toLowerCase().indexOf(crit.toLowerCase()) < 0)
                            return false;
                        return true;
                    case BEGINSWITH:
                        return text.startsWith(crit);
                    case ENDSWITH:
                        return text.endsWith(crit);
                    case EXACTMATCH:
                        return longValue.equals(critLong);
                    case GREATEROREQUAL:
                        // The Long objects are unboxed for the comparison, so values compare
                        // numerically.
                        if (longValue < critLong)
                            return false;
                        return true;
                    case LESSOREQUAL:
                        if (longValue > critLong)
                            return false;
                        return true;
                    case PRESENT:
                        if (prop == null)
                            return false;
                        return true;
                    case APPROXMATCH:
                        return true;
                    default:
                        return true;
                }
        }
        // all other types are handled as strings
        if (text == null)
            text = "";
        // Text comparison, case-insensitive for every operator. GREATEROREQUAL and LESSOREQUAL
        // compare characters, not numbers: "10" sorts before "9", so "10" fails GREATEROREQUAL
        // "9".
        switch (op) {
            case CONTAINS:
                if (text.toLowerCase().indexOf(crit.toLowerCase()) < 0)
                    return false;
                return true;
            case BEGINSWITH:
                return text.toLowerCase().startsWith(crit.toLowerCase());
            case ENDSWITH:
                return text.toLowerCase().endsWith(crit.toLowerCase());
            case EXACTMATCH:
                return crit.equalsIgnoreCase(text);
            case GREATEROREQUAL:
                if (text.toLowerCase().compareTo(crit.toLowerCase()) < 0)
                    return false;
                return true;
            case LESSOREQUAL:
                if (text.toLowerCase().compareTo(crit.toLowerCase()) > 0)
                    return false;
                return true;
            case PRESENT:
                // PRESENT here means non-empty text, so a null value and an empty string both
                // fail.
                if (text.length() > 0)
                    return true;
                return false;
            case APPROXMATCH:
                return true;
            default:
                return true;
        }
    }
///////////////////////////////////////////////////////////////////////////////
// function: TableConfigFind.match(Object, IAdminProp)
// description: determines if a single object matches the criteria within a
//         single object.
///////////////////////////////////////////////////////////////////////////////
    public boolean match(Object criteria, IAdminProp prop) {
        // The operator name picks the node kind. Names starting with &, | or ! are logical nodes
        // whose operands are sub-criteria; anything else is a leaf of operator, attribute name and
        // value.
        String opName = (String)AdminDirectory.criteriaGetOperator(criteria);
        if (opName.startsWith("&")) {
            int i = AdminDirectory.criteriaGetArity(criteria);
            // An & node fails at the first operand that fails, and an & node with no operands
            // matches.
            for (int j = 0; j < i; j++) {
                if (!match(AdminDirectory.criteriaGetOperand(criteria, j), prop))
                    return false;
            }
            return true;
        }
        if (opName.startsWith("|")) {
            int k = AdminDirectory.criteriaGetArity(criteria);
            // An | node stops at the first operand that matches, and fails when it has no
            // operands.
            for (int l = 0; l < k; l++) {
                if (match(AdminDirectory.criteriaGetOperand(criteria, l), prop))
                    return true;
            }
            return false;
        }
        if (opName.startsWith("!")) {
            // Only operand 0 is negated; any further operands of a ! node are ignored.
            if (match(AdminDirectory.criteriaGetOperand(criteria, 0), prop))
                return false;
            else
                return true;
        }
        int opInt = 0;
        boolean match = true;
        // operator translation logic ...
        for (int opIndex = 0; opIndex < SEARCH_OP_NAMES.length; opIndex++)
        {
            // Operator names are compared case-insensitively against the display names.
            if (opName.equalsIgnoreCase(SEARCH_OP_NAMES[opIndex]))
            {
                opInt = SEARCH_OP_IDS[opIndex];
                break;
            }
        }
        // An unknown operator does not filter: the leaf matches every row. Under a ! node, such a
        // leaf therefore removes every row.
        if (opInt == 0)
            return true;
        String attrName = (String)AdminDirectory.criteriaGetOperand(criteria, 0);
        int propId = 0;

        // Column names are matched case-insensitively, and the first equal name wins.
        for (int i = 0; i < m_propNames.length; i++) {
            if (attrName.equalsIgnoreCase(m_propNames[i])) {
                propId = m_props[i];
                break;
            }
        }

        // An attribute that names no column also matches every row.
        if (propId == 0)
            return true;
        String attrValue = (String)AdminDirectory.criteriaGetOperand(criteria, 1);

        Object propValue = null;
        try {
            // A row whose value can't be read is kept rather than dropped.
            propValue = prop.getProp(propId);
        } catch (Exception ex) {
            return true;
        }
        // The column's declared prop type, not the runtime class of the value, picks the
        // comparison branch.
        match = match(opInt, propValue, attrValue, AdminProp.getPropType(propId));
        if (match)
            return true;
        else
            return false;
    }
    /**
     * get the names of the prop types this object holds
     */
    public static Object[] getCriteriaAttrTypes(int props[])
    {
        // The result has one entry per column, in the same order as props. Integer and long types
        // both report Integer.class, the two date type codes report Date, and every other type
        // reports String.
        Object oData[] = new Object[props.length];
        for (int idx=0;idx < props.length;idx++)
        {
            switch (AdminProp.getPropType(props[idx]))
            {
                case 2097152:
                case 14680064:
                    oData[idx] = Integer.class;
                    break;
                case 3145728:
                case 9437184:
                    oData[idx] = java.util.Date.class;

                    break;
                default:
                    oData[idx] = String.class;
            }
        }

        return oData;
    }
    // used by getCriteriaAttrTypes above
    static Class class$(String s) {
        // Wraps Class.forName so the checked ClassNotFoundException becomes an unchecked
        // NoClassDefFoundError carrying the same message.
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
