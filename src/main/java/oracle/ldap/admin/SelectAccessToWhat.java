/*
 * Models the target part of one access item: a type (complete or partial entry in the parsed
 * case), an optional LDAP search filter, an attribute list with its = or != operator, and DN,
 * group and DN-attribute values used by other types. init stores the owning AccessItem and runs
 * parse, which reads a text clause such as "filter=(cn=x) attr=(cn,sn)" into the fields. An editor
 * then reads and writes the fields as numbered properties through getProp and setProp, and setProp
 * reports filter, attribute and operator changes to the owning AccessItem. toString writes the
 * fields back as a clause. saveChanges checks the type against the ByWhomPermissions container and
 * then calls m_aci.update().
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;
import java.util.Vector;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * Property ids not handled in getProp and setProp fall through to AdminProp; each instance belongs
 * to one AccessItem (m_aci) and consults its ByWhomPermissions sibling (m_byWhom) when saving.
 */
class SelectAccessToWhat extends AdminProp {
  /**
   * Read and written only through PR_ENTRY in getProp and setProp; nothing else in this class uses
   * it.
   */
  Boolean m_entry = Boolean.TRUE;

  // Proptags definition
  static final int PR_TYPE = 1585152;
  /**
   * getProp lists PR_DN, PR_GROUP and PR_DNATTR as visible only for types other than complete or
   * partial entry, and parse sets only those two types.
   */
  static final int PR_DN = 1585153;
  static final int PR_FILTER = 1585154;
  static final int PR_ATTRS = 270020611;
  static final int PR_DNATTR = 1585158;
  static final int PR_GROUP = 1585159;
  static final int PR_BIND_MODE = 1650696;
  static final int PR_ATTR_OP = 1585161;

  static final int PR_ENTRY = 9318404;

  String m_filter = "";
  /**
   * parse replaces this default with the keyword "entry" or "entries" when one is found.
   */
  String m_dn = ".*";
  /**
   * Stays null until parse or setProp supplies a list; getAttributes and getAttribute each give a
   * fixed result for null.
   */
  String[] m_attrs;
  /**
   * Holds localised LDAPLang text, and every comparison against it ignores case.
   */
  String m_type;
  String m_dnattr = "*";
  String m_group = "*";
  String m_bindMode;
  /**
   * The clause given to init, parsed once there.
   */
  String m_orgToWhat;
  /**
   * getAttrOp and toString compare this against LDAPLang.getStrEq() ignoring case; parse and
   * setProp replace the default.
   */
  String m_attrOp = "EQ";
  AccessItem m_aci; // my acl container
  ByWhomPermissions m_byWhom; // pointer to byWhom container
  boolean m_initDnAttrLov = false;
  boolean m_initDnLov = false;

  /**
   * Chooses which header text getProp returns for id 1114113; this class sets it only here.
   */
  boolean m_accessToWhat = true;

