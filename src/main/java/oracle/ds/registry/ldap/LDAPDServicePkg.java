/*
 * Builds an in-memory view of one registered service from an LDAP directory, turning directory
 * entries into XML documents paired with their IDs. init receives a Hashtable holding the
 * directory context, a base-DN helper and the service id. It parses the service descriptor stored
 * on the service's own entry, then reads keys out of that descriptor to find the schemas,
 * organization, contacts and renderers; the classification comes from the service entry itself.
 * Each key becomes an escaped equality filter, and the matching entry either supplies a whole XML
 * text or fills fields of a classpath template document. The public getters only return what init
 * stored, so init must run first.
 */
package oracle.ds.registry.ldap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.NoSuchElementException;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ds.DSException;
import oracle.ds.context.Debugger;
import oracle.ds.context.DefaultDebugger;
import oracle.ds.context.DefaultRegistryContext;
import oracle.ds.registry.AdaptorNameParamPair;
import oracle.ds.registry.DSRInternalErrorException;
import oracle.ds.registry.DSRInvalidObjectException;
import oracle.ds.registry.DSRegistryConstants;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DSRegistryExceptionConstants;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DocAndDocID;
import oracle.ds.registry.utils.CategoryUtils;
import oracle.ds.utils.DSProperties;
import oracle.ds.utils.IOUtils;
import oracle.ds.utils.XMLUtils;
import oracle.jdbc.driver.OracleConnection;
import oracle.jdbc.driver.OracleDriver;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLCDATA;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class LDAPDServicePkg extends DServicePkg implements DSRegistryConstants,
                                                            LDAPConstants,
                                                            DSRegistryExceptionConstants
{
    /**
     * Service id taken from init's table; it filters for the service's own entry and becomes the
     * classification document's ID.
     */
    protected String m_szServiceId = null;
    /**
     * Supplies the base DNs (service registry, text objects, binary objects, persons,
     * organizations) that each search starts from.
     */
    protected LDAPHelper m_hlp = null;
    /**
     * Directory context on which every search in this class runs.
     */
    protected DirContext m_ctx = null;
    /**
     * Obtained from m_ctx in init, so base DN strings are parsed with that directory's own name
     * syntax.
     */
    protected NameParser m_nmp = null;
    /**
     * Set in init before any init step runs, which matters because every search traces through it.
     */
    protected Debugger m_dbg = null;

    /**
     * Filled by init in a fixed order; each stays null until init reaches it, and a step that
     * throws leaves the later ones null.
     */
    protected DocAndDocID m_dadSD = null;
    protected DocAndDocID m_dadCL = null;
    protected DocAndDocID m_dadIS = null;
    protected DocAndDocID m_dadOS = null;
    protected DocAndDocID m_dadOrg = null;
    /**
     * After init these arrays hold one entry per matching descriptor node, in document order, and
     * are zero-length rather than null when nothing matches.
     */
    protected DocAndDocID [] m_dadContacts = null;
    protected DocAndDocID [] m_dadIRs = null;
    protected DocAndDocID [] m_dadORs = null;

    /**
     * Escapes the filter-special characters so a key is matched literally inside an equality
     * filter. Each input character is visited once, so the backslash inserted by an escape is
     * never escaped again. Example: a*b(c) becomes a\2ab\28c\29. A null value returns null, which
     * StringBuffer.append writes as the four letters null in the callers' filters.
     */
    private static String escapeFilterValue(String value)
    {
        if(value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length());
        for(int i=0; i<value.length(); i++) {
            char c = value.charAt(i);
            switch(c) {
                case '\\': sb.append("\\5c"); break;
                case '*': sb.append("\\2a"); break;
                case '(': sb.append("\\28"); break;
                case ')': sb.append("\\29"); break;
                case '\0': sb.append("\\00"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * For each element in the list, prints its children into a fresh writer, removes them, and
     * puts one CDATA section holding that printed markup in their place, so the markup is kept as
     * plain text. The return value is the text of the last element only, or null for an empty
     * list.
     */
    private String convertXMLContentToTtext(NodeList nl)
    {
        int nl_len = nl.getLength();
        m_dbg.trace("\n LDAPDServicePkg:convertXMLContentToTtext length " + nl_len);

        StringWriter sw = null;
        for(int i=0; i<nl_len; i++) {
            // The cast requires every item in the list to be an element.
            Node node = (Element)nl.item(i);
            NodeList children = node.getChildNodes();
            int ch_len = children.getLength();
            sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            // The children are copied out first because getChildNodes is live; removing nodes
            // while indexing it would shift the remaining items and skip some.
            Node [] arrChildren = new Node[ch_len];
            for(int j=0; j<ch_len; j++) {
                arrChildren[j] = children.item(j);
                try {
                    ((XMLNode)children.item(j)).print(pw);
                } catch(IOException ioe) {
                    // A child that fails to print is logged and skipped, so the CDATA may hold
                    // only part of the content.
                    m_dbg.terse("LDAPDServicePkg.convertXMLContentToTtext() : WARNING - " + ioe.getMessage());
                }
            }
            // replace the printed children by a single CDATA section holding their text
            for(int j=0; j<ch_len; j++)
                node.removeChild(arrChildren[j]);
            node.appendChild(new XMLCDATA(sw.toString()));
        }

        if(sw != null)
            return sw.toString();
        return null;
    }

    /**
     * Returns the document built by initClassification; null before init.
     */
    public DocAndDocID getClassification()
    {
        return m_dadCL;
    }

    /**
     * One document per CONTACT element, built by initContacts.
     */
    public DocAndDocID[] getContacts()
    {
        return m_dadContacts;
    }
    
    /**
     * Loads a template document from the classpath; the relative name resolves against this
     * class's package. Any failure is reported as an internal error naming the file, and the
     * stream is closed in the finally block whether or not parsing succeeded.
     */
    protected XMLDocument getDefaultXMLDocByName(String fname)
        throws DSRInternalErrorException
    {
        m_dbg.trace("LDAPDServicePkg.getDefaultXMLDocByName: fname = " + fname);
        
        XMLDocument ret = null;
        InputStream is = null;
                
        try {
            is = getClass().getResourceAsStream(fname);
            DOMParser parser = new DOMParser();
            parser.setPreserveWhitespace(true);
            parser.parse(is);
            ret = parser.getDocument();
        } catch(Exception ex) {
            throw new DSRInternalErrorException(93, ex, fname);
        } finally {
            is = IOUtils.closeInputStream(is);
        }
        
        return ret;
    }

    public DocAndDocID[] getInputRenderes()
    {
        return m_dadIRs;
    }

    public DocAndDocID getInputSchema()
    {
        return m_dadIS;
    }
    
    /**
     * The attribute value must be a byte array; main lists orclDynsBinaryHolder under
     * java.naming.ldap.attributes.binary, which makes the JNDI LDAP provider return it as bytes
     * rather than as a String.
     */
    protected InputStream getInputStream(Attribute attr)
        throws NamingException
    {
        byte [] bArray = (byte [])attr.get();
        return new ByteArrayInputStream(bArray);
    }

    /**
     * Resolves the descriptor's jar pointer key to a binary-object entry and returns a stream over
     * its orclDynsBinaryHolder bytes, or null when the descriptor has no jar pointer. A missing
     * attribute surfaces as NullPointerException inside getInputStream and an empty search as
     * NoSuchElementException from next(); both become invalid-object errors without an ID, while a
     * NameNotFoundException names the jar key.
     */
    public InputStream getJavaClassesJar()
        throws DSRegistryException
    {
        InputStream is = null;
        
        m_dadSD.getDoc();
        String jar_id = getJavaClassesJarLocation();
        if(jar_id == null)
            return null;

        // For key j1 the filter is (&(orclDynsInternalObjID=j1)), a single-term AND.
        String szFilter =
                new StringBuffer()
                .append("(&(")
                .append("orclDynsInternalObjID")
                .append("=")
                .append(escapeFilterValue(jar_id))
                .append("))")
                .toString();
        
        try {
            // The search covers the whole subtree below the binary-object base.
            Attribute attr = getNamedAttributeBySearch(m_hlp.getBinobjBaseDN(), 
                                                         szFilter, 
                                                         "orclDynsBinaryHolder");
            
            is = getInputStream(attr);
        } catch(NullPointerException nex) {
            throw new DSRInvalidObjectException(62, nex, null);
        } catch(NoSuchElementException nsex) {
            throw new DSRInvalidObjectException(62, nsex, null);
        } catch (NameNotFoundException nnfex) {
            throw new DSRInvalidObjectException(62, nnfex, jar_id);
        } catch (NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }

        return is;
    }

    /**
     * Reads the key attribute of the descriptor's JAR_POINTER element through
     * XMLUtils.getNonEmptyXPathValue; getJavaClassesJar treats a null result as meaning there is
     * no jar.
     */
    public String getJavaClassesJarLocation()
        throws DSRegistryException 
    {
        String szLoc = null;
        try {
            // The composed path is
            // ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER/@key.
            String key_path =
                   new StringBuffer()
                   .append("ds:SERVICE_DESCRIPTOR")
                   .append("/")
                   .append("ds:SERVICE_HEADER")
                   .append("/")
                   .append("ds:PACKAGE")
                   .append("/")
                   .append("ds:BINARY_RESOURCES")
                   .append("/")
                   .append("ds:JAR_POINTER")
                   .append("/")
                   .append("@key")
                   .toString();

            szLoc = XMLUtils.getNonEmptyXPathValue(m_dadSD.getDoc(), 
                                                          key_path);
                                                          
        } catch (XSLException xsle) {
            throw new DSRInternalErrorException(xsle);
        }
        return szLoc;
    }
    
    protected DocAndDocID getLinkedDocument(String xpath,
                                             URL baseURL,
                                             String sysID,
                                             String ns)
        throws DSRegistryException
    {
        DocAndDocID ret = null;
        String szDocKey = null;
        
        try {
            
            // The system namespace resolver is needed because the path uses the ds prefix.
            szDocKey = ((XMLNode)m_dadSD.getDoc()).valueOf(xpath + "/@key", XMLUtils.getSystemNSResolver());
            m_dbg.trace("LDAPDServicePkg.getLinkedDocument: value of xpath ["+xpath+"/@key] = " + szDocKey);

            String szFilter =
                    new StringBuffer()
                    .append("(&(")
                    .append("orclDynsInternalObjID")
                    .append("=")
                    .append(escapeFilterValue(szDocKey))
                    .append("))")
                    .toString();
            
            Attribute attr = getNamedAttributeBySearch(m_hlp.getTxtobjBaseDN(), 
                                             szFilter, 
                                             "orclDynsTextHolder");
            
            // The cast expects the text holder to arrive as a String.
            String szXmlDoc = (String)attr.get();
            ret = new DocAndDocID(szXmlDoc, szDocKey);
        } catch(NullPointerException nex) {
            throw new DSRInvalidObjectException(62, nex, null);
        } catch(NoSuchElementException nsex) {
            throw new DSRInvalidObjectException(62, nsex, null);
        } catch (XSLException xsle) {
            throw new DSRInternalErrorException(xsle);
        } catch (NameNotFoundException nnfex) {
            throw new DSRInvalidObjectException(62, nnfex, szDocKey);
        } catch (NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }

        return ret;
    }
    
    /**
     * Like getLinkedDocument, but for every node the xpath selects, returning the documents in
     * node order; an xpath that matches nothing gives a zero-length array. Searches here look only
     * one level below the text-object base, not through the whole subtree.
     */
    private DocAndDocID[] getMultiLinkedDocument(String xpath)
        throws DSRegistryException
    {
        // Declared outside the loop so a NameNotFoundException reports the key that was being
        // looked up when it was thrown.
        String szDocKey = null;
        try {
            XMLNode xnSD = (XMLNode)m_dadSD.getDoc();
            NodeList nl = xnSD.selectNodes(xpath, XMLUtils.getSystemNSResolver());

            int nl_len = nl.getLength();
            DocAndDocID[] dadRet = new DocAndDocID[nl_len];
            for(int i=0; i<nl_len; i++) {
                XMLElement xelNode = (XMLElement)nl.item(i);
                
                // The key attribute has no prefix, so it is read without a namespace resolver.
                szDocKey = xelNode.valueOf("@key");

                SearchControls cons = new SearchControls();
                cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);

                String szFilter =
                        new StringBuffer()
                        .append("(&(")
                        .append("orclDynsInternalObjID")
                        .append("=")
                        .append(escapeFilterValue(szDocKey))
                        .append("))")
                        .toString();
                
                NamingEnumeration ne = getSearchResults(m_hlp.getTxtobjBaseDN(),
                                               szFilter,
                                               cons);

                Attributes attrs;
                String szDoc = null;
                try {
                    // Only the first hit is used; any further matches are ignored.
                    attrs = ((SearchResult)ne.next()).getAttributes();
                    szDoc = (String)attrs.get("orclDynsTextHolder").get();
                } catch(NullPointerException nex) {
                    throw new DSRInvalidObjectException(62, nex, null);
                } catch(NoSuchElementException nsex) {
                    throw new DSRInvalidObjectException(62, nsex, null);
                }
                
                dadRet[i] = new DocAndDocID(szDoc, szDocKey);
            }

            return dadRet;
        } catch (XSLException xsle) {
            throw new DSRInternalErrorException(xsle);
        } catch (NameNotFoundException nnfex) {
            throw new DSRInvalidObjectException(62, nnfex, szDocKey);
        } catch (NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }
    }
    
    /**
     * Runs a subtree search below sdn and returns the named attribute of the first hit. If that
     * hit lacks the attribute the result is null, and if nothing matches next() throws
     * NoSuchElementException; the callers turn both into invalid-object errors.
     */
    protected Attribute getNamedAttributeBySearch(String sdn,
                                                  String szFilter,
                                                  String szNamedAttr)
        throws NamingException
    {
        m_dbg.trace("LDAPDServicePkg.getNamedAttributeBySearch: base dn = " + sdn +  
                                               " ;  filter = " + szFilter + 
                                               " ; attr nm = " + szNamedAttr);

        SearchControls cons = new SearchControls();
        cons.setSearchScope(SearchControls.SUBTREE_SCOPE);
        NamingEnumeration ne = getSearchResults(sdn, 
                                                  szFilter, 
                                                  cons);
        SearchResult sr = (SearchResult)ne.next();
        // Marks the result's name as relative to the search base; the name itself is not read
        // here.
        sr.setRelative(true);
        Attributes srAttrs = sr.getAttributes();
        Attribute attr = srAttrs.get(szNamedAttr);
        return attr;
    }
    
    /**
     * Finds the service's own entry below the service-registry base by its orclDynsServiceId and
     * returns one of its attributes.
     */
    protected Attribute getNamedAttributeInSR(String szNamedAttr)
        throws NamingException
    {
        String szFilter =
                new StringBuffer()
                .append("(&(")
                .append("orclDynsServiceId")
                .append("=")
                .append(escapeFilterValue(m_szServiceId))
                .append("))")
                .toString();

        return getNamedAttributeBySearch(m_hlp.getSRBaseDN(),
                                         szFilter,
                                         szNamedAttr);
    }

    public DocAndDocID getOrganization()
    {
        return m_dadOrg;
    }

    public DocAndDocID[] getOutputRenderes()
    {
        return m_dadORs;
    }

    public DocAndDocID getOutputSchema()
    {
        return m_dadOS;
    }

    /**
     * The attribute value must be a String; a byte-array value fails the cast.
     */
    protected Reader getReader(Attribute attr)
        throws NamingException
    {
        String sbuf = (String)attr.get();
        return new StringReader(sbuf);
    }
    
    /**
     * Every directory search in this class goes through here; the base DN string is parsed with
     * the context's own parser before searching.
     */
    protected NamingEnumeration getSearchResults(String sdn,
                                                  String szFilter,
                                                  SearchControls cons)
        throws NamingException
    {
        m_dbg.trace("LDAPDServicePkg.getSearchResults: base dn = " + sdn + 
                                             " ;  filter = " + szFilter +
                                             " ; constraints = " + cons);
        
        Name nm = m_nmp.parse(sdn);
        return m_ctx.search(nm, szFilter, cons);
    }

    public DocAndDocID getServiceDescriptor()
    {
        return m_dadSD;
    }   

    /**
     * Parses directory text into a DOM without validation and without whitespace-only text; a
     * non-null base URL lets relative references resolve. Malformed XML becomes an invalid-object
     * error carrying desc, and I/O trouble becomes an internal error.
     */
    protected XMLDocument getXMLDocument(Reader rdel,
                                          URL baseURL,
                                          String sysID,
                                          String desc)
        throws DSRegistryException
    {
        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(false);
            parser.setPreserveWhitespace(false);
            parser.setErrorStream(System.err);

            if(baseURL != null) {
                parser.setBaseURL(baseURL);
            }
            parser.parse(rdel);
            // The reader is closed only after a successful parse.
            rdel.close();
            XMLDocument xdoc = parser.getDocument();
            return xdoc;
        } catch(XMLParseException pe) {
            throw new DSRInvalidObjectException(61, pe, desc);
        } catch(SAXException se) {
            throw new DSRInvalidObjectException(61, se, desc);
        } catch(IOException ioe) {
            throw new DSRInternalErrorException(ioe);
        }
    }

    /**
     * The table must hold the service id and the directory context; if either is missing, the
     * whole table goes into the error. The helper is not checked here; the first step that asks it
     * for a base DN relies on it.
     */
    public void init(Object o, Debugger dbg)
        throws DSRegistryException
    {
        Hashtable ht = (Hashtable)o;
        m_hlp = (LDAPHelper)(ht.get("BaseDNHelper"));
        m_szServiceId = (String)ht.get("orclDynsServiceId");
        m_ctx = (DirContext)ht.get("CurrentContext");

        if(m_szServiceId==null || m_ctx==null)
            throw new DSRInvalidObjectException(79, o);
        
        try {
            m_nmp = m_ctx.getNameParser("");
        } catch(NamingException namex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(namex);
            throw new DSRInternalErrorException(namex);                    
        }
        
        // m_dbg must be set before the init steps because each search traces through it.
        m_dbg = dbg;
        // The descriptor comes first because the schemas, organization, contacts and renderers all
        // read their keys from m_dadSD.
        initServiceDescriptor();
        initClassification();
        initInputSchema();
        initOutputSchema();
        initOrganization();
        initContacts();
        initInputRenderers();
        initOutputRenderers();
    }

    /**
     * Fills a classification template from the service's registry entry. The category is the
     * parent category that CategoryUtils.getParentCat derives from the entry's name, and the
     * keywords come from orclDynsKeywords. The result carries the service id as its ID.
     */
    protected void initClassification()
        throws DSRegistryException
    {
        try {
            // The template is deep-cloned and only the clone is written into.
            XMLNode xnCL = (XMLNode)(getDefaultXMLDocByName("dummy_classification.xml").cloneNode(true));

            SearchControls cons = new SearchControls();
            cons.setSearchScope(SearchControls.SUBTREE_SCOPE);

            String szFilter =
                    new StringBuffer()
                    .append("(&(")
                    .append("orclDynsServiceId")
                    .append("=")
                    .append(escapeFilterValue(m_szServiceId))
                    .append("))")
                    .toString();

            NamingEnumeration ne = getSearchResults(m_hlp.getSRBaseDN(), 
                                                      szFilter, 
                                                      cons);
            
            Attributes srAttrs;
            String szKeyword;
            String szCategory;
            try {
                SearchResult sr = (SearchResult)ne.next();
                // sr.getName() is the entry name relative to the service-registry base.
                szCategory = CategoryUtils.getParentCat(sr.getName());
                srAttrs = sr.getAttributes();
                szKeyword = (String)srAttrs.get("orclDynsKeywords").get();
            } catch(NullPointerException nex) {
                throw new DSRInvalidObjectException(66, null);
            } catch(NoSuchElementException nsex) {
                throw new DSRInvalidObjectException(66, null);
            }

            m_dbg.trace("LDAPDServicePkg.initClassification: Keyword = " + szKeyword + 
                                                      " ; Category = " + szCategory);

            setXNodeValueByPath(xnCL, "dscl:CLASSIFICATION/dscl:CATEGORY/text()", szCategory);
            setXNodeValueByPath(xnCL, "dscl:CLASSIFICATION/dscl:KEYWORDS/text()", szKeyword);
            
            m_dadCL = new DocAndDocID((XMLDocument)xnCL, m_szServiceId);
        } catch(NameNotFoundException nnfe) {
            // The reported name is the service id followed by <classification>, for example
            // s1<classification>.
            throw new DSRInvalidObjectException(62, nnfe, (new StringBuffer()).append(m_szServiceId).append("<classification>").toString());
        } catch(NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }
    }
    
    /**
     * Builds one contact document per CONTACT element in the descriptor. Each element's key
     * attribute is an e-mail address, matched against orclDynsEmail one level below the person
     * base, and the entry's values fill a cloned contact template. The template is parsed once and
     * cloned per contact, so each contact has its own document.
     */
    protected void initContacts()
        throws DSRegistryException
    {
        String szContact = null;
        
        try {
            XMLNode xnSD = (XMLNode)m_dadSD.getDoc();
            NodeList nl = xnSD.selectNodes("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS/ds:CONTACT", 
                                            XMLUtils.getSystemNSResolver());

            int nl_len = nl.getLength();
            m_dadContacts = new DocAndDocID[nl_len];
            
            XMLDocument xdocDummy = getDefaultXMLDocByName("dummy_contact.xml");
            for(int i=0; i<nl_len; i++) {
                XMLElement xelNode = (XMLElement)nl.item(i);
                szContact = xelNode.valueOf("@key");

                SearchControls cons = new SearchControls();
                cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);
                
                String szFilter =
                        new StringBuffer()
                        .append("(&(")
                        .append("orclDynsEmail")
                        .append("=")
                        .append(escapeFilterValue(szContact))
                        .append("))")
                        .toString();
                
                NamingEnumeration ne = getSearchResults(m_hlp.getPersonBaseDN(), 
                                                          szFilter, 
                                                          cons);
                
                Attributes attrs;
                String szName = null;
                // The e-mail written into the document is the descriptor key, not a value read
                // from the directory.
                String szEmail = szContact;
                String szPhone = null;
                String szFax = null;
                String szPager = null;
                String szMobile = null;
                try {
                    attrs = ((SearchResult)ne.next()).getAttributes();
                    // cn and telephoneNumber are required: if either attribute is absent, the
                    // NullPointerException reaches the outer handler and the contact is reported
                    // invalid.
                    szName = (String)attrs.get("cn").get();
                    szPhone = (String)attrs.get("telephoneNumber").get();
                    try {
                        // Fax, pager and mobile are optional; an absent attribute becomes an empty
                        // string.
                        szFax = (String)attrs.get("facsimileTelephoneNumber").get();
                    } catch (NullPointerException nex2) {
                        szFax = "";
                    }
                    try {
                        szPager = (String)attrs.get("pager").get();
                    } catch (NullPointerException nex2) {
                        szPager = "";
                    }
                    try {
                        szMobile = (String)attrs.get("mobile").get();
                    } catch (NullPointerException nex2) {
                        szMobile = "";
                    }
                } catch(NullPointerException nex) {
                    throw new DSRInvalidObjectException(62, nex, null);
                } catch(NoSuchElementException nsex) {
                    throw new DSRInvalidObjectException(62, nsex, null);
                }
                
                XMLNode xnContact = null;
                xnContact = (XMLNode)(xdocDummy.cloneNode(true));

                // TODO: what if ne.hasMore == true??                

                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:NAME/text()", szName);
                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:EMAIL/text()", szEmail);
                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:PHONE/text()", szPhone);
                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:FAX/text()", szFax);
                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:PAGER/text()", szPager);
                setXNodeValueByPath(xnContact, "dsct:CONTACT/dsct:MOBILE/text()", szMobile);
                
                // The contact document's ID is its e-mail key.
                m_dadContacts[i] = new DocAndDocID((XMLDocument)xnContact, szContact);
                m_dbg.trace("LDAPDServicePkg.initContacts: " + szContact + " added to DServicePkg successfully ");
            }
        } catch (XSLException xsle) {
            throw new DSRInternalErrorException(xsle);
        } catch (NameNotFoundException nnfex) {
            throw new DSRInvalidObjectException(62, nnfex, szContact);
        } catch (NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }
    }

    protected void initInputRenderers()
        throws DSRegistryException
    {
        // Renderer stylesheets linked from the INPUT section, one document each.
        m_dadIRs = getMultiLinkedDocument("ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET");
    }

    protected void initInputSchema()
        throws DSRegistryException
    {
        // Input schema linked from the interface header.
        m_dadIS = initSchema("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:INPUT_SCHEMA");
    }

    /**
     * Builds the organization document. The ORGANIZATION element's key attribute is a URL, matched
     * against orclDynsUrl one level below the organization base, and the entry's o,
     * orclDynsCopyright, orclDynsUrl and orclDynsLogoUrl values fill a cloned template. All four
     * attributes are required, and any absent one reports the object invalid. The document's ID is
     * the URL key.
     */
    protected void initOrganization()
        throws DSRegistryException
    {
        String szUrl = null;
        try {
            XMLNode xnOrg = (XMLNode)(getDefaultXMLDocByName("dummy_organization.xml").cloneNode(true));

            XMLNode xnSD = (XMLNode)m_dadSD.getDoc();
            XMLNode xnKey = (XMLNode)xnSD.selectSingleNode("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:ORGANIZATION", 
                                                            XMLUtils.getSystemNSResolver());
            szUrl = xnKey.valueOf("@key", XMLUtils.getSystemNSResolver());

            SearchControls cons = new SearchControls();
            cons.setSearchScope(SearchControls.ONELEVEL_SCOPE);

            String szFilter =
                    new StringBuffer()
                    .append("(&(")
                    .append("orclDynsUrl")
                    .append("=")
                    .append(escapeFilterValue(szUrl))
                    .append("))")
                    .toString();
            
            NamingEnumeration ne = getSearchResults(m_hlp.getOrgBaseDN(), 
                                                      szFilter, 
                                                      cons);
            
            
            Attributes attrs;
            String szOrgName = null;
            String szCopyright = null;
            String szUrlDef = null;
            String szLogoUrl = null;
            try {
                attrs = ((SearchResult)ne.next()).getAttributes();
                szOrgName = (String)attrs.get("o").get();
                szCopyright = (String)attrs.get("orclDynsCopyright").get();
                // This URL comes from the directory entry, while the document ID below uses the
                // descriptor key.
                szUrlDef = (String)attrs.get("orclDynsUrl").get();
                szLogoUrl = (String)attrs.get("orclDynsLogoUrl").get();
            }  catch(NullPointerException nex) {
                throw new DSRInvalidObjectException(62, nex, null);
            } catch(NoSuchElementException nsex) {
                throw new DSRInvalidObjectException(62, nsex, null);
            }
            
            // TODO: what if ne.hasMore == true??
            
            setXNodeValueByPath(xnOrg, "dsorg:ORGANIZATION/dsorg:NAME/text()", szOrgName);
            setXNodeValueByPath(xnOrg, "dsorg:ORGANIZATION/dsorg:COPYRIGHT/text()", szCopyright);
            setXNodeValueByPath(xnOrg, "dsorg:ORGANIZATION/dsorg:URL/text()", szUrlDef);
            setXNodeValueByPath(xnOrg, "dsorg:ORGANIZATION/dsorg:LOGOURL/text()", szLogoUrl);
                        
            m_dadOrg = new DocAndDocID((XMLDocument)xnOrg, szUrl);
        } catch (XSLException xsle) {
            throw new DSRInternalErrorException(xsle);
        } catch (NameNotFoundException nnfex) {
            throw new DSRInvalidObjectException(62, nnfex, szUrl);
        } catch (NamingException nex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(nex);
            throw new DSRInternalErrorException(nex);
        }
    }

    protected void initOutputRenderers()
        throws DSRegistryException
    {
        // Renderer stylesheets linked from the OUTPUT section, one document each.
        m_dadORs = getMultiLinkedDocument("ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:OUTPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET");
    }

    protected void initOutputSchema()
        throws DSRegistryException
    {
        m_dadOS = initSchema("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:OUTPUT_SCHEMA");
    }

    private DocAndDocID initSchema(String linkName)
        throws DSRegistryException
    {
        String ns = null;
        String XSD_TARGET_NS_XPATH = "/xsd:schema" + "/" + "@targetNamespace";

        String szSchemaLoc = null;
        try {
            // The href is read only to decide whether the target is an XML schema.
            szSchemaLoc = ((XMLNode)m_dadSD.getDoc()).valueOf(
                                        linkName + "/@xlink:href", 
                                        XMLUtils.getSystemNSResolver());
        } catch(XSLException xex) {
            throw new DSRInternalErrorException(xex);
        }
        if(XMLUtils.isXMLSchema(szSchemaLoc)) 
            ns = XSD_TARGET_NS_XPATH;

        return getLinkedDocument(linkName, null, null, ns);
    }

    /**
     * Loads the service descriptor from the orclDynsTextHolder attribute of the service's own
     * registry entry. It parses it with this class's package directory as the base URL, so
     * relative references resolve there, and uses the value of ds:NAMING/ds:ID as the document ID.
     */
    protected void initServiceDescriptor()
        throws DSRegistryException
    {
        try {
            Attribute attr = getNamedAttributeInSR("orclDynsTextHolder");
            
            Reader rdel = getReader(attr);
            // getResource with an empty name yields the directory URL of this class's package.
            URL baseURL = getClass().getResource("");
            String sysID = "sd.xsd";
            XMLDocument xmldoc = getXMLDocument(rdel,
                                                  baseURL,
                                                  sysID,
                                                  "<service descriptor>");
            
            XMLNode xn = (XMLNode)xmldoc;
            String szID = xn.valueOf("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:ID", 
                                                      XMLUtils.getSystemNSResolver());

            System.err.println(XMLUtils.getNonEmptyXPathValue(xmldoc, 
                     "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:ADAPTOR/ds:NAME"));          
            m_dadSD = new DocAndDocID(xmldoc, szID);
        } catch(XSLException xex) {
            throw new DSRInternalErrorException(xex);            
        } catch (NamingException namex) {
            DSRegistryLDAPProvider.wrapDefaultNamingException(namex);
            throw new DSRInternalErrorException(namex);                    
        }
    }
    
    /**
     * Command-line driver where args[0] is the service id. It binds to the directory with
     * administrator credentials, builds the helper from a database-backed registry context, runs
     * init, and prints every document and the adaptor parameters for the four adaptor sections.
     */
    public static void main(String [] args)
        throws Exception
    {
        String adminDN = "cn=orcladmin";
        String adminPW = "<password>";
        Hashtable h = new Hashtable(5, (float)0.75);
        h.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        h.put(Context.PROVIDER_URL, "ldap://directory-host.example:389");
        h.put(Context.SECURITY_PRINCIPAL, adminDN);
        h.put(Context.SECURITY_CREDENTIALS, adminPW);
        // Declares the binary holder attribute as binary so getInputStream receives bytes.
        h.put("java.naming.ldap.attributes.binary", "orclDynsBinaryHolder");
        InitialDirContext ctx = new InitialDirContext(h);
        LDAPDServicePkg dsp = new LDAPDServicePkg();
        Hashtable provider_ht = new Hashtable();
        // These keys match the ones init reads.
        provider_ht.put("orclDynsServiceId", args[0]);
        provider_ht.put("CurrentContext", ctx);
        LDAPHelper helper = null;
        helper = createLDAPHelper("jdbc:oracle:thin:@db-host.example:1521:db816",
                                  "dssys",
                                  "<password>",
                                  "dssys");
        provider_ht.put("BaseDNHelper", helper);
        dsp.init(provider_ht, new DefaultDebugger());
        dsp.testCommonMethods();
        
        System.out.println("INPUT parameters: " + "\n\r" + dsp.getAdaptorParams("INPUT"));
        System.out.println("PROTOCOL parameters: " + "\n\r" + dsp.getAdaptorParams("PROTOCOL"));
        System.out.println("EXECUTION parameters: " + "\n\r" + dsp.getAdaptorParams("EXECUTION"));
        System.out.println("OUTPUT parameters: " + "\n\r" + dsp.getAdaptorParams("OUTPUT"));           
    }
        
    /**
     * Opens a JDBC connection with auto-commit off and loads the registry properties through it.
     * It then hands a registry context holding those properties, the consumer and the connection
     * to a new DSRegistryLDAPProvider, which is returned as the LDAPHelper. A SQLException is
     * printed and then rethrown.
     */
    private static LDAPHelper createLDAPHelper(String conn_string,
                                              String sUsr,
                                              String sPasswd,
                                              String sContInd)
        throws DSException, SQLException
    {
        DefaultRegistryContext ctx = new DefaultRegistryContext();

        OracleConnection conn = null;

        try {
            DriverManager.registerDriver(new OracleDriver());
            conn = (OracleConnection)DriverManager.getConnection(conn_string,
                                                                 sUsr,
                                                                 sPasswd);
            conn.setAutoCommit(false);

            DSProperties props = new DSProperties(conn);
            props.fetchProperties(null);
            ctx.setProperties(props);
        } catch(SQLException ex) {
            ex.printStackTrace();
            throw ex;
        }

        ctx.setConsumer(sContInd);
        ctx.setDBConnection(conn);

        Hashtable ht = new Hashtable(5);
        // The provider's init receives the registry context under this key.
        ht.put("oracle.ds.context.RegistryContext", ctx);

        DSRegistryLDAPProvider sD = new DSRegistryLDAPProvider();
        sD.init(ht);
        return sD;
    }


    /**
     * Writes a message and its data between rule lines followed by a blank line, then flushes so
     * the output appears at once.
     */
    protected void printResult(String szMsg, String szVisualizedData, PrintWriter pw)
    {
        pw.println("========================================================");
        pw.println(szMsg + ":");
        pw.println(szVisualizedData);
        pw.println("========================================================");
        pw.println("");
        pw.flush();
    }

    /**
     * A null pair prints No adaptor specified. in place of the adaptor's parameters.
     */
    protected void printResult(String szMsg, AdaptorNameParamPair anpp, PrintWriter pw)
    {
        String szVisuliazedData = "No adaptor specified.";
        if(anpp != null)
            szVisuliazedData = ("Adaptor [" + anpp.getName() + "]" + " parameters: " + "\n\r" + anpp.getParameters());

        printResult(szMsg, szVisuliazedData, pw);
    }
    
    /**
     * Prints the document ID and its text; dad must not be null.
     */
    protected void printResult(String szMsg, DocAndDocID dad, PrintWriter pw)
        throws DSRegistryException
    {
        printResult(szMsg, "Document with id [" + dad.getDocID() + "]: " + "\n\r" + dad.getDocAsString(), pw);
    }

    /**
     * Overwrites the value of the single node that szPath selects. The paths used end in text(),
     * so the target element must already hold a text node. For example,
     * dsct:CONTACT/dsct:NAME/text() on a template whose NAME element is empty selects nothing, and
     * the resulting NullPointerException is reported as an internal error naming the path.
     */
    private void setXNodeValueByPath(XMLNode xn, 
                                     String szPath, 
                                     String szValue)
        throws DSRInternalErrorException
    {
        try {
            XMLNode xnRet = (XMLNode)xn.selectSingleNode(szPath, XMLUtils.getSystemNSResolver());
            xnRet.setNodeValue(szValue);
        } catch(NullPointerException nex) {
            throw new DSRInternalErrorException(94, nex, szPath);
        } catch(XSLException xex) {
            throw new DSRInternalErrorException(xex);
        }
    }

    /**
     * Prints each getter's result in turn and needs init to have run so the arrays are non-null.
     * For the jar, only the location is fetched, not the jar itself.
     */
    protected void testCommonMethods()
        throws DSRegistryException
    {
        PrintWriter pw = new PrintWriter(System.out, true);
        String szMsg = null;
        szMsg = "getServiceDescriptor()";
        printResult(szMsg, getServiceDescriptor(), pw);
        szMsg = "getClassification()";
        printResult(szMsg, getClassification(), pw);
        szMsg = "getInputSchema()";
        printResult(szMsg, getInputSchema(), pw);
        szMsg = "getOutputSchema()";
        printResult(szMsg, getOutputSchema(), pw);
        szMsg = "getOrganization()";
        printResult(szMsg, getOrganization(), pw);
        DocAndDocID[] arrDad = null;
        arrDad = getContacts();
        for(int i=0; i<arrDad.length; i++)  {
            szMsg = "getContacts() [" + i + "]";
            printResult(szMsg, arrDad[i], pw);
        }
        
        arrDad = getInputRenderes();
        for(int i=0; i<arrDad.length; i++)  {
            szMsg = "getInputRenderes() [" + i + "]";
            printResult(szMsg, arrDad[i], pw);
        }
        arrDad = getOutputRenderes();
        for(int i=0; i<arrDad.length; i++)  {
            szMsg = "getOutputRenderes() [" + i + "]";
            printResult(szMsg, arrDad[i], pw);
        }

        String szJCV = null;
        szMsg = "getJavaClassesJarLocation()";
        szJCV = getJavaClassesJarLocation();
        
        printResult(szMsg, szJCV, pw);

        szMsg = "getJavaClassesJar()";
        printResult(szMsg, "todo: no testing", pw);
    }
}
