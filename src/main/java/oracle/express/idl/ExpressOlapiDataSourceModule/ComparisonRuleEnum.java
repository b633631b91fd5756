/*
 * Java mapping of a CORBA enum: each ordinal from 0 to 3 has one shared instance, and from_int
 * turns an integer read from the wire back into that instance.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

public class ComparisonRuleEnum implements Serializable
{
	public static final int _SELECT = 0;
	public static final int _ASC = 1;
	public static final int _DESC = 2;
	public static final int _REMOVE = 3;
	
	// members containing instances of the enum
	public static final ComparisonRuleEnum SELECT = new ComparisonRuleEnum(_SELECT);
	public static final ComparisonRuleEnum ASC = new ComparisonRuleEnum(_ASC);
	public static final ComparisonRuleEnum DESC = new ComparisonRuleEnum(_DESC);
	public static final ComparisonRuleEnum REMOVE = new ComparisonRuleEnum(_REMOVE);
	
	/**
	 * The constructor is protected and from_int hands out only the four shared constants, so
	 * values decoded by the helper can be compared with ==.
	 */
	protected ComparisonRuleEnum(int value) {
		__value = value;
	}
	
	/**
	 * For example, from_int(2) returns DESC, while from_int(4) or from_int(-1) throws BAD_PARAM.
	 */
	public static ComparisonRuleEnum from_int(int value) {
		switch (value) {
			case _SELECT: return SELECT;
			case _ASC: return ASC;
			case _DESC: return DESC;
			case _REMOVE: return REMOVE;
			default:
			throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..3]: " + value);
		}
	}
	
	public int value() {
		return __value;
	}
	
	/**
	 * The text comes from the string form of an Any holding this enum.
	 */
	public String toString() {
		org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		ComparisonRuleEnumHelper.insert(any,this);
		return any.toString();
	}
	
	private int __value;
}
