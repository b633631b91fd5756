/*
 * Declares a remote CORBA object whose properties are read, written and deleted by integer
 * property id, either singly or in batches, with names and descriptions looked up the same way.
 * Properties that hold objects of this type come back as further IProxy references, so a client
 * can walk from getAdminRoot to related remote objects. saveChanges takes int flags, and listener
 * registration accepts an IListenerProxy.
 */
package oracle.ldap.admin.common;

import corbaException.ProxyPropertyException;
import corbaException.ProxySaveChangeException;

public interface IProxy extends org.omg.CORBA.Object
{
  /**
   * Each name declared twice, once taking an argument and once returning a value, follows the IDL
   * attribute pattern: the one-argument form sets and the other reads.
   */
  public abstract void hCode(int p_hCode);
  public abstract int hCode();
  public abstract void initCachePropIds(int[] p_propIds);
  public abstract int[] initCachePropIds();
  public abstract void initCacheData(Object[] p_initOptions);
  public abstract Object[] initCacheData();
  public abstract IProxy getAdminRoot();
  public abstract IProxy getAdmobjProp(int p_propId)
    throws ProxyPropertyException;
  public abstract IProxy[] getAdmobjArrProp(int p_propId)
    throws ProxyPropertyException;
  public abstract Object getObjectProp(int p_propId)
    throws ProxyPropertyException;
  public abstract Object getObjectArrProp(int p_propId)
    throws ProxyPropertyException;
  public abstract IProxy[][] getMissingAdmobjArr(String p_optionName);
  public abstract IProxy[] getMissingAdmobj(String p_optionName);
  public abstract void setAdmobjProp(int p_propId, IProxy p_value)
    throws ProxyPropertyException;
  public abstract void setAdmobjArrProp(int p_propId, IProxy[] p_value)
    throws ProxyPropertyException;
  public abstract void setObjectProp(int p_propId, Object p_value)
    throws ProxyPropertyException;
  /**
   * Batch forms take an array of ids. In each batch setter, the value array is matched to the id
   * array by position.
   */
  public abstract IProxy[] getAdmobjProps(int[] p_propIds)
    throws ProxyPropertyException;
  public abstract IProxy[][] getAdmobjArrProps(int[] p_propIds)
    throws ProxyPropertyException;
  public abstract Object[] getObjectProps(int[] p_propIds)
    throws ProxyPropertyException;
  public abstract void setAdmobjProps(int[] p_propIds, IProxy[] p_value)
    throws ProxyPropertyException;
  public abstract void setAdmobjArrProps(int[] p_propIds, IProxy[][] p_value)
    throws ProxyPropertyException;
  public abstract void setObjectProps(int[] p_propIds, Object[] p_value)
    throws ProxyPropertyException;
  public abstract void deleteProp(int p_propId)
    throws ProxyPropertyException;
  public abstract void deleteProps(int[] p_propIds)
    throws ProxyPropertyException;
  public abstract String getPropName(int p_propId);
  public abstract String[] getPropNames(int[] p_propIds);
  public abstract String getPropDescription(int p_propId);
  public abstract String[] getPropDescriptions(int[] p_propIds);
  /**
   * Failures here are reported as ProxySaveChangeException rather than ProxyPropertyException.
   */
  public abstract void saveChanges(int p_flags)
    throws ProxySaveChangeException;
  /**
   * The matching removal method takes no listener argument.
   */
  public abstract void addAdminPropertyChangeListener(IListenerProxy listener);
  public abstract void removeAdminPropertyChangeListener();
}
