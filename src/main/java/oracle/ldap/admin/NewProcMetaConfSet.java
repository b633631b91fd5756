package oracle.ldap.admin;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

// A new configuration set entry
//
public class NewProcMetaConfSet extends ProcMetaConfSet implements INewEntry {

   /**
    * Prefix of the entry's cn; getDn and getAttributes both append the base number to it, so the
    * two stay in step only while both use this constant.
    */
   static final String   STR_CONFSET = "configset";

   boolean m_createLike = true;
   /**
    * Creates a new ProcMetaConfSet instance.
    * @param parent Root
    * @param name object name
    * @param DN String
    * @param fromAttrs Object[] - from "createLike"/duplication or null
    * @param createLikeFlg if true - like createfrom/duplicate, else from worksheet
    * @param holder list that receives the new entry once saved
    */
   public NewProcMetaConfSet(Root parent, String name,
                       String strLongDN, Object[] fromAttrs,
                       boolean createLikeFlg, AdminList holder)
   {
      super(parent, name, strLongDN, fromAttrs);
      // True means the entry is a copy of fromAttrs; false means it was started from a blank
      // worksheet.
      m_createLike = createLikeFlg;
      m_holder = holder;
      isNewObject = true;

      // Only worksheet entries start with the refresh flag set to "1"; a copied entry keeps
      // whatever value it was copied with.
      if (!m_createLike)
      {
         // A PropertyException here is ignored, so the entry is still built, just without the
         // flag.
         try
         {
            int propId = m_parent.getAttrPropId("orclODIPConfigRefreshFlag");
            registerProp(propId, "orclODIPConfigRefreshFlag", "");
            setProp(propId,"1");
         }  catch ( PropertyException p){}
      }
   }


   /**
    * Gets the value of a property. Overrides
    * <code>Clonable.getProp()</code> to allow for custom behavior.
    * @param propId The property to get.
    * @return Object The current value of <code>propId</code>.
    * @exception PropertyException If problem with propId.
    * @see #setProp
    * @see AdminProp#getProp
    */
   public Object getProp(int propId) throws PropertyException
   {
      // The overrides below apply only until the entry is saved; after that every id goes straight
      // to the superclass.
      if (!isNewObject)
         return super.getProp(propId);

      switch(propId) {

      case 3080204: {
          // Bit 2 is added to the superclass value; this assumes the superclass always returns a
          // non-null Integer for this id.
          Integer value = (Integer)super.getProp(propId);
          return new Integer(value.intValue() | 2); }

      case 3081366:
          return new Integer(12);

      case 273613313:
          return null;

      default:
          return super.getProp(propId);
      }
   }

   /**
    * Sets a property value.
    * @param propId Identifies the property to set.
    * @param value new property value
    * @exception PropertyException If problem with propId.
    * @see #getProp
    * @see AdminProp#getProp
    */
   public void setProp(int propId, Object value)
      throws PropertyException
   {
      if (!isNewObject)
         super.getProp(propId);

      switch (propId)
      {

         default:
            super.setProp(propId, value);
            return;
      }
   }

