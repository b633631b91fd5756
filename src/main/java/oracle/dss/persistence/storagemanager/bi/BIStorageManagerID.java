/*
 * Holds a catalog ID's name, raw bytes and type, and derives its identity from the string
 * "type:hex". Both equals and hashCode use that string, so two IDs with the same type and bytes
 * are equal whatever their names.
 */
package oracle.dss.persistence.storagemanager.bi;

import java.io.Serializable;

import oracle.dss.persistence.storagemanager.StorageManagerID;

/**
 * ID of a catalog folder or object in the database catalog: the raw object ID,
 * its object type id (100 for folders) and its name. toString gives
 * "type:hexid", the key getObject takes.
 */
public class BIStorageManagerID implements StorageManagerID, Serializable
{
  private String m_name;
  private byte[] m_id;
  private long m_type;
  private String m_fullName;

  public BIStorageManagerID(String name, byte[] id)
  {
    // The type defaults to 0.
    this(name, id, 0L);
  }

  public BIStorageManagerID(String name, byte[] id, long type)
  {
    m_name = name;
    m_id = id;
    m_type = type;
  }

  public String getName()
  {
    return m_name;
  }

  public long getType()
  {
    return m_type;
  }

  public byte[] toByteArray()
  {
    return m_id;
  }

  /** The ID as upper-case hex digits, two per byte. */
  public String toId()
  {
    // Null bytes give null here, so toString then yields "type:null".
    if (m_id == null)
      return null;
    StringBuffer sb = new StringBuffer(m_id.length * 2);
    for (int i = 0; i < m_id.length; i++)
    {
      // Masking with 0xff turns the signed byte into 0..255: byte -1 gives "FF", and byte 10 gives
      // "a", which becomes "A" and is padded to "0A".
      String h = Integer.toHexString(m_id[i] & 0xff).toUpperCase();
      if (h.length() < 2)
        sb.append('0');
      sb.append(h);
    }
    return sb.toString();
  }

  public String getObjectFullName()
  {
    // Falls back to the plain name until a full name is set.
    return m_fullName == null ? m_name : m_fullName;
  }

  public void setObjectFullName(String fullName)
  {
    m_fullName = fullName;
  }

  public boolean equals(Object o)
  {
    // Identity rests on toString, so a subclass that overrides toString changes it; the file ID,
    // for example, compares by path.
    return o instanceof BIStorageManagerID && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return m_type + ":" + toId();
  }
}
