/*
 * Permission under the fixed base HandleInputStream. Its name is either given directly or built as
 * schema, then ".", then a target, with "*" standing in for a null target. implies adds nothing to
 * the superclass check.
 */
package oracle.aurora.rdbms;

import java.security.Permission;

import oracle.aurora.rdbms.security.SchemaJServerPermission;

public class HandlePermission extends SchemaJServerPermission {

    public static final String base = "HandleInputStream";

    public HandlePermission(String name, String actions) {
	super(base, name, actions);
    }

    public HandlePermission(Schema schema, String what, String actions) {
	super(base, schema.toString() + "." + starForNull(what), actions);
    }

    public boolean implies(Permission p) {
	return super.implies(p);
    }

    private static String starForNull(String what) {
	return (what != null) ? what : "*";
    }
  
}
