/*
 * Models one access control item of an LDAP access list and converts it between its "access to ...
 * by ..." text and an object tree. parseAccessDefinition walks the text with a one-element int
 * array as a shared cursor, using the static skip and token helpers. It stores the to-what part in
 * a SelectAccessToWhat and each by clause as a ByWhomPermission child of a ByWhomPermissions
 * container. getProp exposes those children as joined strings, child arrays, commands and
 * GridBagConstraints for a generic admin UI, while toString and toLDIF rebuild text from the same
 * children. init must run before parsing adds clauses, since the children go into the container it
 * creates; update and doCommand route saving and deletion through the owning AccessList.
 */
package oracle.ldap.admin;

import java.awt.GridBagConstraints;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

////////////////////////////////////////////////////////////////////////////////
/**
  * One access control item: an "access to ... by ..." definition, made of
  * the to-what target and the list of by-whom permissions.
  */
public class AccessItem extends AdminProp implements ICommandParent {

    /**
     * Property keys that registerMessages gives labels to or that getProp answers; PR_FILTER and
     * PR_ATTRIBUTE are answered by getProp but get no label.
     */
    final static int PR_TO_WHAT        = 1060865;
    final static int PR_FILTER        = 1060866;
    final static int PR_BY_WHOM        = 1126656;
    final static int PR_ACCESS_RIGHT    = 1126912;
    final static int PR_USER_RIGHTS     = 1127168;

    final static int PR_USERS        = 1061633;
    final static int PR_ATTRIBUTE    = 1061634;
    final static int PR_BINDMODES    = 1127171;
    final static int PR_RIGHTS       = 1061636;
    final static int PR_LDIF         = 12006149;

    /**
     * Command number given to the delete CommandProp built in getProp and matched again in
     * doCommand.
     */
    final static int DELETE_CMD      = 0xfffffff7;
    final static int SHOW_LDIF_CMD   = 0x10;


    /**
     * Owning list; deletion and saving go through it, and getThisEntry forwards to it.
     */
    AccessList m_accessList;

    /**
     * Target of the item, rebuilt by every parse that gets past the first by and by the revert in
     * setProp.
     */
    SelectAccessToWhat      m_toWhat;
    /**
     * Holds one ByWhomPermission per by clause, in text order; getProp, the get* arrays, toString
     * and toLDIF all walk it by index.
     */
    ByWhomPermissions       m_bySubjects;
    /**
     * Raw text from the first standalone by to the end of the definition, set while parsing; for
     * "access to entry by * (read)" it is "by * (read)".
     */
    String                  m_userRights;

    /**
     * Definition text given to the parsing constructor, reparsed by the revert in setProp and by
     * copyTo; null for items built without text, so the revert then leaves empty children and
     * saves nothing.
     */
    String                  m_orgACIStr;
    /**
     * Copied from Root.debugAccessItemEntry when the object is built; gates every debugMessageLn
     * call.
     */
    boolean                 debug;
    Root m_parent;

    /**
     * Registers label and description pairs for the UI; PR_USERS reuses the by-whom label together
     * with the user-rights description.
     */
    public void registerMessages() {
        super.registerMessages();

        registerProp(PR_TO_WHAT,    LDAPLang.getStrToWhatPlbl(),    LDAPLang.getStrToWhatPdsc());
        registerProp(PR_BY_WHOM,    LDAPLang.getStrByWhomPlbl(),    LDAPLang.getStrByWhomPdsc());
        registerProp(PR_ACCESS_RIGHT,    LDAPLang.getStrAccessRightPlbl(),  LDAPLang.getStrAccessRightPdsc());
        registerProp(PR_USER_RIGHTS,    LDAPLang.getStrUserRightsPlbl(), LDAPLang.getStrUserRightsPdsc());

        registerProp(PR_USERS,    LDAPLang.getStrByWhomPlbl(), LDAPLang.getStrUserRightsPdsc());
        registerProp(PR_BINDMODES, LDAPLang.getStrBindmodesPlbl(), LDAPLang.getStrBindmodesPdsc());
        registerProp(PR_RIGHTS,    LDAPLang.getStrAccessRightPlbl(),    LDAPLang.getStrRightsPdsc());

        registerProp(PR_LDIF, LDAPLang.getStrLdifPlbl(), LDAPLang.getStrLdifPdsc());
    }

