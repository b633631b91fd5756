/*
 * Converts between one index into a dependency group and the separate indexes of the value cursor
 * blocks that make it up, reading and writing them through a shared CursorValidationContext. Each
 * included block's spans table gives range starts per row of the block it depends on. The product
 * of the later blocks' spans is the place value of each block's offset, like digits of a
 * mixed-radix number. getDependencyGroupIndex composes current indexes into an index counted from
 * the start positions, and allocateDependencyGroupIndex turns such an index back into per-block
 * physical indexes and logical positions.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;

class DependencyGroupUser
{
  /**
   * Position selector that makes index lookups read the current index each value cursor block
   * holds in the context.
   */
  private static final int _CURRENT = 0;
  /**
   * Position selector that makes index lookups read a block's start index from its starts table,
   * chosen by the group index of its exterior dependency group.
   */
  private static final int _START = 1;

  /**
   * Turns a group index counted from the start positions into an absolute cumulative index by
   * adding each block's start offset times the product of the spans left after it. Every entry is
   * read as an included block. For example, a start multiplier of 6 and a first block of span 2
   * with start offset 1 leave multiplier 3 and add 3.
   */
  private static final int _adjustCumulativeIndex(int cumulativeIndex,
                                                  DependencyBlockUnion[] dependencyBlocks,
                                                  CursorValidationContext context)
  {
    CursorBlock cascadeCursorBlock = context.getCursorBlock();
    int multiplier = _getFirstMultiplier(dependencyBlocks,context, _START);
    int indexModulus;
    for(int i = 0; i < dependencyBlocks.length;i++)
    {
      IncludedDependencyBlockStruct dependencyBlock = dependencyBlocks[i].includedDependencyBlock();
      ValueCursorBlockStruct valueCursorBlock = 
        cascadeCursorBlock.getValueCursorBlocks()[dependencyBlock.dependencyBlock.valueCursorBlockIndex];
      multiplier /= _getDependencySpan(dependencyBlock,valueCursorBlock,context, _START);
      cumulativeIndex += (_getCumulativeSpan(dependencyBlock,valueCursorBlock,dependencyBlocks,context, _START) * multiplier);
      // When this block has a dependent, the dependent's start span is folded into the multiplier
      // used by the following blocks.
      if(dependencyBlock.dependencyBlock.dependentIndex != -1)
      {
        indexModulus = dependencyBlock.dependencyBlock.dependentIndex;
        IncludedDependencyBlockStruct dependent = dependencyBlocks[indexModulus].includedDependencyBlock();
        multiplier *= 
          _getDependencySpan(dependent,cascadeCursorBlock.getValueCursorBlocks()[dependent.dependencyBlock.valueCursorBlockIndex], context, _START);
      }
    }
    return cumulativeIndex;
  }

  /**
   * Finds the physical index that a cumulative index selects in a block, given the multiplier
   * still left for that block. A block with a dependent searches the dependent's span table; a
   * block without one computes the index directly from the physical extent of its current
   * dependency row.
   */
  private static final int _findIndex(int multiplier,
                                      int cumulativeIndex,
                                      IncludedDependencyBlockStruct includedDependencyBlock,
                                      ValueCursorBlockStruct valueCursorBlock,
                                      DependencyBlockUnion[] dependencyBlocks,
                                      CursorValidationContext context)
  {
    int indexModulus;
    CursorBlock cascadeCursorBlock = context.getCursorBlock();
    int matchingIndex = -1;
    int dependencyIndex =_getDependencyIndex(valueCursorBlock,context, _CURRENT);
    int lbound;
    int hbound;
    int rangeStart;
    int mid;
    // move to the correct index range
    if(includedDependencyBlock.dependencyBlock.dependentIndex != -1)
    {
      IncludedDependencyBlockStruct dependentDependencyBlock =
        dependencyBlocks[includedDependencyBlock.dependencyBlock.dependentIndex].includedDependencyBlock();
      indexModulus = includedDependencyBlock.dependencyBlock.valueCursorBlockIndex;
      ValueCursorBlockStruct dependencyValueCursorBlock = 
        cascadeCursorBlock.getValueCursorBlocks()[indexModulus];

      // use the table from the dependency block
      rangeStart = includedDependencyBlock.spans[dependencyIndex]*multiplier;

      // Shifting by this block's range start puts the index on the same scale as the dependent's
      // span entries, which are multiplied the same way below.
      cumulativeIndex += rangeStart;

      // Modified binary search over the dependent block's span table: finds the entry whose
      // range start equals the index, or else the last entry whose range start lies below it.
      lbound = 0;
      // Example after the shift: spans {0,2,5,9}, multiplier 1 and index 6 pass through mids 1, 2
      // and 3 and end with hbound 2, since 5 <= 6 < 9.
      hbound = dependentDependencyBlock.spans.length-1;
      while(hbound >= lbound)
      {
        mid = (hbound+lbound)/2;
        rangeStart = dependentDependencyBlock.spans[mid]*multiplier;
        if(cumulativeIndex < rangeStart)
        {
          // index is less than start position of this range, so try lower half
          hbound = mid-1;
        }
        else if(cumulativeIndex > rangeStart)
        {
          // index is greater than this range, so try upper half
          lbound = mid+1;
        }
        else
        {
          matchingIndex = mid;
          break;
        }
      }
      // With no exact match the loop ends with hbound one below lbound, on the last entry whose
      // start lies below the index; an index below every start leaves hbound at -1.
      if(matchingIndex == -1)
      {
        matchingIndex = hbound;
      }
    }
    else
    {
      // The index is the physical start of the current dependency row plus the number of whole
      // multiplier-sized steps in the cumulative index; with extent 10, multiplier 3 and
      // cumulative 7 that gives 10 + 2 = 12.
      matchingIndex = valueCursorBlock.indexBlock.physicalExtents[dependencyIndex] + (cumulativeIndex/multiplier);
    }
    return matchingIndex;
  }


  /**
   * Gives the block's offset, at the given position, from the start of its dependency row's range:
   * its own index, or the dependent's span entry at that index when it has a dependent, less this
   * block's span entry for the row. For example, index 4 with span entry 3 and no dependent gives
   * 1.
   */
  private static final int _getCumulativeSpan(IncludedDependencyBlockStruct includedDependencyBlock, 
                                              ValueCursorBlockStruct valueCursorBlock,
                                              DependencyBlockUnion[] dependencyBlocks,
                                              CursorValidationContext context, int position)
  {
    int cumulativeIndex;
    int index = _getIndex(valueCursorBlock, context, position);
    int dependencyIndex = _getDependencyIndex(valueCursorBlock,context, position);
    if(includedDependencyBlock.dependencyBlock.dependentIndex != -1)
    {
      int indexModulus = includedDependencyBlock.dependencyBlock.dependentIndex;
      IncludedDependencyBlockStruct dependentDependencyBlock = dependencyBlocks[indexModulus].includedDependencyBlock();
      cumulativeIndex = dependentDependencyBlock.spans[index];
    }
    else
    {
      cumulativeIndex = index;
    }
    // adjust the index to account for the size of this block
    cumulativeIndex -= includedDependencyBlock.spans[dependencyIndex];
    return cumulativeIndex;
  }

  private static final int _getCurrentIndex(ValueCursorBlockStruct valueCursorBlock, CursorValidationContext context)
  {
    return context.getIndex(valueCursorBlock.indexBlock.id);
  }

  /**
   * Index of the block this one depends on at the given position; a block with no dependency
   * (index -1) yields 0 through _getIndex.
   */
  private static final int _getDependencyIndex(ValueCursorBlockStruct valueCursorBlock, CursorValidationContext context, int position)
  {
    return _getIndex(valueCursorBlock.dependencyValueCursorBlockIndex, context, position);
  }

  /**
   * Number of entries this block has in the current dependency row, found as the difference of
   * neighbouring span entries, so spans needs an entry at row + 1.
   */
  private static final int _getDependencySpan(IncludedDependencyBlockStruct dependencyBlock, 
                                              ValueCursorBlockStruct valueCursorBlock, 
                                              CursorValidationContext context, 
                                              int position)
  {
    int dependencyIndex = _getDependencyIndex(valueCursorBlock,context,position);
    int dependencySpan = dependencyBlock.spans[dependencyIndex+1] - dependencyBlock.spans[dependencyIndex];
    return dependencySpan;
  }

  /**
   * Product of the dependency spans of the group's included blocks at the given position. Excluded
   * blocks add nothing, and an included block is left out when its value cursor depends on the
   * value cursor block of any earlier entry. For example, two independent blocks of spans 2 and 3
   * give 6.
   */
  private static final int _getFirstMultiplier(DependencyBlockUnion[] dependencyBlocks,
                                               CursorValidationContext context, int position)
  {
    CursorBlock cursorBlock = context.getCursorBlock();
    int multiplier = 1;
    for(int i=0;i<dependencyBlocks.length;i++)
    {
      DependencyBlockUnion block = dependencyBlocks[i];
      // discriminator 1: included dependency block
      if(block.discriminator() == 1)
      {
        IncludedDependencyBlockStruct includedDependencyBlock = block.includedDependencyBlock();
        ValueCursorBlockStruct valueCursorBlock = 
          cursorBlock.getValueCursorBlocks()[includedDependencyBlock.dependencyBlock.valueCursorBlockIndex];
        boolean processStep = true;
        if(valueCursorBlock.dependencyValueCursorBlockIndex != -1)
        {
          for(int j=i-1; j >=0; --j)
          {
            DependencyBlockUnion prevBlock = dependencyBlocks[j];
            DependencyBlockStruct prevDepBlock = null;
            switch(prevBlock.discriminator())
            {
            case 0:
              prevDepBlock = prevBlock.excludedDependencyBlock();
              break;
            case 1:
              prevDepBlock = prevBlock.includedDependencyBlock().dependencyBlock;
              break;
            }

            if(prevDepBlock.valueCursorBlockIndex == valueCursorBlock.dependencyValueCursorBlockIndex)
            {
              processStep = false;
              break;
            }
          }
        }
        if(processStep)
        {
          multiplier *= _getDependencySpan(includedDependencyBlock,valueCursorBlock,context, position);
        }
      }
    }
    return multiplier;
  }

  private static final int _getIndex(int cursorBlockIndex,
                                     CursorValidationContext context, int position)
  {
    if(cursorBlockIndex < 0)
    {
      // if the index is -1, this is the base block, which always has an index of zero
      return 0;
    }
    CursorBlock cursorBlock = context.getCursorBlock();
    ValueCursorBlockStruct valueCursor = cursorBlock.getValueCursorBlocks()[cursorBlockIndex];
    return _getIndex(valueCursor,context, position);
  }

  private static final int _getIndex(ValueCursorBlockStruct valueCursorBlock,
                                     CursorValidationContext context, int position)
  {
    if(position == _CURRENT)
    {
      return _getCurrentIndex(valueCursorBlock, context);
    }
    else
    {
      return _getStartIndex(valueCursorBlock, context);
    }
  }

  /**
   * The start index depends on the current group index of the block's exterior dependency group,
   * so it can recurse through getDependencyGroupIndex into further exterior groups until a group
   * index below zero returns 0.
   */
  private static final int _getStartIndex(ValueCursorBlockStruct valueCursorBlock, CursorValidationContext context)
  {
    int exteriorDependencyGroupIndex = getDependencyGroupIndex(valueCursorBlock.indexBlock.exteriorDependencyGroupIndex, context);
    int index = valueCursorBlock.starts[exteriorDependencyGroupIndex];
    return index;
  }

  /**
   * Splits a group index into one physical index and one 1-based logical position per block and
   * records both in the context. The index is first made absolute with the start offsets; then
   * each block divides the multiplier, finds its index, and removes its offset times that
   * multiplier before the next block runs. Every entry is read as an included block.
   */
  public static final void allocateDependencyGroupIndex(int cumulativeIndex,
                                                        int dependencyGroupIndex,
                                                        CursorValidationContext context)
  {
    CursorBlock cascadeCursorBlock = context.getCursorBlock();
    
    DependencyBlockUnion[] dependencyBlocks = 
      cascadeCursorBlock.getDependencyGroups()[dependencyGroupIndex];
    int multiplier = _getFirstMultiplier(dependencyBlocks,context, _CURRENT);
    cumulativeIndex = _adjustCumulativeIndex(cumulativeIndex,dependencyBlocks,context);
    // The current multiplier bounds the valid absolute indexes; anything at or above it throws
    // InvalidCursorBlockException.
    if(cumulativeIndex < multiplier)
    {
      ValueCursorBlockStruct valueCursorBlock;
      int indexModulus;
      for(int i = 0; i < dependencyBlocks.length;i++)
      {
        IncludedDependencyBlockStruct dependencyBlock = dependencyBlocks[i].includedDependencyBlock();
        valueCursorBlock = 
          cascadeCursorBlock.getValueCursorBlocks()[dependencyBlock.dependencyBlock.valueCursorBlockIndex];
        // Dividing first leaves the product of the spans still to be handled by later blocks,
        // which is the step size of this block's index.
        multiplier /= _getDependencySpan(dependencyBlock,valueCursorBlock,context, _CURRENT);
        int matchingIndex = _findIndex(multiplier, 
                                       cumulativeIndex, 
                                       dependencyBlock, 
                                       valueCursorBlock,
                                       dependencyBlocks, 
                                       context);
        long newPosition;
        int vargIndexModulus = valueCursorBlock.indexBlock.exteriorDependencyGroupIndex;
        int agIndexModulus = getDependencyGroupIndex(vargIndexModulus, context);
        int rowIndexModulus = _getDependencyIndex(valueCursorBlock,context, _CURRENT);
        int logicalProjectionStartTableindexModulus = valueCursorBlock.indexBlock.physicalExtents[rowIndexModulus];
        int logicalProjectionEndTableindexModulus = valueCursorBlock.indexBlock.physicalExtents[rowIndexModulus+1];
        int agHigh = valueCursorBlock.starts[agIndexModulus];
        // If the exterior group's start index lies inside this dependency row and the match is at
        // or after it, the position counts from that start plus the group's logical offset;
        // otherwise it counts from the row's start. With row extents 10 and 20, start 12, offset 3
        // and match 15 this gives 15 + 3 - 12 + 1 = 7; with start 25 it gives 15 - 10 + 1 = 6.
        if((agHigh >= logicalProjectionStartTableindexModulus) && (agHigh < logicalProjectionEndTableindexModulus)
           && (matchingIndex >= agHigh))
        {
          newPosition = matchingIndex + valueCursorBlock.indexBlock.logicalOffsets[agIndexModulus] - agHigh + 1L;
        }
        else {
          newPosition = matchingIndex - logicalProjectionStartTableindexModulus + 1;
        }
        // Stored before the subtraction below, which reads this block's current index from the
        // context.
        context.setNewPositionAndIndex(valueCursorBlock.indexBlock.id,newPosition,matchingIndex);
        // Removing this block's offset times its step leaves the remainder for the blocks after
        // it.
        cumulativeIndex -= _getCumulativeSpan(dependencyBlock, 
                                              valueCursorBlock,
                                              dependencyBlocks,
                                              context, _CURRENT)*multiplier;
        if(dependencyBlock.dependencyBlock.dependentIndex != -1)
        {
          indexModulus = dependencyBlock.dependencyBlock.dependentIndex;
          IncludedDependencyBlockStruct dependent = dependencyBlocks[indexModulus].includedDependencyBlock();
          multiplier *= 
            _getDependencySpan(dependent,
                               cascadeCursorBlock.getValueCursorBlocks()[dependent.dependencyBlock.valueCursorBlockIndex], 
                               context, _CURRENT);
        }
      }
    }
    else
    {
      throw new InvalidCursorBlockException();
    }
  } 

  /**
   * Composes the current indexes of an exterior group's blocks into one index counted from the
   * group's start positions. Each included block adds its current offset times the current
   * multiplier, less its start offset times the start multiplier. A negative exterior index yields
   * 0. For example, a lone block of span 3 with current offset 2 and start offset 1 gives 1*2 -
   * 1*1 = 1.
   */
  public static final int getDependencyGroupIndex(int exteriorDependencyGroupIndex, CursorValidationContext context)
  {
    if(exteriorDependencyGroupIndex < 0)
    {
      return 0;
    }
    CursorBlock aggregateCursorBlock = context.getCursorBlock();
    int indexModulus;
    int dependencyGroupIndex = 0;
    boolean shouldUpdateGroupIndex = true;
    boolean requiresAdjustment = false;
    int adjustment = 0;
    DependencyBlockUnion[] dependencyBlocks = 
      aggregateCursorBlock.getDependencyGroups()[exteriorDependencyGroupIndex];
    int currentMultiplier = _getFirstMultiplier(dependencyBlocks, context, _CURRENT);
    int startMultiplier = _getFirstMultiplier(dependencyBlocks, context, _START);

    for(int i=0;i<dependencyBlocks.length;i++)
    {
      DependencyBlockUnion block = dependencyBlocks[i];
      switch(block.discriminator())
      {
      case 1:
        IncludedDependencyBlockStruct dependencyBlock = block.includedDependencyBlock();
        ValueCursorBlockStruct valueCursorBlock = 
          aggregateCursorBlock.getValueCursorBlocks()[dependencyBlock.dependencyBlock.valueCursorBlockIndex];

        currentMultiplier /= _getDependencySpan(dependencyBlock,valueCursorBlock, context, _CURRENT);
        startMultiplier /= _getDependencySpan(dependencyBlock,valueCursorBlock, context, _START);
        
        int currCumSpan = _getCumulativeSpan(dependencyBlock, valueCursorBlock, 
                                             dependencyBlocks, context, _CURRENT);
        int startCumSpan = _getCumulativeSpan(dependencyBlock, valueCursorBlock, 
                                              dependencyBlocks, context, _START);
        int groupStep = (currentMultiplier*currCumSpan) - (startMultiplier*startCumSpan);
        
        // Once an earlier excluded block has flagged an adjustment, the first included block after
        // it sets the adjustment to its start span times the start multiplier.
        if(requiresAdjustment && adjustment == 0)
        {
          adjustment = startMultiplier*(_getDependencySpan(dependencyBlock,valueCursorBlock,context, _START));
        }
        dependencyGroupIndex += groupStep;
        if(dependencyBlock.dependencyBlock.dependentIndex != -1)
        {
          indexModulus = dependencyBlock.dependencyBlock.dependentIndex;
          IncludedDependencyBlockStruct dependent = dependencyBlocks[indexModulus].includedDependencyBlock();
          ValueCursorBlockStruct dependentValueCursorBlock = 
            aggregateCursorBlock.getValueCursorBlocks()[dependent.dependencyBlock.valueCursorBlockIndex];
          currentMultiplier *= 
            _getDependencySpan(dependent,dependentValueCursorBlock, context, _CURRENT);
          startMultiplier *= 
            _getDependencySpan(dependent,dependentValueCursorBlock,context, _START);
        }
        shouldUpdateGroupIndex =shouldUpdateGroupIndex && (_getCurrentIndex(valueCursorBlock,context) == _getStartIndex(valueCursorBlock,context));
        break;
      case 0:
        DependencyBlockStruct excludedDependencyBlock = block.excludedDependencyBlock();
        ValueCursorBlockStruct excludedValueCursor = aggregateCursorBlock.getValueCursorBlocks()[excludedDependencyBlock.valueCursorBlockIndex];
        // An excluded block asks for an adjustment when more than one physical entry lies from its
        // start index to the end of its start dependency row; for example, row end 8 and start 6
        // give 2.
        int valueCursorIndex = _getIndex(excludedValueCursor, context, _START);
        int depValIndex = _getIndex(excludedValueCursor.dependencyValueCursorBlockIndex, context, _START);
        requiresAdjustment = ((requiresAdjustment) || 
                              ((excludedValueCursor.indexBlock.physicalExtents[depValIndex+1] - valueCursorIndex) > 1));
        break;
      }
    }
    // A negative result, with current offsets before the start offsets, is raised by the
    // adjustment, which stays 0 unless an excluded block asked for one.
    if(dependencyGroupIndex < 0)
    {
      dependencyGroupIndex += adjustment;
    }
    return dependencyGroupIndex;
  }

  /**
   * Number of physical combinations in an exterior group at the current position, which is its
   * current multiplier; with no group (negative index) the extent is 1.
   */
  public static final int getPhysicalExtent(int exteriorDependencyGroupIndex, CursorValidationContext context)
  {
    int extent = 0;
    if(exteriorDependencyGroupIndex < 0)
    {
      extent = 1;
    }
    else
    {
      CursorBlock aggregateCursorBlock = context.getCursorBlock();
      DependencyBlockUnion[] dependencyBlocks =  aggregateCursorBlock.getDependencyGroups()[exteriorDependencyGroupIndex];
      extent = _getFirstMultiplier(dependencyBlocks, context, _CURRENT);
    }
    return extent;
  }

}
