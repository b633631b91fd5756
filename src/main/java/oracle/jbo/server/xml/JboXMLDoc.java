/*
 * Builds a DOMParser set up for business-component XML files. It creates nodes through
 * JboNodeFactory, and the JboElementImpl casts elsewhere in this package depend on that factory.
 * The DTD is loaded from a classpath resource into a static cache, attached as the doctype, and
 * cleared again at the end of each constructor, so every new parser reloads it. Validation is
 * turned on only through the jbo.xml.validation system property.
 */
package oracle.jbo.server.xml;

import java.io.InputStream;

import oracle.jbo.common.Diagnostic;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.XMLComment;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.NodeList;

public class JboXMLDoc extends DOMParser
{
  private static final String JBO_DTD_FILE = JboXMLVersion.getLatestDTDFullName();

   private static String mDTDFileName = JBO_DTD_FILE;
   private static DTD     mJboDTD = null;
   private static boolean mXmlValidationMode = false;
   private static final String JBO_XML_VALIDATION = "jbo.xml.validation";

   public JboXMLDoc() throws XMLParseException
   {
      super ( ) ;
      setNodeFactory ( new JboNodeFactory ( ) ) ;
      // When the resource cannot be found or parsed, getJboDTD returns null and the document gets
      // no doctype from here.
      setDoctype( getJboDTD ( ) ) ;
      // Without the DTD resource the files' SYSTEM "jbo_...dtd" resolves to an empty DTD.
      if ( mJboDTD == null )
         setEntityResolver ( new org.xml.sax.EntityResolver ( ) {
            public org.xml.sax.InputSource resolveEntity ( String publicId, String systemId ) {
               // Only system ids ending in ".dtd" are replaced with empty input; returning null
               // for any other id leaves resolution to the parser's default.
               return systemId != null && systemId.endsWith ( ".dtd" ) ?
                  new org.xml.sax.InputSource ( new java.io.StringReader ( "" ) ) : null ;
            } } ) ;
      setValidationMode ( getXMLValidationMode() ) ;
      // Clearing the static cache makes the next constructor or getJboDTD call read the DTD
      // resource again, so a name set through setDTDFileName takes effect for later parsers.
      mJboDTD=null;
   }

   /**
    * The property must be exactly "true" or "false" after trimming; any other text leaves the
    * static flag unchanged. Because the flag is static, " true " read once keeps validation on for
    * later parsers until the property says "false".
    */
   private boolean getXMLValidationMode()
   {
     // By setting -Djbo.xml.validation=true to the java command that
     // is used, you can tell the JBO parser to do DTD based
     // validation.  The default is false.
     String jb = null ;
     try
     {
       // Reading a system property can throw, for example a SecurityException; that is reported
       // and the flag's current value is used.
       jb = System.getProperty ( JBO_XML_VALIDATION ) ;
     } 
     catch (Exception someEx)
     {
        Diagnostic.println("WARNING: exception whilst getting sysprop '" + JBO_XML_VALIDATION + "'");
     }
     if (jb != null)
     {
       jb = jb.trim();
       if (jb.compareTo("true")==0 || jb.compareTo("false")==0)
       {
         mXmlValidationMode = Boolean.valueOf(jb).booleanValue() ;
         if (!mXmlValidationMode)
         {
           mXmlValidationMode = false;
         }
       }
     }
     return(mXmlValidationMode);
   }

   /**
    * Only comment nodes directly under the document are collected, each followed by a newline, so
    * two top-level comments "a" and "b" give "a\nb\n"; a null value would append "null".
    */
   public static String getComment(XMLDocument doc)
   {
      NodeList nl = doc.getChildNodes ( ) ;
      int length = nl.getLength ( ) ;
      XMLNode node ;
      StringBuffer buff = new StringBuffer ( ) ;
      for(int i=0; i<length; i++)
      {
        node = (XMLNode)nl.item(i);
        if(node instanceof XMLComment)
           buff.append(String.valueOf(node.getNodeValue()).concat("\n"));
      }
      return buff.toString();
   }

   public static void setDTDFileName(String name)
   {
     mDTDFileName = name;
   }

   /**
    * Returns the cached DTD if present. Otherwise it parses the named resource with validation
    * off, "JboPackage" being the root name passed to parseDTD. It returns null when the resource
    * is missing, and when an IOException or SAXException is caught, which leaves the cache empty.
    */
   public static DTD getJboDTD ( ) throws XMLParseException
   {
      if(mJboDTD==null)
      {
         try
         {
	    // Class.getResourceAsStream resolves a name without a leading '/' relative to this class's
	    // package.
	    InputStream is =
              JboXMLDoc.class.getResourceAsStream ( mDTDFileName ) ;
            if ( is == null )
               return null ;
            try
            {
	    DOMParser d = new DOMParser ( ) ;
	    d.setValidationMode ( false ) ;
	    d.parseDTD ( is , "JboPackage" ) ;
            mJboDTD = d.getDoctype ( ) ;
            }
            finally
            {
               // The stream is closed in finally, so it is released whether parseDTD succeeds or
               // throws.
               is.close ( ) ;
            }
         }
         catch ( java.io.IOException ioe )
         {
         }
         catch ( org.xml.sax.SAXException se )
         {
         }
      }

      return mJboDTD ;
   }
}
