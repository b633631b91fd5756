package oracle.dss.dataSource.common;

import java.util.Iterator;
import java.util.List;

import java.text.MessageFormat;
import java.util.Vector;

import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.metadataManager.common.MDHierarchy;
import oracle.dss.metadataManager.common.MDLevel;
import oracle.dss.metadataManager.common.MDObject;
import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.ValueCursor;

/**
 * An EdgeCursor gives access to the metadata of a single edge of a CubeCursor.
 *
 */

public class EdgeCursor extends QueryCursor {
  public static final boolean DEBUG = false;

  public EdgeCursor(int id, CubeCursor cursor, Cursor c) {
    super(id, cursor, c);
  }

  /**
   * return the page size of this edge
   * for an EdgeCursor the pagesize will always be 1
   * @return int
   */
  public int getPageSize(){
    return 1;
  }

  /**
   * return the dimension size of the edge
   * which is 2 (layer, row)
   * @return int
   */
  public int getDimensionSize(){
      return 2;
  }

  /**
   * check current position is within the page boundaries
   * @return boolean : true or false
   */
  public boolean updateCurPage(QueryDataAccess access, Vector curPage){
    int newRow = ((Integer)curPage.elementAt(0)).intValue();
    int newCol = ((Integer)curPage.elementAt(1)).intValue();

    // Only the row is checked. It must lie in 0 up to, but not including, the edge extent.
    if(newRow < RowsinaPage(access) && newRow >= 0)
      return true;
    else
      return false;
  }

  /**
   * find the largest row and column size of dimension internally
   * @return int max
   */
  public int[] getLargestDimension(QueryDataAccess qda){

    // max[0] holds the layer count and max[1] holds the edge extent. Both stay 0 if the edge is
    // rejected.
    int[] max = new int[getDimensionSize()];

    try{
      int col = qda.getLayerCount(getId());
      int row = qda.getEdgeExtent(getId());
      max[0] = col;
      max[1] = row;
    }
    catch(EdgeOutOfRangeException e){
      // should not reach here: the edge coordinate is valid
    }

    return max;
  }

  /**
   * get how many rows there is on a page
   * @return int
   */
  public int RowsinaPage(QueryDataAccess qda){
    int rows = 0;

    try{
      rows = qda.getEdgeExtent(getId());
    } catch(EdgeOutOfRangeException e){
      // should not reach here: Edge coordinate is valid
      rows = 0;
    }

    return rows;
  }

  /**
   * get the column count
   * @return int
   */
  public int getColumnCount(QueryDataAccess qda){
    int columns = 0;

    try{
      columns = qda.getLayerCount(getId());
    } catch(EdgeOutOfRangeException e){
      // should not reach here: Edge coordinate is valid
      columns = 0;
    }

    return columns;
  }

  /**
   * get the dimension metadata at the given page, row and column
   * @return Object
   */
  public Object getValuefromCube(QueryDataAccess qda,
                                 int page,
                                 int row,
                                 int col,
                                 MetadataMap m)
          throws ArrayIndexOutOfBoundsException{

    if(qda == null)
      return null;

    try{
      CubeCursor c = getCubeCursor();
      c.setTrueSlice( 2, page);
      Object o = null;

      o = getDimensionMetaData(qda,getId(),col,row,m);
      return o;

    } catch(Exception e){
      // try to handle page, column, or row coordinate out of range

      if(e instanceof RowOutOfRangeException ||
         e instanceof ColumnOutOfRangeException){
        StringBuffer sb = new StringBuffer(String.valueOf(
          getCubeCursor().getQuery().getResourceString(
          "Array Index out of range in metadata cursor for page, row, column:")));

        Object[] args = new Object[3];
        args[0] = new Integer(page);
        args[1] = new Integer(row);
        args[2] = new Integer(col);
        sb.append(args[0]).append(",").append(
          args[1]).append(",").append(args[2]);

        // Only row and column range errors become ArrayIndexOutOfBoundsException, with the message
        // ending in page,row,col, for example ":0,3,1". Any other failure returns null.
        throw new ArrayIndexOutOfBoundsException(sb.toString());
      }

      // if error not column, row, or page, just return null
      return null;
    }
  }

