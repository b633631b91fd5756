// Stand-in for java.security.acl.Acl (removed from the JDK in 14): owners and entries.
package security.acl;

import java.security.Principal;
import java.util.Enumeration;

/**
 * Unlike java.security.acl.Acl, declares only these three methods and does not extend Owner.
 */
public interface Acl {
  String getName();
  boolean isOwner(Principal owner);
  Enumeration entries();
}
