/*
 * Holds a server's display name and description as a plain two-field value, and toString renders
 * it by wrapping this value in a CORBA Any through ServerStructHelper.insert.
 */
package oracle.express.idl.ExpressConnectionModule;

import org.omg.CORBA.Any;

public final class ServerStruct implements java.io.Serializable
{
	/**
	* Specifies user-friendly name.
	*/
	public String name;

	/**
	* Specifies a description
	*/
	public String description;

	public ServerStruct()
	{
	}

	public ServerStruct(String name, String description)
	{
		this.name = name;
		this.description = description;
	}

	public String toString() {
		Any a  = org.omg.CORBA.ORB.init().create_any();
		ServerStructHelper.insert(a, this);
		return a.toString();
	}
}
