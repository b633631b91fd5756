/*
 * Keeps one home's location, index and name, and moves them between three forms: the IDL struct,
 * the version-independent inventory representation (OiivVerIndObjectRep) and this object. Objects
 * rebuilt from a representation are marked as stored, so wasCreatedInThisSession returns false for
 * them and true for ones built from index and location. A name missing from a stored
 * representation is filled with a generated "ORACLE_HOME<n>" when OiipgOracleHomes requires names,
 * using a counter shared by all instances. Lookups go by location or index through
 * compareKeyValue, the equals overloads, or the static getOHIndex scan.
 */
package oracle.sysman.oii.oiii;

import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.oii.oiip.oiipg.OiipgFileSystem;
import oracle.sysman.oii.oiip.oiipg.OiipgOracleHomes;
import oracle.sysman.oii.oiiv.OiivVerIndCapable;
import oracle.sysman.oii.oiiv.OiivVerIndMergeCapable;
import oracle.sysman.oii.oiiv.OiivVerIndObjectRep;

/**
 * This class stores information about OracleHomes
 */
public class OiiiOracleHomeInfo
  implements Serializable, OiivVerIndCapable, OiivVerIndMergeCapable
{
  static final long serialVersionUID = 5067806409634959619L;

  private String m_location;
  private int m_index = 0;
  private static final String s_defName = "";
  private String m_name = s_defName;
  /**
   * Shared by every instance and only advanced when a name is generated, so the first generated
   * name is "ORACLE_HOME1", the next "ORACLE_HOME2", and it is never reset.
   */
  private static int runCount = 1;
  /**
   * Transient, so after Java deserialization it is false, as for a home created in this session.
   */
  private transient boolean m_storedInInv = false;
  private transient boolean m_bDirty = false;

  /** object debug facility */
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;

  public OiiiOracleHomeInfo(int index, String loc)
  {
    this.m_index = index;
    this.m_location = loc;
  }

  public OiiiOracleHomeInfo(OiiiOracleHomeInfoIDL idl)
  {
    // The IDL carries no name, so the name stays at the empty default.
    this(idl.m_index, idl.m_location);
  }

  public Object toIDL()
  {
    return new OiiiOracleHomeInfoIDL(m_location, m_index);
  }

  /**
   * Constructor.
   */
  public OiiiOracleHomeInfo(OiivVerIndObjectRep verIndRep)
  {
    m_storedInInv = true;
    m_location = (String) verIndRep.getObjectForName("location");
    // The "index" entry must hold an Integer, as written by getVerIndRep.
    m_index = ((Integer) verIndRep.getObjectForName("index")).intValue();
    m_name = (String) verIndRep.getObjectForName("name");
    
    if(m_name == null)
    {
      if(OiipgOracleHomes.isOHNameRequired())
      {
        m_name = (new StringBuffer("ORACLE_HOME")).append(runCount).toString();
        runCount++;
      }
      else
        m_name = s_defName;
    }
  }

  /**
   * override of OiivVerIndCapable method
   */
  public OiivVerIndObjectRep getVerIndRep()
  {
    OiivVerIndObjectRep verIndRep = new OiivVerIndObjectRep();
    verIndRep.setClassName(this.getClass().getName());
    verIndRep.addNVPair("location", m_location);
    verIndRep.addNVPair("index", new Integer(m_index));
    verIndRep.addNVPair("name", m_name);
    return verIndRep;
  }

  public OiivVerIndObjectRep mergeVerIndRep(OiivVerIndObjectRep newEntry)
  {
    // rep is the caller's own object, so it is changed in place; location and index are written
    // back unchanged, and only the name can differ. A non-empty m_name overrides the entry's name,
    // an empty one keeps the entry's name, and a null m_name leaves the entry's name untouched.
    OiivVerIndObjectRep rep = newEntry;
    rep.setNVPair("location", (String) newEntry.getObjectForName("location"));
    rep.setNVPair("index", (Integer) newEntry.getObjectForName("index"));
    if (m_name != null)
    {
      if (m_name.length() == 0)
      {
        rep.setNVPair("name", (String) newEntry.getObjectForName("name"));
      }
      else
      {
        rep.setNVPair("name", m_name);
      }
    }

    return rep;
  }

  /**
   * This function is to be used with Null key-value pairs only
   */
  public boolean wasCreatedInThisSession()
  {
    return !m_storedInInv;
  }

  public void setDirty(boolean b)
  {
    m_bDirty = b;
  }

  public boolean isDirty()
  {
    return m_bDirty;
  }

  public boolean compareKeyValue(String key, Object value)
  {
    // Unknown keys give false; for "index" the value must be an Integer.
    boolean result = false;
    if (key.equals("location"))
    {
      result = m_location.equals(value);
    }
    else if (key.equals("index"))
    {
      int indexVal = ((Integer) value).intValue();
      if (indexVal == m_index)
      {
        result = true;
      }
    }
    else if (key.equals("name"))
    {
      // A null name matches only a null value.
      if (m_name == null)
      {
        if (value == null)
        {
          result = true;
        }
      }
      else
        result = m_name.equals(value);
    }
    return result;
  }

  public void setName(String name)
  {
    this.m_name = name;
  }

  public String getName()
  {
    return this.m_name;
  }

  public String getLocation()
  {
    return m_location;
  }

  public int getIndex()
  {
    return m_index;
  }

  public static int getOHIndex(Vector ohInfoVect, String ohLoc)
  {
    // Returns the index of the first element whose location matches by areLocsSame, or -1 for an
    // empty vector or no match; e.g. homes at index 0 and 3 where only the second matches ohLoc
    // gives 3. Every element must be an OiiiOracleHomeInfo.
    int ind = -1;

    int siz = ohInfoVect.size();
    OiiiOracleHomeInfo ohInfo = null;
    for (int i = 0; i < siz; i++)
    {
      ohInfo = (OiiiOracleHomeInfo) ohInfoVect.elementAt(i);

      OiipgFileSystem fs = new OiipgFileSystem();
      if (fs.areLocsSame(ohLoc, ohInfo.getLocation()))
      {
        ind = ohInfo.getIndex();
        break;
      }
    }

    return ind;
  }

  /**
   * Test if the location of this OI Home Info equals the given string.
   */
  public boolean equals(String identifier)
  {
    return (m_location.equals(identifier));
  }

  /**
   * Test if the index of this OI Home Info equals the given value.
   */
  public boolean equals(Integer identifierInt)
  {
    int identifier = identifierInt.intValue();

    if (identifier != m_index)
      return false;
    return true;
  }

  /**
   * Test is this OI Home Information is equal to anothere instance of
   * This class of to a object holding its location, or to an object holding
   * its index.
   */
  public boolean equals(Object obj)
  {
    // A String compares with the location and an Integer with the index; any other object,
    // including another OiiiOracleHomeInfo, falls to Object.equals, which is true only for the
    // same instance.
    boolean isOHInfo = false;
    if (obj != null)
    {
      if (obj instanceof String)
      {
        return this.equals((String) obj);
      }
      else if (obj instanceof Integer)
      {
        return this.equals((Integer) obj);
      }
      return super.equals(obj);
    }
    return isOHInfo;
  }

  /**
   * Display debug information.
   */
  private void debug(String s)
  {
    System.out.println((new StringBuffer("OiiiOracleHomeInfo: ")).append(s).
                       toString());
  }

}
