/*
 * Rewrites a service descriptor XML document in place, replacing elements that hold only
 * references with data fetched from the directory through an LDAPHelper, and then wraps the result
 * in a DSParameterXMLImpl. The public create() merges classification, organization and contacts,
 * turns key or href attributes of package, schema and stylesheet elements into element text, and
 * finally serializes the content of each ds:PARAMETERS element into one CDATA section. Each step
 * finds its target with a ds:-prefixed path relative to the document node, resolved through the
 * XMLUtils system namespace resolver, and works only on the first match. Instances keep the
 * helper, context and debugger given at construction and hold no other state.
 */
package oracle.ds.registry.ldap;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;

import oracle.ds.context.Context;
import oracle.ds.context.Debugger;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSParameterXMLImpl;
import oracle.ds.registry.DSRInternalErrorException;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNSNode;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is responsible for merging DS Parameter Document with various service headers stored in the backing store (LDAP server).
 * It's intended to be used by DSRegistryLDAPProvider.
 * 
 * Usage:
 *    1. Instantiate a new Factory using LDAPDSParameterFactory(LDAPHelper, Context)
 *    2. call create().
 */
public class LDAPDSParameterFactory implements LDAPConstants
{
  private LDAPHelper m_ldaphelper = null;
  private Context    m_ctx = null;
  /**
   * The debugger is taken from the context once, in the constructor, and is used to log
   * serialization warnings.
   */
  private Debugger   m_dbg = null;

  LDAPDSParameterFactory(LDAPHelper ldaphelper, Context ctx)
  {
    m_ldaphelper = ldaphelper;
    m_ctx        = ctx;
    m_dbg        = m_ctx.getDebugger();
  }


  /**
   * For every element in the list, replaces all its children with a single CDATA node holding
   * their printed XML. For example, a PARAMETERS element with children <A/> and <B>x</B> ends up
   * holding one CDATA section whose text is the two printed children.
   */
  private void convertXMLContentToTtext(NodeList firstLevelNodes)
  {
    int           i, j;
    int           nFirstNodes, nSecondNodes;
    Node[]        secondNodes;
    Element       firstNode;
    NodeList      secondLevelNodes;
    StringWriter  stringWriter; 
    PrintWriter   printWriter;
    

    nFirstNodes = firstLevelNodes.getLength ();
    for (i = 0; i < nFirstNodes; i++)
    {
      firstNode        = (Element) firstLevelNodes.item (i);
      secondLevelNodes = firstNode.getChildNodes ();
      nSecondNodes     = secondLevelNodes.getLength ();
      stringWriter     = new StringWriter();
      printWriter      = new PrintWriter (stringWriter, true);
      // The children are first copied into an array. Removing them while walking the NodeList
      // could shift the indexes still to be visited.
      secondNodes      = new Node [nSecondNodes];

      for (j = 0; j < nSecondNodes; j++)
      {
        // The node is stored before printing, so a child whose print fails is still removed. Only
        // a warning is logged for it.
        secondNodes [j] = secondLevelNodes.item (j);
        try {
          ((XMLNode) secondLevelNodes.item (j)).print (printWriter);
        }
        catch (IOException e) {
          m_dbg.terse (new StringBuffer ("LDAPDSParameterFactory.convertXMLContentToTtext() : WARNING - ").append (e.getMessage ()).toString ());
        }
      }

      for (j = 0; j < nSecondNodes; j++)
        firstNode.removeChild (secondNodes [j]);
      // The new CDATA node is appended after all the removals, so it ends up as the element's only
      // child.
      firstNode.appendChild (new XMLCDATA (stringWriter.toString ()));
    }
  }

  private void setTextValueForElement (XMLElement element, String text)
  {
    XMLText xmltext = new XMLText (text);
    element.appendChild (xmltext);
  }