  /**
   * getColumnLabel: the dimension name of the layer for the given column
   */
  public Object getColumnLabel(QueryDataAccess qda, int page,
                               int row, int column)
          throws ArrayIndexOutOfBoundsException{

    if(qda == null){
      return null;
    }

    try{
      //the layer index is one less than the column index
      column--;
      Object obj = qda.getLayerMetadata(getId(), column, "dimName");
      return obj;
    } catch (Exception e) {
      if( e instanceof RowOutOfRangeException ||
          e instanceof ColumnOutOfRangeException) {

        StringBuffer sb = new StringBuffer(String.valueOf(
        getCubeCursor().getQuery().getResourceString(
        "Array Index out of range in metadata cursor for page, row, column:")));

        Object[] args = new Object[3];
        args[0] = new Integer(page);
        args[1] = new Integer(row);
        args[2] = new Integer(column);
        sb.append(args[0]).append(",").append(
          args[1]).append(",").append(args[2]);

        throw new ArrayIndexOutOfBoundsException(sb.toString());
      }

      // if error not column, row, or page, just return null
      getCubeCursor().getQuery().getErrorHandler().log("Column Label is " +
                                              "null:",
                                  this.getClass().getName(),
                                  "getColumnLabel");
      return null;
    }

  }

  /**
   * get column count
   */
  public int getColumnCt() {

     Cursor c = getDimensionCursor();
     int col = 0;
     // An edge has one column exactly when it has a dimension cursor.
     if (c != null)
       col = 1;
     return col;
  }

  /**
   * get row count:
   * the extent of the dimension cursor, or 0 if there is none
   */

  public int getRowCt() {
    CubeCursor cc = getCubeCursor();
    Cursor c = getDimensionCursor();

    int row = 0;
    if (c!= null)
      row = (int) c.getExtent();

    return row;
  }

  /**
   * Get the number of pages
   * for edgecursor this will always be 0
   */
  public int getPageCount(){
    return 0;
  }

  /**
   * getDepth: the number of dimensions on this edge
   */
  public int getDepth(){
    DimTree dt = getCubeCursor().getDimensionTree();
    return dt.getNodeCount(getId());
  }

  /**
   * get the extent of the given layer of the dimension cursor
   */
  public int getCount(int layer) {
    Cursor c = getDimensionCursor();
    if (c == null) return 0;
    if (! (c instanceof CompoundCursor)) return 0;
    // The layer index goes straight into the outputs array, so it must be below the number of
    // outputs.
    return (int) ((Cursor) ((CompoundCursor)c).getOutputs().toArray()[layer]).getExtent();
  }

  /**
   * merge two egdecursor
   */
  public void merge(EdgeCursor ec){
    super.merge(ec);
  }

  public Cursor setPosition(int dim) throws SliceOutOfRangeException {
     CubeCursor cc = getCubeCursor();
     Cursor c = getDimensionCursor();
     if (c == null) return null;
     try {
       //cursor positions are 1-based
       c.setPosition(dim+1);
     } catch (PositionOutOfBoundsException e) {
       // No layer is involved here, so -1 fills the dimension slot of the message.
       throw new SliceOutOfRangeException(
         MessageFormat.format(getCubeCursor().getQuery().
              getResourceString("Index out of range in metadata cursor " +
                                "for edge, dimension, index: "),
         new String[] { Integer.toString(getId()), "-1", Integer.toString(dim)}));
     }
     return c;
  }
  /**
   * Print the tuple of a curosr to stdout
   */

  private void _printTuple(Cursor c){
    CompoundCursor cc;
    if (c instanceof CompoundCursor) {
      cc  = (CompoundCursor) c;
      System.out.print("(");
      List l = cc.getOutputs();
      Iterator it = l.iterator();
      // Outputs are printed comma-separated, and the value cursor comes last, as in "(a,b,v)".
      _printTuple((Cursor)it.next());
      for (;it.hasNext();) {
	System.out.print(",");
	_printTuple((Cursor)it.next());
      }

      System.out.print(",");
      _printTuple(cc.getValueCursor());
      System.out.print(")");
      return;
    }

    if (c instanceof ValueCursor) {
      ValueCursor vc = (ValueCursor) c;
      if (vc.hasCurrentValue()) {
	Object e  = vc.getCurrentValue();
	System.out.print(vc.getCurrentValue());
      } else {
	System.out.print("NA");
      }
    }

    long ts = -1;
    long te = -1;
    try {
      ts = c.getParentStart();
    } catch (NotSpecifiedException e) {}
    try {
      te = c.getParentEnd();
    } catch (NotSpecifiedException e) {}
    // The parent range is printed only when at least one end is specified. An unspecified end
    // shows as -1.
    if (ts >= 0 || te >= 0) {
      System.out.print(new StringBuffer("{"+ts+",").append(te+"}").toString());
    }
  }

