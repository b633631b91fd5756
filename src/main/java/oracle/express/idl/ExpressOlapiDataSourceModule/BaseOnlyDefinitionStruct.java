/*
 * Plain data carrier pairing a wide-string id with a short base index;
 * BaseOnlyDefinitionStructHelper converts it to and from CORBA streams.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

public final class BaseOnlyDefinitionStruct implements Serializable
{
	public String id;
	public short baseIndex;
	
	public BaseOnlyDefinitionStruct() {
	}
	
	public BaseOnlyDefinitionStruct(String id, short baseIndex) {
		this.id = id;
		this.baseIndex = baseIndex;
	}
	
	/**
	 * Builds its text by marshalling this struct into an Any from the default ORB and using that
	 * Any's string form.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		BaseOnlyDefinitionStructHelper.insert(any,this);
		return any.toString();
	}
}
