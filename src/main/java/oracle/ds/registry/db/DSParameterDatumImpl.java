package oracle.ds.registry.db;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import oracle.ds.context.Context;
import oracle.ds.context.Debugger;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DSRegistryExceptionConstants;
import oracle.jdbc.driver.OracleConnection;
import oracle.sql.CustomDatum;
import oracle.sql.Datum;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocumentFragment;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;

/**
 *  Parameter Data
 **/

public class DSParameterDatumImpl
implements CustomDatum,
           DSParameter,
           DSRegistryExceptionConstants
{
  /**
   * Maps each child name to its value. The entry under the empty name is this node's own content:
   * a leaf value, a nested datum or a collection. Enumeration follows hash order, so child
   * elements are written in no fixed order.
   */
  private Hashtable m_htAttrs;
  private Debugger m_dbg = null;

  // this hashtable defines what the collection element name is for
  // the key element names
  private static final Hashtable ms_htCollectionNameMap = new Hashtable();
  static
  {
    ms_htCollectionNameMap.put ("CONTACTS", "CONTACT");
    ms_htCollectionNameMap.put ("ALIASES", "ALIAS");
    ms_htCollectionNameMap.put ("RENDERERS", "RENDERER");
    ms_htCollectionNameMap.put ("NAMESPACES", "NAMESPACE");
  }

  public DSParameterDatumImpl(Context ctx)
  {
    m_htAttrs = new Hashtable();

    m_dbg = ctx.getDebugger();
  }

  /**
   * Add a parameter to this one.
   **/
  public void addChild (String strName, Object objValue)
  {
    // Hashtable rejects null values, so a null is dropped and any earlier value under the same
    // name stays. A repeated name replaces the earlier value.
    if (objValue != null)
    {
      m_htAttrs.put(strName, objValue);
    }
  }


  /**
   * All direct child values of this parameter.
   **/
  public List getAllChildParameters ()
  {
    return new ArrayList(m_htAttrs.values());
  }


  /**
   * A parameter identified by the fully qualified name.
   **/
  public DSParameter getChildParameter (String aStrParameterFQName)
  throws DSRegistryException
  {
    // Dotted names resolve one segment at a time: "INPUT.RENDERERS" looks up INPUT here and asks
    // that child for "RENDERERS". A missing segment gives null. A segment holding a plain value
    // instead of a DSParameter fails the cast with ClassCastException.
    DSParameter dsparam = null;

    // determine if "all the way down" has been reached
    int iDotIdx = aStrParameterFQName.indexOf(".");

    if (iDotIdx != -1)
    {
      String strChildName = aStrParameterFQName.substring(0, iDotIdx);

      dsparam= (DSParameter) m_htAttrs.get(strChildName);

      if(dsparam == null)
      {
        // param not found
        return null;
      }
      else
      {
        return dsparam.getChildParameter(aStrParameterFQName.substring(iDotIdx + 1));
      }
    }
    else
    {
      // all the way down
      return (DSParameter)m_htAttrs.get(aStrParameterFQName);
    }
  }


  /**
   * The object value of the parameter identified by the fully qualified name.
   **/
  public Object getChildParameterObjectValue (String aStrParameterFQName)
  throws DSRegistryException
  {
    DSParameter dsparam = getChildParameter(aStrParameterFQName);

    if (dsparam != null)
    {
      return dsparam.getObjectValue();
    }
    else
    {
      return null;
    }
  }


  /**
   * The String value of the parameter identified by the fully qualified name.
   **/
  public String getChildParameterStringValue (String aStrParameterFQName)
  throws DSRegistryException
  {
    // for all the way down
    DSParameter dsparam = getChildParameter(aStrParameterFQName);

    if (dsparam != null)
    {
      return dsparam.getStringValue();
    }
    else
    {
      return null;
    }
  }


  /**
   * A collection of parameters in a list.
   **/
  public List getChildParameters (String aStrParameterFQName)
  throws DSRegistryException
  {
    DSParameter dsparam = getChildParameter(aStrParameterFQName);

    // param or param list cannot be found
    if (dsparam == null)
    {
      // param not found
      return null;
    }
    else
    {
      // The value must be a List; any other type fails the cast.
      List l = (List)dsparam.getObjectValue();
      if (l==null)
      {
        return null;
      }
      else
      return l;
    }
  } // End of getChildParameters

  /**
   * The first value held by this parameter, or null if there is none.
   **/
  public Object getObjectValue()
  throws DSRegistryException
  {
    Enumeration enu = m_htAttrs.elements();
    try
    {
      // With several entries, which one comes first depends on hash order. The result is only
      // meaningful on a node holding its single value under the empty name.
      Object o = enu.nextElement();
      // there can only be one member in the enumeration
      return o;
    }
    catch(NoSuchElementException e)
    {
      return null;
    }
    catch(NullPointerException e)
    {
      return null;
    }
  }


  /**
   * The value of this parameter as a String, or null if there is none.
   **/
  public String getStringValue ()
  throws DSRegistryException
  {
    try {
      // A missing value becomes null through the caught NullPointerException.
      return getObjectValue().toString();
    }
    catch(NullPointerException e) {
      return null;
    }
  }

  /**
   * This method must exist to satisfy the implementation of CustomDatum
   * but it's not fully functional.
   **/
  public Datum toDatum(OracleConnection conn)
  throws SQLException
  {

    return null;
  }

  /**
   * The XML form of this parameter tree.
   **/
  public String toString()
  {
    XMLNode xmlnode = toXML();
    StringWriter sw = new StringWriter();
    try {
      xmlnode.print(new PrintWriter(sw, true));
    }
    catch(IOException e) {
      // On a print failure the warning goes to the debugger and the caller gets null, not partial
      // XML.
      m_dbg.terse("DSP_DI.toString: WARNING - "+e.getMessage());
      return null;
    }
    return sw.toString();
  }

  /**
   * Uses XDK structures to build the XML Tree.
   **/
  public XMLElement toXML()
  {
    // The fragment is a temporary parent so the root can be handed back as its first child. The
    // root is always named SERVICE_DESCRIPTOR.
    XMLNSNode xmlnode = new XMLDocumentFragment();
    toXMLElement("SERVICE_DESCRIPTOR", this, 0, xmlnode);
    return (XMLElement) xmlnode.getFirstChild();
  }


  /**
   * Recursive.  Entry point for NAMESPACES, ALIASES, CONTACTS, RENDERERS
   * or a child of any of these 4.
   **/
  protected static void toXMLElement (String aStrElementName, Collection aCollection,
                                      int aIntElementLevel, XMLNode aXMLNode)
  {
    Iterator it = aCollection.iterator();
    DSParameterDatumImpl dsPDatum;

    while (it.hasNext())
    {
      // dsdatum here should be another datum
      dsPDatum = (DSParameterDatumImpl)it.next();
      // Each member takes the singular name mapped from the collection's name, e.g. an item of
      // RENDERERS becomes a RENDERER element. Every member must be a DSParameterDatumImpl.
      toXMLElement ((String) ms_htCollectionNameMap.get(aStrElementName), dsPDatum,
                     aIntElementLevel + 1, aXMLNode);
    }
    return;
  }


  /**
   * Recursive.  Any non-leaf parameter beginning at SERVICE_DESCRIPTOR
   * and ending two levels below its' value's collection
   * ie, SERVICE_DESCRIPTOR.INPUT.RENDERERS
   *    Drop through point.
   **/
  protected static void toXMLElement (String aStrElementName,
                                      DSParameterDatumImpl aDSPDatum,
                                      int aIntElementLevel, XMLNode aXMLNode)
  {
    // reached a leaf node
    if (aDSPDatum.m_htAttrs.isEmpty() )
    {
      // we know an empty parent has been reached, it's safe to print nothing
      XMLElement xmle = new XMLElement(aStrElementName);
      aXMLNode.appendChild(xmle);
      return;
    }
    XMLNSNode xmln = new XMLElement(aStrElementName);
    aXMLNode.appendChild(xmln);
    Enumeration e = aDSPDatum.m_htAttrs.keys();
    String strElementName;
    Object objValue;
    Format f = null;
    // Named entries become child elements and must hold a DSParameterDatumImpl. The empty name
    // instead holds this element's content, and reaching it ends the method.
    while (e.hasMoreElements())
    {
      strElementName = (String)e.nextElement();
      objValue = aDSPDatum.m_htAttrs.get(strElementName);

      // if the element is a leaf node (aka childless)
      if (strElementName.equals(""))
      {
        if (objValue instanceof DSParameterDatumImpl)
        {
         toXMLElement(aStrElementName, (DSParameterDatumImpl)objValue,
                      aIntElementLevel, xmln);
          return;
        }
        else if (objValue instanceof Collection)
        {
          toXMLElement(aStrElementName, (Collection)objValue, aIntElementLevel,
                       xmln);
          return;
        }
        else
        {
          /*
          * There can be only one parameter value per parent
          */
          if (aStrElementName.equals("PARAMETERS"))
          {
            // PARAMETERS content goes out as CDATA so markup inside it stays literal instead of
            // becoming child elements.
            xmln.appendChild(new XMLCDATA(objValue.toString()));
          }
          else
          {
            if (objValue instanceof Date)
            {
              // Day, month abbreviation in the default locale, four-digit year; the time of day is
              // dropped.
              f = new SimpleDateFormat("dd-MMM-yyyy");
              xmln.appendChild(new XMLText(f.format(objValue)));
            }
            else
            {
              xmln.appendChild(new XMLText(objValue.toString()));
            }
          }
          return;
        }
      }
      else
      {
        // recurse
        toXMLElement(strElementName, (DSParameterDatumImpl)objValue,
                     aIntElementLevel + 1, xmln);
      }
    }
  }

}
