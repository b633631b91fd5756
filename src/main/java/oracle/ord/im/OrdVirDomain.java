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
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Domain wrapper that lets an OrdVir be an entity attribute. Unlike OrdVideoDomain it keeps no
 * content-length cache, so each getContentLength call goes to OrdVir.
 */
public class OrdVirDomain extends oracle.ord.im.OrdVir implements BlobDomainInterface, MutableDomainInterface,XMLDomainInterface, Serializable {

  private OrdLoader mLoader = null;  

  // serialized fields to hold owner info
  DomainOwnerInterface mOwner = null;  
  int mOwnerAttrIndex;                 
  // flag indicates whether owner has already been marked MODIFIED
  private boolean bOwnerNotModified = true;

  // construct for base image type OrdVir
  public OrdVirDomain()
  {
    try
    {
      // The image object is itself a domain, an OrdImageDomain. Any SQLException is rethrown
      // unchecked, as in OrdVideoDomain.
      setImageObject( new OrdImageDomain() );
    }
    // if there is a problem, simply pass as a OrdDomainConstructorException 
    catch (SQLException sqle)
    {
      throw new OrdDomainConstructorException( "OrdVirDomain", sqle );
    }
  }

  // generic domain factory object
  static final OrdVirDomain _OrdVirDomainFactory = new OrdVirDomain();

  /**
   * Returns the shared prototype instance, whose create method builds the domains.
   */
  public static CustomDatumFactory getFactory()
  {
    return _OrdVirDomainFactory;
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
    String mtype = null;
    int    mlen  = 0;
    try {
      mtype = getMimeType();
      // Failures are swallowed; an unreadable value shows as null or 0.
      mlen  = getContentLength();
    }
    catch (Exception e){}

    return "OrdVirDomain:"+mtype+":"+mlen;
  }

