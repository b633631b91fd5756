/*
 * Holds one dialog input element, a property name paired with either a constant value or the name
 * of a variable, as chosen by the varProp flag. In the variable form, obj becomes the variable
 * name and the object slot is null. In the constant form, the variable name is null and the secure
 * flag is forced false.
 */
package oracle.sysman.oii.oiis;

public class OiisDlgInElem
{
   private String m_property;

   private Object m_obj;

   private String m_varName;

   private boolean m_varProp;
   
   private boolean m_bSecure;
   
   /**
    * Builds a constant, non-secure element, the same result as passing varProp false.
    */
   public OiisDlgInElem(String property, Object obj)
   {
      m_property = property;
      m_obj = obj;
      m_varName = null;
      m_varProp = false;
      m_bSecure = false;
   }

   public OiisDlgInElem(String property, boolean varProp, Object obj)
   {
      this(property, varProp, obj, false);
   }
   
   public OiisDlgInElem(String property, boolean varProp, Object obj, boolean bSecure)
   {
      m_varProp = varProp;
      m_property = property;
      if(!varProp)
      {
         m_obj = obj;
         m_varName = null;
         /* Secure value not supported for constant properties */
         m_bSecure = false;
      }
      else
      {
         // The cast throws ClassCastException if obj is not a String.
         m_varName = (String) obj;
         m_obj = null;
         m_bSecure = bSecure;
      }

   }
   
   public boolean isSecure()                { return m_bSecure; }
   public void setSecure(boolean bSecure)   { m_bSecure = bSecure; }
   public String getProperty()              { return m_property; }
   public Object getObject()                { return m_obj; }
   public String getVarName()               { return m_varName; }
   public boolean isVarProp()               { return m_varProp; }
}
