/*
 * Edits a set of password attributes of one Entry through parallel arrays of attribute names,
 * property ids and values. m_vals holds the current edits, and m_backupVals holds the last copy
 * taken by updateBackup. On save, only changed values are pushed into the Entry before it is
 * saved; if that fails, m_vals is rebuilt from the backup. Cancelling an edit restores m_vals from
 * the backup.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

class SysPasswords extends AdminProp
{

   Entry                   m_entry;
   String []               m_attrs;
   int []                  m_propIds;
   String []               m_vals;
   String []               m_backupVals;


   /**
    * attrs, propIds, vals and useListOfValues are indexed together and must be at least as long as
    * propIds; a null value leaves that property unregistered and unset.
    */
   public SysPasswords(Root root, Entry entry, String [] attrs, int [] propIds, String [] vals, boolean [] useListOfValues)
   {
      m_entry        = entry;
      m_attrs        = attrs;
      m_propIds      = propIds;
      m_vals         = vals;

      // The backup is taken before the setProp calls below, which write the same values back into
      // m_vals, so both arrays start equal.
      updateBackup();

      EntrySelector rootSelector = new EntrySelector(root);

      for (int i = 0; i < m_propIds.length; i++)
      {
         if(m_vals[i] != null)
         {
            registerProp(m_propIds[i], m_attrs[i], LDAPLang.getStrEmptyString());
            if(useListOfValues[i]) {
            registerPropListOfValues(m_propIds[i], rootSelector); }
         }
         try
         {
            if(m_vals[i] != null)
            {
               setProp(m_propIds[i], m_vals[i]);
            }
         }
         catch (PropertyException e)
         {
            //do nothing
         }
      }
   }

   /**
    * Copies references element by element into a new array, so later edits to m_vals do not reach
    * the backup.
    */
   public void updateBackup()
   {
       // maintain a copy of oldValues
      m_backupVals   = new String[ m_vals.length ];
      for( int i = 0; i < m_vals.length; i++)
      {
          m_backupVals[i] = m_vals[i];
      }
   }
   public void editorCancel(boolean preserveState)
   {
      // A clone, so further edits do not alter the backup.
      m_vals = m_backupVals.clone();

      if(preserveState)
      {
         try {
             // notify UI to load from internal struct
             // since uncommitted values could be left there
             sendAdminPropertyChangeEvents(
                (int[])getProp( 282001422 ),
                null); }
         catch(Exception ex) {}
      }
   }

   public void    initProps() throws PropertyException
   {
      super.initProps();
      setProp(2687386, 2048);
   }

   public void registerMessages()
   {
      super.registerMessages();
   }

   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case 1048745:
            return "passwords";

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1114113:
            return  LDAPLang.getStrSystemPasswords();

         case 1638408:
          return "images/msroles.gif";

         case 2163876:
            return new Integer(70);

         case 2687386:
            return new Integer(1048576);

         case 3080204:
            return new Integer(8196);
      }

      return super.getProp(propertyId);
   }


   public void setProp(int propId, Object value) throws PropertyException
   {
      // m_propIds can still be null if setProp runs before the constructor body assigns it, so the
      // loop is guarded.
      for( int i = 0; ( m_propIds != null ) && ( i < m_propIds.length ); i ++)
      {
         if( propId == m_propIds[i] )
            m_vals[i] = (String) value;
      }
      super.setProp(propId,value);
   }

   public void update() throws PropertyException
    {
       for( int i = 0; i < m_vals.length; i++)
       {
          // Every element of m_vals must be non-null here, since equals is called on it; unchanged
          // values are not sent to the Entry.
          if( !m_vals[i].equals( m_backupVals[i]) )
             m_entry.setProp(m_propIds[i], m_vals[i]);
       }

    }

   public void saveChanges(int componentFilter) throws SaveChangeException
   {
      try
      {
         // The pushed values become the new backup before the Entry is saved.
         update();
         updateBackup();
         m_entry.saveChanges(componentFilter);
      }
      catch (Exception e)
      {
         // reset old values so we can retry saving changes
         m_vals   = new String[ m_backupVals.length ];
         // m_vals is rebuilt as new String copies of the backup so the save can be retried, and
         // the failure is then rethrown as SaveChangeException.
         for( int i = 0; i < m_vals.length; i++)
         {
            m_vals[i] = new String(m_backupVals[i]);
         }
         throw new SaveChangeException(e);
      }
      // reinitializing m_backupVals after changes are saved
      m_backupVals     = new String[ m_vals.length ];
      for( int i = 0; i < m_vals.length; i++ )
      {
          m_backupVals[i] = new String(m_vals[i]);
      }
   }

   /**
    * Drops the entry and the value arrays; m_propIds is kept, so setProp still works but update
    * and saveChanges can no longer run.
    */
   public void cleanup()
   {
      m_entry = null;
      m_attrs = null;
      m_vals = null;
      m_backupVals = null;
   }
}
