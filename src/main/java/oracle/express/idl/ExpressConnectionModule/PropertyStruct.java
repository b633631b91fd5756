/*
 * A pair of name and value strings whose toString marshals it into a fresh Any through
 * PropertyStructHelper and returns that Any's toString.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class PropertyStruct implements java.io.Serializable
{
  public String name = null;
  public String value = null;

  public PropertyStruct ()
  {
  }

  public PropertyStruct (String _name, String _value)
  {
    name = _name;
    value = _value;
  }

public String toString() 
{
org.omg.CORBA.Any anyValue;
anyValue = org.omg.CORBA.ORB.init().create_any();
PropertyStructHelper.insert(anyValue, this);
return anyValue.toString();
}

} // class PropertyStruct
