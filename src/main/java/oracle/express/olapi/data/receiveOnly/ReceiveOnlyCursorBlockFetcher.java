/*
 * Fetches cursor blocks from a remote cursor manager and compares the version the server returns
 * with the last one seen. Each public fetch method turns the cursor inputs into union values and
 * makes one remote call that fills holders for the block, any new specifiers and, for one of the
 * two calls, source type codes. It maps remote exceptions to local ones and passes the results to
 * _processFetchResults. On a version change, that method tells the owning ReceiveOnlyCursorManager
 * that either the data or the whole specification changed. Both public methods are synchronized on
 * the fetcher, so each read and write of _version happens inside one of them.
 */
package oracle.express.olapi.data.receiveOnly;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockFetcher;
import oracle.express.olapi.data.CursorTreeManager;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.data.cursor.StructureUpdatedException;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

final class ReceiveOnlyCursorBlockFetcher implements CursorBlockFetcher
{
  /**
   * Creates a new object fetching data from the CursorManagerInterface CORBA object.
   **/
  public ReceiveOnlyCursorBlockFetcher(
                                       CursorManagerInterface cursorManagerInterface, ReceiveOnlyCursorManager receiveOnlyCursorManager)
  {
    _cursorManagerInterface = cursorManagerInterface;
    _receiveOnlyCursorManager = receiveOnlyCursorManager;
    // Starting at 0 means the first server version other than 0 counts as a change and triggers a
    // data or specification update.
    _version = 0;
  }