  /**
   * Same test as isEntry; m_type is null until init runs, so calling this earlier throws a
   * NullPointerException.
   */
  public boolean isStructureAccess() {
    return m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry());
  }
  // ////////////
  // debug
  // ///////////////////////////////////////////////////////

  boolean debug;

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  // parse orgToWhat to update properties
  // //////////////////////////////////////////////////////////////////////////////////////////////////
  public void init(AccessItem accessItem, String orgToWhat, boolean attr) {
    // The debug flag is taken from Root before parsing, so parse already emits its debug messages
    // on this first call.
    debug = Root.debugAccessItemEntry;
    if (debug)
      setDebug(true);
    // With attr false this defers to the two-argument init, which also registers the type,
    // operator and attribute-name value lists; with attr true those registrations are skipped and
    // only the fields are set and the clause parsed.
    if (attr != true) {
      init(accessItem, orgToWhat);
      return;
    }
    m_aci = accessItem;
    m_type = LDAPLang.getStrCompleteEntry();
    m_orgToWhat = orgToWhat;
    parse(m_orgToWhat);
  }

  public void init(AccessItem accessItem, String orgToWhat) {
    m_aci = accessItem; // set pointer to my acl container
    // Setting m_type before parse means a clause with no "attr" or "attrs" keyword is read as a
    // complete entry.
    m_type = LDAPLang.getStrCompleteEntry();
    m_orgToWhat = orgToWhat;

    // Protections/constraints
    String[] master = { LDAPLang.getStrCompleteEntry(),
        LDAPLang.getStrPartialEntry() };
    registerProp(PR_TYPE, LDAPLang.getStrTypePlbl1(), LDAPLang
        .getStrEmptyString());
    registerPropListOfValues(PR_TYPE, master);

    String[] masterAttrOp = { LDAPLang.getStrEq(), LDAPLang.getStrNeq() };
    registerProp(PR_ATTR_OP, LDAPLang.getStrAttrOpPlbl1(), LDAPLang
        .getStrSpaceString());
    registerPropListOfValues(PR_ATTR_OP, masterAttrOp);

    // Needs m_aci and its parent Root to be non-null, since the attribute choices are the Root's
    // attribute names.
    registerPropListOfValues(PR_ATTRS, vectorToObjectArray(this.m_aci
        .getParent().getAllAttrNames()));

    parse(m_orgToWhat);
  }

  // //////////////
  // parse
  // ///////////////////////////////////////////////////////////////

  public void parse(String s) {
    // Any exception during the scan, such as a string index running past the end of a truncated
    // clause, is caught below and passed to unexpectedException, and fields already set keep their
    // new values.
    try {
      if (debug) {
        debugMessageLn("orgToWhat='" + s + "'");
      }
      // A null clause leaves every field as it was.
      if (s == null)
        return;
      s = s.trim(); // strings with leading space must parse as well
      int strLen = s.length();
      // A one-element array, so that parseFilter and parseBases can move the shared position
      // forward for this loop.
      int[] i = { 0 }; // start parsing at position 0
      String key;
      String toWhat;
      boolean attrs = false;
      boolean filter = false;

      // Each pass matches one keyword at i[0] and then advances i[0] by key.length(); an unknown
      // character is skipped through the one-character key " ". Trace of "filter=(cn=x) entry":
      // "filter" moves i to 6, the "=" with the filter flag makes parseFilter return "(cn=x)" and
      // leave i at 13, the key "=" moves it to 14, and "entry" sets the complete type and ends the
      // loop at 19.
      while (i[0] < strLen) {
        AccessItem.skipSpace(s, i); // skip any wrapping of whitespace

        // Only this lookahead copy is lowercased, so keywords match regardless of case while
        // filter and attribute text is cut from the original s.
        toWhat = s.substring(i[0]).toLowerCase();
        if (debug) {
          debugMessageLn("toWhat = " + toWhat);
        }
        key = "entry";

        // Each keyword overwrites m_type, so the last one wins: "attr=cn entry" ends as a complete
        // entry.
        if (toWhat.startsWith(key)) { // okay its the literal entry
          m_type = LDAPLang.getStrCompleteEntry();

          m_dn = key; // required if there is a need to get DN later on
          if (debug) {
            debugMessageLn("got entry");
          }

        } else if (toWhat.startsWith((key = "entries"))) { // okay its the
                                                           // literal entries
          m_type = LDAPLang.getStrCompleteEntry();

          m_dn = key; // required if there is a need to get DN later on
          if (debug) {
            debugMessageLn("got entry");
          }

        } else if (toWhat.startsWith((key = "attrs"))) { // okay its the
                                                         // literal attrs
          m_type = LDAPLang.getStrPartialEntry(); // partial entry
          // "attrs" is tested before "attr" so the whole word is consumed in one step rather than
          // leaving its trailing s to be skipped as an unknown character.
          attrs = true;
          if (debug) {
            debugMessageLn("got attr");
          }

        } else if (toWhat.startsWith((key = "attr"))) { // partialEntry
          m_type = LDAPLang.getStrPartialEntry();
          attrs = true;
          if (debug) {
            debugMessageLn("got attr");
          }

        } else if (toWhat.startsWith((key = "filter"))) { // captures the
                                                          // filter
          filter = true;
          if (debug) {
            debugMessageLn("got filter");
          }

        } else if (toWhat.startsWith((key = "="))
            || toWhat.startsWith((key = "!="))) { // critical for a partialEntry

          // The flag left by the previous keyword decides how the value after = or != is read; an
          // operator with neither flag set is just stepped over.
          if (attrs) {
            // May contain a number of attributes
            parseAttrs(s, i, key);
            // only one position is skipped after the attribute list
            key = "=";
            // toWhat still starts at the operator, so its first character tells "=" from "!=".
            m_attrOp = toWhat.startsWith("=") ? LDAPLang.getStrEq()
                : LDAPLang.getStrNeq();

            attrs = false;
          } else if (filter) {
            // Steps past "=" (or the "!" of "!=") so parseFilter starts at the filter text.
            i[0] += 1;
            m_filter = parseFilter(s, i, key);

            m_filter = m_filter.trim();
            // Parentheses are added at each end separately, so a value cut as "cn=x)" becomes
            // "(cn=x)".
            if (!m_filter.startsWith("("))
              m_filter = "(" + m_filter;
            if (!m_filter.endsWith(")"))
              m_filter += ")";

            filter = false;
          }
          if (debug) {
            debugMessageLn("got =  or  !=");
          }

        } else {
          // skip
          key = " ";
        }

        // After parseAttrs or parseFilter has moved i[0] past the value, this adds the key length
        // again, which normally skips the separating space.
        i[0] += key.length();
      }
    } // try block
    catch (Exception e) {
      unexpectedException(e);
    }
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  String parseFilter(String s, int[] i, String key) {
    // Counts parentheses from i[0] and returns the text up to and including the ')' that brings
    // the count back to zero, moving i[0] just past it; if no such ')' is found it returns null
    // and leaves i[0] unchanged.
    int strLen = s.length();
    int parenCount = 0;
    char c;
    for (int cnt = i[0]; cnt < strLen; cnt++) {
      c = s.charAt(cnt);
      if (c == '(')
        parenCount++;
      else if (c == ')') {
        // A ')' met at depth zero is not decremented and ends the value at once, which is how text
        // without an opening parenthesis, such as "cn=x)", is cut.
        if (parenCount != 0)
          parenCount--;
        if (parenCount == 0) { // stop search cuz found inner closing paren
          String val = s.substring(i[0], cnt + 1);
          i[0] = cnt + 1;
          if (debug)
            debugMessageLn("parseFilter s=" + val);
          return val;
        }
      } else if (c == '\\') { // skip next character at all times
        if (cnt + 1 < strLen)
          cnt++; // skip escaped character
      }
    }
    if (debug)
      debugMessageLn("parseFilter s=" + null);
    return null;
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  // attrs
  // //////////////////////////////////////////////////////////////////////////////////////////////////
  void parseAttrs(String s, int[] i, String key) {
    // Replaces any earlier m_attrs with the new list.
    Vector v = parseBases(s, i, key);
    m_attrs = vectorToStringArray(v);
    if (debug) {
      debugMessage("parseAttrs:  ");
      for (int j = 0; j < m_attrs.length; j++)
        debugMessageLn("           m_attrs[" + j + "] = " + m_attrs[j]);
    }
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  // parses attributes using attrs = (v1,v2,v3)
  // either wrapped by ( ... ) or ending at the next space
  // //////////////////////////////////////////////////////////////////////////////////////////////////
  Vector parseBases(String s, int[] i, String key) { // parsing a list of
                                                     // containers separated
                                                     // by ','
    int startAttrs = i[0];
    if (debug) {
      debugMessageLn("attrs start at i=" + startAttrs);
    }
    Vector v = new Vector();
    // The list begins after the operator key; the loop below skips blanks and tabs, so a non-blank
    // character must follow the key before the end of s.
    int startAttrsIdx = startAttrs + key.length();
    char c;
    // skip all spaces and tabs
    do {
      c = s.charAt(startAttrsIdx);
      if (c != ' ' && c != '\t')
        break;
      startAttrsIdx++;
    } while (true);

    String val;
    int endAttrsIdx = 0;
    // A list in parentheses ends at the first ')' and i[0] moves past it; otherwise it ends at the
    // next space and i[0] rests on that space. Example: for "attr=(cn,sn)" with i[0] at 4, the '('
    // is at 5, the ')' at 11, i[0] becomes 12 and "cn,sn" is split.
    if (s.charAt(startAttrsIdx) == '(') {
      endAttrsIdx = s.indexOf(")", startAttrsIdx);
      i[0] = endAttrsIdx + 1;
      startAttrsIdx++;
    } else {
      endAttrsIdx = s.indexOf(" ", startAttrsIdx);
      i[0] = endAttrsIdx;
    }

    // With no closing mark the list runs to the end of s.
    if (endAttrsIdx < 0) {
      endAttrsIdx = s.length(); // get the end of the string
      i[0] = endAttrsIdx;
    }
    if (debug) {
      debugMessageLn("attrs end at endAttrIdx=" + endAttrsIdx);
    }
    val = s.substring(startAttrsIdx, endAttrsIdx);
    if (debug) {
      debugMessageLn("attrs=" + val);
    }
    int startIdx = 0;
    int endIdx = 0;
    // Splits on commas and trims each piece: a single trailing comma adds no empty entry because
    // the loop stops when nothing follows it, but "cn,,sn" yields an empty middle entry.
    while (true) {
      endIdx = val.indexOf(",", startIdx);
      if (endIdx < 0) { // came to the end of the list
        s = val.substring(startIdx).trim();
        v.addElement(s);
        if (debug) {
          debugMessageLn("last attr=" + s);
        }
        break;
      } else {
        s = val.substring(startIdx, endIdx).trim();
        v.addElement(s);
        if (debug) {
          debugMessageLn("attr=" + s);
        }
        startIdx = endIdx + 1;
        if (startIdx >= val.length())
          break;
      }
    }
    if (debug) {
      debugMessageLn("done with attrs");
    }
    return v;
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  public SelectAccessToWhat() {
    // Leaves m_aci, m_type and m_byWhom unset; init must run before anything reads m_type, and
    // saveChanges needs m_byWhom, which only the two constructors taking a ByWhomPermissions set.
    debug = Root.debugAccessItemEntry;
    if (debug)
      setDebug(true);

  }

  public SelectAccessToWhat(AccessItem accessItem, String orgToWhat,
      ByWhomPermissions byWhom) {
    init(accessItem, orgToWhat);
    m_byWhom = byWhom;
  }

  public SelectAccessToWhat(AccessItem accessItem, String orgToWhat,
      ByWhomPermissions byWhom, boolean attr) {
    init(accessItem, orgToWhat, attr);
    m_byWhom = byWhom;
  }

  // //////////////////////////////////////////////////////////////////////////////////////////////////
  // Retrieves the root container containing this object
  public Root getRoot() {
    // The Root of the owning AccessItem, or null before init; getParent below returns the same.
    if (m_aci != null)
      return m_aci.getParent();
    return null;
  }

  public Root getParent() {
    if (m_aci != null)
      return m_aci.getParent();
    return null;
  }

  public void registerMessages() {
    // Attaches label and description texts to the property ids after the superclass registrations.
    super.registerMessages();

    registerProp(PR_DN, LDAPLang.getStrDnPlbl1(), LDAPLang.getStrDnPdsc());
    registerProp(PR_FILTER, LDAPLang.getStrFilterPlbl(), LDAPLang
        .getStrFilterPdsc());
    registerProp(PR_ATTRS, LDAPLang.getStrAttrsPlbl(),
        LDAPLang.getStrAttrsPdsc());
    registerProp(PR_ENTRY, LDAPLang.getStrEntryPlbl(), LDAPLang
        .getStrEntryPdsc());

    registerProp(PR_DNATTR, LDAPLang.getStrDnattrPlbl(), LDAPLang
        .getStrDnattrPdsc());
    registerProp(PR_GROUP, LDAPLang.getStrGroupPlbl(), LDAPLang
        .getStrDnPdsc());
    registerProp(PR_ATTR_OP, LDAPLang.getStrAttrOpPlbl1(), LDAPLang
        .getStrAttrOpPdsc());
  }

  // //////////////////////////////////////////////////////////////////////////
  // Public interface used by the core viewer code
  // //////////////////////////////////////////////////////////////////////////
  // return filter and attributes
  public String getFilter() {
    return m_filter;
  }

  public String[] getAttributes() {
    // With no list this gives the wildcard "*", while getAttribute gives an empty string.
    return (m_attrs == null) ? new String[] { "*" } : m_attrs;
  }

  // //////////////////////////////////////////////////////////////////////////////
  // Returns the selected attributes as a comma separated list
  // /////////////////////////////////////////////////////////////////////////////
  public String getAttribute() {
    // Joins with ", ", while toString joins with ","; for {"cn","sn"} this gives "cn, sn" against
    // "cn,sn".
    if (m_attrs == null)
      return "";
    StringBuffer retAttrs = new StringBuffer();

    for (int cnt = 0; cnt < m_attrs.length; cnt++) {
      retAttrs.append(m_attrs[cnt]);
      if (cnt + 1 < m_attrs.length)
        retAttrs.append(", ");
    }

    return retAttrs.toString();
  }

  public String getAttrOp() {
    // Any operator other than the localised Eq text, compared ignoring case, maps to "!="; a null
    // operator maps to "=".
    if (m_attrOp != null && !m_attrOp.equalsIgnoreCase(LDAPLang.getStrEq()))
      return "!=";
    return "=";
  }

  // //////////////////////////////////////////////////////////////////////////
  // overrides Item methods, called at the lowest level (directly) by the client
  // //////////////////////////////////////////////////////////////////////////
  public Object getProp(int prop) throws PropertyException {
    Object rObj;
    int[] rv;
    Root rt;
    GridBagConstraints[] c;

    // Ids not listed here fall through to AdminProp.getProp.
    switch (prop) {
    case 1048745:
      rObj = "adding_and_modifying_user_permissions";
      break;
    case 1049370:
      rObj = RootList.getHelpBaseFileName();
      break;
    case 1114113:
      rObj = m_accessToWhat ? "Access Item Header Information"
          : "User/Group Header Information";
      break;
    case 1638690:
      rObj = LDAPLang.getStrGridViewGroupTitle1();
      break;
    case 2031768:
      rObj = "Select";
      break;
    case 2687386:
      rObj = new Integer(2048);
      break;
    case 3080204:
      rObj = new Integer(8198);
      break;

    case PR_TYPE:
      rObj = m_type;
      break;
    case PR_DN:
      rObj = m_dn;
      break;
    case PR_FILTER:
      rObj = m_filter;
      break;
    case PR_ATTRS:
      rObj = m_attrs;
      break;
    case PR_ENTRY:
      rObj = m_entry;
      break;
    case PR_DNATTR:
      rObj = m_dnattr;
      break;
    case PR_GROUP:
      rObj = m_group;
      break;
    case PR_BIND_MODE:
      rObj = m_bindMode;
      break;
    case PR_ATTR_OP:
      rObj = m_attrOp;
      break;

    // visible properties, depending on the type
    case 282001422:
      // The position of each id in these arrays is the index used by the selector case and the
      // layout slots below; an unknown type gets only the bind mode and type.
      if (m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry()))
        rObj = new int[] { PR_TYPE, PR_FILTER };
      else if (m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry()))
        rObj = new int[] { PR_TYPE, PR_FILTER, PR_ATTRS, PR_ATTR_OP };
      else if (m_type.equalsIgnoreCase(LDAPLang.getStrAnentry()))
        rObj = new int[] { PR_BIND_MODE, PR_TYPE, PR_DN };
      else if (m_type.equalsIgnoreCase(LDAPLang.getStrDnattr()))
        rObj = new int[] { PR_BIND_MODE, PR_TYPE, PR_DNATTR };
      else if (m_type.equalsIgnoreCase(LDAPLang.getStrGroup()))
        rObj = new int[] { PR_BIND_MODE, PR_TYPE, PR_GROUP };
      else
        rObj = new int[] { PR_BIND_MODE, PR_TYPE };
      break;
    // selectors for the visible properties
    case 276758675:
      // Replaces, index by index, the superclass selectors for the visible ids: DN and group get
      // an EntrySelector on the Root, attribute ids get the Root's attribute names. For a partial
      // entry the ids are TYPE, FILTER, ATTRS, ATTR_OP, so only index 2 is replaced; without a
      // Root the superclass array is returned as is.
      rv = (int[]) getProp(282001422);
      Object[] visibleProps = (Object[]) super.getProp(prop);
      if (visibleProps == null)
        return null;
      rt = getParent();
      if (rt == null)
        return visibleProps;
      for (int i = 0; i < rv.length; i++) {
        switch (rv[i]) {
        case PR_DN:
        case PR_GROUP:
          visibleProps[i] = new EntrySelector(rt);
          break;
        case PR_DNATTR:
        case PR_ATTRS:
          visibleProps[i] = AdminProp.vectorToObjectArray(rt.getAllAttrNames());
          break;
        default:
          break;
        }
      }
      rObj = visibleProps;
      break;
    // layout constraints
    case 275841152:
      // Only a partial entry gets explicit constraints, others get null. Two slots go to each
      // visible property and gridy is i / 2, so slots 0 and 1 sit in row 0, slots 2 and 3 in row
      // 1, and slots 4 and 5 in row 2.
      if (m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry())) {
        GridBagConstraints c0;
        GridBagConstraints c1;
        GridBagConstraints c2;
        GridBagConstraints c3;
        GridBagConstraints c4;
        GridBagConstraints c5;
        GridBagConstraints c6;
        int i = 0;

        c = new GridBagConstraints[8];

        // type label
        c[i] = c0 = new GridBagConstraints();
        c0.gridx = 1;
        c0.gridy = i / 2;
        c0.weighty = 0;
        c0.weightx = 0;
        c0.fill = GridBagConstraints.NONE;
        c0.anchor = GridBagConstraints.NORTHWEST;
        c0.gridwidth = GridBagConstraints.RELATIVE;
        c0.gridheight = 1;
        c0.insets.left = 5;
        c0.insets.right = 5;
        i++;

        // type entry
        c[i] = c1 = new GridBagConstraints();
        c1.gridx = 2;
        c1.gridy = i / 2;
        c1.weighty = 0;
        c1.weightx = 1;
        c1.fill = GridBagConstraints.HORIZONTAL;
        c1.anchor = GridBagConstraints.NORTHWEST;
        c1.gridwidth = GridBagConstraints.REMAINDER;
        c1.gridheight = 1;
        c1.insets.right = 25;
        i++;

        // filter label
        c[i] = c2 = new GridBagConstraints();
        c2.gridx = 1;
        c2.gridy = i / 2;
        c2.weighty = 0;
        c2.weightx = 0;
        c2.fill = GridBagConstraints.NONE;
        c2.anchor = GridBagConstraints.NORTHWEST;
        c2.gridwidth = GridBagConstraints.RELATIVE;
        c2.gridheight = 1;
        c2.insets.left = 5;
        c2.insets.right = 5;
        i++;

        // filter entry
        c[i] = c3 = new GridBagConstraints();
        c3.gridx = 2;
        c3.gridy = i / 2;
        c3.weighty = 0;
        c3.weightx = 1;
        c3.fill = GridBagConstraints.HORIZONTAL;
        c3.anchor = GridBagConstraints.NORTHWEST;
        c3.gridwidth = GridBagConstraints.REMAINDER;
        c3.gridheight = 1;
        c3.insets.right = 25;
        i++;

        c[i] = c4 = new GridBagConstraints();
        c4.gridx = 1;
        c4.gridy = i / 2;
        c4.weighty = 0;
        c4.weightx = 0;
        c4.fill = GridBagConstraints.HORIZONTAL;
        c4.anchor = GridBagConstraints.NORTHWEST;
        c4.gridwidth = 1;
        c4.gridheight = 1;
        c4.insets.left = 5;
        c4.insets.right = 75;
        i++;

        c[i] = c5 = new GridBagConstraints();
        c5.gridx = 3;
        c5.gridy = i / 2;
        c5.weighty = 1;
        c5.weightx = 1;
        c5.fill = GridBagConstraints.HORIZONTAL;
        c5.anchor = GridBagConstraints.NORTHWEST;
        c5.gridwidth = GridBagConstraints.REMAINDER;
        c5.gridheight = 1;
        c5.insets.right = 25;
        i++;

        // Slot 6 stays null and slot 7 gets gridy 7 / 2 - 1 = 2, so the operator editor shares row
        // 2 with the attributes, in column 2 between the label in column 1 and the list in column
        // 3.
        c[i++] = null;

        c[i] = c6 = new GridBagConstraints();
        c6.gridx = 2;
        c6.gridy = i / 2 - 1;
        c6.weighty = 0;
        c6.weightx = 0;
        c6.fill = GridBagConstraints.NONE;
        c6.anchor = GridBagConstraints.NORTHWEST;
        c6.gridwidth = GridBagConstraints.RELATIVE;
        c6.gridheight = 1;
        c6.insets.right = 5;
      } else
        c = null;
      rObj = c;
      break;

    // ///////////////////
    default:
      rObj = super.getProp(prop);
      break;
    }
    return rObj;
  }

  public void setProp(int prop, Object val) throws PropertyException {
    switch (prop) {
        // -----------------------------------------
    case PR_TYPE:
      m_type = (String) val;
      // The visible-property list depends on m_type, so its change event is sent; the owning
      // AccessItem hears of the change only for complete or partial entry.
      sendAdminPropertyChangeEvents(282001422, null);

      // notify the filter and attr has changed.
      if (m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry())
          || m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry())) {
        m_aci.sendAdminPropertyChangeEvents(12006149, null);
      }

      break;

    case PR_DN:
    case PR_GROUP:
      String s = (String) val;
      // A null value is ignored and the field keeps its value.
      if (s != null && s.length() >= 0) { // an empty DN is accepted as well
        s = s.trim();
        String subDN;
        // A ".*" prefix must be followed by a comma, and only the DN after it is verified: ".*,
        // ou=x" checks "ou=x", while ".*ou=x" is rejected with the invalid-DN message.
        if (s.startsWith(".*")) {
          subDN = s.substring(2).trim();
          if (!subDN.startsWith(","))
            throw new PropertyException(LDAPLang.getStrInvalidDn());
          subDN = subDN.substring(1).trim();
          if (debug) {
            debugMessageLn("before verify:subDN = '" + subDN + "'");
          }
          Entry entry = m_aci.m_accessList.getEntry();
          entry.verifyDN(subDN);

        } else if (m_aci != null) { // a clause parsed on its own has no entry to check against
          Entry entry = m_aci.m_accessList.getEntry();
          entry.verifyDN(s);
        }
        // The whole trimmed text, including any ".*," prefix, is stored, and only after verifyDN
        // has returned.
        if (prop == PR_DN)
          m_dn = s.trim();
        else
          m_group = s.trim();
      }
      break;

    case PR_ENTRY:
      m_entry = (Boolean) val;
      break;

    case PR_FILTER:
      m_filter = ((String) val).trim();
      // "cn=x" becomes "(cn=x)"; an empty filter stays empty and text already starting with "(" is
      // kept as is.
      if (m_filter.length() > 0 && !m_filter.startsWith("("))
        m_filter = "(" + m_filter + ")";
      // Filter, attribute and operator changes are each reported through an event on the owning
      // AccessItem, so m_aci must be set for these cases.
      m_aci.sendAdminPropertyChangeEvents(12006149, null);
      break;

    case PR_ATTRS:
      m_attrs = (String[]) val;
      m_aci.sendAdminPropertyChangeEvents(12006149, null);
      break;

    case PR_ATTR_OP:
      m_attrOp = ((String) val).trim();
      m_aci.sendAdminPropertyChangeEvents(12006149, null);

      break;

    case PR_DNATTR:
      m_dnattr = ((String) val).trim();
      break;

    case PR_BIND_MODE:
      m_bindMode = ((String) val).trim();
      break;

    // Only the first letter of a non-blank value matters here: 'f' or 'a' selects a partial entry,
    // 'e' or any other letter a complete entry; the value is then passed on to AdminProp.setProp.
    case 7405739:
      s = (String) val;
      if (s != null && !s.trim().equals("")) {

        char ch = s.charAt(0);
        switch (Character.toLowerCase(ch)) {
        case 'f':
        case 'a':
          m_type = LDAPLang.getStrPartialEntry();
          break;
        case 'e':
          m_type = LDAPLang.getStrCompleteEntry();
          break;
        default:
          m_type = LDAPLang.getStrCompleteEntry();
          break;
        }
      }
      super.setProp(prop, val);
      break;

    default:
      super.setProp(prop, val);
      break;
    }
  }

  /**
   * Produces the form parse reads: a partial entry with filter "(cn=x)" and attributes cn and sn
   * under != gives "filter=(cn=x) attr!=(cn,sn)"; any other type, or a partial entry with neither
   * filter nor attributes, gives an empty string.
   */
  public String toString() { // returns what or where in string format
    StringBuffer s = new StringBuffer();
    // complete entry
    // if filter: filter=(f) entry
    // else entry
    // partial entry
    // if filter: filter=(f)
    // if attrs: attr=(v1,v2,v3) or attr!=(v1,v2,v3)
    if (m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry())) {
      // m_filter keeps its own parens from parse, so "(cn=x)" is written as "filter=(cn=x)
      // entry".
      if (m_filter.length() > 0)
        s.append("filter=" + m_filter + " entry");
      else
        s.append("entry");
    }
    if (m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry())) {
      if (m_filter.length() > 0) {
        s.append("filter=" + m_filter + " ");
      }
      if (m_attrs != null && m_attrs.length > 0) {
        if (m_attrOp.equalsIgnoreCase(LDAPLang.getStrEq())) {
          s.append("attr=(");
        } else {
          s.append("attr!=(");
        }
        int last = m_attrs.length;
        for (int i = 0; i < last; i++) {
          s.append(m_attrs[i]);
          if (i != last - 1) {
            s.append(",");
          }
        }
        s.append(")");
      }
    }

    if (debug) {
      debugMessageLn("SelectAccessToWhat::toString():   val=" + s);
    }
    return s.toString();
  }

  // //////////////////////////////////////////////////////////////////////////
  // Implements InputTypeItem methods, called from our parent/container
  // //////////////////////////////////////////////////////////////////////////
  public boolean isChanged() {
    return true; // always treated as changed
  }

  public boolean isEntry() {
    return m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry());
  }

  public boolean isAttr() {
    return m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry());
  }

  public void saveChanges(int savechangeFlags) throws SaveChangeException {

    if (debug) {
      debugMessageLn("SelectAccessToWhat saveChanges() :");
      debugMessageLn("m_type     = " + m_type);
      debugMessageLn("m_attrOp   = " + m_attrOp);
      debugMessageLn("m_filter   = " + m_filter);
      if (m_attrs != null) {
        for (int i = 0, len = m_attrs.length; i < len; i++) {
          debugMessage("m_attrs[" + i + "] = " + m_attrs[i]);
        }
      }
      // In debug mode the permission children are printed before any check, which also needs
      // m_byWhom to be set.
      int numOfChildren = m_byWhom.countChildren();
      for (int i = 0; i < numOfChildren; i++) {
        try {
          ByWhomPermission byWhomPerm = (ByWhomPermission) m_byWhom.nthChild(i);
          debugMessageLn(" by whom   = " + byWhomPerm.getProp(1585152));
          debugMessageLn(" bind mode = "
              + byWhomPerm.getProp(1650690));
          debugMessageLn(" permission= "
              + byWhomPerm.getProp(1585153));
        } catch (PropertyException e) {
          unexpectedException(e);
        }
      }
    }

    // Checks stop at the first failure, in this order: a partial entry needs at least one
    // attribute, there must be at least one by-whom child, a complete entry may not carry
    // attribute permissions, and a partial entry may not carry entry permissions.
    if (m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry())
        && (m_attrs == null || m_attrs.length == 0)) {
      throw new SaveChangeException(
          LDAPLang.getStrIncompletePartialEntry());
    } else if (m_byWhom.countChildren() <= 0) {
      throw new SaveChangeException(
          LDAPLang.getStrUserPermissionIsEmpty());
    } else if (m_type.equalsIgnoreCase(LDAPLang.getStrCompleteEntry())
        && m_byWhom.hasAttrPermissions()) {
      throw new SaveChangeException(LDAPLang.getStrInvalidPermission());
    } else if (m_type.equalsIgnoreCase(LDAPLang.getStrPartialEntry())
        && m_byWhom.hasEntryPermissions()) {
      throw new SaveChangeException(LDAPLang.getStrInvalidPermission());
    } else if ((isChanged() || m_byWhom.isChanged())) {
      try {
        m_aci.update();
      } catch (PropertyException e) {
        throw new SaveChangeException(LDAPLang.getStrCannotUpdateAi());
      }
    }
  }

  public void reset() {
    try {
      // Fields are set directly and then again through setProp, so its change events fire too;
      // setProp brings the filter back to an empty string, leaves m_attrs null so getAttributes
      // yields {"*"}, and with an owning AccessItem checks the empty DN through verifyDN. An
      // exception part way leaves the earlier fields reset.
      m_filter = " "; // filter should not be null
      m_attrs = null;
      m_dn = " "; // dn should not be null
      setProp(PR_FILTER, "");
      setProp(PR_ATTRS, null);
      setProp(PR_DN, "");
    } catch (Exception e) {
      unexpectedException(e);
    }
  }
}
