package oracle.sysman.oii.oiix;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.LexiComparator;

/*******************************************************************
 **  OiixSet
 **  -------
 **                                                           
 **  A set is a collection of elements of the same type. The set
 **  can be searched in logarithmic time, which is ideal for 
 **  large sets that are likely to be scanned frequently.
 **
 **  Each OiixSet maintains its own elements type so that it is
 **  impossible to add incompatible object into the set.
 **
 *******************************************************************/






public class OiixSet implements Cloneable, Serializable
{
   //--------------------------------------------------------------------

   // constants
   public static final int ITEM_NOT_ADDED = (-1);
   /**
    * Callers compare search results against this value, so both search helpers must report a miss
    * as -1. It has the same value as ITEM_NOT_ADDED, so the two cannot be told apart by value
    * alone.
    */
   public static final int ITEM_NOT_FOUND = (-1);

   //--------------------------------------------------------------------

   // fields
   private Vector m_oList;
   /**
    * While m_oComparator is non-null the list is kept in that comparator's ascending order, so
    * binary search works. Otherwise it is kept in insertion order and searched linearly.
    */
   private String m_sElementType;
   /**
    * This is resolved once from m_sElementType, and every add and remove checks the element
    * against this class.
    */
   private Class m_oElementTypeClass;
   private Comparator m_oComparator;
   /**
    * This is null unless the OiixEqualityComparator constructor was used. It is only handed to the
    * linear search, never to the sorted path.
    */
   private OiixEqualityComparator m_oEqualityComparator;

   //--------------------------------------------------------------------


   public class Test implements OiixComparable
   {
      /**
       * Test is an inner, non-static class, so each instance needs an enclosing set, as in
       * oSet.new Test(key, value).
       */
      String m_sKey;
      String m_sValue;


      public Test (String sKey, String sValue)
      {
         m_sKey = sKey;
         m_sValue = sValue;
      }


      public boolean equals (Object oTest)
      {
         // Two Tests are equal only when both key and value match, while compare below looks at
         // the key alone.
         if (oTest == null)
         {
            return false;
         }
         else if (oTest == this)
         {
            return true;
         }
         else
         {
            Test oOther = (Test)oTest;

            if (oOther.m_sKey.equals(m_sKey) && oOther.m_sValue.equals(m_sValue))
            {
               return true;
            }
            else
            {
               return false;
            }
         }
      }


      public int compare (OiixComparable oTest)
      {
         if (oTest == null)
         {
            // A null argument sorts before any Test.
            return 1;
         }
         else if (oTest == this)
         {
            return 0;
         }
         else
         {
            Test oOther = (Test)oTest;
            // Compare keys lexicographically
            return LexiComparator.getComparator().compare(m_sKey, oOther.m_sKey);
         }
      }

	public String toString()
	{
		StringBuffer sb = new StringBuffer("(");
		sb.append(m_sKey);
		sb.append(": ");
		sb.append(m_sValue);
		sb.append(")");
		return sb.toString();
	}
   }

   //--------------------------------------------------------------------

   // Constructor
   public OiixSet (String sElementType)
	throws OiixInvalidDataException
   {
      // By default there is no comparator, so the set uses insertion order and linear search, with
      // capacity 5 growing by 5.
      this(sElementType, null, 5, 5);
   }


   // Constructor
   public OiixSet (String sElementType, Comparator oComparator)
	throws OiixInvalidDataException
   {
      this(sElementType, oComparator, 5, 5);
   }


   // Constructor
   public OiixSet (String sElementType, Comparator oComparator, 
                   int iInitialSize, int iIncrement)
	throws OiixInvalidDataException
   {
      // Save the given element type
      m_sElementType = sElementType;

      // Get the class corresponding to the given element type
      m_oElementTypeClass = OiixUtilityOps.getClassForName(m_sElementType);

      // Use the given comparator
      m_oComparator = oComparator;

      // Create the internal list
      m_oList = new Vector(iInitialSize, iIncrement);
   }

	public OiixSet(String sElementType, OiixEqualityComparator oComparator)
		throws OiixInvalidDataException
	{
		// The chained constructor leaves m_oComparator null, so this set stays unsorted and every
		// lookup goes through the equality comparator.
		this(sElementType);
		m_oEqualityComparator = oComparator;
   }


