/*
 * Serves two file-system actions for a service request: Read returns one file's content in a Body
 * element, and List returns the paths under a directory as File elements inside a List element.
 * execute first checks its arguments, then parseAdaptorParams fills the instance fields from the
 * XML parameter document, then the action handler builds a new XMLDocument from those fields.
 * Because these fields carry state between the steps and across calls, an instance handles one
 * request at a time. close must follow a Read to release the file stream it leaves open.
 */
package oracle.ds.engine.pa.file;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolAdaptor;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.engine.pa.DSProtocolAdaptor;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.registry.DService;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.ds.utils.base64.BASE64Encoder;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class DSFILEProtocolAdaptor extends DSProtocolAdaptor implements  ProtocolAdaptor, DSEngineExceptionConstants, DebugControlConstants 
{
    /**
     * Schema file name returned by getAdaptorXSD for checking the parameter document.
     */
    private static final String PA_FILE_XSD = "file_pa_params.xsd";
   
   // File status codes
    private final static int FILE_REPLY_CODE_SERVICE_READY = 220;
    private final static int FILE_REPLY_CODE_OK            = 250;
    private final static int FILE_REPLY_CODE_START_DATA    = 354;
    private final static int FILE_REPLY_CODE_CLOSE_CONN    = 221;
        
    // Action xpath
    private final static String XPATH_PATH            = "//dsfilepa:Path";
    private final static String XPATH_DEPTH           = "//dsfilepa:Depth";
    private final static String XPATH_ACTION          = "//dsfilepa:Action";
    private final static String XPATH_MAXFILES        = "//dsfilepa:MaxFiles";
    private final static String XPATH_FILESONLY       = "//dsfilepa:FilesOnly";
    private final static String XPATH_BODY            = "//dsfilepa:Body";
    private final static String XPATH_RESPONSECONTENTTYPE      = "//dsfilepa:ResourceContentType";

   // Response constants
    private final static String RESP_OK = "<DS_FILE_PA_RESPONSE><OK/></DS_FILE_PA_RESPONSE>";
    
   // XML constants
    private final static String ELEM_BODY_TAG_START   = "<MsgBody>";
    private final static String ELEM_BODY_TAG_END     = "</MsgBody>";
    
    // Instance vars
    private String m_szPath;
    private String m_szAction;
    private String m_szBody;
    private int    m_iDepth;
    private int    m_iMaxFiles;
    private int    m_iCurrentFileCount;
    private boolean m_bEncode;
    private boolean m_bFilesOnly;
    private InputStream m_is;
    /**
     * String holding the content type used in the response
     * 
     */
    private String     m_szResouceContentType;
    /**
     * String used for the mime type setting
     *
     */
    private String      m_szMimeType = null;
    /**
     * String used for the content encoding setting from message
     *
     */
    private String      m_szEncoding = null;

    // Private functions
    // appendToNode
    // buildHeader
    // buildRecipientHeader
    // handleRead
    // readBody


    private void appendToNode(Node node, File[] paFiles, int iCurrentLevel)
    {
       // Appends a File element for each entry and recurses into subdirectories, until
       // iCurrentLevel reaches m_iDepth or m_iCurrentFileCount passes m_iMaxFiles. Entries from
       // every level go into the same node, so the result is flat.
       File curFile;
       Node newChild;

       // Depth 1 lists only the top directory's entries, and depth 2 adds one level below. A Depth
       // or MaxFiles of 0 or -1 (the value used when parsing fails) returns at once and leaves
       // List empty. A null array, which listFiles gives for something it cannot list, is skipped.
       if ( iCurrentLevel >= m_iDepth || paFiles == null || 
            m_iCurrentFileCount >= m_iMaxFiles)
       {
          return;
       }

       for (int i=0; i<paFiles.length; i++)
       {
           curFile = paFiles[i];
           // Each entry is counted before the FilesOnly test, so directories use up the limit too.
           // With MaxFiles 2, FilesOnly true and an empty directory listed before one file, both
           // are counted and only the file appears.
           m_iCurrentFileCount++;

           if (m_iCurrentFileCount > m_iMaxFiles)
           {
              return;
           }
           
           newChild = (Node) new XMLElement("File");
           newChild.appendChild((Node) new XMLText(curFile.getPath()));
           // With FilesOnly set, directories are left out of the list but are still searched
           // below.
           if (!m_bFilesOnly || curFile.isFile())
           {
              node.appendChild(newChild);
           }
           
           if (curFile.isDirectory())
           {
              appendToNode(node, curFile.listFiles(), iCurrentLevel+1);
           }
       }
    }

    private void buildHeader(Hashtable hshHeaders, StringBuffer szMessage)
    {
       StringBuffer sbHeader = new StringBuffer();
       Enumeration enumHeaderNames = hshHeaders.keys();
       String szHdrName;
       String szHdrContents;

       while (enumHeaderNames.hasMoreElements()) 
       {
          szHdrName = (String)enumHeaderNames.nextElement();
          szHdrContents = (String)hshHeaders.get(szHdrName);
          sbHeader.append(szHdrName + ": " + szHdrContents);
          sbHeader.append("\r\n");
       }
       
       szMessage.append(sbHeader.toString());
    }

    private void buildRecipientHeader(String szHdrName, Vector vEmailAddresses, 
                                      StringBuffer szMessage) throws IOException
    {
       StringBuffer sbHeader = new StringBuffer();
       String szHdrContents;
       Enumeration enumEmailAddresses = vEmailAddresses.elements();

       if (enumEmailAddresses.hasMoreElements()) 
       {
          sbHeader.append(szHdrName + ": ");
          sbHeader.append((String)enumEmailAddresses.nextElement());
       }
       
       while (enumEmailAddresses.hasMoreElements())
       {
          szHdrContents = (String)enumEmailAddresses.nextElement();
          if (szHdrContents != null && szHdrContents.trim().length()!=0)
          {
             sbHeader.append(", " + szHdrContents.trim());
          }
        }

       if (sbHeader.length() != 0)
       {
          sbHeader.append("\r\n");
       }
       m_dbg.verbose("DSFILEPA.buildRecipientHeader. " + sbHeader.toString());
       szMessage.append(sbHeader.toString());
    }

    /**
     * Releases the stream that handleRead opened. A List leaves m_is untouched, so this closes
     * whatever an earlier Read left. A failure becomes error 61, the same code handleRead uses for
     * I/O errors.
     */
    public void close() throws DSProtocolException
    {
       m_dbg.trace("DSFILEPA.close...");
       try
       {
          if (m_is != null) m_is.close();
       }
       catch (IOException ioe)
       {
          throw new DSProtocolException (61, this, ioe);
       }
       finally
       {
            m_dbg.trace("DSFILEPA.close... Done.");
       }
    }
    
    public void closeConsumerSession(Hashtable sessionParams) throws DSProtocolException
    {
        // Override to provide a close logic for specific protocol 
    }
    
    /**
     * The Action value selects the handler and is matched case-sensitively, so only exactly Read
     * or List work. Any other value, including an empty one, raises error 60 with the action as
     * parameter. The response document is returned as an Object.
     */
    public Object execute(DService targetService, DSRequestMessage request, InputAliases inputAliases, Reader adaptorParams) throws DSProtocolException
    {          
        m_dbg.trace("DSFILEPA.execute...");

        // Sanity check
        sanityCheck (targetService, request, inputAliases, adaptorParams);
        
        // Parse adaptor params
        this.parseAdaptorParams(inputAliases, adaptorParams);

        // Create XML Document to hold response
        XMLDocument respDoc = new XMLDocument();

        try
        {
            // return response doc
            if (m_szAction.equals("Read"))
            {
               this.handleRead(respDoc);
               return (Object) respDoc;
            }
            else if (m_szAction.equals("List"))
            {
               this.handleList(respDoc);
               return (Object) respDoc;
            }
            else
            {
               throw new DSProtocolException(60, this, m_szAction);
            }
        }
        finally
        {
           m_dbg.trace("DSFILEPA.execute... Done.");
        }
    }
    
    public String getAdaptorXSD() 
    {
		return PA_FILE_XSD;
	}
    
    /**
     * All content types passed into the specific types of Adaptors
     * are passed in one blob.  This method separates the params into
     * individual parts.
     * @param mimeParams
     */
    protected void getContentTypeSetting(String mimeParams) 
    {
        // the content type may carry charset parameters
        // i.e. Content-Type: text/html;
        //               charset=Windows-1251
        String msgEncoding = null;
        String mimeSetting = null;

        // A non-empty value sets both fields from IOUtils parsing, with null as fallback; a null
        // or empty value clears them, so a setting from an earlier call never carries over.
        // m_szEncoding later overrides the file's own charset in readBody and turns off Base64
        // there.
        if ((mimeParams != null) && (mimeParams.length() != 0))
        {
            msgEncoding = IOUtils.parseCharacterEncoding(mimeParams, null);
            mimeSetting = IOUtils.parseMimeType(mimeParams, null);
            m_szEncoding = msgEncoding;
            m_szMimeType = mimeSetting;
        }
        else
        {
            m_szEncoding = null;
            m_szMimeType = null;
        }
        m_dbg.trace("DSFILEPA.getContentTypeSetting msgEncoding = " + m_szEncoding);
        m_dbg.trace("DSFILEPA.getContentTypeSetting mimeSetting = " + m_szMimeType);
    }

    public ProtocolCachingParams getProtocolCachingParams()
    {
        return null; // file protocol has no caching support
    }


    // handleError - Append an Error element to the response.
    private void handleError(XMLDocument respDoc, String szError)
    {
       // The Error element becomes the document's root, since the handlers call this only on a
       // fresh document. CDATA keeps the message text literal.
       Node node = respDoc.createElement("Error");
       node.appendChild((Node) (new XMLCDATA(szError)));
       respDoc.appendChild(node);
    }

    // handleList - Handle "List" action.
    private void handleList(XMLDocument respDoc)
    {
       // Build document tree from list of files
       // [Root]
       // <List>
       //    <File/>
       //    <File/>
       //    <File/>
       // </List>

       m_iCurrentFileCount = 0;

       // The count is reset just before this line because the field survives between calls. A
       // missing path, or a path that is a plain file, is reported as an Error document rather
       // than an exception.
       File dirFile = new File(m_szPath);
       if (!dirFile.exists())
       {
          handleError(respDoc, "Path does not exist");
          return;
       }
       if (!dirFile.isDirectory())
       {
          handleError(respDoc, "Path does not point to a directory");
          return;
       }

       // The List element is filled before it is attached as the root, starting at level 0.
       Element listNode = respDoc.createElement("List");
       appendToNode(listNode, dirFile.listFiles(), 0);
       respDoc.appendChild(listNode);
    }

    // handleRead - Handle "Read" action.
    private void handleRead(XMLDocument respDoc) throws DSProtocolException
    {
       // Build document tree from file
       // <Body>
       //    body
       // </Body>

       File resourceFile;
       
       Node bodyNode = respDoc.createElement("Body");
       
       resourceFile = new File(m_szPath);
       try 
       {
           URL resourceURL = resourceFile.toURL();
           URLConnection urlc = resourceURL.openConnection();
           String szContentType = urlc.getContentType();
           m_dbg.trace("DSFILEPA.handleRead szContentType " + szContentType);
           // The content type comes from the URLConnection for the file's URL. Anything not
           // starting with "text" sets m_bEncode, which readBody uses to choose Base64 unless
           // ResourceContentType gave a charset.
           m_bEncode = false;
           if (!szContentType.startsWith("text"))
           {
               m_bEncode = true;
           }
           // The stream is kept in m_is and not closed here; close must be called afterwards to
           // release it.
           m_is = urlc.getInputStream();
           readBody(m_is, urlc.getContentType());
           // The whole body, text or Base64, goes into one CDATA section under Body, which becomes
           // the document root.
           bodyNode.appendChild((Node) (new XMLCDATA(m_szBody)));
           respDoc.appendChild(bodyNode);
       } 
       catch (IOException ioe) 
       {
           throw new DSProtocolException(61, this, ioe);
       } 
    }


    /**
     * Command-line harness: reads the parameter file named by the only argument, or a built-in
     * default path when the argument count differs. It supplies a Path alias, runs execute with no
     * service, and always calls close.
     */
    public static void main(String argv[]) throws Exception
    {
        String paramsFile = null;
        
        if (argv.length != 1)
        {
            System.err.println("Usage: java DSFILEProtocolAdaptor file_pa_params");
            System.err.println("   Or: java DSFILEProtocolAdaptor");
            paramsFile = "/vobs/eGroup/ds/xml/ds_test1/file_pa_params.xml";           
        }
        else
        {
            paramsFile = argv[0];
        }
        
        InputAliases inputAliases = new InputAliases();
        inputAliases.put("Path", "/tmp/hello");
        File paramsFileObj = new File(paramsFile);
        Reader adaptorParams = new FileReader(paramsFileObj);
        
        Reader resp = new FileReader(paramsFileObj);
        
        DSRequestMessage request = new DSRequestMessage();
        
        DSFILEProtocolAdaptor pa = new DSFILEProtocolAdaptor();
        // In case the adaptor constructor or execute uses the AdaptorContext for anything
        pa.setAdaptorContext(new DefaultAdaptorContext("FILEUSER", pa));
        
        try
        {
            pa.execute((DService) null, request, inputAliases, adaptorParams);
        }
        finally
        {
            pa.close();
        }
    } /* main */

    
    private void parseAdaptorParams(InputAliases inputAliases, Reader adaptorParams) throws DSProtocolException
    {
        // Parses the parameter document, then reads each value by XPath and passes it through
        // resolveAliasPA, so an alias in Path, Depth, Action, MaxFiles, FilesOnly or
        // ResourceContentType is replaced by its value from inputAliases. Parser and XPath errors
        // are all reported as error 11.
        DOMParser    parser;
        XMLNode      documentNode;
        NSResolver   resolver;
        
        try
        {
            // Parse adaptor parameters document
            parser = new DOMParser();
            parser.parse(adaptorParams);
            documentNode = (XMLNode) parser.getDocument();
            resolver = XMLUtils.getSystemNSResolver();
            
            // Get components of file adaptor params
            m_szPath = documentNode.valueOf(XPATH_PATH, resolver);
            m_szPath = m_szPath.trim();
            m_szPath = resolveAliasPA(m_szPath, inputAliases);

            // Get Depth of recursive scan
            String szTemp = resolveAliasPA(documentNode.valueOf(XPATH_DEPTH, resolver), inputAliases);
            // A Depth that is not an integer becomes -1, which makes a List return no entries.
            try
            {
               m_iDepth = Integer.parseInt(szTemp);
            }
            catch (NumberFormatException nfe)
            {
               m_iDepth = -1;
            }

            m_szAction = documentNode.valueOf(XPATH_ACTION, resolver);
            m_szAction = m_szAction.trim();
            m_szAction = resolveAliasPA(m_szAction, inputAliases);
            
            // Get Maximum number of files to scan
            szTemp = resolveAliasPA(documentNode.valueOf(XPATH_MAXFILES, resolver), inputAliases);
            // The same -1 fallback applies to MaxFiles, with the same empty List as the result.
            try
            {
               m_iMaxFiles = Integer.parseInt(szTemp);
            }
            catch (NumberFormatException nfe)
            {
               m_iMaxFiles = -1;
            }

            szTemp = documentNode.valueOf(XPATH_FILESONLY, resolver).trim();
            szTemp = resolveAliasPA(szTemp, inputAliases);
            // Only "true" in any letter case gives true; any other text, including empty, gives
            // false.
            m_bFilesOnly = (new Boolean(szTemp)).booleanValue();
            
            szTemp = documentNode.valueOf(XPATH_RESPONSECONTENTTYPE, resolver).trim();
            szTemp = resolveAliasPA(szTemp, inputAliases);
            // This call also resets m_szEncoding and m_szMimeType when the element is empty.
            getContentTypeSetting(szTemp);
       }
       catch (XSLException xsle)
       {
          throw new DSProtocolException(11, this, xsle);
       }
       catch (SAXException saxe)
       {
          throw new DSProtocolException(11, this, saxe);
       }
       catch (IOException ioe)
       {
          throw new DSProtocolException(11, this, ioe);
       }
    }

    /**
     * Stores the whole stream in m_szBody. Base64 is used only for non-text content when no
     * charset was configured. Otherwise the text is decoded with the configured charset, else the
     * one in the URL content type, else the platform default.
     */
    private void readBody(InputStream is, String szContentType) throws IOException
    {
       if (m_bEncode && m_szEncoding == null)
       {
           m_dbg.trace("DSFILEPA.readBody using BASE64");
           ByteArrayOutputStream baos          = new ByteArrayOutputStream();
           BASE64Encoder mimeEncoder  = new BASE64Encoder();
           mimeEncoder.encode(is, baos); 
           m_szBody = baos.toString();
       }
       else
       {
            final int BODY_BUF_LEN = 1024;
            char charBuffer[]      = new char[BODY_BUF_LEN];
            StringWriter writer    = new StringWriter();
            java.io.Reader reader;
            int bytesRead = 1;
            String szCharEncoding = null;
            
            // get the characterEncoding from the content type, if any
            if (m_szEncoding == null)
            {
                szCharEncoding = IOUtils.parseCharacterEncoding(szContentType, null);
            }
            else
            {
                szCharEncoding = m_szEncoding;
            }
            m_dbg.trace("DSFILEPA.readBody szCharEncoding " + szCharEncoding);
            
            reader = null;
            if (szCharEncoding == null)
            {
                reader = new java.io.InputStreamReader(is);
            }
            else
            {
                reader = new java.io.InputStreamReader(is, szCharEncoding);
            }      
            
            // bytesRead starts at 1 so the loop runs at least once. Reads of up to 1024 characters
            // continue until read returns -1; for example, 2500 characters arrive as 1024, 1024
            // and 452.
            while (bytesRead > 0)
            {
                bytesRead = reader.read(charBuffer);
                if (bytesRead > 0)
                {     
                    writer.write(charBuffer, 0, bytesRead);
                }
            }
            
            m_szBody = writer.toString();        
       }
    }

    /**
     * Rejects a null request, parameter reader or alias table with error 99 before any parsing;
     * the service argument is not checked.
     */
    private void sanityCheck(DService targetService, DSRequestMessage request, InputAliases inputAliases, Reader adaptorParams) throws DSProtocolException
    {
       // no service is needed: the file's response does not name it (main passes none)
       if (request == null) throw new DSProtocolException(99, this, "null DSRequest");
       if (adaptorParams == null) throw new DSProtocolException(99, this, "null AdaptorParams");
       if (inputAliases == null) throw new DSProtocolException(99, this, "null Aliases");
    }
    
    /**
     * Runs the superclass check first, then resets the reader so that parseAdaptorParams reads the
     * document from its start; the reader must support reset. No aliases are passed. Any failure,
     * including one in reset, becomes a DSAdaptorException with code 11.
     */
    public void validateParameters(Reader params) throws ServiceProviderException 
    {
    	super.validateParameters(params);
    	try 
    	{
    		//after validation, reset reader
    		params.reset();
    		parseAdaptorParams(null, params);
    	} 
    	catch (Exception e) 
    	{
    		throw new DSAdaptorException(11, m_ctx, e);
    	}
    }
}
