/*
 * Manages cursors for one cursor manager specification against a remote cursor manager interface.
 * The constructor records the specification, its transaction, the remote interface and a
 * DefinitionManager, and creates a block fetcher bound to this manager. The first createCursor
 * fetches an initial block and builds the cursor structure tree, and later cursors reuse both
 * until a structure update or a specification update discards them. A structure update marks the
 * specification stale, so createCursor refuses to run until updateSpecification succeeds on the
 * server. Closing clears the open flag, closes the fetcher and notifies the DefinitionManager.
 */
package oracle.express.olapi.data.full;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.olapi.data.CountHolder;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockManager;
import oracle.express.olapi.data.CursorFactory;
import oracle.express.olapi.data.CursorStructure;
import oracle.olapi.data.cursor.AbstractCursorManager;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * @undocumented
 */
public final class ExpressSpecifiedCursorManager extends AbstractCursorManager implements SpecifiedCursorManager
{

    /**
     * Once false it stays false: isOpen can lower it when the DefinitionManager reports closed,
     * and only the constructor sets it true.
     */
    private boolean _open = false;
    /**
     * Starts true but the constructor clears it; _structureUpdated sets it, and only a successful
     * updateSpecification clears it again.
     */
    private boolean _needsSpecificationUpdate = true;
    private Transaction _transaction = null;
    private DefinitionManager _definitionManager = null;
    private CursorManagerInterface _cursorManagerInterface = null;
    private FullCursorBlockFetcher _cursorBlockFetcher = null;
    private CursorManagerSpecification _cursorManagerSpecification = null;
    /**
     * A non-null block manager is the marker that cursor preparation has been done.
     */
    private CursorBlockManager _cursorBlockManager = null;
    /**
     * Set together with the count in prepareForOpenCursor, and reset together with it by
     * undoCursorPreparations.
     */
    private CursorStructure _rootCursorStructure = null;
    /**
     * -1 means no structure tree has been built yet.
     */
    private int _numCursorStructures = -1;

    ExpressSpecifiedCursorManager(CursorManagerSpecification cursorManagerSpecification, CursorManagerInterface cursorManagerInterface, DefinitionManager definitionManager)
        throws CursorManagerSpecificationExpiredException
    {
        setOpen(true);
        setNeedsSpecificationUpdate(false);
        setCursorManagerSpecification(cursorManagerSpecification);
        setTransaction(cursorManagerSpecification.getTransaction());
        setCursorManagerInterface(cursorManagerInterface);
        setDefinitionManager(definitionManager);
        // getCursorManagerInterface checks isOpen, which reads the DefinitionManager, so the open
        // flag and the DefinitionManager must be set before this line.
        setCursorBlockFetcher(new FullCursorBlockFetcher(this, getCursorManagerInterface()));
    }

    /**
     * Local teardown shared by close, by updateSpecification when the server reports the remote
     * object gone, and by the fetcher in the same cases; it also tells the DefinitionManager to
     * drop this manager.
     */
    void _closed()
    {
        setOpen(false);
        getCursorBlockFetcher().close();
        setCursorBlockFetcher(null);

        getDefinitionManager()._cursorManagerClosed(this);
    }

    /**
     * Only a prepared manager has a block manager to tell about new data; listeners are notified
     * either way.
     */
    synchronized void _dataUpdated()
    {
        // Inform the top-level cursor block manager.
        if(isPreparedForOpenCursor())
        {
            getCursorBlockManager().dataUpdated();
        }

        fireDataUpdatedEvent();
    }

    synchronized void _structureUpdated()
    {
        // Blocks and structures built for the old structure are discarded; the flag then makes
        // createCursor throw SpecificationUpdateNeededException until updateSpecification
        // succeeds.
        undoCursorPreparations();
        setNeedsSpecificationUpdate(true);

        fireStructureUpdatedEvent();
    }

    /**
     * @undocumented
     */
    public final void close()
        throws ExpressServerException
    {
        // Closing twice does nothing; because isOpen also turns false once the DefinitionManager
        // is closed, the remote close is skipped in that case too.
        if(!isOpen())
        {
            //already closed.
            return;
        }

        try
        {
            getCursorManagerInterface().close();
        }
        catch(ExpressException ee)
        {
            // A server error aborts the close, so the local state stays open.
            throw new ExpressServerException(ee);
        }
        catch (NO_IMPLEMENT e)
        {
        }

        _closed();
    }

