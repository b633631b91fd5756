// Stand-in for oracle.bali.ewt.pivot.PivotEvent of the Swing toolkit: a layer moved (id 2001, pivot)
// or swapped (id 2002) from one place to another.
package oracle.bali.ewt.pivot;

import java.awt.AWTEvent;

public class PivotEvent extends AWTEvent
{
  public static final int PIVOT = 2001;
  public static final int SWAP = 2002;

  public PivotEvent(Object source, int id, Object destination, int sourceIndex, int destinationIndex)
  {
    super(source, id);
    _destination = destination;
    _sourceIndex = sourceIndex;
    _destinationIndex = destinationIndex;
  }

  public Object getDestination() { return _destination; }

  public int getSourceIndex() { return _sourceIndex; }

  public int getDestinationIndex() { return _destinationIndex; }

  public PivotHeader getSourcePivotHeader() { return (getSource() instanceof PivotHeader) ? (PivotHeader)getSource() : null; }

  public PivotHeader getDestinationPivotHeader() { return (_destination instanceof PivotHeader) ? (PivotHeader)_destination : null; }

  private final Object _destination;
  private final int _sourceIndex;
  private final int _destinationIndex;
}
