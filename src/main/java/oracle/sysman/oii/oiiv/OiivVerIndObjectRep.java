package oracle.sysman.oii.oiiv;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.BitSet;
import java.util.Vector;

import oracle.sysman.oii.oiix.OiixVectorOps;

/**
<p>
Provides an object abstraction which provides a version independent format for specifying
a persistent object.  If a class implements the OiivVerIndCapable interface, then by
utilizing this class, we can handle version conversion without having to reimplement
versions of the <code>VectorOfObject</code> class for each type of object which might
need to be persistent.
</p>
*/


public class OiivVerIndObjectRep implements Serializable
{
  //@disable CFC
  /**
   * The serialVersionUID bound to this class.  Do not change this value once it is set.
   */
  static final long serialVersionUID = 4479850894202773884L;
  /**
   * Determines at compile time whether there is any debugging included in the current build
   * of the package.
   */
  static final private boolean s_debug = false;
  /**
   * The category to be used to turn on debugging for the Vector ID classes.
   */
  static final private int s_debugCategory = 0x800000;
//
//  +------------------------------------------------------+
//  |      Methods used to build a new rep of the object   |
//  +------------------------------------------------------+
//@enable CFC
  /**
   * Sets the class name in a verion independent form.
   * @param a_className The class name of this object
   */
  public void setClassName(String a_className)
  {
    m_className = a_className;
  }
  /**
   * Retrieves the class name of this object rep.
   */
  public String getClassName()
  {
    return m_className;
  }
  /**
   * Adds a name/value (NV) pair to this object rep.  If there is already an item in the
   * NV list with the name we are adding, the result is that nothing ahppens.  Once an
   * NV item is added to an object rep, it is not allowed to change value.
   * @param a_name The name to be associated to the data value
   * @param a_obj The data value we are adding to the NV list
   * @see #setNVPair
   */
  public void addNVPair(String a_name, Object a_obj)
  {
    // we can continue only if we have a unique name item
    if (OiixVectorOps.vectIndexOf(m_nameValuePairs, a_name) == -1)
    {
      // add this new name/value pair to our list
      m_nameValuePairs.addElement(new OiivVerIndNameValuePair(a_name, a_obj));
    }
  }
  /**
   * Sets the name/value (NV) pair to this object rep.  If there is already an item in the
   * NV list with the name we are setting, the result is that the new object is substituted
   * as the value of the named data.  If there is no entry, it is added, as though <code>addNVPair</code>
   * were called.
   * @param a_name The name to be associated to the data value
   * @param a_obj The data value we are setting in the NV list
   * @see #addNVPair
   */
  public void setNVPair(String a_name, Object a_obj)
  {
    int objIdx = -1;

    // Replacing removes the old pair and appends a new one, so setting an existing name moves that
    // pair to the end of the list and changes the order toString shows.
    objIdx = OiixVectorOps.vectIndexOf(m_nameValuePairs, a_name);
    if (objIdx != -1)
    {
      m_nameValuePairs.removeElementAt(objIdx);
    }
    // add this new name/value pair to our list
    m_nameValuePairs.addElement(new OiivVerIndNameValuePair(a_name, a_obj));
  }
  /**
   * Retrieves the object associated with the passed in name.
   * @param a_name The name being searched on for the object
   * @return The object associated with a_name
   */
  public Object getObjectForName(String a_name)
  {
    Object hItem = null;
    int hObjIdx = -1;

    // Returns null both for a missing name and for a pair whose value is null, so callers cannot
    // tell the two apart.
    hObjIdx = OiixVectorOps.vectIndexOf(m_nameValuePairs, a_name);
    if (hObjIdx != -1)
    {
      hItem = ((OiivVerIndNameValuePair) m_nameValuePairs.elementAt(hObjIdx)).getObject();
    }
    return hItem;
  }
  /**
   * Tests if the NV item associated with the a_name passed in is equal to the a_obj passed in.
   * Returns true if the objects are equal, false otherwise.
   * @param a_name The name of the NV pair we are checking the value on
   * @param a_obj The object we are comparing against
   * @return A boolean indicating if the values were the same or not
   */
  public boolean isNamedValueEqualTo(String a_name, Object a_obj)
  {
    Object hItem = null;
    boolean hEqualFlag = false;

    hItem = getObjectForName(a_name);
    // A nested rep is turned into its real object first, so a_obj can be a version-dependent
    // object. If that conversion fails, the trace is printed and the rep itself is compared.
    if (hItem instanceof OiivVerIndObjectRep)
    {
      try
      {
        hItem = ((OiivVerIndObjectRep) hItem).getVerDepVersion();
      }
      catch(Exception hEx)
      {
          hEx.printStackTrace();
      }
    }
    // a_obj must not be null. Equality is decided by a_obj's own equals method.
    hEqualFlag = (a_obj.equals(hItem));
    return hEqualFlag;
  }
//
//  +------------------------------------------------------+
//  |      Methods used to retrieve the version dependent  |
//  |      object from this object rep.                    |
//  +------------------------------------------------------+
  /**
   * Builds a version specific object from this object rep.  The work of doing this actually occurs
   * in the version specific class.
   */
  public Object getVerDepVersion() throws OiivVerIndConversionException
  {
    Class hClass = null;
    Constructor indConstr = null;
    // The target class must have a public constructor that takes a single OiivVerIndObjectRep. The
    // Class object is looked up once and cached in objectRepClass.
    Class indepTypes[] =
    {
      objectRepClass!=null ? objectRepClass :
      (objectRepClass = OiivVerIndObjectRep.loadClass("oracle.sysman.oii.oiiv.OiivVerIndObjectRep"))
    };
    Object indepArgs[] =
    {
      this
    };

    try
    {
      // A null class name is not caught by any handler below and propagates out of this method.
      hClass = Class.forName(getClassName());
      indConstr = hClass.getConstructor(indepTypes);
      // Exceptions thrown by the target constructor arrive wrapped in InvocationTargetException.
      return indConstr.newInstance(indepArgs);
    }
    catch(ClassNotFoundException cnfEx)
    {
  	  cnfEx.printStackTrace();
      throw new OiivVerIndConversionException(cnfEx.getMessage());
    }
    catch(InstantiationException ieEx)
    {
  	  ieEx.printStackTrace();
      throw new OiivVerIndConversionException(ieEx.getMessage());
    }
    catch(IllegalAccessException iaEx)
    {
  	  iaEx.printStackTrace();
      throw new OiivVerIndConversionException(iaEx.getMessage());
    }
    catch(IllegalArgumentException ilaEx)
    {
  	  ilaEx.printStackTrace();
      throw new OiivVerIndConversionException(ilaEx.getMessage());
    }
    catch(InvocationTargetException itEx)
    {
  	  itEx.printStackTrace();
  	  // The wrapper's own trace does not show where the constructor failed, so the wrapped
  	  // exception is printed as well. Only the wrapper's message goes into the conversion
  	  // exception.
  	  itEx.getTargetException().printStackTrace();
      throw new OiivVerIndConversionException(itEx.getMessage());
    }
    catch(NoSuchMethodException nsmEx)
    {
  	  nsmEx.printStackTrace();
      throw new OiivVerIndConversionException(nsmEx.getMessage());
    }
    catch(SecurityException secEx)
    {
  	  secEx.printStackTrace();
      throw new OiivVerIndConversionException(secEx.getMessage());
    }
  }
  /**
   * Builds a string representation of this object rep.
   */
  public String toString()
  {
    // The leading newline puts each rep on its own line when a Vector of reps is printed.
    return new StringBuffer("\n[Storing ").append(m_className).append(" as ").append(m_nameValuePairs).append("]").toString();
  }
//
//  +------------------------------------------------------+
//  |               Utility Subroutine(s)                  |
//  +------------------------------------------------------+
  /**
   * Goes through each element of the passed in vector.  If the object at the
   * particular location in the vector is an OiivVerIndCapable element, this
   * routine translates it to a version independent form and adds it to a
   * new vector.  If it is not an OiivVerIndCapable element, then this routine
   * adds it to the vector as is.  The vector returned by this routine should
   * consist entirely of objects which are version independent.
   * @param a_vect The vector to have an object rep generated for it
   * @return A new vector which consists entirely of version independent
   *         object reps
   */
  static public Vector getVerIndepFormOfVect(Vector a_vect)
  {
    Vector hReturnVect = new Vector();
    int vectSize;
    Object hObject;
    Object hRepObject;

    // a_vect must not be null. Element order is kept, and non-capable elements are added as the
    // same references, not copies.
    vectSize = a_vect.size();
    for (int vectCtr = 0; vectCtr < vectSize; vectCtr++)
    {
      hObject = a_vect.elementAt(vectCtr);
      if (hObject instanceof OiivVerIndCapable)
      {
        hRepObject = ((OiivVerIndCapable) hObject).getVerIndRep();
      }
      else
      {
        hRepObject = hObject;
      }
      hReturnVect.addElement(hRepObject);
    }
    return hReturnVect;
  }
  /**
   * Goes through the passed in vector and, if the object is an instance
   * of OiivVerIndObjectRep, it calls the getVerDepVersion() method on the object
   * rep to build a version specific copy of the object.  If an object is not an
   * object rep, then that object is added to the vector without change.  Once the
   * vector is fully converted, this routine returns the new result vector.
   * @param a_vect The vector to have the object reps converted into real versions
   * @return A vector with version specific objects
   */
  static public Vector getVerDepFormOfVect(Vector a_vect)
  {
    Vector hReturnVect = new Vector();
    int vectSize;
    Object hObject = null;
    OiivVerIndObjectRep hRepObject = null;

    vectSize = a_vect.size();
    for (int vectCtr = 0; vectCtr < vectSize; vectCtr++)
    {
      hRepObject = null;
      hObject = a_vect.elementAt(vectCtr);
      if (hObject instanceof OiivVerIndObjectRep)
      {
        try
        {
          // If conversion fails, the rep stays in the result, so the returned vector can mix reps
          // with real objects.
          hObject = ((OiivVerIndObjectRep) hObject).getVerDepVersion();
        }
        catch(Exception hEx)
        {
          hEx.printStackTrace();
        }
      }
      hReturnVect.addElement(hObject);
    }
    return hReturnVect;
  }
  /**
   * Merges the version dependent objects of a_repSrcVect into the vector of object
   * reps a_myRepVect, matching entries on the given key name.
   */
  static public void mergeVDVectIntoVIVect(Vector a_repSrcVect, Vector a_myRepVect, String a_keyName)
  {
    // Single-key form of the merge below.
    mergeVDVectIntoVIVect(a_repSrcVect, a_myRepVect, new String[] { a_keyName });
  }
  /**
   * Merges the version dependent objects of a_repSrcVect into the vector of object
   * reps a_myRepVect.  An object rep matches a source object when the first key
   * locates the source object and all further keys compare equal.  Matched reps of
   * objects not created in this session are replaced by a fresh (or merged) rep;
   * all other reps are dropped, and source objects without a match are appended.
   * Finally, reps are moved back to the positions of their source objects.
   */
  static public void mergeVDVectIntoVIVect(Vector a_repSrcVect, Vector a_myRepVect, String[] a_keyNames)
  {
    BitSet hUnusedValsVect = null;
    BitSet hUnusedObjReps = null;
    BitSet hUsedVals = null;
    int vectSize = 0;
    int vectIdx = -1;
    int hObjectIdx = -1;
    int hObjRepCtr = 0;
    int hVIVectSize = 0;
    boolean hFoundEntry = false;
    Object hVIObject = null;
    Object hVDObject = null;
    Object hInternObject = null;
    Object[] hUsedVIKeyVals = null;
    String hClassName = null;
    OiivVerIndObjectRep hObjectRep = null;
    OiivVerIndCapable hVerIndObj = null;
    Vector hKeeperVect = null;
    OiivKeeper hObjectKeeper = null;
    int elementIdx;

    // hUsedVals is indexed by position in the source vector, and hUnusedObjReps by position in
    // a_myRepVect.
    hVIVectSize = a_repSrcVect.size();
    hUnusedValsVect = new BitSet(hVIVectSize);
    hUsedVals = new BitSet(hVIVectSize);
    vectSize = a_myRepVect.size();
    hUnusedObjReps = new BitSet(vectSize);
    hVIObject = null;

    if (vectSize > 0)
    {
      // Every element of a_myRepVect must be an OiivVerIndObjectRep. Otherwise the casts in the
      // loops below throw ClassCastException.
      hClassName = ((OiivVerIndObjectRep) a_myRepVect.firstElement()).getClassName();
    }

    // for each object rep, look for a matching entry in the source vector and
    // replace the rep where appropriate; reps without a usable match are marked
    // so they can be removed afterwards
    for (hObjRepCtr = 0; hObjRepCtr < vectSize; hObjRepCtr++)
    {
      // a_keyNames must hold at least one name, because key 0 drives the search.
      hUsedVIKeyVals = new Object[a_keyNames.length];
      hFoundEntry = false;
      vectIdx = -1;
      hObjectRep = (OiivVerIndObjectRep) a_myRepVect.elementAt(hObjRepCtr);

	  // get what we're looking for from the version dependent object
	  for (elementIdx=0; elementIdx<a_keyNames.length; elementIdx++)
	  {
        hUsedVIKeyVals[elementIdx] = hObjectRep.getObjectForName(a_keyNames[elementIdx]);
      }

      // search the source vector for entries matching the first key
      do
      {
        // The search resumes after the previous hit. This lets a later source entry with the same
        // first key be tried when the other keys differ.
        vectIdx = OiixVectorOps.vectIndexOf(a_repSrcVect, hUsedVIKeyVals[0], vectIdx+1);
        if (vectIdx == -1)
        {
          break;
        }
        hVIObject = a_repSrcVect.elementAt(vectIdx);

        if (hVIObject instanceof OiivVerIndCapable)
        {
          hVerIndObj = (OiivVerIndCapable) hVIObject;
          hFoundEntry = true;

          // go through the list of keys to see if they match any of our key values
          // if just one doesn't, then forget it
          for (elementIdx=1; elementIdx<a_keyNames.length; elementIdx++)
          {
            // Keys after the first are checked on the source object against the values stored in
            // the rep.
            if (hVerIndObj.compareKeyValue(a_keyNames[elementIdx], hUsedVIKeyVals[elementIdx]) == false)
            {
              hFoundEntry = false;
              break;
            }
          }

          // mark the entry as being used
          if (hFoundEntry == true)
          {
            // The source position is not marked used here, so this object is appended later as a
            // fresh rep and the old rep is removed.
            if (hVerIndObj.wasCreatedInThisSession() == true)
            {
              // if this instance was created for an entry in this session, the rep is dropped
              hUnusedObjReps.set(hObjRepCtr);
            }
            else
            {
              // replace the rep in place with one built from the source object
              if (hVIObject instanceof OiivVerIndMergeCapable)
              {
                hObjectRep = ((OiivVerIndMergeCapable) hVIObject).mergeVerIndRep(hObjectRep);
              }
              else
              {
                hObjectRep = hVerIndObj.getVerIndRep();
              }
              a_myRepVect.setElementAt(hObjectRep, hObjRepCtr);
              // Marks the source entry as represented, so the append pass below skips it.
              hUsedVals.set(vectIdx);
            }
          }
        }
        else
        {
          // A first-key hit on an element that is not OiivVerIndCapable marks the rep for removal,
          // but the search goes on.
          hUnusedObjReps.set(hObjRepCtr);
        }
      }
      while (vectIdx != -1 && hFoundEntry == false);

      if (hFoundEntry == false)
      {
        hUnusedObjReps.set(hObjRepCtr);
      }
    }

    // remove the object reps marked as unused
    vectIdx = 0;
    for (hObjRepCtr = 0; hObjRepCtr < vectSize; hObjRepCtr++)
    {
      if (hUnusedObjReps.get(hObjRepCtr) == true)
      {
        // vectIdx counts the removals made so far, which shifts each later index down. Example:
        // with marks at 1 and 3 in five reps, this removes index 1 and then index 3 - 1 = 2.
        a_myRepVect.removeElementAt(hObjRepCtr-vectIdx);
        vectIdx++;
      }
    }
    // scan thru the source vect and append the reps of those objects which didn't replace
    // any entry in the rep vector
    for (vectIdx = 0; vectIdx < hVIVectSize; vectIdx++)
    {
      // Unmatched and this-session source objects are appended in source order. Source elements
      // must be OiivVerIndCapable, or the cast to OiivVerIndObjectRep in the next loop fails.
      if (hUsedVals.get(vectIdx) == false)
      {
        hVIObject = a_repSrcVect.elementAt(vectIdx);
        hVDObject = null;
        if (hVIObject instanceof OiivVerIndCapable)
        {
          hVDObject = ((OiivVerIndCapable) hVIObject).getVerIndRep();
        }
        else
        {
          hVDObject = hVIObject;
        }
        a_myRepVect.addElement(hVDObject);
      }
    }
    // remember where each rep's source object sits in the source vector
    vectSize = a_myRepVect.size();

    hKeeperVect = new Vector(vectSize);
    for (hObjRepCtr = 0; hObjRepCtr < vectSize; hObjRepCtr++)
    {
      hObjectRep = (OiivVerIndObjectRep) a_myRepVect.elementAt(hObjRepCtr);
      hClassName = hObjectRep.getClassName();
      // The source position is found by the first key only. A rep whose first key is absent from
      // the source gets no keeper and is not moved.
      vectIdx = OiixVectorOps.vectIndexOf(a_repSrcVect, hObjectRep.getObjectForName(a_keyNames[0]));
      if (vectIdx != -1)
      {
        hObjectKeeper = new OiivKeeper(hObjectRep, vectIdx);
        hKeeperVect.addElement(hObjectKeeper);
      }
    }
    // swap each rep into the position of its source object
    vectSize = hKeeperVect.size();
    for (hObjRepCtr = 0; hObjRepCtr < vectSize; hObjRepCtr++)
    {
      hObjectKeeper = (OiivKeeper) hKeeperVect.elementAt(hObjRepCtr);
      hInternObject = hObjectKeeper.getObject();
      vectIdx = hObjectKeeper.getIndex();
      // The source index is used as a position in a_myRepVect. This assumes both vectors now have
      // the same length; otherwise elementAt throws ArrayIndexOutOfBoundsException.
      hVIObject = (OiivVerIndObjectRep) a_myRepVect.elementAt(vectIdx);
      // indexOf is rerun on every pass, so earlier swaps are taken into account. Example: if the
      // rep R sits at 2 and its source is at 0, R moves to 0 and the element from 0 moves to 2.
      hObjectIdx = a_myRepVect.indexOf(hInternObject);
      if (hObjectIdx != -1)
      {
        a_myRepVect.setElementAt(hVIObject, hObjectIdx);  // replace the existing item
        a_myRepVect.setElementAt(hInternObject, vectIdx); // put the old object back in place
      }
    }
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error so this can be called inside
   * the array initializer in getVerDepVersion.
   */
  static Class loadClass(final String className)
  {
    Class newClass = null;
    try
    {
       newClass = Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return newClass;
  }

  /**
   * Filled lazily without locking. Concurrent first calls may each load it, and each stores the
   * same Class.
   */
  static Class objectRepClass;
  //
  //  +------------------------------------------------------+
  //  |                    Variables                         |
  //  +------------------------------------------------------+
  //@disable CFC
  /**
   * The name/value list for this object rep.
   */
  private Vector m_nameValuePairs = new Vector();
  /**
   * The real class of the object this rep represents
   */
  private String m_className;
  //@enable CFC

}
