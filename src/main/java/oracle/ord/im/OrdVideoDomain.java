package oracle.ord.im;

import java.util.HashMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Objects;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.BlobDomain;
import oracle.jbo.domain.BlobDomainInterface;
import oracle.jbo.domain.DomainContext;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.XMLDomainFactory;
import oracle.jbo.domain.XMLDomainInterface;
import oracle.jbo.server.EntityImpl;
import oracle.jdbc.driver.OracleConnection;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.BLOB;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Domain wrapper that lets an OrdVideo be an entity attribute. Every mutating method below first
 * marks the owning row MODIFIED and then delegates to OrdVideo.
 */
public class OrdVideoDomain extends oracle.ord.im.OrdVideo
  implements BlobDomainInterface, MutableDomainInterface, XMLDomainInterface, Serializable {

  /**
   * Created lazily by getLoader. saveToDatabase sets it back to null once its content has been
   * loaded.
   */
  private OrdLoader mLoader = null;  

  // serialized fields to hold owner info
  DomainOwnerInterface mOwner = null;  
  /**
   * Position of this domain among the owner's attributes. setContext sets it, and
   * domainToBeModified uses it to store this domain back into the owner.
   */
  int mOwnerAttrIndex;                 

  // flag indicates whether owner has already been marked MODIFIED
  private boolean bOwnerNotModified = true;

  // cache the content length so that we don't need to open the
  // object each time to query for the length.
  private transient int contentLen = 0;
  /**
   * The cached length is used only while this is true. It is cleared by domainToBeModified,
   * getContent and saveToDatabase.
   */
  private transient boolean bContentLenValid = false;

  /**
   * The constructor has no throws clause, so a SQLException from building the initial source, BLOB
   * and CLOB is rethrown as OrdDomainConstructorException.
   */
  public OrdVideoDomain()
  {
    try
    {
      setSourceObject( new OrdSource() );
      setContent( BLOB.empty_lob() );
      setComments( CLOB.empty_lob() );
    }
    // if there is a problem, simply pass as a OrdDomainConstructorException 
    catch (SQLException sqle)
    {
      throw new OrdDomainConstructorException( "OrdVideoDomain", sqle );
    }
  }

  // mark the owner row MODIFIED, since some method calls
  // modify the state of the domain.
  // 
  void domainToBeModified()
  {
    // The cache is cleared before the owner check, so it is cleared on every mutator call, even
    // with no owner or an owner already marked.
    bContentLenValid = false;

    if( mOwner != null && bOwnerNotModified )
    {
      // This runs at most once until saveToDatabase resets the flag. Later mutators only clear the
      // length cache.
      mOwner.domainToBeModified( this );
      ((EntityImpl)mOwner).setAttribute( mOwnerAttrIndex, this );

      // tag as modif here to avoid recursive calls, and avoid setting 
      // the attribute again when domain should be either updated by caller
      // or loaded by external caller (OrdLoader)
      bOwnerNotModified = false;
    }
  }

  /**
   * The loader is created once and bound to this domain, so repeated calls return the same pending
   * content.
   */
  public OrdLoader getLoader()
  {
    if( mLoader == null  )
    {
       mLoader = new OrdLoader();
       mLoader.setOwner( this );
    }
    return mLoader;
  }

  public int hashCode()
  {
    // The hash uses the same update time and content length that equals compares, so domains that
    // are equal hash alike. On SQLException it falls back to the identity hash.
    try { return Objects.hashCode(getUpdateTime()) + getContentLength();}
    catch (SQLException sqle) { return super.hashCode(); }
  }

  public boolean equals( Object other )
  {
    if (other instanceof OrdVideoDomain)
    {
      try{
         Timestamp ts1 =       getUpdateTime();
         Timestamp ts2 = ((OrdVideoDomain)other).getUpdateTime();
         int len1 =            getContentLength();
         int len2 =      ((OrdVideoDomain)other).getContentLength();
         // Two domains are equal when their update time and content length match; the content
         // bytes are not compared. Any exception, including a null update time, makes the result
         // false.
         if (ts1.equals( ts2 ) && len1 == len2) return true;
      }
      catch (Exception e) {}
    }
    return false;
  }

  // generic domain factory object
  static final OrdVideoDomain _OrdVideoDomainFactory = new OrdVideoDomain();

  /**
   * Returns the shared prototype instance. Callers get new domains through its create method, not
   * from the prototype itself.
   */
  public static CustomDatumFactory getFactory()
  {
    return _OrdVideoDomainFactory;
  }

  public static CustomDatumFactory getCustomDatumFactory()
  {
    return getFactory();
  }

  public Object getData()
  {
    return this;
  }

  // remembers the owner and the attribute index of this domain in the owner.
  public void setContext(DomainOwnerInterface owner, Transaction trans, Object context)
  {
    mOwner = owner;
    // The context must be a HashMap holding an Integer under RELATIVE_INDEX. Otherwise this throws
    // ClassCastException or NullPointerException.
    mOwnerAttrIndex = ((Integer)
      ((HashMap)
        context).get(DomainContext.RELATIVE_INDEX)).intValue(); 
  }

  public String toString()
  {
    // Failures are swallowed, so toString never throws. If getMimeType fails it yields
    // "OrdVideoDomain:null:0".
    String mtype = null;
    int    mlen  = 0;
    try {
      mtype = getMimeType();
      mlen  = getContentLength();
    }
    catch (Exception e){}

    return "OrdVideoDomain:"+mtype+":"+mlen;
  }

  // Create an instance of the domain datatype given the contents of the
  // Oracle8/CustomJDBC object which is used in the database.
  //
  public CustomDatum create( Datum d, int sqlType ) throws SQLException 
  {
    // A SQL NULL value maps to a null domain rather than to an empty one.
    if( d == null )
        return null;

    OrdVideoDomain x = new OrdVideoDomain ();
    // The new domain's struct wraps the database value, using the base type's SQL type and
    // factory.
    x._struct = new MutableStruct( (STRUCT)d,
                                   OrdVideoBase._sqlType, OrdVideoBase._factory );

    // make a private connection, so we don't have a dependency from domain to entity
    x._ctx = new OrdVideoBase._Ctx( ((STRUCT)d).getConnection() );
    // conn must come from the private context just built, so that it refers to the datum's
    // connection.
    x.conn = (OracleConnection)x._ctx.getConnection();
    return    x;
  }


  // ==========================================================================
  // ---- BEGINNING OF XML METHODS

  // returns the XML domain factory for the given type.
  public  static XMLDomainFactory getXMLDomainFactory(Class genericType)
  {
    return OrdDomainFactory.getXMLDomainFactory(genericType);
  }

  // return an XML node for the domain.
  public Node getXMLContentNode(Document doc)
  {
    return OrdDomainFactory.getXMLContentNode( doc, this );
  }

  // returns a string containing the name of the element in the .xml file which refers to
  // this domain.
  protected String getXMLElementTag()
  {
    return "OrdVideoDomain";
  }

  // prints an element definition for the domain to HashTable, 
  // and optionally includes a toplevel XML definition.
  public String printXMLDefinition(Hashtable domainTable, PrintWriter pw,
                                   boolean topLevelDefinition)
  {
    // The element tag doubles as the class name passed to the factory and returned to the caller.
    String className = getXMLElementTag();

    OrdDomainFactory.printXMLDefinition(domainTable, pw, topLevelDefinition, className);
    return className;
  }

  // ---- END OF XML METHODS
  // ==========================================================================

  // ==========================================================================
  // ---- BEGIN DELEGATION METHODS

  public int getContentLength()
    throws SQLException
  {
    // cache the content length from the server for performance
    if (!bContentLenValid)
    {
      // Only the first call after invalidation queries the server. Later calls return the cached
      // value.
      contentLen = super.getContentLength();
      bContentLenValid = true;
    }
    return contentLen;
  }

  public BLOB getContent()
    throws SQLException
  {
    // assume the content may be modified through the returned BLOB,
    // so the cached length is no longer trusted
    bContentLenValid = false;
    // The cache is cleared before the BLOB is handed out, because writes through it bypass
    // domainToBeModified.
    return super.getContent();
  }
  public void clearLocal() throws SQLException
  {
    // As in every mutator below, the owner is marked before the base call. The row is therefore
    // flagged MODIFIED even if the base call then throws.
    domainToBeModified();
    super.clearLocal();
  }

  public int closeSource( byte[][] xcxt ) throws SQLException
  {
    domainToBeModified();
    return super.closeSource( xcxt );
  }

  public void deleteContent() throws SQLException
  {
    domainToBeModified();
    super.deleteContent();
  }

  public void export( byte[][] xcxt, String mymimetype, String myformat, String mycompression ) 
             throws SQLException
  {
    domainToBeModified();
    super.export( xcxt, mymimetype, myformat, mycompression );
  }

  public void importData( byte[][] xcxt ) throws SQLException
  {
    domainToBeModified();
    super.importData( xcxt );
  }

  public void importFrom( byte[][] xcxt, String srclocation, String mimetype, String author ) 
             throws SQLException
  {
    domainToBeModified();
    super.importFrom( xcxt, srclocation, mimetype, author );
  }

  public boolean loadDataFromFile( String src )
    throws IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromFile( src );
  }   

  public boolean loadDataFromInputStream( InputStream src )
    throws IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromInputStream( src );
  }   

  public boolean loadDataFromByteArray( byte[] src )
    throws IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromByteArray( src );
  }   

  public int openSource( byte[] source, byte[][] retcxt ) throws SQLException
  {
    domainToBeModified();
    return super.openSource( source, retcxt );
  }

  public byte[] processSourceCommand( byte[][] srcCxt, String accessFlags, String text, byte[][] arr )
             throws SQLException
  {

    domainToBeModified();
    return super.processSourceCommand(srcCxt, accessFlags, text, arr);
  }

  public byte[] processVideoCommand( byte[][] xcxt, String command, String params, byte[][] ins1 ) throws SQLException
  {
    domainToBeModified();
    return super.processVideoCommand( xcxt, command, params, ins1 );
  }

  public void setBitRate( int n ) throws SQLException
  {
    domainToBeModified();
    super.setBitRate( n );
  }

  public void setComments( oracle.sql.CLOB obj )  throws SQLException
  {
    domainToBeModified();
    super.setComments( obj );
  }

  public void setCompressionType( String obj )  throws SQLException
  {
    domainToBeModified();
    super.setCompressionType( obj );
  }

  public void setDescription( String desc ) throws SQLException {
    domainToBeModified();
    super.setDescription( desc );
  }

  public void setFrameRate( int rate ) throws SQLException {
    domainToBeModified();
    super.setFrameRate( rate );
  }

  public void setFrameResolution( int obj ) throws SQLException {
    domainToBeModified();
    super.setFrameResolution( obj );
  }

  public void setHeight( int n ) throws SQLException {
    domainToBeModified();
    super.setHeight( n );
  }

  public void setKnownAttributes( String format, int height, int width, int frameRate,
                                       int bitRate, int numOfFrames, int numOfColors,
                                       String compressionType, int frameResolution,
                                       int videoDuration)
    throws SQLException
  {
    domainToBeModified();
    super.setKnownAttributes(format, height, width, frameRate, bitRate , numOfFrames,
                             numOfColors, compressionType, frameResolution , videoDuration);
  }

  public void setLocal() throws SQLException
  {
    domainToBeModified();
    super.setLocal();
  }

  public void setMimeType( String type ) throws SQLException
  {
    domainToBeModified();
    super.setMimeType( type );
  }

  public void setFormat( String format ) throws SQLException
  {
    domainToBeModified();
    super.setFormat( format );
  }

  public void setNumberOfFrames( int num ) throws SQLException
  {
    domainToBeModified();
    super.setNumberOfFrames( num );
  }

  public void setNumberOfColors( int num ) throws SQLException
  {
    domainToBeModified();
    super.setNumberOfColors( num );
  }

  public void setProperties( byte[][] xcxt) throws SQLException
  {
    domainToBeModified();
    super.setProperties( xcxt );
  }

  public void setProperties( byte[][] xcxt, boolean ignoreErrors) throws SQLException
  {
    domainToBeModified();
    super.setProperties( xcxt, ignoreErrors );
  }

  public void setSource( String type, String location, String name ) throws SQLException
  {
    domainToBeModified();
    super.setSource( type, location, name );
  }

  public void setUpdateTime( Timestamp ts) throws SQLException
  {
    domainToBeModified();
    super.setUpdateTime(  ts );
  }

  public void setVideoDuration( int num ) throws SQLException
  {
    domainToBeModified();
    super.setVideoDuration( num );
  }

  public void setWidth( int n ) throws SQLException {
    domainToBeModified();
    super.setWidth( n );
  }

  public int trimSource( byte[][] xcxt, int pos) throws SQLException
  {
    domainToBeModified();
    return super.trimSource( xcxt, pos );
  }

  public int writeToSource( byte[][] xcxt, int pos, int num, byte[] data ) throws SQLException
  {
    domainToBeModified();
    return super.writeToSource( xcxt, pos, num, data );
  }

  /**
   * This form does nothing. Pending loader content is written only by the two-argument form.
   */
  public void saveToDatabase( oracle.jbo.Transaction t )
    throws SQLException 
  {
  }

  // loads pending content of the loader into this domain
  public void saveToDatabase( oracle.jbo.Transaction t, Object T )
    throws java.io.IOException, SQLException 
  {
    // The cast runs before the pending-content check, so a T that is not an OrdVideoDomain throws
    // even when there is nothing to load.
    OrdVideoDomain note = (OrdVideoDomain)T;

    // if the loader has no content, return
    if( mLoader == null || mLoader.hasContent() == false )
      return;

    // copy the current object into the given domain and take over its owner
    copyObject( note );
    // This domain takes over the owner and attribute index of the given domain, so updateRow below
    // persists that owner's row.
    mOwner = note.mOwner;
    mOwnerAttrIndex = note.mOwnerAttrIndex;

    // ensure that the content length is refreshed the next time it is asked
    bContentLenValid = false;

    // load the pending content into this domain
    mLoader.loadVideo( this );

    // Dropping the loader means a later prepareForDML or saveToDatabase sees no pending content
    // and does nothing.
    mLoader = null;

    // the owner may be marked MODIFIED again
    bOwnerNotModified = true;

    // persist the row
    OrdDomainFactory.updateRow( mOwner );
  }

  // returns true if the blob on the server is null
  private boolean isBlobNull()
  {
    // A SQLException counts as not null, so prepareForDML leaves the content alone when the read
    // fails.
    boolean bNull = false;
    try {
      bNull = ( getContentReadOnly() == null ) ;
    }
    catch (SQLException sqle) { bNull = false; }
    return bNull;
  }

  // replaces the content by an empty BLOB when new content is pending or the BLOB is null
  public void prepareForDML(Object ntx)
  {
    // An empty BLOB is set both when loader content is pending and when the stored BLOB is null.
    // The SQLException is wrapped in JboException because this method declares no checked
    // exceptions.
    if( (mLoader != null && mLoader.hasContent()) || isBlobNull() )
    {
      try
      {
        setContent( BlobDomain.createEmptyBLOB( ntx) );
      }
      catch( SQLException sqle )
      {
        throw new JboException( sqle );
      }
    }
  }
 
  // subclasses can override this as needed
  public void loadFromDatabase( Transaction t ) throws Exception 
  {
  }
  // ---- END DELEGATION METHODS
  // ==========================================================================

}
