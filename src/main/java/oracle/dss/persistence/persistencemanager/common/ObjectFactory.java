/*
 * Contract for building Persistable instances from a StateAgent and a parameter table. It also
 * keeps two string tables per object type, the instance class name and the definition name, each
 * with a getter and setter, plus a dump.
 */
package oracle.dss.persistence.persistencemanager.common;

import java.util.Hashtable;

import oracle.dss.persistence.state.StateAgent;
import oracle.dss.util.persistence.Persistable;

/**
 * Creates the bean of a stored object type and knows the class of each type.
 */
public interface ObjectFactory
{
  public Persistable getObjectInstance(StateAgent sa, Hashtable params) throws Exception;

  public String getObjectInstanceClassName(String objType);

  public void setObjectInstanceClassName(String objType, String instClassName);

  public String getObjectDefName(String objType);

  public void setObjectDefName(String objType, String defName);

  public void dump();
}
