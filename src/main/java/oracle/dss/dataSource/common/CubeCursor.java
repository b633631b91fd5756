package oracle.dss.dataSource.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Vector;

import oracle.dss.metadataManager.common.MetadataManagerException;
import oracle.dss.selection.Selection;
import oracle.dss.util.ColumnOutOfRangeException;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.dss.util.RelationalDataDirector;
import oracle.dss.util.RowOutOfRangeException;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.Utility;
import oracle.dss.util.VectorClone;
import oracle.express.olapi.data.receiveOnly.ReceiveOnlyCursorManager;
import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.StructureUpdatedException;

import org.omg.CORBA.ORB;

/**
 * This class represents a "cube."
 */
public class CubeCursor extends oracle.dss.dataSource.common.QueryCursor implements Cloneable, VectorClone
{
  /**
   * Flag to indicate if debugging should be done
   */
  static public final boolean DEBUG = false;

  /**
   * Modifier for dynamic dimension
   */
  final static protected int QUERYPARENT_MARKER = -2;

  /**
   * Modifier for dynamic dimension
   */
  final static protected int BLOCK_MARKER = -3;

  /** 
   * Fetch size key for the number of pages to fetch.
   */
  final static private String _PAGE_SIZE = "PageFetchSize";
 
  /** 
   * Fetch size key for the number of cuberows to fetch.
   */
  final static private String _ROW_SIZE = "RowFetchSize";
 
  /** 
   * Fetch size key for the number of cell columns to fetch.
   */
  final static private String _COLUMN_SIZE = "ColumnFetchSize";

  private String            m_proxy;
  private transient Cursor  m_Cursor;
  private int               m_lNumRows;
  private EdgeCursor[]      m_edgeCursor;
  private int               m_lNumCols;
  private int               m_lNumPages;
  private DataCursor        m_dataCursor;
  private boolean           m_didNotCreateCursor = false;
  private boolean           m_eval               = false;
  
  /**
   * a non-default fetch size for rows 
   */
  protected int             m_rowSize            = 9;
  /**
   * a non-default fetch size for columns
   */
  protected int             m_colSize            = 12;
  
  /**
   * object for accessing data
   */
  protected QueryDataAccess     m_queryDataAccess;
  /**
   * object for obtaining the data access object to be used
   */
  protected QueryDataDirector   m_queryDataDirector;
  /**
   * tree structure of the dimensions in the cube
   */
  protected DimTree             m_dimTree;
  public transient boolean      m_initialized        = false;
  /** 
   * the slices on edges.  The last one is for pages
   */
  protected int                 m_slice[]            = new int[3]; 
  protected QDR                 m_qdrPage;
  private String[]              m_measures;
  
  /**
   * the mapping of output
   */
  private OutputMap  m_outputMap;

  /**
   * the mapping of the source to the steps in the query
   */
  private SourceStepMap  m_ssm;
  
  /**
   * selections used in this cursor
   */
  protected SelectionList  m_sels;
  
  /**
   * Cursor manager that created the cursor for this cube cursor
   */
  public transient ReceiveOnlyCursorManager         m_cursorManager;
  
  /**
   * source
   */
  protected transient Object  m_source;
  
  /**
   * captured current page
   */
  protected transient int[] m_capturedPage;
  
  /**
   * list of changed nodes
   */
  protected transient String[] m_changedNodes;
  /**
   * Back-end class to get and set data, and submit changes
   */
  private transient DataWriteBackImpl             m_DataWriteBackImpl;

  /**
   * cached class object of this class
   */
  static Class cubeCursorClass;
    
  /**
   * Constructor method.
   * 
   * @param  eval  Indicates if the cursor needs to be fully evaluated.
   * @param  numCols the initial slice on the page edge
   * @param  qdrPage the QDR representing the page that will be fetched
   */
  public CubeCursor( boolean eval, int numCols, QDR qdrPage ) throws QueryException {
    super( );
    // Registers this object as its own cube cursor with the base query cursor.
    setCubeCursor( this );
    m_initialized = false;
    m_eval = eval;
    m_qdrPage = qdrPage;
    // The numCols argument becomes the initial page slice, m_slice[2].
    m_slice[ 2 ] = numCols;
    }

  /**
   * Clones the current object.
   * 
   * @return  An object that contains a clone of this object.
   * @see     java.lang.Cloneable
   */
  public Object clone( ) throws CloneNotSupportedException {
    CubeCursor result = null;
    CubeCursor tempResult = null;
    try{
      tempResult = new oracle.dss.dataSource.common.CubeCursor( 
        m_eval, 
        m_slice[ 2 ], 
        ( m_qdrPage == null )? null : ( QDR )m_qdrPage.clone( ) );
    }
    catch( QueryException qe ){
      throw  new CloneNotSupportedException( qe.getMessage( ) );
      }

    result = tempResult;
    result.setQuery( this.getQuery( ) );
    result.m_initialized = this.m_initialized;
    result.m_source = this.m_source;
    result.m_proxy = this.m_proxy;
    result.m_didNotCreateCursor = this.m_didNotCreateCursor;
    // The OLAP API cursor and the source object are shared with the clone, not copied. The
    // dimension tree, slices, measures, selections, source step map and output map are copied so
    // the two cursors can diverge.
    result.m_Cursor = this.m_Cursor;
    result.m_rowSize = this.m_rowSize;
    result.m_colSize = this.m_colSize;
    result.m_dimTree = ( DimTree )this.m_dimTree.clone( );
    // do a deep copy for the slice array
    result.m_slice = ( int[] )this.m_slice.clone( );
    // do a deep copy for the measures array
    result.m_measures = ( String[] )Utility.arraycopy( this.m_measures );
    // do a deep copy for the selections
    result.m_sels = ( SelectionList )this.m_sels.clone( );
    // do a deep copy for source step map
    result.m_ssm = ( SourceStepMap )this.m_ssm.clone( );
    // do a deep copy for the output map
    if( this.m_outputMap != null ){
      result.m_outputMap = ( OutputMap )this.m_outputMap.clone( );
      }
    if( result.m_initialized ){
      try{
        result.m_initialized = false;
        result.m_cursorManager = this.m_cursorManager;
        // initialize returns at once while m_initialized is set, so the copied flag is cleared
        // first; the clone then gets its own OLAP API cursor from the shared cursor manager
        // instead of keeping the one copied above.
        result.initialize( getCursor( result.getQuery( ), this.m_cursorManager, this, false ) );
        }
      catch( QueryException qe ){
        throw  new CloneNotSupportedException( qe.getMessage( ) );
        }
      }

    return( result );
    }

 /**
   * Retrieves the remote cursor.
   *
   * @param  query       The query for this cursor.
   * @param  orb         ORB used for remote cursor.
   * @param  cursorIOR   CORBA interoperable reference for a specific cursor in the server.
   * @param skipCreate if true, only reretrieve the cursor to ensure the 
   *                                          cursor manager has been initialized.
   * @return A cursor.
   */
  public Cursor getRemoteCursor( Query query, ORB orb, String cursorIOR, boolean skipCreate ) throws QueryException {
    // Returns null when already initialized, when full evaluation was not requested, or when there
    // is neither an IOR nor a cursor manager to fetch from.
    if( m_initialized ){
      return( null );
      }
    if( !m_eval ){
      return( null );
      }
    if( cursorIOR == null && m_cursorManager == null ){
      return( null );
      }

    // An IOR takes precedence: it builds a new cursor manager and skips synchronize. Without one,
    // the existing manager is synchronized first.
    if( cursorIOR != null ){
      org.omg.CORBA.Object  obj = ( org.omg.CORBA.Object )orb.string_to_object( cursorIOR );
      m_cursorManager = new ReceiveOnlyCursorManager( obj );
      return( getCursor( query, m_cursorManager, this, skipCreate ) );
      }

    try{
      Date  start = new Date( );
      getQuery( ).getErrorHandler( ).trace( "STARTING SYNCHRONIZE()", this.getClass( ).getName(), 
        "getRemoteCursor" );
      m_cursorManager.synchronize( );
      Date  end = new Date( );
      getQuery( ).getErrorHandler( ).trace( "SYNCHRONIZE time: " + (end.getTime( ) - start.getTime( )) + " ms",
        this.getClass( ).getName(), "getRemoteCursor" );
      m_didNotCreateCursor = false;
      return( getCursor( query, m_cursorManager, this, skipCreate ) );
      }
    catch( Exception t ){
      // A failed synchronize marks this cursor so that getCursor returns null until a later
      // synchronize succeeds and clears the mark.
      m_didNotCreateCursor = true;
      return(null);
      }
    }
  
