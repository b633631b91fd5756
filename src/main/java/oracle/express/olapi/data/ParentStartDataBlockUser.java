/*
 * Shared block user that copies the parent-start data block for a cursor into the caller's
 * DataBlockClosure. It also stores the dependency group index resolved from the block's exterior
 * dependency group index.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;

final class ParentStartDataBlockUser extends DependencyGroupUser
{

  private static ParentStartDataBlockUser _sInstance;

  private ParentStartDataBlockUser()
  {
  }

  public static final ParentStartDataBlockUser getInstance()
  {
    if (_sInstance == null)
      _sInstance = new ParentStartDataBlockUser();
    return _sInstance;
  }

  public final boolean useCursorBlock(int cursorIndex,
      ExpressCursor[] cursors, CursorBlock cursorBlock, Object closure)
  {
    // The closure must be a DataBlockClosure, and the method returns true on every call.
    DataBlockClosure dataBlockClosure = (DataBlockClosure) closure;
    DataBlockStruct dataBlock = cursorBlock.getParentStartBlock(cursorIndex).dataBlock();
    dataBlockClosure.setClosure(dataBlock, getDependencyGroupIndex(dataBlock.exteriorDependencyGroupIndex, cursors, cursorBlock));
    return true;
  }

}
