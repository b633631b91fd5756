/*
 * Answers a value cursor's extent, movement, block validation and current value from the cursor
 * block that the CursorTreeManager holds as current. Each block read first finds this cursor's
 * partition from the block's exterior dependency group index, so extent and row always come from
 * the same block. Movement goes to RandomAccessPositionHelper with an extent recomputed on each
 * call. validateWithBlock records the block row for the position in the validation context. Value
 * reads take the row from the ExpressValueCursor's data index, check the NA mask, then decode the
 * typed union of the data block.
 */
package oracle.express.olapi.data;

import java.util.Date;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValuesUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnion;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * Structure of a value cursor. Positions are random access: within the partition of the
 * cursor's exterior dependency group, position p is row starts[partition] + p - 1 - offset of
 * the value cursor block and of its data block. A row outside the block's physical rows makes
 * the block unusable for the requested position.
 */
public final class ValueCursorStructure extends CursorStructure
{
  /**
   * All settings go unchanged to CursorStructure; this class adds no state of its own.
   */
  public ValueCursorStructure(int id, SourceIdentifier sourceIdentifier, boolean hasExtentCalculation,
                              boolean hasParentStartCalculation, boolean hasParentEndCalculation, int defaultFetchSize)
  {
    super(id, sourceIdentifier, hasExtentCalculation, hasParentStartCalculation, hasParentEndCalculation, defaultFetchSize);
  }

  /**
   * Double dispatch: the visitor's value-cursor method receives this structure and the caller's
   * argument.
   */
  final Object _acceptVisitor(CursorStructureVisitor visitor, Object argument)
  {
    return visitor.visitValueCursorStructure(this, argument);
  }

  /**
   * A fresh context over the current block, so the partition lookup in _getExtent uses the same
   * block whose extents it then reads.
   */
  private static CursorValidationContext _context(CursorTreeManager treeManager)
  {
    return new CursorValidationContext(treeManager, treeManager.getCurrentCursorBlock());
  }

  final long _getExtent(CursorTreeManager treeManager)
  {
    // Until a block is held for this cursor, the extent is taken as a single position.
    if (!treeManager.getCursorBlockManager().hasBlock(_getId()))
      return 1L;
    ValueCursorBlockStruct struct = treeManager.getCurrentCursorBlock().getValueCursorBlock(_getId());
    int partition = DependencyGroupUser.getDependencyGroupIndex(struct.indexBlock.exteriorDependencyGroupIndex, _context(treeManager));
    // The logical extent of this partition, not of the whole block, bounds navigation.
    return struct.indexBlock.logicalExtents[partition];
  }

  final boolean _hasNext(CursorTreeManager treeManager)
  {
    // The extent is recomputed from the current block on every call, so a newly fetched block
    // changes the bound at once.
    return RandomAccessPositionHelper.hasNext(_getId(), _getExtent(treeManager), treeManager);
  }

  final boolean _next(CursorTreeManager treeManager)
  {
    return RandomAccessPositionHelper.next(_getId(), _getExtent(treeManager), treeManager);
  }

  final boolean _nextOrReset(CursorTreeManager treeManager)
  {
    return RandomAccessPositionHelper.nextOrReset(_getId(), _getExtent(treeManager), treeManager);
  }

  final void _setPosition(long position, ExpressCursor cursor)
  {
    // Positions are set directly, without stepping through the earlier ones.
    RandomAccessPositionHelper.setPosition(position, cursor);
  }

