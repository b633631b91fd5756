/*
 * Checks that validating a new schema object passes when it has an OID and throws a
 * SaveChangeException naming the missing OID when it does not.
 */
package oracle.ldap.admin;

import static org.junit.Assert.*;

import java.util.Vector;

import oracle.ldap.admin.common.SaveChangeException;
import org.junit.Test;

public class SchemaObjectTest
{
  /**
   * Builds an anonymous subclass whose getSiblings returns an empty Vector, then sets its name and
   * OID; a null oid leaves the object without an OID.
   */
  static SchemaObject newObject(String name, String oid) throws Exception
  {
    SchemaObject o = new SchemaObject()
    {
      public Vector getSiblings() { return new Vector(); }
    };
    o.setProp(SchemaObject.PR_NAME, name);
    o.setProp(SchemaObject.PR_OID, oid);
    return o;
  }

  // a new schema object without an OID is refused, one with it passes
  @Test
  public void validateRefusesObjectWithoutOid() throws Exception
  {
    assertTrue(newObject("myClass", "1.2.3.4").validate());
    try
    {
      newObject("myClass", null).validate();
      fail("validated without an OID");
    }
    catch (SaveChangeException e)
    {
      // The exception text has to contain the localized missing-OID message, not merely be thrown.
      assertTrue(e.toString(), e.toString().contains(LDAPLang.getStrMissingOid()));
    }
  }
}
