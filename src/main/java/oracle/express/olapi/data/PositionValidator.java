/*
 * Shared block user that validates the position of the cursor at the given index. The supplied
 * block serves as the validation context, and the method always reports success.
 */
package oracle.express.olapi.data;

final class PositionValidator implements CursorBlockUser
{

  private static PositionValidator _sInstance;

  private PositionValidator()
  {
  }

  public static final PositionValidator getInstance()
  {
    if (_sInstance == null)
      _sInstance = new PositionValidator();
    return _sInstance;
  }

  public final boolean useCursorBlock(int cursorIndex,
      ExpressCursor[] cursors, CursorBlock cursorBlock, Object closure)
  {
    cursors[cursorIndex].validatePosition(cursorBlock);
    return true;
  }

}