  /**
   * Asks the server for a block at the current version through synchronize, which also returns
   * source type codes. It returns the block, or throws StructureUpdatedException when a new
   * specification was installed instead.
   */
  public final synchronized CursorBlock fetchAnyCursorBlock(
                                                            CursorInput[] cursorInputs) throws StructureUpdatedException,
                                                                                               SpecificationUpdateNeededException
  {
    LogStartEvent lse = OlapiLog.createStartEvent(
                                                  1,
                                                  "ReceiveOnlyCursorBlockFetcher: fetchAnyCursorBlock");
    try
    {
      OlapiLog.addMessage(lse);
      CursorBlockStructHolder rsbh = new CursorBlockStructHolder();
      CursorSpecifierSequenceHolder csh = new CursorSpecifierSequenceHolder();
      ShortSequenceHolder shsh = new ShortSequenceHolder();
      // The same uds array goes to the server and later into the CursorBlock, so each block is
      // paired with the input values it was fetched with.
      CursorValueUnion[] uds = CursorTreeManager.getCursorInputValues(cursorInputs);

      int version;
      try
      {
        // The last seen version is sent and the server answers with its current one; the holders'
        // values are read only after a normal return.
        version = _cursorManagerInterface.synchronize(
                                                      _version,
                                                      uds,
                                                      rsbh,
                                                      csh,
                                                      shsh);
      }
      catch (RemoteSpecificationUpdateNeededException sune)
      {
        // Before rethrowing, the manager drops its block manager, so isSpecificationUpdateNeeded
        // reports true and the next createCursor resynchronizes.
        _receiveOnlyCursorManager._structureUpdated();
        throw new SpecificationUpdateNeededException(sune.toString());
      }
      catch (ExpressException ee)
      {
        throw new ExpressServerException(ee);
      }
      catch (RemoteObjectClosedException oce)
      {
        throw new ObjectClosedException(oce.toString());
      }
      catch (RemoteTaskInterruptedException tie)
      {
        throw new TaskInterruptedException(tie.toString());
      }
      catch (org.omg.CORBA.NO_IMPLEMENT noi)
      {
        // A CORBA NO_IMPLEMENT is reported to callers the same way as a closed remote object.
        throw new ObjectClosedException(noi.toString());
      }
      return _processFetchResults(
                                  version,
                                  rsbh,
                                  csh,
                                  shsh,
                                  uds);
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(lse));
    }
  }

  /**
   * Fetches blocks at the given cursor positions with the given row counts. The remote call here
   * fills no source type holder, so shsh reaches _processFetchResults as it was constructed.
   */
  public final synchronized CursorBlock fetchCursorBlock(
                                                         long[] cursorIndexes, int[] rowCounts, CursorInput[] cursorInputs)
    throws StructureUpdatedException, SpecificationUpdateNeededException
  {
    StringBuffer sb = new StringBuffer(
                                       "ReceiveOnlyCursorBlockFetcher: fetchCursorBlock [positions=");
    sb.append(cursorIndexes.length);
    sb.append(", fetchsizes=");
    sb.append(rowCounts);
    sb.append("]");
    LogStartEvent lse = OlapiLog.createStartEvent(
                                                  1,
                                                  sb.toString());
    try
    {
      CursorBlockStructHolder rsbh = new CursorBlockStructHolder();
      CursorSpecifierSequenceHolder csh = new CursorSpecifierSequenceHolder();
      ShortSequenceHolder shsh = new ShortSequenceHolder();
      CursorValueUnion[] uds = CursorTreeManager.getCursorInputValues(cursorInputs);

      int version;
      try
      {
        // The rowCounts and cursorIndexes arrays are passed to the server in that order, the
        // reverse of this method's parameters.
        version = _cursorManagerInterface.fetchBlocksAndSpecifiers(
                                                                   _version,
                                                                   rowCounts,
                                                                   cursorIndexes,
                                                                   uds,
                                                                   rsbh,
                                                                   csh);
      }
      catch (RemoteSpecificationUpdateNeededException sune)
      {
        // As in fetchAnyCursorBlock, the block manager is discarded so the next createCursor
        // refetches the specification.
        _receiveOnlyCursorManager._structureUpdated();
        throw new SpecificationUpdateNeededException(sune.toString());
      }
      catch (ExpressException ee)
      {
        throw new ExpressServerException(ee);
      }
      catch (RemoteObjectClosedException oce)
      {
        throw new ObjectClosedException(oce.toString());
      }
      catch (RemoteTaskInterruptedException tie)
      {
        throw new TaskInterruptedException(tie.toString());
      }
      catch (org.omg.CORBA.NO_IMPLEMENT noi)
      {
        throw new ObjectClosedException(noi.toString());
      }
      return _processFetchResults(
                                  version,
                                  rsbh,
                                  csh,
                                  shsh,
                                  uds);
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(lse));
    }
  }

  private CursorManagerInterface _cursorManagerInterface;
  private ReceiveOnlyCursorManager _receiveOnlyCursorManager;
  /**
   * Last version received from the server, sent with every request and replaced in
   * _processFetchResults whenever the server returns a different one.
   */
  private int _version;

  /**
   * Wraps the fetched block and reacts to a version change. For example, with _version 3, a reply
   * of version 4 with no specifiers stores 4, calls _dataUpdated and returns the block. A reply of
   * version 4 with five specifiers stores 4, installs the new specification and throws. A reply of
   * version 3 returns the block without notifying the manager.
   */
  private CursorBlock _processFetchResults(
                                           int version, CursorBlockStructHolder rsbh, CursorSpecifierSequenceHolder csh, ShortSequenceHolder shsh, CursorValueUnion[] uds)
  {
    CursorBlock cursorBlock = new CursorBlock(
                                              rsbh.value,
                                              uds);

    if (version != _version)
    {
      // The new version is stored before the manager is notified, so the next request already
      // carries it even when this call ends by throwing.
      _version = version;

      // check if there is a new specification
      if (csh.value.length > 0)
      {
        // process the new specification
        _receiveOnlyCursorManager._specificationUpdated(
                                                        cursorBlock,
                                                        csh.value,
                                                        shsh.value);
        // The caller receives no block here; the block has been handed to the manager, which seeds
        // the new block manager with it.
        throw new StructureUpdatedException();
      }
      else
      {
        _receiveOnlyCursorManager._dataUpdated(cursorBlock);
      }
    }

    return cursorBlock;
  }
}
