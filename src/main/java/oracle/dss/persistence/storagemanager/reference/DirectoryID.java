/*
 * Wraps a JNDI Name as a storage manager identifier; toString returns the name's string form.
 */
package oracle.dss.persistence.storagemanager.reference;

import javax.naming.Name;

import oracle.dss.persistence.storagemanager.StorageManagerID;

class DirectoryID implements StorageManagerID
{
  private Name m_nameID;

  protected DirectoryID( Name id )
  {
    m_nameID = id;
  }
  
  protected Name getID()
  {
    return m_nameID;
  }

  public String toString()
  {
    return m_nameID.toString();
  }
}
