package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;

/**
 * This object describes data values as either literal values, or as
 * indices into a sequence.
 *
 * The toString() method has been overridden to return the actual value of
 * this object.
 */
public final class ConstantListValuesUnion implements java.io.Serializable
{
    private Object _object;
    private short _disc;
    /**
     * -32768 matches no member label, so after _default() both getters throw BAD_OPERATION.
     */
    private short _defdisc = (short)-32768;

    /**
     * A new instance reports discriminator 0, the literals member, with a null value.
     */
    public ConstantListValuesUnion ()
    {
    }

    public void _default ()
    {
        _disc = _defdisc;
        _object = null;
    }

    public short discriminator ()
    {
        return _disc;
    }

    public DataSequenceUnion literals ()
    {
        // Only the member last set may be read; any other throws BAD_OPERATION.
        if (_disc != (short)0)
            throw new org.omg.CORBA.BAD_OPERATION ("literals");
        return (DataSequenceUnion)_object;
    }

    public void literals (DataSequenceUnion value)
    {
        _disc = (short)0;
        _object = value;
    }

    public short[] sequenceIndices ()
    {
        if (_disc != (short)1)
            throw new org.omg.CORBA.BAD_OPERATION ("sequenceIndices");
        return (short[])_object;
    }

    public void sequenceIndices (short[] value)
    {
        _disc = (short)1;
        _object = value;
    }

    /**
     * The ConstantListValuesUnion#toString() method has been overridden to
     * return the actual value of this object.
     * @return <code>String</code> value of this object
     */
    public String toString ()
    {
        // Formats through an Any built from the helper's type code.
        org.omg.CORBA.ORB any_orb = org.omg.CORBA.ORB.init ();
        org.omg.CORBA.Any any = any_orb.create_any ();

        ConstantListValuesUnionHelper.insert (any, this);
        return any.toString ();
    }
}
