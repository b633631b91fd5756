/*
 * A growable array of makefile values with append-only pushes and a size count. It has no pop, so
 * values are gathered in order and read back once through toArray.
 */
package oracle.aurora.ncomp.tree.make;

public class MakefileValueStack
{
  private MakefileValue[] elementData;
  private int elementCount;

  public MakefileValueStack(int initialCapacity)
  {
    // Capacity is kept at least 1 so that doubling in grow() always makes room.
    elementData = new MakefileValue[initialCapacity > 0 ? initialCapacity : 1];
  }

  private void grow()
  {
    // Doubling: a full stack of 4 becomes 8.
    grow(elementData.length);
  }

  private void grow(int incr)
  {
    MakefileValue[] values = elementData;

    elementData = new MakefileValue[elementData.length + incr];
    System.arraycopy(values, 0, elementData, 0, elementCount);
  }

  public MakefileValueStack push(int count)
  {
    MakefileValue[] values = new MakefileValue[count];
    return push(values);
  }

  public MakefileValueStack push(MakefileValue object)
  {
    if (elementCount >= elementData.length) {
      grow();
    }
    elementData[elementCount++] = object;
    return this;
  }

  public MakefileValueStack push(MakefileValue[] values)
  {
    if (values != null) {
      // The shortfall in slots. With capacity 4, a count of 3 and 5 values pushed, 3+5-4=4, so the
      // stack grows to exactly 8.
      int tget = elementCount + values.length - elementData.length;

      if (tget > 0) {
        grow(tget);
      }
      System.arraycopy(values, 0, elementData, elementCount, values.length);
      elementCount += values.length;
    }
    return this;
  }

  public final int size()
  {
    return elementCount;
  }

  public MakefileValue[] toArray()
  {
    // When the backing array is exactly full, it is returned itself rather than copied, so later
    // pushes can still write into it until the next grow.
    if (elementData.length == elementCount) {
      return elementData;
    } else {
      MakefileValue[] result = new MakefileValue[elementCount];

      System.arraycopy(elementData, 0, result, 0, elementCount);
      return result;
    }
  }
}
