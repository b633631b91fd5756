package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;

import oracle.aurora.vm.Id;

/**
 * A  PermissionCollection  representing permissions granted by a
 * policy table for a  Schema.   This class  is  used  to cache  the
 * contents of the policy table in SecurityManagerImpl.
 */
public class PolicyTableProxy
extends PermissionCollection
{

    public interface  TableGetter {
	public PolicyTable
	table();
    }

/**
 * All  the permissions  of  one  type  for a  given  schema.   This
 * subclass is only  to allow the caching of  computed permissions by
 * type.
 */
static class Type
extends PermissionCollection
{

    // Member Variables

    private final PolicyTableProxy  proxy;
    private Permission              type;
    private PermissionCollection    granted;

    // Constructors

    Type(PolicyTableProxy    proxy,
	 Permission          type) {
	this.proxy = proxy;
	this.type = type;
    }

    //PermissionCollection
    /**
     * Clients of this class should not add permissions to the set.
     */
    public void
    add(Permission permission) {
    }

    //PermissionCollection
    public Enumeration
    elements() {
        throw new Error("Not Yet Implemented");
    }

    // Internal Operations

    PolicyTableProxy
    getProxy() {
	return proxy;
    }

    //PermissionCollection
    public boolean
    implies(Permission implicand) {
	// granted is built from the first implicand seen and reused for later permissions of this
	// class until tableChanged reports a change. With no table, nothing is implied.
	if (granted == null
		|| proxy.tableChanged()) {
	    PolicyTable  table = proxy.getTable();
            if (table == null) {
                granted = new Permissions();
            } else {
                granted = table.getPermissions(proxy.schema, implicand);
            }
	}
	return granted.implies(implicand);
    }

    // Object
    public String
    toString() {
	return "PolicyTableProxy.Type("
	    + proxy.schema
	    +"," + type
	    + ")";
    }
}

    // Member Variables

    private Id                  schema;
    private long	        timeStamp;
    private TableGetter	        tableGetter;
    private PermissionCollection
		                permissions;
    private HashMap             typePermissions;

    // Constructors

    public PolicyTableProxy(Id         schema,
			    TableGetter tableGetter) {
	super();
	this.schema = schema;
	this.tableGetter = tableGetter;
	typePermissions = new HashMap();
	// Read-only from construction. add is overridden as a no-op, so additions are silently dropped
	// rather than rejected.
	setReadOnly();
    }

    //PermissionCollection
    /**
     * Clients of this class shouldn't add permissions to the
     * collection; the collection is read-only.
     */
    public void
    add(Permission permission) {
    }

    //PermissionCollection
    /**
     * Returns the permissions granted to the schema.
     */
    public Enumeration
    elements() {
	return getPermissions().elements();
    }

    //PermissionCollection
    /**
     * A convenient method to retrieve the complete permissions table
     * for the schema.
     */
    public PermissionCollection
    getPermissions() {
	// Rebuilt on first use or after a table change. With no table it is an empty Permissions.
	if (permissions == null || tableChanged()) {
	    PolicyTable table = getTable();
            if (table == null) {
		permissions = new Permissions();
            } else {
                permissions = table.getPermissionsFor(schema);
            }
	}
	return permissions;
    }

    /**
     * Maps the given permission into a cache of type collections by
     * class.
     */
    public PermissionCollection
    getPermissionsFor(Permission implicand) {
	// Keyed by exact runtime class, so a subclass gets its own Type. The first permission seen for
	// a class only labels it in toString.
	Class pClass = implicand.getClass();
	PermissionCollection typePermission
            = (Type) typePermissions.get(pClass);
	if (typePermission == null) {
	    typePermission = new Type(this, implicand);
	    typePermissions.put(pClass, typePermission);
	}
	return typePermission;
    }

    // Internal Operations

    PolicyTable
    getTable() {
	return tableGetter.table();
    }

    //PermissionCollection
    /**
     * Checks the permission against the cached permissions of its type.
     */
    public boolean
    implies(Permission permission) {
	boolean result
	    = getPermissionsFor(permission).implies(permission);
        return result;
    }

    /**
     * Tests whether the table has changed since we cached a snapshot
     * of it.  This is done so that policy  changes take effect even
     * when the  underlying table was  changed due  to a  side-effect
     * rather than the update of a cached version.
     */
    boolean
    tableChanged() {
        boolean result = false;
	// The new stamp is recorded and every cached collection is dropped, so each one rebuilds
	// after a change. getPermissions and every Type share that one stamp. A null table counts as a change.
	PolicyTable table = getTable();
	long newTime = (table == null) ? timeStamp : table.getTimeStamp();
	if (table == null || newTime != timeStamp) {
	    timeStamp = newTime;
	    permissions = null;
	    for (Iterator i = typePermissions.values().iterator(); i.hasNext(); )
		((Type) i.next()).granted = null;
	    result = true;
	}
	return result;
    }

    // Object
    public String
    toString() {
	return "PolicyTableProxy(" + schema + ")";
    }
}
