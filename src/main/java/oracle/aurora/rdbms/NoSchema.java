/*
 * Only this package can create one; it only sets the owner number to NO_OWNER_NUMBER.
 */
package oracle.aurora.rdbms;

/** The schema of objects that belong to no schema. */
public final class NoSchema extends Schema {
  NoSchema() {
    ownerNumber = NO_OWNER_NUMBER;
  }
}
