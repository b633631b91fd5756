/*
 * Implements every IProxy method by handing the method name and an Object array of its arguments
 * to the inherited _call, then casting whatever comes back to the declared type. Property access
 * comes in single and batch forms, one property id or an array of ids. Getters and setters of the
 * same property share one method name and differ only in argument count. Methods that declare a
 * checked exception pass its class as a third argument to _call.
 */
package oracle.ldap.admin.common;

import corbaException.ProxyPropertyException;
import corbaException.ProxySaveChangeException;

/**
 * Client stub of IProxy: sends each call to the server object.
 */
public class _st_IProxy extends _IObjectImpl implements IProxy
{
  public _st_IProxy()
  {
    super(IProxy.class, null);
  }

  /**
   * hCode, initCachePropIds and initCacheData are each sent under one name for both directions; an
   * argument array of length one marks the set, an empty array the get.
   */
  public void hCode(int p_hCode)
  {
    // A primitive int cannot go into an Object array, so it is boxed with Integer.valueOf; every
    // int-taking method below does the same.
    _call("hCode", new Object[] {Integer.valueOf(p_hCode)});
  }

  public int hCode()
  {
    // The call result is cast to Integer and unboxed, so the remote side must return an Integer
    // for this getter.
    return ((Integer)_call("hCode", new Object[0])).intValue();
  }

  public void initCachePropIds(int[] p_propIds)
  {
    _call("initCachePropIds", new Object[] {p_propIds});
  }

  public int[] initCachePropIds()
  {
    return (int[])_call("initCachePropIds", new Object[0]);
  }

  public void initCacheData(Object[] p_initOptions)
  {
    _call("initCacheData", new Object[] {p_initOptions});
  }

  public Object[] initCacheData()
  {
    return (Object[])_call("initCacheData", new Object[0]);
  }

  public IProxy getAdminRoot()
  {
    return (IProxy)_call("getAdminRoot", new Object[0]);
  }

  public IProxy getAdmobjProp(int p_propId) throws ProxyPropertyException
  {
    // ProxyPropertyException.class is the checked type this method declares, handed to _call as
    // its third argument; every property getter and setter below does the same.
    return (IProxy)_call("getAdmobjProp", new Object[] {Integer.valueOf(p_propId)}, ProxyPropertyException.class);
  }

  public IProxy[] getAdmobjArrProp(int p_propId) throws ProxyPropertyException
  {
    return (IProxy[])_call("getAdmobjArrProp", new Object[] {Integer.valueOf(p_propId)}, ProxyPropertyException.class);
  }

  public Object getObjectProp(int p_propId) throws ProxyPropertyException
  {
    return (Object)_call("getObjectProp", new Object[] {Integer.valueOf(p_propId)}, ProxyPropertyException.class);
  }

  /**
   * Unlike getObjectProps, this method declares a plain Object result even though it reads an
   * array property, so callers cast the value themselves.
   */
  public Object getObjectArrProp(int p_propId) throws ProxyPropertyException
  {
    return (Object)_call("getObjectArrProp", new Object[] {Integer.valueOf(p_propId)}, ProxyPropertyException.class);
  }

  /**
   * Takes an option name rather than a property id and declares no checked exception, so it uses
   * the two-argument form of _call.
   */
  public IProxy[][] getMissingAdmobjArr(String p_optionName)
  {
    return (IProxy[][])_call("getMissingAdmobjArr", new Object[] {p_optionName});
  }

  public IProxy[] getMissingAdmobj(String p_optionName)
  {
    return (IProxy[])_call("getMissingAdmobj", new Object[] {p_optionName});
  }

  public void setAdmobjProp(int p_propId, IProxy p_value) throws ProxyPropertyException
  {
    _call("setAdmobjProp", new Object[] {Integer.valueOf(p_propId), p_value}, ProxyPropertyException.class);
  }

  public void setAdmobjArrProp(int p_propId, IProxy[] p_value) throws ProxyPropertyException
  {
    _call("setAdmobjArrProp", new Object[] {Integer.valueOf(p_propId), p_value}, ProxyPropertyException.class);
  }

  public void setObjectProp(int p_propId, Object p_value) throws ProxyPropertyException
  {
    _call("setObjectProp", new Object[] {Integer.valueOf(p_propId), p_value}, ProxyPropertyException.class);
  }

  /**
   * The batch forms send the whole id array as one argument; results come back as a single array,
   * or an array of arrays for array-valued properties.
   */
  public IProxy[] getAdmobjProps(int[] p_propIds) throws ProxyPropertyException
  {
    return (IProxy[])_call("getAdmobjProps", new Object[] {p_propIds}, ProxyPropertyException.class);
  }

  public IProxy[][] getAdmobjArrProps(int[] p_propIds) throws ProxyPropertyException
  {
    return (IProxy[][])_call("getAdmobjArrProps", new Object[] {p_propIds}, ProxyPropertyException.class);
  }

  public Object[] getObjectProps(int[] p_propIds) throws ProxyPropertyException
  {
    return (Object[])_call("getObjectProps", new Object[] {p_propIds}, ProxyPropertyException.class);
  }

  /**
   * The ids and the values travel as two separate arguments. The stub does not compare their
   * lengths, so position i of p_value goes with position i of p_propIds only by convention.
   */
  public void setAdmobjProps(int[] p_propIds, IProxy[] p_value) throws ProxyPropertyException
  {
    _call("setAdmobjProps", new Object[] {p_propIds, p_value}, ProxyPropertyException.class);
  }

  public void setAdmobjArrProps(int[] p_propIds, IProxy[][] p_value) throws ProxyPropertyException
  {
    _call("setAdmobjArrProps", new Object[] {p_propIds, p_value}, ProxyPropertyException.class);
  }

  public void setObjectProps(int[] p_propIds, Object[] p_value) throws ProxyPropertyException
  {
    _call("setObjectProps", new Object[] {p_propIds, p_value}, ProxyPropertyException.class);
  }

  public void deleteProp(int p_propId) throws ProxyPropertyException
  {
    _call("deleteProp", new Object[] {Integer.valueOf(p_propId)}, ProxyPropertyException.class);
  }

  public void deleteProps(int[] p_propIds) throws ProxyPropertyException
  {
    _call("deleteProps", new Object[] {p_propIds}, ProxyPropertyException.class);
  }

  public String getPropName(int p_propId)
  {
    return (String)_call("getPropName", new Object[] {Integer.valueOf(p_propId)});
  }

  public String[] getPropNames(int[] p_propIds)
  {
    return (String[])_call("getPropNames", new Object[] {p_propIds});
  }

  public String getPropDescription(int p_propId)
  {
    return (String)_call("getPropDescription", new Object[] {Integer.valueOf(p_propId)});
  }

  public String[] getPropDescriptions(int[] p_propIds)
  {
    return (String[])_call("getPropDescriptions", new Object[] {p_propIds});
  }

  /**
   * saveChanges is the only call that names ProxySaveChangeException, and its flags value is boxed
   * like the property ids.
   */
  public void saveChanges(int p_flags) throws ProxySaveChangeException
  {
    _call("saveChanges", new Object[] {Integer.valueOf(p_flags)}, ProxySaveChangeException.class);
  }

  /**
   * The listener proxy itself is the argument. The remove call below sends no argument at all, so
   * it cannot name a particular listener.
   */
  public void addAdminPropertyChangeListener(IListenerProxy listener)
  {
    _call("addAdminPropertyChangeListener", new Object[] {listener});
  }

  public void removeAdminPropertyChangeListener()
  {
    _call("removeAdminPropertyChangeListener", new Object[0]);
  }
}
