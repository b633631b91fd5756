// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): steps through values (for spin boxes).
package oracle.ewt.iterator;

public interface Iterator
{
  Object getValue();
  boolean hasNext();
  boolean hasPrevious();
  Object next();
  Object previous();
}
