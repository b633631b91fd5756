package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminList;

/**
 * The class which represents an oracle 'mailing list'. This class is simply a
 * facade to search for a mailing list and applicable accesors to return data
 * about the mailing list.
 */
public class MailingList
{
   /**
    * Creates a new of MailingList for a given search query and search root.
    * 
    * @param wrapper
    *           the LDAP wrapper root
    * @param sub
    *           the mailimng list subpath
    * @param namingContext
    *           the search root
    * @param attrName
    *           the attribute to search
    */
   public MailingList(RootWrapper wrapper, String sub, String namingContext, String attrName)
   {
      m_root = wrapper;
      m_query = sub;
      m_searchRoot = namingContext;
      m_attrName = attrName;
   }

   /**
    * Initiates a search
    */
   public void search()
   {
      m_root.setRoot();
      // A fresh list on every search, so members from an earlier search are dropped; description
      // and email are not reset here.
      m_searchResults = new AdminList();
      // The query and the attribute name go in as two filter values, each with filter type 4.
      String[] filterValue = new String[2];
      filterValue[0] = m_query;
      filterValue[1] = m_attrName;

      int[] filterType = new int[2];
      filterType[0] = 4;
      filterType[1] = 4;

      String[] returnAttrs = new String[2];
      returnAttrs[0] = "cn";
      returnAttrs[1] = "objectclass";

      String[] attrs = { "description", "uniquemember", "mail" };
      try
      {
         // Searches below m_searchRoot for the three attributes in attrs, passing this instance
         // along with the limits 500 and 300.
         m_root.m_serverAccess.findEntry(filterValue, filterType, m_searchRoot, true, attrs, this, 500, 300,
               returnAttrs);
      }
      catch (Exception e)
      {
         // Any failure is swallowed, leaving the member list empty.
         return;
      }
   }

   /**
    * Parses the search results for the mailing list description, e-mail and
    * set of members.
    * 
    * @param entries
    *           the search results
    */
   void parse(Object[] entries)
   {
      if (entries == null)
         return;
      for (int i = 0; i < entries.length; i++)
      {
         String type = m_root.m_serverAccess.getType(entries[i]);
         debug("type=" + type);
         String[] values = m_root.m_serverAccess.getValues(entries[i]);
         // Only the first value of description and mail is kept, and a later entry of the same
         // type overwrites it.
         if (type.equalsIgnoreCase("description"))
         {
            m_description = values[0];
         }
         else if (type.equalsIgnoreCase("mail"))
         {
            m_email = values[0];
         }
         else if (type.equalsIgnoreCase("uniquemember"))
         {
            // Every uniquemember value is appended in the order it is returned.
            for (int cnt = 0; cnt < values.length; cnt++)
            {
               debug("val=" + values[cnt]);
               m_searchResults.addChild(values[cnt]);
            }
         }
      }
   }

   /**
    * Returns the list of members of this mailing list
    * 
    * @return the distinct names of a mailing list members.
    */
   public AdminList getResults()
   {
      return m_searchResults;
   }

   /**
    * Returns the description for a mailing list
    * 
    * @return the description of a mailing list
    */
   public String getDescription()
   {
      return m_description;
   }

   /**
    * Returns the e-mail address of the mailing list
    * 
    * @return the mailing list e-mail address
    */
   public String getmlEmail()
   {
      return m_email;
   }

   public static void setSSADebug(boolean val)
   {
      DEBUG = val;
   }

   public void debug(String str)
   {
      if (DEBUG)
         System.out.println("MailingList:  " + str);
   }

   RootWrapper m_root;

   String m_query;

   String m_searchRoot;

   String m_attrName;

   String m_description;

   String m_email;

   /**
    * Non-null from construction, so getResults never returns null.
    */
   AdminList m_searchResults = new AdminList();

   /**
    * Static, so setSSADebug switches output for every instance at once.
    */
   public static boolean DEBUG = false;
}
