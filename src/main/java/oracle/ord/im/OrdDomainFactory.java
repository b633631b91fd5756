/*
 * Converts the media domain types to and from XML and checks whether an attribute's Java type is
 * one of them. isOrdDomainType matches the attribute's class name against the constants below, and
 * newInstance relies on that check. getXMLContentNode takes content from the domain's loader when
 * the loader holds pending content, and otherwise from the domain's own mime type and data. It
 * wraps the result in an element that has optional mimetype and content children. facClass reads
 * that element shape back into a fresh domain's loader, and printXMLDefinition writes the matching
 * DTD declarations, at most once per name.
 */
package oracle.ord.im;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jbo.AttributeDef;
import oracle.jbo.common.RepConversion;
import oracle.jbo.domain.DomainInterface;
import oracle.jbo.domain.XMLDomainFactory;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.SQLBuilderFactory;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLText;

import org.w3c.dom.CDATASection;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
  * Utility methods used by all of the Ord*Domain classes
  */
public class OrdDomainFactory

{

  /**
   * Fully qualified class names, compared as strings with the attribute's Java type name, so
   * renaming a domain class means updating these.
   */
  public static final String ordImageDomain     =
    "oracle.ord.im.OrdImageDomain";
  public static final String ordAudioDomain     =
    "oracle.ord.im.OrdAudioDomain";
  public static final String ordVideoDomain     =
    "oracle.ord.im.OrdVideoDomain";
  public static final String ordDocDomain       =
    "oracle.ord.im.OrdDocDomain";
  public static final String ordVirDomain       =
    "oracle.ord.im.OrdVirDomain";
  public static final String ordImageSignatureDomain  =
    "oracle.ord.im.OrdImageSignatureDomain";

  /**
   * No instances are created, so every member is called statically.
   */
  private OrdDomainFactory()
  {
  }

  /**
    * check is an attribute def is one of the ord image domain types
    */
  public static boolean isOrdDomainType(AttributeDef def) {
    // A subclass of a domain has its own class name, so it does not match any constant.
    Class javaType = def.getJavaType();
    String javaTypeName = javaType.getName();
    if (javaTypeName.equals(ordImageDomain) ||
        javaTypeName.equals(ordAudioDomain)  ||
        javaTypeName.equals(ordDocDomain)  ||
        javaTypeName.equals(ordImageSignatureDomain)  ||
        javaTypeName.equals(ordVirDomain)  ||
        javaTypeName.equals(ordVideoDomain) )
      return true;
    else return false;
  }

  /**
   * Reflection calls the attribute type's no-argument constructor; any other type throws
   * NotOrdDomainException.
   */
  public static Object newInstance(AttributeDef attrdef)
    throws InstantiationException, IllegalAccessException {
    if (isOrdDomainType(attrdef))
      return attrdef.getJavaType().newInstance();
    else
      throw (new NotOrdDomainException(attrdef.getJavaType().getName()));
  }

  /**
   * The object that implements the domain interface is the owner of domain
   * attributes
   */
  public static void updateRow(Object entity)
  {
    // entity must be an EntityImpl. The row is always written as an UPDATE.
    SQLBuilderFactory.create().doEntityDML((EntityImpl) entity,
                                           EntityImpl.DML_UPDATE, null);
  }

