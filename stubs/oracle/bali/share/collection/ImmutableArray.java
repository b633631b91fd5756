// Stand-in for oracle.bali.share.collection.ImmutableArray of the Swing toolkit: a read-only array.
package oracle.bali.share.collection;

public abstract class ImmutableArray
{
  public abstract int size();

  public abstract Object get(int index);

  public static ImmutableArray getImmutableArray(final Object[] array)
  {
    return new ImmutableArray()
    {
      public int size() { return array.length; }
      public Object get(int index) { return array[index]; }
    };
  }
}