   // Set comparator to be used
   public synchronized void setComparator (Comparator oComparator)
   {
      // We have to resort the elements if a different sorting 
      // criteria (re)applies

      boolean bCurrentComparatorExists = (m_oComparator != null);
      boolean bNewComparatorExists = (oComparator != null);

      // The set re-sorts only for a non-null comparator that differs from the current one by
      // equals. Passing null keeps the present order, and later adds then append at the end.
      // Setting a comparator again after null always re-sorts, because the current one is null at
      // that point.
      if (bNewComparatorExists &&
          ((bCurrentComparatorExists == false) ||
           ((bCurrentComparatorExists == true) &&
            (oComparator.equals(m_oComparator) == false))))
      {
         // qSort is not stable, so elements that compare equal may change their relative order.
         OiixSort.qSort(m_oList, 
                        oComparator);
      }

      // Save the new comparator
      m_oComparator = oComparator;
   }


   // Duplicate the current set
   public synchronized Object clone () 
   {
      try
      {
         // super.clone copies field references, so the comparators stay shared. The list is copied
         // below so that adds and removes on one set do not reach the other, but the element
         // objects themselves are still shared.
         OiixSet oCloneSet = (OiixSet)super.clone();
         oCloneSet.m_oList = (Vector)m_oList.clone();
         return oCloneSet;
      }
      catch (CloneNotSupportedException oCNSE)
      {
         // This should never happen
         throw new InternalError();
      }
   }
         

   // Number of items in the set
   public int size () 
   {
      return m_oList.size();
   }
   

   // Element type of the set
   public String getElementType () 
   {
      return m_sElementType;
   }
   

   // Set in a string format
   public String toString () 
   {
      return m_oList.toString();
   }
   

   // Set hash code
   public int hashCode () 
   {
      // Sum of element hash codes, so the result does not depend on order
      int iHash = 0;
      synchronized (m_oList)
      {
         for (int i=0; i < m_oList.size(); ++i)
         {
            iHash += m_oList.elementAt(i).hashCode();
         }
      }
      return iHash;
   }
   

   // Set equality test
   public boolean equals (Object oObject) 
   {
      boolean bFlag = false;

      if (oObject != null)
      {
         // Compare references
         if (oObject == this)
         {
            bFlag = true;
         }
         else if (oObject instanceof OiixSet)
         {
            OiixSet oSet = (OiixSet)oObject;

            // If the element type differs then it's not equal.
            if (oSet.getElementType().equals(m_sElementType) == true)
            {
               // Order does not matter here. Each element is looked up in the other set with that
               // set's own comparator or equality search, and the match must then also pass
               // equals.
               int iSize = m_oList.size();
               int iSize2 = oSet.size();
               if (iSize == iSize2)
               {
                  bFlag = true;

                  // Compare all items in the current set with
                  // the given set
                  for (int i=0; i < iSize; ++i)
                  {
                     Object oItem = m_oList.elementAt(i);
						// The match may be an element that only compares equal. With a key-only
						// comparator, for example, (a: 1) and (a: dummy) match here but fail the
						// equals check below.
						Object oMatching = oSet.getElementLike(oItem);

                     // If item is not found or not equal (if it is found)
                     if ((oMatching == null) || (oMatching.equals(oItem) == false))
						{
                        bFlag = false;
                        break;
                     }
                  }
               }
            }
         }
      }

      return bFlag;
   }

	public boolean similar(Object oObject)
	{
		boolean bFlag = false;

		if (oObject != null)
		{
			// Compare references
         if (oObject == this)
         {
				bFlag = true;
         }
			else if (oObject instanceof OiixSet)
			{
				OiixSet oSet = (OiixSet) oObject;
				// These are the same type and size checks as in equals, but here an element only
				// has to be found by the other set's search. It need not be equal.
				if (oSet.getElementType().equals(m_sElementType) == true)
				{
					int iSize = m_oList.size();
					int iSize2 = oSet.size();
					if (iSize == iSize2)
					{
						bFlag = true;

	                  // Look up all items of the current set in
	                  // the given set
	                  for (int i=0; i < iSize; ++i)
	                  {
	                     Object oItem = m_oList.elementAt(i);
							Object oMatching = oSet.getElementLike(oItem);

	                     // If item is not found
	                     if (oMatching == null)
							{
	                        bFlag = false;
	                        break;
	                     }
	                  }
					}
				}
			}
		}
		return bFlag;
	}

