/*
 * Plain data record for one connection parameter: its name, description, required flag, choices,
 * value and kind, held in public fields with no validation. toString marshals the record into an
 * Any through ConnectionParameterInfoStructHelper.insert and returns the Any's text form.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoStruct implements java.io.Serializable {
  public ConnectionParameterInfoStruct()
  {
  }
  public ConnectionParameterInfoStruct(String name, String description, boolean required, String[] choices, String value, oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum type)
  {
    this.name = name;
    this.description = description;
    this.required = required;
    this.choices = choices;
    this.value = value;
    this.type = type;
  }
  public String name;
  public String description;
  public boolean required;
  public String[] choices;
  public String value;
  public oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum type;
  public String toString()
  {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStructHelper.insert(any, this);
      return any.toString();
  }
}
