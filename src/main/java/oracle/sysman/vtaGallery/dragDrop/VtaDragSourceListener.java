/*
 * Drag contract: a node reports the actions it allows and is told the action completed.
 */
package oracle.sysman.vtaGallery.dragDrop;

/**
 * A tree node kind that may be dragged: the actions it allows and the end of a drop.
 */
public interface VtaDragSourceListener
{
  int getSourceActions();

  void dropOccurred(int action);
}
