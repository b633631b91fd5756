// Stand-in for oracle.bali.jle.tool.BoundsToolListener of the layout editor.
package oracle.bali.jle.tool;

public interface BoundsToolListener extends java.util.EventListener
{
  public void itemMoving(BoundsToolEvent e);
  public void itemMovePositioning(BoundsToolEvent e);
  public void itemMoved(BoundsToolEvent e);
  public void itemResizing(BoundsToolEvent e);
  public void itemResizePositioning(BoundsToolEvent e);
  public void itemResized(BoundsToolEvent e);
}
