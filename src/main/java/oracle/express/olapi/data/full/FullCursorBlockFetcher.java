/*
 * Fetches cursor blocks for one ExpressSpecifiedCursorManager through its remote cursor manager
 * interface. Each fetch converts the cursor inputs to value unions, calls the remote interface,
 * and wraps the returned struct together with those values in a CursorBlock. Remote exceptions are
 * translated into local ones, and a remote closed or NO_IMPLEMENT reply makes the owning manager
 * tear itself down. After close, every fetch throws ObjectClosedException; the owning manager
 * calls close during its own teardown.
 */
package oracle.express.olapi.data.full;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.UnexpectedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockFetcher;
import oracle.express.olapi.data.CursorTreeManager;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * This class is a server proxy that interfaces with Express Server
 * to retrieve blocks of data for SpecifiedCursors.
 *
 * It is responsible for creating CursorBlocks based on data returned
 * from the server (CursorBlockStructs).
 */
final class FullCursorBlockFetcher implements CursorBlockFetcher
{

    /**
     * Back reference used only to start the owning manager's teardown.
     */
    private ExpressSpecifiedCursorManager _cursorManager;
    private CursorManagerInterface _cursorManagerInterface;
    /**
     * Set only by close and never cleared.
     */
    private boolean _closed;

    /**
     * Constructor
     *
     * @param cursorManager Server-side SpecifiedCursorManager
     * @param cursorManagerInterface Instance of Express cursor manager interface
     */
    public FullCursorBlockFetcher(ExpressSpecifiedCursorManager cursorManager, CursorManagerInterface cursorManagerInterface)
    {
        _cursorManager = cursorManager;
        _cursorManagerInterface = cursorManagerInterface;
        _closed = false;
    }

    private void _closed()
    {
        // The manager's teardown calls close on this fetcher, so this path also sets _closed.
        _cursorManager._closed();
    }

    private CursorManagerInterface _getCursorManagerInterface()
        throws ObjectClosedException
    {
        if (_closed)
        {
            throw new ObjectClosedException();
        }
        else
        {
            return _cursorManagerInterface;
        }
    }

    public void close()
    {
        _closed = true;
    }

    /**
     * Fetches a block of data for an initial cursor.
     *
     * @param cursorInputs Inputs of the cursor
     * @return CursorBlock instance
     */
    public final CursorBlock fetchAnyCursorBlock(CursorInput[] cursorInputs)
    {
        CursorBlock cursorBlock = null;
        // The start event is logged inside the try and the end event in finally, so the end event
        // is logged even when the fetch fails.
        LogStartEvent event = OlapiLog.createStartEvent(
                1, "FullCursorBlockFetcher: fetchAnyCursorBlock");
                
        try
        {
            OlapiLog.addMessage(event);
        	
        	// The inputs are converted once and the same values go to the remote call and the
        	// CursorBlock, so the block records the inputs it was fetched with.
        	CursorValueUnion[] cursorInputValues = CursorTreeManager.getCursorInputValues(cursorInputs);
        	
        	CursorBlockStruct initialCursorBlockStruct = _getCursorManagerInterface().fetchInitialBlocks(cursorInputValues);
        	        	
        	cursorBlock = new CursorBlock(initialCursorBlockStruct, cursorInputValues);
        }
        catch(RemoteSpecificationUpdateNeededException rsune)
        {
            // For the initial fetch, a remote specification-update reply becomes
            // SpecificationUpdateNeededException; fetchCursorBlock treats the same reply as
            // unexpected.
            throw new SpecificationUpdateNeededException();
        }
        catch(ExpressException ee)
        {
            throw new ExpressServerException(ee);
        }
        catch(RemoteObjectClosedException roce)
        {
            // The remote object is gone, so the owning manager tears down and this fetcher is
            // closed before the error is raised.
            _closed();
            throw new ObjectClosedException(roce.toString());
        }
        catch(RemoteTaskInterruptedException rtie)
        {
            // Interruption is reported without closing anything.
            throw new TaskInterruptedException(rtie.toString());
        }
        catch (NO_IMPLEMENT e)
        {
            _closed();
            throw new ObjectClosedException(e.toString());
        }
        finally
        {
            OlapiLog.addMessage(OlapiLog.createEndEvent(event));
       }

        // Every catch rethrows, so this is reached only after the CursorBlock was created, and the
        // result is never null.
        return cursorBlock;
    }

    /**
     * Fetches a CursorBlock of data given a set of Cursor positions
     * and a desired fetchSize.
     *
     * @param cursorPositions Set of cursor positions
     * @param fetchSizes Desired block size
     * @return CursorBlock instance
     */
    public final CursorBlock fetchCursorBlock(long[] cursorPositions, int[] fetchSizes, CursorInput[] cursorInputs)
    {
        CursorBlock cursorBlock = null;
        // Only the number of positions is logged, not their values.
        LogStartEvent event = OlapiLog.createStartEvent(
                1,
                "FullCursorBlockFetcher: fetchCursorBlock [positions=" + cursorPositions.length + ", fetchsizes=" + fetchSizes + "]");
        try
        {
            OlapiLog.addMessage(event);
	    	CursorValueUnion[] cursorInputValues = CursorTreeManager.getCursorInputValues(cursorInputs);
	    	
	        // The remote call takes the fetch sizes before the positions, the reverse of this
	        // method's parameter order.
	        CursorBlockStruct cursorBlockStruct = _getCursorManagerInterface().fetchBlocks(fetchSizes, cursorPositions, cursorInputValues);
	        cursorBlock = new CursorBlock(cursorBlockStruct, cursorInputValues);
        }
        catch(RemoteSpecificationUpdateNeededException rsune)
        {
            // Here a specification-update reply is reported as UnexpectedException, not as
            // SpecificationUpdateNeededException.
            throw new UnexpectedException(rsune.toString());
        }
        catch(ExpressException ee)
        {
            throw new ExpressServerException(ee);
        }
        catch(RemoteObjectClosedException roce)
        {
            _closed();
            throw new ObjectClosedException(roce.toString());
        }
        catch(RemoteTaskInterruptedException rtie)
        {
            throw new TaskInterruptedException(rtie.toString());
        }
        catch (NO_IMPLEMENT e)
        {
            // NO_IMPLEMENT is treated the same way as a closed remote object.
            _closed();
            throw new ObjectClosedException(e.toString());
        }
        finally
        {
            OlapiLog.addMessage(OlapiLog.createEndEvent(event));
        }

        return cursorBlock;
    }


}