    /**
     * Builds an item with no parent, list or container, as main does for parser tests; members
     * that read m_bySubjects or m_accessList need one of the other constructors.
     */
    public AccessItem() {
        debug = Root.debugAccessItemEntry;
        if ( debug ) {
            setDebug(true);
        }

    }

    /**
     * Empty item for a new definition: init creates the container first, then a to-what with no
     * text is bound to it.
     */
    public AccessItem(Root parent, AccessList acc) {
        setParent(parent);
        init(parent, acc);
        m_toWhat = new SelectAccessToWhat(this, null, m_bySubjects);
    }

    /**
     * Parses accessDefinition from position[0] and advances the caller's cursor past the parsed
     * text. If the text does not start with "access to" or has no standalone by, parsing returns
     * early and m_toWhat stays unset.
     */
    public AccessItem(Root parent,
              String accessDefinition,
              int[] position,
              AccessList accList
              ) {
        this.setParent(parent);
        init(parent, accList);
        m_orgACIStr = accessDefinition;

        parseAccessDefinition(position, accessDefinition, false);
    }



    public String getThisEntry() {
        return m_accessList.getThisEntry();
    }


    /**
     * Must run before parseAccessDefinition adds clauses, because they are added to the container
     * made here.
     */
    void init(Root r, AccessList acc) {
        debug = Root.debugAccessItemEntry;
        if ( debug ) {
            setDebug(true);
        }
        m_accessList = acc;
        m_bySubjects = new ByWhomPermissions(r, this);
    }

    public Root getParent() {
        return m_parent;
    }

    public void setParent(Root p) {
        m_parent = p;
    }



