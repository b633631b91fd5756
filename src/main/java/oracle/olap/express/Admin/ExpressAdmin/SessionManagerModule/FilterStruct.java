/*
 * Carries one filter criterion, made of a field name, a client type and a list of string values,
 * as a plain CORBA struct. toString renders it by packing a copy into an Any through
 * FilterStructHelper.insert.
 */
package oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule;

public final class FilterStruct {
	public java.lang.String FieldName;
	public java.lang.String ClientType;
	public java.lang.String OStringValues[];

	public FilterStruct() {
	}

	public FilterStruct(java.lang.String FieldName, java.lang.String ClientType,
			java.lang.String OStringValues[]) {
		this.FieldName = FieldName;
		this.ClientType = ClientType;
		this.OStringValues = OStringValues;
	}

	public String toString() {
		// Each call starts from ORB.init() and builds a fresh Any, so nothing is cached between
		// calls.
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		org.omg.CORBA.Any any = orb.create_any();

		oracle.olap.express.Admin.ExpressAdmin.SessionManagerModule.FilterStructHelper
				.insert(any, this);
		return any.toString();
	}
}
