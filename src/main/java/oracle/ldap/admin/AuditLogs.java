/*
 * Models the audit log container at base DN cn=auditlog and splits filter checking into two
 * layers. Attributes that appear both in AuditLog's audit list and in the parent's schema count as
 * indexed; every other filter term is checked here against each child as it is added.
 * getAttributeNames builds the indexed list and the id vector that match consults,
 * transformCriteria decides whether a client-side filter is needed, and addChild applies it.
 * getProp supplies fixed strings, layout constraints, indexed-attribute choices and table
 * settings, and passes every other id to Directory.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.ldap.admin.common.AdminDirectory;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.Util;

/**
 * Model of the Audit logs entry.<p>
 *
 */
public class AuditLogs extends Directory {

    // list of attribute ids corresponding to indexed attributes
    // for filter evaluation
    Vector m_indexedAttrIds;

    // Used for filter
    Object m_criteria;


    // Constructor

    public AuditLogs(Root parent) {

        super(parent);
        // Fixed base DN for this node; m_children starts as null rather than empty and is passed
        // to getTableProp as it is.
        m_basedn = "cn=auditlog";
        m_children = null;

    }

    /**
     * Takes every property Directory registers, then drops two of them for this node; the
     * unregister calls must follow super or there would be nothing to remove yet.
     */
    public void registerMessages() {

        super.registerMessages();

        unregisterProp(1061120);
        unregisterProp(1061122);
    }

    /**
     * After Directory's defaults, stores the LDAP filter (objectclass=*), which matches every
     * entry, as this node's starting value for that id.
     */
    public void initProps() throws PropertyException {

        super.initProps();

        setProp(1061129, "(objectclass=*)");
    }