  /**
   * Merge the given DS Parameter Document with various service headers stored in the backing store (LDAP server)
   * and return a DS Parameter.
   * @param doc    ds Parameter Document
   * @param sid    service id
   * @param kwds   keywords
   * @return a fully merged dsparameter
   */
  public DSParameter create(XMLDocument doc, String sid, String kwds) throws DSRegistryException
  {
    try {
      // The header merges run before the attribute-to-text moves, and the CDATA conversion of
      // PARAMETERS runs last. After that, the document element is handed to DSParameterXMLImpl.
      mergeClassification (doc, sid, kwds);
      mergeOrganization   (doc);
      mergeContactSet     (doc);
      moveHrefIntoText    (doc, "JAR_POINTER"  , "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE"              , false);
      moveHrefIntoText    (doc, "INPUT_SCHEMA" , "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE"            , true);
      moveHrefIntoText    (doc, "OUTPUT_SCHEMA", "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE"            , true);
      moveRendererStylesheetHref (doc, "RENDERER", "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS");
      moveRendererStylesheetHref (doc, "RENDERER", "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT/ds:RENDERERS");

      convertXMLContentToTtext (((XMLNode) doc).selectNodes ("/descendant::ds:PARAMETERS", XMLUtils.getSystemNSResolver ()));
      return new DSParameterXMLImpl ((XMLElement) doc.getDocumentElement (), m_ctx.getDebugger ());
    }
    catch (IOException e) {
      throw new DSRInternalErrorException (e);
    }
    catch (XSLException e) {
      throw new DSRInternalErrorException (e);
    }
    catch (NamingException e) {
      // A NamingException is first passed to wrapDefaultNamingException. Only if that call returns
      // does it get wrapped as an internal error here.
      DSRegistryLDAPProvider.wrapDefaultNamingException (e);
      throw new DSRInternalErrorException (e);
    }
  }


  /**
   * Replaces the first CLASSIFICATION under DEPLOYMENT with one holding CATEGORY and KEYWORDS. The
   * CATEGORY text is derived from the service's RDN looked up by id, and the KEYWORDS text is the
   * kwds argument as given.
   */
  private void mergeClassification (XMLDocument doc, String sid, String kwds) throws XSLException, NamingException, IOException, DSRegistryException
  {
    XMLElement deployment     = (XMLElement) ((XMLNode) doc).selectNodes ("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:DEPLOYMENT", XMLUtils.getSystemNSResolver ()).item (0);

    XMLElement oldClassification    = (XMLElement) deployment.getChildrenByTagName ("CLASSIFICATION").item (0);

    String serviceRDN         = m_ldaphelper.getServiceRDNById (sid);
    // Everything after the first comma is kept. For "cn=S1,cn=Cat" the category is "cn=Cat". With
    // no comma, indexOf returns -1, so substring(0) keeps the whole RDN.
    String category           = serviceRDN.substring (serviceRDN.indexOf (",") + 1);

    XMLElement newCategory    = new XMLElement ("CATEGORY");
    setTextValueForElement (newCategory, category);

    XMLElement newKeywords    = new XMLElement ("KEYWORDS");
    setTextValueForElement (newKeywords, kwds);
      
    XMLNSNode newClassification = new XMLElement ("CLASSIFICATION");
    newClassification.appendChild(newCategory);
    newClassification.appendChild(newKeywords);

    ((XMLNSNode) deployment).replaceChild (newClassification, oldClassification);

  }


