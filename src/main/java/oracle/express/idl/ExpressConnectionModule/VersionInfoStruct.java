/*
 * Holds a major and a minor release number as two short fields. toString renders them by inserting
 * this value into a CORBA Any with VersionInfoStructHelper and returning that Any's text.
 */
package oracle.express.idl.ExpressConnectionModule;

import org.omg.CORBA.Any;

public final class VersionInfoStruct implements java.io.Serializable
{
	/**
	 * Specifies the major release number
	 */
	public short majorVersion;

	/**
	 * Specifies the minor release number
	 */
	public short minorVersion;

	public VersionInfoStruct()
	{
	}

	public VersionInfoStruct(short majorVersion, short minorVersion)
	{
		this.majorVersion = majorVersion;
		this.minorVersion = minorVersion;
	}

	public String toString() {
		Any a  = org.omg.CORBA.ORB.init().create_any();
		VersionInfoStructHelper.insert(a, this);
		return a.toString();
	}
}