  /**
   * Sets source object.
   * 
   * @param  source  the source object
   */
  public void setSource( Object source ){
    // A new source invalidates the edge and data cursors, so the next initialize rebuilds them.
    m_initialized = false;
    m_source = source;
    }
  
  /**
   * Simulates a swap without actually performing a swap
   *
   * @param dimension1 the ID of the first dimension that will
   * be swapped with dimension2
   * @param dimension2 the ID of the second dimension that will
   * be swapped with dimension1
   * @return true if the swap will be performed; false, otherwise
   */
  public boolean swapOK( String dimension1, String dimension2 ) throws CloneNotSupportedException {
    boolean result = false;
    // The final false is passed so the tree is checked without being swapped.
    result = getDimensionTree( ).swap( getDimensionTree( ).getNode( dimension1 ), getDimensionTree( ).getNode( dimension2 ), false );
    return result;
    }

  /**
  * Simulates a pivot without actually performing the pivot
  *
  * @param sourceDimension ID of the dimension in the source edge
  * @param targetDimension ID of the dimension in the target edge
  * @param targetType describes the position of the source dimension in the target edge
  * @param isBlockDimension this value is not used
  * @return true if the pivot will be performed; false, otherwise
  */
  public boolean pivotOK( String sourceDimension, String targetDimension, int targetType, boolean isBlockDimension ) throws CloneNotSupportedException {
    boolean result = false;
    // Only targetType 1 sets the move's boolean flag. The final false is passed to keep the tree
    // unchanged.
    result = getDimensionTree( ).move( getDimensionTree( ).getNode( sourceDimension ), getDimensionTree( ).getNode( targetDimension ), targetType == 1, false );
    return result;
    }
  
  /**
   * Initialize the query.
   *
   * @param  cursor  The cursor that describes the data.
   */
  public void initialize( Cursor cursor ) throws QueryException {
    Iterator        i;
    DimTree         dimTree;
    int             numCols;
    boolean         nullCol;
    Vector          cursors;
    int             dim;
    Cursor          tc = null;
    
    if( m_initialized ){
      return;
      }

    m_DataWriteBackImpl = new DataWriteBackImpl (this);
    m_DataWriteBackImpl.setWritebackWorker(getQuery());
    cursor = setCursor( cursor );
    i = null;
    cursors = new Vector( );
    if( cursor != null && cursor instanceof CompoundCursor ){
      CompoundCursor  cc;
      
      cc = ( CompoundCursor )cursor;
      i = cc.getOutputs( ).iterator( );
      }

    m_edgeCursor = null;
    m_dataCursor = null;
    dimTree = getDimensionTree( );
    tc = null;
    numCols = 0;
    // column edge
    nullCol = dimTree.isEdgeNull( 0 );
    if( dimTree.getNodeCount( 0 ) > 0 ){
      // The compound cursor's outputs are taken in edge order: column, then row, then page, then
      // any further edges. An output is consumed whenever the edge has nodes, even if the edge is
      // null, so the outputs stay aligned with the edge numbers.
      tc = ( i == null )? null : ( Cursor )i.next( );
      // numCols is reused as the fallback count for all three edges. A null edge counts 0; a
      // non-null edge with no nodes counts 1, a single position. The fallback is only read when
      // the edge has no EdgeCursor.
      numCols = ( !nullCol ) ? 1 : 0;
      if( !nullCol ){
        cursors.addElement( new EdgeCursor( 0, this, tc ) );
        }
      else{
        m_lNumCols = numCols;
        cursors.addElement( null );
        }
      }
    else{
      numCols = ( !nullCol ) ? 1 : 0;
      m_lNumCols = numCols;
      cursors.addElement( null );
      }

    // row edge
    nullCol = dimTree.isEdgeNull( 1 );
    if( dimTree.getNodeCount( 1 ) > 0 ){
      tc = ( i == null )? null : ( Cursor )i.next( );
      numCols = ( !nullCol ) ? 1 : 0;
      if( !nullCol ){
        cursors.addElement( new EdgeCursor( 1, this, tc ) );
        }
      else{
        m_lNumRows = numCols;
        cursors.addElement( null );
        }
      }
    else{
      numCols = ( !nullCol ) ? 1 : 0;
      m_lNumRows = numCols;
      cursors.addElement( null );
      }
    
    // page edge
    nullCol = dimTree.isEdgeNull( 2 );
    if( dimTree.getNodeCount( 2 ) > 0 ){
      tc = ( i == null )? null : ( Cursor )i.next( );
      numCols = ( !nullCol ) ? 1 : 0;
      if( !nullCol ){
        cursors.addElement( new EdgeCursor( 2, this, tc ) );
        }
      else{
        m_lNumPages = numCols;
        cursors.addElement( null );
        }
      }
    else{
      numCols = ( !nullCol ) ? 1 : 0;
      m_lNumPages = numCols;
      cursors.addElement( null );
      }

    dim = 3;
    tc = null;
    for( int cnt = dim; cnt < dimTree.getEdgeCount( ); cnt++ ) {
      if( i != null ){
        tc = ( Cursor )i.next( );
        }

      cursors.addElement( new EdgeCursor( dim++, this, tc ) );
      }
    
    m_edgeCursor = ( EdgeCursor[] )Utility.copyVectorToArray( cursors );
    // A data cursor exists only when every edge is non-null. Otherwise getDataCursor returns null
    // and getValue returns null for every cell.
    if( !dimTree.areAnyEdgesNull( ) ){
      setDataCursor( );
      }

    // The flag is set before verifyPages because verifyPages reads the edge cursors built above.
    // Page sharing is checked only when a real OLAP API cursor was supplied.
    m_initialized = true;
    if( cursor != null && getQuery( ).isSharePage( ) ){
      verifyPages( );
      }
    }

  /**
   * Gets the fetch size that will be used to fetch overflow rows, columns 
   * and pages in the cube data.
   *
   * @return  The fetch size to be used
   */
  public static int[] _getFetchSize( ) {
    // The result is always {100, 100, 100}, the page, row and column fetch sizes in that order.
    int pageFetchSize = 100;
    int rowFetchSize = 100;
    int colFetchSize = 100;
    int length = 3;
    int[] size = null;
    
    if( length != 0 ){
      size = new int[ length ];
      if( length > 0 ) {
        size[0] = pageFetchSize;
        }
      if( length > 1 ) {
        size[1] = rowFetchSize;
        }
      
      for( int cnt = 2; cnt < length; cnt++ ) {
        size[cnt] = colFetchSize;
        }
      }
    else{
      length = 1;
      size = new int[ length ];
      size[0] = colFetchSize;
      }

    return( size );
    }