  /**
    * get the XML content node
    */
  public static Node getXMLContentNode( Document doc, Object domain )
  {
    String mimeType = null;
    String sContent = null;
    byte[] data = null;
    String xmlTagName = null;
    OrdLoader loader = null;
    InputStream is = null;

    // The tag comes from the domain, so OrdImageDomain yields an element named "OrdImageDomain";
    // an object that is none of these five classes throws before any content is read.
    if( domain instanceof OrdImageDomain )
    {
      loader = ((OrdImageDomain) domain).getLoader();
      xmlTagName = ((OrdImageDomain) domain).getXMLElementTag();
    }
    else if( domain instanceof OrdAudioDomain )
    {
      loader = ((OrdAudioDomain) domain).getLoader();
      xmlTagName = ((OrdAudioDomain) domain).getXMLElementTag();
    }
    else if( domain instanceof OrdVideoDomain )
    {
      loader = ((OrdVideoDomain) domain).getLoader();
      xmlTagName = ((OrdVideoDomain) domain).getXMLElementTag();
    }
    else if( domain instanceof OrdVirDomain )
    {
      loader = ((OrdVirDomain) domain).getLoader();
      xmlTagName = ((OrdVirDomain) domain).getXMLElementTag();
    }
    else if( domain instanceof OrdDocDomain )
    {
      loader = ((OrdDocDomain) domain).getLoader();
      xmlTagName = ((OrdDocDomain) domain).getXMLElementTag();
    }
    else
      throw (new NotOrdDomainException(domain.getClass().getName()));

    // Pending loader content takes precedence over what the domain already holds.
    if (loader != null && loader.hasContent())
    {
      // An indicator outside 0 to 3 leaves both mimeType and sContent null, which gives an element
      // with no children.
      int indicator = loader.indicator;
      if (indicator == 0)
      {
        // content held in the loader's file object
        byte[] b = null;
        try
        {
          is = loader.mFile.getInputStream();
          // The array is sized from the content length that the file object reports.
          b = new byte[ loader.mFile.getContentLength() ];
          is.read( b );
        }
        catch( IOException e )
        {
          // On failure the null array still goes to bArray2String, and the mime type is still
          // taken from the file object.
          b = null;
        }
        sContent = RepConversion.bArray2String( b );
        mimeType = loader.mFile.getMimeType();
        // release runs after reading, whether or not the read succeeded.
        loader.mFile.release();
      }
      else if (indicator == 2)
      {
        // content held in a byte array
        sContent = RepConversion.bArray2String( loader.mByteArray );
        // Only this case and the file object case carry a mime type; the local file and stream
        // cases set it to null, so no mimetype element is written for them.
        mimeType = loader.mMimeType;
      }
      else if (indicator == 1)
      {
        // content held in a local file
        try
        {
          File file_ = new File(loader.mFileName);
          FileInputStream inputStream_ = new FileInputStream(file_);
          // The buffer covers the whole file, with its length cast to int.
          byte[] bytes_ = new byte[(int)file_.length()];
          inputStream_.read(bytes_);
          inputStream_.close();
          inputStream_ = null;
          sContent = RepConversion.bArray2String( bytes_ );
          mimeType = null;
          file_ = null;
        }
        catch( Exception e)
        {
          // Any failure drops both values.
          sContent = null;
          mimeType = null;
        }
      }
      else if (indicator == 3)
      {
        // content held in an input stream
        try
        {
          // The stream is drained in chunks of at most 1,000,000 bytes until read returns -1; a
          // 2,500,000-byte stream takes at least three reads.
          byte tmpbyte[] = new byte[1000000];
          int total = 0;
          is = loader.mInputStream;
          // An empty stream yields no bytes, so no content element is written.
          ByteArrayOutputStream bos = new ByteArrayOutputStream();
          while ((total = is.read(tmpbyte)) != -1)
            bos.write(tmpbyte, 0, total);
          is.close();
          is = null;
          byte[]  out = bos.toByteArray();
          tmpbyte = null;
          sContent = RepConversion.bArray2String( out );
          mimeType = null;
        }
        catch (Exception e)
        {
          sContent = null;
          mimeType = null;
        }
      }
    }
    else
    {
      // Without loader content, the two lookups fail independently: a SQLException on the mime
      // type nulls only the mime type, and any exception on the data nulls only the data.
      try
      {
        if( domain instanceof OrdImageDomain )
        {
          mimeType = ((OrdImageDomain) domain).getMimeType();
        }
        else if( domain instanceof OrdAudioDomain )
        {
          mimeType = ((OrdAudioDomain) domain).getMimeType();
        }
        else if( domain instanceof OrdVideoDomain )
        {
          mimeType = ((OrdVideoDomain) domain).getMimeType();
        }
        else if( domain instanceof OrdVirDomain )
        {
          mimeType = ((OrdVirDomain) domain).getMimeType();
        }
        else if( domain instanceof OrdDocDomain )
        {
          mimeType = ((OrdDocDomain) domain).getMimeType();
        }
      }
      catch ( SQLException e) {mimeType = null;}
      try
      {
        if( domain instanceof OrdImageDomain )
        {
          data = ((OrdImageDomain) domain).getDataInByteArray();
        }
        else if( domain instanceof OrdAudioDomain )
        {
          data = ((OrdAudioDomain) domain).getDataInByteArray();
        }
        else if( domain instanceof OrdVideoDomain )
        {
          data = ((OrdVideoDomain) domain).getDataInByteArray();
        }
        else if( domain instanceof OrdVirDomain )
        {
          data = ((OrdVirDomain) domain).getDataInByteArray();
        }
        else if( domain instanceof OrdDocDomain )
        {
          data = ((OrdDocDomain) domain).getDataInByteArray();
        }
      }
      catch ( Exception e) {data = null;}
      sContent = RepConversion.bArray2String( data );
    }
    // Children are added only when their value is non-empty, so a domain with no data produces an
    // empty element named by its tag.
    Element node =
      (Element) doc.createElement( xmlTagName );
    // The mime type goes into a CDATA section and the content into a plain text node; facClass
    // casts these nodes to XMLCDATA and XMLText, so changing the node kinds here breaks reading.
    if( mimeType != null && !mimeType.equals("") )
    {
      Element node_mimeType = (Element) doc.createElement( "mimetype" );
      CDATASection cdata_mimeType = doc.createCDATASection( mimeType );
      node_mimeType.appendChild( cdata_mimeType );
      node.appendChild( node_mimeType );
    }
    if( sContent != null && !sContent.equals("") )
    {
      Element node_content = (Element) doc.createElement( "content" );
      Text text_content = doc.createTextNode( sContent );
      node_content.appendChild( text_content );
      node.appendChild( node_content );
    }

    return( (Node) node );
  }

