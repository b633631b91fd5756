package oracle.sysman.oii.oiii;

import oracle.sysman.oii.oiix.OiixInvalidDataException;
import oracle.sysman.oii.oiix.OiixObjectPool;
import oracle.sysman.oii.oiix.OiixSet;

/**
 * Class OiiiLibraryIDPool, pool of unique OiiiLibraryID objects.
 */
public class OiiiLibraryIDPool extends OiixObjectPool
{
  /** Class variable */
  private static OiiiLibraryIDPool m_pool = null;

  /** Member variable */
  private OiixSet m_libIDSet;

  /**
   * Fully qualified name of OiiiLibraryID handed to OiixSet; it must follow the class if it is
   * renamed or moved.
   */
  private static final String s_sLibraryIDClassName = "oracle.sysman.oii.oiii.OiiiLibraryID";

  /**
   * Constructor
   */
  private OiiiLibraryIDPool()
  {
    try
    {
      m_libIDSet = new OiixSet(s_sLibraryIDClassName);
    }
    catch (OiixInvalidDataException e)
    {
      // With the set left null, get and clearPool throw NullPointerException for the lifetime of
      // this pool.
      m_libIDSet = null;

      e.printStackTrace();
    }
  } // end of default ctor

  /**
   * Get instance of the pool
   *
   * @return Object instance of pool
   */
  public static OiiiLibraryIDPool getInstance()
  {
    // Created on first call and reused after that, so clearPool affects every caller.
    if (m_pool == null)
      m_pool = new OiiiLibraryIDPool();

    return m_pool;
  } // end of getInstance()

  /**
   * Get the specific object from the pool
   *
   * Abstract implementation to enforce uniform type
   * Other methods in the class are responsible for
   * casting to their actual object type.
   *
   * @param id object to look for
   * @return Object (OiiiLibraryID) from the pool
   */
  public Object get(Object id)
  {
    // A null id throws NullPointerException from getClass rather than IllegalArgumentException.
    if (!(id instanceof OiiiLibraryID))
      throw new IllegalArgumentException((new StringBuffer("Illegal object type: ")).append(id.getClass().getName()).toString());

    return get((OiiiLibraryID) id);
  }

  /**
   * Get the specific OiiiLibraryID instance in the pool
   *
   * @param libID object to look for
   * @return OiiiLibraryID from the pool
   */
  public OiiiLibraryID get(OiiiLibraryID libID)
  {
    try
    {
      // The object returned by addElement is the pooled instance and may be a different object
      // from libID.
      return ((OiiiLibraryID) m_libIDSet.addElement(libID));
    }
    catch (OiixInvalidDataException e)
    {
      throw new IllegalArgumentException((new StringBuffer("Illegal object type: ")).append(libID.getClass().getName()).toString());
    }
  }

  /**
   * clears all the elements from a pool
   */
  public void clearPool()
  {
    m_libIDSet.removeAllElements();
  }

} // end of OiiiLibraryIDPool
