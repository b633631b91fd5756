package oracle.dss.dataSource.common;

import java.util.Hashtable;
import java.util.Vector;

import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataAccess;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * Implementation of the {@link RelationalDataAccess} for Relational
 * datasources.
 * 
 * It extends {@link QueryDataAccess} and adds the ability to handle
 * query results from the multidimensional
 * (value,member,member)style cursor as xtab data, usable by
 * existing modules.
 * 
 * @see QueryDataAccess
 * @see RelationalDataAccess
 */
public class RelationalQueryDataAccess
  extends QueryDataAccess
  implements RelationalDataAccess
{
  /**
   * Table layout derived from the cube cursor: counts, one info object per edge, and the layer
   * map. It is built once per cache, and its constructor also replaces layerMap and meas2slice of
   * the enclosing object.
   */
  protected class RelCacheInfo
  {
    int rowCount;
    int columnCount;
    int colDimensionCount;
    int pageDimensionCount;
    int pageLayerCount;
    int measureEdge = 2;
    int measureLayer = -1;
    EdgeInfo[] edgeInfo;

    public RelCacheInfo()
      throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      edgeInfo = new EdgeInfo[3];

      CubeCursor ccursor = getCubeCursor();
      // Must be set before createEdgeInfo, which recognizes the measure layer by comparing each
      // layer's dimName with measureID. xTabEntry.getDimName also returns it for measure entries.
      measureID = getDataDirector().getMeasureDim();
      try
      {
        colDimensionCount = ccursor.getDimensionDepth(0, 0) +
          ccursor.getDimensionDepth(1, 0);
        pageDimensionCount = ccursor.getDimensionDepth(2, 0);
      }
      catch (EdgeOutOfRangeException e)
      {
        // When the depth lookup fails, the counts stay 0 after the report, so the name arrays
        // below are empty.
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
          .getName(), "RelCacheInfo");
      }

      //prepare for the Search of the dimensions on Edges. Collects
      //all cube dimensions in one container.

      String[] cubeDim = new String[colDimensionCount];

      //populate the cube dimensions names for Slice edges and initialize
      //edge dependent info.

      colDimensionCount = createEdgeInfo(1, cubeDim, 0);
      // cubeDim holds the edge 1 dimensions first and the edge 0 ones after them. The rest of the
      // class relies on this order: an index below edgeInfo[1].getDimensionCount() is an edge 1
      // dimension, and the remainder, less that count, is an edge 0 position. Each call returns
      // the running count of names written, which excludes the measure layer, so the result can be
      // smaller than the array.
      colDimensionCount = createEdgeInfo(0, cubeDim, colDimensionCount);

      //prepare for the Search of the dimensions on Page Edge.
      String[] pageDim = new String[pageDimensionCount];

      pageDimensionCount = createEdgeInfo(2, pageDim, 0);

      // Must follow all three createEdgeInfo calls. measureEdge is only settled once the page edge
      // has been examined, and getPageMeasureCount reads it.
      pageLayerCount = pageDimensionCount + getPageMeasureCount();

      //initialize measure location information.
      //In a relational data source multiple measures are expected to come
      //from the same slice edge or the page. Here are some assumptions:
      //   measures are on one slice edge except for the page edge. Multiple
      //   measures on page edge drill the same slice dimension.
      measureLayer = ((MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureLayer();
      // Requires that edgeInfo[measureEdge] was built as a MeasureEdgeInfo, that is, that the
      // measure dimension appears on that edge; the casts depend on it.
      int number = ((MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureCount();
      measureEntry[] measInfo = new measureEntry[number];

      for (int i = 0; i < number; i++)
      {
        try
        {
          // A failed lookup is swallowed and leaves measInfo[i] null.
          String measName = (String) ccursor.getDimensionValueMetadata(
                   measureEdge, measureLayer, i, "value");
          measInfo[i] = new measureEntry(measName, measureEdge);
        }
        catch (Exception e)
        {
        }
      }

      boolean[] firstEdgeMatch = new boolean[colDimensionCount];
      boolean[] pageEdgeMatch = new boolean[pageDimensionCount];

      //Prepare the data layout for access.
      columnCount = colDimensionCount + getColMeasureCount();
      // Table rows enumerate every pair of an edge 0 column and an edge 1 row, with edge 0 varying
      // fastest. So row % extent(0) is the edge 0 slice and row / extent(0) is the edge 1 slice.
      // With extents 3 and 4 there are 12 rows, and row 7 is edge 0 slice 1, edge 1 slice 2.
      rowCount = edgeInfo[0].getExtent() * edgeInfo[1].getExtent();

      //retrieve tables edge mapping from the DataDirector.
      //If the saved value is null for first and second edges each, create
      //a default edge mapping from the Cube metadata for edges 0 and 2
      layerMap = ((RelationalQueryDataDirector) m_dataDirector).getTableEdgeMap();

      if (layerMap != null)
      {
        // Both edges are reconciled before anything is added. clearLayerMap sets the matched flags
        // and the measure positions and edges that addDimToLayerMap and addMeasToLayerMap use to
        // place missing entries. The saved map must hold vectors for edges 0 and 2.
        clearLayerMap(0, measInfo, cubeDim, firstEdgeMatch, pageDim,
                      pageEdgeMatch);
        clearLayerMap(2, measInfo, pageDim, pageEdgeMatch, cubeDim,
                      firstEdgeMatch);
        addDimToLayerMap(0, cubeDim, firstEdgeMatch);
        addDimToLayerMap(2, pageDim, pageEdgeMatch);
        addMeasToLayerMap(measInfo);
      }
      else
      {
        // Default layout: edge 0 holds the column dimensions (edge 1, then edge 0) followed by the
        // column-edge measures; edge 2 holds the page dimensions followed by the page measures.
        // Entry indexes are positions in cubeDim, pageDim or measInfo. Edge 1 gets no vector; its
        // extent is the row count.
        layerMap = new Vector[3];

        // With no columns, layerMap[0] stays null.
        if (columnCount > 0)
        {
          layerMap[0] = new Vector(columnCount);

          for (int i = 0; i < colDimensionCount; i++)
          {
            layerMap[0].addElement(new xTabEntry(i, cubeDim[i], false));
          }
          for (int i = colDimensionCount; i < columnCount; i++)
          {
            layerMap[0].addElement(new xTabEntry(i - colDimensionCount, measInfo[i - colDimensionCount]
            .getName(), true));
          }
        }

        if (pageLayerCount > 0)
        {
          layerMap[2] = new Vector(pageLayerCount);
          for (int i = 0; i < pageDimensionCount; i++)
          {
            layerMap[2].addElement(new xTabEntry(i, pageDim[i], false));
          }
          for (int i = pageDimensionCount; i < pageLayerCount; i++)
          {
            layerMap[2].addElement(new xTabEntry(i - pageDimensionCount, measInfo[i - pageDimensionCount].getName(), true));
          }
        }
      }
    }

    /**
     * Search in string array for specific item
     * @return index is found, else -1
     */
    private int searchCubeInfoList(String what, String[] where,
                                   int numberOfItems)
    {
      // numberOfItems bounds the search, so entries past it are never compared.
      for (int i = 0; i < numberOfItems; i++)
      {
        if (what.equals(where[i]))
        {
          return i;
        }
      }
      return -1;
    }

    /**
    *  Search the measure infoList for specific item
    * @return index is found, else -1
    */
    private int searchMeasureInfoList(String what, measureEntry[] where)
    {
      for (int i = 0; i < where.length; i++)
      {
        if (what.equals(where[i].getName()))
        {
          return i;
        }
      }

      return -1;
    }

    /**
    * Search in the vector for specific dimension name.
    * @return index is found, else -1
    */
    private int findDimInLayerMap(String what, Vector where)
    {
      for (int i = 0; i < where.size(); i++)
      {
        xTabEntry entry = (xTabEntry) where.elementAt(i);
        if (!entry.isMeasure() && what.equals(entry.getMeasName()))
        {
          return i;
        }
      }
      return -1;
    }

    /**
     * Match the entries of the edge's layer map against the measures and
     * the dimensions of the edge; found entries get their index set, all
     * entries that are not found on this edge are removed from the vector.
     */
    protected void clearLayerMap(int curEdge, measureEntry[] measures,
                                 String[] edgeDim, boolean[] editMapProcessed,
                                 String[] oEdgeDim, boolean[] oEdgeProcessed)
    {
      int found = -1;

      int i = layerMap[curEdge].size() - 1;
      int index = -1;

      // Walks backwards so that removeElementAt(i) only shifts entries that were already visited.
      for (; i >= 0; i--)
      {
        xTabEntry entry = (xTabEntry) layerMap[curEdge].elementAt(i);
        if (entry.isMeasure())
        {
          index = searchMeasureInfoList(entry.getMeasName(), measures);
          //if not found - remove it
          if (index == -1)
          {
            layerMap[curEdge].removeElementAt(i);
          }
          else
          {
            entry.setIndex(index);
            measures[index].setEdge(curEdge);
          }
        }
        else
        { //when the name belongs to the dimension name list.
          // The flag array's length is the number of names actually filled in, so unused slots at
          // the end of the name array are never compared.
          index = searchCubeInfoList(entry.getDimName(), edgeDim,
                                     editMapProcessed.length);
          if (index != -1)
          {
            entry.setIndex(index);
            editMapProcessed[index] = true;
          }
          else
          { //If not found - look if it is in the other container.
            // An entry naming a dimension of the other edge is dropped just like an unknown one.
            // addDimToLayerMap adds it back on its own edge when that edge's flags show it
            // unmatched.
            index = searchCubeInfoList(entry.getDimName(), oEdgeDim,
                                       oEdgeProcessed.length);
            if (index != -1)
            {
              layerMap[curEdge].removeElementAt(i);
            }
            else
            {
              //remove the unfound name.
              layerMap[curEdge].removeElementAt(i);
            }
          }
        }
      }

      // Record the measure positions once all removals on this edge are done.
      for (i = 0; i < layerMap[curEdge].size(); i++)
      {
        xTabEntry entry = (xTabEntry) layerMap[curEdge].elementAt(i);
        if (entry.isMeasure())
        {
          measures[entry.getIndex()].setIndex(i);
        }
      }
    }

    /**
     * Add a missing dimensions to the layerMap vector. All missing
     * dimensions will be added at the end of the list, if no other dimension
     * found in the list. Otherwise they are placed in order of the cube.
     */
    protected void addDimToLayerMap(int edge, String[] Dim, boolean[] Matched)
    {
      int index;

      //add all dimensions that are not in the vector.
      for (int i = 0; i < Matched.length; i++)
      {
        if (Matched[i] == false)
        {
          // Matched is not updated on insertion, so a run of missing dimensions all insert ahead
          // of the same next matched one and end up in cube order. Example: flags {false, false,
          // true} insert dimension 0 and then dimension 1 directly before dimension 2.
          int NextFound = i + 1;

          //search for the next found dimension that already in the vector
          while (NextFound < Matched.length && Matched[NextFound] == false)
          {
            NextFound++;
          }

          //get the index where the next found dimension is.
          index = NextFound < Matched.length
            ? findDimInLayerMap(Dim[NextFound], layerMap[edge]) : -1;
          if (index == -1)
          {
            // With no matched dimension after it, the missing one is appended.
            index = layerMap[edge].size();
          }

          //this will add at proper place and if no found in list it will add
          //in the end.
          layerMap[edge].insertElementAt(new xTabEntry(i, Dim[i], false),
                                         index);
        }
      }
    }

    /**
     * Add a missing measures to the layerMap vector. All missing
     *  measures will be added after other found measures,
     *  namely in the same order as they appear in query. Otherwise they
     *  are placed in order of the cube.
     */
    protected void addMeasToLayerMap(measureEntry[] measInfo)
    {
      //add all missing measures to the layerMap vector
      for (int i = 0; i < measInfo.length; i++)
      {
        // An index of -1 marks a measure that clearLayerMap did not find in the saved map.
        // Inserted measures keep -1, so they never serve as anchors for later ones.
        if (measInfo[i].getIndex() == -1)
        { //not found
          xTabEntry insertingEntry = new xTabEntry(i, measInfo[i].getName(),
            true);
          int nextFound = i + 1;

          //search for the next measure that already in the vector
          while (nextFound < measInfo.length && measInfo[nextFound].getIndex() == -1)
          {
            nextFound++;
          }

          // A missing measure goes before the next matched measure, else after the previous
          // matched one, else at the end of the measure edge's vector. This keeps the query order
          // of measures around the saved positions.
          if (nextFound < measInfo.length)
          { //measure found
            int edge = measInfo[nextFound].getEdge();
            int index = measInfo[nextFound].getIndex();
            layerMap[edge].insertElementAt(insertingEntry, index);
          }
          else
          { //go back and see if there is another measure

            int prevFound = i - 1;
            // search for the previous measure in the laoutMap
            while (prevFound >= 0 && measInfo[prevFound].getIndex() == -1)
            {
              prevFound--;
            }

            if (prevFound >= 0)
            { //found another measure in the layerMap
              int edge = measInfo[prevFound].getEdge();
              int index = measInfo[prevFound].getIndex();
              layerMap[edge].insertElementAt(insertingEntry, index + 1);
            }
            else
            {
              //no measure exists in cube. put the first measure on the second edge,
              //so the xtTabModel will be able to retrieve the value from measure layer.
              //(The value of measure is null, but it exist).
              layerMap[measureEdge].insertElementAt(insertingEntry,
                                                    layerMap[measureEdge].
                                                    size());
            }
          }
        }
      }
    }

    /**
     * Gets the number of rows the xTab model needs
     */
    public int getRowCount()
    {
      return rowCount;
    }

    /**
     * Gets the number of columns the xTab model needs
     */
    public int getColumnCount()
    {
      return columnCount;
    }

    /**
     * Gets the number of dimensions on first edge
     */
    public int getDimensionCount()
    {
      return colDimensionCount;
    }

    /**
     * Gets the edge where the members reside;
     * could be first or the third edge.
     */
    public int getMeasureEdge()
    {
      return measureEdge;
    }

    /**
     * Gets the number of measures on Column Edge
     */
    public int getColMeasureCount()
    {
      // With measures on the page, no column is a measure.
      if (measureEdge == 2)
      {
        return 0;
      }
      return ( (MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureCount();
    }

    /**
     * Gets the measure or action layers count on page edge
     */
    public int getPageMeasureCount()
    {
      if (measureEdge == 2)
      {
        return ( (MeasureEdgeInfo) edgeInfo[measureEdge]).getMeasureCount();
      }
      return 0;
    }

    /**
     * Gets the layer of measure names on the edge
     */
    public int getMeasureLayer()
    {
      return measureLayer;
    }

    /**
     * Gets the slice on the page edge that was used for measure
     */
    public int getMeasureSlice(int rowNum)
    {
      // Slice on the measure edge where measure rowNum first appears.
      return meas2slice[rowNum];
    }

    /**
     * Return true if the param edge is the edge where the
     * measure members are drilled; false otherwise
     */
    public boolean isMeasureEdge(int edge)
    {
      // True only for the edge built with the measure dimension.
      return edgeInfo[edge] instanceof MeasureEdgeInfo;
    }

    /**
     * Creates an edgeInfo object based on the measure edge, adds it to the edgeInfo array
     * and returns the new depth.
     */
    private int createEdgeInfo(int edg, String[] edgeDim, int depth)
      throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      String tmpStr;
      int originalDimensions = 0;
      int dimensionalLayer =  -1;
      int measureCount = 0;

      try
      {
        CubeCursor ccursor = getCubeCursor();

        //find the measure layer for this edge.
        for (int i = 0; i < ccursor.getDimensionDepth(edg, 0); i++)
        {
          tmpStr = (String) ccursor.getDimensionMetadata(edg, i, "dimName");
          // Only the first layer named after measureID is taken as the measure layer; a later one
          // is recorded as an ordinary dimension.
          if ( (dimensionalLayer == -1) &&
               tmpStr.equals(measureID))
          {
            measureCount = ccursor.getDimensionCount(edg, i, 0);
            dimensionalLayer = i;
          }
          else
          {
            edgeDim[depth + originalDimensions] = tmpStr;
            originalDimensions++;
          }
        }
      }
      catch (Exception e)
      {
        // A cursor failure is reported, and an edge info is still built from the layers read so
        // far.
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
          .getName(), "createEdgeInfo");
      }
      //create appropriate edge information class.
      if (dimensionalLayer == -1)
      {
        edgeInfo[edg] = new EdgeInfo(edg, originalDimensions);
      }
      else
      {
        // The last edge holding the measure dimension wins. Edges are examined in the order 1, 0,
        // 2, so a measure on the page edge takes precedence. When no edge has it, measureEdge
        // keeps its initial 2.
        measureEdge = edg;
        edgeInfo[edg] = new MeasureEdgeInfo(edg, originalDimensions,
                                            measureCount,
                                            dimensionalLayer);
      }
      return depth + originalDimensions;

    }

    /**
     * Retrieve edge information.
     */
    public EdgeInfo getEdgeInfo(int edgeNumber)
    {
      return edgeInfo[edgeNumber];
    }
  }

  /**
   * Edge information class.
   */
  private class EdgeInfo
  {
    int edge;
    int dimCount;

    public EdgeInfo(int edge, int dimCount)
    {
      this.edge = edge;
      this.dimCount = dimCount;
    }

    public int getEdge()
    {
      return edge;
    }

    public int getExtent()
    {
      try
      {
        return getSuperEdgeExtent(edge);
      }
      catch (EdgeOutOfRangeException e)
      {
        // A failure gives -1, which then feeds the row count.
        return -1;
      }
    }

    // these functions translate the table to cube slices.
    public int getCubeSlice(int row, int column)
    {
      // On an edge without measures, table and cube slices coincide and column is ignored.
      return row;
    }

    public int getLayer(
      int position)
    {
      return position;
    }

    public int getDimensionCount()
    {
      return dimCount;
    }
  }

  /**
   *  This class help to find the related slice ( it could be for
   * example the measure value ) from other dimensions on the
   * same edge and the relevant column and row index.
   */
  private class MeasureEdgeInfo
    extends EdgeInfo
  {
    int measureLayer;
    int[][] Tmap;
    int colCount;
    int measCount;

    // builds a matrix according to measures drilling.
    public MeasureEdgeInfo(int edge, int dimCount, int sliceCount,
                           int measureLayer)
      throws EdgeOutOfRangeException, SliceOutOfRangeException
    {
      super(edge, dimCount);
      this.measureLayer = measureLayer;

      colCount = 0;
      measCount = 0;
      try
      {
        Hashtable oCols = new Hashtable();
        Hashtable oMeasures = new Hashtable();
        int ch = getSuperEdgeExtent(this.edge);
        int[] measurePerCol = new int[ch];
        int[] colPerCol = new int[ch];
        String[] tmpMeasColSlice;
        // meas2slice belongs to the enclosing object and has one entry per measure member the
        // cursor reports on this edge; the last MeasureEdgeInfo built owns it.
        meas2slice = new int[sliceCount];

        // Each slice of the measure edge is split into its measure label (index 0) and the joined
        // labels of its other layers (index 1). Distinct index-1 labels become table columns and
        // distinct index-0 labels become measures. meas2slice keeps the first slice seen for each
        // measure. Example: slices labelled (A,"x "), (B,"x "), (A,"y "), (B,"y ") give colCount
        // 2, measCount 2, Tmap {{0,1},{2,3}} and meas2slice {0,1}.
        for (int i = 0; i < ch; i++)
        {
          //the slice on the measure dimension
          tmpMeasColSlice = getSuperSliceLabel(this.edge, i, measureLayer,
            "value");
          if (oCols.containsKey(tmpMeasColSlice[1]))
          {
            colPerCol[i] = ( (Integer) (oCols.get(tmpMeasColSlice[1])))
              .intValue();
          }
          else
          {
            colPerCol[i] = colCount;
            oCols.put(tmpMeasColSlice[1], new Integer(colCount++));
          }
          //the slice that holds the value for measure
          if (oMeasures.containsKey(tmpMeasColSlice[0]))
          {
            measurePerCol[i] = ( (Integer) oMeasures.get(tmpMeasColSlice[0]))
              .intValue();
          }
          else
          {
            measurePerCol[i] = measCount;
            meas2slice[measCount] = i;
            oMeasures.put(tmpMeasColSlice[0], new Integer(measCount++));
          }
        }

        Tmap = new int[colCount][];
        for (int jj = 0; jj < colCount; jj++)
        {
          Tmap[jj] = new int[measCount];
          for (int jjj = 0; jjj < measCount; jjj++)
          {
            // A column and measure pair that no slice supplies keeps -1 as its cube slice.
            Tmap[jj][jjj] = -1;
          }
        }

        for (int i = 0; i < ch; i++)
        {
          Tmap[colPerCol[i]][measurePerCol[i]] = i;
        }
      }
      catch (EdgeOutOfRangeException e)
      {
        // Rethrown with the edge only, and a slice failure with no positions. Any other failure is
        // reported and leaves Tmap unset.
        throw new EdgeOutOfRangeException(edge, -1);
      }
      catch (SliceOutOfRangeException ee)
      {
        throw new SliceOutOfRangeException( -1, -1);
      }
      catch (Exception ex)
      {
        getCubeCursor().getQuery().getErrorHandler().error(ex, getClass()
          .getName(), "MeasureEdgeInfo");
      }
    }

    public int getMeasureCount()
    {
      return measCount;
    }

    public int getExtent()
    {
      return colCount;
    }

    public int getCubeSlice(int row, int column)
    {
      // Cube slice for table slice row and measure column; -1 where that pair has no slice.
      return Tmap[row][column];
    }

    public int getLayer(int layer)
    {
      // Table layers skip the cube's measure layer. With measureLayer 1, table layers 0, 1, 2 map
      // to cube layers 0, 2, 3.
      return layer >= measureLayer ? layer + 1 : layer;
    }

    public int getMeasureLayer()
    {
      return measureLayer;
    }

    public int getDimensionCount()
    {
      return dimCount;
    }
  }

  /**
   * A measure name with the edge and layer-map position where clearLayerMap found it; index stays
   * -1 when it is not found.
   */
  private class measureEntry
  {
    String name;
    int edge;
    int index = -1;

    public measureEntry(String name, int edge)
    {
      this.name = name;
      this.edge = edge;
    }

    public String getName()
    {
      return name;
    }

    public int getEdge()
    {
      return edge;
    }

    public void setEdge(int edge)
    {
      this.edge = edge;
    }

    public int getIndex()
    {
      return index;
    }

    public void setIndex(int newIndex)
    {
      index = newIndex;
    }
  }

  /**
   * Entity to hold the information about dimension on edge and
   * pointer to edge information. The type of the dimension
   * is referred to the type of xTab measure or dimension.
   * There is one to one correspondence between
   * Dimension name and index to the array. For getting labels -
   * DimMember from XTab, will retrieve ordinal * (or value) of the member.
   * <p>
   */
  protected class xTabEntry
  {
    int indexToCacheInfo;
    String dimName;

    boolean bMeasure = false;

    /**
     * Constructor. Sets the dimension and measure information.
     */
    public xTabEntry(int index, String name, boolean measure)
    {
      dimName = name;
      indexToCacheInfo = index;
      bMeasure = measure;
    }

    /**
     * Find out if the dimension is a MEASURE.
     */
    public boolean isMeasure()
    {
      return bMeasure;
    }

    /**
     * Get the dimension name.
     */
    public String getDimName()
    {
      return bMeasure ? measureID : dimName;
    }

    /**
     * Set the dimension name.
     */
    public void setDimName(String name)
    {
      dimName = name;
    }

    /**
     * Get the measure name.
     */
    public String getMeasName()
    {
      return dimName;
    }

    /**
     * Get the index where the dimension information is saved.
     */
    public int getIndex()
    {
      return indexToCacheInfo;
    }

    /**
     * Set the index where the dimension information is saved.
     */
    public void setIndex(int index)
    {
      indexToCacheInfo = index;
    }
  }

  private Vector[] layerMap;
  private int[] meas2slice;
  private RelCacheInfo cacheInfo;

  String measureID;

  /**
   * Constructor. Builds a RelationalQueryDataAccess object
   */
  public RelationalQueryDataAccess(CubeCursor cursor,
                                   RelationalQueryDataDirector qdder)
  {
    super(cursor, qdder);
  }

  /**
   * Constructor. Builds a RelationalQueryDataAccess object
   */
  public RelationalQueryDataAccess(QueryDataAccess da)
  {
    // Wraps the given access's director so the relational edge map is available.
    this(da.getCubeCursor(), new RelationalQueryDataDirector(da.getDataDirector()));
  }

  /* --- Implementation of DataAccess methods last here --- */

  /**
   * Return number of rows in the given edge.
   */
  public int getEdgeExtent(int edge)
    throws EdgeOutOfRangeException
  {
    try
    {
      // Builds the cache if needed. Edge 1 has no layer map, so its extent is the table row count;
      // edges 0 and 2 count their layer-map entries.
      RelCacheInfo relCInfo = getCacheInfo();
      // on edge 1, return the row count.
      return ( (edge == 1) ? relCInfo.getRowCount() : layerMap[edge].size());
    }
    catch (SliceOutOfRangeException ee)
    {
      getCubeCursor().getQuery().getErrorHandler().error(ee, getClass()
        .getName(), "getEdgeExtent");
    }
    // Reached only after a slice failure has been reported.
    return -1;
  }

  /**
   * Return number of rows in the given edge.
   */
  public int getLayerCount(int edge)
    throws EdgeOutOfRangeException
  {
    // In the table view each column and each page layer is one layer, so the layer count equals
    // the extent.
    return getEdgeExtent(edge);
  }

  /**
   * Build a vector with the dimension members for the MDDB key.
   * @see QueryDataAccess#getMemberHPos(int, int, int)
   */
  public int[] getMemberHPos(int edge, int layer, int slice) throws
    EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    // Reads the full key at the deepest cube layer, then picks one value per table layer through
    // the entry's cube index; measure layers get 0. orig is in cube-layer order, which is why
    // super.getLayerCount is used and not the table count.
    int[] orig = super.getMemberHPos(edge, super.getLayerCount(edge)-1, slice);
    int[] tmp = new int[layer + 1];
    // Called so that layerMap exists, since a cleared cache is rebuilt here.
    RelCacheInfo relCInfo = getCacheInfo();
    for (int i = 0; i <= layer; i++)
    {
      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(i);
      tmp[i] = (entry.isMeasure() ? 0 : orig[entry.getIndex()]);
    }
    return tmp;
  }

  /**
   * Find the number of members in a "group" for a cosntraint at
   * cPos. If the edge is the page edge - the slice count is used.
   * If the edge is edge 1 - it allways returns 0.
   * For the measure entries - the row count is used.
   * <p>
   * @see QueryDataAccess#getMemberSiblingCount(int, int[], int)
   */
  public int getMemberSiblingCount(int edge, int[] member, int cPos) throws
    EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException
  {
    if (edge == 1)
    {
      return 0;
    }

    RelCacheInfo relCInfo = getCacheInfo();
    xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(cPos);
    if (entry.isMeasure())
    {
      return relCInfo.getRowCount();
    }
    // From here cPos is a cube layer. member, given in table-layer order, is rearranged into
    // cube-layer order before the call.
    cPos = entry.getIndex();
    int[] orig = new int[super.getLayerCount(edge)];
    for (int i = 0; i < member.length; i++)
    {
      entry = (xTabEntry) layerMap[edge].elementAt(i);
      if (!entry.isMeasure())
      {
        orig[entry.getIndex()] = member[i];
      }
    }
    return super.getMemberSiblingCount(edge, orig, cPos);
  }

  /**
   * Based on the MDDB key - return an integer that represents
   * the slice inside the cube.
   * @see QueryDataAccess#getSliceFromHPos(int, int[], int)
   */
  protected int getSliceFromHPos(int edge, int[] member, int constr)
    throws EdgeOutOfRangeException
  {
    int[] orig = new int[super.getLayerCount(edge)];
    int tmpCrst;
    try
    {
      // Ensures layerMap is built before it is read.
      RelCacheInfo relCInfo = getCacheInfo();
      for (int i = 0; i < member.length; i++)
      {
        xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(i);
        if (!entry.isMeasure())
        {
          orig[entry.getIndex()] = member[i];
        }
      }

      xTabEntry cxtEntry = (xTabEntry) layerMap[edge].elementAt(constr);
      // A measure entry has no cube layer, so the constraint moves back to the nearest dimension
      // entry. Example: for entries {dimension, measure, measure} and constr 2, the dimension
      // entry's index is used. If entry 0 is itself a measure, 0 is passed unchanged.
      while (constr > 0)
      {
        if (cxtEntry.isMeasure())
        {
          constr--;
          cxtEntry = (xTabEntry) layerMap[edge].elementAt(constr);
        }
        else
        {
          break;
        }
      }

      tmpCrst = (cxtEntry.isMeasure())
        ? constr
        : cxtEntry.getIndex();
    }
    catch (SliceOutOfRangeException ee)
    {
      getCubeCursor().getQuery().getErrorHandler().error(ee, getClass()
        .getName(), "getSliceFromHPos");
      return -1;
    }
    int retval = super.getSliceFromHPos(edge, orig, tmpCrst);
    return retval;
  }

  /**
   * Returns the member metadata. To get member metadata
   * one has to find the following:
   * <ol>
   * <li>The position on the measure slice ( which for relational data
   * should be the page slice array, or the measure dimension on the edge slice ),
   * <li>The dimension in multidimensional data matrix ( which is the non-measure
   * dimension on one of the slices edges ),
   * <li>The member on the dimension.
   * </ol>
   * <p>
   * The "name" could be either "mediumName" or "longName".
   * The "value" will get the value of the cube cell for the measure.
   * @param edge the edge
   * @param slice the slice on this edge. The slice number is actually
   * an integer >=0 which is the 0-based index to the array defined by
   * getSliceMemberCount(edge, layer).
   * @param cPos the layer on this edge. Usually, the layer is measure layer,
   * the dimension for this layer is one of the non-measures layers
   * in an orthogonal slice plane.
   * @param member the member index on this slice relative to 0.
   * The type of slice is always integer.
   * @param name "shortName", or "mediumName", or "longName" or "value";
   * @exception EdgeOutOfRangeException when the edge parameter is
   * non-standard.
   * @exception SliceOutOfRangeException when the slice parameter
   * specifies non-existing slice.
   * @exception LayerOutOfRangeException when the layer parameter
   * specifies non-existing layer.
   */
  public Object getMemberMetadata(int edge, int[] member, int cPos, int slice,
                                      String name)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
    SliceOutOfRangeException
  {
    // Only the page edge is answered here; other edges get a fixed placeholder string.
    if (edge != 2)
    {
      return "????";
    }

    //resolve the measure name and dimensionMember from the cPos.
    int[] orig = new int[super.getLayerCount(edge)];
    RelCacheInfo relCInfo = getCacheInfo();

    for (int i = 0; i < member.length; i++)
    {
      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(i);
      if (!entry.isMeasure())
      {
        orig[entry.getIndex()] = member[i];
      }
    }
    xTabEntry conf = (xTabEntry) layerMap[edge].elementAt(cPos);
    if (conf.isMeasure())
    {
      if (name.equals("value") || name.equals("mediumName") ||
          name.equals("longName"))
      {
        name = "dataUnformatted";
      }
      else if (name.equals("shortName"))
      {
        name = "dataUnformatted";
      }

      int measure = conf.getIndex();
      if (relCInfo.getMeasureEdge() == 2)
      {
        orig[relCInfo.getMeasureLayer()] = measure;
      }
      // On a page measure edge, the measure member is written into the page key so the page slice
      // found is the one for this measure.
      int sl = super.getSliceFromHPos(2, orig,orig.length -1 );
      // slice is a table row: the remainder gives the edge 0 column slice and the quotient the
      // edge 1 slice, and both become cube slices for this measure. With extent(0) 3, slice 7 maps
      // to column slice 1 and row slice 2.
      int sl2 = slice % relCInfo.getEdgeInfo(0).getExtent();
      int mmSlice = relCInfo.getEdgeInfo(0).getCubeSlice(sl2, measure);
      int rowSlice = slice / relCInfo.getEdgeInfo(0).getExtent();
      int rowCubeSlice = relCInfo.getEdgeInfo(1).getCubeSlice(rowSlice, measure);

      try
      {
        return getCubeCursor().getValue(sl, rowCubeSlice, mmSlice,
                                 name);
      }
      catch (RowOutOfRangeException e)
      {
        return "";
      }
      catch (ColumnOutOfRangeException e)
      {
        return "";
      }
    }
    else
    {
      return super.getMemberMetadata(edge, orig, conf.getIndex(), slice, name);
    }
  }

  /**
   * Returns member formatted value for the requested row and column
   * and the name. This function retrieves values from
   * the cube by mapping the row and column slice to a cube slices.
   * <p>
   * To get labels for  row members, the lable name must specify the request
   * for member of "first edge". To get labels for  column members,
   * the label name must specify "second edge" layer; in that case the row index
   * is ignored.
   * <p>
   * The types of slice (rows and columns) used here must always equal to 1
   * per (row, column) pair in the table.
   * <p>
   * <i>There is an exception for getting labels (getMemberMetadata)
   * for rows and columns except the measure columns and rows
   * are returned from the super class.
   * </i>
   * @param row the row of the cube and table
   * @param column the column of the cube and table
   * @param name the name of the value to retrieve
   * @throws RowOutOfRangeException when the row parameter
   * is out of range
   * @throws ColumnOutOfRangeException when the column parameter
   * is out of range
   */
  public Object getValue(int row, int column, String name)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Sort grouping is not supported; every cell reports 0.
    if (name.equals("dataGroupSort"))
    {
      return new Integer(0);
    }
    Object value = null;
    RelCacheInfo relCInfo;
    try
    {
      relCInfo = getCacheInfo();
    }
    catch (Exception ex)
    {
      getCubeCursor().getQuery().getErrorHandler().error(ex, getClass()
        .getName(), "getValue");
      return null;
    }

    xTabEntry entry = null;
    // The range check uses the table column, before the entry's index replaces it.
    if (column < 0 || column >= layerMap[0].size())
    {
      throw new ColumnOutOfRangeException(column, layerMap[0].size());
    }

    try
    {
      entry = (xTabEntry) layerMap[0].elementAt(column);
      // From here column is the entry's index into the cache info, not the table column.
      column = entry.getIndex();
    }
    catch (Exception ex)
    {
      throw new ColumnOutOfRangeException(column, layerMap[0].size());
    }

    int crst;
    int cSlice;
    int layer;
    int edge;
    if (entry == null)
    {
      throw new ColumnOutOfRangeException(column, layerMap[0].size());
    }
    else if (entry.isMeasure())
    {
      crst = column;

      int sl = row % relCInfo.getEdgeInfo(0).getExtent();
      cSlice = relCInfo.getEdgeInfo(0).getCubeSlice(sl, crst);
      int rSlice = row / relCInfo.getEdgeInfo(0).getExtent();
      return super.getValue(relCInfo.getEdgeInfo(1).getCubeSlice(rSlice,
        crst), cSlice, name);
    }
    //retrieve edge for the requested column.
    else if (column >= relCInfo.getEdgeInfo(1).getDimensionCount())
    {
      // Dimension indexes below the edge 1 count belong to edge 1, following the cubeDim order;
      // the rest are edge 0 positions.
      int position = column -
        relCInfo.getEdgeInfo(1).getDimensionCount();
      edge = 0;
      layer = relCInfo.getEdgeInfo(edge).getLayer(position);
      int sl = row % relCInfo.getEdgeInfo(edge).getExtent();
      // Labels are read from the cube slice of measure 0 in that column; columns are grouped by
      // their non-measure labels.
      cSlice = relCInfo.getEdgeInfo(edge).getCubeSlice(sl, 0);
    }
    //otherwise return a row element
    else
    {
      edge = 1;
      layer = relCInfo.getEdgeInfo(edge).getLayer(column);
      int sl = row / relCInfo.getEdgeInfo(0).getExtent();
      cSlice = relCInfo.getEdgeInfo(edge).getCubeSlice(sl, 0);
    }

    //get the value from the cube for the identified row and column
    if (name.equals("dataFormatted") || name.equals("dataUnformatted"))
    {
      // Dimension columns show member labels, so data requests are served as the long name.
      name = "longName";
    }
    try
    {
      return super.getMemberMetadata(edge, layer, cSlice, name);
    }
    catch (EdgeOutOfRangeException ex1)
    {
      return "";
    }
    catch (LayerOutOfRangeException ex1)
    {
      return "";
    }
    catch (SliceOutOfRangeException ex1)
    {
      return "";
    }
  }

  public int getSliceMemberCount(int edge, int layer)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {
    // Outside the page edge, every member spans exactly one slice of the flat table;
    // getMemberStartSlice follows the same rule.
    return edge == 2 ? super.getSliceMemberCount(edge, layer) : 1;
  }

  /**
   * Return layer metadata as required by the table model
   * @param edge the edge number
   * @param layer the layer number
   * @param name the metadata name to retrieve
   * @throws EdgeOutOfRangeException
   * @throws LayerOutOfRangeException
   */
  public Object getLayerMetadata(int edge, int layer, String name)
    throws EdgeOutOfRangeException, LayerOutOfRangeException
  {
    Object value = null;
    RelCacheInfo relCInfo;

    if (edge == 2)
    {
      try
      {
        relCInfo = getCacheInfo();
      }
      catch (SliceOutOfRangeException ex)
      {
        getCubeCursor().getQuery().getErrorHandler().error(ex, getClass()
          .getName(), "getLayerMetadata");
        return null;
      }

      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(layer);

      int dim = entry.getIndex();
      if (entry.isMeasure())
      {
        // A measure entry stands for a measure member, so dimension-level names map to the
        // matching member-level names.
        if (name.equals("dimName"))
        {
          name = "value";
        }
        if (name.equals("dimShortName"))
        {
          name = "shortName";
        }
        if (name.equals("dimLongName"))
        {
          name = "longName";
        }
        try
        {
          // The measure member is taken from the slice where this measure first occurs on the
          // measure edge.
          value = super.getMemberMetadata(relCInfo.getMeasureEdge(), relCInfo.
                                          getMeasureLayer(),
                                          relCInfo.getMeasureSlice(dim), name);
        }
        catch (SliceOutOfRangeException ex1)
        {
          return "";
        }
        return value;
      }

      return super.getLayerMetadata(edge, dim, name);
    }

    if (edge == 0)
    {
      try
      {
        relCInfo = getCacheInfo();
      }
      catch (SliceOutOfRangeException ex)
      {
        getCubeCursor().getQuery().getErrorHandler().error(ex, getClass()
          .getName(), "getLayerMetadata");
        return null;
      }

      if (layer >= layerMap[edge].size())
      {
        return "";
      }

      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(layer);
      int dim = entry.getIndex();

      if (entry.isMeasure())
      {
        if (name.equals("dimName"))
        {
          name = "value";
        }
        if (name.equals("dimShortName"))
        {
          name = "shortName";
        }
        if (name.equals("dimLongName"))
        {
          name = "longName";
        }
        int measure;
        if (relCInfo.getMeasureEdge() == 2)
        {
          // With measures on the page, the measure shown is the one on the current page slice.
          measure = getEdgeCurrentSlice(2);
        }
        else
        {
          measure = relCInfo.getMeasureSlice(dim);
        }
        try
        {
          value = super.getMemberMetadata(relCInfo.getMeasureEdge(), relCInfo.
                                          getMeasureLayer(), measure, name);
        }
        catch (SliceOutOfRangeException ex1)
        {
          return "Column";
        }

        return value;
      }

      edge = 0;
      if (dim >= relCInfo.getEdgeInfo(1).getDimensionCount())
      {
        dim -= relCInfo.getEdgeInfo(1).getDimensionCount();
      }
      else
      {
        edge = 1;
      }

      return super.getLayerMetadata(edge, relCInfo.getEdgeInfo(edge).getLayer(
        dim),
                                    name);

    }

    // Edge 1 layers get a fixed label.
    return "Row";
  }

  public Object getMemberMetadata(int edge, int member, int slice,
                                      String name)
    throws EdgeOutOfRangeException, SliceOutOfRangeException,
    LayerOutOfRangeException
  {
    RelCacheInfo relCInfo;
    if (edge == 2)
    {
      relCInfo = getCacheInfo();
      if (member >= layerMap[edge].size())
      {
        return "";
      }

      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(member);
      int dim = entry.getIndex();

      if (entry.isMeasure())
      {
        if (name.equals("value") || name.equals("mediumName") ||
            name.equals("longName"))
        {
          // On this path measure cells return the formatted value, and shortName returns the
          // unformatted one.
          name = "dataFormatted";
        }
        else if (name.equals("shortName"))
        {
          name = "dataUnformatted";
        }

        int measure = entry.getIndex();
        int measSlice = getEdgeCurrentSlice(2);
        if (relCInfo.getMeasureEdge() == 2)
        {
          int[] origArr = getEdgeCurrentHPos(2);
          origArr[relCInfo.getMeasureLayer()] = measure;
          measSlice = getSliceFromHPos(2, origArr, origArr.length - 1);
        }

        int sl2 = slice % relCInfo.getEdgeInfo(0).getExtent();
        int mmSlice = relCInfo.getEdgeInfo(0).getCubeSlice(sl2, measure);
        int rowSlice = slice / relCInfo.getEdgeInfo(0).getExtent();
        int rowCubeSlice = relCInfo.getEdgeInfo(1).getCubeSlice(rowSlice, measure);
        Object ret;
        try
        {
          ret = getCubeCursor().getValue(measSlice, rowCubeSlice, mmSlice, name);
        }
        catch (RowOutOfRangeException ex)
        {
          return "";
        }
        catch (ColumnOutOfRangeException ex)
        {
          return "";
        }
        return ret;
      }
      else //not a measure
      {
        return super.getMemberMetadata(edge, dim, slice, name);
      }
    }
    else
    {
      // Table rows and columns have no drill state, so this is always 0.
      if (name.equals("drillState"))
      {
        return new Integer(0);
      }
    }

    if (edge == 0)
    {
      relCInfo = getCacheInfo();

      if (member >= layerMap[edge].size())
      {
        return "";
      }

      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(member);
      int dim = entry.getIndex();
      if (entry.isMeasure())
      {
        int measure;
        if (relCInfo.getMeasureEdge() == 2)
        {
          measure = getEdgeCurrentSlice(2);
        }
        else
        {
          measure = relCInfo.getMeasureSlice(dim);
        }
        Object retVal = super.getMemberMetadata(relCInfo.getMeasureEdge(),
                                                relCInfo.getMeasureLayer(),
                                                measure, name);
        return retVal;
      }

      edge = 0;
      // A dimension column's header shows the dimension's own names, so member-level names map to
      // dimension-level ones.
      if (name.equals("value"))
      {
        name = "dimName";
      }
      if (name.equals("shortName"))
      {
        name = "dimShortName";
      }
      if (name.equals("longName"))
      {
        name = "dimLongName";
      }
      if (dim >= relCInfo.getEdgeInfo(1).getDimensionCount())
      {
        dim -= relCInfo.getEdgeInfo(1).getDimensionCount();
      }
      else
      {
        edge = 1;
      }

      Object ret = super.getLayerMetadata(edge, relCInfo.getEdgeInfo(edge).
                                          getLayer(dim), name);
      return ret;
    }

    // Edge 1 members are labelled with their row number.
    return Long.toString(member);
  }

  public int getMemberStartSlice(int edge, int layer, int slice)
    throws EdgeOutOfRangeException, LayerOutOfRangeException,
    SliceOutOfRangeException
  {
    // On edges 0 and 1, a member starts at its own slice.
    if (edge < 2)
    {
      return slice;
    }
    return super.getMemberStartSlice(edge, layer, slice);
  }

  /**
   * Returns the dimension name of the entry at the given position of the
   * edge's layer map, or null if the position is out of range.
   */
  protected String getRelDimName(int edge, int layer)
  {
    if (layer >= 0 && layer < layerMap[edge].size())
    {
      // For a measure entry this is measureID, not the measure name.
      return ((xTabEntry) layerMap[edge].elementAt(layer)).getDimName();
    }
    return null;
  }

  /**
   * Returns the name of the first non-measure dimension after the given
   * layer (direction 0) or before it (any other direction), or null if
   * there is none.
   */
  protected String findFirstDimension(int edge, int layer, int direction)
  {
    // Direction 0 searches after layer; any other direction searches before it.
    if (direction == 0)
    {
      if (layer < 0)
      {
        return null;
      }
      for (int i = layer + 1; i < layerMap[edge].size(); i++)
      {
        xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(i);
        if (!entry.isMeasure())
        {
          return entry.getDimName();
        }
      }
      return null;
    }

    // A layer equal to the size is accepted, so the backward search can start from the last entry.
    if (layer > layerMap[edge].size())
    {
      return null;
    }
    for (int i = layer - 1; i >= 0; i--)
    {
      xTabEntry entry = (xTabEntry) layerMap[edge].elementAt(i);
      if (!entry.isMeasure())
      {
        return entry.getDimName();
      }
    }
    return null;
  }

  //***********************************************************************

  /**
   * Return QDRDimMember for the requested row and column.
   * This function retrieves values from the cube by mapping the row and column
   * slice to a cube slices.
   * @param row the row of the cube and table
   * @param column the column of the cube and table
   * @throws RowOutOfRangeException when the row parameter
   * is out of range
   * @throws ColumnOutOfRangeException when the column parameter
   * is out of range
   */

  public QDR getValueQDR(int row, int column)
    throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    // Starts from the query's measure dimension; the measure name then comes from the column
    // header.
    QDR qdr = new QDR(m_dataDirector.getMeasureDim());
    try
    {
      String measureValue = (String) getMemberMetadata(0, column, 0, "value");
      qdr.setMeasureDim(measureValue);

      addEdgeToQDR(qdr, 0, row);

      // add the page edgefor this measure
      addEdgeToQDR(qdr, 2, getEdgeCurrentSlice(2));

    }
    catch (EdgeOutOfRangeException e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "getQDR");
    }
    catch (SliceOutOfRangeException e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "getQDR");
    }
    catch (LayerOutOfRangeException e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "getQDR");
    }

    // After a reported failure, the partly filled QDR is still returned.
    return qdr;
  }

  /**
   * Return QDRDimMember for the requested slice
   * @param edge the edge number
   * @param slice the slice number
   */
  public QDR getSliceQDR(int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {

    QDR qdr = new QDR(m_dataDirector.getMeasureDim());

    addEdgeToQDR(qdr, edge, slice);
    // add the page edge for this measure
    if (edge != 2)
    {
      // Page members for the current page slice are added unless the page itself was asked for.
      addEdgeToQDR(qdr, 2, getEdgeCurrentSlice(2));
    }
    return qdr;
  }

  /**
   *  Return QDRDimMember for the requested member
   * @param edge the edge number
   * @param layer the layer number
   * @param position the position number
   */
  public QDR getMemberQDR(int edge, int layer, int position)

    throws EdgeOutOfRangeException, LayerOutOfRangeException,
    SliceOutOfRangeException
  {
    int row = layer;

    QDR qdr = new QDR(m_dataDirector.getMeasureDim());
    if (edge == 1)
    {
      // Edge 1 carries no measure, and layer is used as the row.
      qdr.setMeasureDim(null);
      addEdgeToQDR(qdr, 0, row);
    }
    else
    {
      try
      {
        // Otherwise layer is taken as the edge 0 column whose header names the measure.
        String measureValue = (String) getMemberMetadata(0, row, 0, "value");
        qdr.setMeasureDim(measureValue);
      }
      catch (EdgeOutOfRangeException e)
      {
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
          .getName(), "addEdgeToQDR");
      }
      catch (SliceOutOfRangeException e)
      {
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
          .getName(), "addEdgeToQDR");
      }
      catch (LayerOutOfRangeException e)
      {
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
          .getName(), "getQDR");
      }
    }

    // add the page edge for this measure
    addEdgeToQDR(qdr, 2, getEdgeCurrentSlice(2));

    return qdr;

  }

  /**
   * Returns a {@link QDR}
   * for the specified layer on an edge.
   *
   * @param edge the edge number
   * @param layer the layer number
   */
  public QDR getLayerQDR(int edge, int layer) throws
    EdgeOutOfRangeException, LayerOutOfRangeException
  {

    QDR qdr = new QDR();
    switch (edge)
    {
      case 0:
        // Measure edge
        try
        {
          // If the lookup fails, the error is reported and control falls through to case 1,
          // returning null.
          qdr.addDimMemberPair( (String) getMemberMetadata(edge, layer, layer,
            "value"), "");
          return qdr;
        }
        catch (SliceOutOfRangeException e)
        {
          getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
            .getName(), "getLayerQDR");
        }
      case 1:
        // this is not supported
        return null;
      case 2:
        // add the dimension member for this layer
        qdr.addDimMemberPair( (String) getLayerMetadata(edge, layer, "dimName"),
                             "");
        return qdr;
    }
    return null;
  }

  private void addEdgeToQDR(QDR qdr, int edge, int slice)
    throws EdgeOutOfRangeException, SliceOutOfRangeException
  {

    String name;
    RelCacheInfo relCInfo = getCacheInfo();

    // Row or column range failures end the loop silently, keeping the pairs added so far.
    try
    {
      // go through all the dimensions
      if (edge == 2)
      {
        // Only the page's dimension layers are added, each paired with its member on the given
        // slice.
        for (int i = 0; i < getLayerCount(edge); i++)
        {
          xTabEntry entry = (xTabEntry) layerMap[2].elementAt(i);
          if (!entry.isMeasure())
          {
            qdr.addDimMemberPair( (String) getLayerMetadata(edge, i, "dimName"),
                                 (String) getMemberMetadata(edge, i, slice,
              "value"));
          }
        }
      }
      else
      {
        // go through all the measures
        for (int i = 0; i < getEdgeExtent(0); i++)
        {
          xTabEntry entry = (xTabEntry) layerMap[0].elementAt(i);

          int measureIndex = entry.getIndex();

          if (entry.isMeasure())
          {
            name = "dataUnformatted";
          }
          else
          {
            name = "value";
          }
          // For each column, the header name is paired with the cell in row slice; measure columns
          // use the unformatted value.
          qdr.addDimMemberPair( (String) getMemberMetadata(edge, i, 0,
            "value"), new QDRMember(0,
                                    getValue(slice, i, name)));

        }

      }
    }
    catch (SliceOutOfRangeException e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "addEdgeToQDR");
    }
    catch (LayerOutOfRangeException e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "addEdgeToQDR");
    }
    catch (RowOutOfRangeException e)
    {
    }
    catch (ColumnOutOfRangeException f)
    {
    }
  }

  // Returns the values retrieved from the superclass implementation of
  // DataAccess.getEdgeExtent
  private int getSuperEdgeExtent(int edge) throws EdgeOutOfRangeException
  {
    // Calls the QueryDataAccess extent directly. The overridden getEdgeExtent first calls
    // getCacheInfo. While RelCacheInfo is being constructed, cacheInfo is still null, so going
    // through the override would start building another RelCacheInfo without end.
    return super.getEdgeExtent(edge);
  }

  /**
   *  Returns the slice labels built from the superclass member metadata:
   *  the measure label first, the labels of the other layers second.
   */
  private String[] getSuperSliceLabel(int edge, int slice, int measureLayer,
                                      String labeltype) throws
    EdgeOutOfRangeException, SliceOutOfRangeException
  {
    // ignore the labels that are not useful
    if (labeltype != "shortName" && labeltype != "longName" &&
        labeltype != "mediumName" && labeltype != "value")
    {
      // labeltype is compared by reference, so only these literals or interned equal strings pass;
      // any other String yields null.
      return null;
    }

    // Index 1 collects the other layers' labels, each followed by a space. Index 0 stays null if
    // measureLayer is never reached.
    String[] sliceLabel = new String[2];

    try
    {
      // initn the string
      sliceLabel[1] = "";

      // get the for the slice
      for (int i = 0; i < super.getSliceMemberCount(edge, 0); i++)
      {
        // one of the labels is the measure dimension
        if (i == measureLayer)
        {
          sliceLabel[0] = (String) super.getMemberMetadata(edge, i, slice,
            labeltype);
        }
        else
        {
          sliceLabel[1] += super.getMemberMetadata(edge, i, slice,
            labeltype) + " ";
        }
      }
    }
    catch (Exception e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "getSuperSliceLabel");
    }

    // return the label for the slice
    return sliceLabel;
  }

  /**
   * Clears any information from the cube that
   * might have been cached.
   */
  protected void clearCachedInfo()
  {
    // clear any cached info
    cacheInfo = null;
  }

  /**
   * Returns the RelCacheInfo object that
   * provides access to cached information.
   */
  protected RelCacheInfo getCacheInfo() throws EdgeOutOfRangeException,
    SliceOutOfRangeException
  {
    // get the cache info
    if (cacheInfo == null)
    {
      // Built lazily. clearCachedInfo drops it so the next access rebuilds it, which also replaces
      // layerMap and meas2slice.
      cacheInfo = new RelCacheInfo();
    }

    return cacheInfo;
  }

  /**
   * Returns true if the given edge is the measure edge; false otherwise.
   * @param edge the edge
   */
  public boolean isMeasureEdge(int edge)
  {
    try
    {
      RelCacheInfo relCInfo = getCacheInfo();
      return (relCInfo.isMeasureEdge(edge));
    }
    catch (Exception e)
    {
      getCubeCursor().getQuery().getErrorHandler().error(e, getClass()
        .getName(), "isMeasureEdge");
      return false;
    }

  }

  /** Sets the edge map.
   * @param layerMap The layer map.
   */
  protected void setEdgeMap(Vector[] layerMap)
  {
    // The next cache rebuild replaces this map with the one from the data director.
    this.layerMap=layerMap;
  }

  /** Gets the edge map.
   * @return The edge map.
   */
  protected Vector[] getEdgeMap()
  {
    return this.layerMap;
  }

}
