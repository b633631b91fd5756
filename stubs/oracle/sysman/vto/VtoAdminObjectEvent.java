// Stand-in for the console's administration-object front end (oracle.sysman.vto): an object
// created, changed or removed.
package oracle.sysman.vto;

import java.util.EventObject;

public class VtoAdminObjectEvent extends EventObject
{
  public VtoAdminObjectEvent(VtoObject source)
  {
    super(source);
  }

  public VtoObject getObject()
  {
    return (VtoObject)getSource();
  }
}
