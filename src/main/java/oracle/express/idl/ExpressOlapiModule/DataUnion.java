/*
 * Holds one scalar chosen by a short discriminator, the single-value counterpart of
 * DataSequenceUnion, with eight branches. Setters box the primitive into _object and set the
 * discriminator together. Getters check the discriminator, throw BAD_OPERATION on a mismatch, then
 * unbox. DataUnionHelper encodes this state, and toString prints it through an Any.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataUnion
	implements java.io.Serializable
{
	private short _disc;
	/**
	 * _default() sets the discriminator to -32768, and no getter accepts that value.
	 */
	private short _defdisc = (short)-32768;
	/**
	 * Holds a Boolean, Integer, Long, Float, Double or String, according to _disc. A fresh
	 * instance has discriminator 0 and null here, so shortValue() then fails with
	 * NullPointerException when it unboxes.
	 */
	private java.lang.Object _object;

	public DataUnion ()
	{
	}


	public short discriminator ()
	{
		return _disc;
	}


	/**
	 * Get operations
	 */

	public boolean booleanValue ()
	{
		if( _disc != (short)6)
			throw new org.omg.CORBA.BAD_OPERATION("booleanValue");
		return ((java.lang.Boolean)_object).booleanValue();
	}


	/**
	 * Dates are stored as Integer, the same as longValue, so only the discriminator separates
	 * branches 1 and 7.
	 */
	public int dateValue ()
	{
		if( _disc != (short)7)
			throw new org.omg.CORBA.BAD_OPERATION("dateValue");
		return ((java.lang.Integer)_object).intValue();
	}


	public double doubleValue ()
	{
		if( _disc != (short)4)
			throw new org.omg.CORBA.BAD_OPERATION("doubleValue");
		return ((java.lang.Double)_object).doubleValue();
	}


	public float floatValue ()
	{
		if( _disc != (short)3)
			throw new org.omg.CORBA.BAD_OPERATION("floatValue");
		return ((java.lang.Float)_object).floatValue();
	}


	public int longValue ()
	{
		if( _disc != (short)1)
			throw new org.omg.CORBA.BAD_OPERATION("longValue");
		return ((java.lang.Integer)_object).intValue();
	}


	public long longlongValue ()
	{
		if( _disc != (short)2)
			throw new org.omg.CORBA.BAD_OPERATION("longlongValue");
		return ((java.lang.Long)_object).longValue();
	}


	public short shortValue ()
	{
		if( _disc != (short)0)
			throw new org.omg.CORBA.BAD_OPERATION("shortValue");
		// The narrowing cast back to short loses nothing, because the setter only ever boxes a
		// short.
		return (short)((java.lang.Integer)_object).intValue();
	}


	public String wstringValue ()
	{
		if( _disc != (short)5)
			throw new org.omg.CORBA.BAD_OPERATION("wstringValue");
		return (String)_object;
	}


	/**
	 * Set operation
	 */

	public void booleanValue(final boolean value)
	{
		_disc = (short)6;
		_object = new java.lang.Boolean(value);
	}


	public void dateValue(final int value)
	{
		_disc = (short)7;
		_object = new java.lang.Integer(value);
	}


	public void doubleValue(final double value)
	{
		_disc = (short)4;
		_object = new java.lang.Double(value);
	}


	public void floatValue(final float value)
	{
		_disc = (short)3;
		_object = new java.lang.Float(value);
	}


	public void longValue(final int value)
	{
		_disc = (short)1;
		_object = new java.lang.Integer(value);
	}


	public void longlongValue(final long value)
	{
		_disc = (short)2;
		_object = new java.lang.Long(value);
	}


	// short values are held boxed as Integer
	public void shortValue(final short value)
	{
		_disc = (short)0;
		_object = new java.lang.Integer(value);
	}


	public void wstringValue(final String value)
	{
		_disc = (short)5;
		_object = value;
	}


	public void _default()
	{
		_disc = _defdisc;
		_object = null;
	}


	public String toString()
	{
		final org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.express.idl.ExpressOlapiModule.DataUnionHelper.insert(any,this);
		return any.toString();
	}

}