  /**
   * print all position of a cursor to stdout
   */
  public void printCursor(Cursor c) {
    System.out.println();

    switch(getId()) {
    case 0:
      System.out.println("Dumping Column Edge:");
      break;
    case 1:
      System.out.println("Dumping Row Edge:");
      break;
    case 2:
      System.out.println("Dumping Page Edge:");
      break;
    }
    int i = 1;
    // The current position is printed before next() is called, so output starts wherever the
    // cursor already is. Numbering starts at 1.
    do {
      System.out.print(new StringBuffer(String.valueOf(i++)).append(": ").toString());
      _printTuple(c);
      System.out.print("\n");
    } while (c.next());
  }

  public Cursor setPosition(int dimension, int position) throws LayerOutOfRangeException, SliceOutOfRangeException {
     Cursor c = getDimensionCursor();
     if (c == null) return null;
     CompoundCursor cmpc = (CompoundCursor)c;
     Cursor inner = null;
     Object[] list = cmpc.getOutputs().toArray();
     try {
       // A layer index past the outputs array becomes LayerOutOfRangeException, and this check
       // runs before any position is changed.
       inner = (Cursor) list[dimension];
     } catch (ArrayIndexOutOfBoundsException e) {
       throw new LayerOutOfRangeException(
         MessageFormat.format(getCubeCursor().getQuery().
              getResourceString("Dimension out of range in metadata cursor " +
                                "for edge, dimension: "),
              new String[] { Integer.toString(getId()),
	                     Integer.toString(dimension)}));
     }

     try {
       //cursor positions are 1-based
       c.setPosition(position+1);
     } catch (PositionOutOfBoundsException e) {
       throw new SliceOutOfRangeException(
         MessageFormat.format(getCubeCursor().getQuery().getResourceString(
           "Index out of range in metadata cursor for edge, dimension, index: "),
         new String[] { Integer.toString(getId()),
	                Integer.toString(dimension),
			Integer.toString(position)}));
     }catch (Exception e) {
       getCubeCursor().getQuery().getErrorHandler().error(e, this.getClass().getName(), "setPosition");
     }
     return inner;
  }

  public int getPosition() {
    CubeCursor cc = getCubeCursor();
    Cursor c = getDimensionCursor();
    return (int) c.getPosition();
  }
  /**
   * isExtended : whether the first output of the cursor is itself compound
   */
  private boolean isExtended(Cursor cursor) {
     boolean extended = false;
     if (cursor == null)
       return false;
     CompoundCursor cc = (CompoundCursor) cursor;
     Object[] list = cc.getOutputs().toArray();
     if (list != null && list[0] != null &&
	 list[0] instanceof CompoundCursor) {
       extended = true;
     }
     return extended;
  }
  /**
   * _convertToInteger: force a Double into an Integer
   */
  private Object _convertToInteger(Object value, String property) {
    if ((property.equals("hierLevel") ||
         property.equals("drillState")) &&
        value instanceof Double) {
      // intValue truncates toward zero, so 2.0 becomes 2 and 2.7 also becomes 2. Only hierLevel
      // and drillState are converted, and any other type passes through unchanged.
      return new Integer(((Double)value).intValue());
    }
    return value;
  }

