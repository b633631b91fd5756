/*
 * Mutable out-parameter that a block user fills with a multiplier block and its dependency group
 * index. Each setClosure call overwrites both.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;

final class MultiplierBlockClosure
{

  private MultiplierBlockStruct _multiplierBlock;

  private int _index;

  public MultiplierBlockClosure()
  {
  }

  public int getIndex()
  {
    return _index;
  }

  public MultiplierBlockStruct getMultiplierBlock()
  {
    return _multiplierBlock;
  }

  public void setClosure(MultiplierBlockStruct multiplierBlock, int index)
  {
    _multiplierBlock = multiplierBlock;
    _index = index;
  }

}
