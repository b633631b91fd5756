package oracle.ord.im;

import java.util.HashMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.Hashtable;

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
 * Wraps the image signature BLOB as a JBO domain. The first change made through generateSignature
 * notifies the owning entity, and it does so only once per instance.
 */
public class OrdImageSignatureDomain extends OrdImageSignature
  implements BlobDomainInterface, MutableDomainInterface, XMLDomainInterface, Serializable
{
  private transient DomainOwnerInterface mOwner = null;
  int mOwnerAttrIndex;
  private boolean bOwnerNotModified = true;

  /** Constructor for OAS default initialization */
  public OrdImageSignatureDomain() 
  {
    super();

    try
    {
      try 
      {
        // Starts every new instance with an empty LOB locator rather than a null signature.
        setSignature(BLOB.empty_lob());
      }
      catch (java.sql.SQLException e)
      {
        /* this part will never be reached */
        throw new OrdDomainConstructorException("OrdImageSignatureDomain", e);
      } 
    }
    catch (Throwable undeclared)
    {
      // Rethrows the caught throwable unchanged, even though the constructor declares no
      // exceptions.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Shared instance returned by both factory getters. It is built by the default constructor, so
   * the empty LOB is set when the class loads.
   */
  static final OrdImageSignatureDomain _OrdImageSignatureDomainFactory = new OrdImageSignatureDomain();

  /** factory method for OAS default initialization */
  public static CustomDatumFactory getFactory()
  {
    return _OrdImageSignatureDomainFactory;
  }

  /** get CustomDatum factory method for OAS default initialization */
  public static CustomDatumFactory getCustomDatumFactory()
  {
    return (CustomDatumFactory)getFactory();
  }

  /* Returns the domain object (self) 
   */
  public Object getData() 
  {
    return this;
  }

  /* Set the owner (entity object) and attr index in the domain object
   */
  public void setContext(DomainOwnerInterface owner, Transaction transaction, Object ctx)
  {
    // ctx must be a HashMap. A missing RELATIVE_INDEX entry fails with NullPointerException at
    // intValue(), and any other map type fails with ClassCastException.
    mOwner = owner; // set once only for default constructor

    HashMap map = (HashMap)ctx;

    Integer mInt = (Integer )map.get(DomainContext.RELATIVE_INDEX); 
    
    mOwnerAttrIndex = mInt.intValue();
  }

  /* String representation of the domain object
   */
  public String toString() 
  {
    return "OrdImageSignatureDomain";
  }

  /**
  * create method: creates new instance of this CustomDatum class using provided SQL data
  */
  public CustomDatum create( Datum pDatum, int pSqldType ) throws SQLException
  {
    // A null SQL value maps to a null domain, not to an empty one.
    if ( pDatum == null )
      return null;
        
    OrdImageSignatureDomain lThis = new OrdImageSignatureDomain();
    
    // The struct built by the default constructor is replaced by one wrapping the fetched STRUCT,
    // and the connection is taken from that datum.
    lThis._struct = new MutableStruct( (STRUCT)pDatum, _sqlType, _factory);
    lThis._ctx = new _Ctx( ((STRUCT)pDatum).getConnection ());
    lThis.conn = (oracle.jdbc.driver.OracleConnection)lThis._ctx.getConnection();
    
    return lThis;
  }

  public static XMLDomainFactory getXMLDomainFactory(Class pDomainClass)
  {
    return OrdDomainFactory.getXMLDomainFactory(pDomainClass);
  }
  
  /* Get XML content node implementation
   */
  public Node getXMLContentNode(Document pDoc) 
  {
    return OrdDomainFactory.getXMLContentNode(pDoc, this);
  }

  /* Unqualified element name to be used in the XML representation
   */
  protected String getXMLElementTag()
  {
    return "OrdImageSignatureDomain";
  }

  /* XML Definition Subelements implementation
   */
  public String printXMLDefinition(Hashtable hashtable, PrintWriter xmlFile, boolean isVbm)
  {
    String elemTag = getXMLElementTag();
    
    OrdDomainFactory.printXMLDefinition(hashtable, xmlFile, isVbm, elemTag);
    
    return elemTag;
  }

  /* Equal implementation
   */
  public boolean equals(Object other)
  {
    // Equal only when both signatures have the same length and position() reports a match at
    // position 1. Any exception, such as a null signature, gives false.
    if(other instanceof OrdImageSignatureDomain)
    {

      try
      {
      oracle.sql.BLOB thisBlob = getSignature();
      oracle.sql.BLOB otherBlob = ((OrdImageSignatureDomain)other).getSignature();
      return ((
        thisBlob.length() == otherBlob.length()) && 
        (thisBlob.position(otherBlob, 1L) == 1 ));      
      }
      catch(Exception e)
      {
        return false;
      }
    }
    else
    {
        return false;
    }
  }

  private void domainToBeModified() 
  {
    // Runs at most once per instance and only after setContext. The owner must be an EntityImpl,
    // otherwise the cast throws. setAttribute makes the entity hold this object before the flag is
    // cleared.
    if (mOwner != null && bOwnerNotModified) 
    {
      mOwner.domainToBeModified(this);
      // needs to initialize immediately (otherwise OAS problem with new operation)
      ((EntityImpl)mOwner).setAttribute(mOwnerAttrIndex, this);
      
      bOwnerNotModified = false;
    }
  }

  public void generateSignature(OrdImage source) throws SQLException
  {
    // Notifies the owner before the signature changes.
    domainToBeModified(); 
    super.generateSignature(source);
  }

  public void saveToDatabase(Transaction pTxn) throws java.sql.SQLException {
  }

  public void saveToDatabase(Transaction transaction,Object obj) throws java.sql.SQLException {
  }

  public void loadFromDatabase(Transaction transaction) throws Exception {
  }
  
  private boolean isBlobNull()
  {
    // True only when getSignature returns null. Access failures count as not null, so
    // prepareForDML leaves the signature alone.
    boolean bIsNull = false;
    try
    {      
      BLOB thisBlob = getSignature();
      
      if ( thisBlob == null )
        bIsNull = true;  
    }
    catch(Exception e)
    {
      bIsNull = false; // If BLOB can not be accessed, don't set it to EMPTY_BLOB
    }
    
    return bIsNull;  
  }
  
  public void prepareForDML(Object owner)
  {  
    // Before DML, a null signature is replaced by an empty BLOB built from owner. A
    // SQLException is rethrown as the unchecked JboException.
    if ( isBlobNull() )
    {
      try
      {
        BLOB emptyBlob = BlobDomain.createEmptyBLOB( owner );
        setSignature(emptyBlob);
      }
      catch(SQLException e)
      {
        throw new JboException(e);
      }
    }
    return;  
  }  

  /* Rethrows any throwable without declaring it */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    // The cast is erased, so nothing is converted. Declaring a RuntimeException return lets
    // callers write throw sneakyThrow(e).
    throw (T) thrown;
  }
  
}