  /**
   * getValueCursor : use this method to handle compressed or
   * source-blocked metadata cursors...
   */
  private ValueCursor getValueCursor(Cursor cursor, int layer, Object[] list,
				     String dimName)
  {
    boolean extended = isExtended(cursor);
    ValueCursor c = null;

    // Layers 0, -2 and -3 are read from the nested compound cursor when the first output is
    // compound. All other layers index the outputs directly.
    if (extended && (layer == 0 ||
                     layer == -2 ||
                     layer == -3)) {
       CompoundCursor cc = (CompoundCursor) list[0];
       Object[] sublist = cc.getOutputs().toArray();
       boolean oneStep = getCubeCursor().getSourceMap().isOneStep(dimName);
       // mapIndex is 0 for a one-step dimension. In that case layer -3 has no cursor and layer -2
       // falls back to the only sub-output.
       int mapIndex = oneStep? 0:1;
       switch (layer) {
       case -3:
         if (mapIndex == 0)
           return null;
         else
           c = (ValueCursor) sublist[0];
         break;
       case -2:
         if (mapIndex != 0) {
           // When the map is not one-step, a single sub-output means there is no cursor for -2.
           // Two sub-outputs give the second one, and any other count leaves the result null.
           switch (sublist.length) {
           case 1:
             return null;
           case 2:
             c = (ValueCursor) sublist[1];
             break;
           default:
             break;
           }
         } else {
           //mapIndex is 0
           switch (sublist.length) {
           case 1:
             c =(ValueCursor) sublist[0];
             break;
           case 2:
             c =(ValueCursor) sublist[1];
             break;
           default:
             break;
           }
         }
         break;
       default:
         // Layer 0 of an extended cursor is the value cursor of the nested compound, not its first
         // output.
         c = (ValueCursor) ((CompoundCursor)list[0]).getValueCursor();
         break;
       }
    } else {
      // A negative layer has no direct output, so outside the extended case it yields null.
      if (layer < 0) return null;
      c = (ValueCursor) list[layer];
    }
    return c;
  }


  /**
   * getValue
   * return the metadata value for the given row and col,
   * or null if it cannot be found
   */
  public Object getValue(int page, int row, int col, String property)
          throws RowOutOfRangeException, ColumnOutOfRangeException {

     CubeCursor cc = getCubeCursor();
     try {
       String dimName = (String) cc.getDimensionMetadata(getId(), row, "dimName");
       int layer = cc.getMetadataLayer(getId(), row, property);
       if (layer == -1)
         return null;
       Cursor c = setPosition(row, col);
       CompoundCursor cmpC = (CompoundCursor)c;
       Object[] list = cmpC.getOutputs().toArray();
       ValueCursor vc = getValueCursor(c, layer, list, dimName);
       if (property.equals("drillState")) {
         // The absolute column is split into per-layer positions across all layers. context[row]
         // is this layer's own position and is passed as the slice.
         int[] context = getContextFromAbsolute(getDepth()-1, col);
         return _alternateDrillState(dimName, vc, row, context, context[row]);
       }
       if (vc.hasCurrentValue()) {
         return _convertToInteger(_convertIDs(vc.getCurrentValue(),
                                              row, property), property);
       } else {
	 //Try to get it from the DB
         Object dbObject = getDBObject(dimName, row, col, property, true);
         // When no name can be found, a name property falls back to the current value of the first
         // output.
         if (dbObject == null && (property.equals("longName") ||
                                  property.equals("mediumName") ||
                                  property.equals("shortName"))) {
           //fall back to the value of the first output
           return _convertToInteger(_convertIDs(((ValueCursor)list[0]).getCurrentValue(),
                                                row, property), property);
         }
         return dbObject;
       }
     } catch (Exception e) {
       // otherwise, returning a null should be enough
       if (property.equals("drillState") || property.equals("hierLevel")) {
	 // On any failure, drillState and hierLevel come back as Integer 0 rather than null, so
	 // callers can always cast them to Integer.
	 return new Integer(0);
       } else {
         return null;
       }
     }
  }
  /**
   *Use this method to get the drillState when a fetch has not occurred
   */
  private Object _alternateDrillState(String dimName, ValueCursor vc, int row,
				      int[] context, int col)
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException
  {
    Object value = getSpecificDimValue(context, row, col, "SourceBlock");
    if (value != null) {
      SourceStepMap m = getCubeCursor().getSourceMap();
      // When the member's source block is marked as not drillable, the answer is 0 and the
      // hierarchy is not consulted.
      if (m != null && !m.isDrillable(dimName, (String) value)) {
        return new Integer(0);
      }
    }
    Selection sel = getCubeCursor().m_sels.find(dimName);
    if (sel == null) return null;
    String hierID = sel.getHierarchy();
    if (hierID == null) return null;
    MDHierarchy h = null;
    try {
      h = (MDHierarchy) getCubeCursor().getQuery().
        getMDObject("Unique ID",hierID,"Hierarchy");
    } catch (MetadataManagerException e) {
       getCubeCursor().getQuery().getErrorHandler().
	 error(e, getClass().getName(), "_alternateDrillState");
    }
    if (h == null) return null;
    MDLevel[] levels = null;
    try {
      levels = h.getLevels();
    } catch (MetadataManagerException e) {
      getCubeCursor().getQuery().getErrorHandler().
	error(e, getClass().getName(), "_alternateDrillState");
    }
    if (levels == null || levels.length == 0) {
      return null;
    }
    int topLevelLength = levels.length-1;
    Object levelIndex = null;
    Integer levelIndexInt = (Integer)_convertToInteger(getSpecificDimValue(context, row, col, "hierLevel"), "hierLevel");
    if (levelIndexInt == null) return null;
    // A member on the last level in the hierarchy's level list cannot be drilled, so it returns 0.
    // With 3 levels, hierLevel 2 gives 0.
    if (levelIndexInt.intValue() == topLevelLength) {
      return new Integer(0);
    }
    // The last member of the layer has no following member to compare with, so it is reported as
    // 1.
    if (col == getSpecificDimensionCount(context, row)-1) {
      return new Integer(1);
    }
    int [] tmp = new int[context.length];
    for (int i=0; i<context.length; i++) {
      tmp[i] = context[i];
    }
    Object levelIndex2 = getSpecificDimValue(tmp, row, col+1, "hierLevel");
    Integer levelIndex2Int = (Integer) levelIndex2;
    if (levelIndex2Int == null) return null;
    // If the next member is exactly one level deeper, this member is treated as expanded. The
    // result is 2 when the edge has no parent layer, or when the next member's parent equals this
    // member's value. Otherwise it is 1.
    if (levelIndex2Int.intValue() -1 == levelIndexInt.intValue()) {
      //Looks like a parent child dimension, might have drillState=2
      if (getCubeCursor().getMetadataLayer(getId(), row, "parent") ==
	  -1) {
	//There is no parent, assume drilling
        return new Integer(2);
      } else {
        //We need to properly determine the parent-child relationship to
        //find out if we're doing "drillIn place."
        String ourID = (String) getSpecificDimValue(context, row, col, "value");
        String parID = (String) getSpecificDimValue(tmp, row, col+1, "parent");
        if (ourID != null && ourID.equals(parID))
          return new Integer(2);
        else
          return new Integer(1);
      }
    } else {
      return new Integer(1);
    }
  }

