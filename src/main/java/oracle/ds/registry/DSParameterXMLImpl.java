package oracle.ds.registry;

import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;
import java.util.Vector;

import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 An implementation of the <code>DSParameter</code> interface for use as the 
 <code>DSParameter</code> element of Directory Service. It is used to hold 
 the complex initialization parameters specified by the construct
 <code>DSParameter</code> in the Directory Service deployment descriptor.
*/
public class DSParameterXMLImpl 
        implements DSParameter, DSRegistryExceptionConstants 
 {
   private Debugger m_dbg = null;
   /**
    * The wrapped element. Lookups and values read from it directly, and toXML returns it, so
    * changes made through either side are shared.
    */
   private XMLElement m_curNode = null;

   /**
    Instantiates a <code>DSParameter</code> from a <code>String</code> object.
    @param xml the XML character string of the <code>DSParameter</code>.
    @param dbg the debugger
    @exception DSRegistryException thrown for generic registry error
    */   
   public DSParameterXMLImpl(String xml, Debugger dbg) 
     throws DSRegistryException
   {
     this(new StringReader(xml), dbg);
   }

   /**
    Instantiates a <code>DSParameter</code> from a <code>Reader</code> object.
    @param xml the XML <code>Reader</code> stream of the 
           <code>DSParameter</code>
    @param dbg the debugger
    @exception DSRegistryException thrown for generic registry error
    */   
   public DSParameterXMLImpl(Reader xml, Debugger dbg) 
     throws DSRegistryException
   {
     // Handed to the parser setup. Whatever it holds when parsing fails is attached to the thrown
     // exception.
     StringWriter buf = new StringWriter();

     try {
       org.w3c.dom.Document doc;
       DOMParser parser = new DOMParser();
       XMLUtils.initDOMParserWithDefaults(parser, buf);
       ((XMLParser)parser).setValidationMode (0);

       ((XMLParser)parser).parse(xml);
       doc = parser.getDocument();
       init((XMLElement) doc.getDocumentElement(), dbg);
     } 
     catch (Exception exc) {
       // Any exception from parsing or from wrapping the root element is reported as
       // DSRInvalidObjectException.
       throw (new DSRInvalidObjectException( 61,
         exc, "<DSParameter>" + buf.toString() ) );
     }
   }

   /**
    Instantiates a <code>DSParameter</code> from the root node, which should 
    be named <tt>DsParameter</tt>, of an <code>XMLElement</code> object.
    Note that there is no serialization involved. Therefore, any changes to the
    argument <tt>XMLElement</tt> will have effect on this instance.
    @param root the XML tree that contains this <code>DSParameter</code>.
    @param dbg the debugger
    */   
   public DSParameterXMLImpl(XMLElement root, Debugger dbg) 
   {
     init(root, dbg);
   }

   /**
    Returns all of the child parameters as a <code>List</code>
    object that contains <code>DSParameterXMLImpl</code> objects.
    @return the <code>List</code> object that contains
            <code>DSParameter</code> objects, or <code>null</code> if there are none
    */ 
   public List getAllChildParameters() {
     NodeList results;
     Vector v = null;

     // Only element children become parameters. Returns null, not an empty list, when there are
     // none.
     results = ((oracle.xml.parser.v2.XMLNSNode)m_curNode).getChildNodes();
     int numNodes = results.getLength();

     v = new Vector();

     XMLElement xmlElement = null;
     // The pre-increment visits indexes 0 through numNodes - 1.
     for (int i = -1; ++i < numNodes; )
     {
       if (results.item(i).getNodeType() == org.w3c.dom.Node.ELEMENT_NODE)
       {
         xmlElement = (XMLElement) results.item(i);
         v.addElement(new DSParameterXMLImpl(xmlElement, m_dbg));
       }
     }
     return v.isEmpty() ? null : v;
   }

   public DSParameter getChildParameter(String name) 
     throws DSRegistryException 
   {
     NodeList results;
     // A dotted path splits at the first dot and recurses. For "db.url", the single child "db" is
     // found, then "url" is looked up under it. Every step must match exactly one child; zero or
     // several matches return null, so a repeated name never resolves to its first element.
     int idx = name.indexOf(".");
     if (idx != -1)
     {
       String first = name.substring(0, idx);
       results = m_curNode.getChildrenByTagName(first);
       if (results == null || results.getLength() != 1) {
         m_dbg.trace("getChildParameter: " + name + " returns null in accessing parameter "+first);
         return null;
       }
       return (new DSParameterXMLImpl((XMLElement) results.item(0),m_dbg).getChildParameter(name.substring(idx+1)));
     }
     else
     {
       results = m_curNode.getChildrenByTagName(name);
       if (results == null || results.getLength() != 1) {
         m_dbg.trace("getChildParameter: " + name + " returns null");
         return null;
       }
       return (new DSParameterXMLImpl((XMLElement) results.item(0),m_dbg));
     }
   }

   /**
    Returns the first child parameter value (type <tt>Object</tt>) with the specified path or
    name as a <tt>String</tt>.
    This is a convenience routine equivalent to 
    <code>getChildParameter(name).getObjectValue()</code>.
    If the argument is in the form of path, it is equivalent to use
    <code>firstCall.getChildParameter("name0").getChildParameter("name1").
    getChildParameter("name2")</code>.
    @param name the child parameter name or path of child parameter names
    @exception DSRegistryException thrown for generic registry error
    @return the child parameter value with the specified name or path as a
            <tt>Object</tt>
    */
   public Object getChildParameterObjectValue(String name) 
     throws DSRegistryException 
   {
     // The value returned is always a String or null.
     return (getChildParameterStringValue(name));
   }

   /**
    Returns the first child parameter value (type <tt>String</tt>) with the specified path or
    name as a <tt>String</tt>.
    This is a convenience routine equivalent to 
    <code>getChildParameter(name).getStringValue()</code>.
    If the argument is in the form of path, it is equivalent to use
    <code>firstCall.getChildParameter("name0").getChildParameter("name1").
    getChildParameter("name2")</code>.
    @param name the child parameter name or path of child parameter names
    @exception DSRegistryException thrown for generic registry error
    @return the child parameter value with the specified name or path as a
            <tt>String</tt>
    */
   public String getChildParameterStringValue(String name)
     throws DSRegistryException
   {
     // Null when some step of the path does not match exactly one child.
     DSParameter p = getChildParameter(name);
     return p != null ? p.getStringValue() : null;
   }

   /**
    Returns all of the child parameters with the specified path or name as a 
    <code>List</code> object that contains <code>DSParameter</code> 
    objects.
    If the argument is in the form of path, it is equivalent to use
    <code>getChildParameters("name0").getChildParameters("name1").getChildParameters("name2")</code>.
    @param name the child parameter name or path of child parameter names
    @exception DSRegistryException thrown for generic registry error
    @return the <code>List</code> object that contains <code>DSParameter</code>
            objects with the specified name or path
    */
   public List getChildParameters(String name) 
     throws DSRegistryException
   {
     NodeList results;
     // Steps before the last name must each match exactly one child, or null is returned. The last
     // step returns every match, as an empty list when there are none. For "a.b", exactly one "a"
     // child is required and all of its "b" children are returned.
     int idx = name.indexOf(".");
     if (idx != -1)
     {
       String first = name.substring(0, idx);
       results = m_curNode.getChildrenByTagName(first);
       if (results == null || results.getLength() != 1) {
         m_dbg.trace("getChildParameters: " + name + " returns null in accessing parameter "+first);
         return null;
       }
       return (new DSParameterXMLImpl((XMLElement) results.item(0),m_dbg).getChildParameters(name.substring(idx+1)));
     }
     else
     {
       results = m_curNode.getChildrenByTagName(name);
       if (results == null) {
         m_dbg.trace("getChildParameters: " + name + " returns null");
         return null;
       }
       int numParams = results.getLength();
       Vector params = new Vector();
       for (int i = 0; i < numParams; i++)
       {
         params.addElement(new DSParameterXMLImpl((XMLElement) results.item(i),m_dbg));
       }
       return (params);
     }
   }

   /**
    Returns the parameter value of this <code>DSParameter</code> as an
    <tt>Object</tt>. For <code>DSParameterXMLImpl</code>, this is the same as
    <code>getStringValue</code>.
    @return the parameter value as an <code>Object</code>
    @exception DSRegistryException thrown for generic registry error
    */
   public Object getObjectValue()
     throws DSRegistryException
   {
     // Always the String from getStringValue.
     return (getStringValue());
   }

   /**
    Returns the parameter value of this <code>DSParameter</code> as a <tt>String</tt>.
    @return the parameter value as a <tt>String</tt>
    @exception DSRegistryException thrown for generic registry error
    */
   public String getStringValue()
     throws DSRegistryException
   {
     try {
       // The XPath string value of the element: the concatenated text of all its descendants, not
       // only its direct text.
       return((((XMLNode)m_curNode)).valueOf("."));
     } catch (XSLException exc1) {
       throw new DSRInternalErrorException(exc1);
     }
   }

   // A private routine to instantiate the object.
   private void init(XMLElement root, Debugger dbg) {
     m_curNode = root;
     m_dbg = dbg;
   }

  public static void main(String[] argv)
  {
    // Reads one XML document from standard input. With no argument it prints the document;
    // otherwise it prints the string value at the path given as the first argument.
    DSParameterXMLImpl xml;
    try {
      DefaultDebugger dbg = new DefaultDebugger();
      xml = new DSParameterXMLImpl(new InputStreamReader( System.in ), dbg);
      if (argv.length < 1) {
        System.out.println(xml.toString());
      }
      else {
        System.out.println(xml.getChildParameterStringValue(argv[0]));
      }
    }
    catch (Exception exc) {
      exc.printStackTrace();
    }
  }

  public String toString() {
    // Returns null rather than throwing when printing fails.
    try {
      StringWriter out = new StringWriter();
      ((oracle.xml.parser.v2.XMLNode)m_curNode).print(new PrintWriter(out, true));
      return(out.toString());
    }
    catch (java.io.IOException e) {
      m_dbg.trace("DSParameterXMLImpl.toString() somehow throws exception. "+e.getMessage());
      return(null);
    }
  }

  public XMLElement toXML() {
    // Returns the wrapped node itself, not a copy.
    return(m_curNode);
  }
 }
