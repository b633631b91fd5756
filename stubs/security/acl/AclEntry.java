// Stand-in for java.security.acl.AclEntry (removed from the JDK in 14): one principal's entry.
package security.acl;

import java.security.Principal;

/**
 * Unlike java.security.acl.AclEntry, declares no permission methods and no public clone().
 */
public interface AclEntry extends Cloneable {
  Principal getPrincipal();
  boolean setPrincipal(Principal user);
  boolean isNegative();
}
