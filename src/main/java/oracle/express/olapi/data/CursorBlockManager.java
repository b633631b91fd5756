/*
 * Owns the cursor block provider chain and the per-id tables derived from a cursor block.
 * Construction puts the fetcher inside a PrimaryCursorBlockProvider, places that behind a
 * SecondaryCursorBlockProvider seeded with the initial block and a cache, and then builds the
 * tables from the initial block. The tables record, for each id, which data blocks depend on it
 * from outside and whether it has a value or compound block. dataUpdated either flushes and drops
 * the dependents table, which is rebuilt from any block when next requested, or flushes with a new
 * block and rebuilds everything at once.
 */
package oracle.express.olapi.data;

import java.util.Set;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.olapi.ArraySet;
import oracle.olapi.data.cursor.SourceType;

/**
 * For internal use only
 */
public final class CursorBlockManager
{
    private SourceIdentifierProvider _sourceIdentifierProvider;
    private SecondaryCursorBlockProvider _cursorBlockProvider;
    /**
     * True when the id had a compound or a value cursor block in the block the tables were last
     * built from.
     */
    private boolean[] _idToHasBlockTable;
    /**
     * Maps each id to the Integer ids of data blocks whose exterior dependency group includes that
     * id's value block. Compound ids also inherit these sets from their interior dependencies. The
     * field is null after dataUpdated() until _getExteriorDependentIds runs.
     */
    private Set[] _idToExteriorDependentIdsTable;
    private SourceType[] _inputSourceTypes;

    public CursorBlockManager(SourceIdentifierProvider sourceIdentifierProvider,
        CursorBlockFetcher cursorBlockFetcher, CursorBlock initialCursorBlock,
        SourceType[] inputSourceTypes)
    {
        // The default cache is a FIFOCursorBlockCache constructed with 5.
        this(sourceIdentifierProvider, cursorBlockFetcher, initialCursorBlock,
            inputSourceTypes, new FIFOCursorBlockCache(5));
    }

    public CursorBlockManager(SourceIdentifierProvider sourceIdentifierProvider,
        CursorBlockFetcher cursorBlockFetcher, CursorBlock initialCursorBlock,
        SourceType[] inputSourceTypes, CursorBlockCache cursorBlockCache)
    {
        _sourceIdentifierProvider = sourceIdentifierProvider;
        _cursorBlockProvider = createCursorBlockProvider(
            cursorBlockFetcher, initialCursorBlock, cursorBlockCache);

        _createHandlers(initialCursorBlock);

        _inputSourceTypes = inputSourceTypes;
    }