    /**
     * Ids that depend on the schema are computed on each call rather than cached, so each call to
     * them runs getAttributeNames again and refreshes the indexed-attribute fields as a side
     * effect.
     */
    public Object getProp(int id) throws PropertyException {

        switch (id) {
            case 1048745:
                return "auditlogmngmt";
            case 1638408:
                return "images/auditlog.gif";
            // These three ids yield null for this node whatever Directory would return for them.
            case 272695330:
            case 273220108:
            case 273613313:
                return null;
            case 273612805:
                // answered by the super class under another id
                return super.getProp(273219601);

            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1049873:
                return RootList.getEMHelpBaseFileName();

                // Display name from uiDirectory
            case 1114113:
                {
                    return LDAPLang.getStrDisplayName22();
                }
            case 1639559:
                return LDAPLang.getStrViewProps();
            case 8389727:
                return new Boolean(false);

            // When none of the audit attributes exist in the schema, this also stores a
            // no-audit-log message under another id and returns 1; otherwise the result depends
            // only on whether the client runs from the command line.
            case 3080204:
                {
                    String[] attrNames = getAttributeNames();
                    if (attrNames == null || attrNames.length == 0) {
                        setProp(7929867, LDAPLang.getStrNoAuditlogMgmt());
                        return new Integer(1);
                    } else if (Root.isClientCommandLine()) {
                        return new Integer(3153924);
                    } else {
                        return new Integer(260);
                    }
                }
            // The array has 6 + 6 * m_termCount slots but only the first six are filled here; with
            // m_termCount 2 there are 18 slots and slots 6 to 17 stay null. Slots 0 and 1 sit on
            // row 1, slots 2 and 3 on row 2, slot 4 is null and slot 5 is on row 3.
            case 275841152:
                {
                    final int cellCount = 6 + 6 * m_termCount;
                    int cell = 0;
                    GridBagConstraints[] constraintArr = new GridBagConstraints[cellCount];

                    constraintArr[cell++] = new GridBagConstraints(); // form picks
                    {
                        GridBagConstraints gbc = constraintArr[cell - 1];
                        gbc.gridx = 0;
                        gbc.gridy = 1;
                        gbc.insets.top = 5;
                        gbc.insets.right = 5;
                        gbc.fill = GridBagConstraints.NONE;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.gridwidth = 1;
                        gbc.weightx = 0;
                        gbc.weighty = 0;
                    }

                    constraintArr[cell++] = new GridBagConstraints(); // form values
                    {
                        GridBagConstraints gbc = constraintArr[cell - 1];
                        gbc.gridx = 1;
                        gbc.gridy = 1;
                        gbc.fill = GridBagConstraints.NONE;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.insets.top = 5;
                        gbc.gridwidth = 1;
                        gbc.weightx = 1.0;
                        gbc.weighty = 0.0;
                    }

                    constraintArr[cell++] = new GridBagConstraints(); // number of hits
                    {
                        GridBagConstraints gbc = constraintArr[cell - 1];
                        gbc.gridx = 0;
                        gbc.gridy = 2;
                        gbc.insets.top = 5;
                        gbc.insets.right = 5;
                        gbc.fill = GridBagConstraints.NONE;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.gridwidth = 1;
                        gbc.weightx = 0;
                        gbc.weighty = 0;
                    }

                    constraintArr[cell++] = new GridBagConstraints(); // number of hits label
                    {
                        GridBagConstraints gbc = constraintArr[cell - 1];
                        gbc.gridx = 1;
                        gbc.gridy = 2;
                        gbc.fill = GridBagConstraints.NONE;
                        gbc.anchor = GridBagConstraints.WEST;
                        gbc.insets.top = 5;
                        gbc.gridwidth = 1;
                        gbc.weightx = 1.0;
                        gbc.weighty = 0.0;
                    }

                    constraintArr[cell++] = null; // pad results up to top

                    // The table spans the rest of its row and is the only cell with weighty 1.0,
                    // so it takes all spare height as well as width.
                    constraintArr[cell++] = new GridBagConstraints(); // table
                    {
                        GridBagConstraints gbc = constraintArr[cell - 1];
                        gbc.gridx = 0;
                        gbc.gridy = 3;
                        gbc.insets.left = 5;
                        gbc.insets.right = 5;
                        gbc.fill = GridBagConstraints.BOTH;
                        gbc.anchor = GridBagConstraints.NORTHWEST;
                        gbc.gridwidth = GridBagConstraints.REMAINDER;
                        gbc.insets.top = 10;
                        gbc.weightx = 1.0;
                        gbc.weighty = 1.0;
                    }
                    return constraintArr;
                }
            // Both lists follow the order of getAttributeNames, so entry i of the types and entry
            // i of the operator lists describe the same attribute.
            case 276759696:
                return getIndexAttrTypes();
            case 276759697:
                return getIndexAttrOpList();

                // Handle table-related props
            case 2686995:
            case 269549601:
            case 281083936:
            case 282001424:
                {
                    // create the sample child lazily
                    if (getSampleChild() == null) {
                        setSampleChild(new AuditLogSample((Root) getParent()));
                    }
                    // The sample child created just above is available even while m_children is
                    // still null; the same sample is reused on later calls.
                    return getTableProp(id, m_children, m_childrenArr, m_sampleChild);
                }
            default:
                return super.getProp(id);
        }
    }

    /**
     * AuditLog.getAuditAttributes and getAuditAttrTypes are read as parallel arrays: for each name
     * from getAttributeNames, in that order, the type at the position whose audit name matches
     * ignoring case is added. With names {"B","a"}, audit names {"a","b"} and types {Ta,Tb} the
     * result is {Tb,Ta}. Null is returned when there are no names or no match, never an empty
     * array.
     */
    private Object[] getIndexAttrTypes() {
        // The AuditLog indexed attributes
        String[] indexedAttrs = AuditLog.getAuditAttributes();
        Object[] indexedAttrTypes = AuditLog.getAuditAttrTypes();
        String[] attrNames = getAttributeNames();
        Vector attrs = new Vector();
        if (attrNames != null && attrNames.length != 0) {
            for (int i = 0; i < attrNames.length; i++) {
                for (int j = 0; j < indexedAttrs.length; j++) {
                    if (attrNames[i].equalsIgnoreCase(indexedAttrs[j])) {
                        attrs.addElement(indexedAttrTypes[j]);
                    }
                }
            }
            if (attrs.size() == 0) {
                return null;
            } else {
                return AdminProp.vectorToObjectArray(attrs);
            }
        } else {
            return null;
        }
    }

