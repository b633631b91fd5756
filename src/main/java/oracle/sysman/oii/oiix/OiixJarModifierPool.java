package oracle.sysman.oii.oiix;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.sysman.oii.oiif.oiifb.OiifbCancelException;

/**
 * Pool of OiixJarModifier objects, one per canonical Jar path, whose
 * states are set together.
 *
 * Methods to instantiate an OiixJarModifier and to start an update session are:
 *      oracle.sysman.oii.oiix.OiixJarModifierPool.getJarModifierPool().get(<jar name>);
 *      oracle.sysman.oii.oiix.OiixJarModifierPool.getJarModifierPool().setState(OiixJarModifier.OPEN);
 * After the updates, these methods end the session and commit changes to disk.
 *      oracle.sysman.oii.oiix.OiixJarModifierPool.getJarModifierPool().setState(OiixJarModifier.COMMIT);
 *
 * @see oracle.sysman.oii.oiix.OiixJarModifier#OiixJarModifier(String, boolean, boolean)
 * @see oracle.sysman.oii.oiix.OiixJarModifier#setState
 */

public class OiixJarModifierPool extends OiixObjectPool {

  /** Static instance of this class */
  private static OiixJarModifierPool s_oJarModifierPool = null;

  /** Table holding the JarModifiers in the pool */
  private Hashtable m_oJarModifierTable;

  /** State from either PoolManager or client */
  private int m_iJarModifierState = 0;

  /** Constructor */
  private OiixJarModifierPool()
  {
    m_oJarModifierTable = new Hashtable();
  }

  /**
   * Gets the global OiixJarModifierPool.
   * If an OiixJarModifierPool object does not currently exist,
   * a new Jar modifier pool is created.
   *
   * @return An instance of the JAR modifier pool.
   */
  public final static OiixJarModifierPool getJarModifierPool()
  {
    // Created on the first call and reused by every later call.
    if(s_oJarModifierPool == null)
    {
      s_oJarModifierPool = new OiixJarModifierPool();
    }

    return s_oJarModifierPool;
  }

  /**
   * Get the state of the pool.
   */
  public int getState()
  {
    return m_iJarModifierState;
  }

  /**
   * Sets the state of the pool.
   * Each JarModifier in the pool is called to set their state to the specified state.
   *
   * This method should be called with one of the following constants in the parameter:
   *    Value of parameter 'newState':
   *      0 - OiixJarModifier.NONE
   *      1 - OiixJarModifier.OPEN
   *      2 - OiixJarModifier.COMMIT
   *      3 - OiixJarModifier.ROLLBACK
   *      4 - OiixJarModifier.CLEANUP
   *      5 - OiixJarModifier.REVERT
   *
   * This method throws an IOException if there is an obstacle doing the
   * action specified in setState().
   *
   * @exception IOException  with the messages of all modifiers that failed.
   */
  public void setState(int newState) throws IOException
  {
    String errMsg = "";
    if(m_iJarModifierState!=newState)
    {
      // Recorded before the modifiers are updated, so a modifier created later by get() starts in
      // this state.
      m_iJarModifierState = newState;

      Enumeration enumJars = m_oJarModifierTable.elements();
      while(enumJars.hasMoreElements())
      {
        OiixJarModifier jarToModify = (OiixJarModifier) enumJars.nextElement();
        if(jarToModify!=null)
        {
          // One modifier failing does not stop the rest. Messages are collected one per line and
          // thrown together after all have been tried.
          try
          {
            jarToModify.setState(m_iJarModifierState);
          }
          catch(IOException ioe)
          {
            errMsg+=ioe.getMessage()+'\n';
          }
          catch(OiifbCancelException oce)
          {
            errMsg += oce.getMessage()+'\n';
          }
        }
      }

      // Since the update is finished, reset pool state to NONE
      if((newState==OiixJarModifier.COMMIT || newState==OiixJarModifier.ROLLBACK) &&
         (errMsg.length()==0))
      {
        m_iJarModifierState = OiixJarModifier.NONE;
      }
      if(errMsg.length()>0)
      {
        throw new IOException(errMsg.toString());
      }
    }
  }