    private void _createHandlers(CursorBlock initialCursorBlock)
    {
        // Every table is sized from the block passed in, so ids used later must fall below that
        // block's table size.
        int idTableSize = initialCursorBlock.getIdTableSize();

        // compute the exterior dependent ids table
        _idToExteriorDependentIdsTable = new Set[idTableSize];
        for (int i=0; i < idTableSize; i++) {
            _idToExteriorDependentIdsTable[i] = new ArraySet();
        }

        DataBlockStruct[] dataBlocks = initialCursorBlock.getDataBlocks();
        for (int i=0; i < dataBlocks.length; i++) {
            DataBlockStruct dataBlock = dataBlocks[i];
            
            // An index of -1 means the data block has no exterior dependency group.
            if (dataBlock.exteriorDependencyGroupIndex != -1) {
                DependencyBlockUnion[] exteriorDependencyGroup =
                    initialCursorBlock.getDependencyGroups()[
                        dataBlock.exteriorDependencyGroupIndex
                ];
                
                for (int j = 0; j < exteriorDependencyGroup.length; j++) {
                    DependencyBlockUnion dependency = exteriorDependencyGroup[j];
                    // 1: included dependency block
                    if (dependency.discriminator() == 1) {
                        IncludedDependencyBlockStruct idependencyBlockUnion =
                            dependency.includedDependencyBlock();
                        ValueCursorBlockStruct dependencyValueBlock =
                            initialCursorBlock.getValueCursorBlocks()[
                                idependencyBlockUnion.dependencyBlock.
                                valueCursorBlockIndex
                            ];
                            
                        // A data block is never recorded as an exterior dependent of itself.
                        if (dependencyValueBlock.indexBlock.id != dataBlock.id) {
                            // Example: data block 4, whose exterior group includes value blocks
                            // with ids 1 and 4, adds 4 to id 1's set only.
                            _idToExteriorDependentIdsTable[
                                dependencyValueBlock.indexBlock.id
                            ].add(new Integer(dataBlock.id));
                        }                          
                    }                    
                }
            }
        }
        
        CompoundCursorBlockStruct[] compoundCursorBlocks = 
            initialCursorBlock.getCompoundCursorBlocks();
            
        // Compound blocks are handled in array order. When an interior dependency is itself a
        // compound, only the set it has gathered so far is copied.
        for (int i = 0; i < compoundCursorBlocks.length; i++) {
            CompoundCursorBlockStruct compoundCursorBlock =
                compoundCursorBlocks[i];
            
            DependencyBlockUnion[] interiorDependencyGroup =
                initialCursorBlock.getDependencyGroups()[
                    compoundCursorBlock.interiorDependencyGroupIndex
            ];
            
            // add all the exterior dependencies of all interior dependencies 
            // to this source
            for (int j = 0; j < interiorDependencyGroup.length; j++) {
                DependencyBlockUnion dependency = interiorDependencyGroup[j];
                
                IncludedDependencyBlockStruct includedDependencyUnion =
                    dependency.includedDependencyBlock();
                ValueCursorBlockStruct dependencyValueBlock =
                    initialCursorBlock.getValueCursorBlocks()[
                        includedDependencyUnion.dependencyBlock.
                        valueCursorBlockIndex
                ];
                
                // Example: compound id 5 has interior ids 1 and 2, where id 1 holds {4} and id 2
                // holds {2,6}. The union gives id 5 the set {4,2,6}, and the removal loop then
                // leaves {4,6}.
                _idToExteriorDependentIdsTable[compoundCursorBlock.indexBlock.id].addAll(
                    _idToExteriorDependentIdsTable[dependencyValueBlock.indexBlock.
                    id]);
            }               
            
            // remove the interior dependencies themselves from this source's
            // exterior dependents
             for (int j = 0; j < interiorDependencyGroup.length; j++) {
                // Removal comes only after all the unions, so an interior id brought in through
                // another interior dependency's set is removed as well.
                DependencyBlockUnion dependency = interiorDependencyGroup[j];
                
                IncludedDependencyBlockStruct includedDependencyUnion =
                    dependency.includedDependencyBlock();
                ValueCursorBlockStruct dependencyValueBlock =
                    initialCursorBlock.getValueCursorBlocks()[
                        includedDependencyUnion.dependencyBlock.
                        valueCursorBlockIndex
                ];

                _idToExteriorDependentIdsTable[compoundCursorBlock.indexBlock.id].
                    remove(new Integer(dependencyValueBlock.indexBlock.id));
            }                                
        }        

        // compute _idToHasBlockTable
        _idToHasBlockTable = new boolean[idTableSize];
        for (int i = 0; i < idTableSize; i++) {
            // An id has a block if it has a compound block, or failing that a value block; an id
            // with only a data block gets false.
            boolean hasBlock = true;
            if (initialCursorBlock.getCompoundCursorBlock(i) == null) {
                hasBlock = initialCursorBlock.getValueCursorBlock(i) != null;
            }
            _idToHasBlockTable[i] = hasBlock;
        }
    }

    final CursorBlockProvider _getCursorBlockProvider()
    {
        return _cursorBlockProvider;
    }

    final Set _getExteriorDependentIds(int id, CursorTreeManager cursorTree)
    {
        if (_idToExteriorDependentIdsTable == null) {
            // The table is null after dataUpdated(), so it is rebuilt from whatever block the
            // provider can supply for this cursor tree.
            CursorBlock anyCursorBlock = _cursorBlockProvider.
                getAnyCursorBlock(cursorTree);
            _createHandlers(anyCursorBlock);
        }
        
        return _idToExteriorDependentIdsTable[id];
    }

    final SourceIdentifierProvider _getSourceIdentifierProvider()
    {
        return _sourceIdentifierProvider;
    }

    // strategy for handling Cursor Blocks
    private SecondaryCursorBlockProvider createCursorBlockProvider(
        CursorBlockFetcher fetcher, CursorBlock initialCursorBlock,
        CursorBlockCache cursorBlockCache)
    {
        PrimaryCursorBlockProvider primaryProvider = new PrimaryCursorBlockProvider(
            fetcher, this);

        return new SecondaryCursorBlockProvider(cursorBlockCache,
            primaryProvider, initialCursorBlock);
    }

    public void dataUpdated()
    {
        // The has-block table is not cleared here; only the dependents table is dropped, to be
        // rebuilt lazily.
        _cursorBlockProvider.flush();
        _idToExteriorDependentIdsTable = null;
    }

    public void dataUpdated(CursorBlock cursorBlock)
    {
        _cursorBlockProvider.flush(cursorBlock);
        // The provider is flushed with the new block before every table is rebuilt from that
        // block.
        _createHandlers(cursorBlock);
    }

    public void die()
    {
        _cursorBlockProvider.die();
    }

    public final SourceType[] getInputSourceTypes()
    {
        return _inputSourceTypes;
    }

    public boolean hasBlock(int sourceIdentifierId)
    {
        // The id must be below the table size of the block the tables were last built from.
        return _idToHasBlockTable[sourceIdentifierId];
    }
}
