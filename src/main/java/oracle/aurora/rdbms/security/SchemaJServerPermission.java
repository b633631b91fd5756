package oracle.aurora.rdbms.security;

import java.security.BasicPermission;
import java.security.Permission;
import java.security.PermissionCollection;

import oracle.aurora.rdbms.Schema;
import oracle.aurora.security.JServerPermission;

/**
   * Permissions that start with a schema name in dot notation can
   * usually be considered to be "owned" by the specified schema.
   * Thus, if schema "app".owns("hr.countGuitars"), then
   * it can be assumed that
   *    p.implies(new SchemaJServerPermission("app", "hr.countGuitars", actions))
*/
public class SchemaJServerPermission
    extends JServerPermission
    implements SchemaPermission
{
    private String base;
    private String target;
    private String actions;
    private boolean allActions;
    private Permission targetPermission;
    
    
    /**
     * The name passed up is always base, a dot, then the adjusted target, so ("app", "app.x") and
     * ("app", "x") both name "app.x".
     */
    public SchemaJServerPermission(String base, String target, String
				   actions)
    {
	// THE CONSTRUCTOR MUST SUPPLY THE TRUE BASE NAME
	//
	super(base + "." + adjustedTarget(base, target));
	// SAVE BASE AND TARGET (WITH BASE FACTORED OUT ONLY IF NECESSARY)
	this.base = base;
	
	this.target = adjustedTarget(base, target);
        targetPermission = new JServerPermission(this.target);
	this.actions = actions;
	allActions = actions != null && actions.equals("*");
    }
    /**
     * Strips a leading base plus dot from the target, so ("app", "app.x") gives "x"; a target
     * without that prefix, such as "hr.x", is kept whole.
     */
    private static String adjustedTarget(String base, String target)
    {
	if (target.startsWith(base + "."))
	    target = target.substring(base.length()+1);
	return target;
    }
    /**
     * Compares base and target only; actions play no part.
     */
    public boolean equals(Permission other)
    {
	boolean result = false;
	if (other instanceof SchemaJServerPermission)
	{
	    SchemaJServerPermission otherP = (SchemaJServerPermission) other;
	    result =  base.equals(otherP.base)
		&& target.equals(otherP.target);
	}

	return result;
    }

    public String getActions()
    {
	return "";
    }


    /**
     * Return a permission collection that models the policy for the
     * specified Schema, suitable for checking an individual schema
     * permission.
     */
    public PermissionCollection getPermissionFor(Schema schema)
    {
	// The model grants this base and this permission's actions for every target under the schema's
	// name; when that name equals the base, the target reduces to "*".
	PermissionCollection collection = newPermissionCollection();

	// DO NOT PASS ADJUSTED BASE NAME TO CONSTRUCTOR
	//
	collection.add(new SchemaJServerPermission(this.base, 
						   schema.toString()+".*",
						   this.actions));
	return collection;
    }
    /**
     * Built from base and target only, like equals.
     */
    public int hashCode()
    {
	return base.hashCode() + target.hashCode();
    }
    public boolean implies(Permission other)
    {
	boolean result = false;
	if (other instanceof SchemaJServerPermission)
	    result = implies((SchemaJServerPermission) other);
	return result;
    }
    /**
     * Needs the same base and a target the held target implies. A request with null actions needs
     * null held actions. Held "*" covers any non-null request. Otherwise the request must be a
     * substring of the held actions, so "read,write" covers "write".
     */
    public boolean implies(SchemaJServerPermission other)
    {
        boolean ok = true;
        if (ok)
            ok = base.equals(other.base);
        if (ok)
            ok = targetPermission.implies(other.targetPermission);
        if (ok && other.actions == null)
            ok = actions == null;
        if (ok && other.actions != null && ! allActions)
            ok = actions != null && actions.indexOf(other.actions) >= 0;

	return ok;
    }

}
