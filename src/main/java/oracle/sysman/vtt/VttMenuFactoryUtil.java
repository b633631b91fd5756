/*
 * Process-wide registry of menu factories in a synchronized Hashtable keyed by integer type id.
 * Registering a type again replaces the earlier factory, and an unregistered type gives null.
 */
package oracle.sysman.vtt;

import java.util.Hashtable;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;

/**
 * The right mouse menu factories of the tree's object types, by type id.
 */
public class VttMenuFactoryUtil
{
  private static final Hashtable s_factories = new Hashtable();

  public static void registerMenuFactory(int typeId, VtaMenuFactory factory)
  {
    s_factories.put(Integer.valueOf(typeId), factory);
  }

  public static VtaMenuFactory getMenuFactory(int typeId)
  {
    return (VtaMenuFactory)s_factories.get(Integer.valueOf(typeId));
  }
}
