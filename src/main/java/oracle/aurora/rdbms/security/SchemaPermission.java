/*
 * An implementer maps its grant onto one schema and returns the collection of permissions that
 * apply there.
 */
package oracle.aurora.rdbms.security;

import java.security.PermissionCollection;

import oracle.aurora.rdbms.Schema;

/** A permission that can say what it grants inside one schema. */
public interface SchemaPermission {
  PermissionCollection getPermissionFor(Schema schema);
}
