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
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.Datum;
import oracle.sql.STRUCT;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * An image EO attribute needs to implement 'oracle.jbo.domain.BlobDomainInterface'
 * so the BlobDomain is created by Entity attribute handling code. The EO owner of this domain and
 * index of this domain in the attributes array is needed so when this domain is
 * updated, the owner EO can be marked dirty. This is done by implementing method
 * 'domainToBeModified'.
 * <p>Content specified through the loader (OrdLoader) is uploaded into the BLOB in
 * 'saveToDatabase'. Method 'prepareForDML' is called by framework
 * before blob is inserted into database.
 */

public class OrdImageDomain extends OrdImage
  implements
    BlobDomainInterface,
    MutableDomainInterface,
    XMLDomainInterface,
    Serializable
{
  private OrdLoader mLoader;
  /**
   * Transient: after deserialization the owner is null, and modifications notify no entity until
   * setContext runs again.
   */
  private transient DomainOwnerInterface mOwner;
  int mOwnerAttrIndex;
  private boolean bOwnerNotModified;

    public OrdImageDomain()
  {
    mLoader = null;
    mOwner = null;
    bOwnerNotModified = true;
    try
    {
      // A fresh domain starts with an empty source and an empty LOB. A SQLException here becomes
      // the unchecked OrdDomainConstructorException.
      setSourceObject(new OrdSource());
      setContent(BLOB.empty_lob());
    }
    catch(SQLException e)
    {
      throw new OrdDomainConstructorException("OrdImageDomain", e);
    }
  }

  /**
   * This instance serves only as the CustomDatumFactory. create builds a new domain for each
   * database value.
   */
  static final OrdImageDomain _OrdImageDomainFactory = new OrdImageDomain();

  public static CustomDatumFactory getFactory()
  {
    return _OrdImageDomainFactory;
  }

  public static CustomDatumFactory getCustomDatumFactory()
  {
    return getFactory();
  }

  public Object getData()
  {
    return this;
  }

  public void setContext(DomainOwnerInterface vo, Transaction transaction, Object bctx)
  {
    mOwner = vo;
    // bctx must be a HashMap holding an Integer under RELATIVE_INDEX. Otherwise this throws
    // ClassCastException or NullPointerException.
    HashMap map = (HashMap) bctx;
    Integer ind = (Integer) map.get(DomainContext.RELATIVE_INDEX);
    mOwnerAttrIndex = ind.intValue();
  }

  public String toString()
  {
    String simple = null;
    int size = 0;
    // Errors are swallowed, so an unreadable domain prints as "OrdImageDomain:null:0".
    try {
      simple = getMimeType();
      size = getContentLength();
    } catch (Exception e) {}

    return "OrdImageDomain"
             + ":"
             +  simple
			 + ":"
             + size;
  }

  public CustomDatum create(Datum d, int sqlType)
    throws SQLException
    {
      // A SQL NULL column yields a null domain rather than an empty one.
      if(d == null)
        return null;
      OrdImageDomain image = new OrdImageDomain();
      image._struct = new MutableStruct((STRUCT)d, _sqlType, _factory);
      image._ctx = new _Ctx(((STRUCT)d).getConnection());
      image.conn = (OracleConnection)image._ctx.getConnection();
      return image;
    }

  /**
   * Return the OrdLoader object that owner of this domain can use to specify the image
   * content to be uploaded.
   */
  public OrdLoader getLoader()
  {
    // Created lazily and bound to this domain. saveToDatabase discards it after uploading, so the
    // next call gets a fresh loader.
    if (mLoader == null)
    {
      mLoader = new OrdLoader();
      mLoader.setOwner(this);
    }
    return mLoader;
  }

  /**
   * static method to produce the domain factory used to construct JBO domains from  XML input.
   */
  public static XMLDomainFactory getXMLDomainFactory(Class cls)
  {
    return OrdDomainFactory.getXMLDomainFactory(cls);
  }

  /**
   * XMLDomainInterface implementation.  This method returns the XML node holding the mime type
   * and the hex-encoded BLOB contents, using the doc to provide factory methods.
   */
  public Node getXMLContentNode(Document doc)
  {
    return OrdDomainFactory.getXMLContentNode(doc, this);
  }

  /**
   * Get XML tag
   */
  protected String getXMLElementTag()
  {
    return("OrdImageDomain");
  }

  /**
   * XMLDomainInterface implementation.
   */
  public String printXMLDefinition(Hashtable h, PrintWriter w, boolean names_only)
  {
    String name = getXMLElementTag();
    OrdDomainFactory.printXMLDefinition( h, w, names_only, name );
    return name;
  }

  public int hashCode() {
    int st = -1;
    try
    {
      // Built from the same update time and length that equals compares, so equal domains hash
      // alike. A SQLException falls back to the identity hash.
      st = Objects.hashCode(getUpdateTime()) + getContentLength();
    }
    catch (SQLException e)
    {
      st = super.hashCode();
    }
    return st;
  }

  public boolean equals(Object o)
  {
    if( o instanceof OrdImageDomain )
    {
      try
      {
        // Two domains are equal when their update time and content length match, whatever their
        // bytes. Any exception, such as a null update time on this side, gives false.
        Timestamp srctime = getUpdateTime();
        Timestamp dsttime = ((OrdImageDomain)o).getUpdateTime();
        int srclen = getContentLength();
        int dstlen = ((OrdImageDomain)o).getContentLength();
        if( srctime.equals( dsttime ) && srclen == dstlen )
          return true;
        return( false );
      }
      catch( Exception e )
      {
        return( false );
      }
    }
    else
      return( false );
  }

  /**
   * This method gets called from the modifying methods of this domain and notifies the
   * owner EO, once, that the domain is dirty.
   */
  void domainToBeModified()
  {
    // Notifies at most once until bOwnerNotModified is reset by saveToDatabase. Setting the
    // attribute to this same object makes the entity record it as changed, so mOwner must be an
    // EntityImpl.
    if (mOwner != null && bOwnerNotModified)
    {
      mOwner.domainToBeModified(this);
      ((EntityImpl)mOwner).setAttribute(mOwnerAttrIndex, this);
      bOwnerNotModified = false;
    }
  }

  /**
   * Marks the owner dirty, then clears the local flag.
   */
  public void clearLocal() throws SQLException {
    domainToBeModified();
    super.clearLocal();
  }

  public void deleteContent() throws SQLException {
    domainToBeModified();
    super.deleteContent();
  }
  /**
   * This JPublisher generated method sets new image contents from a BLOB locator.
   */
  public void importData(byte[][] a) throws SQLException {
    domainToBeModified();
    super.importData(a);
  }
  /**
   * This JPublisher generated method sets new image contents from a BLOB
   * locator where Image contents,MimeType,Local,Locator,Locator Type
   * have been supplied.
   */
  public void importFrom(byte[][] a, String b, String c, String d)
      throws SQLException {
    domainToBeModified();
    super.importFrom(a, b, c, d);
  }
  /**
   * Loads data from the file system file identified by filename into this
   * object and sets the format, width, height, file size, Mime type and updateTime.
   */
  public boolean loadDataFromFile(String a) throws IOException, SQLException {
    domainToBeModified();
    return super.loadDataFromFile(a);
  }
  /**
   * Loads data from an input stream object and sets the format, rowid,
   * width, height, file size, Mime type and updateTime.
   */
  public boolean loadDataFromInputStream(InputStream a)
      throws IOException, SQLException {
    domainToBeModified();
    return super.loadDataFromInputStream(a);
  }
  /**
   * Loads data from a byte array and sets the format, rowid,
   * width, height, file size, Mime type and updateTime.
   */
  public boolean loadDataFromByteArray(byte[] a) throws IOException, SQLException {
    domainToBeModified();
    return super.loadDataFromByteArray(a);
  }
  /**
   * This JPublisher generated method processes an image using the specified command.
   */
  public void process(String a) throws SQLException {
    domainToBeModified();
    super.process(a);
  }

  public void setCompressionFormat(String a) throws SQLException {
    domainToBeModified();
    super.setCompressionFormat(a);
  }

  public void setContentFormat(String a) throws SQLException {
    domainToBeModified();
    super.setContentFormat(a);
  }

  public void setContentLength(int a) throws SQLException {
    domainToBeModified();
    super.setContentLength(a);
  }

  public void setFormat(String a) throws SQLException {
    domainToBeModified();
    super.setFormat(a);
  }

  public void setHeight(int a) throws SQLException {
    domainToBeModified();
    super.setHeight(a);
  }

  public void setMimeType(String a) throws SQLException {
    domainToBeModified();
    super.setMimeType(a);
  }

  public void setSource(String a, String b, String c) throws SQLException {
    domainToBeModified();
    super.setSource(a, b, c);
  }
  /**
   * This JPublisher generated method sets the image internal attributes such as the height,width,format,
   * mime type and size for the inline LOB
   */
  public void setProperties() throws SQLException {
    domainToBeModified();
    super.setProperties();
  }
  /**
   * This JPublisher generated method sets the image internal attributes such as the height,width,format,
   * mime type and size for the inline LOB.
   */
  public void setProperties(String a) throws SQLException {
    domainToBeModified();
    super.setProperties(a);
  }

  public void setUpdateTime(Timestamp a) throws SQLException {
    domainToBeModified();
    super.setUpdateTime(a);
  }

  public void setWidth(int a) throws SQLException {
    domainToBeModified();
    super.setWidth(a);
  }
  /**
   * This JPublisher generated method sets the image source
   * type to local.
   */
  public void setLocal() throws SQLException {
    domainToBeModified();
    super.setLocal();
  }
  /**
   * This JPublisher generated method exports the image immediately to a file specified by
   * the source type(BFILE), filename(a valid OS file name), and the dirpath(OS secure
   * path)
   */
  public void export(byte[][] a, String b, String c, String d)
      throws SQLException {
    domainToBeModified();
    super.export(a, b, c, d);
  }
  /**
   * This JPublisher generated method copies the image source, image attributes,
   * and image contents from this image object to the destImg.
   */
  public void copy(OrdImageDomain a) throws SQLException {
    // The destination is what changes, so the destination's owner is notified rather than this
    // one's.
    a.domainToBeModified();
    super.copy(a);
  }
  /**
   * This JPublisher generated method processes an image using the specified command
   * and sets the results in destImg.
   */
  public void processCopy(String a, OrdImageDomain b) throws SQLException {
    // As in copy, the destination's owner is the one notified.
    b.domainToBeModified();
    super.processCopy(a, b);
  }

  // methods of BlobDomainInterface
  public void saveToDatabase(Transaction transaction) throws SQLException
   {}

  // entity is new if db connection has not been set up in this class.
  private boolean isNewObject()
  {
    return conn == null;
  }
  /**
   * This method is called to save the blob content in the database.
   * It uploads the data from mLoader to the database and subsequently sets the mLoader to null.
   */
  public void saveToDatabase(Transaction transaction, Object parentBlob) throws IOException, SQLException
  {
    // parentBlob must be an OrdImageDomain, or this throws ClassCastException.
    OrdImageDomain blob = (OrdImageDomain) parentBlob;
    if (mLoader != null && mLoader.hasContent())
    {
      // take over the parent blob's state and owner before loading
      copyObject( blob );
      // The owner and index come from the parent, so updateRow below writes the parent's entity
      // row. The parent's state is copied first so that the loaded content lands on top of it.
      mOwner = blob.mOwner;
      mOwnerAttrIndex = blob.mOwnerAttrIndex;
      mLoader.loadImage( this );
      // Dropping the loader stops a repeated save from uploading again. Resetting the flag lets
      // the next change notify the owner again.
      mLoader = null;
      bOwnerNotModified = true;
      // issue an update for the owner row
      OrdDomainFactory.updateRow(mOwner);
    }
  }

  private boolean isBlobNull()
  {
    BLOB dbblob = null;
    try {
      // A SQLException here is treated the same as a missing LOB.
      dbblob = getContentReadOnly();
    } catch (SQLException e) {
    }
    return dbblob == null ? true : false;
  }

  public void prepareForDML(Object owner)
  {
    // A new empty BLOB is set when loader content is pending or no LOB exists, so the row is
    // written with an empty BLOB that saveToDatabase fills afterwards. A SQLException is rethrown
    // as JboException.
    if ((mLoader != null && mLoader.hasContent()) ||
         isBlobNull())
    {
      try
      {
        BLOB blob = BlobDomain.createEmptyBLOB(owner);
        setContent(blob);
      }
      catch (SQLException e) { throw new JboException(e); }
    }
  }

  public void loadFromDatabase(Transaction transaction)   throws Exception
  {
  }

}
