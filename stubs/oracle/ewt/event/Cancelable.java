// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): an event whose listeners may cancel what it announces.
package oracle.ewt.event;

public interface Cancelable
{
  void cancel();
  boolean isCancelled();
}