  /**
   * The row of the cursor's position in the block.
   */
  public final int getIndex(CursorValidationContext context)
  {
    // With no block for this cursor yet, the row is 0.
    if (!context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()))
      return 0;
    ValueCursorBlockStruct struct = context.getCursorBlock().getValueCursorBlock(_getId());
    int partition = DependencyGroupUser.getDependencyGroupIndex(struct.indexBlock.exteriorDependencyGroupIndex, context);
    long position = context.getPosition(_getId());
    // Example: starts[partition] 10, logicalOffsets[partition] 40 and position 45 give 10 + (45 -
    // 1 - 40) = 14; positions are 1-based, hence the minus one. The subtraction is done in long
    // and only the difference is cast to int.
    return struct.starts[partition] + (int)(position - 1 - struct.indexBlock.logicalOffsets[partition]);
  }

  /**
   * Accepts the block when the position falls within its rows, and records the data row.
   */
  final boolean validateWithBlock(CursorValidationContext context)
  {
    // A cursor with no block places no demand on this block, so it accepts.
    if (!context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()))
      return true;
    ValueCursorBlockStruct struct = context.getCursorBlock().getValueCursorBlock(_getId());
    // The block has no value section for this cursor, so it cannot serve the position.
    if (struct == null)
      return false;
    int partition = DependencyGroupUser.getDependencyGroupIndex(struct.indexBlock.exteriorDependencyGroupIndex, context);
    long position = context.getPosition(_getId());
    long offset = struct.indexBlock.logicalOffsets[partition];
    int index = getIndex(context);
    // Rejects positions at or before the logical offset, and rows outside starts[partition] up to
    // but excluding physicalExtents[partition + 1]. With start 10, offset 40 and bound 20,
    // positions 41 to 50 map to rows 10 to 19 and are accepted; position 51 maps to row 20 and is
    // rejected.
    if (position <= offset || index < struct.starts[partition] || index >= struct.indexBlock.physicalExtents[partition + 1])
      return false;
    // The index and the data index are both given the same row.
    context.setNewIndex(_getId(), index);
    context.setNewDataIndex(_getId(), index);
    return true;
  }

  private DataBlockStruct _getDataBlock(CursorTreeManager treeManager)
  {
    DataBlockStruct dataBlock = treeManager.getCurrentCursorBlock().getDataBlock(_getId());
    // A missing data block throws instead of returning null, so every value getter fails with
    // NoDataAvailableException in that case.
    if (dataBlock == null)
      throw new NoDataAvailableException();
    return dataBlock;
  }

  private int _getRow(CursorTreeManager treeManager)
  {
    // The row is the data index of this cursor's ExpressValueCursor; a cursor of any other class
    // fails the cast.
    return ((ExpressValueCursor)treeManager.getCursor(_getId())).getDataIndex();
  }

  /**
   * NA rows are marked by a set bit in the mask, 32 rows to an int.
   */
  final boolean _hasCurrentValue(CursorTreeManager treeManager)
  {
    DataBlockStruct dataBlock = _getDataBlock(treeManager);
    int row = _getRow(treeManager);
    // With no mask, or a row past its end, the row counts as having a value.
    if (dataBlock.naMask == null || row / 32 >= dataBlock.naMask.length)
      return true;
    // Row 70 reads mask int 70 / 32 = 2 at bit 70 % 32 = 6; a set bit means NA.
    return (dataBlock.naMask[row / 32] & (1 << (row % 32))) == 0;
  }

  final Object _getCurrentValue(CursorTreeManager treeManager)
  {
    // NA gives null, so the object getters below return null and the primitive getters throw
    // NullPointerException when unboxing.
    if (!_hasCurrentValue(treeManager))
      return null;
    CursorValuesUnion values = _getDataBlock(treeManager).values;
    int row = _getRow(treeManager);
    switch (values.discriminator())
    {
      // Discriminator 0 carries literal values; every other kind is read as source identifiers.
      case 0:
        DataSequenceUnion data = values.literals();
        switch (data.discriminator())
        {
          case 0: return new Short(data.shortValues()[row]);
          // longValues holds ints and becomes an Integer; longlongValues becomes a Long.
          case 1: return new Integer(data.longValues()[row]);
          case 2: return new Long(data.longlongValues()[row]);
          case 3: return new Float(data.floatValues()[row]);
          case 4: return new Double(data.doubleValues()[row]);
          case 5: return data.wstringValues()[row];
          case 6: return Boolean.valueOf(data.booleanValues()[row]);
          // Dates arrive as seconds. Multiplying by the long 1000L gives milliseconds without int
          // overflow, so 86400 becomes 86400000.
          case 7: return new Date(data.dateValues()[row] * 1000L);
          // An unknown literal kind gives null rather than throwing.
          default: return null;
        }
      default:
        return _getCurrentSource(treeManager);
    }
  }

  final SourceIdentifier _getCurrentSource(CursorTreeManager treeManager)
  {
    CursorValuesUnion values = _getDataBlock(treeManager).values;
    int row = _getRow(treeManager);
    SourceIdentifierProvider provider = treeManager.getCursorBlockManager()._getSourceIdentifierProvider();
    // Kind 2 holds persistent ids, resolved by metadata provider id and persistent id; any other
    // kind is read as transient ids.
    if (values.discriminator() == 2)
    {
      PersistentSourceIdStruct id = values.persistentSourceIds()[row];
      return provider.getSourceIdentifier(id.metadataProviderId, id.persistentId);
    }
    return provider.getSourceIdentifier(values.transientSourceIds()[row]);
  }

  final boolean _getCurrentBoolean(CursorTreeManager treeManager)
  {
    // Requires a Boolean value; any other kind throws ClassCastException.
    return ((Boolean)_getCurrentValue(treeManager)).booleanValue();
  }

  final Date _getCurrentDate(CursorTreeManager treeManager)
  {
    return (Date)_getCurrentValue(treeManager);
  }

  final double _getCurrentDouble(CursorTreeManager treeManager)
  {
    // Any numeric kind is accepted and converted the way Number does, so a Double 3.7 read through
    // _getCurrentInteger gives 3.
    return ((Number)_getCurrentValue(treeManager)).doubleValue();
  }

  final float _getCurrentFloat(CursorTreeManager treeManager)
  {
    return ((Number)_getCurrentValue(treeManager)).floatValue();
  }

  final int _getCurrentInteger(CursorTreeManager treeManager)
  {
    return ((Number)_getCurrentValue(treeManager)).intValue();
  }

  final short _getCurrentShort(CursorTreeManager treeManager)
  {
    return ((Number)_getCurrentValue(treeManager)).shortValue();
  }

  final String _getCurrentString(CursorTreeManager treeManager)
  {
    // Only the wstring kind passes this cast.
    return (String)_getCurrentValue(treeManager);
  }
}
