/*
 * Data carrier pairing a wide-string id with a ConstantListValuesUnion;
 * ConstantListDefinitionStructHelper marshals both fields.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

public final class ConstantListDefinitionStruct implements Serializable
{
	public String id;
	public ConstantListValuesUnion values;
	
	public ConstantListDefinitionStruct() {
	}
	
	public ConstantListDefinitionStruct(String id, ConstantListValuesUnion values) {
		this.id = id;
		this.values = values;
	}
	
	/**
	 * Text comes from the string form of an Any into which this struct is marshalled.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		ConstantListDefinitionStructHelper.insert(any,this);
		return any.toString();
	}
}
