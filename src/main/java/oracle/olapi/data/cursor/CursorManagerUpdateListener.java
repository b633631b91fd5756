/*
 * Callback interface with one method per kind of change (data, structure or specification), each
 * passed the event.
 */
package oracle.olapi.data.cursor;

/**
 * Told when the data, the structure or the specification behind a cursor manager changes.
 */
public interface CursorManagerUpdateListener
{
  public void dataUpdated(CursorManagerUpdateEvent event);
  public void structureUpdated(CursorManagerUpdateEvent event);
  public void specificationUpdated(CursorManagerUpdateEvent event);
}
