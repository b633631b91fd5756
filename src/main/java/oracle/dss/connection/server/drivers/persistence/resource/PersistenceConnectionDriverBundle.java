/*
 * Supplies the persistence driver's error messages as a list resource bundle, keyed by numeric
 * string codes. The connect-failure text takes one argument through its {0} placeholder.
 */
package oracle.dss.connection.server.drivers.persistence.resource;

import java.util.ListResourceBundle;

public class PersistenceConnectionDriverBundle extends ListResourceBundle {

  public static final String EXC_CONNECT_FAILED = "14050";
  public static final String EXC_OP_NOT_SUPPORTED = "14051";

  static final Object[][] sMessages =
  {
   {EXC_CONNECT_FAILED, "Connection to PersistenceManager failed, reason: {0}"},
   {EXC_OP_NOT_SUPPORTED, "Operation specified is not supported by the Persistence driver"}
  };

  protected Object[][] getContents() {
    return sMessages;
  }

}