	/**
	 * Check if element has a match in the set.
	 *
	 * @param oElement the element to search for.
	 * @return the element in the set that matches the given element, null if none found.
	 */
	public Object getElementLike(Object oElement)
	{
		int iIdx;
		// A comparator means the list is sorted, so binary search is valid; without one a linear
		// search is used.
		if (m_oComparator != null)
		{
			iIdx = searchSortedElement (oElement);
		}
		else
		{
			iIdx = searchElement (oElement);
		}

		// Null is never stored, because addElement rejects it, so a null result always means no
		// match.
		if (iIdx == ITEM_NOT_FOUND)
		{
			return null;
		}
		else
		{
			return m_oList.elementAt(iIdx);
		}
	}

   // Add element to set, the set must be reordered if necessary.
   // Comparison is done using compare (if comparator given) or equals.
   public synchronized Object addElement (Object oElement) 
	throws OiixInvalidDataException
   {
      // Null is rejected before the type check, and an object of the wrong class makes
      // validateElementType throw. The method returns the element the set holds, which for an
      // unsorted set is the existing one when an equal element is already present.
      if (oElement != null)
      {
         // Validate given element type with set element type
         validateElementType(oElement);

         // Add element to list
         return addElementInternal(oElement);
      }
      else
      {
			throw new OiixInvalidDataException(
				OiixResourceBundle.getString("S_INVALID_DATA_SPECIFIED"));
      }
   }


   // Remove element from set. If the element cannot be found.
   // nothing will be removed. Comparison is done using compare 
   // (if comparator given) or equals. 
   public synchronized Object removeElement (Object oElement)
   {
      // Validate given element type with set element type
      Object oRemovedItem = null;
      try
      {
         // A wrong element type makes this method return null quietly instead of throwing, just
         // like an element that is not found.
         validateElementType(oElement);

         // Search for item. If the comparator is given the list is 
         // sorted and binary search is used, otherwise linear search.
         int iIdx = ((m_oComparator != null) ? 
                     (searchSortedElement (oElement)) :
                     (searchElement (oElement)));

         // Returned idx can be -1 if not found, the same as that of
         // the following if statement 
         if (iIdx != ITEM_NOT_FOUND)
         {
            // The element is fetched before removal. The returned object is the stored one, which
            // may differ from the argument when the match came from a comparator.
            oRemovedItem = m_oList.elementAt(iIdx);
            m_oList.removeElementAt(iIdx);
         }
      }
      catch (OiixInvalidDataException oExcep)
      {
         // Do nothing here, return null if wrong element type.
      }

      return oRemovedItem;
   }


   // Remove all elements from set.
   public synchronized void removeAllElements ()  
   {
      // Just remove the elements in the list.
      m_oList.removeAllElements();
   }


   // Returns an enumeration of all elements in the order of
   // the internal list.
   public synchronized Enumeration elements () 
   {
      // The enumeration reads the live list, not a copy, so changes made while enumerating show
      // through. Use elementsVect for a snapshot.
      return m_oList.elements();
   }


   // Returns a clone of the internal vector containing the 
   // elements. The elements are ordered if the comparator 
   // is given. For accessing the elements in a vector, vector
   // access method is always faster. Note that we should never
   // expose the internal vector since it can be modified 
   // from outside without being inspected.
   public synchronized Vector elementsVect ()
   {
      // Duplicate the list
      return (Vector)m_oList.clone();
   }


   // Add element to the set (internal call)
   private Object addElementInternal (Object oElement) 
	throws OiixInvalidDataException
   {
      int iIdx;

      // If the set is sorted (comparator is not null) then
      // we add element with binary search
      if (m_oComparator != null)
      {
         // Only this sorted path keeps the list ordered, so switching comparators must go through
         // setComparator, which re-sorts.
         iIdx = searchAndInsertElement(oElement);
      }
      else
      {
         // Add with linear search
         iIdx = insertElement(oElement);
      }

      // Return the added element
      return m_oList.elementAt(iIdx);
   }


