/*
 * Base class for cursor block providers. It keeps the owning CursorBlockManager and a
 * readers-writer lock built on the object's monitor, which admits many readers at once or one
 * writer with no readers. Subclasses bracket reads with _startRead/_endRead and writes with
 * _startWrite/_endWrite. Each start must be paired with its end, or other threads keep waiting.
 */
package oracle.express.olapi.data;

import java.util.Set;

abstract class CursorBlockProvider
{
    private CursorBlockManager _cursorBlockManager;
    private int _readCount;
    private boolean _writing;

    public CursorBlockProvider(CursorBlockManager cursorBlockManager)
    {
        _cursorBlockManager = cursorBlockManager;
        _readCount = 0;
        _writing = false;
    }

    protected synchronized void _endRead()
    {
        _readCount--;
        // Waiting writers are woken only when the last reader leaves.
        if (_readCount == 0) {
            notifyAll();
        }
    }

    protected synchronized void _endWrite()
    {
        _writing = false;
        notifyAll();
    }

    protected synchronized void _startRead()
    {
        // An interrupt does not end the wait; the exception is discarded and the loop checks
        // again.
        while (_writing) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }

        _readCount++;
    }

    protected synchronized void _startWrite()
    {
        // A writer proceeds only when there are no active readers and no other writer.
        while ((_readCount > 0) || _writing) {
            try {
                wait();
            } catch (InterruptedException e) {
            }
        }

        _writing = true;
    }

    public abstract void die();

    public abstract CursorBlock getAnyCursorBlock(
        CursorTreeManager cursorTreeManager);

    public abstract CursorBlock getCursorBlock(
        CursorTreeManager cursorTreeManager, Set sourceIdentifierIds);

    public CursorBlockManager getCursorBlockManager()
    {
        return _cursorBlockManager;
    }
}
