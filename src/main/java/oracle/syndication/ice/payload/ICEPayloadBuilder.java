/*
 * Builds an Ice_payload object tree from an ice-payload XML document by acting as the SAX document
 * handler. The root start element creates the payload from its attributes. Each ice-header,
 * ice-request or ice-response start creates or reuses a child builder, passes it the start event
 * and makes it the parser's document handler, so the child receives that element's whole subtree.
 * When the child passes the closing event back, endElement takes the finished object from it and
 * appends it to the payload. main parses one file against the ICE DTD and prints the result
 * through testICEPayload.
 */
package oracle.syndication.ice.payload;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import oracle.syndication.OSSException;
import oracle.syndication.server.message.builder.ICEDTDFactory;
import oracle.syndication.server.message.builder.ICEElementBuilder;
import oracle.xml.classgen.InvalidContentException;
import oracle.xml.parser.v2.DTD;
import oracle.xml.parser.v2.SAXParser;
import oracle.xml.parser.v2.XMLParser;

import org.xml.sax.AttributeList;
import org.xml.sax.Parser;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Builder class for ICEPayload structure
 * 
 */

public class ICEPayloadBuilder
  extends ICEElementBuilder
{
  /**
   * Set when the ice-payload start tag arrives and cleared by reInit, so getPayload returns null
   * before the root element is seen.
   */
  protected Ice_payload m_payload = null;
  /**
   * Each child builder is created on the first matching element and then reused through reInit for
   * later elements of the same kind.
   */
  protected ICEHeaderBuilder m_headerBuilder = null;
  protected ICERequestBuilder m_requestBuilder = null;
  protected ICEResponseBuilder m_responseBuilder = null;

  /**
   * AttributeList.getValue returns null for an absent attribute, so a missing payload-id,
   * ice.version or timestamp reaches the Ice_payload constructor as null.
   */
  protected Ice_payload createPayload (AttributeList attrlist)
    throws OSSException, InvalidContentException
  {
    String  id        = attrlist.getValue("payload-id");
    String  szVersion = attrlist.getValue("ice.version");
    String  timestamp = attrlist.getValue("timestamp");

    Ice_payload.reInitDTD();
    
    return new Ice_payload (szVersion, id, timestamp);
  }

  public void endElement (String name)
    throws SAXException
  {
    m_szCurrentElementName = null;
    // Interning lets the branches below compare with ==. String literals and the compile-time
    // constant ICEPLD_ROOTELEMENT are interned by the language, so an equal name matches the same
    // instance.
    String elmName = name.intern ();

    try {
         // These closing events arrive through the child builder. For example, ICERequestBuilder
         // calls m_parentHdlr.endElement("ice-request") when its element ends, and that call lands
         // in the request branch here.
         if (elmName == "ice-header")
         {
           // The child is read only at its end event, after it has processed its whole subtree.
           m_payload.addNode (m_headerBuilder.getHeader ());
         }

         else if (elmName == "ice-request")
         {
           // add it to the payload
           m_payload.addNode (m_requestBuilder.getRequest ());
         }
         else if (elmName == "ice-response")
         {
           m_payload.addNode (m_responseBuilder.getResponse ());
         }

         // end of the ICE message
         else if (elmName == ICEPayloadConstants.ICEPLD_ROOTELEMENT  &&
                  m_parentHdlr != null)
         {
           // give control back to the actual handler
           m_parentHdlr.endElement (elmName);

           //restore the actual handler
           m_curParser.setDocumentHandler (m_parentHdlr);
          }
         }
      catch (InvalidContentException e)
      {
        // Content errors are wrapped because endElement may throw only SAXException.
        throw new SAXException (e);
      }
    }

  /**
   * Turns a file into a file: URL for the parser. For example, a Windows path C:\dir\a.xml becomes
   * /C:/dir/a.xml and then file:/C:/dir/a.xml, while /tmp/a.xml stays as it is.
   */
  static  URL fileToURL(File file)
  {
    String path = file.getAbsolutePath();
    String fSep = System.getProperty("file.separator");
    // Only a single-character separator is rewritten to '/'.
    if (fSep != null && fSep.length() == 1)
      path = path.replace(fSep.charAt(0), '/');
    // A leading slash makes drive-letter paths absolute URL paths.
    if (path.length() > 0 && path.charAt(0) != '/')
      path = '/' + path;
    try {
      return new URL("file", null, path);
    }
    catch (MalformedURLException e) {
      // The standard runtime has a handler for the file protocol, so this case is turned into an
      // Error instead of a checked exception.
      throw new Error("unexpected MalformedURLException");
    }
  }

  public Ice_payload getPayload()
  {
    return m_payload;
  }

  /**
   * Takes exactly one argument, the XML file to parse; any other count prints usage and exits with
   * status 1.
   */
  public static void main (String args[])
    throws Exception
  {
    try
    {
      if (args.length != 1)
      {
        System.err.println ("Usage: ICEPayloadBuilder filename");
        System.exit (1);
      }

      String xmlfile = args[0];
      // With validation on and this DTD set as the doctype, the document is validated against the
      // ICE DTD during the parse.
      DTD icedtd = ICEDTDFactory.getICEDTD ();

      ICEPayloadBuilder Builder = new ICEPayloadBuilder ();
      Parser parser = new SAXParser ();

      ((XMLParser) parser).setValidationMode (true);
      ((XMLParser) parser).setDoctype        (icedtd);

      parser.setDocumentHandler (Builder);

      float fVersion = 1.0f;
      // The parent handler is null, so the root end branch in endElement never runs and this
      // builder stays the document handler. The parser passed here is the one startElement later
      // uses to hand control to child builders.
      Builder.init   (fVersion, null, parser);
      try
      {
        String url = fileToURL (new File (xmlfile)).toString ();
        parser.parse (url);
        // Runs only when parse returns without throwing.
        testICEPayload (Builder);
      }

      catch (SAXParseException e)
      {
        e.printStackTrace ();
        System.out.println ("SAXParseException.message: " + e.getMessage ());
      }

      catch (SAXException e)
      {
        e.printStackTrace ();
        System.out.println ("SAXException.message: " + e.getMessage ());
      }
    }

    catch (Exception e)
    {
      // Any other failure is printed, and main then returns normally.
      e.printStackTrace ();
    }
  }

  /**
   * Prepares the builder for another document: it takes the new parser and drops the old payload,
   * but keeps the child builders for reuse.
   */
  public void reInit (Parser parser)
  {
    m_curParser  = parser;
    m_szCurrentElementName = null;
    m_payload = null;
  }

  public void startElement (String name, AttributeList attrlist)
    throws SAXException
  {
    try
    {
      m_szCurrentElementName = name.intern ();

      if (m_szCurrentElementName == ICEPayloadConstants.ICEPLD_ROOTELEMENT)
      {
        // May throw OSSException, which is wrapped below.
        m_payload = createPayload (attrlist);
      }

      else if (m_szCurrentElementName == "ice-header")
      {
        if (m_headerBuilder == null)
        {
          ICEHeaderBuilder ptr =
              ICEElementBuilderFactory.
                                  getFactory ().createHeaderBuilder ();

          m_headerBuilder = ptr;
          // init links the new child to this builder as its parent, which is the handler the child
          // returns control to.
          m_headerBuilder.init (m_fVersion, this, m_curParser);
        }

        else
          m_headerBuilder.reInit (m_curParser);

        // The parser has already delivered this start event to this builder, so it is forwarded by
        // hand. The child builds its own object from it before it takes over the following events.
        m_headerBuilder.startElement (name, attrlist);
        m_curParser.setDocumentHandler (m_headerBuilder);
      }

      else if (m_szCurrentElementName == "ice-request")
      {
        if (m_requestBuilder == null)
        {
          ICERequestBuilder ptr =
              ICEElementBuilderFactory.
                                   getFactory ().createRequestBuilder ();

          m_requestBuilder = ptr;
          m_requestBuilder.init (m_fVersion, this, m_curParser);
        }

        else
          m_requestBuilder.reInit (m_curParser);

        m_requestBuilder.startElement (name, attrlist);
        m_curParser.setDocumentHandler (m_requestBuilder);
      }

      else if (m_szCurrentElementName == "ice-response")
      {
        if (m_responseBuilder == null)
        {
          ICEResponseBuilder ptr =
              ICEElementBuilderFactory.
                                    getFactory ().createResponseBuilder ();

          m_responseBuilder = ptr;
          m_responseBuilder.init (m_fVersion, this, m_curParser);
        }

        else
          m_responseBuilder.reInit (m_curParser);

        m_responseBuilder.startElement (name, attrlist);
        m_curParser.setDocumentHandler (m_responseBuilder);
      }
    }

    catch (OSSException e)
    {
      throw new SAXException (e);
    }

    catch (InvalidContentException e)
    {
      throw new SAXException (e);
    }
  }

  /**
   * Dumps the payload, its header sender and its body to standard error. It expects a header with
   * a sender and a non-null timestamp. If there is at least one request it lists request ids;
   * otherwise it lists response ids.
   */
  static void testICEPayload (ICEPayloadBuilder payloadBuilder)
    throws Exception
  {
    Ice_payload pld = payloadBuilder.getPayload ();
    System.err.println ("********** Payload Level ************");
    System.err.println ("\tPayloadID: " + pld.getPayloadId ());
    System.err.println ("\tTimestamp: " + pld.getTimestamp().toString ());
    System.err.println ("\t  Version: " + pld.getPayloadICEVersion ());

    System.err.println ("\n\n\n\n************ Payload Content ************");
    pld.print (System.err);
    System.err.println ("************ End of Payload Content ************\n\n\n\n");

    System.err.println ("********** Payload Level ************\n");

    // sender level
    Ice_sender sender = pld.getPayloadHeader ().getSender ();
    System.err.println ("********** Header Level ************");
    System.err.println ("\tSender: " + sender);
    System.err.println ("\t  Name:" + sender.getSenderName ());
    System.err.println ("\t  Id:  " + sender.getSenderId ());
    System.err.println ("\t  Role:" + sender.getSenderRole ());
    System.err.println ("********** Header Level ************\n");



    System.err.println ("********** Body Level ************");
    {
      try
      {
        PrintWriter pw = new PrintWriter (System.err);
        pld.print (" ", pw);
        pw.flush ();
        pw.close ();
      }

      catch (IOException ie)
      {
        ie.printStackTrace ();
      }
    }
    System.err.println ("********** End of Body Level ************");

    List list = pld.getICERequests ();

    // Requests and responses are treated as alternatives, so responses are listed only when the
    // request list is empty.
    if (!list.isEmpty ())
    {
      System.err.println ("\n\t-------- Request Level --------");
      Object[] temp = list.toArray ();
      for (int i = 0; i < temp.length; i++)
      {
        System.err.println ("\t Request[" + i + "]:");
        System.err.println ("\t RequestId: " + ((Ice_request)temp[i]). getRequestId ());
      }
      System.err.println ("\t-------- Request Level --------\n");
    }

    else
    {
      List responseList = pld.getICEResponses ();
      System.err.println ("\n\t-------- Response Level ---------");
      Object[] temp = responseList.toArray ();
      for (int i = 0; i < temp.length; i++)
      {
        System.err.println ("\n\t Response[" + i + "]:");
        System.err.println ("\t ResponseId: " + ((Ice_response)temp[i]). getResponseId ());
      }
      System.err.println ("\t-------- Response Level --------\n");
    }
    System.err.println ("********** Body Level ************");
  }
}
