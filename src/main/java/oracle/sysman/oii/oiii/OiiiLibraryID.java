package oracle.sysman.oii.oiii;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
 * Holds uniquely identifying characteristics of the Library
 *
 * Has methods to return these characteristics
 *
 * Has methods to compare this LibraryID with another
 *
 */
public class OiiiLibraryID implements Serializable, OiiiVersioned
{
  /** object debug facility */
  private static final boolean s_debug = false;
  private static final int s_debugCategory = 4096;

  /**
   * Fixed so serialized instances stay readable; changing it makes existing streams fail to
   * deserialize with InvalidClassException.
   */
  static final long serialVersionUID = 5016176111182551360L;

  /** unique name */
  private String m_name;

  /** full version number */
  private OiiiVersion m_version;

  /** library replacement version */
  private OiiiVersion m_replaceVer;

  /** Vector of platforms on which this component may be installed */
  private Vector m_platforms;

  /** Inst Ver */
  private OiiiVersion m_InstVer;

  /**
   * Instance constructor
   */
  public OiiiLibraryID()
  {
  }

  /**
   * Constructor
   *
   * @param name unique name
   * @param version full version number
   * @param platforms Vector of platforms on which this library may be installed
   * @param replaceVersion library replacement version
   */
  public OiiiLibraryID(String name, OiiiVersion version, Vector platforms,
                       OiiiVersion replaceVersion)
  {
    // References are stored as given, so the caller's platforms Vector is shared. Later changes to
    // it show in getPlatforms, equals, replaces and hashCode.
    m_name = name;
    m_version = version;
    m_platforms = platforms;
    m_replaceVer = replaceVersion;
  }

  /**
   * Constructor for OiiiLibraryIDIDL.
   *
   * @param id OiiiLibraryIDIDL
   */
  public OiiiLibraryID(OiiiLibraryIDIDL id)
  {
    // The IDL form holds platforms as an int array, turned into a Vector here. Both IDL versions
    // must be non-null for the OiiiVersion constructors.
    this(id.m_name,
         new OiiiVersion(id.m_version),
         OiixVectorOps.intArr2Vect(id.m_platforms),
         new OiiiVersion(id.m_replaceVer));
  }

  /**
   * Get the IDL struct for this object.
   *
   * @return OiiiLibraryIDIDL
   */
  public Object toIDL()
  {
    // Argument order here is name, version, replace version, platforms, unlike this class's
    // constructor. m_version and m_replaceVer must be non-null.
    return new OiiiLibraryIDIDL(m_name, (OiiiVersionIDL)m_version.toIDL(), (OiiiVersionIDL)m_replaceVer.toIDL(),
                                OiixVectorOps.vect2IntArr(m_platforms));
  }

  /**
   * Get the InstVer
   *
   * @return OiiiVersion
   */
  public OiiiVersion getInstVer()
  {
    // Instances built by the constructors keep m_InstVer null until a setter runs. The default is
    // then built afresh on every call and not stored, unlike in readObject.
    if (m_InstVer != null)
    {
      return m_InstVer;
    } else {
      return new OiiiVersion("1.5.0.0.0");
    }
  }

  /**
   * Set the InstVer
   *
   * @param iv OiiiVersion 
   */
  public void setInstVer(OiiiVersion iv)
  {
    m_InstVer = iv;
  }

  /**
   * Set the InstVer
   *
   * @param iv String 
   */
  public void setInstVer(String iv)
  {
    m_InstVer = new OiiiVersion(iv);
  }

  /**
   * Get the name of the library
   *
   * @return name of library
   */
  public String getName()
  {
    return m_name;
  }

  /**
   * Get the version number
   *
   * @return version number
   */
  public OiiiVersion getVersion()
  {
    return m_version;
  }

  /**
   * Get the replacable version number
   *
   * @return replacable version number
   */
  public OiiiVersion getReplaceVersion()
  {
    return m_replaceVer;
  }

  /**
   * Get the platforms on which this comp may be installed
   *
   * @return Vector of Integers that are platform IDs
   */
  public Vector getPlatforms()
  {
    return m_platforms;
  }

