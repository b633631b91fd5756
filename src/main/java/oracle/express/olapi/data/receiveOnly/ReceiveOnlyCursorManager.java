/*
 * Keeps the client-side view of a remote cursor manager: the current CursorBlockManager, the root
 * CursorStructure tree and the number of structures in it. The fetcher calls back into
 * _structureUpdated, _specificationUpdated and _dataUpdated, which update this state and fire the
 * matching events inherited from AbstractCursorManager. A null _cursorBlockManager marks that the
 * specification must be refetched. In that case createCursor first calls synchronize, which asks
 * the fetcher for any block so that a newer server version can install a fresh specification
 * before a cursor is built.
 */
package oracle.express.olapi.data.receiveOnly;

import java.util.ArrayList;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.olapi.data.CountHolder;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockManager;
import oracle.express.olapi.data.CursorFactory;
import oracle.express.olapi.data.CursorStructure;
import oracle.express.olapi.data.RandomAccessCompoundCursorStructure;
import oracle.express.olapi.data.SequentialAccessCompoundCursorStructure;
import oracle.express.olapi.data.ValueCursorStructure;
import oracle.olapi.data.cursor.AbstractCursorManager;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.data.cursor.StructureUpdatedException;

public class ReceiveOnlyCursorManager extends AbstractCursorManager
{
  private CursorStructure _rootCursorStructure;
  /**
   * Count taken from the CountHolder after building the tree; it is passed to CursorFactory
   * together with the root.
   */
  private int _numCursorStructures;
  private ReceiveOnlyCursorBlockFetcher _receiveOnlyCursorBlockFetcher;
  private CursorBlockManager _cursorBlockManager;

  /**
   * Only the fetcher is created here; the block manager and root stay null until a specification
   * arrives, so the first createCursor synchronizes.
   */
  public ReceiveOnlyCursorManager(org.omg.CORBA.Object cursorManagerInterfaceObject)
  {
    CursorManagerInterface cursorManagerInterface = CursorManagerInterfaceHelper.narrow(cursorManagerInterfaceObject);

    if (cursorManagerInterface == null)
    {
      throw new java.lang.IllegalArgumentException();
    }

    _receiveOnlyCursorBlockFetcher = new ReceiveOnlyCursorBlockFetcher(
                                                                       cursorManagerInterface,
                                                                       this);
  }

  /**
   * Rebuilds a structure tree from the flat specifier array, taking specifiers in the order the
   * shared count hands them out. A specifier with zero outputs becomes a leaf. Otherwise, its
   * numOutputs children follow it in the array, then one more subtree that must be a leaf and is
   * used as identities. For example, A with two outputs followed by leaves B, C and D gives A with
   * children B and C and identities D.
   */
  private static CursorStructure _cursorSpecifierSequenceToCursorStructure(
                                                                           CursorSpecifierStruct[] cursorSpecifiers, CountHolder count, boolean parentAtRandomAccess)
  {
    int offset = count.incrementCount();
    CursorSpecifierStruct cursorSpecifier = cursorSpecifiers[offset];
    int childCount = cursorSpecifier.numOutputs;

    if (childCount == 0)
    {
      return new ValueCursorStructure(
                                      offset,
                                      null,
                                      cursorSpecifier.extent,
                                      cursorSpecifier.parentStartIndex,
                                      cursorSpecifier.parentEndIndex,
                                      cursorSpecifier.fetchSize);
    }
    else
    {
      ArrayList children = new ArrayList(childCount);
      // Random access, once set by this node or any ancestor having a fetch size other than -1, is
      // passed down. For example, a parent with fetch size -1 over a child with fetch size 10
      // gives a sequential parent and random-access compound nodes under the child.
      boolean atRandomAccess = parentAtRandomAccess | (cursorSpecifier.fetchSize != -1);

      for (int i = 0; i < childCount; i++)
      {
        children.add(_cursorSpecifierSequenceToCursorStructure(
                                                              cursorSpecifiers,
                                                              count,
                                                              atRandomAccess));
      }

      // The identities subtree is read after all children; the cast throws ClassCastException if
      // that specifier has outputs.
      ValueCursorStructure identities = (ValueCursorStructure) _cursorSpecifierSequenceToCursorStructure(
                                                                                                        cursorSpecifiers,
                                                                                                        count,
                                                                                                        atRandomAccess);

      if (atRandomAccess)
      {
        return new RandomAccessCompoundCursorStructure(
                                                       offset,
                                                       null,
                                                       cursorSpecifier.extent,
                                                       cursorSpecifier.parentStartIndex,
                                                       cursorSpecifier.parentEndIndex,
                                                       cursorSpecifier.fetchSize,
                                                       identities,
                                                       children);
      }
      else
      {
        return new SequentialAccessCompoundCursorStructure(
                                                           offset,
                                                           null,
                                                           cursorSpecifier.extent,
                                                           cursorSpecifier.parentStartIndex,
                                                           cursorSpecifier.parentEndIndex,
                                                           cursorSpecifier.fetchSize,
                                                           identities,
                                                           children);
      }
    }
  }