  /**
   * Method to create an OLAP API cursor from an OLAP API cursor manager.
   * @param query the query for this cursor
   * @param cm    cursor manager
   * @param cc  the cube cursor causing the creation of a new Cursor
   * @param skipCreate if true, only reretrieve the cursor to ensure the 
   *                                          cursor manager has been initialized.
   * @return olapi cursor
   */
  public static oracle.olapi.data.cursor.Cursor  getCursor( 
    Query query, 
    ReceiveOnlyCursorManager cm, 
    CubeCursor cc, 
    boolean skipCreate ) throws QueryException {
    Date  start;
    Date  end;
    oracle.olapi.data.cursor.Cursor res = null;
    // A cursor is created only with a manager, when the last synchronize did not fail, and when
    // full evaluation was requested. With skipCreate the manager is still checked but null is
    // returned.
    if( cm != null && cc.m_didNotCreateCursor == false && cc.m_eval == true ){
      try{
        if( skipCreate == false ){
          query.debugOutput( "Client: Creating OLAPI cursor from CursorManager..." );
          query.getErrorHandler( ).trace( "CALLING CREATECURSOR()", "CubeCursor", "getCursor" );
          start = new Date( );
          res = cm.createCursor( );
          end = new Date( );
          query.getErrorHandler( ).trace( "CREATECURSOR time: " + (end.getTime( ) - start.getTime( )) + " ms",
            "CubeCursor", "getCursor" );
          }
        
        if (query.isDebugMode()) query.getErrorHandler().log (dumpState 
			  ("getCursor", cc.m_sels, cc.m_measures, cc.getDimensionTree()), 
        CubeCursor.class.getName(), "getCursor" );
          }

      catch( Exception t ){
        query.getErrorHandler( ).log (dumpState 
              ("getCursor", cc.m_sels, cc.m_measures, cc.getDimensionTree()), 
        CubeCursor.class.getName(), "getCursor" );
        throw new OLAPException( query.getResourceString( "Could not create cursor" ), 0, t );
        }
      }

    return res;
    }

  /**
   * Method to get this the cursor.
   * @return The olapi cursor.
   */
  public oracle.olapi.data.cursor.Cursor getCursor( ){
    return( m_Cursor );
    }

  /**
   * Set a Cursor
   * @param cursor
   */
  Cursor setCursor( Cursor cursor ) {
    m_Cursor = cursor;
    return( m_Cursor );
    }

  /**
   * Method to return the row cursor.
   * @return the row cursor
   */
  public EdgeCursor getRowEdgeCursor() throws EdgeOutOfRangeException{
        return checkEdgeArg( 1 );
   }

  /**
   * Method to return the column cursor.
   * @return the column cursor
   */
  public EdgeCursor getColumnEdgeCursor() throws EdgeOutOfRangeException{
        return checkEdgeArg( 0 );  
   }

  /**
   * Method to return the page cursor.
   * @return the page cursor
   */
  public EdgeCursor getPageEdgeCursor() throws EdgeOutOfRangeException{
        return checkEdgeArg( 2 );   
   }

  /**
   * Get the data cursor object associated with this cube cursor.
   *
   * @return  The data cursor object.
   */
  public DataCursor getDataCursor( ) {
    return( m_dataCursor );
    }
  
  /**
   * Creates a new data cursor for this cube cursor.
   * @return the new data cursor
   */
  DataCursor setDataCursor( ) {
    m_dataCursor = new DataCursor( this );
    return( m_dataCursor );
    }

  /**
   * Releases the OLAP API cursor.  Use this to clean up resources not needed
   * at the time.
   */
  public void release( ){
    // With no cursor there is nothing to release and the initialized state is kept. Clearing the
    // flag makes the next initialize rebuild the edge and data cursors.
    Cursor tc = getCursor( );
    if( tc == null ){
      return;
      }

    setCursor( null );
    m_initialized = false;
    }

  /**
   * Method to return a specific data layer number.
   * @param  attr  The attribute that determines the data type.
   * @return the data layer specified by the attribute.
   */
  public int  getDataLayer( String attr ){
      return getDataDirector().getDataMap().containsType(attr);
  }

  /*
   * Find out what layer on the specified edge for the specified dimension
   * the specified metadata level is.
   * @param  edge  the edge on which to find the dimension's metadata
   * @param  dim  the dimension's depth on the edge
   * @param  type  the metadata level
   * @return 0 based layer
   */
  public int getMetadataLayer( int edge, int dim, String type )
    throws LayerOutOfRangeException, EdgeOutOfRangeException {
    String        dimName="";
    Object        temp = getDimensionMetadata( edge, dim, "dimName" );
    
    dimName = ( String )temp;
    int         pos = getPosition( dimName, type );
    // If failed, check for dynamic dimensions.  These are identified by their type names QueryParent and
    // SourceBlock
    if( pos == -1 ){
      if( type.equals( "QueryParent" ) ){
        pos = QUERYPARENT_MARKER;
        }
      else if( type.equals( "SourceBlock" ) ){
        pos = BLOCK_MARKER;
        }
      else{
        pos = degradeLabelType( dimName, type );
        }
      }

    return( pos );
    }

  /**
   * Method to get the position of a metadata label within the DataLayer set.
   * 
   * @param dimName the dimension name for the new DataLayer
   * @param type the type of metadata
   * @return the position
   */
  private int getPosition( String dimName, String type ){
    int[] positions;
    int       pos = -1;

    positions = m_outputMap.getPositions( dimName, type );
    // Only the first position is used when the output map lists several for the same dimension and
    // type.
    if( positions != null && positions.length != 0 ){
      pos = positions[0];
      }

    return( pos );
    }

  /*
  * Finds a layer for dimLabel that is not the one specified by the value of type
  * It is used when the specified type is not found, but another type at the same level
  * may exist in the metadata set
  * @param dimName the dimension
  * @param type the metadata level
  * @return the metadata layer of the new dimLabel or -1
  */
  private int degradeLabelType( String dimName, String type ){
    int pos = -1;
    // Fall back from longName to mediumName
    if( type.equals( "longName" ) ){
      pos = getPosition( dimName, "mediumName" );
      if( pos != -1 ){
        return( pos );
        }
      type = "mediumName";
      }
    // Fall back from mediumName to shortName
    if( type.equals( "mediumName" ) ){
      pos = getPosition( dimName, "shortName" );
      if( pos != -1 ){
        return( pos );
        }
      type = "shortName";
      }
    // Fall back from shortName to value
    if( type.equals( "shortName" ) ){
      if( pos != -1 ){
        return( pos );
        }
      type = "value";
      }
    return getPosition( dimName, type );
  }


  /**
   * Returns the current position on the page edge.
   * 
   * @return The current page position, or 0 if there is no page edge cursor.
   */
  public int getPage( ) throws EdgeOutOfRangeException{
     // 0 when there is no page edge cursor.
     int result = 0;
     EdgeCursor edge = getPageEdgeCursor( );
      if (edge != null) {
        result = edge.getPosition( );
      }
     
    return result;
  }
  
  /** 
   * returns the slice set on the cube cursor, rather than
   * the slice contained in the QueryDimensionManager when
   * synchronizing pages.
   * @param Dim Dimension for which to get information
   */
  public int getTrueSlice( int Dim){
    // Only the column, row and page edges keep a slice; larger edge numbers give -1.
    if ( Dim >= m_slice.length)
      return -1;
    else return m_slice[Dim];
  }
  
