/*
 * Static entry points that read and change a policy table: each change takes a fresh Updater from
 * updater(), applies it and commits it, while lookups use a Selecter from selecter(). Both come
 * from getTable(), which prefers the table held by an installed SecurityManagerImpl, then
 * cachedTable, and only then opens a new table. Effect 0 is passed for grants and 1 for
 * restrictions. grant and restrict reuse a matching row when there is one, whereas the overloads
 * taking a long[] always insert and report failure as -1 in its first slot instead of throwing.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;
import java.sql.SQLException;

import oracle.aurora.rdbms.DbmsRealm;
import oracle.aurora.rdbms.SecurityManagerImpl;
import oracle.aurora.vm.Id;
import oracle.aurora.vm.IdManager;
import oracle.aurora.vm.IdNotFoundException;

public class PolicyTableManager {

    // Constant Variables

    final static String   defaultConnection
	= "jdbc:oracle:kprb:@";
    final static String   defaultTableName
	= "JAVA$POLICY$";
    final static String   defaultSequenceName
	= "JAVA$POLICY$SEQUENCE$";
    final static String   defaultSchema
	= "SYS";
    final static String   defaultSharedName
	= "JAVA$POLICY$SHARED";

    // Static Variables

    static int            debugLevel        = 0;
    /**
     * Table created by getTable as a fallback; it is used only while no SecurityManagerImpl
     * supplies a table.
     */
    static PolicyTable    cachedTable;
    /**
     * Resolves schema names to Id objects and supplies the current Id that Updaters and implies
     * act for.
     */
    static IdManager      manager           = DbmsRealm.SINGLETON;

    final static String   permissionClassname
	= "SYS:oracle.aurora.rdbms.security.PolicyTablePermission";

    // Internal Operations

    static long
    activate(int    effect,
	     String schema,
	     String type,
	     String name,
	     String action) throws IdNotFoundException, ClassNotFoundException {
	// Rejects a null type before any lookup or TypeDescriptor is built.
	if (type == null) {
	    throw new ClassNotFoundException("type specified was null");
	}
	// A row with the same effect, schema, class, name and action is reused, so repeating a grant
	// returns its key instead of inserting a duplicate; a match with status 3 is switched back on
	// through enable.
	PolicyTable.Row existing = find(effect, schema, type, name, action);
        long result;
	if (existing == null) {
	    result = add(effect, schema, type, name, action);
	} else if (existing.status == 3) {
	    enable(existing.key);
	    result = existing.key;
	} else {
	    result = existing.key;
	}
	// Refresh runs after the change has been committed, and also on the path where nothing
	// changed.
	getTable().refresh();
	return result;
    }

    public static long
    add(int     effect,
	String  schema,
	String  type,
	String  name,
	String  action) throws IdNotFoundException, ClassNotFoundException {
	PolicyTable.Updater  u = updater();
	// An unknown schema name raises IdNotFoundException here, before anything is inserted.
	Id                   id = manager.getId(schema);
        PolicyTable.TypeDescriptor td = getTable().new TypeDescriptor(type);
        // insert returns the new row's key, which becomes the result once committed.
        long result = u.insert(effect, id, td, name, action);
	commit(u);
	return result;
    }

    public static long
    addGrant(String  schema,
	     String  type,
	     String  name,
	     String  action) throws IdNotFoundException, ClassNotFoundException {
	return add(0,
	           schema, type, name, action);
    }

    public static long
    addRestrict(String  schema,
		String  type,
		String  name,
		String  action) throws IdNotFoundException, ClassNotFoundException {
	return add(1,
		   schema, type, name, action);
    }

    /**
     * Single point through which every change made by this class is committed.
     */
    static void
    commit(PolicyTable.Updater u) {
	u.commit();
    }

    static void
    deactivate(int     effect,
	       String  schema,
	       String  type,
	       String  name,
	       String  action) throws IdNotFoundException, ClassNotFoundException {
	PolicyTable.QueryIterator  existing
            = findAll(effect, schema, type, name, action);
	// Each matching row with status 2 is disabled, with one commit per row through disable(long);
	// rows in other states are left alone.
	while (existing.hasNext()) {
	    PolicyTable.Row r = existing.nextRow();
	    if (r.status == 2) {
		disable(r.key);
	    }
	}
    }

    private static boolean
    debug() {
	return debugLevel > 0;
    }

    public static void
    delete(long key) {
	PolicyTable.Selecter       s = selecter();
	PolicyTable.QueryIterator  e =
	    s.select("key = " + key + " and " +
		     "status#" +
		     " = " + 3);
	// The row is deleted only if the row with this key has status 3; otherwise nothing happens.
	if (e.hasNext()) {
	    PolicyTable.Updater  u = updater();
	    u.delete(key);
	    commit(u);
	}
    }

    /**
     * Delete one or more policy permissions.
     *
     * @param  where     The condition selecting the permissions to delete.
     */
    public static void
    delete(String where) {
	PolicyTable.Selecter       s = selecter();
	// One Updater collects a delete for every selected row and a single commit applies them
	// together; a condition selecting nothing still commits.
	PolicyTable.Updater        u = updater();
	PolicyTable.QueryIterator  rows = s.select(where);
	while (rows.hasNext()) {
	    PolicyTable.Row r = rows.nextRow();
	    u.delete(r.key);
	}
	commit(u);
    }

    public static void
    disable(long key) {
	PolicyTable.Updater  u = updater();
	u.disable(key);
	commit(u);
    }

    /**
     * Make one or more policy permissions inactive.
     *
     * @param  where     The condition selecting the permissions to disable.
     */
    public static void
    disable(String where) {
	PolicyTable.Selecter       s = selecter();
	// Same pattern as delete(String): all selected rows are disabled through one Updater and
	// committed once.
	PolicyTable.Updater        u = updater();
	PolicyTable.QueryIterator  rows = s.select(where);
	while (rows.hasNext()) {
	    PolicyTable.Row r = rows.nextRow();
	    u.disable(r.key);
	}
	commit(u);
    }

    public static void
    enable(long key) {
	PolicyTable.Updater  u = updater();
	u.enable(key);
	commit(u);
    }

    /**
     * Make one or more policy permissions active.
     *
     * @param  where     The condition selecting the permissions to enable.
     */
    public static void
    enable(String where) {
	PolicyTable.Selecter       s = selecter();
	PolicyTable.Updater        u = updater();
	PolicyTable.QueryIterator  rows = s.select(where);
	while (rows.hasNext()) {
	    PolicyTable.Row r = rows.nextRow();
	    u.enable(r.key);
	}
	commit(u);
    }

    static PolicyTable.Row
    find(int    effect,
	 String schema,
	 String type,
	 String name,
	 String action)
        throws ClassNotFoundException, IdNotFoundException {
	PolicyTable.Row            found = null;
	PolicyTable.QueryIterator  e
            = findAll(effect, schema, type, name, action);
	// Only the first match is kept; the iterator is closed either way, and null means no row
	// matched.
	if (e.hasNext()) {
	    found = e.nextRow();
	}
	e.close();
	return found;
    }

    /**
     * Return a QueryIterator of all matching permissions.
     *
     * @param  effect_mask  The effect of the permissions.
     * @param  schema       The schema holding the permissions.
     * @param  type         The permission class.
     * @param  name         The name of the permission.
     * @param  action       The action of the permission.
     */
    static PolicyTable.QueryIterator
    findAll(int    effect_mask,
	    String schema,
	    String type,
	    String name,
	    String action)
        throws ClassNotFoundException, IdNotFoundException {
	PolicyTable.Row            found = null;
	PolicyTable.Selecter       s = selecter();
	PolicyTable.TypeDescriptor td
            = getTable().new TypeDescriptor(type);
	PolicyTable.Row            r
            = getTable().new Row(
	            effect_mask, manager.getId(schema).getNumber(),
	            td.getSchemaNumber(), td.getName(),
	            name, action,
	            0, 0L);
	// Column mask for the match.
	int                        flags = -385;
	// The probe row carries the given effect, the schema's number, the resolved class, the name
	// and the action, with zeros in its last two fields; match compares it to table rows under the
	// mask.
	PolicyTable.QueryIterator  e = s.match(r, flags);
	return e;
    }

    public static int
    getDebugLevel() {
	return debugLevel;
    }

    public static PolicyTable
    getTable() {
	PolicyTable  table = null;

	// Use the table held by a SecurityManagerImpl, if any.

	SecurityManager  security
		    = System.getSecurityManager();
	if (security != null
		    && security instanceof SecurityManagerImpl) {
	    // A table held by an installed SecurityManagerImpl wins over cachedTable, so changes reach
	    // the table that manager uses.
	    table = ((SecurityManagerImpl) security).getPolicyTable();
	}

	// Try a cached table.  If that doesn't work, try to create
	// a new table.

	if (table == null) {
	    table = cachedTable;
	}
	if (table == null) {
	    try {
		// A failed open leaves cachedTable null, so the next call tries again; the SQLException is
		// discarded and this call returns null.
		cachedTable
		    = new PolicyTable(
			    DbmsRealm.SINGLETON,
			    defaultConnection, defaultSchema,
			    defaultTableName,
			    defaultSequenceName,
			    defaultSharedName);
		table = cachedTable;
	    } catch (SQLException ex) {
	    }
	}

	// Return the table (possibly null).

	return table;
    }

    public static long
    grant(String schema,
	  String type,
	  String name,
	  String action) throws IdNotFoundException, ClassNotFoundException {
	return activate(
		0,
		schema, type, name, action);
    }

    public static void
    grant(String  schema,
	  String  type,
	  String  name,
	  String  action,
	  long[]  key) {
	try {
	    // Always inserts, even if an identical row exists; key needs at least one element and
	    // receives -1 when the schema or class cannot be resolved.
	    key[0] = add(
		0,
		schema, type, name, action);
	} catch (IdNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	    key[0] = -1;
	} catch (ClassNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	    key[0] = -1;
	}
    }

    public static long
    grantPolicyPermission(String schema,
			String onSchema,
			String onClass,
			String name) throws IdNotFoundException, ClassNotFoundException {
	// The permission name comes from pName and the action is null; for example onSchema numbered
	// 42, onClass X and name y give 42:X#y, which PolicyTablePermission splits at the # into type
	// 42:X and component y.
	return grant(schema,
		     permissionClassname,
		     pName(onSchema, onClass, name),
		     null);
    }
    public static void
    grantPolicyPermission(String schema,
			  String onSchema,
			  String onClass,
			  String name,
			  long[] key) {
        long result;
	try {
	    result
		= addGrant(schema,
			   permissionClassname,
			   pName(onSchema, onClass, name),
			   null);
	} catch (IdNotFoundException ex) {
	    // Unlike the other long[] overloads, failures here are never printed, even with debugging
	    // on.
	    result = -1;
	} catch (ClassNotFoundException ex) {
            result = -1;
        }
        key[0] = result;
    }

    public static boolean
    implies(String     type,
	    String     name,
	    String     action) throws IdNotFoundException, ClassNotFoundException, InstantiationException {
	PolicyTable.TypeDescriptor  td
            = getTable().new TypeDescriptor(type);
	// The probe uses effect 0, schema number 0 and status 2; only its class, name and action
	// describe the wanted permission.
	PolicyTable.Row  r
            = getTable().new Row(
		    0, 0L, td.getSchemaNumber(), td.getName(),
		    name, action,
		    2, 0L);
	Permission         want = r.instantiate();
	// The check runs against the proxy for the current Id, so the answer reflects the caller's own
	// permissions.
	PolicyTableProxy   have = getTable().getProxy(manager.currentId());
	boolean result = have.implies(want);
        return result;
    }

    static String
    pName(String schema,
	  String onClass,
	  String name) throws IdNotFoundException {
	return manager.getId(schema).getNumber() + ":" + onClass + "#" + name;
    }

    public static long
    restrict(String  schema,
	     String  type,
	     String  name,
	     String  action) throws IdNotFoundException, ClassNotFoundException {
	// Effect 1 marks a restriction; otherwise this works like grant.
	return activate(1,
			schema, type, name, action);
    }

    public static void
    restrict(String  schema,
	     String  type,
	     String  name,
	     String  action,
	     long[]  key) {
	try {
	    key[0] = add(
		1,
		schema, type, name, action);
	} catch (IdNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	    key[0] = -1;
	} catch (ClassNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	    key[0] = -1;
	}
    }

    public static void
    revoke(String  schema,
	   String  type,
	   String  name,
	   String  action) {
	try {
	    // Failures are swallowed: revoking for an unknown schema or class does nothing, printing a
	    // trace only when debugLevel is above zero.
	    deactivate(
		0,
		schema, type, name, action);
	} catch (IdNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	} catch (ClassNotFoundException ex) {
	    if (debug()) {
		ex.printStackTrace();
	    }
	}
    }

    static PolicyTable.Selecter
    selecter() {
	return getTable().new Selecter();
    }

    /**
     * Set the debug level of the underlying policy framework implementation.
     */
    public static void
    setDebugLevel(int n) {
	debugLevel = n;
    }

    static PolicyTable.Updater
    updater() {
	// Each Updater acts for the current Id, so every change is made on behalf of whoever is
	// running.
	return getTable().new Updater(manager.currentId());
    }
}