  /**
   * This method determines if the table has
   * an entry for this name.
   */
  public boolean containsJar(String name)
  {
    return containsJar(name, false);
  }

  /**
   * This method determines if the table has
   * an entry for this name.
   */
  private boolean containsJar(String name, boolean alreadyCanonical)
  {
    // null always returns false
    if(name == null)
    {
      return false;
    }
    else if(alreadyCanonical)
    {
      return m_oJarModifierTable.containsKey(name);
    }
    else
    {
      try
      {
        // Same canonical native form that get() uses as the table key.
        return m_oJarModifierTable.containsKey(
                 OiixPathOps.getNativeForm(OiixPathOps.getCanonicalPath(name)));
      }
      catch(IOException e)
      {
        // A path that cannot be canonicalized counts as absent.
        return false;
      }
    }
  }

  /**
   * Creates a Jar modifier for the specified file, which keeps a backup
   * on commit, and sets it to the current state of this pool.
   *
   * @param name
   *     The canonical name of the JAR that will be modified.
   * @return
   *     an instance of OiixJarModifier for the specified file.
   * @see oracle.sysman.oii.oiix.OiixJarModifier
   * @see oracle.sysman.oii.oiif.oiifb.OiifbCancelException
   * @see oracle.sysman.oii.oiix.OiixJarModifierPool#setState
   */
  private OiixJarModifier createJarModifier(String name) throws IOException
  {
    // Pool modifiers always keep a ".bak" on commit so the pool can later CLEANUP or REVERT them.
    OiixJarModifier modifier = new OiixJarModifier(name, false, OiixJarModifier.CREATE_BACKUP);
    try
    {
      // Joins the pool's current session; if the pool is OPEN the JAR is opened at once.
      modifier.setState(m_iJarModifierState);
    }
    catch(OiifbCancelException oce)
    {
      throw new IOException(oce.getMessage());
    }
    return modifier;
  }

  /**
   * Method to retrieve the OiixJarModifier for the specified name.
   * If the modifier does not exist, one is created and set to the
   * current state of this pool.
   * The method setState can be used to change the state of all modifiers
   * owned by this pool.
   *
   * @param name
   *     The raw name of the JAR that will be modified.  This
   *     file path is canonicalized before use.
   * @return
   *     an instance of OiixJarModifier for the specified file, or null if name is null.
   * @see oracle.sysman.oii.oiix.OiixJarModifier
   * @see oracle.sysman.oii.oiif.oiifb.OiifbCancelException
   * @see oracle.sysman.oii.oiix.OiixJarModifierPool#setState
   */
  public OiixJarModifier get(String name) throws IOException
  {
    OiixJarModifier jarModifier = null;

    if(name!=null)
    {
      // A failure to canonicalize propagates as IOException.
      String canonicalName = OiixPathOps.getNativeForm(OiixPathOps.getCanonicalPath(name));

      // Different spellings of one path share a single modifier.
      if(containsJar(canonicalName, true))
      {
        jarModifier = (OiixJarModifier)m_oJarModifierTable.get(canonicalName);
      }
      else
      {
        jarModifier = createJarModifier(canonicalName);
        m_oJarModifierTable.put(canonicalName, jarModifier);
      }
    }

    return jarModifier;
  }

  /**
   * Retrieves an Enumeration with all the JarModifiers owned by this table.
   * @return
   *      an Enumeration of the JarModifiers.  This will be empty if
   *      no JarModifiers exist.
   */
  public Enumeration getJarModifiers()
  {
    return m_oJarModifierTable.elements();
  }

  /**
   * This method should be called when completing the update process.
   * It commits pending changes and then removes the contents of this pool.
   */
  public synchronized void clearPool()
  {
    //Before clearing out this table, commit changes to disk
    try
    {
      // Commit errors are only printed; the table is cleared regardless.
      setState(OiixJarModifier.COMMIT);
    }
    catch(IOException ioe)
    {
      System.err.println(ioe.getMessage());
    }

    m_oJarModifierTable.clear();
  }

}