    ////////////////////////////////////////////////////////////////////////////////
    /**
      *  @param      prop        property to get (one of PR_)
      */
    public Object getProp(int prop) throws PropertyException {
        Object ret_value = null;

        // Constant keys return fixed values such as the icon path, help topic, sizes and display
        // name; the PR_ keys build their values from m_toWhat and the children; anything else
        // falls to AdminProp.
        switch (prop) {
            case 3080204:
                ret_value = new Integer(3178502);
                break;

            case PR_TO_WHAT:
                ret_value = m_toWhat.toString();
                break;
            case PR_FILTER:
                ret_value = m_toWhat.getFilter();
                break;

            case 1638408:
                ret_value = "images/ldapaci.gif";
                break;

            case 1049370: {
                ret_value = RootList.getHelpBaseFileName();
                }
                break;

            case 1049873: {
                ret_value = RootList.getEMHelpBaseFileName();
                }
                break;

            case 1048745:
                ret_value = "adding_and_modifying_access_control_items";
                break;

            case PR_USER_RIGHTS :
                ret_value = m_userRights;
                break;

            case 2687130: {
                // Child count plus one, so an item with two by clauses gives 3.
                ret_value = new Integer(m_bySubjects.countChildren() + 1);
                break;
                }

            case PR_USERS :
                {
                // Prefixes each child's user value (the key getUsers also reads) with "by " and
                // joins them with newlines, no trailing newline: children "*" and "self" give "by
                // *\nby self".
                StringBuffer byWho = new StringBuffer();
                int count = m_bySubjects.countChildren();
                for(int i = 0; i < count; i++) {
                    String user = (String)((ByWhomPermission)m_bySubjects.nthChild(i)).
                                                        getProp(1585152);
                    byWho.append("by " + user);
                    if( (i + 1) < count ) {
                        byWho.append("\n");
                    }
                }

                ret_value = byWho.toString();
                }
                break;

            case PR_ATTRIBUTE :
                ret_value = m_toWhat.getAttribute();
                break;

            case PR_BINDMODES :
                {
                // Same newline join as above, over each child's bind mode, with no prefix.
                StringBuffer buf = new StringBuffer();
                int count = m_bySubjects.countChildren();
                for(int i = 0; i < count; i++) {

                    String bindMode = (String)((ByWhomPermission)m_bySubjects.nthChild(i)).
                                                        getProp(1650690);
                    buf.append(bindMode);
                    if( (i + 1) < count ) {
                        buf.append("\n");
                    }
                }
                ret_value = buf.toString();
                }
                break;

            case PR_RIGHTS :
                {
                // Gives an empty string when there is no container, as after cleanup or with the
                // bare constructor.
                if ( m_bySubjects == null ) {
                    ret_value = "";
                    break;
                }
                StringBuffer val = new StringBuffer();
                int num = m_bySubjects.countChildren();

                for(int i = 0; i < num; i++) {

                    String v = (String)((ByWhomPermission)m_bySubjects.nthChild(i)).
                                                    getProp(1585153);
                    val.append(v);
                    if( (i + 1) < num ) {
                        val.append("\n");
                    }
                }
                ret_value = val.toString();
                }
                break;

            case 272630352:
                {
                // Sub-objects for the UI, to-what first and the container second, in the same
                // order as the first two rows of the layout constraints case.
                IAdminProp[] ret = new IAdminProp[2];
                ret[0] = (IAdminProp)m_toWhat;
                ret[1] = (IAdminProp)m_bySubjects;
                return ret;
                }

            case 4784130:
                return m_parent;

            case 273612805:
                return m_bySubjects.getProp(273219601);

                case 2032714:
                return ("\n" );

            case PR_LDIF: {
                ret_value = toLDIF();
                break;
                }

            case 1114113: {
                ret_value = toString();
                break;
                }

            case 2686979:
                 ret_value = new Integer(3);
                 break;

            case 2163790:
                 ret_value = new Integer(0);
                 break;

            case 2687386:
                 ret_value = new Integer(48);
                 break;

           case 2031768: {
                ret_value = "Access Item";
                break;
                }
            case 273613891: {
                // One delete command with a confirmation prompt; local_num counts the entries
                // filled, so ret[local_num-1] is the command just created.
                IAdminProp[] ret = new IAdminProp[1];
                int local_num = 0;
                ret[local_num++] = new CommandProp(this, DELETE_CMD,
                                              LDAPLang.getStrDeleteLabel2(), LDAPLang.getStrDeleteDesc1(),
                                              "images/delete.gif");
                (ret[local_num-1]).setProp(1639168,
                                           "Please confirm deletion.");
                return ret;
                }

              case 275776081: {
                  // Three rows in one column: x++ inside each gridy gives rows 0, 1 and 2, while
                  // x-1 then addresses the constraint just created. Only the by-whom row has
                  // vertical weight, so it takes extra height, and the last row spans the
                  // remaining height as filler.
                  GridBagConstraints layout1[] = new GridBagConstraints[3];
                  int x = 0;

                  // The "To what" field
                  layout1[x] = new GridBagConstraints();
                  layout1[x].gridx = 1;
                  layout1[x].gridy = x++;
                  layout1[x-1].weighty = 0.0;
                  layout1[x-1].weightx = 1.0;
                  layout1[x-1].fill = GridBagConstraints.BOTH;
                  layout1[x-1].anchor = GridBagConstraints.NORTHWEST;
                  layout1[x-1].gridwidth = GridBagConstraints.REMAINDER;

                  // by Whom
                  layout1[x] = new GridBagConstraints();
                  layout1[x].gridx = 1;
                  layout1[x].gridy = x++;
                  layout1[x-1].weighty = 1.0;
                  layout1[x-1].weightx = 1.0;
                  layout1[x-1].fill = GridBagConstraints.BOTH;
                  layout1[x-1].anchor = GridBagConstraints.NORTHWEST;
                  layout1[x-1].gridwidth = GridBagConstraints.REMAINDER;
                  layout1[x-1].gridheight = GridBagConstraints.RELATIVE;

                  // Filler component
                  layout1[x] = new GridBagConstraints();
                  layout1[x].gridx = 1;
                  layout1[x].gridy = x++;
                  layout1[x-1].weighty = 0.0;
                  layout1[x-1].weightx = 1.0;
                  layout1[x-1].fill = GridBagConstraints.HORIZONTAL;
                  layout1[x-1].anchor = GridBagConstraints.NORTHWEST;
                  layout1[x-1].gridwidth = GridBagConstraints.REMAINDER;
                  layout1[x-1].gridheight = GridBagConstraints.REMAINDER;
                  return layout1;
              }


            default:
                ret_value = super.getProp(prop);
        }

        return ret_value;
    }

