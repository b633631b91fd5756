/*
 * Protection domain of the system-owner schema that passes any permission whose whole kind its
 * grants cover, and otherwise defers to the ordinary schema check.
 */
package oracle.aurora.rdbms.security;

import java.security.Permission;

import oracle.aurora.rdbms.Schema;

class SysProtectionDomain extends SchemaProtectionDomain {
    SysProtectionDomain()
    {
	super(Schema.lookup(SYSTEM_OWNER_NUMBER));
    }

    UniversalChecker uChecker = new UniversalChecker(getPermissions());

    public boolean implies(Permission p) {
	boolean result;

	if (uChecker.hasUniversal(p))
	    result = true;
	else
	    result = super.implies(p);
	return result;
    }
}
