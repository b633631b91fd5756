/*
 * Turns an access-control "by whom" clause held in m_who into one chosen mode flag plus its target
 * value, and on save writes a rebuilt clause back through setUser on the shared StructAccessItem.
 * The constructor must store m_who and m_aai before calling init, because init parses the clause
 * and reads the root through the item. It also registers selectors that supply choices for the
 * group, entry, subtree and attribute fields. At most one non-everyone flag is meant to be set;
 * saveChanges picks the first true flag in a fixed order.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class StructUser extends AdminProp
{
   /**
    * Each registration ties a property id to a label and to the name of the field that holds its
    * value, so the quoted names must match the field declarations below.
    */
   public void registerMessages()
   {
      super.registerMessages();

      registerPropField(PR_BIND_MODE, LDAPLang.getStrBindmodesPlbl(), "", "m_bindMode");
      setPropertyLabelHidden(PR_BIND_MODE, true, false);

      registerPropField(PR_BY_ALL, LDAPLang.getStrEveryone1(),      "", "m_byAll");

      registerPropField(PR_BY_GROUP, LDAPLang.getStrSpecificGroup(),  "", "m_byGroup");
      registerPropField(PR_GROUP, LDAPLang.getStrGroup1(), "", "m_group");

      registerPropField(PR_BY_ENTRY, LDAPLang.getStrSpecificEntry(), "", "m_byEntry");
      registerPropField(PR_ENTRY, LDAPLang.getStrEntry(), "", "m_entry");


      registerPropField(PR_BY_SUBTREE, LDAPLang.getStrASubtree(),     "", "m_bySubtree");
      registerPropField(PR_SUBTREE, LDAPLang.getStrSrctypeSubtree(), "", "m_subtree");

      registerPropField(PR_ATTR_GROUP, LDAPLang.getStrPartialEntry(),  "", "m_attrGroup");
      registerPropField(PR_BY_ATTR_GROUP, LDAPLang.getStrByAttrGroup(), "", "m_byAttrGroup");


      registerPropField(PR_BY_LOCAL_ACCESS, LDAPLang.getStrByLocalAccess(), "", "m_byLocalAccess");
      
      registerPropField(PR_THIS_ENTRY, LDAPLang.getStrThisEntry(), "", "m_thisEntry");

   }

   public final static int PR_BIND_MODE         = 0x00403000;

   public final static int PR_BY_ALL             = 0x00803001;

   public final static int PR_BY_GROUP     = 0x00803002;
   public final static int PR_GROUP   = 0x00103003;

   public final static int PR_BY_ENTRY = 0x00803004;
   public final static int PR_ENTRY   = 0x00103005;

   public final static int PR_BY_SUBTREE = 0x00803006;
   public final static int PR_SUBTREE    = 0x00103007;

   public final static int PR_BY_ATTR_GROUP = 0x00803008;
   public final static int PR_ATTR_GROUP    = 0x00103009;

   public final static int PR_BY_LOCAL_ACCESS = 0x0080300a;
   public final static int PR_THIS_ENTRY = 0x0017300d;

   /**
    * Starts true so that a clause that fails to parse still means everyone; init recomputes it
    * from the other flags.
    */
   public boolean m_byAll=true;

   public boolean m_byGroup;
   public boolean m_byEntry;
   public boolean m_bySubtree;
   public boolean m_byAttrGroup;
   public boolean m_byLocalAccess;


   public String m_group;
   public String m_entry;
   public String m_subtree;
   public String m_attrGroup;
   public String m_thisEntry;

   public IAdminProp m_bindMode;
   /**
    * The access item that init reads and saveChanges writes; it is shared with m_bindMode.
    */
   StructAccessItem m_aai;
   String m_who;



 public StructUser (StructAccessItem aai, String who, String obj)
   {
      super();

      m_who = who;
      m_aai = aai;

      m_bindMode = new StructBindMode(aai, obj);

      // One selector serves both the entry and subtree fields, while the group list is a separate
      // search limited to privilege-group entries.
      EntrySelector  p2mySelector = new EntrySelector(m_aai.getRoot());
      Directory      groupList    = new EntrySelector(m_aai.getRoot());
      groupList.initSearch("(objectClass=orclprivilegegroup)");

      registerPropListOfValues(PR_GROUP, groupList);
      registerPropListOfValues(PR_ENTRY, p2mySelector);
      registerPropListOfValues(PR_SUBTREE, p2mySelector);

      try
      {
         // If the attribute names cannot be read, the partial-entry field simply gets no list of
         // values.
         registerPropListOfValues(PR_ATTR_GROUP, m_aai.getAttributeNames(null, true, false));
      }
      catch (PropertyException e)
      {
         //do nothing
      }

      m_thisEntry = m_aai.getThisEntry();
      try
      {
         // Parse errors are ignored, which leaves m_byAll true.
         init();
      }
      catch (Exception e)
      {
      }

   }

   public void init() throws PropertyException
   {
      String tmp = m_who.toLowerCase().trim();
      String rhs ="";
      // The '=' is found in the original m_who rather than in the lowercased copy, and ind > 0
      // means a clause with no '=' (or one starting with '=') keeps rhs empty.
      int ind = m_who.indexOf("=");

      if (ind > 0)
      {
         rhs = m_who.substring(ind + 1).trim();
         // Quotes are stripped before parentheses, so dnattr=(manager) and group="cn=admins" both
         // reduce to the bare value.
         if (rhs.startsWith("\"") && rhs.endsWith("\""))
            rhs = rhs.substring(1, rhs.length() -1);
         if (rhs.startsWith("(") && rhs.endsWith(")"))
            rhs = rhs.substring(1, rhs.length() - 1);
      }

      // Order matters: "dnattr" must be tested before "dn", since both start with "dn", and "self"
      // comes last.
      if (tmp.startsWith("*") || tmp.startsWith("everyone"))
      {
         m_byAll = true;
      }
      else if (tmp.startsWith("dnattr"))
      {
         m_byAttrGroup  = true;
         m_attrGroup = m_aai.getRoot().getAttrDisplayName(rhs);
      }
      else if (tmp.startsWith("dn"))
      {
         // Example: dn=".*,ou=people" gives rhs ".*,ou=people"; substring(2) is ",ou=people",
         // which starts with a comma, so m_subtree becomes rhs.substring(1), "*,ou=people", and
         // saveChanges turns that back into dn=".*,ou=people".
         if (rhs.startsWith(".*"))
          {
              m_bySubtree = true;
              m_subtree = rhs.substring(2).trim();
              if (m_subtree.startsWith(","))
                m_subtree = rhs.substring(1).trim();
          }
          else
          {
              m_byEntry = true;
              m_entry = rhs;
         }
      }
      else if (tmp.startsWith("group"))
      {
            m_byGroup = true;
            m_group = rhs;
      }
      else if (tmp.startsWith("self"))//this should alsways be the last check
      {
         m_byLocalAccess = true;
      }
      // m_byAll ends true only when no other flag is set, so an unrecognised clause is treated as
      // everyone.
      m_byAll = !(m_byGroup || m_byEntry || m_bySubtree || m_byAttrGroup || m_byLocalAccess);

   }

   /**
    * Fixed answers cover the help topic, the help file names, the label and two constant Integers;
    * every other id goes to the superclass.
    */
   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case 1048745:
               return "structural_access_by_whom";
         case 1049370:
               return RootList.getHelpBaseFileName();
         case 1049873:
               return RootList.getEMHelpBaseFileName();
         case 1114113:
               return LDAPLang.getStrByWhomPlbl();
         case 2687386:
               return new Integer( 3342336 );
         case 3080204:
               return new Integer (8192);
         default:
            return  super.getProp(propertyId);
      }
   }

   /**
    * m_byAll is tested first, so it must be false for any other choice to be saved; if no flag is
    * true, setUser is not called.
    */
   public void saveChanges(int componentFilter) throws SaveChangeException
   {
      if (m_byAll)
      {
         m_aai.setUser("*");
      }
      else if(m_byGroup)
      {
         m_aai.setUser("group=\"" + m_group+"\"");
      }
      else if(m_byEntry)
      {
         m_aai.setUser("dn=\"" + m_entry+"\"");
      }
      else if(m_bySubtree)
      {
         // The subtree is normalised to a ".*," prefix: "ou=x", ",ou=x" and "*,ou=x" all become
         // dn=".*,ou=x", and a value that already starts with ".*" is kept as it is.
         if (m_subtree.startsWith(".*"))
             m_aai.setUser("dn=\"" +m_subtree + "\"");
         else if (m_subtree.startsWith("*"))
             m_aai.setUser("dn=\"." +m_subtree + "\"");
         else if (m_subtree.startsWith(","))
             m_aai.setUser("dn=\".*" +m_subtree + "\"");
         else
             m_aai.setUser("dn=\".*," +m_subtree + "\"");
      }
      else if(m_byAttrGroup)
      {
         // Maps the display name shown to the user back to the internal attribute name, which
         // reverses the getAttrDisplayName call in init.
         String root = m_aai.getRoot().getAttrInternalName(m_attrGroup);
         m_aai.setUser("dnAttr=(" + root + ")");
      }
      else if(m_byLocalAccess)
      {
         m_aai.setUser("self");
      }
   }

}
