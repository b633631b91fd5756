package oracle.ds.engine.pa.smtp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ds.comm.message.DSRequestMessage;
import oracle.ds.comm.message.DSResponseMessage;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.engine.DSAdaptorException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.InputAliases;
import oracle.ds.engine.ProtocolAdaptor;
import oracle.ds.engine.ServiceProviderException;
import oracle.ds.engine.cache.ProtocolCachingParams;
import oracle.ds.engine.pa.DSProtocolAdaptor;
import oracle.ds.engine.pa.DSProtocolException;
import oracle.ds.registry.ClientDService;
import oracle.ds.registry.DService;
import oracle.ds.registry.DSParameterXMLImpl;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Sends one mail per execute call over a plain socket. Per-call state lives in fields that each
 * execute overwrites, so calls on one instance must not overlap.
 */
public class DSSMTPProtocolAdaptor extends DSProtocolAdaptor
                                   implements ProtocolAdaptor,
                                              DSEngineExceptionConstants, DebugControlConstants
{
   //  Request xsd file name
   private static final String PA_SMTP_XSD = "smtp_pa_params.xsd";

   //  smtp constants from RFC 821
   private static final int SMTP_REPLY_CODE_SERVICE_READY = 220;
   private static final int SMTP_REPLY_CODE_OK = 250;
   private static final int SMTP_REPLY_CODE_START_DATA = 354;
   private static final int SMTP_REPLY_CODE_CLOSE_CONN = 221;

   //   xpath strings
   private static final String XPATH_HOST = "//dssmtppa:Host";
   private static final String XPATH_PORT = "//dssmtppa:Port";
   private static final String XPATH_FROM = "//dssmtppa:From";
   private static final String XPATH_TO = "//dssmtppa:To";
   private static final String XPATH_CC = "//dssmtppa:cc";
   private static final String XPATH_BCC = "//dssmtppa:bcc";
   private static final String XPATH_SUBJECT = "//dssmtppa:Subject";
   private static final String XPATH_BODY = "//dssmtppa:MsgBody";
   private static final String XPATH_MSG_HEAD = "//dssmtppa:MsgHeader";

   //  OK response
   private static final String RESP_OK = 
      "<DS_SMTP_PA_RESPONSE>" +
         "<OK/>" +
      "</DS_SMTP_PA_RESPONSE>";

   //   smtp local variables
   private Socket m_smtpSocket;
   private OutputStreamWriter m_osw;
   private BufferedReader m_br;
   /**
    * This is the pattern for the Date header written in data().
    */
   private SimpleDateFormat m_sdf = 
      new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z");

   //   configuration parameters read from adaptor parameters
   private String m_szHost;
   private int m_iPort;
   private String m_szFrom;
   private Vector m_vctTo;
   private Vector m_vctCc;
   private Vector m_vctBcc;
   private String m_szSubject;
   private Hashtable m_htHeaders;
   private String m_szBody;

   //   message mime type and encoding
   private static final String ELEM_DEFAULT_ENCODING = "us-ascii";
   private static final String ELEM_DEFAULT_MIMETYPE = "text/plain";
   
   //   content type name
   private static final String ELEM_CONTENT_TYPE = "Content-Type";
   private String m_szMimeType;
   private String m_szEncoding;
   
   /**************************************************************
    * constructor
    ***************************************************************/
   public DSSMTPProtocolAdaptor()
   {
      // The connection fields stay null until open(). close() relies on that to skip the parts
      // that were never opened.
      m_smtpSocket = null;
      m_osw = null;
      m_br = null;
   }
   
   /********************************************************
    * This function add to a given vector a list of elements corresponding
    * to the given path in the given document.
    * Note: If the content of a node is a list of comma separated words, then the
    * vector will have each in different element in it. E.g for:
    * <To>abc@gmail.com,cde@yahoo.com</To>
    * <To>bcde@aol.com</To>
    * The vector will contain: "abc@gmail.com","cde@yahoo.com","bcde@aol.com"
    * 
    * @param doc The xml document where to find the nodes.
    * @param path The xpath expression to use to find the nodes
    * @param vector The vector where we will place the values.
    * @param aliases A hashtable containing aliases values
    ****************************************************/
   private void appendElements(XMLDocument doc, String path, Vector vector, InputAliases aliases) throws DSProtocolException, XSLException
   {
      // The XPath is evaluated with the system namespace resolver, so paths use the dssmtppa
      // prefix.
      XMLNode node1 = null;
      XMLNode node = null;
      int i;
      NodeList nodes;
      //   select the node list
      node1 = (XMLNode)doc;
      nodes = node1.selectNodes(path, XMLUtils.getSystemNSResolver());        
      //   loop thru all the nodes
      for(i = 0; i < nodes.getLength(); i++)
      {  
         node = (XMLElement)nodes.item(i);
         String value = stripLineBreaks(resolveAliasPA(((XMLElement)node).valueOf(".").trim(), aliases));
         // Nodes whose resolved text is empty or blank add nothing.
         if (value!=null && value.trim().length()!=0) {
            // Each node's text is split on commas. "a@x, b@y" adds "a@x" and "b@y". A blank token
            // such as the middle of "a, ,b" is added as "". rcpt() and the later entries of
            // buildRecipientHeader skip such blanks.
            StringTokenizer st = new StringTokenizer(value, ",", false);
            // The token count is zero only when the value holds nothing but commas, such as ",,".
            // In that case the whole trimmed value is added.
            if (st.countTokens()!=0) {
               while (st.hasMoreTokens()) {
                  //   add the string to vector
                  vector.add(st.nextToken().trim());
               }
            } else {
               //   add the whole list as a single element
               vector.add(value.trim());
            }
         }
      }
   }

   /********************************************************
    * This function add to a given Hashtable a list of elements corresponding
    * to the given path in the given document.
    * 
    * @param doc The xml document where to find the nodes.
    * @param path The xpath expression to use to find the nodes
    * @param h The hash table where we will place the values.
    * @param aliases A hashtable containing aliases values
    ****************************************************/
   private void appendHashedElements(XMLDocument doc, 
                                     String path, 
                                     Hashtable h,
                                     InputAliases aliases) throws DSProtocolException, XSLException
   {
      XMLNode node1 = null;
      XMLNode node = null;
      int i;
      NodeList nodes;
      //   select the node list
      node1 = (XMLNode)doc;
      nodes = node1.selectNodes(path, XMLUtils.getSystemNSResolver());        
      
      String name;
      String value;
      //   loop thru all the nodes
      for(i = 0; i < nodes.getLength(); i++)
      { 
         node = (XMLElement)nodes.item(i);
         // The header name comes from the element's name attribute and the value from its text.
         // The name is not trimmed, but the value is.
         name = stripLineBreaks(((XMLNode)node).valueOf("@name", XMLUtils.getSystemNSResolver()));
         value = ((XMLNode)node).valueOf(".", XMLUtils.getSystemNSResolver());
         value = stripLineBreaks(resolveAliasPA(value, aliases));
         // A header with a blank name or blank value is logged and skipped, not treated as an
         // error.
         if (name == null || name.trim().length()==0 || value == null || value.trim().length()==0) {
            m_dbg.terse("Warning: DSSMTPPA cannot set msg header: " + name + " with value: " + value);
            continue; 
         }
         //   add the string to hashtable
         h.put(name, value.trim());
      }
   }

   /********************************************************
    * Replaces carriage returns and line feeds with spaces so that a value
    * stays on a single SMTP command or header line.
    * @param s the value to convert, may be null
    ****************************************************/
   private static String stripLineBreaks(String s)
   {
      if (s == null)
      {
         return null;
      }
      // This keeps From, Subject, recipients and header names and values on one line, so a CR or
      // LF in the input cannot begin a new SMTP command or header. For example, "a\r\nb" becomes
      // "a  b".
      return s.replace('\r', ' ').replace('\n', ' ');
   }

   /********************************************************
    * Doubles a period that starts a line so that the body cannot end the
    * DATA section early.
    * @param s the body text, may be null
    ****************************************************/
   private static String dotStuff(String s)
   {
      if (s == null)
      {
         return null;
      }
      StringBuffer sb = new StringBuffer(s.length());
      for (int i = 0; i < s.length(); i++)
      {
         char c = s.charAt(i);
         if (c == '.' && (i == 0 || s.charAt(i - 1) == '\n'))
         {
            sb.append('.');
         }
         sb.append(c);
      }
      return sb.toString();
   }

   /********************************************************
    * This function add the given hash table elements to the string buffer.
    * The hashtable contain key = value and we will add "key: value" to the 
    * string buffer
    * @param h hashtable to add the information
    * @param sb string buffer to append the information
    ****************************************************/
   private void buildHeader(Hashtable h, StringBuffer sb)
   {
      StringBuffer sb1 = new StringBuffer();
      Enumeration e = null;
      String szKey = null;
      String szValue = null;
   
      //   loop thru the hash table
      for (e = h.keys(); e.hasMoreElements() ;) 
      {
         szKey = (String)e.nextElement();
         szValue = (String)h.get(szKey);
         sb1.append(szKey + ": " + szValue);
         sb1.append("\r\n");
      }
      sb.append(sb1.toString());
   }
      
   /********************************************************
    * This function add the given vector elements to the string buffer.
    * The vector contain elements in which we will create a "szRecipientTag" header with each element. 
    * E.g for:
    * szRecipientTag = "To"
    * vector = {"abc@msn.com", "bcd@aol.com", "cde@yahoo.com"};
    * string buffer will get:
    * To: abc@msn.com, bcd@aol.com, cde@yahoo.com
    * @param szRecipientTag the recipient tag to append in the string buffer
    * @param vector contains the recipients for this tag
    * @param sb string buffer to append the information
    ****************************************************/   
   private void buildRecipientHeader(String szRecipientTag, Vector vector, StringBuffer sb) throws IOException
   {
      StringBuffer sb1 = new StringBuffer();
      String szValue = null;
      Enumeration e = vector.elements();
      if (e.hasMoreElements()) 
      {
         // Only the first element is appended without a blank check. Later blank entries are
         // skipped. An empty vector adds no header line at all.
         sb1.append(szRecipientTag + ": ");
         sb1.append((String)e.nextElement());
         while (e.hasMoreElements())
         {
            szValue = (String)e.nextElement();
            if (szValue == null || szValue.trim().length()==0) {
               continue;   
            }
            sb1.append(", " + szValue.trim());
         }
         sb1.append("\r\n");
      }
      m_dbg.verbose("DSSMTPPA.buildRecipientHeader. " + sb1.toString());
      sb.append(sb1.toString());   
   }

   /********************************************************
    * This function read the smtp server response and determines whether is an reply code or not.
    * The response from the server is expected to be something like "250 ok"
    * If the smtp server returns a different reply code this function will throw
    * a DSProtocolException.
    ****************************************************/
   private void checkForReplyCode() throws DSProtocolException, IOException, NumberFormatException
   {
      // Most commands expect 250.
      checkForReplyCode(SMTP_REPLY_CODE_OK);
   }

   /********************************************************
    * This function read the smtp server response and determines whether is an reply code or not, also
    * which in particular is the reply code provided.
    * The response from the server is expected to be something like "220" or "250", depending on the 
    * iExpectedReplyCode.
    * If the smtp server returns a different reply code this function will throw
    * a DSProtocolException.
    ****************************************************/
   private void checkForReplyCode(int iExpectedReplyCode) throws DSProtocolException, IOException, NumberFormatException
   {
      StringTokenizer szTemp;
      int replyCode = 0;
      // Continuation lines, whose code is followed by '-', are skipped. The first space-separated
      // token of the final reply line must parse as an int. For "250 ok" that token is 250.
      String szTemp1 = m_br.readLine();
      while (szTemp1 != null && szTemp1.length() > 3 && szTemp1.charAt(3) == '-')
      {
         szTemp1 = m_br.readLine();
      }
      if (szTemp1 == null)
      {
         throw new IOException("connection closed by server");
      }
      szTemp = new StringTokenizer(szTemp1, " ", false);
      replyCode = Integer.parseInt(szTemp.nextToken());
      if (replyCode != iExpectedReplyCode)
      {
         // A mismatch reports the received code as text, for example "550", under error 53.
         throw new DSProtocolException(53, 
                                       this, 
                                       new Integer(replyCode).toString());
      }
   }
   
   /**
    * Closes the opened connection.
    */
   public void close() throws DSProtocolException
   {
      m_dbg.trace("DSSMTPPA.close...");
      try
      {
         // The writer, the reader and the socket are closed in that order. Fields still null
         // because open() never ran are skipped, so calling this before execute does nothing.
         if (m_osw != null)
         {
            m_osw.close();
         }
         if (m_br != null)
         {
            m_br.close();
         }
         if (m_smtpSocket != null)
         {
            m_smtpSocket.close();
         }
      }
      catch (IOException e)
      {
         // A close failure is reported as error 51.
         throw new DSProtocolException(51, this, e);
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.close... Done.");
      }
   }
   
   /**
    * No session state exists, so there is nothing to release.
    */
   public void closeConsumerSession(Hashtable t) throws DSProtocolException
   {
     //There is no session associated with this PA need not do anything
   }

   /********************************************************
    * This function is perform according to SMTP DATA command. If the mail server does not provide
    * the reply code then we will throw a DSProtocolException
    ****************************************************/
   private void data() throws DSProtocolException, IOException, NumberFormatException
   {
      m_dbg.trace("DSSMTPPA.data...");
      try
      {
         m_osw.write("DATA\r\n");
         m_osw.flush();
         // The server must answer 354 before any header or body text is sent.
         checkForReplyCode(SMTP_REPLY_CODE_START_DATA);

         StringBuffer sb = new StringBuffer();
         Date dateNow = new Date();
         sb.append("Date: " + m_sdf.format(dateNow) +  "\r\n");
         sb.append("From: " + m_szFrom +  "\r\n");
         sb.append("Subject: " + m_szSubject +  "\r\n");
         buildRecipientHeader("To", m_vctTo, sb);
         buildRecipientHeader("cc", m_vctCc, sb);
         buildHeader(m_htHeaders, sb);
         // The empty line separates the header block from the body. The "\r\n.\r\n" after the body
         // ends the DATA section, and the server then answers 250.
         sb.append("\r\n");
         sb.append(dotStuff(m_szBody));
         sb.append("\r\n.\r\n");
         IOUtils.traceReader(m_dbg, new StringReader(sb.toString()), false, "DSSMTPPA.data MessageBody");
         m_osw.write(sb.toString());
         m_osw.flush();
         checkForReplyCode();
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.data... Done.");      
      }
   }
   
   /* (non-Javadoc)
    * @see oracle.ds.engine.pa.DSProtocolAdaptor#execute(oracle.ds.registry.DService, oracle.ds.comm.message.DSRequestMessage, oracle.ds.engine.InputAliases, java.io.Reader)
    */
   public Object execute(DService dService, 
                         DSRequestMessage dsReqMsg,
                         InputAliases aliases,
                         Reader adaptorParams) throws DSProtocolException
   {
      m_dbg.trace("DSSMTPPA.execute...");
      // All four arguments must be non-null, otherwise error 99 is raised before any parsing or
      // connecting.
      sanityCheck(dService, dsReqMsg, aliases, adaptorParams);

      //   parse adapter params
      parseAdaptorParams(aliases, adaptorParams);
      //   open connection and read welcome message
      open();   
      try
      {
         //   connection made, now we are ready to send mail
         helo();
         mail();
         rcpt();
         data();
      }
      catch (IOException e)
      {
         // IO and parse failures during the exchange become error 52. The socket stays open until
         // close() is called.
         throw new DSProtocolException(52, this, e);
      }
      catch (NumberFormatException e)
      {
         throw new DSProtocolException(52, this, e);
      }
   
      //   disconnect
      quit();

      // prepare the OK response
      try
      {
         DSResponseMessage resMsg;
         String szServiceNamingID = 
            dService.getChildParameterStringValue("SERVICE_HEADER.NAMING.ID");
         resMsg = new DSResponseMessage(szServiceNamingID);
         resMsg.readResponse(new StringReader(RESP_OK));
         return resMsg;
      }
      catch (Exception e)
      {
         // Any failure while building the response becomes error 4, even though the mail has
         // already been sent.
         e.printStackTrace();
         throw new DSProtocolException(4, this, e);
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.execute... Done.");
      }
   }
   
   /**
    *  Returns the schema file name for this adaptor's parameters.
    */
   public String getAdaptorXSD()
   {
      // This schema describes the adaptor parameter document read by parseAdaptorParams.
      return PA_SMTP_XSD;
   }

   /**
    * @param headersTable A hash table mapping of header name -> header value
    *        for email.
    * @param mimeTypeSetting String Buffer containing result: mime setting.
    * @param msgEncoding String Buffer containing result: msg encoding
    *        (character set encoding).
    */
   protected void getContentTypeSetting(Hashtable headersTable, 
                                     StringBuffer mimeTypeSetting, 
                                     StringBuffer msgEncoding)
   {
      boolean useDefault = false;      
      
      String encodingSetting = null;
      String mimeSetting = null;
         
      // The lookup matches the key exactly, so a header named with different case does not count
      // as the Content-Type.
      Object cTypeValue = headersTable.get(ELEM_CONTENT_TYPE);
      
      if (cTypeValue == null)
      {
         useDefault = true;
      }
      else 
      {
         String cTypeValueStr = ((String) cTypeValue).trim();
         
         // A missing or blank Content-Type header falls back to "text/plain" and "us-ascii".
         if ((cTypeValueStr == null) || (cTypeValueStr.length() == 0))
            useDefault = true;
         else
         {
            // content type value found in headers table -- need to parse
            // out character encoding, and mime type setting, if present
            encodingSetting = IOUtils.parseCharacterEncoding(cTypeValueStr, getDefaultCharacterEncoding());
            mimeSetting = IOUtils.parseMimeType(cTypeValueStr, getDefaultMimeType());
         }
      }

      if (useDefault)
      {
         // use default values for content type settings
         encodingSetting = getDefaultCharacterEncoding();
         mimeSetting = getDefaultMimeType();
      }

      m_dbg.trace("DSPA.getContentTypeSetting msgEncoding = " + encodingSetting);
      m_dbg.trace("DSPA.getContentTypeSetting mimeSetting = " + mimeSetting);
      
      // Results are appended, so the caller must pass empty buffers to get only these values.
      msgEncoding.append(encodingSetting);
      mimeTypeSetting.append(mimeSetting);
   }

   protected String getDefaultCharacterEncoding() 
   {
      return ELEM_DEFAULT_ENCODING;
   }

   protected String getDefaultMimeType()
   {
      return ELEM_DEFAULT_MIMETYPE;
   }

   public ProtocolCachingParams getProtocolCachingParams() {
     // This adaptor supplies no caching parameters.
     return null;
   }   
   
   /********************************************************
    * This function is perform according to SMTP HELO command. If the mail server does not provide
    * the reply code then we will throw a DSProtocolException
    ****************************************************/
   private void helo() throws DSProtocolException, IOException, NumberFormatException
   {
      m_dbg.trace("DSSMTPPA.helo...");
      try
      {
         InetAddress localMachine = InetAddress.getLocalHost();
         // The local host name is sent as the HELO argument. A lookup failure is an IOException
         // and surfaces as error 52.
         m_osw.write("HELO " + localMachine.getHostName() + "\r\n");
         m_osw.flush();
         checkForReplyCode();
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.helo... Done.");
      }
   }
   
   /********************************************************
    * This function is perform according to SMTP MAIL command. If the mail server does not provide
    * the reply code then we will throw a DSProtocolException
    ****************************************************/
   private void mail() throws DSProtocolException, IOException, NumberFormatException
   {
      m_dbg.trace("DSSMTPPA.mail...");
      // A missing or blank From raises error 54 naming "From" before anything is written.
      if (m_szFrom == null || m_szFrom.trim().length() == 0)
      {
         throw new DSProtocolException(54, this, "From");
      }
      try
      {
         m_osw.write("MAIL FROM: " + m_szFrom + "\r\n");
         m_osw.flush();
         checkForReplyCode();
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.mail... Done.");   
      }
   }

   /**************************************************************
    * For testing purposes....
    ****************************************************************/
   public static void main(String[] args)   throws Exception 
   {
      Reader r = null;
      String szXMLFileName;
      if (args.length != 1) 
      {
         System.err.println("Usage: java DSSMTPProtocolAdaptor smtp_pa_params");
         System.err.println("   Or: java DSSMTPProtocolAdaptor");
         // Without exactly one argument, a fixed default parameter file is used.
         szXMLFileName = "/vobs/eGroup/ds/xml/ds_test1/smtp_pa_params.xml";
      }
      else 
      {
         szXMLFileName = args[0];
      }
      InputAliases p = new InputAliases();
      p.put("To", "tester@mailhost.example");
      p.put("Host", "mailhost.example");
      p.put("cc", "tester@mailhost.example");
      p.put("From", "tester@mailhost.example");

      File szXMLFile = new File(szXMLFileName);
      r = new FileReader(szXMLFile);
      
      r = new FileReader( szXMLFile );
      DSRequestMessage reqMsg = new DSRequestMessage();
      DSSMTPProtocolAdaptor pa = new DSSMTPProtocolAdaptor();
      pa.setAdaptorContext(new DefaultAdaptorContext("SMTPUSER", pa));
      // execute names its response after the service: one of a test id
      DService svc = new ClientDService(new DSParameterXMLImpl("<SERVICE_DESCRIPTOR><SERVICE_HEADER><NAMING><ID>urn:smtp:test"
         + "</ID></NAMING></SERVICE_HEADER></SERVICE_DESCRIPTOR>", new DefaultDebugger()), new DefaultDebugger(), null, null);
      try
      {
         String encoding = "utf-8";
         String fileName = szXMLFileName;
         // Only this last reader, decoded as UTF-8, is passed to execute.
         r = new InputStreamReader(new FileInputStream(fileName), encoding);
         pa.execute( svc, reqMsg, p, r);
      }
      finally
      {
         // close() runs even when execute fails, because execute itself does not close on error.
         pa.close();
      }
   }
   
   /********************************************************
    * This function opens the socket to mail server in the specified port.
    ****************************************************/
   private void open() throws DSProtocolException
   {
      m_dbg.trace("DSSMTPPA.open...");
      try
      {
         m_smtpSocket = new Socket(m_szHost, m_iPort);
         // The outgoing text is encoded with the charset taken from Content-Type.
         // parseAdaptorParams must therefore run first. An unknown charset name fails here as an
         // IOException and is reported as error 50. Replies are still read as ASCII.
         m_osw = new OutputStreamWriter(
                                   m_smtpSocket.getOutputStream(), 
                                   m_szEncoding);
         // SMTP protocol is ASCII protocol
         m_br = new BufferedReader( new InputStreamReader(m_smtpSocket.getInputStream(), "ASCII"));
         // The server greets with 220 before any command may be sent.
         checkForReplyCode(SMTP_REPLY_CODE_SERVICE_READY);
      }
      catch (UnknownHostException e)
      {
         throw new DSProtocolException(50, this, e);
      }
      catch (IOException e)
      {
         throw new DSProtocolException(50, this, e);
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.open... Done.");   
      }
   }
   
   /********************************************************
    * This function parse the given xml document and obtain all the global parameters to be used by this protocol adaptor.
    * @param aliases the hashtable containing all the alias parameters;
    * @param adaptorParams adaptor parameters to obtain the information from
    * @throws DSProtocolException if there is any problem parsing this document.
    ****************************************************/
   private void parseAdaptorParams(InputAliases aliases, Reader adaptorParams) throws DSProtocolException
   {
      try
      {
         DOMParser doc1 = new DOMParser();
         ((XMLParser)doc1).parse(adaptorParams);
         XMLDocument doc = doc1.getDocument();
         m_szHost = ((XMLNode)doc).valueOf(XPATH_HOST, XMLUtils.getSystemNSResolver());
         // Host, From and Subject are trimmed before alias resolution, so an alias value keeps any
         // whitespace of its own.
         m_szHost = m_szHost.trim();
         m_szHost = resolveAliasPA(m_szHost, aliases);
         
         String szPort = ((XMLNode)doc).valueOf(XPATH_PORT, XMLUtils.getSystemNSResolver());
         szPort = resolveAliasPA(szPort, aliases);
         // The port value is not trimmed, so it must resolve to bare digits. A
         // NumberFormatException here is not caught by the handlers below.
         m_iPort = Integer.parseInt(szPort);
         
         m_szFrom = ((XMLNode)doc).valueOf(XPATH_FROM, XMLUtils.getSystemNSResolver());
         m_szFrom = m_szFrom.trim();
         m_szFrom = stripLineBreaks(resolveAliasPA(m_szFrom, aliases));
         
         m_vctTo = new Vector();
         appendElements(doc, XPATH_TO, m_vctTo, aliases);
         
         m_vctCc = new Vector();
         appendElements(doc, XPATH_CC, m_vctCc, aliases);
         
         m_vctBcc = new Vector();
         appendElements(doc, XPATH_BCC, m_vctBcc, aliases);
         
         m_szSubject = ((XMLNode)doc).valueOf(XPATH_SUBJECT, XMLUtils.getSystemNSResolver());
         m_szSubject = m_szSubject.trim();
         m_szSubject = stripLineBreaks(resolveAliasPA(m_szSubject, aliases));
         
         m_htHeaders = new Hashtable();
         appendHashedElements(doc, XPATH_MSG_HEAD, m_htHeaders, aliases);

         // Get Content-Type header value from email header and extract
         // the mime type and character set encoding from it
         StringBuffer mimeType = new StringBuffer();
         StringBuffer msgEncoding = new StringBuffer();
         getContentTypeSetting(m_htHeaders, mimeType, msgEncoding);
         // The encoding decided here is the one open() uses for the socket writer.
         m_szEncoding = msgEncoding.toString();
         m_szMimeType = mimeType.toString();
         m_dbg.trace("DSSMTPPA.parseAdaptorParams m_szEncoding " + m_szEncoding);
         m_dbg.trace("DSSMTPPA.parseAdaptorParams m_szMimeType " + m_szMimeType);

         XMLNode node = null;
         node = (XMLElement)((XMLNode)doc).selectSingleNode(XPATH_BODY, XMLUtils.getSystemNSResolver());
         StringWriter sw1 = new StringWriter();
         //Need to print everything between tags...
         if (node != null)
         {
            NodeList bodyChildren = node.getChildNodes();
            PrintWriter pw1 = new PrintWriter(sw1);
            for (int j = 0; j < bodyChildren.getLength(); j++)
            {
               ((XMLNode)bodyChildren.item(j)).print(pw1);
            }
            pw1.flush();
         }
         m_szBody = sw1.toString();
         // Aliases in the body are resolved only after its content is printed.
         m_szBody = resolveAliasPA(m_szBody, aliases);
      }
      catch (XSLException e)
      {
         throw new DSProtocolException(11, this, e);
      }
      catch (SAXException e)
      {
         throw new DSProtocolException(11, this, e);
      }
      catch (IOException e)
      {
         throw new DSProtocolException(11, this, e);
      }
   }
   
   /********************************************************
    * This function closes the socket given to mail server.
    ****************************************************/
   private void quit() throws DSProtocolException
   {
      m_dbg.trace("DSSMTPPA.quit...");
      try
      {
         m_osw.write("QUIT\r\n");
         m_osw.flush();
         // The server must confirm the close with 221. Failures here become error 51.
         checkForReplyCode(SMTP_REPLY_CODE_CLOSE_CONN);
      }
      catch (IOException e)
      {
         throw new DSProtocolException(51, this, e);
      }
      catch (NumberFormatException e)
      {
         throw new DSProtocolException(51, this, e);
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.quit... Done.");
      }
   }
   
   /********************************************************
    * This function is perform according to SMTP RCPT command. If the mail server does not provide
    * the reply code then we will throw a DSProtocolException
    ****************************************************/
   private void rcpt() throws DSProtocolException, IOException, NumberFormatException
   {
      m_dbg.trace("DSSMTPPA.rcpt...");      
      // At least one To recipient is required, otherwise error 54 is raised naming "To". Blank
      // entries are skipped, and each remaining To, cc and bcc entry gets its own RCPT TO with a
      // 250 reply.
      if (m_vctTo.size() == 0)
      {
         throw new DSProtocolException(54, this, "To");
      }
      try
      {
         Vector vctAll = new Vector(m_vctTo);
         vctAll.addAll(m_vctCc);
         vctAll.addAll(m_vctBcc);
         Enumeration e = vctAll.elements();
         while (e.hasMoreElements()) 
         {
            String recipient = (String) e.nextElement();
            if (recipient == null || recipient.trim().length()==0) 
               continue;

            StringBuffer sb = new StringBuffer();
            sb.append("RCPT TO: " + recipient.trim() + "\r\n");
            m_dbg.verbose("DSSMTPPA.rcpt Sending mail to: " + recipient);
            m_osw.write(sb.toString());
            m_osw.flush();
            checkForReplyCode();
         }
      }
      finally
      {
         m_dbg.trace("DSSMTPPA.rcpt... Done.");
      }
   }

   /**************************************************************
    * Ensure that objects used in execute are not null.
    * @param dsReqMsg The request message
    * @param aliases A list of aliases that can be used in the AdaptorParams
    * @param adaptorParams The XML string containing data source specific tags.
    * @throws DSProtocolException If any of the parameters is null this
    *         exception will be thrown.
    ****************************************************************/
   private void sanityCheck(DService dService, 
         DSRequestMessage dsReqMsg,
         InputAliases aliases,
         Reader adaptorParams) throws DSProtocolException
   {
      if (dService == null)
      {
         // Error 99 carries a short text naming which argument was null.
         throw new DSProtocolException(99, 
                                       this, 
                                       "null dService");
      }
      if (dsReqMsg == null)
      {
         throw new DSProtocolException(99, 
                                       this, 
                                       "null DSRequest");
      }
      if (adaptorParams == null)
      {
         throw new DSProtocolException(99, 
                                       this, 
                                       "null AdaptorParams");
      }
      if (aliases == null)
      {
         throw new DSProtocolException(99, 
                                       this, 
                                       "null Aliases");
      }
   }

   /***
    * @see oracle.ds.engine.ProtocolAdaptor#validateParameters(java.io.Reader)
    */
   public void validateParameters(Reader adaptorParams) 
      throws ServiceProviderException 
   {
      super.validateParameters(adaptorParams);
      
      try
      {
         // The base class has already read the stream, so it is rewound first. The Reader must
         // support reset for this to work.
         adaptorParams.reset();
         // Parsing runs with null aliases purely to check the parameters. No connection is opened.
         parseAdaptorParams(null, adaptorParams);
      }
      catch (Exception e)
      {
         // Any parse failure, whatever its type, is reported as error 11.
         throw new DSAdaptorException(11, 
                                      m_ctx, 
                                      e);
      }
   }
}