    /**
    * Builds the attributes of the new entry.
    * @return Object array of attributes, or null on a property error.
    */
   public Object[]  getAttributes()
   {
      try {
         int[] attrs = (int[])getProp(282001422);
         // One slot per attribute id, less one for the skipped name label, plus cn, objectclass
         // and the connector DN list. For example, 5 ids with connectors give 5 - 1 + 3 = 7 slots.
         int propNum = attrs.length - 1 + 3;
         if (m_connectors == null || m_connectors.countChildren() == 0) {
              // No connectors means no orclODIPConfigDNs attribute, so its slot is dropped.
              propNum--;
         }

         Object[] result = m_parent.m_serverAccess.createAttributeArray(propNum);

         int tArrayPos = 0;

         for(int i = 0; i < attrs.length; i++)
         {
            // do not use alias
            //
            String id = super.getPropNameNormal(attrs[i]);
            if (id != null)
            {
               // the name label is not a real attribute
               //
               if (id.equalsIgnoreCase(LDAPLang.getStrNamePlbl2()))
                  continue;
            }

            // Goes through this class's getProp, so the new-entry overrides are written to the
            // server.
            Object value = getProp(attrs[i]);

            // if this is the ID of an array attribute
            //
            if (AdminProp.isPropArray(attrs[i]) == true)
            {
               result[tArrayPos++] = m_parent.m_serverAccess.createAttribute(id, (String[])value);
            }
            // this is a single value attribute
            //
            else
            {
               result[tArrayPos++] = m_parent.m_serverAccess.createAttribute(id, (String)value);
            }
         }
         // This cn must match the one getDn builds, or the entry added would not be the one
         // addressed by its DN.
         String baseStr  = new Integer(getBaseNum()).toString();

         result[tArrayPos++] = m_parent.m_serverAccess.createAttribute("cn",
                              STR_CONFSET + baseStr);

        String oclasses[] = new String[2];
        oclasses[0] = "top";
        oclasses[1] = "orclODIProfile";
        result[tArrayPos++] = m_parent.m_serverAccess.createAttribute(
                                   "objectclass", oclasses);

        // The DNs are written in child order; the attribute is left out entirely when the list is
        // empty.
        if (m_connectors != null && m_connectors.countChildren() != 0) {
           String[] linkedConnector = new String[m_connectors.countChildren()];
           for (int i = 0; i < m_connectors.countChildren(); i++) {
              ProcConnector connector = (ProcConnector)m_connectors.nthChild(i);
              linkedConnector[i] = connector.getDn();
           }
           result[tArrayPos++] = m_parent.m_serverAccess.createAttribute(
                                   "orclODIPConfigDNs", linkedConnector);
        }
        return result;
      }
      catch (PropertyException p)
      {
         // Any property error drops the whole attribute set rather than returning a partial array.
         return null;
      }
   }


    /**
     * Return the DN of this object.
     * @return the DN (distinguished name) of this object.
     */
    public String getDn()
    {
       String baseStr  = new Integer(getBaseNum()).toString();
       // For base number 3 this gives "cn=configset3,cn=metadird, cn=configsets, cn=oracle
       // internet directory".
       return "cn=" + STR_CONFSET + baseStr + ","
              + "cn=metadird, cn=configsets, cn=oracle internet directory";
    }


    /**
     * Save the changes to the new entry and..
     * <ul>
         <li> Add the new entry to the LDAP server.
         <li> Add the newly added object back to it holder (AdminList).
         <li> Do a update on this holder list to load the newly
              added entry from the LDAP server (with
              server-generated attributes such as basenum, idnumber,
              operation attributes, etc.).
         <li> Clear all mods and addMods, because they have been already
              written to LDAP server.
         <li> set isNewObject to false.
      * </ul>
      * @param recursive Process this operation recursively if true.
      * @exception SaveChangeException if error in saving this attribute.
      */
    public void saveChanges(int recursive) throws SaveChangeException
    {
        if(isNewObject)
        {
           // The add must succeed before the holder is touched; on failure nothing is cached and
           // the entry stays new.
           if(!m_parent.addEntry(this))
              throw new SaveChangeException(m_parent.getErrorMessage());

            // Add the new object to our cache
            m_holder.addChild(this);

            // Update this cache to load the new entry, which contains
            // system generated attributes such as basenum, idnumber, etc.
            m_holder.update();

            // No more add     mods
            isNewObject = false;

            // if this is a create like, there may be no status node
            if (m_conn_holder != null)
              m_conn_holder.setConfSetStatus(false);

            // The pending mods went out with the add, so they are discarded to keep a later save
            // from sending them again.
            if (m_mods.size() != 0 ) {
               m_mods = new Vector();
               m_addMods = new Hashtable();
            }
       } else {
           // Once added, the entry is saved as an ordinary existing entry.
           super.saveChanges(recursive);
       }

    }

}
