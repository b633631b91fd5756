/*
 * Represents one of fifteen fixed domain codes, 0 through 14, each as a shared instance. from_int
 * maps an integer back to its instance and rejects anything outside the range with BAD_PARAM,
 * while value() gives the integer back. DomainEnumHelper uses this pair to write and read the code
 * as a long on a CORBA stream. from_int only ever returns the fifteen constants, so decoded values
 * can be compared by identity, and toString builds its text through an Any rather than from a
 * field name.
 */
package oracle.express.idl.ExpressModule;

public class DomainEnum implements java.io.Serializable
{
	/**
	 * The codes run from 0 with no gaps in the same order as the labels in
	 * DomainEnumHelper.type(), so each member is identified on the wire by its position.
	 */
	public static final int _ENG = 0;
	public static final int _MDP = 1;
	public static final int _OES = 2;
	public static final int _ECM = 3;
	public static final int _DPR = 4;
	public static final int _TRN = 5;
	public static final int _DEF = 6;
	public static final int _CUR = 7;
	public static final int _SPL = 8;
	public static final int _CTL = 9;
	public static final int _INI = 10;
	public static final int _SCO = 11;
	public static final int _INT = 12;
	public static final int _SEL = 13;
	public static final int _EXP = 14;

	public static final DomainEnum ENG = new DomainEnum(_ENG);
	public static final DomainEnum MDP = new DomainEnum(_MDP);
	public static final DomainEnum OES = new DomainEnum(_OES);
	public static final DomainEnum ECM = new DomainEnum(_ECM);
	public static final DomainEnum DPR = new DomainEnum(_DPR);
	public static final DomainEnum TRN = new DomainEnum(_TRN);
	public static final DomainEnum DEF = new DomainEnum(_DEF);
	public static final DomainEnum CUR = new DomainEnum(_CUR);
	public static final DomainEnum SPL = new DomainEnum(_SPL);
	public static final DomainEnum CTL = new DomainEnum(_CTL);
	public static final DomainEnum INI = new DomainEnum(_INI);
	public static final DomainEnum SCO = new DomainEnum(_SCO);
	public static final DomainEnum INT = new DomainEnum(_INT);
	public static final DomainEnum SEL = new DomainEnum(_SEL);
	public static final DomainEnum EXP = new DomainEnum(_EXP);

	public int value()
	{
		return __value;
	}

	/**
	 * Returns the shared instance for a code; for example, 7 yields CUR, while 15 or -1 falls to
	 * default and throws BAD_PARAM, so a bad stream value fails here instead of producing a new
	 * instance.
	 */
	public static DomainEnum from_int( int value )
	{
		switch (value)
		{
			case _ENG:
				return ENG;
			case _MDP:
				return MDP;
			case _OES:
				return OES;
			case _ECM:
				return ECM;
			case _DPR:
				return DPR;
			case _TRN:
				return TRN;
			case _DEF:
				return DEF;
			case _CUR:
				return CUR;
			case _SPL:
				return SPL;
			case _CTL:
				return CTL;
			case _INI:
				return INI;
			case _SCO:
				return SCO;
			case _INT:
				return INT;
			case _SEL:
				return SEL;
			case _EXP:
				return EXP;
			default:
				throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..14]: " + value);
		}
	}

	/**
	 * Inserts this value into a fresh Any, so the text comes from the ORB's Any.toString.
	 */
	public String toString()
	{
		org.omg.CORBA.Any _any = org.omg.CORBA.ORB.init().create_any();
		DomainEnumHelper.insert(_any, this);
		return _any.toString();
	}

	private int __value;

	/**
	 * Stores the code without any range check; only from_int validates codes.
	 */
	protected DomainEnum( int value )
	{
		this.__value = value;
	}
}
