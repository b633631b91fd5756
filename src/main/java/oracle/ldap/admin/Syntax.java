/*
 * Represents one schema syntax with an OID and a description. setProp records the OID, and when
 * the description is "DN" (in any case) it flags this syntax and reports it to the owning
 * SubSchema. Saving any syntax saves the whole syntax set through the SubSchema.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class Syntax extends SchemaObject
{

   public void registerMessages()
   {
      super.registerMessages();

      registerProp(1060883, LDAPLang.getStrOidPlbl(), LDAPLang.getStrOidPdsc());
      registerProp(1060864, LDAPLang.getStrDescPlbl(),   LDAPLang.getStrNamePdsc2());
   }

   String        m_syntaxId;

   public Syntax()
   {
     super();
   }

   public Syntax(String inName, int[] flags, SubSchema parent)
   {
      super(inName, flags, parent);
      // The no-argument constructor leaves m_subSchema unset, so only instances built with a
      // parent can save or report a DN syntax.
      m_subSchema = parent;
   }

   public void saveChanges(int componentFilter) throws SaveChangeException
   {
      m_subSchema.saveSyntaxes();
   }

   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId) {
      case 1048745:
         return "schmamngmntsyntax";
      case 1060864:
            // Reads of id 1060864 are redirected to 1060866 and answered by the superclass;
            // setProp treats both ids the same way.
            propertyId = 1060866;
            break;
      case 2031768:
            return LDAPLang.getStrSyntaxPlbl();
      case 2686979:
            return new Integer( 1 );

      case 282001422:
            return new int [] { 1060864, 1060883};

      case 1638408:
            return "images/syntax.gif";
      default:
          break;
      }
      return super.getProp(propertyId);
   }

   /**
    * Set to true once a DN description is seen and never cleared.
    */
   private boolean        m_dnSyntaxId = false;

   public void setProp(int propId, Object value) throws PropertyException
   {

// a syntax named DN is remembered by the sub schema
      if (propId == 1060866 || propId == 1060864)
      {
          // The match ignores case, so "dn" or "Dn" also flag the syntax.
          if( "DN".equalsIgnoreCase( (String)value ) )
          {
              this.m_dnSyntaxId = true;
              m_subSchema.rememberDNSyntaxId( this );
          }
      }
      else if( propId == 1060883  )
      {
         m_syntaxId = (String) value;
      }

      // Every value, including the OID and DN cases, is also passed to the superclass.
      super.setProp(propId, value);
   }

   public boolean isDNSyntaxId()
   {
       return m_dnSyntaxId;
   }

   public String getSyntaxId()
   {
       return m_syntaxId;
   }

}
