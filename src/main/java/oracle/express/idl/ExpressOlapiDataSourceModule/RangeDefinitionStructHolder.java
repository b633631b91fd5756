/*
 * Streamable holder for one RangeDefinitionStruct; _read, _write and _type all hand off to
 * RangeDefinitionStructHelper, so the holder keeps only the current value.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class RangeDefinitionStructHolder
  implements org.omg.CORBA.portable.Streamable {
  public oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct value;

  public RangeDefinitionStructHolder() {
  }

  public RangeDefinitionStructHolder(oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStruct initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    // Each _read replaces value with a new struct built from the stream.
    value = oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type() {
    return oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.type();
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    oracle.express.idl.ExpressOlapiDataSourceModule.RangeDefinitionStructHelper.write(out, value);
  }

}