  /**
   * _convertIDs: Runtime IDs are not the same as Unique IDs
   */
  private Object _convertIDs(Object value, int row, String property)
    throws LayerOutOfRangeException, EdgeOutOfRangeException {
    // Only the "value" property of a dimension with runtime IDs is mapped. A runtime ID with no
    // matching measure gives null. On a metadata exception the runtime ID is returned unchanged.
    if (property.equals("value")) {
      String dimName = (String) getCubeCursor().getDimensionMetadata(getId(), row, "dimName");
      if (getCubeCursor().hasRuntimeID(dimName)) {
	MDObject obj = null;

	try {
	  obj = (MDObject)
	    getCubeCursor().getQuery().getMDObject("Olapi Runtime ID",
			    (String) value, "Measure");
	  if (obj != null) {
	    return obj.getUniqueID();
	  } else {
	    return null;
	  }
	} catch (MetadataManagerException e) {
	  getCubeCursor().getQuery().getErrorHandler().
	    error(e, this.getClass().getName(), "_convertIDs");
	}
      }
    }
      return value;
  }
  /**
   * getDimensionMetadata : get the required dimension metadata
   */
  public Object getDimensionMetadata(int dim, String metadataType)
          throws LayerOutOfRangeException {
    DimTree dt = getCubeCursor().getDimensionTree();
    // Valid layers run from 0 up to, but not including, the node count on this edge.
    if (dim >= dt.getNodeCount(getId()) || dim < 0) {
       throw new LayerOutOfRangeException(
         MessageFormat.format(getCubeCursor().getQuery().getResourceString(
           "Dimension out of range in metadata cursor for edge," +
	   " dimension: "),
         new String[] { Integer.toString(getId()), Integer.toString(dim)}));
    }
    Node node = null;
    try {
      node  = (Node) dt.getNode(getId(), dim);
    } catch (CloneNotSupportedException e) {
      getCubeCursor().getQuery().getErrorHandler().error(e, this.getClass().getName(), "getDimensionMetadata");
    }
    if (node == null)
      return null;
       String dimID = (String) node.getName();
    if (metadataType.equals("dimName")) {
      return dimID;
    } else {
      Object errvalue = null;
      MDObject obj = null;
      try {
      // The measure dimension comes straight from the query. Every other dimension is looked up by
      // unique ID.
      if (dimID.equals(getCubeCursor().getQuery().getMeasureDim().getUniqueID()))
        obj = getCubeCursor().getQuery().getMeasureDim();
      else {
        obj = (MDDimension) getCubeCursor().getQuery().getMDObject("Unique ID",dimID,"Dimension");
      }
      } catch (MetadataManagerException e) {
        getCubeCursor().getQuery().getErrorHandler().
          error(e, this.getClass().getName(), "getDimensionMetadata");
        return null;
      } 
      if (metadataType.equals("dimLongName")) {
        return obj.getLongLabel();
      }
      else if (metadataType.equals("dimShortName")) {
        return obj.getShortLabel();
      } else
        return null;
    }
  }

