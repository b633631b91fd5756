package oracle.aurora.rdbms.security;

import java.security.AccessControlContext;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.util.Hashtable;

import oracle.aurora.rdbms.Schema;

public
class SchemaProtectionDomain
extends ProtectionDomain
{
  static final int SYSTEM_OWNER_NUMBER = 0;

// STATIC DATA

private static AccessControlContext    sysAccessControlContext;
private static Hashtable               protectionDomains = new Hashtable();
private static SchemaProtectionDomain  sysProtectionDomain;

// This Getter is responsible for returning the current Policy Table.
// Every time we grab the Policy Table, we have to ask this Getter for
// the current one, which may have changed since the last use.
private static PolicyTableProxy.TableGetter getter = new PolicyTableProxy.TableGetter() {
    public PolicyTable table() { return PolicyTableManager.getTable(); }
};

// INSTANCE DATA

// Permissions are assigned by a permission collection from the
// policy table proxy.

// ACCESSOR

private static boolean debugFlag() 
{ return PolicyTableManager.getDebugLevel() > 3; }

public SchemaProtectionDomain(Schema schema)
{
    // Permissions come from the policy table's proxy for this schema, not from a fixed collection.
    super(new SchemaCodeSource(schema), getter.table().getProxy(schema));
                                      
}
/**
 * Domains are equal by schema, matching hashCode.
 */
public boolean equals(Object rhs)
{
    boolean result;
    if (rhs instanceof SchemaProtectionDomain)
        result = getSchema().equals(((SchemaProtectionDomain)rhs).getSchema());

    else
        result = super.equals(rhs);
    return result;
}
private static AccessControlContext  fabricateAccessContext(int[] owners,
                                                            int nOwners,
                                                            ProtectionDomain[] userProtectionDomains,
                                                            boolean privileged,
                                                            boolean definers)
{
    // IF USER PROTECTION DOMAINS ARE NOT SPECIFIED, USE NONE
    //
    int	userProtectionDomainsLength  =
        userProtectionDomains == null
        ? 0
        : userProtectionDomains.length;

    // PROTECTION DOMAINS PUT INTO THE CONTEXT
    //
    //  1.  ALL PROTECTION DOMAINS SPEC'D BY THE OWNER ARRAY.  IN OTHER
    //       WORDS, EACH PROTECTION DOMAIN CORRESPONDING TO AN OWNER ID
    //       THAT APPEARS IN THE OWNER LIST.
    //
    //      EXCEPTION:  IF THERE ARE NO OWNERS AT ALL, APPLY THE SYSTEM
    //       PROTECTION DOMAIN.
    //
    //      EXCEPTION:  IF SYSTEM IS AN OWNER, THE SYSTEM PROTECTION
    //       DOMAIN IS ADDED ONCE, AT THE END.
    //
    //  2. ALL USER-SPECIFIED PROTECTION DOMAINS
    //
    //  3.  IF NOT OPERATING PRIVILEGED, THE PROTECTION DOMAIN OF THE
    //       CURRENT SCHEMA (OR THE SYSTEM PROTECTION DOMAIN IF THE
    //       CURRENT SCHEMA IS THE SYSTEM SCHEMA).
    //
    //  IF ONLY THE SYSTEM PROTECTION DOMAIN RESULTS, THE SHARED SYSTEM
    //  ACCESS CONTROL CONTEXT IS RETURNED.
    //
    if( debugFlag() )
    {
	System.out.print("fabricateAccessContext: privileged "
                         + privileged
                         + ", definers "
                         + definers
			 + ", current Schema " + Schema.currentSchema());
	System.out.print("  " + nOwners + " owners: ");
	for(int x=0; x<nOwners; x++)
	    System.out.print(owners[x] + ", ");
	System.out.println();
        System.out.println("  " + userProtectionDomainsLength
                           + " userProtectionDomains");
        for(int x=0; x<userProtectionDomainsLength; x++)
            System.out.print("    " + userProtectionDomains[x]);
        System.out.println();
    }

    // HERE IS THE LIST OF THINGS TO CHECK WITHIN THE STACK:
    //
    int	xOwner  = 0;
    boolean	useCurrent	= !privileged;
    // Starts true only with no owners; a system owner or a system current schema sets it later.
    boolean	useSys		= nOwners == 0;

    // THIS IS HOW MANY PROTECTION DOMAINS TO PUT ON THE STACK
    //
    // NOTE:  THIS COUNT IS A BIT CONSERVATIVE IN THAT SYSTEM OWNERS IN
    //   THE OWNER ARRAY ARE COUNTED BUT ADD NO ENTRY OF THEIR OWN.
    //
    int	len = (nOwners - xOwner)
        + userProtectionDomainsLength
        + (useCurrent ? 1 : 0)
        + (useSys     ? 1 : 0);

    if( debugFlag() )
	System.out.println("  len = " + len);

    boolean sysOnly          = true;
    ProtectionDomain[]	stackAccessContext	= new ProtectionDomain[len];
    int			xAccess			= 0;

    // System owners add nothing here; the system domain goes in once, after everything else.
    while( xOwner < nOwners )
	if( owners[xOwner] == SYSTEM_OWNER_NUMBER )
	{
	    useSys = true;
	    xOwner++;
	}
	else
	{sysOnly = false;
         // Owner domains are built anew on each call, while the current schema's domain comes from
         // the cache in getProtectionDomain.
         stackAccessContext[xAccess++] = new SchemaProtectionDomain(Schema.lookup(owners[xOwner++]));
     }

    // Handle the user-specified protection domains.  
    for(int xUser = 0; xUser < userProtectionDomainsLength; xUser++)
    {
        sysOnly = false;
        stackAccessContext[xAccess++] = userProtectionDomains[xUser];
    }

    // Unless privileged, use the protection domain of the current schema.
    if( useCurrent )
    {
	Schema  current = Schema.currentSchema();
	if( current.ownerNumber() != SYSTEM_OWNER_NUMBER )
	{
            sysOnly = false;
	    stackAccessContext[xAccess++] =
		getProtectionDomain(current);
        }
	else
	    useSys = true;
    }
    AccessControlContext	context;


    // sysOnly stays true only with no non-system owner, no user domain, and either privileged or a
    // system current schema. Example: owners {0}, privileged, no user domains gives len 1 and the
    // shared system context.
    if( sysOnly && len > 0 )
    {
	context = getSysAccessControlContext();
	if( debugFlag() )
	    System.out.println(" Result: getSysAccessControlContext()");
    }
    else
    {
	if (useSys)
	{
	    stackAccessContext[xAccess++] = getSysProtectionDomain();
	}
	
	
	// Each system owner takes a slot it does not fill, and the system domain fills one slot at
	// most, so the array can end in null slots. Example: owners {0, 0, 5}, privileged: len is 3,
	// filled by domain 5 and the system domain.
	context = new AccessControlContext(stackAccessContext);

	if (debugFlag())
	{
	    System.out.println(" Result");
	
	    for (int xContext = 0; xContext < stackAccessContext.length; xContext++)
	    {
		System.out.println("    " + xContext + ": " + stackAccessContext[xContext]);
	    }
	}
    }

    return context;
}
private static ProtectionDomain	 fabricateProtectionDomain(int owner)
{
    return new SchemaProtectionDomain(Schema.lookup(owner));
}
/**
 * Non-system domains are cached per schema in the Hashtable; the system schema always maps to the
 * single system domain.
 */
private static SchemaProtectionDomain    getProtectionDomain(Schema schema)
{
    SchemaProtectionDomain	result;
    if( schema.ownerNumber() == SYSTEM_OWNER_NUMBER )
	result = getSysProtectionDomain();
    else
    {
	result = (SchemaProtectionDomain) protectionDomains.get(schema);
	if( result == null )
	{
	    result = new SchemaProtectionDomain(schema);
	    protectionDomains.put(schema, result);
	}
    }
    return result;
}
public Schema getSchema()
{
    return ((SchemaCodeSource)getCodeSource()).getSchema();
}
/**
 * Built once, on first use, and shared by every system-only context.
 */
private static synchronized AccessControlContext    getSysAccessControlContext()
{
    if( sysAccessControlContext == null )
    {
	ProtectionDomain[] array =
            { getSysProtectionDomain() };
	sysAccessControlContext = new AccessControlContext(array);
    }
    return sysAccessControlContext;
}
/**
 * Created on first use and returned on every later call.
 */
public static SchemaProtectionDomain    getSysProtectionDomain()
{
    if( sysProtectionDomain == null )
	sysProtectionDomain = new SysProtectionDomain();
    return sysProtectionDomain;
}
public int hashCode()
{
    return getSchema().hashCode();
}

// PERMISSION CHECK -- SCHEMA PERMISSIONS ARE ALSO CHECKED AGAINST THE
// SCHEMA'S OWN NAMESPACE

public boolean implies(Permission p)
{
    boolean result = super.implies(p);
    if( !result && p instanceof SchemaJServerPermission )
    {
        PermissionCollection tester = ((SchemaJServerPermission)p)
            .getPermissionFor(getSchema());
        
	result = tester.implies(p);
    }
    return result;
}
public String toString()
{
    return getSchema().toString();
}
}
