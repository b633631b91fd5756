package oracle.sysman.vbz.vbzu;

import java.util.Hashtable;
import java.util.IdentityHashMap;

/**
 * Entries by type name (a class name) and symbol. Each type has a bucket; createEntry makes an
 * entry of the type's class.
 */
public class VbzuSymbolTable
{
  private Hashtable m_buckets = new Hashtable();
  private IdentityHashMap m_keys = new IdentityHashMap();

  public void addBucket(String typeName)
  {
    if (m_buckets.get(typeName) == null)
      m_buckets.put(typeName, new Hashtable());
  }

  /** The entries of a type by symbol. */
  public Hashtable getBucket(String typeName)
  {
    addBucket(typeName);
    return (Hashtable)m_buckets.get(typeName);
  }

  public Object findEntry(String typeName, String symbol)
  {
    return getBucket(typeName).get(symbol);
  }

  /** A new entry of the type's class, under the symbol. */
  public Object createEntry(String typeName, String symbol)
  {
    try
    {
      Object entry = Class.forName(typeName).getDeclaredConstructor().newInstance();
      getBucket(typeName).put(symbol, entry);
      m_keys.put(entry, symbol);
      return entry;
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException("cannot create an entry of " + typeName + ": " + e);
    }
  }

  /** The symbol an entry was created under. */
  public String getEntryKey(Object entry)
  {
    return (String)m_keys.get(entry);
  }

  /** Traces every entry: type name, then symbol. */
  public void dump()
  {
    for (java.util.Enumeration t = m_buckets.keys(); t.hasMoreElements();)
    {
      String type = (String)t.nextElement();
      for (java.util.Enumeration e = getBucket(type).keys(); e.hasMoreElements();)
        oracle.sysman.vxx.vxxt.VxxtTRACE.out(type + " " + e.nextElement());
    }
  }
}