  /**
   * getDimensionValueMetaData : always returns null for an edge cursor
   */
   public Object getDimensionValueMetadata(int dim, int page, int row, String type )
   {
     return null;
   }

  /**
   * getDimensionDepth : always returns 0 for an edge cursor
   */
   public int getDimensionDepth(int dim, int row)
   {
     return 0;
   }

  /**
   * getDimensionSpan return the number of next row the dimension row spans
   * e.g. if Country|State|( City) : USA spans the next 45 rows and
   * CA spans the next 15 rows
   */
   public int getDimensionSpan(int level, int dim)
           throws SliceOutOfRangeException, LayerOutOfRangeException {

     Cursor c = getDimensionCursor();
     if (c == null) return 0;
     if (! (c instanceof CompoundCursor)) return 0;
     // The layer is checked against the depth and the row against the edge extent before any
     // position is set.
     if ((level < 0) || (level >= getDepth()))
       throw new LayerOutOfRangeException(level, getDepth());
     int count = (int) c.getExtent();
     if ((dim < 0) || (dim >= count))
       throw new SliceOutOfRangeException(dim,count);
     // The innermost layer never groups rows, so each of its members spans exactly one row.
     if (level == getDepth()-1) return 1;
     Object[] list = ((CompoundCursor)c).getOutputs().toArray();
     Cursor l1 = (Cursor) list[level];
     Cursor l2 = (Cursor) list[level+1];
     c.setPosition(dim+1);
     long c1 = l1.getParentStart();
     long c2 = l1.getParentEnd();
     // The span is the inclusive parent range of the layer at the edge position, so a parent start
     // of 1 and end of 45 gives 45 rows. The cursor is set to dim+1 first, because parent start
     // and end are read from that position.
     return (int) c2 - (int) c1 + 1;
   }

  /**
   * getSpanStartIndex return the row index value of the first dimension
   * of a group of dimensions which share the same dimension value
   */
   public int getDimensionSpanStartIndex(int level, int dim)
           throws SliceOutOfRangeException, LayerOutOfRangeException {

     Cursor c = getDimensionCursor();
     if (c == null) return 0;
     if (! (c instanceof CompoundCursor)) return 0;
     if ((level < 0) || (level >= getDepth()))
       throw new LayerOutOfRangeException(level, getDepth());
     int count = (int) c.getExtent();
     if ((dim < 0) || (dim >= count))
       throw new SliceOutOfRangeException(dim,count);
     // On the innermost layer every row starts its own group.
     if (level == getDepth()-1) return dim;
     Object[] list = ((CompoundCursor)c).getOutputs().toArray();
     Cursor l1 = (Cursor) list[level];
     c.setPosition(dim+1);
     // Parent start is 1-based, so subtract 1 to get a 0-based row. A group whose parent start is
     // 16 begins at row 15.
     return (int) l1.getParentStart() - 1;
   }

  /**
   * Returns the extent of the given layer after the outer layers
   * have been positioned to the given context.
   *
   * @param list - 0-based positions of the outer layers.
   * @param index - The layer whose extent is returned.
   * @return int extent of the layer
   */

   public int getSpecificDimensionCount(int[] list, int index)
           throws SliceOutOfRangeException, LayerOutOfRangeException {
     Cursor c = getDimensionCursor();
     if (c == null) return 0;
     if (! (c instanceof CompoundCursor)) return 0;
     if (index >= getDepth())
       throw new LayerOutOfRangeException(index, getDepth());
     CompoundCursor cmpc = (CompoundCursor) c;
     return (int) (setHPosPosition(cmpc, list, index)).getExtent();
   }


