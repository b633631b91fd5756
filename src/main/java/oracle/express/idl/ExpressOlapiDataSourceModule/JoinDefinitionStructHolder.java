/*
 * Streamable holder around one JoinDefinitionStruct that the ORB can read into or write from in
 * place; _read, _write and _type each hand off to JoinDefinitionStructHelper, so the holder keeps
 * no wire logic of its own.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

final public class JoinDefinitionStructHolder
  implements org.omg.CORBA.portable.Streamable
{
  public oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct value;

  public JoinDefinitionStructHolder()
   {
   }

  public JoinDefinitionStructHolder(oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStruct initial)
   {
    value = initial;
   }

  public void _read(org.omg.CORBA.portable.InputStream in)
   {
     // Replaces value with a newly built struct rather than filling in the old one.
     value = oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.read(in);
   }

  public org.omg.CORBA.TypeCode _type()
   {
     return oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.type();
   }

  public void _write(org.omg.CORBA.portable.OutputStream out)
   {
     oracle.express.idl.ExpressOlapiDataSourceModule.JoinDefinitionStructHelper.write(out,value);
   }

}
