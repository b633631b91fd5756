/*
 * Each method takes the local object and a property bag and returns an object: one reads the
 * remote connection out, the other puts it back.
 */
package oracle.dss.connection.client.handlers;

import oracle.dss.metadataUtil.PropertyBag;

/**
 * Saves and restores the remote connection of a client connection object for one driver type.
 */
public interface ConnectionHandler
{
  public Object handleGetRemoteConnection(Object localObject, PropertyBag properties);

  public Object handleSetRemoteConnection(Object localObject, PropertyBag properties);
}
