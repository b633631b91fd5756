// Stand-in for oracle.bali.share.sort.StringComparator of the Swing toolkit: compares the string
// forms of objects with a Collator.
package oracle.bali.share.sort;

import java.text.Collator;

public class StringComparator implements Comparator
{
  public StringComparator(Collator collator)
  {
    _collator = (collator == null) ? Collator.getInstance() : collator;
  }

  public int compare(Object o1, Object o2)
  {
    return _collator.compare(String.valueOf(o1), String.valueOf(o2));
  }

  public Collator getCollator() { return _collator; }

  private final Collator _collator;
}
