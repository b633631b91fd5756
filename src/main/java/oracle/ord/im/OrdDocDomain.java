/*
 * Wraps a document object as a mutable business-component domain so that its changes reach the
 * owning entity. Each overridden setter and content operation calls domainToBeModified before
 * delegating, which notifies the owner once and re-sets the owner's attribute at the index
 * recorded by setContext. New content is staged in a lazily created OrdLoader. prepareForDML
 * substitutes an empty BLOB, and saveToDatabase, given a home domain, copies that domain's state,
 * loads the document and updates the owner row. A static prototype serves as the factory that
 * builds instances from database STRUCTs.
 */
package oracle.ord.im;

import java.util.HashMap;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Hashtable;
import java.util.Objects;

import oracle.jbo.JboException;
import oracle.jbo.Transaction;
import oracle.jbo.domain.BlobDomain;
import oracle.jbo.domain.DomainContext;
import oracle.jbo.domain.DomainOwnerInterface;
import oracle.jbo.domain.MutableDomainInterface;
import oracle.jbo.domain.XMLDomainFactory;
import oracle.jbo.domain.XMLDomainInterface;
import oracle.jbo.server.EntityImpl;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class 
OrdDocDomain extends OrdDoc 
  implements oracle.jbo.domain.BlobDomainInterface, MutableDomainInterface,
             XMLDomainInterface, Serializable
{
  /**
   * Set only by getLoader and cleared after a save; a non-null loader that has content marks a
   * pending upload.
   */
  private OrdLoader mLoader = null;
  // Object to which this domain is attached:
  DomainOwnerInterface mOwner = null;
  // The position of this domain in the owner's attributes array:
  int mOwnerAttrIndex;
  // State variable that tells whether this is the first time the owner has
  // been informed of a modification to this domain. 
  private boolean bOwnerNotModified = true;
    
  /**
   * Starts with an empty source and an empty BLOB and CLOB. setComments calls domainToBeModified,
   * which does nothing yet because no owner is set. An SQLException is wrapped in
   * OrdDomainConstructorException, and any throwable is rethrown unchanged through sneakyThrow.
   */
  public 
  OrdDocDomain()
  {
    super();
    try {
      try {
        setSourceObject(new OrdSource());
        this.setContent(oracle.sql.BLOB.empty_lob());
        this.setComments(oracle.sql.CLOB.empty_lob());
      } catch (SQLException e) {
        throw new OrdDomainConstructorException("OrdDocDomain", e);           
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Notifies the owner only on the first change after setContext or after a save, then skips the
   * notification until saveToDatabase resets the flag. The owner must be an EntityImpl for the
   * cast to succeed.
   */
  void domainToBeModified() { 
    if (mOwner != null && bOwnerNotModified) {
      mOwner.domainToBeModified(this);
      ((EntityImpl)mOwner).setAttribute(mOwnerAttrIndex, this);
      bOwnerNotModified = false;
    }
  }

  /**
   * Returns the same loader until saveToDatabase discards it.
   */
  public OrdLoader getLoader() {
    if (mLoader == null) {
      mLoader = new OrdLoader();
      mLoader.setOwner(this);
    }
    return mLoader;
  }

  private void setOrdSource(OrdSource aSource) 
    throws SQLException{
    _struct.setAttribute(0, aSource);
  }

  /**
   * Two document domains are equal when their update time and content length match. An exception
   * from either side, including a null update time here, gives false.
   */
  public boolean equals(Object o) {
    if (o instanceof OrdDocDomain) {
      try {
        Timestamp time1 = this.getUpdateTime();
        Timestamp time2 = ((OrdDocDomain)o).getUpdateTime();
        int len1 = this.getContentLength();
        int len2 = ((OrdDocDomain)o).getContentLength();
        if (time1.equals(time2) && len1 == len2) {
          return true;
        } else {
          return false;
        }
      } catch (Exception e) {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * Objects.hashCode maps a null update time to 0, so such a domain hashes to its content length,
   * for example 512 for 512 bytes. Only an SQLException falls back to super.hashCode(); other
   * exceptions propagate.
   */
  public int hashCode() {
    try{
      return (Objects.hashCode(this.getUpdateTime()) + this.getContentLength());
    } catch (SQLException e) {
      return super.hashCode();
    }
  }
  
  /**
   * Shared prototype built at class load. getFactory and getCustomDatumFactory both return it, and
   * its create method makes the working instances.
   */
  static final OrdDocDomain _OrdDocDomainFactory = new OrdDocDomain();
  
  public static CustomDatumFactory getFactory()
  {
    return _OrdDocDomainFactory;
  }

  public static CustomDatumFactory getCustomDatumFactory()
  {
    return getFactory();
  }

  public Object getData() {
    return this;
  }

  /**
   * options must be a HashMap with an Integer under DomainContext.RELATIVE_INDEX, or the cast or
   * unboxing fails. The transaction argument is ignored.
   */
  public void setContext(DomainOwnerInterface owner, 
                         Transaction transaction, Object options) {
    mOwner = owner;
    mOwnerAttrIndex = 
      ((Integer)((HashMap)options).get(DomainContext.RELATIVE_INDEX)).
      intValue();
  }

  /**
   * Joins the name, MIME type and length with colons, keeping null and 0 when a read fails, for
   * example "OrdDocDomain:null:0".
   */
  public String toString() {
    String mimeType = null;
    int cLength = 0;
    try {
      mimeType = this.getMimeType();
      cLength = this.getContentLength();
    } catch (Exception e) {
      // do nothing (mimeType and cLength remain null and 0)
    }
    String ret_val = ("OrdDocDomain").concat(":");
    ret_val =  ret_val.concat(String.valueOf(mimeType)).concat(":");
    ret_val = ret_val.concat(String.valueOf(cLength));
    return ret_val;
  }

  /**
   * Returns null for a null datum. Otherwise a new domain gets a structure wrapping the given
   * STRUCT, which replaces the one its constructor filled, plus a context and connection taken
   * from that STRUCT's connection.
   */
  public CustomDatum create(Datum datum, int scale) throws SQLException {
    if (datum == null) return null;

    OrdDocDomain out = new OrdDocDomain();
    out._struct = 
      new MutableStruct((oracle.sql.STRUCT) datum, _sqlType, _factory);
    out._ctx = new _Ctx(((oracle.sql.STRUCT)datum).getConnection());
    out.conn = 
      (oracle.jdbc.driver.OracleConnection)out._ctx.getConnection();
    return out;
  }

  static public XMLDomainFactory getXMLDomainFactory(Class clazz) {
    return OrdDomainFactory.getXMLDomainFactory(clazz);
  }
  
  public Node getXMLContentNode(Document document) {
    return OrdDomainFactory.getXMLContentNode(document, this);   
  }

  protected String getXMLElementTag() {
    return "OrdDocDomain";
  }

  /**
   * Writes the XML definition under the tag from getXMLElementTag and returns that tag.
   */
  public String printXMLDefinition(Hashtable map, PrintWriter xmlwriter, 
                                   boolean bIndent) {
    String elementTag = getXMLElementTag();
    OrdDomainFactory.printXMLDefinition(map, xmlwriter, bIndent, elementTag);
    return elementTag;
  }
  
  /**
   * Each override below notifies the owner before delegating, so the owner is informed even if the
   * superclass call throws.
   */
  public void setLocal()
    throws SQLException
  {
    domainToBeModified();
    super.setLocal();
  }
  
  public void clearLocal()
    throws SQLException
  {
    domainToBeModified();
    super.clearLocal();
  }
  
  public void setSource( java.lang.String p1, java.lang.String p2, 
                         java.lang.String p3 )
    throws SQLException
  {
    domainToBeModified();
    super.setSource( p1, p2, p3 );
  }
  
  public boolean loadDataFromFile( java.lang.String p1 )
    throws java.io.IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromFile( p1 );
  }
  
  public boolean loadDataFromInputStream( java.io.InputStream p1 )
    throws java.io.IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromInputStream( p1 );
  }
  
  public boolean loadDataFromByteArray( byte[] p1 )
    throws java.io.IOException, SQLException
  {
    domainToBeModified();
    return super.loadDataFromByteArray( p1 );
  }
  
  public void setContentLength( int p1 )
    throws SQLException
  {
    domainToBeModified();
    super.setContentLength( p1 );
  }
  
  public void setUpdateTime( java.sql.Timestamp p1 )
    throws SQLException
  {
    domainToBeModified();
    super.setUpdateTime( p1 );
  }
  
  public void deleteContent()
    throws SQLException
  {
    domainToBeModified();
    super.deleteContent();
  }
  
  public void importData( byte[][] p1, boolean p2 )
    throws SQLException
  {
    domainToBeModified();
    super.importData( p1, p2 );
  }
  
  public void importFrom( byte[][] p1, java.lang.String p2, 
                          java.lang.String p3, java.lang.String p4, 
                          boolean p5 )
    throws SQLException
  {
    domainToBeModified();
    super.importFrom( p1, p2, p3, p4, p5 );
  }
  
  public int writeToSource( byte[][] p1, int p2, int p3, byte[] p4 )
    throws SQLException
  {
    domainToBeModified();
    return super.writeToSource( p1, p2, p3, p4 );
  }
  
  public void setProperties( byte[][] p1, boolean p2 )
    throws SQLException
  {
    domainToBeModified();
    super.setProperties( p1, p2 );
  }
  
  public int trimSource( byte[][] p1, int p2 )
    throws SQLException
  {
    domainToBeModified();
    return super.trimSource( p1, p2 );
  }
  
  public void setFormat( java.lang.String p1 )
    throws SQLException
  {
    domainToBeModified();
    super.setFormat( p1 );
  }
  
  public void setMimeType( java.lang.String p1 )
    throws SQLException
  {
    domainToBeModified();
    super.setMimeType( p1 );
  }
  
  public int closeSource( byte[][] p1 )
    throws SQLException
  {
    domainToBeModified();
    return super.closeSource( p1 );
  }
  
  public int openSource( byte[] p1, byte[][] p2 )
    throws SQLException
  {
    domainToBeModified();
    return super.openSource( p1, p2 );
  }
  
  public byte[] processSourceCommand( byte[][] p1, java.lang.String p2, 
                                      java.lang.String p3, byte[][] p4 )
    throws SQLException
  {
    domainToBeModified();
    return super.processSourceCommand( p1, p2, p3, p4 );
  }
  
  public void export( byte[][] p1, java.lang.String p2, java.lang.String p3, 
                      java.lang.String p4 )
    throws SQLException
  {
    domainToBeModified();
    super.export( p1, p2, p3, p4 );
  }
  
  /**
   * No-op; the overload that takes options does the save.
   */
  public void saveToDatabase(Transaction t) 
    throws SQLException {
  }  

  /**
   * Runs only when the loader has pending content. options must be the home OrdDocDomain. Its
   * state is copied first, and its owner and index are adopted so updateRow targets its row. The
   * loader then fills the content and is dropped so a later call does nothing, and the flag is
   * reset so the next change notifies the owner again.
   */
  public void saveToDatabase(Transaction t, Object options) 
    throws IOException, SQLException {
    OrdDocDomain home = (OrdDocDomain) options;
    if (mLoader != null && mLoader.hasContent()) {
      this.copyObject(home);
      mOwner = home.mOwner;
      mOwnerAttrIndex = home.mOwnerAttrIndex;
      mLoader.loadDoc(this);
      mLoader = null;
      bOwnerNotModified = true;
      OrdDomainFactory.updateRow(mOwner);
    }
  }
  
  /**
   * Reports whether the content locator is null; an SQLException is treated as not null.
   */
  private boolean isBlobNull() {
    try {
      return (this.getContentReadOnly() == null);
    } 
    catch (SQLException e) {
      // ignored: treat the BLOB as not null
    }
    return false;
  }
  
  /**
   * Uses the same pending-content test as saveToDatabase, or finds a null BLOB, before putting in
   * an empty BLOB created for the row. An SQLException is rethrown as JboException.
   */
  public void prepareForDML(Object row) {
    // insert an empty LOB when new content is pending or the BLOB is null
    if ((mLoader != null && mLoader.hasContent()) || isBlobNull()) {
      try {
        this.setContent(BlobDomain.createEmptyBLOB(row));
      } catch (SQLException e) {
        throw new JboException(e);
      }
    }
  }
  
  public void loadFromDatabase(Transaction t) throws Exception {
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T {
    // Erased cast: the throwable propagates unchanged, and the return type only lets callers write
    // throw.
    throw (T) t;
  }
}
