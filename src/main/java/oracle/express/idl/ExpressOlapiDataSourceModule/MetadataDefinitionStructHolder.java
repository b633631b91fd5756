/*
 * Streamable holder for one MetadataDefinitionStruct; _read, _write and _type each delegate to
 * MetadataDefinitionStructHelper, so the ORB can fill or send the struct through a shared slot.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class MetadataDefinitionStructHolder
  implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct value;

  public MetadataDefinitionStructHolder() {
  }

  public MetadataDefinitionStructHolder(oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStruct initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Swaps in a fresh struct built by the helper and leaves the previous object unchanged.
    value = oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.express.idl.ExpressOlapiDataSourceModule.MetadataDefinitionStructHelper.write(out, value);
  }

}
