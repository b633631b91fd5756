/*
 * Keeps a list of Ref holders, each wrapping one added element, and offers Vector-like access to
 * the elements they still hold. An entry counts as live only while its Ref's check() returns
 * non-null. Most search, copy and add methods remove dead entries as they walk the list, so sizes
 * and positions can shrink between calls. elements() passes this same backing list to
 * WeakVectorImplEnumerator, whose walk also removes dead entries.
 */
package oracle.jbo.common;

import java.util.ArrayList;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import oracle.jbo.common.Ref;

public class WeakVectorImpl {

  /**
   * Holds Ref entries, not the elements; a null slot or one whose check() gives null is dead.
   */
  ArrayList mList;

  public WeakVectorImpl(int initialCapacity, int capacityIncrement) {
    mList = new ArrayList(initialCapacity);
  }

  public WeakVectorImpl(int initialCapacity) {
    mList = new ArrayList(initialCapacity);
  }

  public WeakVectorImpl() {
    mList = new ArrayList();
  }

  public final void copyInto(Object[] anArray)
  {
    int index1 = 0;
    int index2 = 0;
    // Stops when the array is full or the list runs out, leaving extra array slots untouched; e.g.
    // list [a, dead, b] into length 2 puts a in slot 0, removes the dead entry, then puts b in
    // slot 1.
    while (index1 < anArray.length && index2 < mList.size()) {
      Object o;
      Ref ref = (Ref)mList.get(index2);
      if (ref != null && (o = ref.check()) != null)
      {
        anArray[index1] = o;
        index1++;
        index2++;
       }
      else // remove it and dont modify index1.
      {
        // The reference is missing or cleared, so drop it.
        mList.remove(index2);
      }
    }
  }

  public final void trimToSize() {
    Object o;
    int index = 0;
    while (index < mList.size()) {
      Ref ref = (Ref)mList.get(index);
      if (ref != null && (o = ref.check()) != null)
      {
        index++;
      }
      else
      {
        // The reference is missing or cleared, so drop it.
        mList.remove(index);
      }
    }
    // Runs only after every dead entry is gone, so storage shrinks to the live count.
    mList.trimToSize();
  }

  public final void ensureCapacity(int minimumCapacity) {
    mList.ensureCapacity(minimumCapacity);
  }

  public final void setSize(int newSize)
  {
    JboEnvUtil.setSizeInArrayList(mList, newSize);
  }

  public final int capacity() {
    return mList.size();
  }

  public final int size() {
    return mList.size();
  }

  public final boolean isEmpty() {
    return mList.isEmpty();
  }

  public final Enumeration elements() {
    return new WeakVectorImplEnumerator(mList);
  }

  public final boolean contains(Object elem)
  {
    Object o;
    int index = 0;
    while (index < mList.size()) {
      Ref ref = (Ref)mList.get(index);
      // Reset each pass so a dead entry is told apart from a live one that just isn't equal.
      o = null;
      if (ref != null && (o = ref.check()) != null && o.equals(elem))
      {
        return true;
      }
      if (ref == null || o == null)
      {
        // The reference is missing or cleared, so drop it.
        mList.remove(index);
      }
      else
      {
        index++;
      }
    }

    return false;
  }

  public final void addElement(Object elem)
  {
    // Purges every dead entry before appending, so cleared holders don't pile up.
    Object o;
    int index = 0;
    while (index < mList.size()) {
      Ref ref = (Ref)mList.get(index);
      o = null;
      if (ref != null && (o = ref.check()) != null) {
        index++;
      }
      else {
        // The reference is missing or cleared, so drop it.
        mList.remove(index);
      }
    }
    Ref r = new WeakVectorImplRef();
    r.setThing(elem);
    mList.add(r);
  }

  /**
   * Removes by raw position without purging; positions include dead entries.
   */
  public final void removeElementAt(int index) {
     mList.remove(index);
  }

  public final boolean removeElement(Object elem) {
    Object o;
    int index = 0;
    while (index < mList.size()) {
      Ref ref = (Ref)mList.get(index);
      if (ref != null && (o = ref.check()) != null) {
        if (o.equals(elem)) {
          mList.remove(index);
          return true;
        }
        index++;
      }
      else {
        // If it's null, remove it
        mList.remove(index);
      }
    }
    return false;
  }

  public final void removeAllElements() {
    mList.clear();
  }

  public final String toString() {
    return mList.toString();
  }

  public final Object elementAt(int index) {
    // Does not purge: a null slot or cleared entry yields null, and index is a raw list position.
    Ref ref = (Ref) mList.get(index);
    if (ref == null) {
      return null;
    }
    else {
      return ref.check();
    }
  }

  public final int indexOf(Object elem, int index) {
    Object o;
    int i = index;
    // A removal shifts the next entry into i, so i advances only past live entries.
    while (i < mList.size()) {
      Ref ref = (Ref)mList.get(i);
      if (ref != null && (o = ref.check()) != null) {
        if (o.equals(elem)) {
          return i;
        }
        i++;
      }
      else {
        // If it's null, remove it
        mList.remove(i);
      }
    }
    return -1;
  }

  public final int lastIndexOf(Object elem, int index)
  {
    Object o;
    int i = index;
    // Walks backward from index, which must be below size(); a removal shifts only later entries,
    // so i still steps down.
    while (i >= 0) {
      Ref ref = (Ref)mList.get(i);
      if (ref != null && (o = ref.check()) != null) {
         if (o.equals(elem)) {
           return i;
         }
         i--;
      }
      else {
        // If it's null, remove it
        mList.remove(i);
        i--;
      }
    }
    return -1;
  }

  public final Object firstElement()
  {
    // Drops dead leading entries until a live one appears; throws only once the list is empty.
    while (mList.size() > 0) {
      Object o;
      Ref ref = (Ref)mList.get(0);
      if (ref != null && (o = ref.check()) != null) {
        return o;
      }
      else {
        // The reference is missing or cleared, so drop it.
        mList.remove(0);
      }
    }
    throw new NoSuchElementException();
  }

  public final Object lastElement()
  {
    int size;
    while ((size = mList.size()) > 0)
    {
      Object o;
      Ref ref = (Ref)mList.get(size-1);
      if (ref != null && (o = ref.check()) != null)
      {
        return o;
      }
      else
      {
        // The reference is missing or cleared, so drop it.
        mList.remove(size-1);
      }
    }
    throw new NoSuchElementException();
  }

  /**
   * Wraps obj in a new holder at a raw position that counts dead entries.
   */
  public void setElementAt(Object obj, int index) {
    Ref r = new WeakVectorImplRef();
    r.setThing(obj);
    mList.set(index, r);
  }

  public void insertElementAt(Object obj, int index) {
     Ref r = new WeakVectorImplRef();
     r.setThing(obj);
     mList.add(index, r);
  }
}
