// Stand-in for oracle.bali.ewt.event.Cancelable of the Swing toolkit: an event whose action a
// listener may cancel.
package oracle.bali.ewt.event;

public interface Cancelable
{
  public void cancel();
  public boolean isCancelled();
}
