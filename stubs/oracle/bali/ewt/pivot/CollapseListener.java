// Stand-in for oracle.bali.ewt.pivot.CollapseListener of the Swing toolkit.
package oracle.bali.ewt.pivot;

public interface CollapseListener extends java.util.EventListener
{
  public void collapse(CollapseEvent e);
}
