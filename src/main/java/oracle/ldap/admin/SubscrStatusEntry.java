/*
 * Holds one subscriber status row: the consumer agent name and last applied change number read
 * from the server entry, and the supplier taken as the parent root's host. parseAttributes fills
 * the three string fields, and getProp returns them for the ids registered in both constructors.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

class SubscrStatusEntry extends ProcBase
{
   static final int PR_SUPPLIER                     = 0x00163100;
   static final int PR_CONSUMER                     = 0x00163101;
   static final int PR_LAST_CHGNUM                  = 0x00163102;

   /**
    * The no-argument form is the template row that SubscrStatus sets as its sample child.
    */
   public SubscrStatusEntry()
   {
      super();
      registerProp(PR_SUPPLIER, LDAPLang.getStrSupplier(), "");
      registerProp(PR_CONSUMER, LDAPLang.getStrConnector(), "");
      registerProp(PR_LAST_CHGNUM, LDAPLang.getStrLastAppldChg(), "");
   }

    public SubscrStatusEntry(Root parent, Object[] vals)
   {
      super(parent, null, null, vals);
      registerProp(PR_SUPPLIER, LDAPLang.getStrSupplier(), "");
      registerProp(PR_CONSUMER, LDAPLang.getStrConnector(), "");
      registerProp(PR_LAST_CHGNUM, LDAPLang.getStrLastAppldChg(), "");
   }

   public void parseAttributes()
   {
      if(m_attrs != null)
      {
         // Attribute names are compared case-insensitively, and only the first value of each is
         // kept.
         for(int i=0; i<m_attrs.length; i++)
         {
            // parse first-level attrs
            String attr = m_parent.m_serverAccess.getType(m_attrs[i]);
            String [] vals = m_parent.m_serverAccess.getValues(m_attrs[i]);
            if (attr.equalsIgnoreCase("orclipagentname"))
               m_consumer = vals[0];
            else if (attr.equalsIgnoreCase("orcllastappliedchangenumber"))
               m_lastChgnumber = vals[0];
         }
      }
      // The supplier is set even when there are no attributes.
      m_supplier = m_parent.getHost();
   }

   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case PR_CONSUMER:
            return m_consumer;

         case PR_SUPPLIER:
            return m_supplier;

         case PR_LAST_CHGNUM:
            return m_lastChgnumber;

         // These two ids answer null instead of deferring to the superclass.
         case 7929866:
            return null;

         case 273613313:
            return null;

         default:
            return super.getProp(propertyId);
      }
   }
   String m_consumer;
   String m_supplier;
   String m_lastChgnumber;
}
