// Stand-in for oracle.bali.jle.tool.ActivationEvent of the layout editor: id 1 a double click on
// the selection, id 2 a click of the secondary mouse button.
package oracle.bali.jle.tool;

import java.util.EventObject;

public class ActivationEvent extends EventObject
{
  public static final int SELECTION_ACTIVATED = 1;
  public static final int SECONDARY_CLICK = 2;

  public ActivationEvent(SelectionTool source, int id, Object triggerEvent)
  {
    super(source);
    _id = id;
    _trigger = triggerEvent;
  }

  public int getId() { return _id; }
  public Object getTriggerEvent() { return _trigger; }
  public SelectionTool getSelectionTool() { return (SelectionTool)getSource(); }

  private final int _id;
  private final Object _trigger;
}