    /**
     * @undocumented
     */
    public final synchronized Cursor createCursor()
        throws SpecificationUpdateNeededException
    {
        // With no inputs, null is passed to the block fetch and to CursorFactory.
        return createCursor(null);
    }

    /**
     * @undocumented
     */
    public final synchronized Cursor createCursor(CursorInput[] inputs)
    {
        if(isSpecificationUpdateNeeded())
        {
            throw new SpecificationUpdateNeededException();
        }

        // If we don't yet have a CursorStructure, do lazy initialization.
        if(!isPreparedForOpenCursor())
        {
            // Preparation uses the inputs of the first call only; later calls reuse that initial
            // block and structure and pass their own inputs only to CursorFactory.
            prepareForOpenCursor(inputs);
        }

        return CursorFactory.createCursor(getRootCursorStructure(), getNumCursorStructures(), getCursorBlockManager(), inputs);
    }

    private final CursorBlockManager createCursorBlockManager(CursorBlock initialCursorBlock)
    {
        // The block manager shares this manager's fetcher for later fetches and starts from the
        // initial block.
        return new CursorBlockManager(getDefinitionManager(), getCursorBlockFetcher(), initialCursorBlock, getDefinitionManager().getInputSourceTypes());
    }

    private final FullCursorBlockFetcher getCursorBlockFetcher()
    {
        return _cursorBlockFetcher;
    }

    private final CursorBlockManager getCursorBlockManager()
    {
        return _cursorBlockManager;
    }

    private final CursorManagerInterface getCursorManagerInterface()
        throws ObjectClosedException
    {
        if(!isOpen())
        {
            throw new ObjectClosedException();
        }

        return _cursorManagerInterface;
    }

    private final CursorManagerSpecification getCursorManagerSpecification()
    {
        return _cursorManagerSpecification;
    }

    private final DefinitionManager getDefinitionManager()
    {
        return _definitionManager;
    }

    private final int getNumCursorStructures()
    {
        return _numCursorStructures;
    }

    /**
     * @undocumented
     */
    public final org.omg.CORBA.Object getRemoteStub()
        throws ObjectClosedException
    {
        return getCursorManagerInterface();
    }

    private final CursorStructure getRootCursorStructure()
    {
        return _rootCursorStructure;
    }

    private final Transaction getTransaction()
    {
        return _transaction;
    }

    private final boolean isInitialized()
    {
        return false;
    }

    /**
     * @undocumented
     */
    public final boolean isOpen()
    {
        if(_open)
        {
            // Asks the DefinitionManager only while still open, so a closed DefinitionManager
            // permanently closes this manager.
            _open = getDefinitionManager().isOpen();
        }
        return _open;
    }

    private final boolean isPreparedForOpenCursor()
    {
        return getCursorBlockManager() != null;
    }

    /**
     * @undocumented
     */
    public final boolean isSpecificationUpdateNeeded()
    {
        return _needsSpecificationUpdate;
    }

    /**
     * The block is fetched before the structure is built; if the fetch throws, nothing has been
     * stored and the manager stays unprepared.
     */
    private final void prepareForOpenCursor(CursorInput[] cursorInputs)
    {
        // Get the first CursorBlock.
        CursorBlock initialCursorBlock = getCursorBlockFetcher().fetchAnyCursorBlock(cursorInputs);
        // Keep the CursorBlock and use it for all Cursors.
        setCursorBlockManager(createCursorBlockManager(initialCursorBlock));

        // Get the CursorStructure.
        CountHolder countHolder = new CountHolder();
        // The factory throws CursorManagerSpecificationExpiredException for an expired
        // specification; the holder counts one increment per visited specification, so a compound
        // with one output plus its value cursor gives three.
        setRootCursorStructure(FullCursorStructureFactory.createCursorStructure(getCursorManagerSpecification(), countHolder));
        // Keep the CursorStructure count.
        setNumCursorStructures(countHolder.getCount());
    }

