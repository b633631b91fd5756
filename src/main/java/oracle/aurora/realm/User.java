package oracle.aurora.realm;

import java.security.Principal;
import java.util.Enumeration;

/**
  * The User interface defines the role of a User within a Realm.  They contain the attributes
  * (overheads and associated attribute list) that describe the object, and a way of determining the
  * semantics of those attributes (the Authentication mechanism that applies withing the realm).
  * <p>
  * The name of a User must be unique within a Realm.  This is especially important for people
  * writing realm implementations, or calling subordinate security types.
  *
  * <h3>Subordinate User Security Information</h3>
  * Host-based users need a way of extending their base properties (the attributes).  There are
  * several different types of security, some well known. Most access controls support the concept
  * of an X.509 certificate. Others support standard-style password protection.
  * <p>
  * Though they may not choose to do so, all realm implementations must permit all of their users to
  * store and authenticate against all of the well-known sorts of security.
  *
  */ 
public interface User extends Principal
{
    /**
     * Retrieves a named attribute from the User's attribute list.
     * All user-level attributes are named with a prefix of "user.".
     * @param  attributeName  A String representing the name of the attribute being queried.
     * @return  The attribute value associated with the named attribute.
     */
    public Object getAttribute(String attributeName);

    /**
     * Retrieves an enumerator of the attributes used by this user.
     * <p>Note that the definition of the following category of attributes is required:
     * <li>user.* An attribute of form "user." identifies the behavior of authentication support within the Realm.
     * <li>table.* A category of Realm dependent attributes that reference external content [e.g., "table." might refer to all valid attributes acquirable in a table lookup]
     * <li>ssl.* The category of cryptographic security; enumerates attributes (if any) that apply here.  If no cryptographic security is needed, may be omitted.
     * @return  An enumerator of the attribute names of this user.
     */
    public Enumeration getAttributeNames();

    /**
     * Retrieves a reference to the Realm this user belongs to.
     * @return  A realm reference (as from Realm.get(realmName)) or null, informing the caller that
     * 		there is at present no such realm in existance. 
     */
    public Realm getRealm();

    /**
     * Retrieves the status of authentication at this time.
     * <p>
     * Note that at present this will basically mean that a user in the system realm will be
     * considered authenticated in the old oracle.auth model.
     * @return  A boolean true (use of this user allowed) or false (user has been disabled).
     */
    public boolean isAuthenticationEnabled();
}
/*
 * Local Variables:
 * tab-width: 4
 * End:
 */