  // Create an instance of the domain datatype given the contents of the
  // Oracle8/CustomJDBC object which is used in the database.
  //
  public CustomDatum create( Datum d, int sqlType ) throws SQLException 
  {
    // A SQL NULL value maps to a null domain.
    if( d == null )
        return null;

    OrdVirDomain x = new OrdVirDomain ();
    x._struct = new MutableStruct( (STRUCT)d,
                                   OrdVirBase._sqlType, OrdVirBase._factory );

    // make a private connection, so we don't have a dependency from domain to entity
    x._ctx = new OrdVirBase._Ctx( ((STRUCT)d).getConnection() );
    // conn must come from the private context just built, so that it refers to the datum's
    // connection.
    x.conn = (OracleConnection)x._ctx.getConnection();

    return    x;
  }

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
    // The hash uses the same update time and content length that equals compares. On SQLException
    // it falls back to the identity hash.
    try { return Objects.hashCode(getUpdateTime()) + 
                 getContentLength();}
    catch (SQLException sqle) { return super.hashCode(); }
  }

  public boolean equals( Object other )
  {
    if (other instanceof OrdVirDomain)
    {
      try{
         Timestamp ts1 =       getUpdateTime();
         Timestamp ts2 = ((OrdVirDomain)other).getUpdateTime();
         int len1 =            getContentLength();
         int len2 =      ((OrdVirDomain)other).getContentLength();
         // Domains are equal when their update time and content length match. Any exception,
         // including a null update time, makes the result false.
         if (ts1.equals( ts2 ) && len1 == len2) return true;
      }
      catch (Exception e)
      {
      }

    }
    return false;
  }

  // mark the owner row MODIFIED, since some method calls
  // modify the state of the domain.
  // 
  void domainToBeModified()
  {
    // This runs at most once until saveToDatabase resets the flag. There is no cache to clear
    // here.
    if( mOwner != null && bOwnerNotModified )
    {
      mOwner.domainToBeModified( this );
      ((EntityImpl)mOwner).setAttribute( mOwnerAttrIndex, this );

      // tag as modif here to avoid recursive calls, and avoid setting 
      // the attribute again when domain should be either updated by caller
      // or loaded by external caller (OrdLoader)
      bOwnerNotModified = false;
    }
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
    return "OrdVirDomain";
  }

  // prints an element definition for the domain to HashTable, 
  // and optionally includes a toplevel XML definition.
  public String printXMLDefinition(Hashtable domainTable, PrintWriter pw,
                                   boolean topLevelDefinition)
  {
    String className = getXMLElementTag();

    OrdDomainFactory.printXMLDefinition(domainTable, pw, topLevelDefinition, className);
    return className;
  }

  // ---- END OF XML METHODS
  // ==========================================================================


  // ==========================================================================
  // ---- BEGIN DELEGATION METHODS

  public void analyze() throws SQLException
  {
    domainToBeModified();
    super.analyze();
  }

  public int convert( String format ) throws SQLException
  {
    domainToBeModified();
    return super.convert(format);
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

  public void setHeight( int n ) throws SQLException {
    domainToBeModified();
    super.setHeight( n );
  }

  public void setWidth( int n ) throws SQLException {
    domainToBeModified();
    super.setWidth( n );
  }

  public void setContentLength( int obj )  throws SQLException
  {
    domainToBeModified();
    super.setContentLength( obj );
  }

  public void setFormat( String obj )  throws SQLException
  {
    domainToBeModified();
    super.setFormat( obj );
  }

  public void setContentFormat( String obj )  throws SQLException
  {
    domainToBeModified();
    super.setContentFormat( obj );
  }

  public void setCompressionFormat( String obj )  throws SQLException
  {
    domainToBeModified();
    super.setCompressionFormat( obj );
  }

  public void setMimeType( String type ) throws SQLException
  {
    domainToBeModified();
    super.setMimeType( type );
  }

  public void setUpdateTime( Timestamp ts) throws SQLException
  {
    domainToBeModified();
    super.setUpdateTime(  ts );
  }

  public void setSource( String type, String location, String name ) throws SQLException
  {
    domainToBeModified();
    super.setSource( type, location, name );
  }

  public void process( String command ) throws SQLException
  {
    domainToBeModified();
    super.process( command );
  }

  public void setProperties() throws SQLException
  {
    domainToBeModified();
    super.setProperties();
  }

  public void setProperties( String command) throws SQLException
  {
    domainToBeModified();
    super.setProperties( command );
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

  public void setLocal() throws SQLException
  {
    domainToBeModified();
    super.setLocal();
  }

  public void clearLocal() throws SQLException
  {
    domainToBeModified();
    super.clearLocal();
  }

  public void setSignature( byte[] sig ) throws SQLException {
    domainToBeModified();
    super.setSignature( sig );
  }

  public void copy( OrdVirDomain dest ) throws SQLException
  {
    // Only the destination's owner is marked, because the copy writes into dest. This domain's
    // owner is left as it is.
    dest.domainToBeModified();
    super.copy( dest );
  }

  public void processCopy( String command, OrdVirDomain dest )
              throws SQLException
  {
    // As in copy, only the destination's owner is marked MODIFIED.
    dest.domainToBeModified();
    super.processCopy( command, dest );
  }

  public void saveToDatabase( oracle.jbo.Transaction t )
    throws SQLException 
  {
  }

  // loads pending content of the loader into this domain
  public void saveToDatabase( oracle.jbo.Transaction t, Object T )
    throws java.io.IOException, SQLException 
  {
    // The cast runs before the pending-content check, so a T of the wrong type throws even with
    // nothing to load.
    OrdVirDomain note = (OrdVirDomain)T;

    // if the loader has no content, return
    if( mLoader == null || mLoader.hasContent() == false )
      return;

    // copy the current object into the given domain;
    // with a connection the image object is copied as well
    if( super.conn == null )
      super.copyObject( note );
    else
    {
    	super.copyObject( note ); 
    	// The image object is copied only when a connection exists; without one, only the OrdVir
    	// fields are copied.
    	getImage().copyObject(note.getImage());
    }

    // take over the owner of the given domain
    mOwner = note.mOwner;
    mOwnerAttrIndex = note.mOwnerAttrIndex;

    // load the pending content into this domain
    mLoader.loadVir( this );

    // Dropping the loader means a later prepareForDML or saveToDatabase sees no pending content.
    mLoader = null;

    // the owner may be marked MODIFIED again
    bOwnerNotModified = true;

    // persist the row
    OrdDomainFactory.updateRow( mOwner );
  }

  // returns true if the blob on the server is null
  private boolean isBlobNull()
  {
    boolean bNull = false;
    try {
      // This checks getContent rather than a read-only accessor. A SQLException counts as not
      // null.
      bNull = ( getContent() == null );
    }
    catch (SQLException sqle) { bNull = false; }
    return bNull;
  }

  // replaces the content by an empty BLOB when new content is pending or the BLOB is null
  public void prepareForDML(Object ntx)
  {
    // An empty BLOB is set when loader content is pending or the stored BLOB is null. The
    // SQLException is wrapped because this method declares no checked exceptions.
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
