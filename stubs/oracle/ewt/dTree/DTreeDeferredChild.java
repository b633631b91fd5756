// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): leaf item made by a deferring parent's factory.
package oracle.ewt.dTree;

public class DTreeDeferredChild extends DTreeBaseItem
{
  public DTreeDeferringParent getDeferringParent()
  {
    return (getParent() instanceof DTreeDeferringParent) ? (DTreeDeferringParent)getParent() : null;
  }
}
