package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.PropertyException;

class SampleChild extends AdminProp
{

   String m_title;


   public SampleChild()
   {
   }

/**
 *
 *  Constructor for the SampleChild object
 *
 *@param  title  the name returned for the title property
 */
   public SampleChild(String title)
   {
      m_title = title;
   }


   public void registerMessages()
   {
      super.registerMessages();
      // Property 1114113 is registered as "Name". getPropName replaces that name with the title
      // when one was given.
      registerProp(1114113, "Name", "");
   }


/**
 *  Gets the prop attribute of the SampleChild object
 *
 *@param  propNumber                the property number
 *@return                           The prop value
 *@exception  PropertyException     if the property cannot be read
 */
   public Object getProp(int propNumber)
          throws PropertyException
   {
      Object ret = null;
      // For this number the answer is a list holding only 1114113. Every other number is answered
      // by AdminProp.
      if (propNumber == 282001422)
      {
         ret = new int[]{1114113};
      }
      else
      {
         ret = super.getProp(propNumber);
      }
      return ret;
   }


/**
 *  Gets the propName attribute of the SampleChild object
 *
 *@param  propNumber  the property number
 *@return             The propName value
 */
   public String getPropName(int propNumber)
   {
      String ret;
      // A null title, as left by the no-argument constructor, falls back to the registered name.
      if (propNumber == 1114113
        && m_title != null)
      {
         ret = m_title;
      }
      else
      {
         ret = super.getPropName(propNumber);
      }
      return ret;
   }
}
