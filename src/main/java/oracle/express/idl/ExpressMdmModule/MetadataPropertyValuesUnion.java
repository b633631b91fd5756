/*
 * Keeps one of four branch values in a single Object field, with a short discriminator that tells
 * which one: 0 literals, 1 mdmObjects, 2 mdmProperties, 3 fundamentalMetadataObjects. Each setter
 * stores the value and sets the matching discriminator. Each getter throws BAD_OPERATION unless
 * that discriminator is current, so its cast only ever meets the value its own setter stored.
 */
package oracle.express.idl.ExpressMdmModule;

/**
   * <code>MetadataPropertyValuesUnion</code> stores the values for each specific
   * type of property.
   */
public final class MetadataPropertyValuesUnion implements java.io.Serializable
{
  private Object _object;
  private short _disc;
  /**
   * -32768 matches none of the labels 0 to 3, so after _default() every getter throws and
   * MetadataPropertyValuesUnionHelper.write sends only the discriminator.
   */
  private short _defdisc = (short)(-32768);

  public MetadataPropertyValuesUnion ()
  {
  } // ctor

  public void _default ()
  {
    _disc = _defdisc;
    _object = null;
  }

  public short discriminator ()
  {
    return _disc;
  }

  public String[] fundamentalMetadataObjects ()
  {
    if (_disc != (short)3)
      throw new org.omg.CORBA.BAD_OPERATION ("fundamentalMetadataObjects");
    return (String[])_object;
  }

  public void fundamentalMetadataObjects (String[] value)
  {
    _disc = (short)3;
    _object = value;
  }

  public oracle.express.idl.ExpressOlapiModule.DataSequenceUnion literals ()
  {
    if (_disc != (short)0)
      throw new org.omg.CORBA.BAD_OPERATION ("literals");
    return (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion)_object;
  }

  public void literals (oracle.express.idl.ExpressOlapiModule.DataSequenceUnion value)
  {
    _disc = (short)0;
    _object = value;
  }

  public String[] mdmObjects ()
  {
    if (_disc != (short)1)
      throw new org.omg.CORBA.BAD_OPERATION ("mdmObjects");
    return (String[])_object;
  }

  public void mdmObjects (String[] value)
  {
    _disc = (short)1;
    _object = value;
  }

  public String[] mdmProperties ()
  {
    if (_disc != (short)2)
      throw new org.omg.CORBA.BAD_OPERATION ("mdmProperties");
    return (String[])_object;
  }

  /**
   * This branch has the same array type as mdmObjects, and only discriminator 2 tells the two
   * apart on the wire.
   */
  public void mdmProperties (String[] value)
  {
    _disc = (short)2;
    _object = value;
  }

  public String toString() {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnionHelper.insert(any, this);
      return any.toString();
  }


} // class MetadataPropertyValuesUnion