   // Add element to a sorted list
   private int searchAndInsertElement (Object oElement) 
	throws OiixInvalidDataException
   {
      int iIdx = OiixSearch.bSearchAndInsert(oElement, 
                                             m_oList, 
                                             m_oComparator,
                                             false);

      // The ITEM_NOT_ADDED result from the search-and-insert becomes an OiixInvalidDataException
      // carrying the rejected element.
      if (iIdx == ITEM_NOT_ADDED)
      {
			Object[] args=new Object[1];
			args[0]=oElement;
         throw new OiixInvalidDataException(
				OiixResourceBundle.getString("S_ITEM_CANNOT_BE_ADDED",args));
      }
      else
      {
         // Return the index of the insertion
         return iIdx;
      }
   }


   // Add element to a unsorted list
   private int insertElement (Object oElement) 
	throws OiixInvalidDataException
   {
      // Search for existing element
      int iIdx = searchElement(oElement);

      // Check if the returned index tells us whether the item 
      // is found or not and act accordingly
      if (iIdx == ITEM_NOT_FOUND)
      {
         // Insert the new element into the list
         m_oList.addElement(oElement);
         // The new element is appended, so its index is size - 1. When an equal element already
         // exists, nothing is added and its index is returned instead.
         iIdx = (m_oList.size() - 1);
      }

      // Return the index of the insertion
      return iIdx;
   }


   // Do binary search on the sorted list
   private int searchSortedElement (Object oElement)
   {
      return OiixSearch.bSearch(oElement, m_oList, m_oComparator);
   }


   // Do linear search on the unsorted list
   private int searchElement (Object oElement)
   {
		return OiixVectorOps.vectIndexOf(m_oList, oElement, 0, m_oEqualityComparator);
   }


   // Validate the given element type against the set element type
   private void validateElementType (Object oElement)
	throws OiixInvalidDataException
   {
      OiixUtilityOps.validateElementType(oElement,
                                         m_oElementTypeClass);
   }

   //--------------------------------------------------------------------

