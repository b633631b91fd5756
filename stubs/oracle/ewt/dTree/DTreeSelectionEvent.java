// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): the selection of a tree changes.
package oracle.ewt.dTree;

public class DTreeSelectionEvent extends DTreeEvent
{
  public DTreeSelectionEvent(Object source, int id, DTreeRangeSet oldRanges, DTreeRangeSet newRanges)
  {
    super(source, id);
    _old = oldRanges;
    _new = newRanges;
  }

  public DTreeRangeSet getOldSelectionRanges()
  {
    return _old;
  }

  public DTreeRangeSet getNewSelectionRanges()
  {
    return _new;
  }

  private DTreeRangeSet _old, _new;
}