  /*package*/void _dataUpdated(CursorBlock cursorBlock)
  {
    // The block manager receives the new block before listeners hear of the change.
    _cursorBlockManager.dataUpdated(cursorBlock);

    fireDataUpdatedEvent();
  }

  /*package*/void _specificationUpdated(
                                        CursorBlock cursorBlock, CursorSpecifierStruct[] cursorSpecifiers, short[] sourceTypeCodes)
  {
    // The old block manager is killed and its structure event fired before the replacement is
    // built.
    _structureUpdated();
    CountHolder count = new CountHolder();

    // Block manager, root and count are set together under the lock that createCursor holds, so a
    // cursor never pairs a new block manager or root with an old root or count.
    synchronized (this)
    {
      // The new block manager starts out holding the block that carried the specification.
      _cursorBlockManager = new CursorBlockManager(
                                                   SimpleSourceIdentifierProvider.getInstance(),
                                                   _receiveOnlyCursorBlockFetcher,
                                                   cursorBlock,
                                                   SourceType.getSourceTypes(sourceTypeCodes));
      _rootCursorStructure = _cursorSpecifierSequenceToCursorStructure(
                                                                       cursorSpecifiers,
                                                                       count,
                                                                       false);
      _numCursorStructures = count.getCount();
    }

    // Fired outside the lock, after all three fields hold the new specification.
    fireSpecificationUpdatedEvent();
  }

  /*package*/void _structureUpdated()
  {
    // The null check means die and the structure event happen once per block manager, even though
    // both fetch paths may call this again before _specificationUpdated.
    if (_cursorBlockManager != null)
    {
      _cursorBlockManager.die();
      _cursorBlockManager = null;
      fireStructureUpdatedEvent();
    }
  }

  /**
   * Creates a cursor based on the current specification, without cursor inputs.
   * 
   * @see #createCursor(CursorInput[])
   **/
  public final synchronized Cursor createCursor() throws SpecificationUpdateNeededException
  {
    // Passes null inputs; CursorFactory receives them unchanged.
    return createCursor(null);
  }

  /**
   * Creates a cursor based on the current specification. If the specification
   * has been updated since the last time it was fetched, it will automatically
   * update it so that the created cursor is valid.
   **/
  public final synchronized Cursor createCursor(CursorInput[] inputs)
  {
    // synchronize runs in this thread while this lock is held, and the fetcher callback re-enters
    // the same monitor in _specificationUpdated, which Java allows because monitors are reentrant.
    if (_cursorBlockManager == null)
    {
      synchronize();
    }
    return CursorFactory.createCursor(
                                      _rootCursorStructure,
                                      _numCursorStructures,
                                      _cursorBlockManager,
                                      inputs);
  }

  /**
   * Indicates whether the specification needs to be updated.
   **/
  public final boolean isSpecificationUpdateNeeded()
  {
    // Reads the field without locking; a true result means the next createCursor will fetch the
    // specification again.
    return _cursorBlockManager == null;
  }

  /**
   * Synchronize the cursor manager with the server.
   **/
  public final void synchronize()
  {
    // StructureUpdatedException signals that a new specification was installed, which is the aim
    // here, so it is caught. Other exceptions from the fetch, such as
    // SpecificationUpdateNeededException, reach the caller.
    try
    {
      _receiveOnlyCursorBlockFetcher.fetchAnyCursorBlock(null);
    }
    catch (StructureUpdatedException sue)
    {

    }
  }

}
