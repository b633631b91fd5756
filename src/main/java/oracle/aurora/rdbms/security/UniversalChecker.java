/*
 * Decides whether a granted permission collection covers an entire permission kind, so a check can
 * pass without testing the specific target. A permission is mapped by type to one of five kinds,
 * the collection is asked once whether it implies that kind's all-embracing permission, and the
 * answer is cached per instance. The all-embracing permissions are built on first use and shared
 * by every checker.
 */
package oracle.aurora.rdbms.security;

import java.io.FilePermission;
import java.net.SocketPermission;
import java.security.Permission;
import java.security.PermissionCollection;
import java.util.PropertyPermission;

import oracle.aurora.security.JServerPermission;

public class
UniversalChecker
{
static final int X_RuntimePermission = 0;
static final int X_FilePermission    = 1;
static final int X_SocketPermission  = 2;
static final int X_JServerPermission = 3;
static final int X_PropertyPermission = 4;

static final int MAX_X_PERMISSION = 4;

/**
 * Indexed by the X_ constants and sized MAX_X_PERMISSION+1, so indices 0 to 4 all fit.
 */
private static Permission	universalPermissions[]	= new Permission[MAX_X_PERMISSION+1];

/**
 * Per-kind cache in which checkedP marks the grantedP entries already computed, so later changes
 * to the granted collection are not seen.
 */
private boolean grantedP[] =
    new boolean[universalPermissions.length];
private boolean checkedP[] =
    new boolean[universalPermissions.length];
private PermissionCollection granted;
public
UniversalChecker(PermissionCollection granted)
{
    this.granted = granted;
}
private void
compute(int xPerm)
{
    if (! checkedP[xPerm])
    {
	Permission uPerm = universalPermission(xPerm);
	grantedP[xPerm] = granted.implies(uPerm);
	checkedP[xPerm] = true;
    }
}
public boolean
hasUniversal(Permission p)
{
    int	xPerm	= indexOf(p);
    boolean result = false;

    if( xPerm >= 0 )
    {
	compute(xPerm);
	result = grantedP[xPerm];
    }
    return result;
}
private int
indexOf(Permission p)
{
    int	result;

    // The first matching test decides the kind; any other permission type gets -1 and never counts
    // as universal.
    if( p instanceof RuntimePermission )
	result =  X_RuntimePermission;
    else
	if( p instanceof FilePermission )
	    result =  X_FilePermission;
	else
	    if( p instanceof SocketPermission )
		result =  X_SocketPermission;
	    else
		if( p instanceof JServerPermission )
		    result =  X_JServerPermission;
		else
		    if (p instanceof PropertyPermission)
			result = X_PropertyPermission;
		    else
			result = -1;
    return result;
}
private Permission
universalPermission(int xPerm)
{
    if( universalPermissions[xPerm] == null )
    {
	Permission	permission;

	switch( xPerm ){
	case X_RuntimePermission:
	    permission = new RuntimePermission("*");
	    break;
	case X_FilePermission:
	    // File permissions count as universal only if all four actions on every file are granted;
	    // read-only access to all files does not.
	    permission =
		new FilePermission("<<ALL FILES>>", "read,write,execute,delete");
	    break;
	case X_SocketPermission:
	    permission =
		new SocketPermission("*", "accept,connect,listen,resolve");
	    break;
	case X_JServerPermission:
	    permission = new JServerPermission("*");
	    break;
	case X_PropertyPermission:
	    permission = new PropertyPermission("*", "read,write");
	    break;
	default:
	    permission = null;
	    break;
	}

	universalPermissions[xPerm] = permission;
    }

    return universalPermissions[xPerm];
}
}