    ////////////////////////////////////////////////////////////////////////////////

    public String[] getUsers()
    {
        // One entry per child, in order; a child whose getProp throws contributes "*", so the
        // array stays aligned with the children. An empty container gives an empty array.
        int size = m_bySubjects.countChildren();
        if (size == 0)
            return (new String[0]);
        String[] values = new String[size];

        for (int index = 0; index < size; index++)
        {
            ByWhomPermission child = (ByWhomPermission)m_bySubjects.nthChild(index);
            try
            {
                String value = (String)child.getProp(1585152);
                values[index] = value;
            }
            catch (Exception e)
            {
                values[index] = "*";
            }
        }

        return values;
    }

    public String[] getBindModes()
    {
        // Same walk as getUsers, falling back to StructBindMode.DEFAULT_BIND_MODE for a child that
        // throws.
        int size = m_bySubjects.countChildren();
        if (size == 0)
            return (new String[0]);
        String[] values = new String[size];

        for (int index = 0; index < size; index++)
        {
            ByWhomPermission child = (ByWhomPermission)m_bySubjects.nthChild(index);
            try
            {
                String value = (String)child.getProp(1650690);
                values[index] = value;
            }
            catch (Exception e)
            {
                values[index] = StructBindMode.DEFAULT_BIND_MODE;
            }
        }
        return values;
    }

    public String[] getUserPermissions()
    {
        // Same walk as getUsers, falling back to an empty string for a child that throws.
        int size = m_bySubjects.countChildren();
        if (size == 0)
            return (new String[0]);
        String[] values = new String[size];

        for (int index = 0; index < size; index++)
        {
            ByWhomPermission child = (ByWhomPermission)m_bySubjects.nthChild(index);
            try
            {
                String value = (String)child.getProp(1585153);
                values[index] = value;
            }
            catch (Exception e)
            {
                values[index] = "";
            }
        }
        return values;
    }

    public String[] getAttributes()
    {
        return m_toWhat.getAttributes();
    }

    public String getAttrOp()
    {
        return m_toWhat.getAttrOp();
    }

    public String getAccessRights()
    {
        // Comma-joined rights of all children; unlike the newline joins in getProp, a child that
        // throws is skipped rather than replaced.
        StringBuffer val = new StringBuffer();
        int size = m_bySubjects.countChildren();

        for(int i = 0; i < size; i++)
        {
            ByWhomPermission child = ((ByWhomPermission)m_bySubjects.nthChild(i));
            try
            {
                String value = (String)child.getProp(1585153);
                val.append(value);
                if ((i + 1) < size)
                    val.append(",");
            }
            catch (Exception e) {}
        }
        return val.toString();
    }
    public String getFilter()
    {
        return m_toWhat.getFilter();
    }

    ////////////////////////////////////////////////////////////////////////////////
    /**
      *  @param      prop                property to set (one of PR_)
      *  @param      value                value of the property
      */
    public void setProp(int prop, Object value) throws PropertyException {
        switch (prop) {

            case 2163220:
            case 2163740:
                // rebuild the item from the original access string and save it
                m_bySubjects = new ByWhomPermissions(m_parent, this);
                m_toWhat = new SelectAccessToWhat(this, null, m_bySubjects);

                // Cursor starts at 0 because the stored string is the whole definition.
                int[] position = new int[1];
                position[0] = 0;

                if (m_orgACIStr != null) {
                    parseAccessDefinition(position, m_orgACIStr, false);
                    // Only a reparsed item is saved; update throws PropertyException if the list
                    // cannot be saved.
                    update();
                }
                break;

            default:
                super.setProp(prop, value);

            }
    }  // setProp()

