/*
 * Holds a wide-string id and a short currentIndex for the dynamicDefinition branch of
 * DefinitionUnion; toString encodes the struct into an Any through DynamicDefinitionStructHelper
 * and returns that Any's text.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class DynamicDefinitionStruct implements Serializable
{
  public String id;
  public short currentIndex;

  public DynamicDefinitionStruct ()
  {
  }

  public DynamicDefinitionStruct (String id, short currentIndex)
  {
    this.id = id;
    this.currentIndex = currentIndex;
  }

  public String toString()
  {
    Any a=ORB.init().create_any();
    DynamicDefinitionStructHelper.insert(a,this);
    return a.toString();
  }

} // class DynamicDefinitionStruct
