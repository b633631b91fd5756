/*
 * Builds one permission from a name without the typed form and one with it. It checks that equals,
 * hashCode and implies between them return instead of throwing, with unequal and non-implying
 * results across the two forms.
 */
package oracle.aurora.rdbms.security;

import static org.junit.Assert.*;

import org.junit.Test;

public class PolicyTablePermissionTest
{
  @Test
  public void aNameWithoutTypeComparesAndImpliesWithoutFailing()
  {
    PolicyTablePermission plain = new PolicyTablePermission("plain");
    PolicyTablePermission typed = new PolicyTablePermission("0:java.io.FilePermission#/tmp/*");
    assertEquals(plain, new PolicyTablePermission("plain"));
    assertEquals(plain.hashCode(), new PolicyTablePermission("plain").hashCode());
    assertFalse(plain.equals(typed));
    assertFalse(typed.equals(plain));
    assertFalse(plain.implies(typed));
    assertFalse(typed.implies(plain));
  }
}