    public IAdminProp doCommand(IAdminProp prop) throws PropertyException {
        // The command number is read from the passed command object; any value other than
        // DELETE_CMD does nothing and returns null.
        int cmd = ((Integer)prop.getProp(2687496)).intValue();

        try {
            switch (cmd) {
                case DELETE_CMD:
                    // Removal from the list comes before invalidation; a SaveChangeException from
                    // the removal skips makeInvalid and is rethrown as a PropertyException with
                    // the same message.
                    m_accessList.deleteItem(this);
                    makeInvalid();
                    return null;

                default:
                    break;
            }
        }
        catch (SaveChangeException e) {
            throw new PropertyException(e.getMessage());
        }
        return null;
    } // doCommand()


    static boolean isSpace(String src, int offset)
    {
        // Returns false past the end of src, which is how the forward skip loops stop at the end.
        // Only space and tab count as blanks, so a newline is part of a word.
        if(offset >= src.length())
             return false;

        char ch = src.charAt(offset);
        if((ch == ' ') || (ch == '\t'))
            return true;

        return false;
    }

    /**
     * True when the word "by" stands alone at offset, with space or tab on both sides.
     */
    private static boolean isByKeyword(String src, int offset)
    {
        // offset > 0 keeps offset-1 in range; because isSpace is false past the end, a "by" that
        // is the last word of the text does not match.
        return (offset > 0) && AccessItem.isSpace(src, offset - 1)
            && src.regionMatches(true, offset, "by", 0, 2)
            && AccessItem.isSpace(src, offset + 2);
    }

    /**
     * The cursor is a one-element array so the helpers move the caller's position in place;
     * afterwards it points at the first non-blank or at src.length().
     */
    static void skipSpace(String src, int[] offset)
    {
        int end = src.length();
        while((AccessItem.isSpace(src, offset[0])) && (offset[0] < end))
        {
            offset[0]++;
        }
    }

    /**
     * Moves the cursor left over blanks; it does not move when it starts at or beyond the end,
     * since isSpace is false there.
     */
    static void skipSpaceBackwards(String src, int[] offset)
    {
        while((AccessItem.isSpace(src, offset[0])) && (offset[0] >= 0))
        {
            offset[0]--;
        }
    }

    /**
     * Moves the cursor to the next blank or to src.length(), whichever comes first.
     */
    static void skipNonSpace(String src, int[] offset)
    {
        int end = src.length();
        while(( !AccessItem.isSpace(src, offset[0]) ) && (offset[0] < end))
        {
            offset[0]++;
        }

    }

    /**
     * Moves left over non-blanks and stops on the blank before the word, so from the end of "by
     * self read" it stops on the space before "read".
     */
    static void skipNonSpaceBackwards(String src, int[] offset)
    {
        while(( !AccessItem.isSpace(src, offset[0]) ) && (offset[0] >= 0))
        {
            offset[0]--;
        }

    }


    static String getNextToken(String src, int[] offset)
    {
        // Returns the next blank-delimited word and leaves the cursor just after it; at the end of
        // the text it returns "" with the cursor at the length. For "  to x" from 0 it returns
        // "to" with the cursor at 4.
        skipSpace(src, offset);
        int start = offset[0];
        skipNonSpace(src, offset);
        int end = offset[0];
        if(start == end)
            return "";

        return src.substring(start, end);

    }

    static String getLastToken(String src, int[] offset)
    {
        // The parser uses this only to move the cursor: from the end of the text it leaves the
        // cursor on the blank before the final word, and the returned substring starts with that
        // blank.
        skipSpaceBackwards(src, offset);
        int end = offset[0];
        skipNonSpaceBackwards(src, offset);
        int start = offset[0];
        if(end == start)
            return "";

        return src.substring(start, end);

    }


    /**
     * Starts true and changes only through setConvertOk; canConvertOk is its only reader here.
     */
    private boolean m_convertOk = true;
    boolean canConvertOk() {

        return m_convertOk;
    }

    void setConvertOk(boolean convertOk) {
        m_convertOk = convertOk;
    }

