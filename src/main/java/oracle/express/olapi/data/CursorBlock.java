/*
 * Pairs a CursorBlockStruct with the filter input values it was fetched for. The constructor sizes
 * the id tables from the largest data block id and, when that size is nonzero, builds tables that
 * map each id to its value, compound, data and parent start/end blocks. The same pass fills in the
 * spans of every included dependency by chaining physical extents up through its dependents.
 * matchesCursorInputValues lets a caller check whether the block belongs to a given set of filter
 * inputs.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.express.idl.ExpressOlapiModule.DataUnion;

/**
 * The Cursor Block class is a wrapper around a Cursor Block Struct.  Lookup tables are
 * provided to facilitate access from a particular SourceIdentifier id to the blocks in
 * the struct.
 */
public final class CursorBlock
{
    private CursorBlockStruct _cursorBlockStruct;
    /**
     * Each lookup table is indexed by SourceIdentifier id. An entry stays null when no block of
     * that kind has the id, and every table stays null when the block has no data blocks.
     */
    private ValueCursorBlockStruct[] _idToValueCursorBlockTable;
    private CompoundCursorBlockStruct[] _idToCompoundCursorBlockTable;
    private DataBlockStruct[] _idToDataBlockTable;
    private ParentStartEndBlockUnion[] _idToParentStartBlockTable;
    private ParentStartEndBlockUnion[] _idToParentEndBlockTable;
    /**
     * One past the largest data block id, or 0 when there are no data blocks. Ids of the other
     * block kinds must also fall below it, or filling the tables throws
     * ArrayIndexOutOfBoundsException.
     */
    private int _idTableSize;
    /**
     * May be null; matchesCursorInputValues treats null as matching only another null.
     */
    private CursorValueUnion[] _cursorInputValues;

    public CursorBlock(CursorBlockStruct struct, CursorValueUnion[] filterInputValues)
    {
        _cursorBlockStruct = struct;
        _cursorInputValues = filterInputValues;
        _idTableSize = 0;

        DataBlockStruct[] dataBlockStruct = struct.dataBlocks;
        // Only data block ids set the table size; for example, data block ids 0, 3 and 2 give a
        // size of 4.
        for (int i = 0; i < dataBlockStruct.length; i++)
        {
            short id = dataBlockStruct[i].id;
            if (id >= _idTableSize)
                _idTableSize = id+1;
        }

        // With no data blocks the tables are never built, so the id getters would throw
        // NullPointerException; isEmpty reports this case.
        if (_idTableSize > 0)
            initializeLookupTables();
    }

    public final CompoundCursorBlockStruct getCompoundCursorBlock(int id)
    {
        // The id must be below getIdTableSize. The result is null when no compound block carries
        // that id.
        return _idToCompoundCursorBlockTable[id];
    }

    public final CompoundCursorBlockStruct[] getCompoundCursorBlocks()
    {
        return _cursorBlockStruct.compoundCursorBlocks;
    }



    public final DataBlockStruct getDataBlock(int id)
    {
        return _idToDataBlockTable[id];
    }

    public final DataBlockStruct[] getDataBlocks()
    {
        return _cursorBlockStruct.dataBlocks;
    }



    public final DependencyBlockUnion[][] getDependencyGroups()
    {
        return _cursorBlockStruct.dependencyGroups;
    }

    public final int getIdTableSize()
    {
        return _idTableSize;
    }

    public final ParentStartEndBlockUnion getParentEndBlock(int id)
    {
        return _idToParentEndBlockTable[id];
    }

    public final ParentStartEndBlockUnion getParentStartBlock(int id)
    {
        return _idToParentStartBlockTable[id];
    }



    public final ValueCursorBlockStruct getValueCursorBlock(int id)
    {
        return _idToValueCursorBlockTable[id];
    }

    public final ValueCursorBlockStruct[] getValueCursorBlocks()
    {
        return _cursorBlockStruct.valueCursorBlocks;
    }


