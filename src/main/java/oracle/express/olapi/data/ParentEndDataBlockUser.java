/*
 * Shared, stateless block user that takes the parent-end data block for a cursor from a cursor
 * block. It stores that block in the caller's DataBlockClosure together with its resolved
 * dependency group index.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;

final class ParentEndDataBlockUser extends DependencyGroupUser
{

  private static ParentEndDataBlockUser _sInstance;

  private ParentEndDataBlockUser()
  {
  }

  public static final ParentEndDataBlockUser getInstance()
  {
    // The single instance is created on first request and then reused.
    if (_sInstance == null)
      _sInstance = new ParentEndDataBlockUser();
    return _sInstance;
  }

  public final boolean useCursorBlock(int cursorIndex,
      ExpressCursor[] cursors, CursorBlock cursorBlock, Object closure)
  {
    // The closure must be a DataBlockClosure, or the cast throws ClassCastException.
    DataBlockClosure dataBlockClosure = (DataBlockClosure) closure;
    DataBlockStruct dataBlock = cursorBlock.getParentEndBlock(cursorIndex).dataBlock();
    dataBlockClosure.setClosure(dataBlock, getDependencyGroupIndex(dataBlock.exteriorDependencyGroupIndex, cursors, cursorBlock));
    return true;
  }

}