    //this method parses access definition.  It expects
    //the string begin with the access verb.  The format of the
    //access definition is:
    //access-definition = access to <to-what>
    //                    by <who> <rights>
    //                    by <who> <rights>
    //                    .
    //                    by <who> <rights>
    //This method fills in m_toWhat and m_userRights and, unless
    //debugFlag is set, adds a ByWhomPermission for every by clause.
    //With debugFlag set the to-what part is checked strictly.
    void parseAccessDefinition(int[] position, String rawAcl, boolean debugFlag)
    {
    try {
          String token = null;

          if (debug) {
              debugMessageLn(
                    new StringBuffer("access item is ")
                        .append(rawAcl)
                    .toString());
          }

          //skip preceding spaces
          AccessItem.skipSpace(rawAcl, position);

          //make sure that it begins with "access"
          token = getNextToken(rawAcl, position);

          // Text not starting with "access" and then "to" leaves the item unchanged, with the
          // cursor already past the words read.
          if(! token.equalsIgnoreCase("access")) {
              return;
          }

          token = getNextToken(rawAcl, position);
          if(! token.equalsIgnoreCase("to")) {
              return;
          }

          //The To-what contains space, hence is not just one token
          //We need to do more work before setting toWhat
          AccessItem.skipSpace(rawAcl, position);
          // The first standalone word "by" at or after the cursor ends the to-what text. For "access to entry by *
          // (read)" the to-what is "entry". If no "by" is found, or the to-what would be empty,
          // the item is left unparsed.
          int byOffset = rawAcl.indexOf("by", position[0]);
          // indexOf also finds "by" inside words such as "bypass", so the search goes on until
          // isByKeyword confirms a standalone word. A result of 0 or -1 ends the loop and is
          // rejected by the check below.
          while((byOffset > 0) && !isByKeyword(rawAcl, byOffset)) {
              byOffset = rawAcl.indexOf("by", byOffset + 1);
          }
          if(byOffset <= position[0]) {
              return;
          }
          // The cursor now sits on the "b" of the first by, which the clause loop reads back as
          // its first token.
          String toWhat_props = rawAcl.substring(position[0], byOffset);
          position[0] = byOffset;

          String toWhat = toWhat_props.trim();
          // Stored through setProp, which passes this key on to AdminProp.
          this.setProp(PR_TO_WHAT, toWhat);

          // strict check when only parsing
          if (debugFlag) {
              // debugFlag selects the four-argument constructor, the strict check named above.
              m_toWhat = new SelectAccessToWhat(this, toWhat, m_bySubjects, true);
          } else {
              m_toWhat = new SelectAccessToWhat(this, toWhat, m_bySubjects);
          }

          if(debug) debugMessageLn("to what is " + toWhat);


          // Everything from the first by on, including later clauses.
          m_userRights = rawAcl.substring(position[0]);
          if(debug) debugMessageLn("m_userRights = " + m_userRights);

          while(true) {
          // One pass per by clause; the loop stops at the first token that is not "by", including
          // the empty token at the end of the text.
          token = getNextToken(rawAcl, position).toLowerCase();

          if(! token.equalsIgnoreCase("by")) {
                break;
          }

          // Start of the who text just after "by"; it may begin with a blank, which trim removes
          // later.
          int startByValueOffsetIndex = position[0];

          int lastByValueOffsetIndex = 0;
          boolean atEOACI = false;

          if (debug) {
              debugMessageLn("before while....");
          }
          boolean dnAttr = false;

          // scan forward to the "(" that opens the rights; a "(" after dnattr belongs to the who part
          while(true) {
              AccessItem.skipSpace(rawAcl, position);
              // The rest of the text in lower case, so "dnAttr" and "DNATTR" both match the dnattr
              // test.
              String nextTokenAsLC = rawAcl.substring(position[0]).toLowerCase();
              // reached end of aci string or the next by clause
              if( (nextTokenAsLC.length() == 0) || isByKeyword(rawAcl, position[0])) {
                  // No "(" was found before the end or the next by, so the cursor steps back one
                  // word and the rights loop reads that last word alone: "by self read" gives who
                  // "self" and rights "read".
                  atEOACI = true;
                  getLastToken(rawAcl, position);
                  lastByValueOffsetIndex = position[0];
                  break;
              }

              String qryToken = "dnattr";
              if (nextTokenAsLC.startsWith(qryToken)) {
                  dnAttr = true;
              } else {
                  qryToken = "(";
                  if (nextTokenAsLC.startsWith(qryToken)) {
                      if (dnAttr) {
                          dnAttr = false;
                      } else {
                          // One before the "(" so the who substring stops short of it; the cursor
                          // itself stays on the "(" where the rights begin.
                          lastByValueOffsetIndex = position[0]-1;
                          if (debug)  debugMessageLn("lastOffset = " + lastByValueOffsetIndex);
                          break;
                      }
                  }
              }
              // Skips "dnattr" in one step and everything else one character at a time, so every
              // position is checked for "(" or a by keyword. For "by dnAttr = ( manager) (read)"
              // the first "(" clears dnAttr and the second ends the who text as "dnAttr = (
              // manager)".
              position[0] += qryToken.length();
          }//while
          if (debug)  debugMessageLn("after while...");

          // For "by * (read)" this is the text between "by" and "(", trimmed to "*".
          String byWhom = rawAcl.substring(startByValueOffsetIndex, lastByValueOffsetIndex);
          byWhom = byWhom.trim();
          if(debug) debugMessageLn("by whom is " + byWhom);

          ///// find the end of rights field for (byWhom)
          if (debug)  debugMessageLn("before while...");
          int startRightsValueOffsetIndex = position[0];
          while(true) {
              // Reads words until one ends with ")", so rights written as several words stay
              // whole; in the end-of-text case exactly one word is read.
              token = getNextToken(rawAcl, position);
              if (debug)  debugMessageLn("token = " + token);
              if((atEOACI == true) || (token.endsWith(")"))) break;
          }

          int lastRightsValueOffsetIndex = position[0];
          if (debug)
              debugMessageLn(
                  new StringBuffer("after while...  beginOffset =")
                  .append(startRightsValueOffsetIndex)
                  .append("  lastOffset=")
                  .append(lastRightsValueOffsetIndex)
                  .append(" value length=")
                  .append(rawAcl.length())
                  .toString());

          // Text from the "(" to the end of the word holding ")", for example "(read)".
          String access = rawAcl.substring(startRightsValueOffsetIndex, lastRightsValueOffsetIndex);
          access = access.trim();
          if(debug) debugMessageLn("access is " + access);

          // Each clause writes these same two keys.
          this.setProp(PR_ACCESS_RIGHT, access);
          this.setProp(PR_BY_WHOM, byWhom);

          // With debugFlag set, clauses are still parsed and stored under the two keys, but no
          // child is added, so toString and the get* methods see none of them.
          if(!debugFlag){
              ByWhomPermission bywho = new ByWhomPermission(this, byWhom, access);
              m_bySubjects.addChild(bywho);
          }

        }//while
    } catch (PropertyException pe) {
          // A PropertyException from setProp stops parsing; clauses already added stay in the
          // container.
          unexpectedException(pe);

    }
    } // parseAccessDefinition()