  /*
   * This method is used for retrieving a slice from a QDR.  The value of the QDR
   * will be dereferenced to locate a matching member on all dims on specified edge.
   * If no handle can be found from QDR, 0 will be returned.
   */
  protected int getSliceFromQDR( int edge, QDR qdr ) 
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
    int slc = 0;
    int[]         slices = new int[ getDimensionDepth( edge, 0 ) ];
    QDRMember     qdrm = null;
    String        dimNam = null;
    
    for (int dim = 0; dim < slices.length; dim++ ) {
      dimNam = (String) getDimensionMetadata( edge, dim, "dimName" );
      qdrm = qdr.getDimMember( dimNam );
      // A missing member, null text or unmatched value on any layer gives slice 0, the first page.
      if ( qdrm == null ) 
        return 0;
      String val = qdrm.toString();
      if (val == null) return 0;
      
      // now find member           
      slc = findMember( edge, slices, dim, val, "value", 1 );
      if ( slc == -1 ) 
        return 0;
      else
        slices[dim] = slc;
      }
    
    // The per-layer positions are converted into one absolute index on the edge, using the deepest
    // layer.
    slc = getSliceFromHPos( edge, 0, slices, slices.length - 1);
    return slc;
  }

  /* 
   * Synchronizes the page slice of this cube cursor with the stored page QDR.
   * If the current page differs from the stored page QDR, the query's current
   * page is set to the stored one; if no page QDR is stored yet, the current
   * page is stored.  On failure the page is reset to the first one.
   */
  protected void verifyPages(  ) {
    int slc;
    try{
      // Get the true slice of the cube cursor page
      QDR qdr = null;
      qdr = new QDR( );
      // The QDR is built from the page slice set on this cursor, not from the query's page.
      qdr = getSliceQDR( qdr, 2, getTrueSlice( 2 ) );
      if ( qdr == null ) 
        return;
      // When a stored page QDR exists and differs from the current one, the query is moved to the
      // stored page.
      if ( m_qdrPage != null && qdr.equals( m_qdrPage ) == false ){
        slc  = getSliceFromQDR( 2, m_qdrPage);
        getQuery( ).setCurrentPage( slc, m_qdrPage);            
        }
      if ( m_qdrPage != null )
        return;
      // Only when no page QDR is stored yet is the current page recorded and pushed to the query.
      m_qdrPage = qdr;
      getQuery( ).setCurrentPage( getTrueSlice( 2 ), m_qdrPage);
      }
    
    catch( Exception ex1 ){
      // Any failure falls back to the first page and a QDR for it. Errors during this reset are
      // ignored.
      try{
        setTrueSlice( 2, 0 );
        m_qdrPage = new QDR( );
        m_qdrPage = getSliceQDR( m_qdrPage, 2, 0 );
        }
      catch( Exception ex ){
        }
      }
    }

  /** 
   * Set the slice on a given edge 
   * @param edge dimension which specifies the edge
   * @param slice the new slice on the edge
   */
  public void setTrueSlice( int edge, int slice ) 
    throws EdgeOutOfRangeException, SliceOutOfRangeException {
    int                   numDims = getEdgeExtent( edge ); 
       
    // Check for illegal slice input
    if( slice < 0 || slice >= numDims ){
      throw new SliceOutOfRangeException( 
      MessageFormat.format( getQuery( ).getResourceString( "Index out of range in metadata cursor for edge, dimension, index: "),
      new String[] { Integer.toString( getId( ) ), "-1", Integer.toString( slice ) }));
      }
      
    m_slice[ edge ] = slice;
    }

  /**
   * Sets the position of the pointer on the page dimension.
   * 
   * @param pageNum Position of the current data value on the page dimension.
   */
  public void setPage( int pageNum ) throws SliceOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor     zc = getPageEdgeCursor( );
      // Without a page edge, setting the page does nothing.
      if ( zc == null ) 
      return;
    zc.setPosition(pageNum);
  }

  /**
   * Set page
   * @param layer
   * @param pageNum
   */
  public void setPage( int layer, int pageNum ) throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor     zc = getPageEdgeCursor( );
      if ( zc == null ) 
      return;
    zc.setPosition( layer, pageNum );
  }

  /**
   * Set row
   * @param rowNum
   */
  public void setRow( int rowNum ) throws RowOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor     rc = getRowEdgeCursor( );
      // Without a row edge, setting the row does nothing.
      if ( rc == null ) 
      return;
    try {
      rc.setPosition(rowNum);
    } catch (SliceOutOfRangeException e) {
      // Slice errors from the edge cursor are rethrown as row errors.
      throw new RowOutOfRangeException( e.getMessage() );
    }
  }
  
  /** 
   * Set the column of the current position 
   * @param colNum The column number set to x-axis.  
   */
  public void setColumn( int colNum ) throws ColumnOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor     cc = getColumnEdgeCursor( );
      // Without a column edge, setting the column does nothing.
      if ( cc == null ) 
        return;    
    try {
      cc.setPosition(colNum);
    } catch (SliceOutOfRangeException e) {
      // Slice errors from the edge cursor are rethrown as column errors.
      throw new ColumnOutOfRangeException( e.getMessage() );
    }
  }

  /**
   * Returns the number of total dimension values on the page dimension.
   * 
   * @return Returns the number of total dimension values on the page dimension.
   */
  public int getPageCount( ) throws EdgeOutOfRangeException{
    EdgeCursor edge = getPageEdgeCursor( );
    // With no page edge cursor the fallback count from initialize is returned: 0 for a null edge,
    // 1 for an empty one.
    if ( edge == null )
      return m_lNumPages;
    else
     return edge.getRowCt( );
    }

  /**
   * Returns the number of total dimension values on the row dimension.
   * This returned number is the total dimension count.
   * 
   * @return The row count.
   */
  public int getRowCt( ) throws EdgeOutOfRangeException{
    EdgeCursor edge = getRowEdgeCursor( );
    if ( edge == null )
      return m_lNumRows;
    else
     return edge.getRowCt( );
    }
  
  /**
   * Returns the number of total dimension values on the column dimension.
   * This returned number is the total dimension count.
   * 
   * @return The number of total dimension values on the column dimension.
   */
  public int getColumnCt( ) throws EdgeOutOfRangeException{
    int result = 0;
    EdgeCursor edge = getColumnEdgeCursor( );
    if ( edge != null )
      result = edge.getRowCt( );
    else
      result = m_lNumCols;
    return( result );
    }

  /**
   * Returns the metadata value for the specified metadata at the current
   * dimension and value location in the data set.
   * 
   * @param rowpos the edge of the point we want to access
   * @param depth the dimension layer on which the dataLocation exists
   * @param pos the value layer on which the dimension value exists
   * @param type the metadata layer
   * @return the value of the current metadata type layer for the specified type
   */
  public Object  getDimensionValueMetadata( int rowpos, int depth, int pos, String type ) 
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException {
   EdgeCursor ec = checkEdgeArg( rowpos );
      if ( ec == null ) 
          return( null );
    try {
      return( ec.getValue( 0, depth, pos, type ) );
    } catch( RowOutOfRangeException pex ){
      throw new LayerOutOfRangeException( pex.getMessage( ) );
    } catch( ColumnOutOfRangeException pex ){
      throw new SliceOutOfRangeException( pex.getMessage( ) );
    }
  }
  
  /** 
   * Checks if the passed-in dimension ID equals the ID of the measure dimension.
   * @param 	dimID ID of the dimension
   * @return 	True - the dimension is the measure dimension; False otherwise
   */
  protected boolean hasRuntimeID( String dimID ) {
    try {
      // A metadata lookup failure is reported and treated as not the measure dimension.
      return dimID.equals( getQuery().getMeasureDim( ).getUniqueID( ) );
    }
    catch( MetadataManagerException rex ){
        getQuery( ).getErrorHandler( ).error( rex, this.getClass( ).getName(), "hasRuntimeID" );
        return false;
    }

  }

   /** 
   * Get the key values for all of the visible dims at the absolute position
   * of the specified edge, for the purpose of finding selection values
   * @param edgeNum the ID of the edge to get the context from
   * @param span the key's depth on the edge
   * @param index the absolute index
   * @return the array of positions used to locate the point of the query
   */
  protected int[]  getContextFromAbsolute( int edgeNum, int span, int index ) 
    throws EdgeOutOfRangeException {
    EdgeCursor ec = checkEdgeArg( edgeNum );
      if ( ec == null ) 
          return( null );
    return ec.getContextFromAbsolute( span, index );
  }


  /**
   * Get the count of a visible dim on the specified edge
   * @param edgeNum    the edge to search
   * @param slices     the current slices
   * @param depth      the dimension layer to search
   * @return int     the count of the specified dimension on its layer
   */
  protected int getSpecificDimensionCount( int edgeNum, int[] slices, int depth ) 
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException {
    EdgeCursor ec = checkEdgeArg( edgeNum );
      if ( ec == null ) 
          return( 0 );
    return ec.getSpecificDimensionCount( slices, depth );
  }

  /**
   * Find the absolute index 
   * @param edgeNum the edge to search
   * @param slices the context indices of the key to find the absolute index for
   * @param dim the dimension depth to search
   * @return the absolute index of the index
   */
  protected int getAbsoluteFromContext( int edgeNum, int[] slices, int dim ) 
    throws EdgeOutOfRangeException {
    EdgeCursor ec = checkEdgeArg( edgeNum );
      if ( ec == null ) 
        return( 0 );
    return ec.getAbsoluteFromContext( slices, dim );
  }
  
  /**
   * returns the edge cursor after checking for validity of the edge integer
   * 
   * @param edge integer specifying the edge on which to make sure the dimension exists
   * @exception EdgeOutOfRangeException exception thrown if edge is not valid
   */
  protected EdgeCursor  checkEdgeArg( int edge ) throws EdgeOutOfRangeException{
    // Before initialize builds the edge cursors every edge is out of range, because the count is
    // -1. A valid edge can still map to null for a null or empty edge, and callers take null to
    // mean the edge is absent.
    int edgeCount = ( m_edgeCursor == null )? -1 : m_edgeCursor.length;
    if( edge < edgeCount && edge >= 0 ){
      return( m_edgeCursor[ edge ] );
      }
    else{
      EdgeOutOfRangeException     ex = new EdgeOutOfRangeException( edge, edgeCount );
      throw( ex );
      }
    }
  
  /** 
   * Find the value position in a dimension on an edge
   * @param edge the ID of the edge to search
   * @param slices An array with all the current slices. 
   * @param depth the dimension depth to search
   * @param val the key to search
   * @param valType the metadata type to compare against
   * @param flags The comparison rule.
   * @return the position of the member, or -1 if not found
   */
  protected int findMember( int edge, int[] slices, int depth, String val, String valType, int flags ) 
    throws EdgeOutOfRangeException, LayerOutOfRangeException, SliceOutOfRangeException {
    String                value;
    int                   step = 1;
    boolean               backSearch = false;
    String                searchVal = null;
    String                lbl = null;
    
    int count = getSpecificDimensionCount( edge, slices, depth );
    int cnt = 0;
    // The search starts at the current slice for this depth, or at 0 when no slice is given. A
    // backward search with no slices therefore examines only position 0.
    if( slices != null && slices.length > depth ){
      cnt = slices[ depth ];
      }

    // Find search starting point.  If no start point is given we start at 0
    if( ( flags & 0x100 ) != 0 ){
      backSearch = true;
      step = -1;  
      }
    // Convert to uppercase for a case-insensitive comparison
    if( ( flags & 0x80 ) != 0 ){
      value = val.toUpperCase( );
      }
    else{
      value = val;
      }
    
    try {
      while ( backSearch && cnt >= 0 || !backSearch && cnt < count 
                ){
        
        lbl = ( String )getSpecificDimValue( edge, slices, depth, cnt, valType );
        if ( ( flags & 0x80 ) != 0 ){
          searchVal = lbl.toUpperCase( );
          }
        else{
          searchVal = lbl;
          }
        if ( _compareStrings( value, searchVal, flags ) ){
          return cnt;
          }
        cnt += step;
        }
    } catch (SliceOutOfRangeException e) {
      getQuery().getErrorHandler().error(e, getClass().getName(), "findValue");
    }
    
    return -1;
  }

  /**
   * Helper method for findMember
   */
  private boolean _compareStrings( 
    String value, 
    String strToFind, 
    int flags ){  
    // contains
    if( ( flags & 2 ) > 0 ){
      if( strToFind.indexOf( value ) <= -1 ){
        return false;
        }

      return true;
      }
    // starts with
    else if ( ( flags & 4 ) > 0 ){
      return strToFind.startsWith( value );
      }
    // ends with
    else if ( ( flags & 8 ) > 0 ){
      return strToFind.endsWith( value );
      }
                    
    return strToFind.equals( value );
    }

  /**
   * This method is used by members of this class to get a slice from the specified positions
   * of a position array
   * @param edge the edge to search
   * @param dummyAxis not used
   * @param slices the array to search
   * @param dim the dimension
   */
  protected int getSliceFromHPos( int edge, int dummyAxis, int[] slices, int dim ) throws EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      // dummyAxis is ignored; the absolute index comes from the edge cursor at layer dim.
      if ( ec == null ) return( 0 );
    return ec.getAbsoluteFromContext( slices, dim );
  }

  /**
   * Returns the min or length array.  This returned array
   * is used to find position.
   */ 
  protected int[] statlenTable( int edge, int specificDimCount ) {
    // Entry i is the product of the member counts of every layer below i, each counted with the
    // layers above set to 0. For example, with three layers where layer 1 has 3 members and layer
    // 2 has 4, the table is {12, 4, 1}. specificDimCount must be at least 1.
    int[]               r = new int[specificDimCount];

    r[specificDimCount - 1] = 1;
    int[] slices = null;
    
    try {
      for (int i = r.length -2; i >= 0; i--) {
        slices = new int[i + 1];
        r[i] = r[i + 1] * getSpecificDimensionCount(edge, slices, slices.length);
      }
    } catch (Exception e) { 
      getQuery().getErrorHandler().error(e, getClass().getName(), "statlenTable");
    }
    return( r );
  }  
  
  /**
   * capture the current page (as opposed to using getPage() )
   * @param changedNodeName names of the nodes in the dimension tree that we know have
   * changed
   */
  public void captureCurrentPage( String[] changedNodeName  ) throws EdgeOutOfRangeException {
    // The page position is recorded per layer, from the page slice set on this cursor, so that
    // another cube cursor can copy it through setCurrentPage.
    m_capturedPage = getContextFromAbsolute( 2, getDimensionDepth( 2, 0 ) - 1, getTrueSlice( 2 ) );
    m_changedNodes = changedNodeName;
    }

  /**
   * Retrieve the nodes that have changed
   * @return the array of nodes, as strings, that have changed
   */
  protected String[] getChangedNodes() {
    return m_changedNodes;
  }
  
  /**
   * Retrieve the values for the page as represented in the source dimension tree
   * @return the array of indices representing the page
   */
  protected int[] getCapturedPage() {
    return m_capturedPage;
  }
  
  /**
   * locate the node in the array
   * @param n the node to find
   * @param list the array of names
   * @return true if it is in the list
   */
  private boolean hasNodeChanged( Node n, String[] list ) {
    // A null or empty list means no node has changed.
    if ( list == null || list.length == 0 )
      return false;
    for ( int i = 0; i < list.length; i ++ ) {
      if ( n.getName().equals( list[i] ) )
        return true;
    }
    return false;
  }  
  
  /**
   * use this function on the paging dimension
   * @param src the source cube cursor 
   */
  public void setCurrentPage( CubeCursor src ) 
    throws EdgeOutOfRangeException, SliceOutOfRangeException {
    // Nothing is copied unless the source captured a page first.
    if ( src.getCapturedPage( ) == null )
      return;
    /*
     * what we want here is to retain the slicer dims that are intersecting
     * with the dims on the other query, and to use the user-captured page info 
     * for the non-slicer content
     */
    int[] srcPage = src.getCapturedPage( ); // indexed by the src node position
    DimTree srcTree = src.getDimensionTree();
    String[] srcChSet = src.getChangedNodes();
      
    Node[] ns = getDimensionTree().getNode(2);
    int[] slc = getContextFromAbsolute( 2, getDimensionDepth( 2, 0 ) - 1, getTrueSlice( 2 ));
    // Page layers present in both trees take the source's captured position, unless the source
    // marked that node as changed. A position out of range here falls back to 0. Any other error
    // aborts before the true slice is updated.
    if ( ns != null && slc != null && slc.length > 0 ){
      for ( int i = 0; i < ns.length; i ++ ) {
        int srcNodeIndex = srcTree.getNode(2, ns[i]);
        if ( srcNodeIndex > -1 ) {
          int newpage = srcPage[srcNodeIndex];
          if ( !hasNodeChanged( ns[i], srcChSet ) ) {
            try {
              setPage( i, newpage );
              slc[i] = newpage;
            }
            catch( SliceOutOfRangeException re ) {
              slc[i] = 0;
              try {
                setPage( i, 0 );
              }
              catch( Exception e2 ) {
                getQuery( ).getErrorHandler( ).error( e2, this.getClass( ).getName(), "setCurrentPage" );
              }
            }
            catch( Exception ex ) {
              getQuery( ).getErrorHandler( ).error( ex, this.getClass( ).getName( ), "setCurrentPage" );
              return;
            }
          }                
        }          
      }
      
      // now get the absolute position
      int c = getAbsoluteFromContext( 2, slc, slc.length - 1 );
        setTrueSlice( 2, c );
    }
     
  }

  /**
   * Returns the value of the metadata type specified at the current dimension and value location in the data
   * set.
   * 
   * @param edge the edge containing the dimension
   * @param depth to find the name
   * @param type names of the metadata
   * @return Object the metadata value
   * @exception LayerOutOfRangeException the depth is bigger than the dimDepth.
   */
  public Object  getDimensionMetadata(int edge, int depth, String type ) 
    throws LayerOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( null );
    return ec.getDimensionMetadata( depth, type );
  }

  /**
   * Returns the depth of the dimension in the edge specified
   * The edge must be provided.
   * 
   * @param edge the edge to evaluate the dimension on
   * @param dim not used
   * @throws EdgeOutOfRangeException if the current edge is not valid
   * @return depth the dimension depth
   */
  public int getDimensionDepth( int edge, int dim ) 
    throws EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( 0 );
    return ec.getDepth( );
  }

  /**
   * Returns the number of values for the specified dimension at the specified depthe
   * on the current edge.  This method can be used in conjunction with getDimensionValueMetadata
   * to get the label for a specific dataLocation object on the current edge.  For nested dimensions,
   * this method returns the number of values that the new level contains within one iteration of
   * the previous dimension.
   * 
   * @param edge the edge to evaluate the dimension on
   * @throws EdgeOutOfRangeException if the current edge is not valid
   * @param dim int dimension number
   * @param depth the layer depth of the dimension for which to return the number of values
   * @return number of dimension values
   */
  public int getDimensionSpan( int edge, int dim, int depth ) 
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( 0 );
    return ec.getDimensionSpan( dim, depth );
  }

  /**
   * Returns the position on the specified layer for the specified dimension
   * where the value at the current position is defined.
   * 
   * @param edge the edge to evaluate the dimension on
   * @throws EdgeOutOfRangeException if the current edge is not valid
   * @param dim int dimension number
   * @param depth the layer for which to return the number of values
   * @return number of dimension values
   */
  public int getDimensionSpanStartIndex( int edge, int dim, int depth ) 
    throws SliceOutOfRangeException, LayerOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( 0 );
    return ec.getDimensionSpanStartIndex( dim, depth );
  }

  /**
   * Returns the number of total dimension values on the dimension and edge specified.
   * This returned number is the total dimension count.
   * 
   * @param edge the edge to evaluate the dimension on
   * @throws EdgeOutOfRangeException if the current edge is not valid
   * @param dim the dimension on which to calculate the count
   * @param depth not used
   * @return the count value
   */
  public int getDimensionCount( int edge, int dim, int depth ) throws EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( 0 );
    return ec.getCount( dim );
  }
  
  /**
   * Returns the value for the specified metadata at the current
   * row number and column number in the data set.  Overridden values
   * take precedence over the values of the data cursor.
   * 
   * @param mIndex position of the measure on which data property will be present 
   * @param rowPos the row-wise position of the current data cell being accessed
   * @param colPos the column-wise position of the current data cell being accessed
   * @param type the metadata layer
   * @return the value of the current metadata type layer for the specified type
   */
  public Object  getValue( int mIndex, int rowPos, int colPos, String type )
    throws RowOutOfRangeException, ColumnOutOfRangeException{
    Object value = null;
    // Overridden values from the writeback layer take precedence; the data cursor is consulted
    // only when no override exists.
    if(m_dataCursor == null)
        value = null;
    else{
        value = m_DataWriteBackImpl.getValue(mIndex, rowPos, colPos, type);
        if (value == null) //not overriden
            value = m_dataCursor.getValue(mIndex, rowPos, colPos, type);
    }
    return value;
  }

  /**
   * Returns the metadata value for the specified metadata at the current
   * dimension and value location in the data set.
   * 
   * @param edge the edge which is the source of the current location specifier
   * @param slices the current slices
   * @param depth the dimension layer on which the dataLocation exists
   * @param pos the value layer on which the dimension value exists
   * @param type the metadata layer
   * @return the value of the current metadata type layer for the specified type
   */
  public Object  getSpecificDimValue( int edge, int[] slices, int depth, int pos, String type ) 
    throws LayerOutOfRangeException, SliceOutOfRangeException, EdgeOutOfRangeException{
    EdgeCursor ec = checkEdgeArg( edge );
      if ( ec == null ) 
          return( null );
    return ec.getSpecificDimValue( slices, depth, pos, type );
  }
  
  /**
   * Returns a QDR filled in with a slice of dimension members at the index location on the edge.  
   * For example, if the dims for an edge are time and geography, and the 
   * index asked for is 20, the QDR contents will look something like:
   * geography:USA, time:November 1999 where 20 would be the index of November 1999 in
   * the time dimension list of members.
   * @param q the QDR to fill in
   * @param edge the edge to build the QDR from
   * @param index the absolute index of the QDR 
   */
  public QDR getSliceQDR( QDR q, int edge, int index ) throws EdgeOutOfRangeException{
    addEdgeToQDR( q, edge, index );
    return q;
    }

  /**
   * Returns a QDR filled in with a dimension value location on both the row and column.  
   * The row value location and the column value location are to be calculated over all layers and dimensions on the edge.
   * @param q the QDR to fill in
   * @param row the row absolute index
   * @param column the column absolute index
   */
  public QDR getValueQDR( QDR q, int row, int column ) throws EdgeOutOfRangeException{
    // Column first, then row; the page edge is left out, unlike getValueQDREX.
    addEdgeToQDR( q, 0, column );
    addEdgeToQDR( q, 1, row );
    return q;
    }

  /**
   * Returns a QDR filled in with a dimension value location on the row, the column
   * and the current page.
   * @param q the QDR to fill in
   * @param row the row absolute index
   * @param column the column absolute index
   */
  public QDR getValueQDREX( QDR q, int row, int column ) throws EdgeOutOfRangeException{
    addEdgeToQDR( q, 0, column );
    addEdgeToQDR( q, 1, row );
    // The page member comes from this cursor's own page slice.
    addEdgeToQDR( q, 2, getTrueSlice( 2 ) );
    return q;
    }
  
  /**
   * Adds the dimension member at the specified layer and position of the edge to the QDR.
   * 
   * @param q the QDR
   * @param edge the edge to build the QDR from
   * @param layer the dimension layer
   * @param pos the position of the member
   */
  public QDR getMemberQDR(QDR q, int edge, int layer, int pos){
    String dimName="";
    try { 
      dimName = getDimensionNameFromLocation(edge, layer);
      // Failures are reported and leave the QDR without this layer.
      String value = (String)getDimensionValueMetadata( edge, layer, pos, "value" );
      q.addDimMemberPair( dimName, value  );  
    }
    catch( Exception ex ) {
      getQuery().getErrorHandler().error(ex, getClass().getName(), "getMemberQDR");
    }      
    
    return q;
  }
  
  /**
   * Adds the dimension member at the specified slice of the edge to the QDR.
   * 
   * @param q the QDR
   * @param edge the edge to build the QDR from
   * @param slices the current slices
   * @param dim the dimension layer
   */
  public QDR getMemberQDR(QDR q, int edge, int[] slices,  int dim){
    String dimName="";
    try { 
      dimName = getDimensionNameFromLocation(edge, dim);
      // The member comes from the slice held in slices for this layer, so slices must be longer
      // than dim.
      String value = (String)getSpecificDimValue( edge, slices, dim, slices[dim], "value" );
      q.addDimMemberPair( dimName, value );  
    }
    catch( Exception ex ) {
      getQuery().getErrorHandler().error(ex, getClass().getName(), "getMemberQDR");
    }      
    
    return q;
  }
  
  
  /**
   * Inserts "" as the member of the QDR for the dimension at the specified layer.
   * 
   * @param q the QDR
   * @param edge the edge to build the QDR from
   * @param layerID the dimension layer
   */
  public QDR getLayerQDR(QDR q, int edge, int layerID){
   // The layer's dimension is added with "" as its member.
   String dimName="";
    try { 
      dimName = getDimensionNameFromLocation(edge, layerID);
      q.addDimMemberPair(dimName, "");  
    }
    catch( Exception ex ) {
      getQuery().getErrorHandler().error(ex, getClass().getName(), "getLayerQDR");
    }      
    return q;
  }
  
  /** 
   * Returns the dimension ID on a layer
   * @param edge the ID of the edge containing the layer
   * @param layerID the layer ID; the layer ID must be less than 
   *          the number of dimension layers
   * @return Dimension.ID
   * @see EdgeCursor#getCount 
   * @see EdgeCursor#getDepth 
   */
  public String getDimensionNameFromLocation(int edge, int layerID)
    throws LayerOutOfRangeException, EdgeOutOfRangeException{
      // Edge -1 has no dimension and yields null.
      if(edge==-1)
          return null;
      return (String)getDimensionMetadata(edge, layerID, "dimName");
  }
  
  /**
   * Fills in the QDR with the dimension members at the index location on the edge.  
   * @param q the QDR to fill in
   * @param edge the edge to build the QDR from
   * @param index the absolute index of the QDR 
   */
   private void addEdgeToQDR( QDR q, int edge, int index ) throws EdgeOutOfRangeException{
    String        dimName = null;   
    String        value = null;
   
    try {
    // Layers without a dimension name are skipped. A slice or layer error ends the loop, so the
    // QDR may hold only the layers added before it.
    for (int dim = 0; dim < getDimensionDepth( edge, 0 ); dim++ ){
      try { 
            dimName = getDimensionNameFromLocation(edge, dim);
          } catch( LayerOutOfRangeException le ){  // a name may not be found for all dimLayers
            dimName = null;
          }       
          if (dimName != null){
            value = (String)getDimensionValueMetadata(edge, dim, index, "value" );          
            q.addDimMemberPair(dimName, value);  
          }           
    }
    } catch( SliceOutOfRangeException se ){
      getQuery().getErrorHandler().error(se, getClass().getName(), "addEdgeToQDR");
    } catch( LayerOutOfRangeException le ){
      getQuery().getErrorHandler().error(le, getClass().getName(), "addEdgeToQDR");
    }
   }

   /**
  * Returns the appropriate DataAccess object for this data director. 
  */
  protected DataAccess  generateDataAccess( QueryDataDirector qdd ){
    // Only cube and relational directors get a data access object; any other director yields null.
    if( qdd instanceof CubeDataDirector ){
      QueryDataAccess da = new oracle.dss.dataSource.common.CubeQueryDataAccess( 
        this, ( oracle.dss.dataSource.common.CubeQueryDataDirector )qdd );
        return da;
      }
    else if( qdd instanceof RelationalDataDirector ){
      QueryDataAccess da = new oracle.dss.dataSource.common.RelationalQueryDataAccess( 
        this, ( oracle.dss.dataSource.common.RelationalQueryDataDirector )qdd );
        return da;
      }

    return null;
    }

  /**
   * Determines the length of the specifed edge given the query's current 
   * state and slices.
   * 
   * @param edge the edge whose depth is sought
   * @return edge depth
   */
  public int getEdgeExtent( int edge ) throws EdgeOutOfRangeException{
    int retVal = 0;
    try {
      // Only column, row and page edges have an extent here; any other edge gives 0.
      switch (edge) {
        case 2:
          retVal = getPageCount( );
          break;
        case 0:
          retVal = getColumnCt( );
          break;
        case 1:
          retVal = getRowCt( );
          break;
      }
    } catch (StructureUpdatedException e) {
      getQuery().getErrorHandler().error(e, getClass().getName(), "getEdgeExtent");
    }
        
    return retVal;
  }
  
  /**
    * Set the data access implementation.
    *
    * @param  oda  A data access object.
    * @see DataAccess 
    */
  public void setDataAccess( QueryDataAccess oda ){
    m_queryDataAccess = oda;
    }
  
  /**
   * Returns the DataAccess implementation for this object.
   */
  QueryDataAccess getDataAccess( ){
    return( m_queryDataAccess );
    }
  
  /**
   * Sets the associated QueryDataDirector
   */
  void setDataDirector( QueryDataDirector qdd ){
    m_queryDataDirector = qdd;
    }

  /**
   * Gets the associated QueryDataDirector
   */
  public QueryDataDirector getDataDirector( ){
    return( m_queryDataDirector );
    }
  
  /**
   * Set the data at a row and column position.
   * 
   * @param value A single value or group of data values to set.
   * @param rowPos The relative row position to retrieve data from. 
   * This position is relative to the currently selected page dimension.
   * @param colPos The relative column position to retrieve data from. 
   * This position is relative to the currently selected page dimension.
   * @param dataType The type of data to set
   * @return Returns false unless it was successful.
   */
  public boolean setValue( Object value, int rowPos, int colPos, String dataType) 
    throws RowOutOfRangeException, ColumnOutOfRangeException{
      
    //fire a CellOverridingEvent in order to allow listeners to either consume the event
    //or to check if data with coordinates has already been overriden and making decisions
    //based on what value has been overriden already
    int drillLevel = 1;
       QDR Coordinates = null;
    try {
      // The coordinates are keyed on the measure dimension and include the current page slice.
      // Each event receives its own clone so listeners cannot change the stored QDR.
      Coordinates = new QDR(getQuery( ).getMeasureDim( ).getUniqueID( ));
    } catch (MetadataManagerException ed) {
      getQuery().getErrorHandler().error(ed, getClass().getName(), "setValue");
    }
    try {
      Coordinates = getValueQDREX(Coordinates, rowPos, colPos);
    } catch (EdgeOutOfRangeException ed) {}
    CellOverridingEvent overEvent = new CellOverridingEvent(getQuery(), rowPos, colPos, getTrueSlice( 2 ), value, (QDR)Coordinates.clone());
    getQuery().fireCellOverriding(overEvent);
    
    //check if event has been consumed
    if (overEvent.isConsumed() == false)
    //if not, do the overriding in the data source
    {
        //try to override
        if (m_DataWriteBackImpl.setValue(value, rowPos, colPos, dataType) == false) //override failed
            return false;
        else
        //fire an event telling that the value has been overridden
        {
            CellOverridenEvent ovEvent = new CellOverridenEvent(getQuery(), rowPos, colPos, getTrueSlice( 2 ), value, (QDR)Coordinates.clone());
            getQuery().fireCellOverriden(ovEvent);
        }
    }
    return true;
  }
  
  /**
   * Gets a collection of objects that stores information about the new overriden values
   * and coordinates
   * @return overriden values Collection
   */
  public ArrayList getQDRoverrideCollection(){
     return m_DataWriteBackImpl.getQDRoverrideCollection();
  }

  /**
   * Starts a group edit
   */
  public void startGroupEdit(){
    m_DataWriteBackImpl.startGroupEdit();
  }
  
  /**
   * Ends a group edit
   */
  public void endGroupEdit(){
        m_DataWriteBackImpl.endGroupEdit();
  }
  
  /**
   * Redoes the last edit
   * @return true if the operation has been performed, false otherwise
   */
  public boolean redoEdit(){
        return m_DataWriteBackImpl.redoEdit();
  }
  
  /**
   * Undoes the last edit
   * @return true if the operation has been performed, false otherwise
   */
  public boolean undoEdit(){
        return m_DataWriteBackImpl.undoEdit();
  }
  
  /**
   * Submits changes to the writeback source.
   * @return Returns false unless it was successful.
   */
  public boolean submitChanges(){
    //fire a CellsSubmitting event in order to allow listeners to either consume the event 
    CellsSubmittingEvent subEvent = new CellsSubmittingEvent(getQuery(), m_DataWriteBackImpl.getQDRoverrideCollection());
    
    getQuery().fireCellsSubmitting(subEvent);
    
    //check if event has been consumed
    if (subEvent.isConsumed() == false)
    {
        if (this.m_DataWriteBackImpl.submitChanges() == false) //commit failed
            return false;
        else
        //fire an event telling that changes have been commited
        {
            CellsSubmittedEvent ovEvent = new CellsSubmittedEvent(getQuery(), m_DataWriteBackImpl.getQDRoverrideCollection());
            getQuery().fireCellsSubmitted(ovEvent);
        }
    }
    return true;
  }
  
  /**
   * Drops changes that have not been commited to the writeback source.
   * @return true if the operation has been performed, false otherwise
   */
  public boolean dropChanges(){
        return m_DataWriteBackImpl.dropChanges();      
  }

  /**
   * Enables/disables the auto submit feature that automatically submits values
   * to the backing data source.
   * @param autoSubmit true to submit changes automatically
   */
  public void setAutoSubmit(boolean autoSubmit){
    m_DataWriteBackImpl.setAutoSubmit(autoSubmit);
  }
  
  /**
   * Returns a boolean value indicating if changes to the cells are automatically committed
   * @return a boolean value indicating if changes to the cells are automatically committed
   */
  public boolean isAutoSubmit(){
    return m_DataWriteBackImpl.isAutoSubmit();
  }

  /**
   * Set the state information of this cursor
   * @param measures the array of measures
   * @param sels selection list
   * @param dimTree the dimension tree, which is cloned
   */
  public void setStateInfo( 
    String[] measures,
    SelectionList sels,
    DimTree dimTree ) throws CloneException {
    m_measures = measures;
    m_sels = sels;
    // A null tree leaves the current tree in place. Measures and selections are stored as given,
    // without a copy.
    if( dimTree != null ){
      try{
        m_dimTree = ( DimTree )dimTree.clone( );
        }
      catch( CloneNotSupportedException cnse ){
        // The clone failure is kept as the cause of the CloneException.
        throw new CloneException( "", cnse );
        }
      }
    }
  
  /** 
   *
   * Sets the source step map for this query.
   *
   * @param ssm the source step map
   */
  public void setSourceMap( SourceStepMap ssm ){
    m_ssm  = ssm;
    }
  
  /**
   * Gets the source step map for this query
   * @return the mapping of steps to source data
   */
  public SourceStepMap getSourceMap( ){
    return( m_ssm );
    }

  /**
   * set output 
   * @param om output map
   */
  public void setOutputMap( OutputMap om ){
          m_outputMap = om;
          }
  
  /**
   * Get the array of measures
   * @return An array of measures
   */
  public String[] getMeasures( ){
    return( m_measures );
    }

  /**
   * Accessor method for returning the IOR proxy reference for this cursor.
   * @return IOR reference
   */
  public String getProxy( ){
    return( m_proxy );
    }

  /**
   * Set the proxy for this IOR
   * @param proxy
   */
  public void setProxy(String proxy) {
    m_proxy = proxy;
    }

  /**
   * Returns the dimension tree used to describe the data in this cursor
   * @return dimension tree
   */
  public DimTree  getDimensionTree( ){
    return( m_dimTree );
    }

  /*
   * Returns true/false to indicate if the data source is configured for ROLAP
   */
  protected boolean isROLAP( ){
    return( getQuery( ).isROLAP( ) );
    }

  /**
    * Returns a string representation of the state of all the params
    */
  public static String   dumpState( 
    String msgType, 
    Object sels, 
    String[] msrs,
    DimTree dimTree )
    {
    String     state = "===========MIDDLE TIER QUERY STATE===========\n";
    
    List       selections;
    
    // sels may be a single Selection or a List of them; a single Selection is wrapped in a list so
    // both print the same way.
    if( sels instanceof Selection )
    {
      selections = new ArrayList();
      selections.add(sels);
    }
    else
    {
      selections = (List)sels;
    }

    state += "In "+msgType + ":\n";

    // Output selections
    state += "Selections:\n";
    for( Iterator i = selections.iterator( ); i.hasNext( ); ){
      state += i.next( ) +"\n";
      }
      
    // Output measures    
    state += "\nMeasures:\n";
    if( msrs != null ){
      for( int cnt = 0; cnt < msrs.length; cnt++ ) {
        state += msrs[cnt] +"\n";
        }
      }
      
    // Output DimTree
    state += "\nDimension Layout:\n";
    if( dimTree != null ){
      state +=  dimTree.toString( )+"\n";
      }

    state += "===========END STATE===========\n";
    return( state );
    }

  /** 
   * Loads a class by name.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      // The checked lookup failure is rethrown as an Error, so callers need no handler.
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }
}
