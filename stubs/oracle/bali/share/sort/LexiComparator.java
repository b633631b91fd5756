// Stand-in for oracle.bali.share.sort.LexiComparator of the Swing toolkit: compares string forms
// by char code.
package oracle.bali.share.sort;

public class LexiComparator implements Comparator
{
  public static Comparator getComparator()
  {
    return _sInstance;
  }

  public int compare(Object o1, Object o2)
  {
    return String.valueOf(o1).compareTo(String.valueOf(o2));
  }

  private static final LexiComparator _sInstance = new LexiComparator();
}