   // This main is for testing purposes only
   public static void main (String args[])
      	throws Exception
   {
      // args[0] = class name of the element of the set
      // The next elements are data to be added to the set.
      if (args[0].equals("java.lang.String"))
      {
         // args[0] selects the branch and args[1] onward are data. The first loop adds args[1] up
         // to args[length/2 - 1] while sorted; with 7 args, args[1] and args[2] go in sorted and
         // args[3] to args[6] are appended later.
         Comparator oComp = LexiComparator.getComparator();
         OiixSet oSet = new OiixSet(args[0], oComp, 10, 10);
       
        int i=1;

         // Add elements 
         for (; i < (args.length / 2); i++)
         {
            try 
            {
               oSet.addElement(args[i]);
            }
            catch (OiixInvalidDataException oExcep)
            {
               System.out.println(oExcep.getMessage());
            }
         }

         // Output elements so far (should be sorted)
         System.out.println("Elements so far (should be sorted):");
         Enumeration eEnum = oSet.elements();
         while (eEnum.hasMoreElements())
         {
            System.out.println(eEnum.nextElement());
         }

         // Remove the comparator
         oSet.setComparator(null);

         for (; i < args.length; i++)
         {
            try 
            {
               oSet.addElement(args[i]);
            }
            catch (OiixInvalidDataException oExcep)
            {
               System.out.println(oExcep.getMessage());
            }
         }

         System.out.println("Elements so far (new elements should be unsorted):");
         eEnum = oSet.elements();
         while (eEnum.hasMoreElements())
         {
            System.out.println(eEnum.nextElement());
         }

         // Add element of a wrong type
         try
         {
            // Locale is not a String, so this add throws and its message is printed.
            oSet.addElement(new Locale("en","US"));
         }
         catch (OiixInvalidDataException oExcep)
         {
            System.out.println(oExcep.getMessage());
         }

	// Re add the comparator
         oSet.setComparator(oComp);

	// Output set
        System.out.println("Elements so far (all elements should be sorted):");
        // Setting the comparator again after null re-sorts the whole list, including the appended
        // elements.
        eEnum = oSet.elements();
        while (eEnum.hasMoreElements())
        {
            System.out.println(eEnum.nextElement());
        }

         // Clone the set
         OiixSet oClonedStorage = (OiixSet) oSet.clone();
         System.out.println("Clone:");
         eEnum = oClonedStorage.elements();
         while (eEnum.hasMoreElements())
         {
            System.out.println(eEnum.nextElement());
         }

         // Remove elements
         for (int j=1; j < args.length; j++)
         {
            oSet.removeElement(args[j]);
         }

         System.out.println("Elements so far (all elements should be sorted):");
         eEnum = oSet.elements();
         System.out.println("enum = " + eEnum.hasMoreElements());
         while (eEnum.hasMoreElements())
         {
            System.out.println(eEnum.nextElement());
         }
        
         // Set comparator to null
         oSet.setComparator(null);

         // Remove elements
         for (int j=1; j < args.length; j++)
         {
            oSet.removeElement(args[j]);
         }

         System.out.println("Elements so far (no element left):");
         eEnum = oSet.elements();
         while (eEnum.hasMoreElements())
         {
            System.out.println(eEnum.nextElement());
         }
      }
      else if (args[0].equals("oracle.sysman.oii.oiix.OiixSet$Test"))
      {
         // The data come in key/value pairs starting at args[1]. The first two sets share keys but
         // differ in values, the next two differ in keys, and the last two are identical.
         Comparator oComp = OiixObjectComparator.getComparator();
         OiixSet oSet = new OiixSet(args[0], oComp, 10, 10);
			OiixSet oSet2 = new OiixSet(args[0], oComp, 10, 10);

        int i=1;

         // Add elements
         for (; i < (args.length); i+=2)
         {
            try 
            {
					Test oTest = oSet.new Test(args[i],args[i+1]);
               oSet.addElement(oTest);
					oTest = oSet2.new Test(args[i],"dummy");
               oSet2.addElement(oTest);
            }
            catch (OiixInvalidDataException oExcep)
            {
               System.out.println(oExcep.getMessage());
            }
         }

		System.out.println("Set1"+oSet.toString());
		System.out.println("Set2"+oSet2.toString());

		System.out.println("Set1 equals Set2:"+oSet.equals(oSet2));
		System.out.println("Set1 similar to Set2:"+oSet.similar(oSet2));
		
		// now use keys in set2 which are not there in set1
         oSet = new OiixSet(args[0], oComp, 10, 10);
			oSet2 = new OiixSet(args[0], oComp, 10, 10);
         for (i = 1; i < (args.length); i+=2)
         {
            try 
            {
					Test oTest = oSet.new Test(args[i],args[i+1]);
               oSet.addElement(oTest);
					oTest = oSet2.new Test("dummy"+i,args[i+1]);
               oSet2.addElement(oTest);
            }
            catch (OiixInvalidDataException oExcep)
            {
               System.out.println(oExcep.getMessage());
            }
         }

		System.out.println("Set1"+oSet.toString());
		System.out.println("Set2"+oSet2.toString());

		System.out.println("Set1 equals Set2:"+oSet.equals(oSet2));
		System.out.println("Set1 similar to Set2:"+oSet.similar(oSet2));

		// now add same
         oSet = new OiixSet(args[0], oComp, 10, 10);
			oSet2 = new OiixSet(args[0], oComp, 10, 10);
         for (i=1; i < (args.length); i+=2)
         {
            try 
            {
					Test oTest = oSet.new Test(args[i],args[i+1]);
               oSet.addElement(oTest);
					oTest = oSet2.new Test(args[i],args[i+1]);
               oSet2.addElement(oTest);
            }
            catch (OiixInvalidDataException oExcep)
            {
               System.out.println(oExcep.getMessage());
            }
         }

		System.out.println("Set1"+oSet.toString());
		System.out.println("Set2"+oSet2.toString());

		System.out.println("Set1 equals Set2:"+oSet.equals(oSet2));
		System.out.println("Set1 similar to Set2:"+oSet.similar(oSet2));
	}
      else
      {
         // Add element of a wrong type
         try
         {
            // This adds a String to a set of type args[0], so it is rejected unless that type
            // accepts a String.
            OiixSet oSet = new OiixSet (args[0]);
            oSet.addElement("this is a test");
         }
         catch (OiixInvalidDataException oExcep)
         {
            System.out.println(oExcep.getMessage());
         }
      }
   }    
}