    private final void setCursorBlockFetcher(FullCursorBlockFetcher cursorBlockFetcher)
    {
        _cursorBlockFetcher = cursorBlockFetcher;
    }

    private final void setCursorBlockManager(CursorBlockManager cursorBlockManager)
    {
        _cursorBlockManager = cursorBlockManager;
    }

    private final void setCursorManagerInterface(CursorManagerInterface cursorManagerInterface)
    {
        _cursorManagerInterface = cursorManagerInterface;
    }

    private final void setCursorManagerSpecification(CursorManagerSpecification cursorManagerSpecification)
    {
        _cursorManagerSpecification = cursorManagerSpecification;
    }

    private final void setDefinitionManager(DefinitionManager definitionManager)
    {
        _definitionManager = definitionManager;
    }

    private final void setNeedsSpecificationUpdate(boolean needsSpecificationUpdate)
    {
        _needsSpecificationUpdate = needsSpecificationUpdate;
    }

    private final void setNumCursorStructures(int numCursorStructures)
    {
        _numCursorStructures = numCursorStructures;
    }

    private final void setOpen(boolean open)
    {
        _open = open;
    }

    private final void setRootCursorStructure(CursorStructure rootCursorStructure)
    {
        _rootCursorStructure = rootCursorStructure;
    }

    private final void setTransaction(Transaction transaction)
    {
        _transaction = transaction;
    }

    private final void undoCursorPreparations()
    {
        if(isPreparedForOpenCursor())
        {
            // The block manager is told to die before it is dropped, so it does not outlive this
            // preparation.
            getCursorBlockManager().die();
            setCursorBlockManager(null);
            setRootCursorStructure(null);
            setNumCursorStructures(-1);
        }
    }

    /**
     * @undocumented
     */
    public final synchronized void updateSpecification(CursorManagerSpecification newCursorManagerSpecification)
        throws CursorManagerSpecificationExpiredException, IllegalArgumentException
    {
        // Validation runs before any remote call, so a rejected specification leaves both the
        // server and this manager unchanged.
        validateSpecification(newCursorManagerSpecification);

        try
        {
            // The specification is converted to the remote struct sequence and sent; local state
            // changes only if this block completes.
            CursorSpecifierStruct[] cursorSpecifierStructs = DefinitionManager._cursorManagerSpecificationToCursorSpecifierSequence(newCursorManagerSpecification);
            getCursorManagerInterface().updateSpecification(cursorSpecifierStructs);
        }
        catch(ExpressException ee)
        {
            throw new ExpressServerException(ee);
        }
        catch(RemoteObjectClosedException roce)
        {
            // The server reports the remote object closed, so local teardown runs before the error
            // is rethrown.
            _closed();
            throw new ObjectClosedException(roce.toString());
        }
        catch(RemoteTaskInterruptedException rtie)
        {
            // An interrupted task does not close the manager; its specification stays as it was.
            throw new TaskInterruptedException(rtie.toString());
        }
        catch (NO_IMPLEMENT e)
        {
            _closed();
            throw new ObjectClosedException(e.toString());
        }

        // The new specification is kept, and prepared cursors are discarded, only after the server
        // accepted it. The next createCursor rebuilds them from it.
        setCursorManagerSpecification(newCursorManagerSpecification);
        setNeedsSpecificationUpdate(false);
        undoCursorPreparations();
        // Listeners are told only after the new specification and cleared preparations are in
        // place.
        fireSpecificationUpdatedEvent();
    }

    /**
     * The new specification must share the current root Source and transaction (both by equals)
     * and must not be expired; the first two checks throw IllegalArgumentException.
     */
    private final void validateSpecification(CursorManagerSpecification newCursorManagerSpecification)
        throws CursorManagerSpecificationExpiredException, IllegalArgumentException
    {
        if(!getCursorManagerSpecification().getRootCursorSpecification().getSource().equals(newCursorManagerSpecification.getRootCursorSpecification().getSource()))
        {
            throw new IllegalArgumentException();
        }
        if(!getTransaction().equals(newCursorManagerSpecification.getTransaction()))
        {
            throw new IllegalArgumentException();
        }
        if(newCursorManagerSpecification.isExpired())
        {
            throw new CursorManagerSpecificationExpiredException();
        }
    }

}
