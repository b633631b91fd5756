/*
 * Declares how cursors are made from a specification, with or without inputs, and how the manager
 * is closed. Both creation methods may throw SpecificationUpdateNeededException, and
 * isSpecificationUpdateNeeded and updateSpecification go with that exception.
 */
package oracle.olapi.data.source;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;

/**
 * Creates the cursors of a CursorManagerSpecification.
 */
public interface SpecifiedCursorManager
{
  public Cursor createCursor() throws SpecificationUpdateNeededException;
  public Cursor createCursor(CursorInput[] inputs) throws SpecificationUpdateNeededException;
  public void close();
  public boolean isOpen();
  public boolean isSpecificationUpdateNeeded();
  public void updateSpecification(CursorManagerSpecification specification);
}