  /**
   * Get if the specified platform id matches a platform in our m_platform
   * vector based on the results of doing a String.equals on each element of the vector
   *
   * @param platformID platform ID string
   * @return true if the avlue is contained in the vector
   */
  public boolean forPlatform(String platformID)
  {
    return m_platforms.contains(platformID);
  }

  /**
   * Get if the specified platform id matches a platform in our m_platform
   * vector based on the Integer.intValue().equals on each element of the vector
   *
   * @param platformID platform ID value
   * @return true if the avlue is contained in the vector
   */
  public boolean forPlatform(Integer platformID)
  {
    return m_platforms.contains(platformID);
  }

  /**
   * Get if the specified platform matches a platform in our m_platform
   * vector based on the Vector.contains method that utilizes the contained
   * object's equals method.
   *
   * @param platform int value
   * @return true if the value is contained in the vector
   */
  public boolean forPlatform(int platform)
  {
    // Boxing makes Vector.contains compare by Integer value, so any Integer element holding the
    // same int matches.
    return forPlatform(new Integer(platform));
  }

  /**
   * Get if this LibraryID will replace the LibraryID passed in according to the following:
   *    - The Library is not equal
   *        && is the same Library (m_name.equals(libID.getName()))
   *        && is replaceable         (!m_replaceVer.laterThan(libID.getVersion()))
   *        && replacee is replaceable(!libID.getVersion().laterThan(m_version))
   *        && replacee's platform Vector is a subset of the this Library's Platform Vector
   *
   * @param libID the library of interest
   * @return true if we replace this LibraryID
   */
  public boolean replaces(OiiiLibraryID libID)
  {
    // Both versions are inclusive bounds. Example: this has version 2.0 and replace version 1.0. A
    // same-name library at 1.5 whose platforms are a subset of ours is replaced. One at 0.9 is
    // not, nor is one at 2.1. An equal ID never replaces, so isCompatible checks equals
    // separately.
    if (libID != null)
      return (
          !equals(libID)
          && m_name.equals(libID.getName())
          && !m_replaceVer.laterThan(libID.getVersion())
          && !libID.getVersion().laterThan(m_version)
          && OiixVectorOps.vectorSubset(libID.getPlatforms(), m_platforms)
          );
    else
      return false;
  }

  /**
   * Get if this LibraryID equals the LibraryID passed in according to the following:
   *        - is the same name           (m_name.equals(libID.getName()))
   *        && is the same version        (m_version.equals(libID.getVersion()))
   *        && is the same replacable     (m_replaceVer.equals(libID.getReplaceVersion()))
   *        && same platform Vector       (OiixVectorOps.vectorsEqual(m_platforms, libID.getPlatforms()))
   *
   * @param libID the library of interest
   * @return true if the LibraryIDs are equal
   */
  public boolean equals(OiiiLibraryID libID)
  {
    // m_name, m_version and m_replaceVer must be non-null on this side or a NullPointerException
    // is thrown. m_InstVer takes no part in equality.
    if (libID != null)
      return (
          m_name.equals(libID.getName())
          && m_version.equals(libID.getVersion())
          && m_replaceVer.equals(libID.getReplaceVersion())
          && OiixVectorOps.vectorsEqual(m_platforms, libID.getPlatforms())
          );
    else
      return false;
  }

  /**
   * Get if this LibraryID equals the LibraryID passed in according to the following:
   *        - is the same name           (m_name.equals(libID.getName()))
   *        && is the same version        (m_version.equals(libID.getVersion()))
   *        && is the same replacable     (m_replaceVer.equals(libID.getReplaceVersion()))
   *        && platform Vector subset       (OiixVectorOps.vectorSubset(libID.getPlatforms(), m_platforms))
   *
   * @param libID the library of interest
   * @return true if the LibraryIDs are equal with a subset of platforms
   */
  public boolean equalsWithMinPlatSet(OiiiLibraryID libID)
  {
    // Not symmetric. Here a.equalsWithMinPlatSet(b) asks only that b's platforms be contained in
    // a's, so swapping the arguments can give a different result.
    if (libID != null)
      return (
          m_name.equals(libID.getName())
          && m_version.equals(libID.getVersion())
          && m_replaceVer.equals(libID.getReplaceVersion())
          && OiixVectorOps.vectorSubset(libID.getPlatforms(), m_platforms)
          );
    else
      return false;
  }

