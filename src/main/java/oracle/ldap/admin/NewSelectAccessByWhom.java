package oracle.ldap.admin;

import oracle.ldap.admin.common.SaveChangeException;

/**
 * Enable encapsulate access spec. group level aci change events.
 */
class NewSelectAccessByWhom extends SelectAccessByWhom {

   NewByWhomPermission m_container;

   
   /**
    * Constructor.
    * @param aci is the aci instance.
    * @param container of by whom access specification group
    * @param p is the permission property
    * @see AccessItem
    */
   public NewSelectAccessByWhom(AccessItem aci, NewByWhomPermission container, 
         SelectAccessPermissions p)
   {
      // No parent container is given to the superclass; the container is kept in m_container and
      // only used after a successful save.
      super(aci, null, p);
      m_container = container;
   }

   /**
    * Save changes to this permission.  
    * @exception SaveChangeException
    * @see NewByWhomPermission
    */
   public void saveChanges(int recursive) throws SaveChangeException
   {
      // If the superclass save throws, the instance is not added to the container and no event is
      // sent.
      super.saveChanges(recursive);
      // Add this instance to the container
      m_container.addChild(this, m_permissions);
      // Notify listeners that the access specification group was created.
      m_aci.sendAdminPropertyChangeEvents(12006149, null);
   }
}