   private Cursor setHPosPosition(CompoundCursor cmpc,
                                  int[] list,
                                  int index)
     throws SliceOutOfRangeException
   {
     Object[] members = cmpc.getOutputs().toArray();
     Cursor c = null;
     for (int i = 0; i < index; i++) {
       c = (Cursor) members[i];
       if (list[i] >= c.getExtent())
         throw new SliceOutOfRangeException(list[i], (int) c.getExtent());
       // Only layers 0 to index-1 are positioned, using 1-based positions. A context entry equal
       // to or above a layer's extent is rejected before any position is set.
       c.setPosition(list[i]+1);
     }
     //Don't set a position on the dimension you're actually querying for!
     return (Cursor) members[index];
   }
   /**
    * This method is the inverse of getContextFromAbsolute(): it
    * positions the layers up to index and returns the resulting
    * absolute position.
    */
   public int getAbsoluteFromContext(int[] list, int index) {
     Cursor c = getDimensionCursor();
     if (c == null) return 0;
     if (! (c instanceof CompoundCursor)) return 0;
     Object[] members = ((CompoundCursor)c).getOutputs().toArray();
     // The loop is inclusive, so layer index itself is also positioned. Positions in the list are
     // 0-based.
     for (int i=0; i<=index; i++) {
       ((Cursor)members[i]).setPosition(list[i]+1);
     }
     // The cursor position is 1-based and is returned as 0-based.
     return (int) c.getPosition()-1;
   }

    /**
    * Returns the 0-based position of each layer for the given
    * absolute position on the edge.
    *
    * @param index - The deepest layer to be returned.
    * @param dim - The absolute position on the edge.
    * @return int array of layer positions
    */

   public int[] getContextFromAbsolute(int index, int dim)
   {
       int [] array = new int[index+1];
       Cursor c = getDimensionCursor();
       // Without a compound dimension cursor there are no layers, so an empty array is returned.
       if (c == null) return new int[0];
       if (! (c instanceof CompoundCursor)) return new int[0];
       c.setPosition(dim+1);
       Object[] members = ((CompoundCursor)c).getOutputs().toArray();
       for (int i=0; i<members.length; i++) {
         // Each layer's 1-based position is stored as 0-based.
         array[i] = (int) ((Cursor)members[i]).getPosition()-1;
       }
       return array;
   }

  /**
    * Positions the edge at the given absolute index, then the given
    * layer at the given position, and returns the resulting absolute
    * position of the edge.
    *
    * @param index - The absolute position on the edge.
    * @param dim - The layer to be positioned.
    * @param count - The position within the layer.
    * @return int absolute position
    */

   public int getAbsoluteFromSpecificLocation(int index, int dim, int count)
   {
     Cursor c = getDimensionCursor();
     if (c == null) return 0;
     if (! (c instanceof CompoundCursor)) return 0;
     // The edge is positioned first and then one layer is moved within it. The resulting edge
     // position is returned as 0-based.
     c.setPosition(index+1);
     Object[] members  = ((CompoundCursor)c).getOutputs().toArray();
     ((Cursor) members[dim]).setPosition(count+1);
     return (int) c.getPosition()-1;
   }


  /**
   * Always returns 0 for an edge cursor.
   */
   public int getDimensionCount(int page, int row, int col ) {
     return 0;
   }

  /**
   * Returns the metadata value of the given property for a layer position,
   * after the outer layers have been positioned to the given context.
   */
  public Object getSpecificDimValue(int[] context, int layer, int slice, String property)
          throws LayerOutOfRangeException, SliceOutOfRangeException {
    CubeCursor cc = getCubeCursor();
    Cursor c = getDimensionCursor();
    int mdLayer = 0;
    String dimName = null;
    try {
      dimName = (String) cc.getDimensionMetadata(getId(), layer, "dimName");
      // If the lookup fails, mdLayer stays 0 and dimName stays null, and the read continues with
      // those values.
      mdLayer = cc.getMetadataLayer(getId(), layer, property);
    } catch (Exception e) {}
    // Passing layer as the index positions only the outer layers from the context. The queried
    // layer itself is then moved to slice+1.
    Cursor inner = setHPosPosition((CompoundCursor) c, context, layer);
    inner.setPosition(slice+1);
    List outputs = ((CompoundCursor) inner).getOutputs();
    try {
      ValueCursor vc = getValueCursor(inner, mdLayer, outputs.toArray(), dimName);
      if (property.equals("drillState")) {
        return _alternateDrillState(dimName, vc, layer, context, slice);
      }
      if (vc.hasCurrentValue()) {
        return _convertToInteger(_convertIDs(vc.getCurrentValue(),
                                             layer, property), property);
      } else {
        Object dbObject = getDBObject(dimName, layer, slice, property, false);
        if (dbObject == null && (property.equals("longName") ||
                                 property.equals("mediumName") ||
                                 property.equals("shortName"))) {
          //fall back to the value itself
          return getSpecificDimValue(context, layer, slice, "value");
        }
        return dbObject;
      }
    } catch (Exception e) {
      if (property.equals("drillState") || property.equals("hierLevel")) {
        return new Integer(0);
      } else {
        return null;
      }
    }
  }