    /**
     * Multi-line form: the target on the first line, then each clause's own toString on its own
     * line, indented by eight spaces; every line ends with a newline.
     */
    public String toLDIF() {
        StringBuffer val = new StringBuffer();
        val.append("access to ");
        String toWhat = m_toWhat.toString();
        val.append(toWhat + "\n");

        int num = m_bySubjects.countChildren();
        for(int i = 0; i < num; i++)
        {
            String v = ((ByWhomPermission)m_bySubjects.nthChild(i)).toString();
            val.append("        " + v + "\n");
        }

        if (debug)
            debugMessageLn("AccessItem::toString():   val = " + val);

        return val.toString();
   }

   public boolean isStructureAccess() {
       return m_toWhat.isStructureAccess();
   }

    public String toString() {
        // Single-line form of toLDIF: clauses joined by single spaces, with no trailing newline.
        StringBuffer val = new StringBuffer();

        val.append("access to ");
        val.append(m_toWhat.toString());
        int num = m_bySubjects.countChildren();

        for(int i = 0; i < num; i++) {
            String v = ((ByWhomPermission)m_bySubjects.nthChild(i)).toString();
            val.append(" " + v);
        }

        if (debug) {
            debugMessageLn("AccessItem::toString():   val = " + val);
        }

        return val.toString();
    }

