/*
 * Describes one parameter or result column for the runtime. ParamRegProfile reads getMode and
 * getSQLType to register OUT parameters. The modes are distinct bits (1, 2, 4), so any mode other
 * than IN means a value comes back from the call.
 */
package sqlj.runtime.profile;

import java.io.Serializable;

/**
 * A parameter or result column of a statement: its Java type, SQL type and mode.
 */
public abstract class TypeInfo implements Serializable
{
	/** Modes, as in java.sql.ParameterMetaData. */
	public static final int IN    = 1;
	public static final int INOUT = 2;
	public static final int OUT   = 4;

	public abstract String getName();

	public abstract String getJavaTypeName();

	public abstract int getSQLType();

	public abstract String getSQLTypeName();

	public abstract int getMode();
}
