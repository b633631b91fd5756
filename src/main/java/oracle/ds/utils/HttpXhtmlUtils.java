package oracle.ds.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.parser.ParserDelegator;

import oracle.ds.DSException;
import oracle.ds.context.DebugControlConstants;
import oracle.ds.context.DefaultAdaptorContext;
import oracle.ds.engine.DSEngineException;
import oracle.ds.engine.DSEngineExceptionConstants;
import oracle.ds.engine.ioa.DSXSLTOutputAdaptor;
import oracle.ds.engine.pa.http.DSHTTPProtocolAdaptor;
import oracle.ds.engine.pa.http.DSHTTPSProtocolAdaptor;
import oracle.xml.parser.v2.XMLAttr;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLText;

/**
 * Parser callback that builds an XHTML document holding only the head, title, body and form
 * controls of an HTML page. The fields track the currently open elements, so one instance handles
 * one parse at a time. getForms recreates the document and the exception list, and clears the element
 * fields.
 */
public class HttpXhtmlUtils extends HTMLEditorKit.ParserCallback
             implements DebugControlConstants, DSEngineExceptionConstants {

    /* ------------------------------------------------------------ */
    /*                      Static Fields                           */
    /* ------------------------------------------------------------ */

    private static final String HTTP     = "http";
    private static final String HTTPS    = "https";
    private static final String DSASSISTANT = "DSASSISTANT";
    private static final String XHTML    = "xhtml";
    /**
     * Every element created here uses this namespace with the "xhtml" prefix.
     */
    private static final String XHTMLNS  = "http://www.w3.org/1999/xhtml";

    // The XML document for the Input element (XHTML Form Objects)
    private XMLDocument     m_xmldoc;

    // The elements for the XHTML document
    private XMLElement      m_xmlroot;
    private XMLElement      m_xmlhead;
    private XMLElement      m_xmltitle;
    private XMLElement      m_xmlbody;
    private XMLElement      m_xmlform;
    private XMLElement      m_xmltextarea;
    private XMLElement      m_xmlselect;
    private XMLElement      m_xmloption;

    // A vector to hold any exceptions caught
    private Vector          m_vctExceptions;

    /* ------------------------------------------------------------ */
    /*                      Private Methods                         */
    /* ------------------------------------------------------------ */

    private void copyAttributes (MutableAttributeSet attrs, XMLElement ele) {
        Enumeration enumeration = attrs.getAttributeNames();
        while (enumeration.hasMoreElements ()) {
            Object obj = enumeration.nextElement ();

            // Enumeration from above returns attributes that don't make sense.
            if (!(obj instanceof HTML.Attribute))
                continue;

            HTML.Attribute attr = (HTML.Attribute) obj;
            String name = attr.toString ();
            String value = (String) attrs.getAttribute (attr);

            // Add the attribute to the node
            ele.setAttributeNode (new XMLAttr (name, value));

        }
    }

    /* ------------------------------------------------------------ */
    /*                      Callback Methods                        */
    /* ------------------------------------------------------------ */

    public void flush () {
    }

    /**
     * Process and extract HTML Form Elements from the HTTP Response.
     * If any problems are found while parsing they are put into the
     * m_vctExceptions vector and their messages are written to System.err
     * once parsing is done.
     */
    public XMLDocument getForms(URLConnection urlcon) throws IOException, DSException
    {
        // Create the XML document
        m_xmldoc = new XMLDocument ();
        m_xmlhead = m_xmltitle = m_xmlbody = m_xmlform = null;
        m_xmltextarea = m_xmlselect = m_xmloption = null;

        // Append the root node to the document
        m_xmlroot = new XMLElement (HTML.Tag.HTML.toString(), XHTML, XHTMLNS);
        // The root is always present, so a page with no forms still yields a document with an html
        // element.
        m_xmldoc.appendChild (m_xmlroot);

        //
        // A SITE may include the MIME Type with additional information
        // e.g., text/html;comment=blahblahblah.  We should only process
        // the MIME Type and ignore any additional information.
        //
        String strMimeType = urlcon.getContentType();

        // A null content type skips both the stripping and the text/html check, so an untyped
        // response is still parsed as HTML.
        if (strMimeType != null) {
            // Remove any additional information
            int comma = strMimeType.indexOf(";");
            // Example: "text/html; charset=UTF-8" becomes "text/html". Only a value without a ';'
            // is trimmed.
            if (comma == -1)
                strMimeType = strMimeType.trim();
            else
                strMimeType = strMimeType.substring(0, comma);
        }

        // We require the MIME Type to be text/html for our conversion
        // Need to do case-insensitive check on MIME Type
        if (strMimeType != null &&strMimeType.equalsIgnoreCase("text/html") == false)
            throw(new DSEngineException (4, strMimeType));

        // Must exist before parsing, because every callback records problems here instead of
        // throwing.
        m_vctExceptions = new Vector();

        Reader read = null;
        try {
            // The charset comes from the content type, with ISO-8859-1 as the fallback when none
            // is named.
            read = IOUtils.createReaderForHTML(urlcon);
            // Parsing is synchronous, so all callbacks below run on this thread before parse
            // returns. Passing true makes the parser ignore charset declarations inside the page,
            // so the Reader's decoding stands.
            new ParserDelegator().parse(read, this, true);

            // Collected problems are only reported, never thrown. The document built so far is
            // still returned.
            if (m_vctExceptions.size() != 0) {
              // Write the exceptions out to System.err
              StringWriter strwrtr = new StringWriter();

              // print each exception into the string writer
              Enumeration enumeration = m_vctExceptions.elements();
              while (enumeration.hasMoreElements())
	      {
                DSException dsEx = (DSException) enumeration.nextElement();
                strwrtr.write(dsEx.getLocalizedMessage() + "\n");
              }
              // All messages are written as one block, one message per line.
              System.err.println(strwrtr.toString());
            }
        }
        finally {
            // Close the reader
            IOUtils.closeReader(read);
        }

        return (m_xmldoc);
    }

    /**
     * Method to get a URLConnection from an HTTP or HTTPS site.  Once
     * we get the URLConnection we can use methods in the IOUtils class to
     * get a Reader to use.  We have to use a Reader because for an HTML
     * MIME Type to use the HTMLEditorKit.ParserCallback/HTMLEditorKit.Parser
     * classes we have to pass a Reader.
     */
    public URLConnection getHttpURLConnection(String strMethod, String strUrl, String strHosts) throws DSException
    {
		// Picks HTTP or HTTPS from the URL scheme. Any other scheme fails before a context is
		// built.
		DSHTTPProtocolAdaptor httppa = getProtocolAdaptor(strUrl);
        DefaultAdaptorContext dsctx = new DefaultAdaptorContext(DSASSISTANT, httppa);
        // Level 2 is the threshold at which the IOUtils trace helpers produce output.
        dsctx.getDebugger().setOutputLevel(2);
        httppa.setAdaptorContext(dsctx);

        return (httppa.connectHttp (strMethod, strUrl, strHosts));
    }

    /**
     * Returns the HTTP or HTTPS protocol adaptor matching the URL's protocol.
     */
    private DSHTTPProtocolAdaptor getProtocolAdaptor(String strUrl) throws DSException {
        // Sets a JVM-wide system property on every call and replaces any earlier value.
        // java.net.URL caches protocol handlers, so this only affects protocols not yet resolved
        // in this JVM.
        System.getProperties().put("java.protocol.handler.pkgs", "com.sun.net.ssl.internal.www.protocol");

        DSHTTPProtocolAdaptor httppa = null;
        String strProtoType = "";

        int indexOf = strUrl.indexOf(":");
        if (indexOf == -1)
            strProtoType = HTTP;
        else
            strProtoType = strUrl.substring(0, indexOf);

        // Determine the type of HTTP request to make
        if (strProtoType.equalsIgnoreCase(HTTP))
            httppa = new DSHTTPProtocolAdaptor ();
        else if (strProtoType.equalsIgnoreCase(HTTPS))
            httppa = new DSHTTPSProtocolAdaptor ();
        else
            throw (new DSEngineException (23, strProtoType));

        return httppa;
    }

    /**
     * Method to parse an HTML document and convert the HTML tags into
     * XHTML tags.  The conversion is done by the DSXSLTOutputAdaptor.
     */
    public XMLDocument getXhtml(URLConnection urlcon) throws DSException
    {
        // Create the XSLT Output Adaptor (which converts using XSLT) with the context
        DSXSLTOutputAdaptor xslt = new DSXSLTOutputAdaptor ();
        // Each call builds a new adaptor and context. The debug level is not set here, unlike in
        // getHttpURLConnection.
        DefaultAdaptorContext dsctx = new DefaultAdaptorContext(DSASSISTANT, xslt);
        xslt.setAdaptorContext(dsctx);

        // Process the document from the InputStream
        try {
            // The raw content type travels with the stream, parameters included and possibly null.
            return xslt.handleDSTypedInputStream(new DSTypedInputStream (
                                                    urlcon.getInputStream(),
                                                    urlcon.getContentType()));
        } catch (IOException ioe) {
           throw (new DSEngineException (40, ioe));
        }
    }


    /**
     * A HTML comment tag has been detected.
     * <!-- blaaa -->
     * This will be reported in this method for each of these tags.
     *
     * @param data  the comment
     * @param pos   the position of the comment in the input stream
     * @see ParserCallback
     */
    public void handleComment (char[] data, int pos) {}

    /**
     * The end of an HTML tag has been detected.
     * All open tags both implied and actual are closed at the end of the document.
     * <pre>
     * &lt;/a&gt;
     * </pre>
     * This will be reported in this method.
     *
     * @param t the tag
     * @param pos  the position of the tag in the input stream
     * @see ParserCallback
     */
    public void handleEndTag (HTML.Tag t, int pos) {
        HTML.Tag head = HTML.Tag.HEAD;
        // Clearing the pointer stops handleText from adding to the title. Head and body are not
        // cleared during a parse, so a later second <head> or <body> anywhere is reported as a duplicate.
        if (t == HTML.Tag.TITLE)
            m_xmltitle = null;

        HTML.Tag body = HTML.Tag.BODY;
        // After </form>, inputs and controls are reported instead of attached, and a new <form>
        // may start.
        if (t == HTML.Tag.FORM)
            m_xmlform = null;
        if (t == HTML.Tag.TEXTAREA)
            m_xmltextarea = null;
        if (t == HTML.Tag.SELECT)
            m_xmlselect = null;
        // Clearing the option stops text capture for it.
        if (t == HTML.Tag.OPTION)
            m_xmloption = null;
    }

    /**
     * Callback for errors.  Parser errors are ignored.
     *
     * @param errorMsg a description of the error.
     * @param pos the position of the error in the input stream
     * @see ParserCallback
     */
    public void handleError (String errorMsg, int pos) { }

    /**
     * A simple HTML tag (one without an end tag) has been detected.
     * <pre>
     * &lt;input type="text" name="q"&gt;
     * </pre>
     * This will be reported in this method.
     *
     * @param t the tag
     * @param a any of the tags attributes
     * @param pos the position of the tag in the input stream
     * @see ParserCallback
     */
    public void handleSimpleTag (HTML.Tag t, MutableAttributeSet a, int pos) {
        // The parser reports <input> here rather than in handleStartTag, because it has no end
        // tag.
        if (t == HTML.Tag.INPUT) {
            // Only handle the INPUT Tag if the XHTML Form element exists
            if (m_xmlform != null) {
                // Create a Node for the <input> tag and append it to the form element
                XMLElement ele = new XMLElement (HTML.Tag.INPUT.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlform).appendChild(ele);

                // Copy the attributes of the <input> tag to the XHTML <input> element
                copyAttributes(a, ele);
            } else {
                // An input outside an open form is dropped. Only the problem is recorded.
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.INPUT.toString(), HTML.Tag.FORM.toString(), new Integer(pos));
                // Add an exception saying <input> must have a <form> tag
                m_vctExceptions.addElement(dsEx);
            }
        }
    }

    /**    
     * The start of an HTML tag has been detected.
     * &lt;head&gt;, &lt;body&gt;, &lt;p&gt;, &lt;div&gt;, &lt;table&gt;, &lt;form&gt;, etc.
     * This will be reported in this method.
     * For elements that have an end tag, such as &lt;head&gt; ... &lt;/head&gt;, only the
     * start tag will be reported.  If, for example a &lt;td&gt; is closed by the start tag,
     * this will not WILL NOT be reported, instead the end tag is implied for td.
     * ie.
     * &lt;body&gt;
     * &lt;p&gt;
     * Some text &lt;p&gt; Some more text.
     * would result in open body, open p, text, close p, open p, text.  All tags, except the two
     * &lt;p&gt;s will have been closed implicitly.
     *
     * @param t the tag
     * @param a any of the tags attributes
     * @param pos the position of the tag in the input stream
     * @see ParserCallback
     */
    public void handleStartTag (HTML.Tag t, MutableAttributeSet a, int pos) {
        // m_xmlhead is not cleared during a parse, so any later <head> in the page is reported and its
        // attributes are discarded.
        if (t == HTML.Tag.HEAD) {
            // Head must appear only once, record an exception
            if (m_xmlhead != null) {
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.HEAD.toString(), new Integer(pos));
                // Add an exception saying <head> must appear only once
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <head> tag and append it to the root element
                m_xmlhead = new XMLElement (HTML.Tag.HEAD.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlroot).appendChild(m_xmlhead);

                // Copy the attributes of the <head> tag to the XHTML <head> element
                copyAttributes(a, m_xmlhead);
            }
        } else if (t == HTML.Tag.TITLE) {
            // Title can only exist if head exists
            if (m_xmlhead == null) {
                // A title with no head gets a head made for it, with no attributes. The title is
                // then still added below.
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.TITLE.toString(), HTML.Tag.HEAD.toString(), new Integer(pos));
                // Add an exception saying <title> must be inside <head>
                m_vctExceptions.addElement(dsEx);

                // Since they didn't have a head, add one and append it to the root element
                m_xmlhead = new XMLElement (HTML.Tag.HEAD.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlroot).appendChild(m_xmlhead);
            }

            // Title should appear only once, record an exception
            if (m_xmltitle != null) {
                // Only a title started while another is still open is rejected. After </title>, a
                // further title is appended to the same head.
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.TITLE.toString(), new Integer(pos));
                // Add an exception saying <title> must appear only once
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <title> tag and append it to the head
                m_xmltitle = new XMLElement (HTML.Tag.TITLE.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlhead).appendChild(m_xmltitle);

                // Copy the attributes of the <title> tag to the XHTML <title> element
                copyAttributes(a, m_xmltitle);
            }
        } else if (t == HTML.Tag.BODY) {
            // Body must appear only once, record an exception
            if (m_xmlbody != null) {
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.BODY.toString(), new Integer(pos));
                // Add an exception saying <body> must appear only once
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <body> tag and append it to the root element
                m_xmlbody = new XMLElement (HTML.Tag.BODY.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlroot).appendChild(m_xmlbody);

                // Copy the attributes of the <body> tag to the XHTML <body> element
                copyAttributes(a, m_xmlbody);
            }
        } else if (t == HTML.Tag.FORM) {
            // Form can only exist if body exists
            if (m_xmlbody == null) {
                // A synthesized body also makes any later real <body> count as a duplicate, so
                // that body's attributes are lost.
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.FORM.toString(), HTML.Tag.BODY.toString(), new Integer(pos));
                // Add an exception saying <form> must be inside <body>
                m_vctExceptions.addElement(dsEx);

                // Since they didn't have a body, add one and append it to the root element
                m_xmlbody = new XMLElement (HTML.Tag.BODY.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlroot).appendChild(m_xmlbody);
            }

            // Forms must not be nested, record an exception
            if (m_xmlform != null) {
                // m_xmlform is cleared on </form>, so sibling forms are accepted and only nesting
                // is rejected.
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.FORM.toString(), new Integer(pos));
                // Add an exception saying <form> tag should not be inside <form>
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <form> tag and append it to the body
                m_xmlform = new XMLElement (HTML.Tag.FORM.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlbody).appendChild(m_xmlform);

                // Copy the attributes of the <form> tag to the XHTML <form> element
                copyAttributes(a, m_xmlform);
            }
        } else if (t == HTML.Tag.TEXTAREA) {
            // Without an open form the textarea is dropped. Its text is discarded too, because
            // m_xmltextarea stays null.
            if (m_xmlform == null) {
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.TEXTAREA.toString(), HTML.Tag.FORM.toString(), new Integer(pos));
                // Add an exception saying <textarea> must have a <form> tag
                m_vctExceptions.addElement(dsEx);
            } else if (m_xmltextarea != null) {
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.TEXTAREA.toString(), new Integer(pos));
                // Add an exception saying <textarea> tag should not be inside <textarea>
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <textarea> tag and append it to the form element
                m_xmltextarea = new XMLElement (HTML.Tag.TEXTAREA.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlform).appendChild(m_xmltextarea);

                // Copy the attributes of the <textarea> tag to the XHTML <textarea> element
                copyAttributes(a, m_xmltextarea);
            }
        } else if (t == HTML.Tag.SELECT) {
            // Same rule for select. Options inside a rejected select are then also reported, since
            // m_xmlselect stays null.
            if (m_xmlform == null) {
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.SELECT.toString(), HTML.Tag.FORM.toString(), new Integer(pos));
                // Add an exception saying <select> must have a <form> tag
                m_vctExceptions.addElement(dsEx);
            } else if (m_xmlselect != null) {
                DSEngineException dsEx = new DSEngineException(26, HTML.Tag.SELECT.toString(), new Integer(pos));
                // Add an exception saying <select> tag should not be inside <select>
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <select> tag and append it to the form element
                m_xmlselect = new XMLElement (HTML.Tag.SELECT.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlform).appendChild(m_xmlselect);

                // Copy the attributes of the <select> tag to the XHTML <select> element
                copyAttributes(a, m_xmlselect);
            }
        } else if (t == HTML.Tag.OPTION) {
            // Options are not checked for nesting. A new option replaces the pointer, and the
            // earlier one stays in the tree.
            if (m_xmlselect == null) {
                DSEngineException dsEx = new DSEngineException(27, HTML.Tag.OPTION.toString(), HTML.Tag.SELECT.toString(), new Integer(pos));
                // Add an exception saying <option> must have a <select> tag
                m_vctExceptions.addElement(dsEx);
            } else {
                // Create a Node for the <option> tag and append it to the select element
                m_xmloption = new XMLElement (HTML.Tag.OPTION.toString(), XHTML, XHTMLNS);
                ((XMLNSNode)m_xmlselect).appendChild(m_xmloption);

                // Copy the attributes of the <option> tag to the XHTML <option> element
                copyAttributes(a, m_xmloption);
            }
        }
    }

    /**
     * Callback for text that is encountered.
     * @param data the text from the HTML file
     * @param pos the position in the stream of the text
     * @see ParserCallback
     */
    public void handleText (char [] data, int pos) {
        // If the title element exists, add the data to that
        if (m_xmltitle != null) {
            // Add the text to the XMLElement title
            XMLText xmltext = new XMLText(new String (data));
            ((XMLNSNode)m_xmltitle).appendChild(xmltext);
        }
        // If the option element exists, add the data to that
        if (m_xmloption != null) {
            // Add the text to the XMLElement option
            XMLText xmltext = new XMLText(new String (data));
            ((XMLNSNode)m_xmloption).appendChild(xmltext);
        }
        // If the text area element exists, add the data to that also
        if (m_xmltextarea != null) {
            // The three checks are independent, so text goes to every capturing element that is
            // open. Each call adds its own text node, so text split across calls gives several
            // adjacent nodes.
            XMLText xmltext = new XMLText (new String (data));
            ((XMLNSNode)m_xmltextarea).appendChild(xmltext);
        }
        // Text outside of title, option or textarea is discarded.
    }

    /* ------------------------------------------------------------ */
    /*                      Main Method                             */
    /* ------------------------------------------------------------ */

    public static void main(String args[]) {
        // Make sure there is at least one argument
        if (args.length == 0) {
            // Exits with status 0 even on wrong usage.
            System.err.println("Usage: java oracle.ds.utils.HttpXhtmlUtils [-onlyForms] httpUrl");
            System.exit(0);
        }

        try {
            String httpsite    = "";
            boolean onlyForms    = false;

            // Loop through the arguments to detect the arguments
            for (int x=0;x<args.length;x++) {
                String arg = args[x];
                // Any argument starting with "http", including "https" URLs, is taken as the URL,
                // and the last one wins. With none, the empty string is used, which
                // getProtocolAdaptor treats as http.
                if (arg.startsWith(HTTP)) {
                    httpsite = arg;
                } else if (arg.startsWith("-onlyForms")) {
                    onlyForms = true;
                }
            }

            HttpXhtmlUtils hxu = new HttpXhtmlUtils();
            URLConnection urlcon = hxu.getHttpURLConnection("GET", httpsite, null);
            XMLDocument xmldoc = null;

            // -onlyForms uses the callback parser in this class. Otherwise the whole page goes
            // through the XSLT adaptor.
            if (onlyForms)
                xmldoc = hxu.getForms(urlcon);
            else
                xmldoc = hxu.getXhtml(urlcon);

            // Output goes to System.err, not System.out.
            hxu.print(xmldoc);
        } catch (Exception e) {
            if (e instanceof DSException)
                ((DSException)e).printStackTraceWithNestedException ();
            else
                e.printStackTrace ();
        }
    }

    /* ------------------------------------------------------------ */
    /*                      Public Methods                          */
    /* ------------------------------------------------------------ */

    public void print (XMLDocument xmldoc) {
        try {
            StringWriter strwrtr = new StringWriter ();
            // The document is printed into a buffer first. An IOException is only traced, so
            // nothing is printed for it.
            xmldoc.print (new PrintWriter (strwrtr));
            System.err.println (strwrtr.toString());
        }
        catch (IOException ioe) {
            ioe.printStackTrace ();
        }
    }
}
