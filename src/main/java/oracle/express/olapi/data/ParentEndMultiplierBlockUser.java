/*
 * Shared block user that takes the parent-end multiplier block for a cursor from a cursor block.
 * It resolves that block's exterior dependency group index against the cursors and the block, and
 * stores both in the caller's MultiplierBlockClosure.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;

final class ParentEndMultiplierBlockUser extends DependencyGroupUser
{

  private static ParentEndMultiplierBlockUser _sInstance;

  private ParentEndMultiplierBlockUser()
  {
  }

  public static final ParentEndMultiplierBlockUser getInstance()
  {
    if (_sInstance == null)
      _sInstance = new ParentEndMultiplierBlockUser();
    return _sInstance;
  }

  public final boolean useCursorBlock(int cursorIndex,
      ExpressCursor[] cursors, CursorBlock cursorBlock, Object closure)
  {
    // The closure must be a MultiplierBlockClosure; this method always reports success.
    MultiplierBlockClosure multiplierClosure = (MultiplierBlockClosure) closure;
    MultiplierBlockStruct multiplierBlock = cursorBlock.getParentEndBlock(cursorIndex).multiplierBlock();
    multiplierClosure.setClosure(multiplierBlock, getDependencyGroupIndex(multiplierBlock.exteriorDependencyGroupIndex, cursors, cursorBlock));
    return true;
  }

}
