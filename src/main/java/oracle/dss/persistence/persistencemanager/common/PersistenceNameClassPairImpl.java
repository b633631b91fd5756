/*
 * A NameClassPair that also carries an object type string, set once in the constructor and read
 * through getObjectType.
 */
package oracle.dss.persistence.persistencemanager.common;

import javax.naming.NameClassPair;

/**
 * A list entry of a catalog folder: name, class name and catalog object type.
 */
public class PersistenceNameClassPairImpl extends NameClassPair
{
  private String m_objectType;

  public PersistenceNameClassPairImpl(String name, String className, String objectType)
  {
    // Name and class name are held by NameClassPair itself.
    super(name, className);
    m_objectType = objectType;
  }

  public String getObjectType()
  {
    return m_objectType;
  }
}
