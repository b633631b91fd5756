/*
 * Serves cursor blocks from a local CursorBlockCache and falls back to a chained parent provider
 * on a miss, adding the fetched block to the cache. Cache reads are bracketed by
 * _startRead/_endRead and cache changes by _startWrite/_endWrite. Shutting down flushes this cache
 * before passing die on to the parent.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

final class SecondaryCursorBlockProvider extends CursorBlockProvider
{
	private CursorBlockProvider _chainedCursorBlockProvider;
	private CursorBlockCache _cursorBlockCache;

	public SecondaryCursorBlockProvider(CursorBlockCache cursorBlockCache, CursorBlockProvider parentProvider)
	{
		// Uses the parent's block manager, so both providers work against the same manager.
		super(parentProvider.getCursorBlockManager());
		_cursorBlockCache = cursorBlockCache;
		_chainedCursorBlockProvider = parentProvider;
	}
	
	public SecondaryCursorBlockProvider(CursorBlockCache cursorBlockCache, CursorBlockProvider parentProvider, CursorBlock initialCursorBlock)
	{
		this(cursorBlockCache, parentProvider);
		// Seeds the cache so the first lookup can hit without going to the parent.
		acceptCursorBlock(initialCursorBlock);
	}

	protected final void acceptCursorBlock(CursorBlock cursorBlock)
	{
		_startWrite();
		_cursorBlockCache.acceptCursorBlock(cursorBlock);
		_endWrite();
	}

	public void die()
	{
		flush();
		_chainedCursorBlockProvider.die();
	}
	
	protected final void flush()
	{
		_startWrite();
		_cursorBlockCache.flush();
		_endWrite();
	}

	/**
	 * Empties the cache and leaves only the given block in it.
	 */
	public final void flush(CursorBlock cursorBlock)
	{
		flush();
		acceptCursorBlock(cursorBlock);
	}

	public final CursorBlock getAnyCursorBlock(CursorTreeManager treeManager)
	{
		_startRead();
		CursorBlock cursorBlock = null;
		Iterator cursorBlocksIter = _cursorBlockCache.getCacheIterator();
		// Returns the first cached block, or asks the parent when the cache is empty.
		if (cursorBlocksIter.hasNext())
			cursorBlock = (CursorBlock)cursorBlocksIter.next();
		else
			cursorBlock = _chainedCursorBlockProvider.getAnyCursorBlock(treeManager);
		_endRead();
		return cursorBlock;
	}

	public final CursorBlock getCursorBlock(CursorTreeManager treeManager, Set interestTokens)
	{
		CursorBlock validatedBlock = null;
		// first iterate over the existing cache to check for a cache hit
		ArrayList invalidBlocks = new ArrayList();
		_startRead();
		Iterator cursorBlocksIter = _cursorBlockCache.getCacheIterator();
		while (cursorBlocksIter.hasNext())
		{
			CursorBlock testBlock = (CursorBlock)cursorBlocksIter.next();
			// The first cached block that the tree manager validates against the interest tokens
			// wins, and later blocks are not tested.
			if (treeManager.validateWithBlock(testBlock, interestTokens))
			{
				validatedBlock = testBlock;
				break;
			}
		}
		_endRead();
		
		// if no hit then re-acquire and add to the cache
		if (null == validatedBlock)
		{
			interestTokens.addAll(invalidBlocks);
			// On a miss the parent supplies a block, which is added to this cache so later lookups
			// can hit it.
			CursorBlock newBlock = _chainedCursorBlockProvider.getCursorBlock(treeManager, interestTokens);
			acceptCursorBlock(newBlock);
			validatedBlock = newBlock;
		}
		return validatedBlock;
	}

}