    /**
     * Same walk as getIndexAttrTypes over the operator-list array, so for the same schema the two
     * results line up position by position and are null together.
     */
    private Object[] getIndexAttrOpList() {
        // The AuditLog indexed attributes
        String[] indexedAttrs = AuditLog.getAuditAttributes();
        Object[] indexedAttrOpList = AuditLog.getAuditAttrOpList();
        String[] attrNames = getAttributeNames();
        Vector attrs = new Vector();
        if (attrNames != null && attrNames.length != 0) {
            for (int i = 0; i < attrNames.length; i++) {
                for (int j = 0; j < indexedAttrs.length; j++) {
                    if (attrNames[i].equalsIgnoreCase(indexedAttrs[j])) {
                        attrs.addElement(indexedAttrOpList[j]);
                    }
                }
            }
            if (attrs.size() == 0) {
                return null;
            } else {
                return AdminProp.vectorToObjectArray(attrs);
            }
        } else {
            return null;
        }
    }

    /**
     * Recomputes the indexed attributes on every call: it copies the parent's subschema,
     * intersects AuditLog's audit names with the attribute names the schema reports, and saves the
     * survivors in m_indexedAttributes with their ids in m_indexedAttrIds, and the first
     * survivor's display name in m_defaultAttr. Null comes back when the schema lookup throws,
     * when either list is null, or when nothing survives; only in the last case are the fields
     * replaced, with empty vectors.
     */
    public String[] getAttributeNames() {
        setSubSchema(m_parent.getSubSchema());
        // The AuditLog indexed attributes
        Vector indexedAttrs =
            AdminProp.objectArrayToVector(AuditLog.getAuditAttributes());
        Vector schemaAttrs = null;

        try {
            schemaAttrs =
                AdminProp.objectArrayToVector(getAttributeNames(null, false, true));
        } catch (PropertyException ex) {
            return null;
        }

        if (indexedAttrs != null && schemaAttrs != null) {
            // if we have a schema, intersect our known list of indexed attributes
            Util.intersect(indexedAttrs, schemaAttrs);

            // indexedAttrs has been narrowed in place by Util.intersect, so from here it holds
            // only audit attributes the schema also lists.
            m_indexedAttributes = indexedAttrs;
            m_indexedAttrIds = new Vector();

            int cnt = indexedAttrs.size();
            for (int i = 0; i < cnt; i++) {
                // Each id comes from this class's getAttrPropId, so it is the parent's id passed
                // through AuditLog.convertPropId; match looks up term ids in this vector.
                m_indexedAttrIds.addElement(getAttrPropId(m_indexedAttributes.elementAt(i)));
            }
            if (indexedAttrs.size() != 0) {
                String indexedNames[] = AdminProp.vectorToStringArray(indexedAttrs);
                m_defaultAttr = m_parent.getAttrDisplayName(indexedNames[0]);
                return indexedNames;
            } else { // none specified
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The name must be a String and the parent must return a non-null id for it, or the cast or
     * intValue call throws; AuditLog.convertPropId then maps the parent's id for audit entries.
     */
    public Integer getAttrPropId(Object name) {

        Integer propId = m_parent.getAttrPropId(name);
        return new Integer(AuditLog.convertPropId((String) name, propId.intValue()));
    }

    /**
     * Override addChild to check if non-indexed criteria
     * is specified.  If not, don't apply filter to speed up evaluation
     * otherwise do filter evaluation.
     */
    public void addChild(Object child) {
        // m_nonIndexPropUseCount and m_criteria are set by transformCriteria, so that call must
        // come first; while the count is zero every child is kept without any evaluation.
        if (m_nonIndexPropUseCount == 0) {
            super.addChild(child);
        } else {
            // match reads m_indexedAttrIds, which getAttributeNames must have filled since the
            // last cleanup, or the lookup there throws a NullPointerException.
            if (match(m_criteria, (IAdminProp)child)) {
                super.addChild(child);
            }
        }
    }

    /*
     * Evaluates a single filter term against an attribute value. A missing
     * value matches unless the term requires the value to be specified.
     */
    public boolean match(int op, Object attrValue, String operand,
                         int ptype) {
        String str;
        // A null value becomes an empty string, so the string tests treat a missing attribute as
        // empty: contains with an empty operand matches, while equals with "x" does not.
        str = (attrValue == null) ? "" : attrValue.toString();
        switch (ptype) {
            case 1048576: // string
                if (str == null) {
                    str = "";
                }
                switch (op) {
                    case 1: // contains
                        if (str.toLowerCase().indexOf(operand.toLowerCase()) < 0) {
                            return false;
                        }
                        return true;

                    case 2: // starts with
                        return str.toLowerCase().startsWith(operand.toLowerCase());

                    case 3: // ends with
                        return str.toLowerCase().endsWith(operand.toLowerCase());

                    case 4: // equals
                        return operand.equalsIgnoreCase(str);

                    case 5: // greater than
                        // Compares lowercased strings lexicographically and counts equal as a
                        // match, so "b" against "B" passes both greater than and less than.
                        if (str.toLowerCase().compareTo(operand.toLowerCase()) < 0) {
                            return false;
                        }
                        return true;

                    case 6: // less than
                        if (str.toLowerCase().compareTo(operand.toLowerCase()) > 0) {
                            return false;
                        }
                        return true;

                    case 7: // specified
                        if (attrValue == null) {
                            return false;
                        } else {
                            return true;
                        }
                    case 8: // not specified
                        return true;

                    default:
                        return true;
                }
            // The value is read as an Integer, parsed first when it is a String; a null value
            // matches every operator except 7. An unparsable operand falls back to zero, so
            // operand "abc" with op 5 matches any value of 0 or more.
            case 2097152: // number
                {
                    Integer num;
                    if (attrValue instanceof String) {
                        num = new Integer((String) attrValue);
                    } else {
                        num = (Integer) attrValue;
                    }

                    if (num == null) {
                        if (op == 7) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                    Integer intNum = new Integer(0);
                    try {
                        intNum = Integer.valueOf(operand);
                    } catch (Exception e) {
                        // intNum default value to zero
                    }
                    switch (op) {
                        // Ops 1 to 3 still test the text form of the value: 123 contains "2" and
                        // starts with "12".
                        case 1:
                            if (str.toLowerCase().indexOf(operand.toLowerCase()) < 0) {
                                return false;
                            }
                            return true;

                        case 2:
                            return (str.startsWith(operand));

                        case 3:
                            return (str.endsWith(operand));

                        case 4:
                            return num.equals(intNum);

                        case 5:
                            if (num.intValue() < intNum.intValue()) {
                                return false;
                            }
                            return true;

                        case 6:
                            if (num.intValue() > intNum.intValue()) {
                                return false;
                            }
                            return true;
                        case 7:
                            if (attrValue == null) {
                                return false;
                            } else {
                                return true;
                            }
                        case 8:
                            return true;

                        default:
                            return true;
                    }
                }
            // The value must be a java.util.Date; the operand is parsed with the default locale's
            // date-time format, and when that parse fails the term matches every entry. Ops 5 and
            // 6 include equality, so they act as on-or-after and on-or-before.
            case 3145728: // date
                {
                    Date attrDate = (Date) attrValue;

                    if (attrDate == null) {
                        if (op == 7) {
                            return false;
                        } else {
                            return true;
                        }
                    }
                    Date operDate = null;
                    try {
                        operDate = DateFormat.getDateTimeInstance().parse(operand);
                    } catch (Exception e) {
                        return true;

                    }
                    switch (op) {
                        // Ops 1 to 3 compare against the Date.toString text, not the format the
                        // operand was parsed with.
                        case 1:
                            if (str.toLowerCase().indexOf(operand.toLowerCase()) < 0) {
                                return false;
                            }
                            return true;

                        case 2:
                            return (str.startsWith(operand));

                        case 3:
                            return (str.endsWith(operand));

                        case 4:
                            return attrDate.equals(operDate);

                        case 5:
                            if (attrDate.after(operDate) || attrDate.equals(operDate)) {
                                return true;
                            }
                            return false;

                        case 6:
                            if (attrDate.before(operDate) || attrDate.equals(operDate)) {
                                return true;
                            }
                            return false;

                        case 7:
                            if (attrValue == null) {
                                return false;
                            } else {
                                return true;
                            }
                        case 8:
                            return true;

                        default:
                            return true;
                    }
                }
            // Unknown property types never filter a child out.
            default:
                return true;
        }
    }

    /**
     Handles filter evaluation on non-indexed attributes only; terms on
     indexed attributes always match.
     This is a brute force evaluation.  Does not
     attempt to optimize by picking indexed term (say for id) that reduces
     possibilities by a lot.
     */
    public boolean match(Object criteriaArg, IAdminProp prop) {

        Object term = criteriaArg;
        // A terminal term has an Integer operator holding the condition code; an aggregate has a
        // String operator whose first character selects &, | or, for anything else, negation.
        Object op = AdminDirectory.criteriaGetOperator(term);

        if (op instanceof Integer) {
            // it's a terminal term
            // get the operands
            
            Integer opId;
            // Operand 0 names the attribute, either as an Integer id or as a name resolved through
            // the parent's getAttrPropId; any other type makes the term match.
            Object operand = AdminDirectory.criteriaGetOperand(term, 0);
            if (operand instanceof Integer) {
                opId = (Integer) AdminDirectory.criteriaGetOperand(term, 0);
            } else if (operand instanceof String) {
                opId = m_parent.getAttrPropId((String) operand);
            } else {
                return true;
            }
            if (m_indexedAttrIds.contains(opId)) { /* indexed attr, not tested here */

                return true;
            }

            Integer cond = (Integer) AdminDirectory.criteriaGetOperator(term);
            // Operand 1 is the reference text; the property type registered for the id picks the
            // string, number or date branch of match(int, Object, String, int).
            String ref = (String) AdminDirectory.criteriaGetOperand(term, 1);

            Object attrValue = null;
            try {
                // When the child cannot supply the value the term counts as a match, so the entry
                // is kept rather than dropped.
                attrValue = prop.getProp(opId.intValue());
            } catch (Exception ex) {
                return true;
            }
            if (match(cond.intValue(), attrValue, ref, AdminProp.getPropType(opId.intValue()))) {
                return true;
            } else {
                return false;
            }
        } else if (op instanceof String) {
            // it's an aggregate term
            // get the sub terms
            int arity = AdminDirectory.criteriaGetArity(term);
            // Only the first character of the operator string is used, so any string starting with
            // & is a conjunction.
            String logicalOp = ((String) AdminDirectory.criteriaGetOperator(term)).substring(0,
                                                                                             1);
            // A one-operand & or | reduces to its single subterm; the loops below would give the
            // same result.
            if (arity == 1 && (logicalOp.equals("&") || logicalOp.equals("|"))) {
                return match(AdminDirectory.criteriaGetOperand(term, 0), prop);
            }

            // (&(A)(B)) stops at the first failing subterm and (|(A)(B)) at the first passing one;
            // since indexed terms always pass, an | holding one indexed term keeps every child.
            if (logicalOp.equals("&")) {
                for (int i = 0; i < arity; i++) {
                    if (!match(AdminDirectory.criteriaGetOperand(term, i), prop)) {
                        return false;
                    }
                }
                return true;
            } else if (logicalOp.equals("|")) {
                for (int i = 0; i < arity; i++) {
                    if (match(AdminDirectory.criteriaGetOperand(term, i), prop)) {
                        return true;
                    }
                }
                return false;
            } else { // if it's a "!"
                // Negation looks only at operand 0, and because indexed terms always pass, a
                // negated indexed term rejects every child.
                if (match(AdminDirectory.criteriaGetOperand(term, 0), prop)) {
                    return false;
                }
                return true;
            }
        } else { // not valid criteria
            // An operator that is neither Integer nor String, null included, lets the child
            // through.
            return true;
        }
    }

    /**
     * Override super's implementation to set m_criteria for doing non-indexed
     * evaluation.   Should strip out all indexed criteria from the crux term
     * This may be a little complicated.  Instead, just re-apply criteria from
     * root.
     */
    public Object transformCriteria(Object criteria, Root connObj) throws PropertyException {

        // Both fields are reset first so nothing from an earlier search stays in effect for
        // addChild.
        m_nonIndexPropUseCount = 0;
        m_criteria = null;
        // The returned value comes from this first pass with flags false and true; this call is
        // the only step between the reset and the check below, so it is what raises
        // m_nonIndexPropUseCount above zero.
        Object val = transformCriteria(criteria, connObj, false, true);
        // if any non-indexed props, create criteria to be applied to client side.
        if (m_nonIndexPropUseCount != 0) {
            // A second pass with the flags swapped builds m_criteria for match; its result is
            // stored, not returned.
            m_criteria = transformCriteria(criteria, connObj, true, false);
        }
        return val;
    }

    /**
     * After this, match cannot run until getAttributeNames fills m_indexedAttrIds again, and
     * addChild filters nothing until transformCriteria sets a new m_criteria.
     */
    public void cleanup() {
        super.cleanup();
        if (m_indexedAttrIds != null) {
            m_indexedAttrIds.removeAllElements();
        }
        m_indexedAttrIds = null;
        m_criteria = null;

    }

}
