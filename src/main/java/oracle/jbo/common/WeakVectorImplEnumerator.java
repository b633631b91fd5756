/*
 * Walks the backing list it is given, skipping and removing dead Ref entries; nextElement returns
 * null instead of throwing at the end.
 */
package oracle.jbo.common;

import java.util.ArrayList;

import java.util.Enumeration;

import oracle.jbo.common.Ref;

class WeakVectorImplEnumerator implements Enumeration {
   ArrayList mList;
   int mIndex = 0;

   WeakVectorImplEnumerator(ArrayList aList) {
      mList = aList;
   }

   public synchronized boolean hasMoreElements() {
      // Peeks by calling nextElement, then steps mIndex back so that element is returned again;
      // dead entries passed stay removed.
      boolean retVal = (nextElement() != null);
      if (retVal) mIndex--;
      return retVal;
   }

   public synchronized Object nextElement() {

      while (mIndex < mList.size()) {
         Ref elem = (Ref)mList.get(mIndex);
         Object retval;
         if ((elem != null) && ((retval = elem.check()) != null)) {
            mIndex++;
            return retval;
         }
         else {
            // If it's null, remove it
            mList.remove(mIndex);
         }
      }
      return null;
   }
}
