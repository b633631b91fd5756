package oracle.aurora.rdbms;

import oracle.sql.CHAR;

/**
 * A stand-in schema for the login user; every query is delegated to the
 * concrete schema looked up by its owner number.
 * 
 * 0. Handle.type = HT_NONE                                HandleNative.principal == null
 * 1. Caller's schema is concrete                          HandleNative.principal == instance of LoginSchema
 * 2. HTML form manages logins, non-schema-based file      HandleNative.principal == java.security.Subject
 * 3. Caller's principal is same as schema, non-sourced    HandleNative.principal == DbmsUser (could be refactored) 
 */
public final class LoginSchema extends DbmsUser {    

	LoginSchema() {
		// -3 is never a concrete owner number. Every query below goes through
		// Schema.lookup(ownerNumber), so results depend on this field holding a real owner number.
		super.ownerNumber = -3;  // invalid schema #
	}

	public Schema concreteSchema() {
		return Schema.lookup(this.ownerNumber);
	}

	public int[] getActiveRoles() {
		return this.concreteSchema().getActiveRoles();
	}

	/**
	 * oracle.aurora.rdbms.Schema.hasRole(Schema)
	 */
	public boolean hasRole(Schema role) {
		return this.concreteSchema().hasRole(role);
	}

	/**
	 * oracle.aurora.rdbms.Schema.isConcrete()
	 */
	public boolean isConcrete() {
		// Always false, even though every query is answered by a concrete schema.
		return false;
	}

	/**
	 * oracle.aurora.rdbms.Schema.name()
	 */
	public CHAR name() {
		return Schema.lookup(this.ownerNumber).name();
	}

	/**
	 * oracle.aurora.rdbms.Schema.ownerNumber()
	 */
	public int ownerNumber() {
		// Returns the number of the looked-up schema, not the raw field.
		return Schema.lookup(this.ownerNumber).ownerNumber();
	}

	/**
	 * oracle.aurora.rdbms.Schema.toString()
	 */
	public String toString() {
		return Schema.lookup(this.ownerNumber).toString();
	}
}
