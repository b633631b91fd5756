// Stand-in for oracle.bali.jle.tool.EventPassthroughTool of the layout editor: lets the events over
// its target items go on to those items; other events, and all while disabled, are swallowed.
package oracle.bali.jle.tool;

import java.util.HashSet;

import oracle.bali.jle.LayoutItem;
import oracle.bali.jle.event.JLEEvent;

public class EventPassthroughTool extends BaseTool
{
  public void addTargetItem(LayoutItem item) { _targets.add(item); }

  public void removeTargetItem(LayoutItem item) { _targets.remove(item); }

  public void processEvent(JLEEvent e)
  {
    if (!isEnabled() || getCanvas() == null) { e.consume(); return; }
    for (LayoutItem i = getCanvas().getHitItem(e.getX(), e.getY()); i != null; i = i.getItemParent())
      if (_targets.contains(i)) return;
    if (!_targets.isEmpty()) e.consume();
  }

  private final HashSet _targets = new HashSet();
}