  /**
   * Get if this LibraryID equals the name passed in according to the following:
   *     - is the same name           (m_name.equals(name))
   *
   * @param name the name of interest
   * @return true if 'name.equals(m_name)'
   */
  public boolean equals(String name)
  {
    // Only the name is compared. String.equals never returns true for an OiiiLibraryID, so this
    // match holds in one direction only.
    return m_name.equals(name);
  }

  /**
   * Get if this LibraryID equals the LibraryID passed in according the results of
   * the object's class equaling to either OiiiLibraryID or String.
   * In the case String, the method this.equals(String) will be used for the determination.
   * In the case of OiiiLibraryID, the method this.equals(OiiiLibraryID) will be used for the determination.
   * In the case of an object that is an instance of neither, the inherited equals is used.
   * This will prevent a Classcast Exception on the oldID's cast to OiiiLibraryID.
   *
   * @param oldID the LibraryID of interest
   * @return boolean
   */
  public boolean equals(Object oldID)
  {
    // Null gives false. A type other than OiiiLibraryID or String falls back to the inherited
    // identity comparison.
    if (oldID != null)
    {
      if (oldID instanceof OiiiLibraryID)
      {
        return this.equals((OiiiLibraryID)oldID);
      }
      else if (oldID instanceof String)
      {
        return this.equals((String)oldID);
      }
      else
      {
        return super.equals(oldID);
      }
    }
    else
      return false;
  }

  /**
   * display for debugging
   */
  public String toString()
  {
    StringBuffer sbuf = new StringBuffer();

    // Every platform element is cast to Integer, so a non-Integer element throws
    // ClassCastException. With platforms 46 and 2 the tail reads "[ 46 2 ]".
    for (Enumeration platformEnum = m_platforms.elements(); platformEnum.hasMoreElements(); )
    {
      sbuf.append((new StringBuffer(String.valueOf(((Integer) (platformEnum.nextElement()))))).append(" ").toString());
    }
    return (new StringBuffer(String.valueOf(m_name))).append(", ").
        append(m_version.toString()).
        append(", >").
        append(m_replaceVer.toString()).
        append(", [ ").
        append(sbuf).
        append("]").toString();
  }

  /**
   * Get the hashcode which is the toString().hashCode()
   *
   * @return hashcode
   */
  public int hashCode()
  {
    // The hash covers name, both versions and platforms in Vector order, but not m_InstVer.
    // Changing the shared platforms Vector changes the hash of an instance already stored in a
    // hash-based collection.
    return toString().hashCode();
  }

  /**
   * Get if this LibraryID is compatible (replacable) with the LibraryID passed in
   * according the this.eqauls(libID) or this.relpaces(libID)
   *
   * @param libID the library of interest
   * @return true if compatible - which means either the Libraries are equivalent or
   * we will replace this LibraryID
   */
  public boolean isCompatible(OiiiLibraryID libID)
  {
    // True when the IDs are equal, or when this one replaces libID under the rules of replaces.
    return (equals(libID) || replaces(libID));
  }

  /**
   * Post-constructor initialization.
   * Version instances will be instantiated if necessary.
   *
   * @param in The object input
   * @exception IOException if there is a problem read the object
   * @exception ClassNotFoundException if the class is not found
   */
  private void readObject(ObjectInputStream in)
      throws ClassNotFoundException, IOException
  {
    // Read in the object
    in.defaultReadObject();
    // When the stream carries no m_InstVer value, the default is stored here so deserialized
    // instances never hold null.
    if (m_InstVer == null)
    {
      m_InstVer = new OiiiVersion("1.5.0.0.0");
    }
  }


}
