/*
 * Holds one typed array chosen by a short discriminator, mirroring a CORBA union of nine sequence
 * kinds. Each setter stores the array and sets the matching discriminator in one step. Each getter
 * checks the discriminator and throws BAD_OPERATION on a mismatch before casting. The arrays are
 * kept by reference, not copied. DataSequenceUnionHelper reads and writes this state, and toString
 * renders it through an Any.
 */
package oracle.express.idl.ExpressOlapiModule;

public final class DataSequenceUnion
	implements java.io.Serializable
{
	private short _disc;
	/**
	 * -32768 is the discriminator that _default() installs; it matches no getter, so every getter
	 * then throws.
	 */
	private short _defdisc = (short)-32768;
	/**
	 * A freshly constructed union has discriminator 0 and a null array, so shortValues() returns
	 * null until a setter runs.
	 */
	private java.lang.Object _object;

	public DataSequenceUnion ()
	{
	}


	public short discriminator ()
	{
		return _disc;
	}


	/**
	 * Get operations
	 */

	public boolean[] booleanValues ()
	{
		if( _disc != (short)6)
			throw new org.omg.CORBA.BAD_OPERATION("booleanValues");
		return (boolean[])_object;
	}


	public oracle.express.idl.ExpressOlapiModule.DataUnion[] dataUnionValues ()
	{
		if( _disc != (short)8)
			throw new org.omg.CORBA.BAD_OPERATION("dataUnionValues");
		return (oracle.express.idl.ExpressOlapiModule.DataUnion[])_object;
	}


	/**
	 * Dates share the int[] representation of longValues and differ only by discriminator: after
	 * dateValues(new int[]{5}), longValues() throws BAD_OPERATION.
	 */
	public int[] dateValues ()
	{
		if( _disc != (short)7)
			throw new org.omg.CORBA.BAD_OPERATION("dateValues");
		return (int[])_object;
	}


	public double[] doubleValues ()
	{
		if( _disc != (short)4)
			throw new org.omg.CORBA.BAD_OPERATION("doubleValues");
		return (double[])_object;
	}


	public float[] floatValues ()
	{
		if( _disc != (short)3)
			throw new org.omg.CORBA.BAD_OPERATION("floatValues");
		return (float[])_object;
	}


	public int[] longValues ()
	{
		if( _disc != (short)1)
			throw new org.omg.CORBA.BAD_OPERATION("longValues");
		return (int[])_object;
	}


	public long[] longlongValues ()
	{
		if( _disc != (short)2)
			throw new org.omg.CORBA.BAD_OPERATION("longlongValues");
		return (long[])_object;
	}


	public short[] shortValues ()
	{
		if( _disc != (short)0)
			throw new org.omg.CORBA.BAD_OPERATION("shortValues");
		return (short[])_object;
	}


	public String[] wstringValues ()
	{
		if( _disc != (short)5)
			throw new org.omg.CORBA.BAD_OPERATION("wstringValues");
		return (String[])_object;
	}


	/**
	 * Set operation
	 */

	public void booleanValues(
			final boolean[] value)
	{
		_disc = (short)6;
		_object = value;
	}


	public void dataUnionValues(
			final oracle.express.idl.ExpressOlapiModule.DataUnion[] value)
	{
		_disc = (short)8;
		_object = value;
	}


	public void dateValues(
			final int[] value)
	{
		_disc = (short)7;
		_object = value;
	}


	public void doubleValues(
			final double[] value)
	{
		_disc = (short)4;
		_object = value;
	}


	public void floatValues(
			final float[] value)
	{
		_disc = (short)3;
		_object = value;
	}


	public void longValues(
			final int[] value)
	{
		_disc = (short)1;
		_object = value;
	}


	public void longlongValues(
			final long[] value)
	{
		_disc = (short)2;
		_object = value;
	}


	public void shortValues(
			final short[] value)
	{
		_disc = (short)0;
		_object = value;
	}


	public void wstringValues(
			final String[] value)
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
		// Printing goes through an Any, so the text is the ORB's rendering of the encoded union.
		final org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
		oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper.insert(any,this);
		return any.toString();
	}

}