  private int offsetIndex(int index, List list) {
    int offset = 1;
    for (int i = index+1; i < list.size(); i++) {
      // The result is the product of the extents of all layers after index. Extents [3,4,5] with
      // index 0 give 20.
      offset = (int) (offset * ((Cursor) list.get(i)).getExtent());
    }
    return offset;
  }

  public void dump(String msg) {}

  /**
   * get the given property from a metadata object
   */
  private static Object getDBMetadataObject(MDObject obj, String property) {
    if (obj != null && property != null) {
      if (property.equals("value")) {
        return obj.getName();
      }
      if (property.equals("longName")) {
        return obj.getLongLabel();
      }
      if (property.equals("mediumName")) {
        return obj.getMediumLabel();
      }
      if (property.equals("shortName")) {
        return obj.getShortLabel();
      }
      if (property.equals("drillState") || property.equals("hierLevel")) {
        return new Integer(0);
      }
    }
    return null;
  }

  /**
   * whether the given dimension is the measure dimension
   */
  public boolean isMeasure(String dimName) {
    boolean measure = false;
    if (dimName != null) {
      String measureID = null;
      try {
        measureID = getCubeCursor().getQuery().getMeasureDim().getUniqueID();
      } catch (MetadataManagerException e) {
        getCubeCursor().getQuery().getErrorHandler().error(e, getClass().getName(), "isMeasure");
      }
      if (measureID.equals(dimName)) {
        measure = true;
      }
    }
    return measure;
  }

  private Object getMeasureDBObject(String dimName, int layer, int slice, String property, boolean cube) {
    CubeCursor cc = getCubeCursor();
    if (isMeasure(dimName)) {
      try {
        // The result is not used. If the call throws, the catch makes the whole lookup return
        // null.
        cc.getMetadataLayer(getId(), layer, "value");
        String value;
        if (cube) {
          value = (String) getValue(0, layer, slice, "value");
        } else {
          // Only the queried layer's slot is filled, so all outer layers sit at position 0. Layer
          // 2, slice 5 gives [0,0,5].
          int[] context = new int[layer+1];
          context[layer] = slice;
          value = (String) getSpecificDimValue(context, layer, slice, "value");
        }
        return getDBMetadataObject(getCubeCursor().getQuery().getMDObject("Unique ID", value, "Measure"), property);
      } catch (Exception e) {}
    }
    return null;
  }

  private Object getDimensionDBObject(String dimName, int layer, int slice, String property, boolean cube) {
    if (dimName != null && property != null) {
      // Only name properties reach the metadata lookup. drillState and hierLevel give 0, and any
      // other property gives null.
      if (!property.equals("longName") && !property.equals("mediumName") && !property.equals("shortName")) {
        if (!property.equals("drillState") && !property.equals("hierLevel")) {
          return null;
        }
        return new Integer(0);
      }
      try {
        if (cube) {
          String value = (String) getValue(0, layer, slice, "value");
        } else {
          int[] context = new int[layer+1];
          context[layer] = slice;
          String value = (String) getSpecificDimValue(context, layer, slice, "value");
        }
        MDDimension dimension = (MDDimension) getCubeCursor().getQuery().getMDObject("Unique ID", dimName, "Dimension");
      } catch (Exception e) {}
      return null;
    }
    return null;
  }

  private Object getDBObject(String dimName, int layer, int slice, String property, boolean cube) {
    Object dbObject;
    if (isMeasure(dimName)) {
      dbObject = getMeasureDBObject(dimName, layer, slice, property, cube);
    } else {
      dbObject = getDimensionDBObject(dimName, layer, slice, property, cube);
    }
    return dbObject;
  }
}