    public void copyTo(IAdminProp target) throws PropertyException {
        // target must be same sort of object
        if ( target instanceof AccessItem) {
            // Copies by reparsing the source's original text into the target, not by copying
            // children; a target of another class is left unchanged. The parse adds children to
            // whatever container the target already has.
            AccessItem astarget = (AccessItem) target;
            astarget.m_orgACIStr = this.m_orgACIStr;
            int[] position = new int[1];
            position[0] = 0;
            astarget.parseAccessDefinition(position, astarget.m_orgACIStr, false);

        }
    }

    public void reset() {
    try {
           // Clears the three stored keys and leaves the to-what object and the children alone;
           // any exception is reported through unexpectedException rather than thrown.
           setProp(PR_TO_WHAT, "");
        setProp(PR_BY_WHOM, "");
        setProp(PR_ACCESS_RIGHT, "");
    }
    catch (Exception e) {
        unexpectedException(e);
    }

    }

    public void update() throws PropertyException {

        // Refreshes the owning list and then saves it; a false result from the save becomes a
        // PropertyException with the localized cannot-update message.
        m_accessList.update();
        if(!m_accessList.saveAccessList())
            throw new PropertyException(LDAPLang.getStrCannotUpdateServer());
    }

    public boolean isEntry() {
        return m_toWhat.isEntry();
    }

    public boolean isAttr() {
        return m_toWhat.isAttr();
    }

    public void saveChanges(int i) throws SaveChangeException {
    }

    public void cleanup() {
        // Drops every reference; most members dereference these fields and need an item that has
        // not been cleaned up.
        m_parent = null;
        m_accessList = null;
        m_toWhat = null;
        m_bySubjects = null;
        m_userRights = null;
        m_orgACIStr = null;
    }


    public static void main(String[] args)
    {
        // Set before construction, because the constructor copies this flag into debug.
        Root.debugAccessItemEntry = true;

        AccessItem item = new AccessItem();
        new SelectAccessToWhat();
        SelectAccessByWhom by = new SelectAccessByWhom();
        new SelectAccessPermissions();

        int[] position = new int[1];
        // Sample clauses covering bind modes, self, dn, group, dnAttr, wildcards and spacing
        // around "=".
        String[] pattern = new String[] {
            "access to entry by BindMode=Anonymous * (read)",
            "access to entry by BindMode=SimplePassword * (read)",
            "access to entry by BindMode=SSLClientAuthentication * (read)",
            "access to entry by self (read)",
            "access to entry by dn=\"c=us\" (read)",
            "access to entry by dnAttr=manager (read)",
            "access to entry by group=\"c=us\" (read)",
            "access to entry by * (read)",
            "access to entry by dn=\".*,dc=us,dc=tools\" (read)",
            "access to entry by dn=\".*,dc=us,dc=tools,dc=example\" (write)",
            "access to entry by dn = \"c=us\" (read)",
            "access to entry by group= \"c=us\" (read)",
            "access to entry by dnAttr = ( manager) (read)" };

        item.setDebug(true);

        for(int i = 0; i < pattern.length; i++)
        {
            item.debugMessageLn("+++++++++++++++++++++++++++++++++++++++++++");

            // Reset for each pattern, since parsing advances the cursor.
            position[0] = 0;

            item.debugMessage("in >");
            item.debugMessageLn(pattern[i]);
            // debugFlag true parses without adding children, which the bare item needs because it
            // has no container to add to.
            item.parseAccessDefinition(position, pattern[i], true);

            String test = null;

            try
            {
            // The who text stored during parsing goes to SelectAccessByWhom.parse, and the fields
            // it extracts are printed under the labels shown.
            test = (String)item.getProp(PR_BY_WHOM);
            by.parse(test);

            by.setDebug(true);

            by.debugMessageLn("   bindMode = " +    by.getProp(1650696));
            by.debugMessageLn("   type = " +    by.getProp(1585152));
            by.debugMessageLn("   dn = " +    by.getProp(1585153));
            by.debugMessageLn("   dnAttr = " +    by.getProp(1585158));
            by.debugMessageLn("   group = " +    by.getProp(1585159));

            by.reset();
            }
            catch (PropertyException e)
            {
            System.out.println(e.getMessage());
            }

            // Clears the stored keys before the next pattern.
            item.reset();
        }
    }
 }