  /**
   * Builds a domain of one fixed class from XML and stores the parsed values in that domain's
   * loader, not in the object itself.
   */
  static class facClass implements XMLDomainFactory {
    Class mAttrClass;

    facClass(Class cls) {
      mAttrClass = cls;
    }

    public oracle.jbo.domain.DomainInterface createDomainFromXMLElement(
      Element node)
    {
      // An instantiation error is swallowed here and leaves newobj null.
      Object newobj = null;
      try
      {
        newobj = mAttrClass.newInstance();
      }
      catch( Exception e ) { newobj = null; }

      String mimeType = null;
      String sContent = null;

      // read mimetype and content from the first child element
      XMLElement first = (XMLElement) node.getFirstChild();
      // A value is taken only when exactly one child element matches; zero or duplicate matches
      // leave it null.
      NodeList children = first.getChildrenByTagName( "mimetype" );
      if( children.getLength() == 1 ) {
        XMLCDATA child = (XMLCDATA)children.item(0).getFirstChild(); // only one item
        mimeType = child.getNodeValue();
      }
      children = first.getChildrenByTagName( "content" );
      if( children.getLength() == 1 ) {
        XMLText child = (XMLText)children.item(0).getFirstChild(); // only one item
        sContent = child.getNodeValue();
      }

      byte[] tmpArray = null;
      try
      {
        // The content text is parsed as hex into bytes; any exception gives a null array.
        tmpArray = RepConversion.convertHexStringToByte( sContent );
      }
      catch (Exception e)
      {
        tmpArray = null;
      }

      // Each domain's getLoader creates the loader on first use, as OrdImageDomain's does, so the
      // loader is non-null here.
      OrdLoader loader = null;
      if( newobj instanceof OrdImageDomain )
      {
        loader = ((OrdImageDomain) newobj).getLoader();
      }
      else if( newobj instanceof OrdAudioDomain )
      {
        loader = ((OrdAudioDomain) newobj).getLoader();
      }
      else if( newobj instanceof OrdVideoDomain )
      {
        loader = ((OrdVideoDomain) newobj).getLoader();
      }
      else if( newobj instanceof OrdVirDomain )
      {
        loader = ((OrdVirDomain) newobj).getLoader();
      }
      else if( newobj instanceof OrdDocDomain )
      {
        loader = ((OrdDocDomain) newobj).getLoader();
      }
      else
        throw (new NotOrdDomainException(newobj.getClass().getName()));
      // Both values sit on the loader until the domain's save step uploads them.
      loader.setMimeType( mimeType );
      loader.setByteArray( tmpArray );

      return (DomainInterface) newobj;
    }
  }

  /**
   * Returns a new factory bound to cls on each call; domain classes such as OrdImageDomain
   * delegate their static getXMLDomainFactory here.
   */
  public static XMLDomainFactory getXMLDomainFactory(Class cls) {
    return new facClass(cls);
  }

  /**
   * h records the names already declared, so repeated calls with the same table print each
   * declaration once.
   */
  public static void printXMLDefinition( Hashtable h, PrintWriter w,
    boolean names_only, String name )
  {
    // For example, a first call with "OrdImageDomain" prints its element line followed by the
    // mimetype and content lines; a later call with "OrdAudioDomain" prints only its own line.
    if( h.get( name ) == null )
    {
      StringBuffer buf =
        new StringBuffer( "<!ELEMENT " );
      buf.append( name ).append(" (mimetype?, content?)>");
      h.put( name, name );
      w.println( buf.toString() );

      // The single key "mimetype" guards both the mimetype and the content declarations.
      if( h.get( "mimetype" ) == null )
      {
        buf = new StringBuffer( "<!ELEMENT mimetype (#PCDATA)>" );
        buf.append( "\n<!ELEMENT content (#PCDATA)>" );
        h.put( "mimetype", "mimetype" );
        w.println( buf.toString() );
      }
    }
  }

}