    private void initializeLookupTables()
    {

        _idToValueCursorBlockTable = new ValueCursorBlockStruct[_idTableSize];
        ValueCursorBlockStruct[] blocks = _cursorBlockStruct.valueCursorBlocks;
        for (int i = 0; i < blocks.length; i++)
        {
            ValueCursorBlockStruct block = blocks[i];
            // Blocks are keyed by their index block id, so a later block with the same id replaces
            // an earlier one.
            _idToValueCursorBlockTable[block.indexBlock.id] = block;
        }


        _idToCompoundCursorBlockTable = new CompoundCursorBlockStruct[_idTableSize];
        CompoundCursorBlockStruct[] compoundBlocks = _cursorBlockStruct.compoundCursorBlocks;
        for (int i = 0; i < compoundBlocks.length; i++)
        {
            CompoundCursorBlockStruct block = compoundBlocks[i];
            _idToCompoundCursorBlockTable[block.indexBlock.id] = block;
        }



        _idToDataBlockTable = new DataBlockStruct[_idTableSize];
        DataBlockStruct[] dataBlocks = _cursorBlockStruct.dataBlocks;
        for (int i = 0; i < dataBlocks.length; i++)
        {
            DataBlockStruct block = dataBlocks[i];
            _idToDataBlockTable[block.id] = block;
        }


        _idToParentStartBlockTable = new ParentStartEndBlockUnion[_idTableSize];
        ParentStartEndBlockUnion[] parentStartBlocks =
            _cursorBlockStruct.parentStartBlocks;
            
        for (int i = 0; i < parentStartBlocks.length; i++) {
            ParentStartEndBlockUnion union = parentStartBlocks[i];
            // 0: data block, 1: multiplier block
            switch (union.discriminator()) {
            case 0:
                _idToParentStartBlockTable[union.dataBlock().id] = union;
                break;
            case 1:
                _idToParentStartBlockTable[union.multiplierBlock().id] = union;
                break;                
            // Union kinds other than data and multiplier blocks are not entered in the table.
            default:
                break;
            }
        }
        
            
        _idToParentEndBlockTable = new ParentStartEndBlockUnion[_idTableSize];
        ParentStartEndBlockUnion[] parentEndBlocks = _cursorBlockStruct.parentEndBlocks;
        
        for (int i = 0; i < parentEndBlocks.length; i++)
        {
            ParentStartEndBlockUnion union = parentEndBlocks[i];
            // 0: data block, 1: multiplier block
            switch (union.discriminator()) {
            case 0:
                _idToParentEndBlockTable[union.dataBlock().id] = union;
                break;
            case 1:
                _idToParentEndBlockTable[union.multiplierBlock().id] = union;
                break;                
            default:
                break;
            }
        }     
        
        
        // For each included dependency, spans end up as that dependency's own physical extents
        // mapped through the physical extents of each dependent in turn, up to the top of the
        // chain.
        DependencyBlockUnion[][] dependencyGroups = _cursorBlockStruct.dependencyGroups;
        for (int i = 0; i < dependencyGroups.length; i++) {
            DependencyBlockUnion[] dependencyBlockUnions = dependencyGroups[i];
            // find the aggregated spans up to the top of the group
            for (int j = 0; j < dependencyBlockUnions.length; j++) {
                // 1: included dependency block
                if (dependencyBlockUnions[j].discriminator() == 1) {
                    IncludedDependencyBlockStruct includedDependency =
                        dependencyBlockUnions[j].includedDependencyBlock();
                    
                    ValueCursorBlockStruct valueCursorBlock =
                        getValueCursorBlocks()[
                            includedDependency.dependencyBlock.valueCursorBlockIndex
                        ];
                    
                    int[] descendantSpans =
                        new int[valueCursorBlock.indexBlock.physicalExtents.length];
                        
                    for (int spanIndex = 0; spanIndex < descendantSpans.length; spanIndex++) {
                        // The array starts as the identity. The walk below begins at j itself, so
                        // its first pass turns each entry into the dependency's own physical
                        // extent.
                        descendantSpans[spanIndex] = spanIndex;                         
                    }
                    
                    // The array is stored before it is filled. The loop below rewrites it in
                    // place, so the struct ends up holding the final values.
                    includedDependency.spans = descendantSpans;
                    
                    IncludedDependencyBlockStruct idbStruct;
                    // The walk follows dependentIndex from j through each dependent and stops at
                    // the first negative index.
                    for (int dependentIndex = j;
                        dependentIndex >= 0;
                        dependentIndex = idbStruct.dependencyBlock.dependentIndex) {
                        idbStruct = 
                            dependencyBlockUnions[dependentIndex].includedDependencyBlock();
                        
                        ValueCursorBlockStruct cursorBlockStruct = 
                            getValueCursorBlocks()[
                                idbStruct.dependencyBlock.valueCursorBlockIndex
                            ];
                            
                        for (int spanIndex = 0; spanIndex < descendantSpans.length; spanIndex++) {
                            // Example: own physicalExtents [2,5] give spans [2,5]. A dependent
                            // with physicalExtents [1,4,7,9,10,12] then turns them into [7,12]. A
                            // dependentIndex of -1 ends the walk there.
                            descendantSpans[spanIndex] = cursorBlockStruct.indexBlock.physicalExtents[
                            descendantSpans[spanIndex]
                            ];
                        }                                                 
                    }  
                    
                    
                }
            }
        }
    }

