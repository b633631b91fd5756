package oracle.express.idl.ExpressMdmModule;

/**
   * <code>MetadataPropertyStruct</code> contains the values for a single metadata property.
   */
public final class MetadataPropertyStruct implements java.io.Serializable
{
  
  /**
       * The identifier for the metadata property.
       */
  public String id = null;
  
  /**
       * The values for the property.
       */
  public oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion values = null;

  public MetadataPropertyStruct ()
  {
  } // ctor

  /**
   * Stores the given references as they are; nothing is copied.
   */
  public MetadataPropertyStruct (String _id, oracle.express.idl.ExpressMdmModule.MetadataPropertyValuesUnion _values)
  {
    id = _id;
    values = _values;
  } // ctor

  /**
   * Builds an Any through the helper, so every call marshals the whole struct, including its
   * union, and calls ORB.init().
   */
  public String toString() {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      oracle.express.idl.ExpressMdmModule.MetadataPropertyStructHelper.insert(any, this);
      return any.toString();
  }


} // class MetadataPropertyStruct
