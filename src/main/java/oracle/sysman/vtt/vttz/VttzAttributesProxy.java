/*
 * Creates an empty front end for an object type and names it as a schema object or a bare object,
 * depending on the type.
 */
package oracle.sysman.vtt.vttz;

import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtz.vtzp.VtzpPropagulePayload;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Front ends of the objects a plan's attributes describe.
 */
public class VttzAttributesProxy
{
  /**
   * A new, empty front end of the type (code given as a decimal string) named schema.name (the
   * name alone for types outside schemas).
   */
  public static VtoObject getEmptyVtoObject(String name, VdbIDLSession session, VboDBServer server,
                                            String type, String schema) throws VtoCreationFailureException
  {
    // The type code may carry padding, so it is trimmed; a code that is not a decimal number
    // throws NumberFormatException.
    int t = Integer.parseInt(type.trim());
    VtoObject o = VtzpPropagulePayload.getEmptyVtoObject(server, t);
    if (o == null)
      throw new VtoCreationFailureException("no front end for type " + type);
    // Only a back end of this kind can be named, and other back ends are returned unnamed. Schema
    // types get schema.name, for example app.orders, while other types, or a null schema, get the
    // bare name.
    if (o.getBackendObj() instanceof ServerObjectImpl)
      ((ServerObjectImpl)o.getBackendObj()).setName(
        schema != null && VxxTypeConstants.isSchemaType(t) ? schema + "." + name : name);
    return o;
  }
}