  /**
   * Rebuilds the CONTACTS element under PROVIDER. The work is done on a deep clone, whose CONTACT
   * children are each replaced by a CONTACT filled from the person entry named by the child's key
   * attribute. The clone then replaces the original CONTACTS in a single step.
   */
  private void mergeContactSet (XMLDocument doc)
                        throws NamingException, DSRegistryException, XSLException
  {
    XMLNode       deployment     = null;

    // Despite the variable name, this is the PROVIDER element, which is the parent of CONTACTS and
    // is where the clone is swapped in.
    deployment = (XMLNode) (((XMLNode) doc).selectNodes ("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER", 
                                                         XMLUtils.getSystemNSResolver ()).item (0));

    XMLElement oldContactSet = (XMLElement)
         ((XMLNode) doc).selectNodes ("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS",
                                     XMLUtils.getSystemNSResolver ()).item (0);
      
    XMLElement newContactSet = (XMLElement) oldContactSet.cloneNode (true);
      
    NodeList   contacts = null;
    XMLElement contact;

      
    contacts = newContactSet.getChildrenByTagName ("CONTACT");

    XMLElement newName, newEmail, newPhone, newFax, newPager, newMobile;
    XMLNSNode  newContact;
    String     contDN, a_key;
    Attributes a_attrs = null;
    Attribute  a_atr   = null;

    for (int i = 0, len = contacts.getLength(); i < len; i++)
    {
      contact = (XMLElement) contacts.item (i);
      a_key = contact.valueOf("@key", XMLUtils.getSystemNSResolver ());
      // For key k1 the contact DN is "orclDynsEmail=k1, " followed by the person base DN from the
      // helper.
      contDN = new StringBuffer().append (DSEMAIL_IDT).append("=").append (a_key).append (", ")
                    .append (m_ldaphelper.getPersonBaseDN ()).toString ();
      a_attrs = m_ldaphelper.getAttributesByDN (contDN);

      // Name
      a_atr = a_attrs.get (DSSPCXT_NME);
      newName = new XMLElement ("NAME");
      setTextValueForElement (newName, m_ldaphelper.getNonNullStringValue (a_atr));

      // Email
      a_atr = a_attrs.get (DSEMAIL_IDT);
      newEmail = new XMLElement ("EMAIL");
      setTextValueForElement (newEmail, m_ldaphelper.getNonNullStringValue (a_atr));

      // Phone
      a_atr = a_attrs.get (DSPHONE_NUM);
      newPhone = new XMLElement ("PHONE");
      setTextValueForElement (newPhone, m_ldaphelper.getNonNullStringValue (a_atr));

      // Fax
      a_atr = a_attrs.get (DSSPFAX_NUM);
      newFax = new XMLElement ("FAX");
      setTextValueForElement (newFax, m_ldaphelper.getNonNullStringValue (a_atr));

      // Pager
      a_atr = a_attrs.get (DSPAGER_NUM);
      newPager = new XMLElement ("PAGER");
      setTextValueForElement (newPager, m_ldaphelper.getNonNullStringValue (a_atr));

      // Mobile Phone
      a_atr = a_attrs.get (DSCELLP_NUM);
      newMobile = new XMLElement ("MOBILE");
      setTextValueForElement (newMobile, m_ldaphelper.getNonNullStringValue (a_atr));


      // Link all
      newContact = new XMLElement ("CONTACT");
      newContact.appendChild(newName);
      newContact.appendChild(newEmail);
      newContact.appendChild(newPhone);
      newContact.appendChild(newFax);
      newContact.appendChild(newPager);
      newContact.appendChild(newMobile);
      
      // replace the newContactSet's CONTACT Node
      ((XMLNSNode) newContactSet).replaceChild (newContact, contact);
    }

    // replace the oldContactSet Node with newContactSet.
    ((XMLNSNode) deployment).replaceChild (newContactSet, oldContactSet);
  }


