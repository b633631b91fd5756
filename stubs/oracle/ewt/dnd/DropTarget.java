// Stand-in for the oracle.ewt GUI toolkit (AWT/Swing based): makes a component accept drops, over java.awt.dnd.DropTarget.
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.dnd.DnDConstants;

public class DropTarget
{
  public DropTarget(Component c, DropTargetListener l)
  {
    _listener = l;
    _target = new java.awt.dnd.DropTarget(c, DnDConstants.ACTION_COPY_OR_MOVE, new java.awt.dnd.DropTargetListener()
    {
      public void dragEnter(java.awt.dnd.DropTargetDragEvent e)
      {
        _listener.dragEnter(new DropTargetDragEvent(e));
      }

      public void dragOver(java.awt.dnd.DropTargetDragEvent e)
      {
        _listener.dragOver(new DropTargetDragEvent(e));
      }

      public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e)
      {
        _listener.dropActionChanged(new DropTargetDragEvent(e));
      }

      public void dragExit(java.awt.dnd.DropTargetEvent e)
      {
        _listener.dragExit(new DropTargetEvent(e));
      }

      public void drop(java.awt.dnd.DropTargetDropEvent e)
      {
        _listener.drop(new DropTargetDropEvent(e));
      }
    });
    if (c instanceof oracle.ewt.lwAWT.LWComponent)
      ((oracle.ewt.lwAWT.LWComponent)c).setEWTDropTarget(this);
  }

  public Component getComponent()
  {
    return _target.getComponent();
  }

  public void setComponent(Component c)
  {
    _target.setComponent(c);
  }

  public boolean isActive()
  {
    return _target.isActive();
  }

  public void setActive(boolean b)
  {
    _target.setActive(b);
  }

  public int getDefaultActions()
  {
    return _target.getDefaultActions();
  }

  public void setDefaultActions(int actions)
  {
    _target.setDefaultActions(actions);
  }

  public void removeDropTargetListener(DropTargetListener l)
  {
    if (l == _listener)
      _target.setActive(false);
  }

  private java.awt.dnd.DropTarget _target;
  private DropTargetListener _listener;
}
