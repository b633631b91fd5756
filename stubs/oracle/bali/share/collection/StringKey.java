// Stand-in for oracle.bali.share.collection.StringKey of the Swing toolkit: a key object that is
// equal only to itself and prints its name.
package oracle.bali.share.collection;

public class StringKey
{
  public StringKey(String name)
  {
    _name = name;
  }

  public String toString() { return _name; }

  private final String _name;
}
