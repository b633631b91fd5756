/*
 * Fetches cursor blocks for a cursor tree through its fetcher, sending every cursor's raw position
 * and fetch size along with the tree's cursor inputs. Once die has been called, each fetch throws
 * StructureUpdatedException instead.
 */
package oracle.express.olapi.data;

import java.util.Set;

import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.StructureUpdatedException;

final class PrimaryCursorBlockProvider extends CursorBlockProvider
{

  private CursorBlockFetcher _cursorBlockFetcher;

  private boolean _dead;

  public PrimaryCursorBlockProvider(CursorBlockFetcher cursorBlockFetcher,
      CursorBlockManager cursorBlockManager)
  {
    super(cursorBlockManager);
    _cursorBlockFetcher = cursorBlockFetcher;
    _dead = false;
  }

  public void die()
  {
    _dead = true;
  }

  public final CursorBlock getAnyCursorBlock(CursorTreeManager cursorTreeManager)
  {
    if (_dead)
      throw new StructureUpdatedException();
    // Fetches with the cursor inputs only, without any positions or fetch sizes.
    return _cursorBlockFetcher.fetchAnyCursorBlock(cursorTreeManager.getCursorInputs());
  }

  public final CursorBlock getCursorBlock(
    CursorTreeManager cursorTreeManager, Set unusedCursorIds)
  {
    if (_dead)
      throw new StructureUpdatedException();
    // One raw position per cursor, in the tree manager's index order, read without revalidating.
    long[] positions = new long[cursorTreeManager.getNumCursors()];
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
      positions[i] = cursorTreeManager.getCursor(i).getPositionDirect();
    // Cursors with a fetch size of -1 are left out, so fetchSizes is compacted: sizes 10, -1 and 5
    // give the array [10, 5].
    int numFetchedCursors = 0;
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
      if (cursorTreeManager.getCursor(i).getFetchSizeDirect() != -1)
        numFetchedCursors++;
    int[] fetchSizes = new int[numFetchedCursors];
    int fetchSizesIndex = 0;
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
    {
      int fetchSize = cursorTreeManager.getCursor(i).getFetchSizeDirect();
      if (fetchSize != -1)
        fetchSizes[fetchSizesIndex++] = fetchSize;
    }
    CursorBlock cursorBlock = _cursorBlockFetcher.fetchCursorBlock(positions,
      fetchSizes, cursorTreeManager.getCursorInputs());
    // The tree is checked against the new block along with the unused cursor ids. A failed check
    // throws PositionOutOfBoundsException instead of returning the block.
    if (!cursorTreeManager.validateWithBlock(cursorBlock, unusedCursorIds))
      throw new PositionOutOfBoundsException();
    return cursorBlock;
  }
  
}