    public final boolean isEmpty()
    {
        // This is true exactly when the block had no data blocks, since only data block ids size
        // the tables.
        return (getIdTableSize() == 0);
    }

    /**
     * Values of different kinds never match, and neither do values of a kind outside 0 to 7, even
     * when identical. Numeric and boolean kinds compare with ==, so NaN never equals itself and
     * 0.0 equals -0.0. Strings compare by content, with null equal only to null.
     */
    private static boolean isEqual(CursorValueUnion v1, CursorValueUnion v2)
    {
        DataUnion literal1 = v1.literal();
        DataUnion literal2 = v2.literal();
        
        if (literal1.discriminator() != literal2.discriminator()) {
            return false;
        }
        
        // discriminator: 0 short, 1 long, 2 long long, 3 float, 4 double,
        // 5 wstring, 6 boolean, 7 date
        switch (literal1.discriminator()) {
            case 0:
                return literal1.shortValue() == literal2.shortValue();
    
            case 1:
                return literal1.longValue() == literal2.longValue();
    
            case 2:
                return literal1.longlongValue() == literal2.longlongValue();
    
            case 3:
                return literal1.floatValue() == literal2.floatValue();
    
            case 4:
                return literal1.doubleValue() == literal2.doubleValue();
    
            case 5:
                return literal1.wstringValue() == null ? literal2.wstringValue() == null
                    : literal1.wstringValue().equals(literal2.wstringValue());
    
            case 6:
                return literal1.booleanValue() == literal2.booleanValue();
    
            case 7:
                return literal1.dateValue() == literal2.dateValue();
    
            default:
                return false;
        }        
    }

    /**
     * Both null gives true, and only one null gives false. Otherwise the arrays must have equal
     * length and match element by element in order, so two empty arrays match.
     */
    public final boolean matchesCursorInputValues(
        CursorValueUnion[] cursorFilterInputValues)
    {
        if ((cursorFilterInputValues == null) && (_cursorInputValues == null))
            return true;

        if ((cursorFilterInputValues == null) || (_cursorInputValues == null))
            return false;

        if (cursorFilterInputValues.length != _cursorInputValues.length) {
            return false;
        }

        for (int i = 0; i < cursorFilterInputValues.length; i++) {
            if (!isEqual(cursorFilterInputValues[i], _cursorInputValues[i]))
                return false;
        }

        return true;
    }
}
