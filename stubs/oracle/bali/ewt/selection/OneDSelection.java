// Stand-in for oracle.bali.ewt.selection.OneDSelection of the Swing toolkit: an immutable set of
// item indexes, kept as sorted disjoint ranges.
package oracle.bali.ewt.selection;

import java.util.ArrayList;
import java.util.BitSet;

import oracle.bali.share.collection.Range;

public class OneDSelection implements java.io.Serializable
{
  public OneDSelection()
  {
    _bits = new BitSet();
  }

  public OneDSelection(int item)
  {
    this(item, item);
  }

  public OneDSelection(int first, int last)
  {
    _bits = new BitSet();
    if (first >= 0)
      _bits.set(first, last + 1);
  }

  private OneDSelection(BitSet bits)
  {
    _bits = bits;
  }

  public boolean isEmpty() { return _bits.isEmpty(); }

  public boolean contains(int item) { return item >= 0 && _bits.get(item); }

  /** The one selected item, or -1 if none or several are selected. */
  public int getSingleItem()
  {
    return (_bits.cardinality() == 1) ? _bits.nextSetBit(0) : -1;
  }

  public int getItemCount() { return _bits.cardinality(); }

  public Range[] getRanges()
  {
    ArrayList list = new ArrayList();
    for (int s = _bits.nextSetBit(0); s >= 0; )
    {
      int e = _bits.nextClearBit(s);
      list.add(new Range(s, e - 1));
      s = _bits.nextSetBit(e);
    }
    return (Range[])list.toArray(new Range[list.size()]);
  }

  public OneDSelection add(OneDSelection other)
  {
    BitSet b = (BitSet)_bits.clone();
    b.or(other._bits);
    return new OneDSelection(b);
  }

  public OneDSelection remove(OneDSelection other)
  {
    BitSet b = (BitSet)_bits.clone();
    b.andNot(other._bits);
    return new OneDSelection(b);
  }

  public boolean equals(Object o)
  {
    return (o instanceof OneDSelection) && ((OneDSelection)o)._bits.equals(_bits);
  }

  public int hashCode() { return _bits.hashCode(); }

  public String toString() { return "OneDSelection" + _bits; }

  private final BitSet _bits;
}
