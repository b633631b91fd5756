package oracle.ldap.admin;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

/**
 * This attribute is used as a menu item for searching a domain node from
 * the undelying dir.
 */

public class PathSelector extends DirTree
{
   Integer m_dnPropId;
   boolean m_isForLogonLookUp = false;

   /**
    * Constructor to create an instance of Property.
    * @param parent the Root instance.
    *
    */

   public PathSelector( Root parent )
   {
      super(parent);
      // The dn property id is looked up once, at construction.
      m_dnPropId = m_parent.getAttrPropId("dn");
   }

   /*
    * For flag == true, this path selector is used for a logon lookup.
    */
   public PathSelector( Root parent, boolean flag)
   {
      super(parent);
      m_dnPropId = m_parent.getAttrPropId("dn");
      m_isForLogonLookUp = flag;
   }

   public Object getProp(int propId) throws PropertyException
   {
      Object prop = null;

      switch(propId)
      {
         case 2031768:
            prop =  LDAPLang.getStrSelectDnPath();
            break;

         case 3080204:
            prop =  new Integer (32);
            break;

         case 273613313:
            prop = null;
            break;

         case 2162855:
            // return the propertyID corresponding to the dn attribute,
            // for this node
            // so that the domain node can be cloned from the returned ID
            prop = m_dnPropId;
            break;

         default:
            prop = super.getProp(propId);
            break;
      }
      return prop;
   }



   //
   // Return the selected object to the main Domain/DB user info panel
   // the selected object is obtained by using the multi-select mechanism
   //
   public void saveChanges(int recursive) throws SaveChangeException
   {
      try
      {
         // get the selected object
        IAdminProp[] objects = new IAdminProp[1];

         objects[0] = (IAdminProp)getProp(4194830);
         // With nothing selected the call returns quietly and no notification is sent.
         if (objects[0] == null)
            return;

         // The single selection is stored as a one-element array, the same shape a multi-select
         // produces, before listeners are told.
         setProp(273220105, objects);
         AdminProp.handleLOVNotification(this, false);
      }
      catch(Exception e)
      {

      }
   }

   /**
    * When a DirTree getChildrenProp failed, this is the error message
    * that follows. For PathSelector of Anonymous bind, we use the root error
    * message, because it is too confusing having one error message for DirTree
    * and one for root when only one attempt has been made.
    * @return error message (MessageString).
    * @see DirTree#populateChildren()
    */
   String getBindFailedMessage() {
      if (m_isForLogonLookUp) {
         return  LDAPLang.getStrAnonymousBindFailure();
      } else {
         return super.getBindFailedMessage();
      }
   }
}
