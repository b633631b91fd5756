package oracle.aurora.util;

import java.lang.reflect.Array;

/**
 * Ordered collection of things.
 */
public class OrderedCollection
{
 /**
  * Circular buffer: element i lives at data[(first + i) % data.length] for 0 <= i < size, and size
  * never exceeds data.length. Slots outside the live range are cleared to null on removal.
  */
 protected int size, first;
 protected Object data[];

 protected final static float growthFactor = 1.6f;
 /**
  * minCap keeps capacity above zero, so grow always yields a larger array. For example, a full
  * capacity of 3 grows to Math.round(3 * 1.6) = 5.
  */
 protected final static int defCap = 10, minCap=3;

public OrderedCollection()
 { this(defCap); }

public OrderedCollection(int initCap)
 {
  if (initCap < minCap)
   initCap = minCap;
  size = 0;
  first = 0;
  data = new Object[initCap];
 }

/** Make me a distinct copy of (except for the data themselves) c */
public OrderedCollection(OrderedCollection c)
 {
  // The new array starts its copy at index 0 and shares the element objects with c.
  data = new Object[Math.max(minCap, c.size)];
  if (c.size > 0)
   {
    // The live range is contiguous unless it wraps. When the end index wraps to 0 or below first,
    // including a full buffer with first 0, two copies unwrap it, and the second may copy nothing.
    if (c.first < (c.first+c.size)%c.data.length)
     System.arraycopy(c.data, c.first, data, 0, c.size);
    else
     {
      int toCopy = c.data.length - c.first;
      System.arraycopy(c.data, c.first, data, 0, toCopy);
      System.arraycopy(c.data, 0, data, toCopy, c.size - toCopy);
     }
   }
  size = c.size;
  first = 0;
 }

/**
 * Make me's data be a copy of objs
 */
public OrderedCollection(Object objs[])
 {
  // A null objs throws NullPointerException.
  data = new Object[Math.max(minCap, objs.length)];
  System.arraycopy(objs, 0, data, 0, objs.length);
  size = objs.length;
  first = 0;
 }

/**
 * Add an object at the front of me
 */
public void addFirstElement(Object obj)
 { 
  // Grows only when full, so the wrap below always lands on a free slot.
  if (size >= data.length)
   grow();
  // Adding data.length before % keeps the index non-negative, since Java's % keeps the sign. First
  // 0 with capacity 3 becomes 2.
  first = (first - 1 + data.length)%data.length;
  data[first] = obj;
  ++size;
 }

/**
 * Add obj at the end of me
 */
public void addLastElement(Object obj)
 {
  if (size >= data.length)
   grow();
  data[(first + size++)%data.length] = obj;
 }

/**
 * Add obj at the end of me
 */
public final void append(Object obj)
 { 
  addLastElement(obj);
 }

/**
 * Remove all elements from me
 */
public void clear()
 { removeLastElements(size); }

/**
 * Return the object at ndx
 */
public Object elementAt(int ndx)
 {
  if ((ndx >= size) ||
      (ndx < 0))
   referenceError(ndx);
  return (data[(first + ndx)%data.length]);
 }

/**
 * Return a Cursor which enumerates over the contents of me
 */
public Cursor enumerate()
 { return (new OrderedCollectionCursor(this)); }

/**
 * Return the first object in me
 */
public final Object firstElement()
 {  return (elementAt(0)); }

public int getCapacity()
 { return data.length; }
  
/**
 * Return an array of Objects which represent my elements
 */
public Object[] getObjects()
 { 
  Object result[] = new Object[size];
  getObjects(result);
  return result;
 }
  
/**
 * Return an array of objects, of class componentType, which represent my elements
 */
public Object[] getObjects(Class componentType)
 {
  // Array.newInstance gives a real componentType[], so callers can cast the result, as ParamBlock
  // does with Field[].
  Object result[] = (Object[])Array.newInstance(componentType, size);
  getObjects(result);
  return result;
 }
  
/** Put a copy of me in array, up to length of array */
public void getObjects(Object array[])
 {
  // Copies from first to the physical end, then wraps to index 0 for the rest. Capacity 5, first
  // 3, size 4 copies slots 3-4 then 0-1. At most array.length elements are copied.
  int toCopy = Math.min(size, array.length),
      length = Math.min(data.length - first, toCopy);
  System.arraycopy(data, first, array, 0, length);
  if (length < toCopy)
   System.arraycopy(data, 0, array, length, toCopy - length);
 }

/**
 * Return my size
 */
public int getSize()
 { return size; }

/**
 * Grow me
 */
protected void grow()
 {
  // Called only when full. Elements are laid out from index 0 again, so first resets. A full
  // capacity of 10 becomes 16.
  Object newData[] = new Object[Math.round(size * growthFactor)];

  for (int i=0;i < size;++i)
   newData[i] = elementAt(i);
  data = newData;
  first = 0;
 }

/**
 * Return true iff size == 0
 */
public boolean isEmpty()
 { return (size == 0); }

/**
 * Return the last object in me
 */
public final Object lastElement()
 { return (elementAt(size - 1)); }

/**
 * Main static method.
 * Test implementation.
 */
public static void main(String args[])
 {
  OrderedCollection oc = new OrderedCollection(3);
  printInts(oc);
  oc.addFirstElement(new Integer(1));
  printInts(oc);
  oc.addLastElement(new Integer(2));
  printInts(oc);
  oc.addFirstElement(new Integer(0));
  printInts(oc);
  oc.addLastElement(new Integer(3));
  printInts(oc);
  oc.removeFirstElement();
  printInts(oc);
  oc.removeLastElement();
  printInts(oc);
  oc.addFirstElement(new Integer(0));
  printInts(oc);
  oc.addLastElement(new Integer(3));
  printInts(oc);
  oc.addLastElement(new Integer(4));
  printInts(oc);
  oc.addFirstElement(new Integer(-1));
  printInts(oc);
  oc.addLastElement(new Integer(5));
  printInts(oc);
  oc.addFirstElement(new Integer(-2));
  printInts(oc);
  oc.addLastElement(new Integer(6));
  printInts(oc);
  // The pushes and appends above wrap first and trigger several grows. The result must still read
  // -2 through 6 in order.
  int expected = -2;
  boolean passed = true;
  Cursor curs = oc.enumerate();
  while (curs.next())
   {
    int i = ((Integer)curs.get()).intValue();
    if (i != expected)
     { System.err.println("Error - expected: " + expected + ", got: " + i); passed = false; }
    ++expected;
   }
  System.out.println("Test " + (passed ? "passed" : "failed"));
 }

/**
 * Return the first object in me (doesn't remove it)
 */
public final Object peek()
 { return (elementAt(0)); }

/**
 * Return and remove the first object in me
 */
public final Object pop()
 { return removeFirstElement(); }

/**
 * Assumes every element is an Integer.
 */
protected static void printInts(OrderedCollection oc)
 {
  System.out.print("(");
  for (int i=0;i < oc.getSize();++i)
   System.out.print(" " + ((Integer)oc.elementAt(i)).intValue());
  System.out.println(" )");
 }

/**
 * Add obj to the front of me
 */
public final void push(Object obj)
 { 
  addFirstElement(obj);
 }

/**
 * Report an indexing error
 */
protected void referenceError(int ndx)
 {
  throw new ArrayIndexOutOfBoundsException("index: " + ndx +
			" out of bounds: " + size);
 }

/**
 * Remove and return the first element in me.
 */
public Object removeFirstElement()
 {
  Object result = elementAt(0);
  // Clearing the slot drops the collection's reference to the removed object.
  setElementAt(null, 0);
  first = (first+1)%data.length;
  --size;
  return result;
 }

/**
 * Remove n elements from the front of me
 */
public void removeFirstElements(int n)
 {
  for (int i=0;i < n;++i)
   setElementAt(null, i);
  first = (first+n)%data.length;
  size -= n;
 }

/**
 * Remove and return the last element in me.
 */
public Object removeLastElement()
 {
  if (size <= 0)
   referenceError(0);
  Object result = elementAt(size - 1);
  setElementAt(null, size - 1);
  --size;
  return result;
 }

/**
 * Remove n elements from the end of me
 */
public void removeLastElements(int n)
 {
  // Removes from the tail. Only size changes and first stays put, so clear() leaves first where it
  // was.
  for (int i=size-n;i < size;++i)
   setElementAt(null, i);
  size -= n;
 }

/**
 * Set the ndx element in me to obj
 */
public Object setElementAt(Object obj, int ndx)
 {
  if (ndx >= size)
   referenceError(ndx);
  int ridx = (first+ndx)%data.length;
  Object result = data[ridx];
  data[ridx] = obj;
  return result;
 }

/**
 * Set the first element in me to obj
 */
public final Object setFirstElement(Object obj)
 { return setElementAt(obj, 0); }

/**
 * Return and remove the last element in me
 */
public final Object truncate()
 {  return removeLastElement(); }

}

//- end of class OrderedCollection