  private void mergeOrganization (XMLDocument doc)
                        throws XSLException, NamingException, IOException, DSRegistryException
  {
    String a_key = ((XMLNode) doc).valueOf ("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:ORGANIZATION/@key",
                                            XMLUtils.getSystemNSResolver ());

    XMLElement oldOrgProvider = (XMLElement)
        ((XMLNode) doc).selectNodes ("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER",
                                    XMLUtils.getSystemNSResolver ()).item (0);
    XMLElement oldOrg = (XMLElement)oldOrgProvider.getChildrenByTagName ("ORGANIZATION").item (0);

    // get organization information from LDAP
    String orgDN = new StringBuffer().append (DSSPORG_URL).append ("=").append (a_key)
                          .append (", ").append (m_ldaphelper.getOrgBaseDN ()).toString ();
    Attributes a_attrs = m_ldaphelper.getAttributesByDN (orgDN);
    
    Attribute  a_atr  = null;
    XMLElement newOrg            = null;
    XMLElement newOrgName        = null;
    XMLElement newOrgCopyright   = null;
    XMLElement newOrgUrl         = null;
    XMLElement newOrgUrlLogo     = null;


    // "NAME" element
    newOrgName = new XMLElement ("NAME");
    // NAME is filled with the key itself, not with an attribute read from the directory.
    setTextValueForElement (newOrgName, a_key);

    // "Copyright" element
    a_atr = a_attrs.get (DSSPORG_CPY);
    newOrgCopyright = new XMLElement ("COPYRIGHT");
    setTextValueForElement (newOrgCopyright, m_ldaphelper.getNonNullStringValue (a_atr));


    // "URL" element
    a_atr = a_attrs.get (DSSPORG_URL);
    newOrgUrl = new XMLElement ("URL");
    setTextValueForElement (newOrgUrl, m_ldaphelper.getNonNullStringValue (a_atr));

    // "URLLOGO" element
    a_atr = a_attrs.get (DSSPORG_LGO);
    newOrgUrlLogo = new XMLElement ("LOGOURL");
    setTextValueForElement (newOrgUrlLogo, m_ldaphelper.getNonNullStringValue (a_atr));


    // Link all 
    newOrg = new XMLElement ("ORGANIZATION");
    newOrg.appendChild (newOrgName);
    newOrg.appendChild (newOrgCopyright);
    newOrg.appendChild (newOrgUrl);
    newOrg.appendChild (newOrgUrlLogo);

    ((XMLNSNode) oldOrgProvider).replaceChild (newOrg, oldOrg);
  }




  private void moveHrefIntoText (XMLDocument doc, String nodeName, String parentPath, boolean fromKey)
                   throws XSLException, NamingException, IOException, DSRegistryException
  {
    // This method doesn't delete all children of 'nodeparent'. 
    // It deletes 'nodeName' child only.

    XMLElement              nodeparent = (XMLElement) ((XMLNode) doc).selectNodes (parentPath, XMLUtils.getSystemNSResolver ()).item (0); 
    XMLElement              begin;   
    NodeList                a_nds;
    String                  href = null;

    a_nds = nodeparent.getChildrenByTagName (nodeName);
    for (int i = 0, len = a_nds.getLength (); i < len; i++) 
    {
        begin = (XMLElement)a_nds.item (i);
        if (fromKey)
            href = begin.valueOf ("@key", XMLUtils.getSystemNSResolver ());
        else
            href = begin.valueOf ("@xlink:href", XMLUtils.getSystemNSResolver ());

        // create a new node
        XMLElement jar = new XMLElement (nodeName);
        XMLText where = new XMLText (href);
        jar.appendChild(where);

        // Replace the old node with the new node.
        ((XMLNSNode) nodeparent).replaceChild (jar, begin);

    } // for (;;)
  }



  /**
   * For every nodeName child of the first element matching parentPath, replaces its first
   * STYLESHEET child with a STYLESHEET element holding only the text of that child's key
   * attribute.
   */
  private void moveRendererStylesheetHref(XMLDocument doc, String nodeName, String parentPath)
                   throws XSLException, NamingException, IOException, DSRegistryException
  {
    // This method doesn't delete all children of "nodeParent". 
    // It deletes "STYLESHEET" child only.

    XMLElement  nodeParent    = (XMLElement) ((XMLNode) doc).selectNodes (parentPath, XMLUtils.getSystemNSResolver ()).item (0);
    NodeList    renderers     = null;
    XMLElement  renderer      = null;
    XMLElement  stylesheet    = null;
    String      href = null;

    renderers = nodeParent.getChildrenByTagName (nodeName);

    // For every RENDERER
    for (int i = 0, len = renderers.getLength (); i < len; i++)
    {
        renderer = (XMLElement)renderers.item (i);

        // Get a subnode from "STYLESHEET"
        stylesheet = (XMLElement) renderer.getChildrenByTagName ("STYLESHEET").item (0);
        // Unlike the other lookups in this class, this valueOf call gets no namespace resolver.
        // That works because the path "@key" has no prefix.
        href = stylesheet.valueOf ("@key");

        // create a new node
        XMLElement jar = new XMLElement ("STYLESHEET");
        XMLText where = new XMLText (href);
        jar.appendChild(where);

        // Replace the old node with the new node.
        ((XMLNSNode) renderer).replaceChild (jar, stylesheet);

    } // for (;;)
  }


}
