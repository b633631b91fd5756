/*
 * Shared block user that pulls the parent-start multiplier block for a cursor out of a cursor
 * block. It writes that block and its resolved dependency group index into the caller's
 * MultiplierBlockClosure.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;

final class ParentStartMultiplierBlockUser extends DependencyGroupUser
{

  private static ParentStartMultiplierBlockUser _sInstance;

  private ParentStartMultiplierBlockUser()
  {
  }

  public static final ParentStartMultiplierBlockUser getInstance()
  {
    if (_sInstance == null)
      _sInstance = new ParentStartMultiplierBlockUser();
    return _sInstance;
  }

  public final boolean useCursorBlock(int cursorIndex,
      ExpressCursor[] cursors, CursorBlock cursorBlock, Object closure)
  {
    // The closure must be a MultiplierBlockClosure, and the result is always true, so a walk over
    // the cursors continues.
    MultiplierBlockClosure multiplierClosure = (MultiplierBlockClosure) closure;
    MultiplierBlockStruct multiplierBlock = cursorBlock.getParentStartBlock(cursorIndex).multiplierBlock();
    multiplierClosure.setClosure(multiplierBlock, getDependencyGroupIndex(multiplierBlock.exteriorDependencyGroupIndex, cursors, cursorBlock));
    return true;
  }

}
