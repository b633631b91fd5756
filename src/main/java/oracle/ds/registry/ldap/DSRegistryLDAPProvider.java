/*
 * Stores and queries a service registry in a directory server through JNDI, serving as one
 * registry provider. initImpl must run first: it reads the root DN and opens the DirContext and
 * NameParser that every other method shares, and fixed subtrees under that root hold categories
 * and service entries, binary and text objects, contact persons, organizations, user profiles with
 * their access and property entries, and engine instances. Each operation that writes to the
 * registry first checks the caller's admin role, a property entry under the user's "NA" access
 * entry, then calls *Trusted or private helpers that skip the check. Objects shared between
 * services carry a reference count that register creates at 1 or raises and deRegister lowers,
 * unbinding at 1. Naming errors pass through wrapDefaultNamingException for connection faults and
 * are otherwise wrapped as internal errors.
 */
package oracle.ds.registry.ldap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.InsufficientResourcesException;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import oracle.ds.registry.DSEMetadata;
import oracle.ds.registry.DSParameter;
import oracle.ds.registry.DSRCategoryNotEmptyException;
import oracle.ds.registry.DSRCommunicationException;
import oracle.ds.registry.DSRInternalErrorException;
import oracle.ds.registry.DSRInvalidObjectException;
import oracle.ds.registry.DSRObjectAlreadyBoundException;
import oracle.ds.registry.DSRObjectNotFoundException;
import oracle.ds.registry.DSROperationNotSupportedException;
import oracle.ds.registry.DSRSearchResult;
import oracle.ds.registry.DSRSecurityException;
import oracle.ds.registry.DSRServiceUnavailableException;
import oracle.ds.registry.DSRegistryException;
import oracle.ds.registry.DSRegistryProvider;
import oracle.ds.registry.DSUserProperty;
import oracle.ds.registry.DService;
import oracle.ds.registry.DServicePkg;
import oracle.ds.registry.DocAndDocID;
import oracle.ds.registry.RegistryDService;
import oracle.ds.registry.utils.CategoryUtils;
import oracle.ds.registry.utils.DSRegistryTestDriver;
import oracle.ds.utils.DSProperties;
import oracle.ds.utils.XMLUtils;
import oracle.xml.parser.v2.NSResolver;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.NodeList;

/**
 * Registry provider backed by a directory server; besides the inherited registry context and
 * debugger it keeps one open directory context, a name parser and the root DN, all filled by
 * initImpl and read by every other method, so none of them may be called on an instance whose
 * initImpl has not succeeded.
 */
public class DSRegistryLDAPProvider extends DSRegistryProvider implements LDAPConstants,
        LDAPHelper
{
  /**
   * Tag passed as the first argument of every dbgTerse, dbgVerbose and dbgTrace call in this
   * class, so log lines from this provider can be told apart.
   */
  private static final String COMPONENT_PREFIX = "DSRP_LDAP.";
  /**
   * Single directory connection created in initImpl; every search, bind, unbind, rebind and lookup
   * goes through it, and close() closes it, so calls after close fail with naming errors.
   */
  protected DirContext m_dirCtx = null;
  /**
   * Parser obtained from the context for the empty name; it turns DN strings into Name objects
   * before bind, unbind, search and getAttributes, and a malformed DN surfaces here as
   * InvalidNameException.
   */
  protected NameParser m_nmp = null;
  /**
   * Environment handed to initImpl; it is only kept for getEnvironment and is not used to open the
   * connection, which gets its own table built from the registry properties.
   */
  private Hashtable m_env = null;

  /**
   * Root DN from the "oracle.ds.registry.ldap.rootdn" property; every base-DN getter appends it
   * after its own "cn=..." component, so it must be set before any DN is built.
   */
  private String m_szLDAPBaseDN = null;
  /**
   * Action codes understood by updateRefCount; any other value makes that method throw an internal
   * error instead of touching the entry.
   */
  private static final int REFCNT_INCREASE = 0;
  private static final int REFCNT_DECREASE = 1;

  /**
   * Always throws the unsupported-operation exception after logging a warning, because this
   * provider keeps no record of which engine is the current one.
   */
  public DSEMetadata getEngineMetadata()
      throws DSRegistryException
  {
    dbgTerse(COMPONENT_PREFIX,
             "getEngineMetadata",
             "WARNING - By design, LDAP Provider does not maintain the identity of "
                 + "current service engine", "");

    throw new DSROperationNotSupportedException();
  }

  /**
   * Add a Category into the system.
   * 
   * @param szCategory
   *          The full (qualified) name of the category to be added.
   * @exception DSRegistryException
   *              Security Violation Internal Error
   */
  public void addCategory(String szCategory)
      throws DSRegistryException
  {
    // The admin check sits inside the try, but its security exception is not a NamingException, so
    // it passes through the catch blocks unchanged.
    try {
      if (!possessAdminPrivilege(getUserName())) {
        throw new DSRSecurityException(22);
      }

      // Parent category must be in the form of X=aaa,Y=bbb,Z=ccc
      szCategory = CategoryUtils.normalizeCat(szCategory);

      // The category DN is the normalized category followed by the service-registry base; for
      // example "X=aaa,Y=bbb" with root "o=r" gives "X=aaa,Y=bbb,cn=OracleDynsSR,o=r".
      String szCatDN =
          (new StringBuffer(String.valueOf(szCategory))).append(",").append(getSRBaseDN())
                                                        .toString();

      Name nm = m_nmp.parse(szCatDN);

      // Only the leaf component of the category supplies the cn value of the new entry; the parent
      // components are carried by the DN itself.
      String szCN = CategoryUtils.getLeafCat(szCategory);
      szCN = szCN.substring(szCategory.indexOf("=") + 1);

      // The true flag makes attribute ids case-insensitive; the entry gets object classes top and
      // orclDynsServiceCat, the class that getServiceCats filters on when it lists subcategories.
      Attributes attrs = new BasicAttributes(true);
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsServiceCat");
      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("cn", szCN));

      // Binding a null object creates an entry from the attributes alone; every parent component
      // must already exist, otherwise the directory raises NameNotFoundException, reported below
      // as a missing parent category.
      m_dirCtx.bind(nm, null, attrs);
      dbgVerbose(COMPONENT_PREFIX, "addCategory", szCatDN, "... returns");
    }
    catch (NameAlreadyBoundException e) {
      // A category with the same DN already exists; the normalized category name is reported.
      throw new DSRObjectAlreadyBoundException(32, e,
                                               szCategory);
    }
    catch (NameNotFoundException e) {
      // The parent of the new category is missing, so the error names the parent category rather
      // than the one being added.
      throw new DSRObjectNotFoundException(32, e,
                                           CategoryUtils.getParentCat(szCategory));
    }
    catch (NamingException e) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(e);
      // still not found, just wrap it
      throw new DSRInternalErrorException(e);
    }
  }

  /**
   * Convenience overload that targets the calling user, but it still goes through the admin check
   * of the five-argument version, so a non-admin cannot set even their own properties this way.
   */
  public void addProperty(String szServiceID, String szPropName,
                          String szModifier, String szPropValue)
      throws DSRegistryException
  {
    // In this method, userID should be the current user
    addProperty(szServiceID, szPropName, szModifier, szPropValue, getUserName());
  }

  /**
   * Add a service-related property for a user.
   * 
   * @exception DSRegistryException
   *              Security Violation Internal Error
   */
  public void addProperty(String szServiceID, String szPropName,
                          String szModifier, String szPropValue, String szUserID)
      throws DSRegistryException
  {
    // Only an admin may add properties for any user, including the caller.
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    // Past the check, the work is shared with reset and grantAdminPrivilege through the unchecked
    // variant.
    addPropertyTrusted(szServiceID, szPropName, szModifier, szPropValue, szUserID);
  }

  /**
   * Writes a property entry without any privilege check; callers must have checked already. The
   * entry is a child of the user's accessible-service entry for the service, so
   * grantServicePrivilegeTrusted must have created that parent first.
   */
  protected void addPropertyTrusted(String szServiceID, String szPropName,
                                    String szModifier, String szPropValue,
                                    String szUserID)
      throws DSRegistryException
  {
    String szUserEntryDN = getUserEntryDNByUserID(szUserID);
    // Parent DN of the property, the accessible-service entry for this service under the user; for
    // user "u1" and service "S1" it is "orclDynsServiceId=S1,cn=u1,cn=OracleDynsUPR,<root>".
    String szUserServiceDN =
        (new StringBuffer("orclDynsServiceId")).append("=").append(szServiceID).append(",").append(szUserEntryDN)
                                               .toString();

    // The property entry stores modifier, name and value as attributes as well, so searches such
    // as getAllProperties and validateUserPrivilege can read and filter them.
    Attributes attrs = new BasicAttributes(true);
    Attribute attrObjClass = new BasicAttribute("objectclass", "top");
    attrObjClass.add("orclDynsServiceModProperty");
    attrs.put(attrObjClass);
    attrs.put(new BasicAttribute("orclDynsModifier", szModifier));
    attrs.put(new BasicAttribute("orclDynsPropertyName", szPropName));
    attrs.put(new BasicAttribute("orclDynsPropertyValue", szPropValue));

    //dn = orclDynsModifier={modifier}+orclDynsPropertyName={propertyName},
    //                  orclDynsServiceId={serviceID}, {user entry DN}
    String szPropertyDN =
        (new StringBuffer("orclDynsModifier")).append("=").append(szModifier).append("+")
                                              .append("orclDynsPropertyName").append("=").append(szPropName).append(",").append(szUserServiceDN)
                                              .toString();
    Name nm = null;

    try {
      nm = m_nmp.parse(szPropertyDN);

      // Binding fails with NameAlreadyBoundException when the same user, service, modifier and
      // name already exist; values are never overwritten here.
      m_dirCtx.bind(nm, null, attrs);
      dbgTrace(COMPONENT_PREFIX, "addPropertyTrusted",
               new StringBuffer(String.valueOf(szPropertyDN)).append(" - ").append(DSUserProperty
                                                                                                     .toPropertyString(szUserID,
                                                                                                                       szServiceID,
                                                                                                                       szModifier,
                                                                                                                       szPropName))
                                                             .toString(),
               "... returns");
    }
    catch (NameAlreadyBoundException e) {
      // Duplicate tuple; the error message identifies it through DSUserProperty.toPropertyString.
      throw new DSRObjectAlreadyBoundException(53,
                                               e, DSUserProperty
                                                                .toPropertyString(szUserID,
                                                                                  szServiceID,
                                                                                  szModifier,
                                                                                  szPropName));
    }
    catch (NameNotFoundException e) {
      // A missing parent means the user has no access entry for the service (or the user entry is
      // missing), so this is reported as a security exception naming the service and user rather
      // than as a missing object.
      throw new DSRSecurityException(23, szServiceID,
                                     szUserID);
    }
    catch (NamingException e) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(e);
      // still not found, just wrap it
      throw new DSRInternalErrorException(e);
    }
  }

  /**
   * Add an individual user.
   * 
   * @param szUserName
   *          The user name
   * @exception DSRegistryException
   *              <ul>
   *              <li>1. Security Violation</li>
   *              <li>2. Object Already Bound</li>
   *              </ul>
   */
  public void addUser(String szUserName)
      throws DSRegistryException
  {
    // Creating users requires the admin role of the calling user.
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    addUserTrusted(szUserName);
  }
  
  /**
   * Creates the user entry and its "NA" access entry without any privilege check; reset uses it to
   * rebuild the system user after wiping the user registry.
   */
  protected void addUserTrusted(String szUserName)
      throws DSRegistryException
  {
    Name nm = null;

    try {
      // add user
      String szUserEntryDN = getUserEntryDNByUserID(szUserName);

      // Object classes top and person; getAllUserNames later finds users by the person class.
      Attributes attrs = new BasicAttributes(true);
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("person");

      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("cn", szUserName));
      // Fixed "NA" surname, because the person class requires sn and the registry has no real
      // surname to store.
      attrs.put(new BasicAttribute("sn", "NA"));

      nm = m_nmp.parse(szUserEntryDN);
      // The user entry must exist before the next call, which binds a child under it.
      m_dirCtx.bind(nm, null, attrs);

      //grant access to "NA"
      grantServicePrivilegeTrusted(szUserName, "NA");

      dbgTrace(COMPONENT_PREFIX, "addUser", szUserEntryDN, "... returns");
    }
    catch (NameAlreadyBoundException e) {

      // A user entry with that cn already exists under the user registry base.
      throw new DSRObjectAlreadyBoundException(54, e,
                                               szUserName);
    }
    catch (NamingException e) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(e);
      // still not found, just wrap it
      throw new DSRInternalErrorException(e);
    }
  }

  /**
   * This method checks the serviceID in Service Registry.
   * 
   * @param szServiceID
   * @return boolean
   * @exception NamingException
   */
  private boolean checkExisitingService(String szServiceID)
      throws NamingException
  {
    NamingEnumeration ne = getResultsetByServiceId(szServiceID);
    if (ne != null && ne.hasMore()) {
      return true;
    }
    return false;
  }

  /**
   * Clean up this registry and close resources associated with this registry.
   * 
   * @exception DSRegistryException
   */
  public void close()
      throws DSRegistryException
  {
    // Closes the shared connection; m_dirCtx is not cleared, so the instance cannot be reopened
    // without another initImpl.
    try {
      m_dirCtx.close();
      return;
    }
    catch (NamingException ne) {
      // The failure is logged as a warning and then still thrown as an internal error.
      dbgTerse(COMPONENT_PREFIX, "close",
               (new StringBuffer("WARNING - ")).append(ne.getMessage()).toString(),
               "");
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Transactions are not supported by this provider; this only logs the call.
   * 
   * @exception DSRegistryException
   */
  public void commit()
      throws DSRegistryException
  {
    // Nothing to commit, since each directory call takes effect at once; supportTransaction
    // returns false accordingly.
    dbgTrace(COMPONENT_PREFIX, "commit", "", "... returns");
  }

  /**
   * Builds a service object from the attributes of one service-registry entry: the ID, name,
   * keywords and interface attributes are each required to hold a string value, the stored
   * descriptor text is parsed back into a document, and a parameter factory tied to this provider
   * turns document, ID and keywords into the DSParameter wrapped by RegistryDService.
   */
  private DService constructDServiceFromSREntry(Attributes attrs)
      throws DSRegistryException
  {
    Attribute attr = null;
    XMLDocument xmlSD = null;
    DSParameter param = null;
    String szServiceID = null;
    String szKeywords = null;
    String szServiceName = null;
    String szInterface = null;

    szServiceID = getNonNullStringValue(attrs.get("orclDynsServiceId"));
    szServiceName = getNonNullStringValue(attrs.get("orclDynsServiceName"));
    szKeywords = getNonNullStringValue(attrs.get("orclDynsKeywords"));
    szInterface = getNonNullStringValue(attrs.get("orclDynsInterface"));

    // get document
    attr = attrs.get("orclDynsTextHolder");

    // The descriptor text stored by uploadServiceDescriptor is the source of every detail the
    // service object exposes beyond the ID and keywords.
    xmlSD = constructSDFromSR(szServiceID, attr);

    // construct DSParameter
    LDAPDSParameterFactory plFactory = new LDAPDSParameterFactory(this, m_regCtx);
    // The factory receives this provider and the registry context, so objects it builds can call
    // back into the registry.
    param = plFactory.create(xmlSD, szServiceID, szKeywords);

    // construct DService
    DService dsv = new RegistryDService(param, m_dbg, this);

    return dsv;
  }

  /**
   * To construct a XMLDocument object from a string stored in an attribute.
   * 
   * @param szServiceID
   *          The service ID, used in error reports
   * @param attr
   *          Attribute holding the descriptor as String
   * @return XMLDocument object of DES
   * @exception DSRegistryException
   */
  private XMLDocument constructSDFromSR(String szServiceID, Attribute attr)
      throws DSRegistryException
  {
    String szServiceDSCompress = null;

    XMLDocument xmlSD = null;

    try {
      szServiceDSCompress = getNonNullStringValue(attr);

      // construct DES
      StringReader strReader = new StringReader(szServiceDSCompress);
      oracle.xml.parser.v2.DOMParser domParser =
          new oracle.xml.parser.v2.DOMParser();

      ((oracle.xml.parser.v2.XMLParser)domParser).setValidationMode(false);
      ((oracle.xml.parser.v2.XMLParser)domParser).setPreserveWhitespace(true);
      domParser.setErrorStream(System.err);

      ((oracle.xml.parser.v2.XMLParser)domParser).parse(strReader);
      xmlSD = domParser.getDocument();
      // The reader is closed only after a successful parse; it wraps an in-memory string, so
      // nothing outside memory is held.
      strReader.close();
    }
    catch (IOException ioe) {
      throw new DSRInternalErrorException(ioe);
    }
    catch (oracle.xml.parser.v2.XMLParseException xmlpe) {
      // Parse failures name the service whose stored descriptor could not be read.
      throw new DSRInternalErrorException(95,
                                          xmlpe, szServiceID);
    }
    catch (org.xml.sax.SAXException xmlse) {
      throw new DSRInternalErrorException(95,
                                          xmlse, szServiceID);
    }

    return (xmlSD);
  }

  /**
   * Delete all entries under the root context for current provider, including
   * those of the default domain.
   * 
   * @exception DSRegistryException
   *              If the removal failed for any reason.
   */
  public void deInstall()
      throws DSRegistryException
  {
    reset();

    try {
      // Only the children of the default domain are removed; the domain entry itself stays.
      removeSubtree(getDefaultDomainBaseDN());
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Removes a service and releases everything its descriptor references. The descriptor must be
   * read from the service entry before that entry is unbound, because the keys of renderers,
   * schemas, jar, organization and contacts come from it; each shared object is decremented or
   * removed at count 1. When bRemoveUPREntry is true, every user's access entry for the service
   * and the properties under it go too.
   */
  protected void deRegister(String szServiceID, boolean bRemoveUPREntry)
      throws DSRegistryException
  {

    dbgVerbose(COMPONENT_PREFIX, "deRegister", szServiceID, "...");

    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    try {
      NamingEnumeration ne = getResultsetByServiceId(szServiceID);
      Attribute attrTextObj = null;
      try {
        // Takes the first match only; an empty result makes next() throw NoSuchElementException,
        // and a null enumeration a NullPointerException, both reported as the service not being
        // found.
        SearchResult sr = (SearchResult)ne.next();
        sr.setRelative(true);

        Attributes attrs = sr.getAttributes();
        attrTextObj = attrs.get("orclDynsTextHolder");
      }
      catch (NullPointerException npe) {
        throw new DSRObjectNotFoundException(31, npe,
                                             szServiceID);
      }
      catch (NoSuchElementException nsee) {
        throw new DSRObjectNotFoundException(31, nsee,
                                             szServiceID);
      }

      // From service ID, we get XMLDocument object
      XMLDocument xmlSD = constructSDFromSR(szServiceID, attrTextObj);

      // Release order: renderer stylesheets listed under the descriptor's input section, then the
      // input and output schemas, the jar, the organization and the contacts; each helper only
      // adjusts counts or unbinds objects outside the service entry.
      removeRendererSet(xmlSD);
      removeSchemaObject(xmlSD,
                         "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:INPUT_SCHEMA/@key");
      removeSchemaObject(xmlSD,
                         "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:OUTPUT_SCHEMA/@key");
      removeBinObject(xmlSD);

      // remove organization
      removeOrganization(xmlSD);

      // remove contactset
      removeContactSet(xmlSD);

      // The service entry is removed only after its referenced objects, since the descriptor it
      // holds is no longer needed past this point.
      removeServiceEntry(szServiceID);

      // If this registry deletes the service, it should remove the following
      // associated service-related entries in UPR

      // remove accessible service entries
      // Remove all user properties entries related to this service
      if (bRemoveUPREntry) {
        // Searches the whole user registry, so access entries of every user for this service are
        // removed, together with their property children.
        removeServiceEntryInUPR(szServiceID);
      }

      dbgVerbose(COMPONENT_PREFIX, "deRegister", szServiceID, "... Done");
    }
    catch (NameNotFoundException e) {
      // Any NameNotFoundException raised while releasing objects is reported as the service not
      // being found.
      throw new DSRObjectNotFoundException(31, e,
                                           szServiceID);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }
  
  /**
   * Removes an engine instance from the default domain; the admin check happens in the helper.
   */
  public void deRegisterEngine(String szEngineName)
      throws DSRegistryException
  {
    deRegisterEngineWithDomain(szEngineName, getDefaultDomainBaseDN());
  }

  /**
   * Unbinds the engine entry "cn=<name>,<domain DN>"; the admin role is required and a null or
   * empty name is rejected as not found before any directory call.
   */
  private void deRegisterEngineWithDomain(String szEngineName, String szDomainBaseDN)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    if (szEngineName == null || szEngineName.length() < 1)
      throw new DSRObjectNotFoundException(35,
                                           szEngineName);

    String szEngineInsDN =
        (new StringBuffer("cn")).append("=").append(szEngineName).append(",")
                                .append(szDomainBaseDN).toString();
    Name nmEngineInsDN = null;

    try {
      nmEngineInsDN = m_nmp.parse(szEngineInsDN);
      // Unbind is only attempted on the engine entry itself; a missing entry raises
      // NameNotFoundException, reported with the engine name.
      m_dirCtx.unbind(nmEngineInsDN);
      dbgVerbose(COMPONENT_PREFIX,"deRegisterEngineWithDomain",
                 (new StringBuffer(String.valueOf(szDomainBaseDN))).append(" - ").append(szEngineName).toString(),
                 "... returns");
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(35, e,
                                           szEngineName);
    }
    catch (NamingException e) {
      wrapDefaultNamingException(e);
      throw new DSRInternalErrorException(e);
    }
  }

  /**
   * get all the serviceIDs, that this user has access to.
   */
  private Hashtable getAllAccessibleServices()
      throws NamingException, DSRegistryException
  {
    Hashtable hsServices = new Hashtable();

    String szEntry = getUserEntryDNByUserID(getUserName());

    Name nm = m_nmp.parse(szEntry);
    SearchControls ssc = new SearchControls();
    ssc.setSearchScope(SearchControls.ONELEVEL_SCOPE);

    String szFilter =
        (new StringBuffer("(&(objectclass=")).append("orclDynsAccessibleService").append("))")
                                             .toString();
    dbgTrace(COMPONENT_PREFIX, "getAllAccessibleServices", (new StringBuffer("user entry dn = ")).append(szEntry).append(" ; filter = ").append(szFilter).toString(),
             "");

    // One-level search, so only direct children of the user entry count; property entries one
    // level deeper are not visited.
    NamingEnumeration ne = m_dirCtx.search(szEntry, szFilter, ssc);
    // No access entries yields an empty table, which hides every service from a non-admin caller.
    if (ne == null || !ne.hasMore()) {
      return hsServices;
    }
    else {
      String szServiceID = null;
      SearchResult sr = null;

      while (ne != null && ne.hasMore()) {
        sr = (SearchResult)ne.next();
        sr.setRelative(true);

        Attributes attrs = sr.getAttributes();
        if (attrs == null)
          continue;
        // Each accessible-service entry is expected to carry orclDynsServiceId;
        // grantServicePrivilegeTrusted always sets it.
        szServiceID = (String)attrs.get("orclDynsServiceId").get();

        if (!szServiceID.equalsIgnoreCase("NA"))
          hsServices.put(szServiceID, "NULL");
      }
      return hsServices;
    }
  }

  /**
   * To get all properties for a user, for a specific service.
   * 
   * @return Vector of DSUserProperty object
   */
  public List getAllProperties(String szUserID, String szServiceID)
      throws DSRegistryException
  {
    // Another user's properties need the admin privilege. System properties such as the admin role
    // are filtered out. A missing access entry for the service is reported as security error 23.
    if (!getUserName().equalsIgnoreCase(szUserID) && !possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    // The search root is the user's access entry for this service; if it does not exist, the
    // search raises NameNotFoundException, reported as security error 23 below.
    try {
      String szEntry = getUserEntryDNByUserID(szUserID);
      Name nmRoot = m_nmp.parse((new StringBuffer("orclDynsServiceId")).append("=").append(szServiceID).append(",").append(szEntry).toString());
      SearchControls scs = new SearchControls();
      scs.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      String szFilter =
          (new StringBuffer("(&(objectclass=")).append("orclDynsServiceModProperty").append("))")
                                               .toString();
      // One-level search under the access entry for property entries only, so each result is one
      // (modifier, name, value) triple.
      NamingEnumeration ne = m_dirCtx.search(nmRoot, szFilter, scs);
      Vector vt = new Vector();

      String szModifier = null;
      String szPropName = null;
      String szPropValue = null;
      Attribute attr = null;
      Attributes attrs = null;
      SearchResult sr = null;
      while (ne != null && ne.hasMore()) {
        sr = (SearchResult)ne.next();
        sr.setRelative(true);

        attrs = sr.getAttributes();
        if (attrs == null)
          continue;

        // Each property entry must carry modifier, name and value attributes, as
        // addPropertyTrusted writes them.
        szModifier = (String)attrs.get("orclDynsModifier").get();
        szPropName = (String)attrs.get("orclDynsPropertyName").get();
        szPropValue =
            (String)attrs.get("orclDynsPropertyValue").get();

        DSUserProperty dsProp =
            new DSUserProperty(szUserID, szServiceID, szModifier, szPropName,
                               szPropValue);

        // System properties such as the admin role are dropped, so the role granted under "NA"
        // never shows up here.
        if (!dsProp.isSystemProperty()) {
          vt.addElement(dsProp);
        }
      }
      return vt;
    }
    catch (NameNotFoundException e) {
      throw new DSRSecurityException(23, e,
                                     szServiceID, szUserID);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Lists engine instances in the default domain; the admin check happens in the helper.
   */
  public List getAllServiceEngines()
      throws DSRegistryException
  {
    return getAllServiceEnginesInDomain(getDefaultDomainBaseDN());
  }
  
  /**
   * One-level search of the domain for orclDynsEnterpriseInstance entries; each becomes a
   * DSEMetadata built from its cn and connection-string attributes, in the order the directory
   * returns them. Requires the admin role.
   */
  private List getAllServiceEnginesInDomain(String szDomainBaseDN)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    try {
      SearchControls scs = new SearchControls();
      scs.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      String szFilter =
          (new String("(&(objectclass=orclDynsEnterpriseInstance))"));

      Name nmSearchRoot = m_nmp.parse(szDomainBaseDN);

      // An empty domain gives an empty list rather than an error.
      NamingEnumeration ne = m_dirCtx.search(nmSearchRoot, szFilter, scs);

      Vector vt = new Vector();

      Attribute attrName = null;
      Attribute attrCStr = null;
      
      String szEngineName = null;
      String szEngineCStr = null;

      while (ne != null && ne.hasMore()) {
        SearchResult sr = (SearchResult)ne.next();
        sr.setRelative(true);

        Attributes attrs = sr.getAttributes();

        szEngineName = (String)attrs.get("cn").get();
        szEngineCStr = (String)attrs.get("orclDynsEngineConnectionString").get();
        vt.addElement(new DSEMetadata(szEngineName, szEngineCStr));
      }
      return vt;
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Unlike getAllAccessibleServices, this list includes the "NA" entry. Another user's list needs
   * the admin privilege.
   */
  public List getAllServiceIDs(String szUserID)
      throws DSRegistryException
  {
    if (!getUserName().equalsIgnoreCase(szUserID) && !possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    try {
      Name nmUserEntry = m_nmp.parse(getUserEntryDNByUserID(szUserID));

      String szFilter =
          (new StringBuffer("(&(objectclass=")).append("orclDynsAccessibleService").append("))")
                                               .toString();
      return getListAttributesByOnelevelSearchUPR(nmUserEntry, szFilter,
                                                  "orclDynsServiceId");
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(34, e, szUserID);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Lists the cn of every person entry directly under the user-registry base; unlike most listing
   * methods it performs no privilege check.
   */
  public List getAllUserNames()
      throws DSRegistryException
  {
    try {
      Name nmUPRROOT = m_nmp.parse(getUPRBaseDN());
      String szFilter = (new StringBuffer("(&(objectclass=")).append("person").append("))").toString();
      return getListAttributesByOnelevelSearchUPR(nmUPRROOT, szFilter,
                                                  "cn");
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Fetches every attribute of the entry at the given DN; NameNotFoundException reaches the caller
   * unchanged so each caller can map it to its own error.
   */
  public Attributes getAttributesByDN(String szDN)
      throws NamingException
  {
    Name nm = m_nmp.parse(szDN);
    return m_dirCtx.getAttributes(nm);
  }

  /**
   * Returns the binary object whose internal object ID is szKey.
   */
  public InputStream getBinaryAsStream(String szKey)
      throws DSRegistryException
  {
    String szBinObjDN =
        (new StringBuffer("orclDynsInternalObjID")).append("=").append(szKey).append(",").append(getBinobjBaseDN()).toString();

    try {
      Attributes attrs = getAttributesByDN(szBinObjDN);
      Attribute attr = attrs.get("orclDynsBinaryHolder");
      NamingEnumeration ne = attr.getAll();
      // Only the first value is read; it arrives as a byte array because initImpl declares
      // orclDynsBinaryHolder as a binary attribute in the JNDI environment.
      byte[] bytes = (byte[])ne.nextElement();

      dbgVerbose(COMPONENT_PREFIX, "getBinaryStream", szBinObjDN, "... returns");

      return new ByteArrayInputStream(bytes);
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(37, e,
                                           szKey);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Each base-DN getter returns "cn=<fixed name>,<root DN>"; for root "o=r" this one is
   * "cn=OracleDynsBinObject,o=r".
   */
  public String getBinobjBaseDN()
  {
    return ((new StringBuffer("cn=OracleDynsBinObject"))
        .append(",").append(m_szLDAPBaseDN))
        .toString();
  }

  /**
   * Hands a new package the service ID, the live directory context and this provider as the
   * base-DN helper, so the package reads the service through the same connection and DN layout.
   */
  public DServicePkg getDServicePkgByServiceID(String szServiceID)
      throws DSRegistryException
  {
    LDAPDServicePkg pkg = new LDAPDServicePkg();

    Hashtable ht = new Hashtable();

    ht.put("orclDynsServiceId", szServiceID);
    ht.put("CurrentContext", m_dirCtx);
    ht.put("BaseDNHelper", this);

    pkg.init(ht, m_regCtx.getDebugger());

    return pkg;
  }

  /**
   * Return the default domain search base DN
   */
  public String getDefaultDomainBaseDN()
  {
    return ((new StringBuffer("cn=")).append("OracleDynsDefaultDomain").append(",").append(m_szLDAPBaseDN)).toString();
  }

  /**
   * Returns the text of the document entry "orclDynsInternalObjID=<docId>" under the text-object
   * base, where schemas and renderers are stored; only the first value of the text attribute is
   * read.
   */
  public Reader getDocumentAsReader(String docId)
      throws DSRegistryException
  {
    String docDN =
        (new StringBuffer("orclDynsInternalObjID")).append("=").append(docId).append(",").append(getTxtobjBaseDN()).toString();
    try {
      Attributes attrs = getAttributesByDN(docDN);
      Attribute attr = attrs.get("orclDynsTextHolder");
      NamingEnumeration ne = attr.getAll();
      String docStr = (String)ne.nextElement();

      dbgVerbose(COMPONENT_PREFIX, "getDocumentAsReader", docId, "... returns");

      return new StringReader(docStr);
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(36, e, docId);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /*
   * Returns the environment that was passed to initImpl.
   */
  protected Hashtable getEnvironment()
  {
    return m_env;
  }

  /**
   * This hidden method is used by the above two to get a collection from Attrs.
   * 
   * @return Vector of the attribute values
   */
  private List getListAttributesByOnelevelSearchUPR(Name nmSearchRoot,
                                                          String szFilter,
                                                          String szAttrName)
      throws NamingException
  {
    SearchControls scs = new SearchControls();
    scs.setSearchScope(SearchControls.ONELEVEL_SCOPE);

    NamingEnumeration ne = m_dirCtx.search(nmSearchRoot, szFilter, scs);

    Vector vt = new Vector();

    Attribute attr = null;
    Attributes attrs = null;
    SearchResult sr = null;
    while (ne != null && ne.hasMore()) {
      sr = (SearchResult)ne.next();
      sr.setRelative(true);

      attrs = sr.getAttributes();
      if (attrs == null)
        continue;
      attr = attrs.get(szAttrName);

      if (attr == null)
        continue;
      vt.addElement(attr.get());
    }
    return vt;
  }

  /**
   * Returns the string value of an attribute; throws if the value is null.
   * 
   * @param attr
   * @return String
   * @exception DSRegistryException
   */
  public String getNonNullStringValue(Attribute attr)
      throws DSRegistryException
  {
    try {
      String szValue = (String)attr.get();

      if (szValue == null)
        throw new DSRInternalErrorException(94,
                                            null);

      return szValue;
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Base of organization entries, keyed by orclDynsUrl.
   */
  public String getOrgBaseDN()
  {
    return (new StringBuffer("cn=")).append("OracleDynsSPOrganization").append(",").append(m_szLDAPBaseDN)
                                    .toString();
  }

  /**
   * Base of contact-person entries, keyed by orclDynsEmail.
   */
  public String getPersonBaseDN()
  {
    return (new StringBuffer("cn=")).append("OracleDynsPeople")
                                    .append(",").append(m_szLDAPBaseDN)
                                    .toString();
  }

  /**
   * Get the property value of the current user whose modifier is NA.
   */
  public String getProperty(String szServiceID, String szPropName)
      throws DSRegistryException
  {
    return getPropertyTrusted(szServiceID, szPropName, "NA", getUserName());
  }

  /**
   * Same as above with a chosen modifier, still limited to the calling user.
   */
  public String getProperty(String szServiceID, String szPropName,
                            String szModifier)
      throws DSRegistryException
  {
    return getPropertyTrusted(szServiceID, szPropName, szModifier, getUserName());
  }

  /**
   * Reading any user's property, even the caller's own, through this overload requires the admin
   * role.
   */
  public String getProperty(String szServiceID, String szPropName,
                            String szModifier, String szUserID)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    return getPropertyTrusted(szServiceID, szPropName, szModifier, szUserID);
  }

  /**
   * To obtain a string-typed property from the DSK Registry.
   * 
   * @param szServiceID
   *          The service the property belongs to.
   * @param szPropName
   *          The property name
   * @param szModifier
   *          The modifier of the property
   * @param szUserID
   *          The user ID to lookup the property for.
   * @return String Property value represented by a string
   * @exception DSRegistryException
   *              Any exception provided by the registry provider
   */
  protected String getPropertyTrusted(String szServiceID, String szPropName,
                                      String szModifier, String szUserID)
      throws DSRegistryException
  {
    String szRootDN = getUserEntryDNByUserID(szUserID);

    String szPropertyDN =
        (new StringBuffer("orclDynsModifier")).append("=").append(szModifier).append("+").append("orclDynsPropertyName").append("=").append(szPropName).append(",").append("orclDynsServiceId").append("=").append(szServiceID).append(",").append(szRootDN)
                                              .toString();

    try {
      // If the entry lacks the value attribute, get returns null and the second get throws
      // NullPointerException, reported below as an internal error naming the property.
      String szPropValue =
          (String)getAttributesByDN(szPropertyDN).get(
                                                      "orclDynsPropertyValue").get();

      dbgTrace(COMPONENT_PREFIX, "getPropertyTrusted",
               DSUserProperty.toPropertyString(szUserID, szServiceID,
                                               szModifier, szPropName),
               "... returns");

      return szPropValue;
    }
    catch (NullPointerException npe) {
      throw new DSRInternalErrorException(95,
                                          npe, DSUserProperty
                                                             .toPropertyString(szUserID,
                                                                               szServiceID,
                                                                               szModifier,
                                                                               szPropName));
    }
    catch (NameNotFoundException e) {
      // A missing entry, whether property, access entry or user, is reported as the property not
      // being found.
      throw new DSRObjectNotFoundException(33,
                                           e, DSUserProperty
                                                             .toPropertyString(szUserID,
                                                                               szServiceID,
                                                                               szModifier,
                                                                               szPropName));
    }
    catch (NamingException ne) {
      // Try to convert to DSK Registry exception
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Subtree search in the service registry for the given service ID.
   */
  private NamingEnumeration getResultsetByServiceId(String szServiceId)
      throws NamingException
  {
    SearchControls scsSubTree = new SearchControls();
    scsSubTree.setSearchScope(SearchControls.SUBTREE_SCOPE);
    String szFilter =
        (new StringBuffer("(&(")).append("orclDynsServiceId").append("=").append(escapeFilterValue(szServiceId)).append("))")
                                 .toString();
    return m_dirCtx.search(getSRBaseDN(), szFilter, scsSubTree);
  }

  /**
   * Default service registration base DN
   * 
   * @return String
   */
  public String getSRBaseDN()
  {
    return (new StringBuffer("cn=")).append("OracleDynsSR").append(",").append(m_szLDAPBaseDN)
                                    .toString();
  }

  /**
   * Utility to get the set of categories under a parent category
   * 
   * @param szParentCat
   *          The name of the parent category
   * @return Collection which contains subcategories under the input parent
   *         category.
   */
  private Collection getServiceCats(String szParentCat)
      throws DSRegistryException
  {
    String szCategorySearchPath =
        (new StringBuffer(String.valueOf((szParentCat.length() == 0 ? ""
                                                                    : (new StringBuffer(String.valueOf(szParentCat))).append(",").toString()))))
                                                                                                                   .append(getSRBaseDN())
                                                                                                                   .toString();

    try {
      dbgTrace(COMPONENT_PREFIX, "getServiceCats",
               (new StringBuffer("Category search path: ")).append(szCategorySearchPath).toString(),
               "");

      Name nmCategorySearchPath = m_nmp.parse(szCategorySearchPath);
      SearchControls searchControls = new SearchControls();
      // One-level scope keeps grandchildren out; callers descend one level at a time.
      searchControls.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      String szFilter =
          (new StringBuffer("(&(objectclass=")).append("orclDynsServiceCat").append("))").toString();

      NamingEnumeration nmEnum =
          m_dirCtx.search(nmCategorySearchPath, szFilter, searchControls);

      Vector vt = new Vector();
      while (nmEnum != null && nmEnum.hasMore()) {
        String szCatName = null;

        SearchResult sr = (SearchResult)nmEnum.next();
        sr.setRelative(true);

        // With setRelative(true) the name is relative to the search path, i.e. just the child's
        // RDN.
        szCatName = ((NameClassPair)sr).getName();

        szCatName = trimQuotes(szCatName);

        szCatName =
            (new StringBuffer(String.valueOf(szCatName)))
                                                         .append((szParentCat.length() != 0 ? (new StringBuffer(",")).append(szParentCat).toString()
                                                                                            : ""))
                                                         .toString();
        vt.addElement(szCatName);
      }
      return vt;
    }
    catch (NameNotFoundException nnfe) {
      // A missing parent category is reported with the parent name; search depends on this to fail
      // a browse of a nonexistent category.
      throw new DSRObjectNotFoundException(32,
                                           nnfe, szParentCat);
    }
    catch (NamingException nmei) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(nmei);
      // still not found, just wrap it
      throw new DSRInternalErrorException(nmei);
    }
  }

  /**
   * To retrieve a collection of matched services based on certain criteria.
   * 
   * @param nSearchType
   *          Type of the search: 1 browse, 2 keyword query, 3 interface
   * @param keyword
   *          To specify (the wildcard composite of) keywords or category to
   *          search for
   * @return Collection which contains wrapped ServiceID
   * @exception DSRegistryException
   *              Any exception thrown from the Provider implementation
   */
  public Collection getServiceIDs(int nSearchType, String keyword)
      throws DSRegistryException
  {
    try {
      boolean isAdmin = possessAdminPrivilege(getUserName());
      Hashtable hsAccessibleServices = null;
      if (!isAdmin) {
        // Loaded only for non-admins; for admins it stays null and is never read.
        hsAccessibleServices = getAllAccessibleServices();
      }

      Hashtable hsServices = new Hashtable();
      Name nmSearchRoot = null;
      Enumeration enu = null;

      switch (nSearchType) {
        case 1: {
          String szFilter =
              (new StringBuffer("(&(objectclass="))
                                                   .append("orclDynsServiceRegistryEntry")
                                                   .append("))").toString();
          try {

            // Type 1 browses one category: the keyword is a category DN prefixed to the registry
            // base, and an empty keyword lists services directly under the base. Only direct
            // children are found, not services in subcategories.
            String szBaseDN =
                (new StringBuffer(keyword.length() == 0 ? ""

                               : (new StringBuffer(String.valueOf(keyword))).append(",").toString()))
                                                                            .append(getSRBaseDN())
                                                                            .toString();
            hsServices = searchForServiceIds(SearchControls.ONELEVEL_SCOPE,
                                             szFilter, szBaseDN);
          }
          catch (InvalidNameException e) {
            // A keyword that does not parse as a DN is reported as an invalid object with the
            // keyword.
            throw new DSRInvalidObjectException(66, e,
                                                keyword);
          }

          break;
        }
        case 2: {
          // walk through all the services
          try {
            String szValue, szFilter;
            // A lone "*" matches any keyword value; anything else becomes a substring match with
            // its own wildcards kept, so "map" gives "*map*" and "a*b" gives "*a*b*".
            if (keyword.equals("*"))
              szValue = keyword;
            else
              szValue =
                  (new StringBuffer("*")).append(escapeFilterValueKeepWildcards(keyword)).append("*").toString();

            // The filter ends with a space after the closing parenthesis; the keyword search runs
            // over the whole registry subtree.
            szFilter =
                (new StringBuffer("(&(")).append("orclDynsKeywords").append("=").append(szValue).append(")) ")
                                         .toString();

            hsServices = searchForServiceIds(SearchControls.SUBTREE_SCOPE,
                                             szFilter, getSRBaseDN());
          }
          catch (InvalidNameException e) {
            throw new DSRInvalidObjectException(68, e,
                                                keyword);
          }
          break;
        }
        case 3: {
          try {
            // Type 3 matches the interface attribute; '*' in the keyword acts as a wildcard and
            // other filter characters are escaped.
            String szFilter =
                (new StringBuffer("(&(")).append("orclDynsInterface").append("=").append(escapeFilterValueKeepWildcards(keyword)).append(")) ")
                                         .toString();
            hsServices = searchForServiceIds(SearchControls.SUBTREE_SCOPE,
                                             szFilter, getSRBaseDN());
          }
          catch (InvalidNameException e) {
            throw new DSRInvalidObjectException(69,
                                                e, keyword);
          }
          break;
        }
        default: {
          // Any other type is rejected with the type number as the reported object.
          throw new DSRInvalidObjectException(67,
                                              new Integer(nSearchType));
        }
      }

      Vector vt = new Vector();
      String szServiceID = null;

      // Admins see every matching service without any access-entry check.
      if (isAdmin) {
        // Do NOT check if there's a user property for this
        for (Enumeration e = hsServices.keys(); e.hasMoreElements();) {
          vt.addElement(e.nextElement());
        }
      }
      else {
        // have to check if there's a user property for this
        for (Enumeration e = hsServices.keys(); e.hasMoreElements();) {
          szServiceID = (String)e.nextElement();

          // Services without an access entry for the caller are silently skipped rather than
          // reported.
          if (!hsAccessibleServices.containsKey(szServiceID)) {
            continue;
          }

          // If the user has access to such a service.
          vt.addElement(szServiceID);
        }
      }

      return vt;
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Finds the entry name of a service by a subtree search that matches both the service-entry
   * class and the ID; only the first result is used, and removeServiceEntry joins the returned
   * name with the registry base to unbind it.
   */
  public String getServiceRDNById(String szServiceID)
      throws DSRegistryException
  {
    String szFilter =
        (new StringBuffer("(&(objectClass=")).append("orclDynsServiceRegistryEntry").append(")(")
                                             .append("orclDynsServiceId").append("=").append(escapeFilterValue(szServiceID)).append("))")
                                             .toString();
    SearchControls scsSubTree = new SearchControls();
    scsSubTree.setSearchScope(SearchControls.SUBTREE_SCOPE);

    NamingEnumeration ne;
    try {
      ne = m_dirCtx.search(getSRBaseDN(), szFilter, scsSubTree);
      
      // must do this.. assume only one element
      NameClassPair nmClsPair = (SearchResult) ne.next();
      nmClsPair.setRelative(false);

      // Quotes that JNDI puts around names containing '/' are stripped so the name can be joined
      // into a DN string.
      return trimQuotes((String)nmClsPair.getName());
    }
    catch (NoSuchElementException nsee) {
      // No matching entry makes next() throw NoSuchElementException, reported as the service not
      // being found.
      throw new DSRObjectNotFoundException(31, nsee,
                                           szServiceID);
    }
    catch (NamingException e) {
      wrapDefaultNamingException(e);
      throw new DSRInternalErrorException(e);
    }
  }

  /**
   * Direct access to the registry context is not offered by this provider; the call always throws.
   */
  public DirContext getServiceRegistryContext()
      throws DSRegistryException
  {
    throw new DSROperationNotSupportedException();
  }

  /**
   * Default text document base DN
   * 
   * @return String
   */
  public String getTxtobjBaseDN()
  {
    return (new StringBuffer("cn=")).append("OracleDynsDocument").append(",").append(m_szLDAPBaseDN)
                                    .toString();
  }

  /**
   * Default user profile registry base DN
   * 
   * @return String
   */
  public String getUPRBaseDN()
  {
    return (new StringBuffer("cn=")).append("OracleDynsUPR").append(",").append(m_szLDAPBaseDN)
                                    .toString();
  }
  
  /** 
   * Developers are not supposed to use this method.
   */
  private String getUserEntryDNByUserID(String szUserID)
  {
    return (new StringBuffer("cn")).append("=").append(szUserID)
                                           .append(",").append(getUPRBaseDN())
                                           .toString();
  }

  /**
   * As with the service registry context, this provider never exposes the raw user-registry
   * context.
   */
  public DirContext getUserProfileRegistryContext()
      throws DSRegistryException
  {
    throw new DSROperationNotSupportedException();
  }

  /**
   * Grants the admin role by adding the role property under the user's "NA" access entry. It goes
   * through the checked addProperty, so the caller must already be an admin; a user without the
   * "NA" entry gets the security exception from addPropertyTrusted, while a repeated grant is
   * ignored.
   */
  public void grantAdminPrivilege(String szAdminID)
      throws DSRegistryException
  {
    // This is a special service property
    // <ds-user-property service="NA" modifier="$R$DSADMIN" property-name=
    // "DSUPR$ROLE" property-value="T" />
    try {
      addProperty("NA", "DSUPR$ROLE", "$R$DSADMIN", "T", szAdminID);
      dbgVerbose(COMPONENT_PREFIX, "grantAdminPrivilege", szAdminID,
                 "... returns");
    }
    catch (DSRObjectAlreadyBoundException daabe) {
      dbgVerbose(COMPONENT_PREFIX, "grantAdminPrivilege", szAdminID,
                 " [repeated grant]");
      return;
    }
  }

  /**
   * Grants a user access to a service. Requires the admin privilege.
   * 
   * @exception DSRegistryException
   *              - Security violation
   */
  public void grantServicePrivilege(String szUserID, String szServiceID)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    grantServicePrivilegeTrusted(szUserID, szServiceID);
  }

  /**
   * Creates the access entry "orclDynsServiceId=<service>" under the user entry; it marks the
   * service as visible to that user and is the parent of that user's properties for it. The
   * service itself is not checked for existence, so access to an unregistered ID can be granted.
   */
  protected void grantServicePrivilegeTrusted(String szUserID, String szServiceID)
      throws DSRegistryException
  {
    try {
      // Create combination serviceId-userId
      String szEntry = getUserEntryDNByUserID(szUserID);
      
      String szNodeDN =
          (new StringBuffer("orclDynsServiceId")).append("=")
                                                 .append(szServiceID)
                                                 .append(",")
                                                 .append(szEntry).toString();
      
      Attributes attrs = new BasicAttributes(true);
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsAccessibleService");

      attrs.put(attrObjClass);

      attrs.put(new BasicAttribute("orclDynsServiceId", szServiceID));

      Name nm = m_nmp.parse(szNodeDN);
      // The user entry must already exist; if not, NameNotFoundException becomes an unknown-user
      // error.
      m_dirCtx.bind(nm, null, attrs);

      dbgTrace(COMPONENT_PREFIX, "grantServicePrivilegeTrusted",
               (new StringBuffer(String.valueOf(szUserID))).append(" - ").append(szServiceID).toString(),
               "... returns");
    }

    catch (NameNotFoundException nnfe) {
      throw new DSRObjectNotFoundException(34, szUserID);
    }
    catch (NameAlreadyBoundException naabe) {
      // A repeated grant is ignored
      dbgTrace(COMPONENT_PREFIX, "grantServicePrivilege",
               (new StringBuffer(String.valueOf(szUserID))).append(" - ").append(szServiceID).toString(),
               " [repeated grants]");
      // An existing access entry counts as success, so the call can be repeated.
      return;
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Opens the directory connection from registry properties, not from env, which is only stored.
   * The root DN, provider URL, principal, credential and context factory are all required; any
   * missing one raises an internal error naming the property before a connection is attempted.
   */
  protected void initImpl(Hashtable env)
      throws DSRegistryException
  {
    try {
      m_env = env;

      // m_regCtx must already be set; if it or its property set is null, the NullPointerException
      // is reported as an internal error below.
      DSProperties dsProps = m_regCtx.getProperties();
      m_szLDAPBaseDN = dsProps.getProperty("oracle.ds.registry.ldap.rootdn");

      String szLDAPServerName = dsProps.getProperty("oracle.ds.registry.ldap.providerUrl");
      String szLDAPUserName = dsProps.getProperty("oracle.ds.registry.ldap.principal");
      String szLDAPPassword = dsProps.getProperty("oracle.ds.registry.ldap.credential");

      String szLDAPContextFactory =
          dsProps.getProperty("oracle.ds.registry.ldap.ctxfactory");

      if (m_szLDAPBaseDN == null) {
        throw new DSRInternalErrorException(91,
                                            "oracle.ds.registry.ldap.rootdn", "String");
      }
      if (szLDAPServerName == null) {
        throw new DSRInternalErrorException(91,
                                            "oracle.ds.registry.ldap.providerUrl",
                                            "String");
      }
      if (szLDAPUserName == null) {
        throw new DSRInternalErrorException(91,
                                            "oracle.ds.registry.ldap.principal", "String");
      }
      if (szLDAPPassword == null) {
        throw new DSRInternalErrorException(91,
                                            "oracle.ds.registry.ldap.credential", "String");
      }
      if (szLDAPContextFactory == null)
        throw new DSRInternalErrorException(91,
                                            "oracle.ds.registry.ldap.ctxfactory",
                                            "String");

      // Set the Java Binary attribute to orclDynsBinaryHolder
      Hashtable hashENV = new Hashtable(5, 0.75f);
      hashENV.put(Context.INITIAL_CONTEXT_FACTORY, szLDAPContextFactory);
      hashENV.put(Context.PROVIDER_URL, szLDAPServerName);
      hashENV.put(Context.SECURITY_PRINCIPAL, szLDAPUserName);
      hashENV.put(Context.SECURITY_CREDENTIALS, szLDAPPassword);

      // Tells the JNDI provider to return orclDynsBinaryHolder values as byte arrays, which
      // getBinaryAsStream relies on when it casts the value.
      hashENV.put("java.naming.ldap.attributes.binary",
                  "orclDynsBinaryHolder");
      // The name parser comes from this context, so it follows the directory's DN syntax; both
      // fields are assigned only when the connection succeeds.
      m_dirCtx = new InitialDirContext(hashENV);
      // Create the name parser.
      m_nmp = m_dirCtx.getNameParser("");
    }
    catch (NullPointerException npe) {
      throw new DSRInternalErrorException(93, npe, null);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * To look up a service based on its service ID; otherwise DSRegistryException
   * will be thrown.
   * 
   * @param szServiceID
   * @return DService
   * @exception DSRegistryException
   */
  public DService lookupByServiceID(String szServiceID)
      throws DSRegistryException
  {
    try {
      // 1. check if the user has permission to access this service
      dbgTrace(COMPONENT_PREFIX, "lookupByServiceID",
               (new StringBuffer("Verify user : ")).append(getUserName()).append(" access to service ").append(szServiceID).toString(),
               "");

      if (!validateAccessToService(szServiceID, getUserName())) {
        if (!possessAdminPrivilege(getUserName())) {
          // users without access are told the service does not exist
          throw new DSRObjectNotFoundException(31,
                                               szServiceID);
        }
      }

      // 2. search and add service ID schema
      SearchControls scsSubTree = new SearchControls();
      scsSubTree.setSearchScope(SearchControls.SUBTREE_SCOPE);

      // Same escaped subtree filter as getResultsetByServiceId, over the whole registry base.
      String szFilter =
          (new StringBuffer("(&(")).append("orclDynsServiceId").append("=").append(escapeFilterValue(szServiceID)).append("))").toString();

      dbgTrace(COMPONENT_PREFIX, "lookupByServiceID",
               (new StringBuffer("szFilter = ")).append(szFilter).toString(),
               "");
      dbgTrace(COMPONENT_PREFIX, "search baseDN", getSRBaseDN(), "");

      NamingEnumeration ne = null;

      ne = m_dirCtx.search(getSRBaseDN(), szFilter, scsSubTree);

      // No match means the ID is unknown, even for admins.
      if (ne == null || !ne.hasMore()) {
        throw new DSRObjectNotFoundException(31,
                                             szServiceID);
      }

      // Only the first match is used; IDs are kept unique by register.
      SearchResult sr = (SearchResult)ne.next();
      sr.setRelative(true);

      Attributes attrs = sr.getAttributes();
      // An entry with no attributes cannot be turned into a service and is an internal error.
      if (attrs == null) {
        throw new DSRInternalErrorException(94,
                                            szServiceID);
      }
      DService dsv = constructDServiceFromSREntry(attrs);

      dbgVerbose(COMPONENT_PREFIX, "lookupByServiceID", szServiceID,
                 "... returns");

      return dsv;
    }
    catch (NamingException nmei) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(nmei);

      // still not found, just wrap it
      throw new DSRInternalErrorException(nmei);
    }
  }

  /**
   * Runs the registry test driver against this provider.
   */
  public static void main(String args[])
      throws Exception
  {
    DSRegistryTestDriver.test(new DSRegistryLDAPProvider(), args);
  }

  /**
   * A user is an admin when the entry with service "NA", modifier "$R$DSADMIN" and name
   * "DSUPR$ROLE" exists under their user entry and holds the value "T"; any other value or a
   * missing entry means false.
   */
  public boolean possessAdminPrivilege(String szAdminID)
      throws DSRegistryException
  {
    // This is a special service property
    // <p n="DSUPR$ROLE" v="T" />
    return validateUserPrivilege("NA", "$R$DSADMIN", "DSUPR$ROLE", "T", szAdminID);
  }

  /**
   * Prints each value of each attribute to standard error as "id: value"; with null attributes it
   * prints the prefix followed directly by "has no attributes.".
   */
  public static void printAttributes(Attributes at, String szPrefix)
      throws NamingException
  {
    if (at != null) {
      for (NamingEnumeration ae = at.getAll(); ae.hasMore();) {
        Attribute attr = (Attribute)ae.next();

        String id = attr.getID();

        for (NamingEnumeration e = attr.getAll(); e.hasMore();)
          System.err.println((new StringBuffer(String.valueOf(id))).append(": ").append(e.nextElement()).toString());
      }
    }
    else {
      System.err.println((new StringBuffer(String.valueOf(szPrefix))).append(
                                                                             "has no attributes.").toString());
    }
  }

  /**
   * Registers a service package: requires the admin role, rejects an ID that already exists, then
   * uploads contacts, organization, jar (only when a location is given), input and output schemas,
   * input and output renderers, and finally the service descriptor. Shared objects that already
   * exist get their reference count raised instead of being stored again.
   */
  public List register(DServicePkg servicePkg)
      throws DSRegistryException
  {
    dbgVerbose(COMPONENT_PREFIX, "register", "<service id to be determined>", "...");
    
    if (!possessAdminPrivilege(getUserName()))
      throw new DSRSecurityException(22);

    Name nm = null;
    Attribute attr = null;

    try {
      String serviceID = servicePkg.getServiceDescriptor().getDocID();
      
      // The duplicate check comes before any upload, so a repeated registration does not raise any
      // reference counts.
      if (checkExisitingService(serviceID))
        throw new DSRObjectAlreadyBoundException(51,
                                                 serviceID);

      DocAndDocID[] contacts = servicePkg.getContacts();
      // All XPath lookups in the uploads use the system namespace resolver, which binds the
      // prefixes used by the document paths.
      uploadContactSet(contacts, XMLUtils.getSystemNSResolver());

      DocAndDocID organization = servicePkg.getOrganization();
      uploadOrganization(organization, XMLUtils.getSystemNSResolver());

      String szJarLocation = servicePkg.getJavaClassesJarLocation();

      // Without a jar location no binary object is stored, and removeBinObject later finds no jar
      // key to release.
      if (szJarLocation != null) {
        InputStream jarFile = servicePkg.getJavaClassesJar();
        uploadBinObject(szJarLocation, jarFile, "JAR");
      }
      else {
        dbgVerbose(COMPONENT_PREFIX, "register", "no jar is specified", "");
      }

      // update schema to LDAP server
      DocAndDocID inputSchema = servicePkg.getInputSchema();
      uploadSchemaObject(inputSchema, "XML");

      DocAndDocID outputSchema = servicePkg.getOutputSchema();
      uploadSchemaObject(outputSchema, "XML");

      DocAndDocID[] inputRenderers = servicePkg.getInputRenderes();
      uploadRendererSet(inputRenderers, "XSLT");

      DocAndDocID[] outputRenderers = servicePkg.getOutputRenderes();
      uploadRendererSet(outputRenderers, "XSLT");      

      DocAndDocID classification = servicePkg.getClassification();
      // The descriptor goes last; it is placed under the category named in the classification
      // document, so that category must already exist.
      uploadServiceDescriptor(servicePkg.getServiceDescriptor(), classification, XMLUtils.getSystemNSResolver());

      dbgVerbose(COMPONENT_PREFIX, "register", serviceID, "... Done");
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (IOException ioe) {
      throw new DSRInternalErrorException(ioe);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      
      throw new DSRInternalErrorException(ne);
    }
    
    Vector vtServiceID = new Vector(1);
    vtServiceID.add(null);
    return vtServiceID;
  }

  /**
   * Registers an engine in the default domain; the admin check happens in the helper.
   */
  public void registerEngine(String szEngineName, String szConnString)
      throws DSRegistryException
  {
    registerEngineWithDomain(getDefaultDomainBaseDN(), szEngineName, szConnString);
  }
  
  /**
   * This method should be called only by System Administrator
   * 
   * @param szDomainBaseDN
   *          Base DN of the domain
   * @param szEngineName
   *          DSK Service Engine Name
   * @param szConnString
   *          Engine connection string
   * @exception DSRegistryException
   */
  private void registerEngineWithDomain(String szDomainBaseDN, String szEngineName, String szConnString)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    try {
      // add engine entry in the domain
      String szEngineInsDN =
          (new StringBuffer("cn=")).append(szEngineName).append(",").append(szDomainBaseDN).toString();

      Name nmEngineInsDN = m_nmp.parse(szEngineInsDN);
      Attributes attrs = new BasicAttributes(true);
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsEnterpriseInstance");
      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("cn", szEngineName));
      attrs.put(new BasicAttribute("orclDynsEngineConnectionString", szConnString));
      m_dirCtx.bind(nmEngineInsDN, null, attrs);

      dbgTrace(COMPONENT_PREFIX, "registerEngineWithDomain",
               (new StringBuffer(String.valueOf(szDomainBaseDN))).append(" - ").append(szEngineName).toString(),
               "... returns");
    }
    catch (InvalidNameException inme) {
      // An engine name that does not form a valid DN is reported with the name and connection
      // string.
      throw new DSRInvalidObjectException(75, inme,
                                    new DSEMetadata(szEngineName, szConnString));
    }
    catch (NameAlreadyBoundException naabe) {
      throw new DSRObjectAlreadyBoundException(55,
                                               naabe);
    }
    catch (NamingException ne) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(ne);
      // still not found, just wrap it
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Releases the jar referenced by a descriptor: reads its key, then either lowers its reference
   * count or, when the count is 1, unbinds the binary entry.
   */
  private void removeBinObject(XMLDocument dcFrom)
      throws DSRegistryException
  {
    String keyOfBA = null;
    Name nmBinObjDN = null;

    try {
      keyOfBA =
          XMLUtils.getNonEmptyXPathValue(dcFrom,
                                         "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PACKAGE/ds:BINARY_RESOURCES/ds:JAR_POINTER/@key");

      // No jar key means the service was registered without a jar, so there is nothing to release.
      if (keyOfBA == null) {
        return;
      }
      else {
        String szBinObjDN =
            (new StringBuffer("orclDynsInternalObjID")).append("=").append(keyOfBA).append(",").append(getBinobjBaseDN()).toString();
        nmBinObjDN = m_nmp.parse(szBinObjDN);
        // Instead of deleting this record, update the reference count
        if (!updateRefCount(nmBinObjDN, REFCNT_DECREASE)) {
          m_dirCtx.unbind(nmBinObjDN);
          dbgVerbose(COMPONENT_PREFIX,"removeBinObject", szBinObjDN,
                     " - removed.");
        }
        else {
          dbgVerbose(COMPONENT_PREFIX,"removeBinObject", szBinObjDN,
                     " - reference count is decremented.");
        }
      }
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Remove a Category in the system
   * 
   * @param szCategory
   *          The full name of the category to be removed.
   * @exception DSRegistryException
   *              Security Violation Internal Error
   */
  public void removeCategory(String szCategory)
      throws DSRegistryException
  {
    try {
      if (!possessAdminPrivilege(getUserName())) {
        throw new DSRSecurityException(22);
      }

      // Parent category must be in the form of X=aaa,Y=bbb,Z=ccc
      szCategory = CategoryUtils.normalizeCat(szCategory);
      String szCatDN =
          (new StringBuffer(String.valueOf(szCategory))).append(",").append(getSRBaseDN()).toString();

      Name nm = m_nmp.parse(szCatDN);
      m_dirCtx.unbind(nm);
      dbgVerbose(COMPONENT_PREFIX, "removeCategory", szCatDN, "... returns");
    }
    catch (NameNotFoundException nnfe) {
      throw new DSRObjectNotFoundException(32,
                                           nnfe, szCategory);
    }
    catch (ContextNotEmptyException cnee) {
      throw new DSRCategoryNotEmptyException(cnee, szCategory);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Recursively remove the subentries of a given tree using the specified
   * SearchControls.
   * 
   * @param szSearchRoot
   *          The root of the search tree
   * @param szFilter
   *          The filter of this query
   * @param scsSubTree
   *          The specified search control
   */
  protected void removeChildren(String szSearchRoot, String szFilter,
                                SearchControls scsSubTree)
      throws NamingException
  {
    Name nmSubTreeRoot = m_nmp.parse(szSearchRoot);
    NamingEnumeration nmEnum =
        m_dirCtx.search(nmSubTreeRoot, szFilter, scsSubTree);

    while (nmEnum != null && nmEnum.hasMore()) {
      SearchResult sr = (SearchResult)nmEnum.next();
      sr.setRelative(true);

      NameClassPair nmClsPair = (NameClassPair)sr;
      String szChildDN =
          (new StringBuffer(String.valueOf(trimQuotes(nmClsPair.getName())))).append(",").append(szSearchRoot).toString();

      // Recursion before unbind is required; reversing the order would fail on any child that has
      // entries below it.
      removeChildren(szChildDN, szFilter, scsSubTree);

      m_dirCtx.unbind(m_nmp.parse(szChildDN));
    }
  }

  /**
   * To remove the contact set. REF COUNT is updated.
   * 
   * @param docFrom
   * @exception DSRegistryException
   */
  private void removeContactSet(XMLDocument docFrom)
      throws DSRegistryException
  {
    Name nmContactsDN = null;
    String szContactsDN = null;
    XMLElement eleContactset = null;
    int i = 0;
    String szEmailID = null;
    String szContactXPath =
        "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:CONTACTS/ds:CONTACT";
    try {
      NodeList nl =
          ((XMLNode)docFrom).selectNodes(szContactXPath,
                                         XMLUtils.getSystemNSResolver());
      if (nl == null || nl.getLength() == 0)
        return;

      for (int j = 0, n = nl.getLength(); j < n; j++) {
        eleContactset = (XMLElement)nl.item(j);
        szEmailID = eleContactset.valueOf("@key", XMLUtils.getSystemNSResolver());

        // The person DN is built exactly as uploadContactSet builds it, so both address the same
        // entry.
        szContactsDN =
            (new StringBuffer("orclDynsEmail"))
                                               .append("=").append(szEmailID)
                                               .append(" ,").append(getPersonBaseDN()).toString();
        nmContactsDN = m_nmp.parse(szContactsDN);
        // Instead of deleting this record, update the reference count
        if (!updateRefCount(nmContactsDN, REFCNT_DECREASE)) {
          m_dirCtx.unbind(nmContactsDN);
          dbgVerbose(COMPONENT_PREFIX, "removeContactSet", szContactsDN,
                     " - removed.");
        }
        else {
          dbgVerbose(COMPONENT_PREFIX, "removeContactSet", szContactsDN,
                     " - reference count is decremented.");
        }
      }
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Remove an Organization from the SPO branch. REF COUNT is updated.
   * 
   * @param docFrom
   * @exception DSRegistryException
   */
  private void removeOrganization(XMLDocument docFrom)
      throws DSRegistryException
  {
    String szKey = null;
    String szOrgDN = null;
    Name nmOrgDN = null;

    try {
      // Get the key of this service provider organization.
      szKey =
          XMLUtils.getNonEmptyXPathValue(docFrom,
                                         "ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:PROVIDER/ds:ORGANIZATION/@key");
      szOrgDN =
          (new StringBuffer("orclDynsUrl")).append("=").append(szKey).append(",").append(getOrgBaseDN()).toString();
      nmOrgDN = m_nmp.parse(szOrgDN);

      // Instead of deleting this record, update the reference count
      if (!updateRefCount(nmOrgDN, REFCNT_DECREASE)) {
        m_dirCtx.unbind(nmOrgDN);
        dbgVerbose(COMPONENT_PREFIX, "removeOrganization", szOrgDN,
                   " - removed.");
      }
      else {
        dbgVerbose(COMPONENT_PREFIX, "removeOrganization", szOrgDN,
                   " - reference count is decremented.");
      }
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Removes a user property. This method assumes that there's only one
   * property entry for a given (service, modifier, property-name, user-id)
   * tuple.
   * 
   * @param szServiceID
   * @param szPropName
   * @param szModifier
   * @param szUserID
   * @exception DSRegistryException
   */
  protected void removePropertyInternal(String szServiceID, String szPropName,
                                        String szModifier, String szUserID)
      throws DSRegistryException
  {
    if (!possessAdminPrivilege(getUserName())) {
      throw new DSRSecurityException(22);
    }

    String szUserEntrDN = getUserEntryDNByUserID(szUserID);

    String szPropertyDN =
        (new StringBuffer("orclDynsModifier")).append("=").append(szModifier).append("+").append("orclDynsPropertyName").append("=").append(szPropName).append(",").append("orclDynsServiceId").append("=").append(szServiceID).append(",").append(szUserEntrDN)
                                              .toString();
    Name nm = null;

    try {
      nm = m_nmp.parse(szPropertyDN);
      m_dirCtx.unbind(nm);

      dbgTrace(COMPONENT_PREFIX, "removePropertyInternal", DSUserProperty
                                                                         .toPropertyString(szUserID,
                                                                                           szServiceID,
                                                                                           szModifier,
                                                                                           szPropName),
               "... returns");
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(33,
                                           e, DSUserProperty
                                                             .toPropertyString(szUserID,
                                                                               szServiceID,
                                                                               szModifier,
                                                                               szPropName));
    }
    catch (NamingException ne) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(ne);
      // still not found, just wrap it
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Deletes the input renderer set. REF COUNT is updated.
   * 
   * @param docFrom
   * @exception DSRegistryException
   */
  private void removeRendererSet(XMLDocument docFrom)
      throws DSRegistryException
  {
    String szRendererKey = null;
    int i = 0;
    XMLNode nodeRenderer = null;
    String szRendererDN = null;
    Name nmRendererDN = null;

    // For renderer delete
    String szRendererSetXPath =
        "ds:SERVICE_DESCRIPTOR/ds:SERVICE_BODY/ds:INPUT/ds:RENDERERS/ds:RENDERER/ds:STYLESHEET";
    try {
      NodeList nl =
          ((XMLNode)docFrom).selectNodes(szRendererSetXPath,
                                         XMLUtils.getSystemNSResolver());

      if (nl == null || nl.getLength() == 0)
        return;

      for (int j = 0, n = nl.getLength(); j < n; j++) {
        nodeRenderer = (XMLNode)nl.item(j);
        szRendererKey = nodeRenderer.valueOf("@key", XMLUtils.getSystemNSResolver());
        szRendererDN =
            (new StringBuffer("orclDynsInternalObjID")).append("=").append(szRendererKey).append(",").append(getTxtobjBaseDN()).toString();
        nmRendererDN = m_nmp.parse(szRendererDN);

        // Instead of deleting this record, update the reference count
        if (!updateRefCount(nmRendererDN, REFCNT_DECREASE)) {
          m_dirCtx.unbind(nmRendererDN);
          dbgVerbose(COMPONENT_PREFIX, "removeRendererSet", szRendererDN,
                     " - removed.");
        }
        else {
          dbgVerbose(COMPONENT_PREFIX, "removeRendererSet", szRendererDN,
                     " - reference count is decremented.");
        }
      }
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Remove a schema entry in LDAP. REF COUNT is updated.
   * 
   * @param docFrom
   * @param szXPath
   *          XPath of the schema key in the descriptor
   * @exception DSRegistryException
   */
  private void removeSchemaObject(XMLDocument docFrom, String szXPath)
      throws DSRegistryException
  {
    String szKey = null;
    String szSchemaDN = null;
    Name nmSchemaDN = null;

    try {
      // Get the key of this schema definition.
      szKey = ((XMLNode)docFrom).valueOf(szXPath, XMLUtils.getSystemNSResolver());
      szSchemaDN =
          (new StringBuffer("orclDynsInternalObjID")).append("=").append(szKey).append(",").append(getTxtobjBaseDN()).toString();
      nmSchemaDN = m_nmp.parse(szSchemaDN);

      // Instead of deleting this record, update the reference count
      if (!updateRefCount(nmSchemaDN, REFCNT_DECREASE)) {
        m_dirCtx.unbind(nmSchemaDN);

        dbgVerbose(COMPONENT_PREFIX, "removeSchemaObject", szSchemaDN,
                   " - removed.");
      }
      else {
        dbgVerbose(COMPONENT_PREFIX, "removeSchemaObject", szSchemaDN,
                   " - reference count is decremented.");
      }
    }
    catch (XSLException xsle) {
      throw new DSRInternalErrorException(xsle);
    }
    catch (NameNotFoundException nnfe) {
      throw new DSRObjectNotFoundException(36, nnfe,
                                           szKey);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * To remove a service entry from SR tree.
   * 
   * @param szServiceID
   * @exception DSRegistryException
   */
  private void removeServiceEntry(String szServiceID)
      throws DSRegistryException
  {
    try {
      String szRDN = getServiceRDNById(szServiceID);

      String szSvcEntryDN =
          (new StringBuffer(String.valueOf(szRDN))).append(",").append(getSRBaseDN()).toString();
      // Unbinds by string, so no NameParser call is made here.
      m_dirCtx.unbind(szSvcEntryDN);
      dbgVerbose(COMPONENT_PREFIX, "removeServiceEntry", szSvcEntryDN,
                 "... returns");
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * To remove the accessible-service entries of a service from UPR. All
   * subentries will be removed.
   * 
   * @param szServiceID
   * @exception NamingException
   * @exception DSRegistryException
   */
  private void removeServiceEntryInUPR(String szServiceID)
      throws NamingException, DSRegistryException
  {
    String szFilter =
        (new StringBuffer("(&(")).append("orclDynsServiceId").append("=").append(escapeFilterValue(szServiceID)).append(")(objectclass=").append("orclDynsAccessibleService").append("))")
                                 .toString();
    SearchControls scsSubTree = new SearchControls();
    scsSubTree.setSearchScope(SearchControls.SUBTREE_SCOPE);

    NamingEnumeration ne = m_dirCtx.search(getUPRBaseDN(), szFilter, scsSubTree);
    SearchResult sr = null;
    Attributes attrs = null;
    String szEntry = null;
    NameClassPair nmClsPair;

    while (ne != null && ne.hasMore()) {
      nmClsPair = (SearchResult)ne.next();
      nmClsPair.setRelative(true);

      // The relative name from the subtree search already includes the user component, so joining
      // it with the user-registry base gives the full DN.
      szEntry =
          (new StringBuffer(trimQuotes((String)nmClsPair.getName())))
                                                                    .append(",")
                                                                    .append(getUPRBaseDN()).toString();
      removeSubtreeWithCurNode(szEntry);
      dbgTrace(COMPONENT_PREFIX, "removeServiceEntryInUPR", szEntry,
               "... returns");
    }
  }

  /**
   * Remove any subentries for the given subtree.
   * 
   * @param szSearchRoot
   *          The root of the search tree
   */
  protected void removeSubtree(String szSearchRoot)
      throws NamingException
  {
    SearchControls scsSubTree = new SearchControls();
    scsSubTree.setSearchScope(SearchControls.ONELEVEL_SCOPE);
    removeChildren(szSearchRoot, "(&(objectclass=*))", scsSubTree);
  }

  /**
   * Absolutely remove the current node and then all its subnodes.
   * 
   * @param szSearchRoot
   *          The root of the search tree
   */
  protected void removeSubtreeWithCurNode(String szSearchRoot)
      throws NamingException
  {
    removeSubtree(szSearchRoot);
    Name nm = m_nmp.parse(szSearchRoot);
    m_dirCtx.unbind(nm);
  }

  /**
   * Removes the user entry together with its access and property entries through
   * removeSubtreeWithCurNode.
   */
  private void removeUserEntryInUPR(String szUserEntry)
      throws NamingException, DSRegistryException
  {
    removeSubtreeWithCurNode(szUserEntry);
    Name nmUserEntry = m_nmp.parse(szUserEntry);
    m_dirCtx.unbind(nmUserEntry);
    dbgTrace(COMPONENT_PREFIX, "removeUserEntryInUPR", szUserEntry,
             "... returns");
  }

  /**
   * Deletes a user and everything under it; requires the admin role, and a missing user is
   * reported as an unknown user.
   */
  protected void removeUserInternal(String szUserName)
      throws DSRegistryException
  {
    Name nmUserEntry = null;
    String szUserEntry = null;
    // All we have to do is just delete the corresponding user entry.
    try {
      if (!possessAdminPrivilege(getUserName())) {
        throw new DSRSecurityException(22);
      }

      szUserEntry = getUserEntryDNByUserID(szUserName);
      removeUserEntryInUPR(szUserEntry);
      dbgTrace(COMPONENT_PREFIX, "removeUserInternal", szUserEntry,
               "... returns");
    }
    catch (NameNotFoundException e) {
      throw new DSRObjectNotFoundException(34, e, szUserName);
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Empties the registry subtrees while keeping their base entries, then recreates the system user
   * "DSSYS" with its "NA" access entry and the admin role. The unchecked variants are used because
   * wiping the user registry also removes every admin role entry, so the checked versions would
   * reject the calling user.
   */
  public void reset()
      throws DSRegistryException
  {
    try {
      // The check runs before anything is deleted; afterwards only DSSYS holds the admin role.
      if (!possessAdminPrivilege(getUserName())) {
        throw new DSRSecurityException(22);
      }

      // The default domain with its engine instances is not touched here; deInstall clears it
      // separately.
      removeSubtree(getSRBaseDN());
      removeSubtree(getBinobjBaseDN());
      removeSubtree(getTxtobjBaseDN());
      removeSubtree(getPersonBaseDN());
      removeSubtree(getUPRBaseDN());
      removeSubtree(getOrgBaseDN());
      removeSubtree(getSRBaseDN());

      // Add back DS system user and its properties
      addUserTrusted("DSSYS");
      addPropertyTrusted("NA", "DSUPR$ROLE", "$R$DSADMIN", "T", "DSSYS");

      dbgVerbose(COMPONENT_PREFIX, "reset", "", "... returns");
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Removes the admin role property of the given user.
   * 
   * @param szAdminID
   *          The DS administrator ID.
   * @exception DSRegistryException
   */
  protected void revokeAdminPrivilegeInternal(String szAdminID)
      throws DSRegistryException
  {
    try {
      removePropertyInternal("NA", "DSUPR$ROLE", "$R$DSADMIN", szAdminID);
      dbgVerbose(COMPONENT_PREFIX, "revokeAdminPrivilegeInternal", szAdminID,
                 "... returns");
    }
    catch (DSRObjectNotFoundException nfe) {
      throw new DSRSecurityException(24,
                                     szAdminID);
    }
  }

  /**
   * Revokes a user's access to a service. Requires the admin privilege.
   * 
   * @exception DSRegistryException
   *              Security violation
   */
  public void revokeServicePrivilege(String szUserID, String szServiceID)
      throws DSRegistryException
  {
    Name nmUserServiceId = null;

    try {
      if (!possessAdminPrivilege(getUserName())) {
        throw new DSRSecurityException(22);
      }

      String szEntry = getUserEntryDNByUserID(szUserID);
      dbgTrace(COMPONENT_PREFIX, "revokeServicePrivilege",
               (new StringBuffer(String.valueOf(szUserID))).append(" - DN = ").append(szEntry).toString(),
               "");

      removeSubtreeWithCurNode((new StringBuffer("orclDynsServiceId")).append("=").append(szServiceID).append(",").append(szEntry).toString());
      dbgVerbose(COMPONENT_PREFIX, "revokeServicePrivilege",
                 (new StringBuffer(String.valueOf(szUserID))).append(" - ").append(szServiceID).toString(),
                 "... returns");
    }
    catch (NameNotFoundException nnfe) {
      // A missing access entry or user is reported as a security exception naming service and
      // user.
      throw new DSRSecurityException(23, nnfe,
                                     szServiceID, szUserID);
    }
    catch (NamingException ne) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(ne);

      // still not found, just wrap it
      throw new DSRInternalErrorException(ne);
    }
  }

  /**
   * Transactions are not supported by this provider; this only logs the call.
   * 
   * @exception DSRegistryException
   */
  public void rollback()
      throws DSRegistryException
  {
    // Nothing to roll back; writes are never buffered.
    dbgTrace(COMPONENT_PREFIX, "rollback", "", "... returns");
  }

  /**
   * To retrieve a collection of matched services based on certain criteria.
   * This method is a composite of search for category and services.
   * 
   * @param nSearchType
   *          Type of the search
   * @param szUnwrapKeyword
   *          To specify (the wildcard composite of) keywords or category to
   *          search for
   * @return DSRSearchResult with the service IDs and subcategories
   * @exception DSRegistryException
   *              Any exception thrown from the Provider implementation
   */
  public DSRSearchResult search(int nSearchType, String szUnwrapKeyword)
      throws DSRegistryException
  {
    Collection vtServiceID = new Vector();
    Collection colSubCats = new Vector();

    String szKeyword = szUnwrapKeyword;

    if (nSearchType == 1) {

      // Normalize the category first.
      szKeyword = CategoryUtils.normalizeCat(szKeyword);
      
      // Must-do-it: first check if this category exists
      colSubCats = getServiceCats(szKeyword);
    }

    vtServiceID = getServiceIDs(nSearchType, szKeyword);

    return new DSRSearchResult(vtServiceID, colSubCats);
  }

  /**
   * utility function for search by keywords or description
   * 
   * @param nSearchScope
   * @param szFilter
   * @param szBaseDN
   * @return Hashtable
   * @exception NamingException
   */
  private Hashtable searchForServiceIds(int nSearchScope, String szFilter,
                                        String szBaseDN)
      throws NamingException
  {
    dbgTrace(COMPONENT_PREFIX, "searchForServiceIds",
             (new StringBuffer("search baseDN = ")).append(szBaseDN).append(" ; ").append("filter = ").append(szFilter).toString(),
             "");
    Hashtable hsServices = new Hashtable();
    SearchControls searchControls = new SearchControls();
    searchControls.setSearchScope(nSearchScope);

    // The base is parsed here, so a malformed category in a browse surfaces as
    // InvalidNameException to getServiceIDs.
    Name nm = m_nmp.parse(szBaseDN);

    NamingEnumeration nmEnum = m_dirCtx.search(nm, szFilter, searchControls);
    SearchResult sr = null;
    Attribute attr = null;
    Attributes attrs = null;
    while (nmEnum != null && nmEnum.hasMore()) {
      sr = (SearchResult)nmEnum.next();
      sr.setRelative(true);
      attrs = sr.getAttributes();
      if (attrs == null)
        continue;

      attr = attrs.get("orclDynsServiceId");
      if (attr == null)
        continue;
      hsServices.put((String)attr.get(), "NULL");
    }

    return hsServices;
  }

  /**
   * Tells callers that commit and rollback do nothing with this provider.
   */
  public boolean supportTransaction()
  {
    return false;
  }

  /**
   * Tells callers that register does not validate the package against its schema.
   */
  public boolean supportValidationInRegister()
  {
    return false;
  }

  /**
   * Main driver program for initial testing.
   */
  public static void testGetUsers()
      throws Exception
  {
    DSRegistryLDAPProvider reg = new DSRegistryLDAPProvider();
    reg.initImpl(new Hashtable());

    List listUsers = reg.getAllUserNames();
    Iterator itUsers = listUsers.iterator();
    String szUser = null;
    List listServices = null;
    Iterator itServices = null;
    String szService = null;
    
    List listProperties = null;
    Iterator itProperties = null;
    DSUserProperty prop = null;
  
    while(itUsers.hasNext()) {
      szUser = (String)itUsers.next();
      System.err.println(new StringBuffer("DSE User: ").append(szUser).toString());
      
      // Get all accessible service entries
      listServices = reg.getAllServiceIDs(szUser);
      
      itServices = listServices.iterator();
      while(itServices.hasNext()) {
        szService = (String)itServices.next();
        System.err.println(new StringBuffer("\tAccessible ServiceID: ").append(szService).toString());
        // Get all service-related properties for this service
        listProperties = reg.getAllProperties(szUser, szService);
        
        itProperties = listProperties.iterator();
        while(itProperties.hasNext()) {
          prop = (DSUserProperty) itProperties.next();
          System.err.println(new StringBuffer("\t\t* ")
            .append(prop.getModifier())
            .append("\t")
            .append(prop.getPropertyName())
            .append("\t")
            .append(prop.getPropertyValue())
              .toString());        
        }      
      }     
    }    
  }

  /**
   * Reads the whole reader into a string, 65536 characters at a time, until read returns -1; the
   * reader is left open for the caller.
   */
  private String textObjectToString(Reader rdrText)
      throws IOException
  {
    // Transfer bytes from in to out
    char buff[] = new char[65536];
    String szText = null;
    
    CharArrayWriter wtr = new CharArrayWriter();
    for (int len = rdrText.read(buff); len >= 0; len = rdrText.read(buff)) {
      wtr.write(buff, 0, len);
    }
    
    wtr.flush();
    szText = wtr.toString();
    wtr.close();
    
    return szText;
  }

  /**
   * Removes surrounding double quotes only when the name also contains '/', the case in which JNDI
   * quotes a component name; for example "\"cn=a/b\"" becomes "cn=a/b", while a quoted name
   * without '/' is returned as is.
   */
  private String trimQuotes(String szWithQuotes)
  {
    int nlen = szWithQuotes.length();
    
    if (szWithQuotes.charAt(0) == 34
        && szWithQuotes.charAt(nlen - 1) == 34
        && szWithQuotes.indexOf('/') >=0) {
      
      return szWithQuotes.substring(1, nlen - 1);
    }
    return szWithQuotes;
  }

  /**
   * Escapes the LDAP filter special characters in a value.
   */
  private static String escapeFilterValue(String szValue)
  {
    if (szValue == null)
      return null;

    StringBuffer sb = new StringBuffer();
    for (int k = 0; k < szValue.length(); k++) {
      char c = szValue.charAt(k);
      switch (c) {
        case '\\':
          sb.append("\\5c");
          break;
        case '*':
          sb.append("\\2a");
          break;
        case '(':
          sb.append("\\28");
          break;
        case ')':
          sb.append("\\29");
          break;
        case '\0':
          sb.append("\\00");
          break;
        default:
          sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Escapes the LDAP filter special characters in a value, keeping '*'
   * as a wildcard.
   */
  private static String escapeFilterValueKeepWildcards(String szValue)
  {
    if (szValue == null)
      return null;

    StringBuffer sb = new StringBuffer();
    int nStart = 0;
    int nIdx;
    while ((nIdx = szValue.indexOf('*', nStart)) >= 0) {
      sb.append(escapeFilterValue(szValue.substring(nStart, nIdx))).append('*');
      nStart = nIdx + 1;
    }
    sb.append(escapeFilterValue(szValue.substring(nStart)));
    return sb.toString();
  }

  /**
   * Changes the reference count of a shared entry and tells the caller whether the entry should
   * stay. Increase adds 1 and rewrites the entry; decrease from "3" writes "2" and returns true,
   * but at "1" it returns false without writing, and the caller then unbinds the entry.
   */
  private boolean updateRefCount(Name nm, int iAction)
      throws NamingException, DSRInternalErrorException
  {
    Attributes attrs = m_dirCtx.getAttributes(nm);
    Integer intRefCount = null;
    try {
      // The count is taken out of the fetched attribute set so the new value can be put back in
      // its place; a missing count attribute yields null and a NullPointerException, reported as
      // an internal error.
      intRefCount =
          Integer.valueOf((String)attrs.remove("orclDynsObjRefCnt").get());
    }
    catch (NullPointerException npe) {
      throw new DSRInternalErrorException(95, npe);
    }
    catch (NoSuchElementException nsee) {
      throw new DSRInternalErrorException(95, nsee);
    }

    Integer intRefCountNew;
    switch (iAction) {
      case REFCNT_INCREASE:
        intRefCountNew = new Integer(intRefCount.intValue() + 1);
        break;

      case REFCNT_DECREASE:
        if (intRefCount.intValue() == 1) {
          // only used when unbinding
          dbgTrace(COMPONENT_PREFIX, "updateRefCount", "result = false",
                   "... returns");
          return false;
        }
        intRefCountNew = new Integer(intRefCount.intValue() - 1);
        break;

      default:
        throw new DSRInternalErrorException(95,
                                            (new StringBuffer("iAction=")).append(iAction).toString());
    }

    attrs.put(new BasicAttribute("orclDynsObjRefCnt", intRefCountNew.toString()));
    // Rebind replaces the whole entry with the fetched attributes plus the new count, so all other
    // attributes are preserved.
    m_dirCtx.rebind(nm, null, attrs);

    dbgTrace(COMPONENT_PREFIX, "updateRefCount", "result = true",
             "... returns");
    return true;
  }

  /**
   * Upload this binary resource to the Directory Server. If it already exists,
   * its reference count is increased.
   * 
   * @param szResourceID
   *          The ID to locate this resource.
   * @param isResource
   *          The input stream to be upload as a binary object.
   * @param szObjType
   *          The type of this resource.
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   */
  private void uploadBinObject(String szResourceID, InputStream isResource,
                               String szObjType)
      throws NamingException, IOException, DSRegistryException
  {
    String szBinObjDN = null;
    Name nmBinObjDN = null;
    
    try {
      ByteArrayOutputStream ostOut = new ByteArrayOutputStream();
      byte buff[] = new byte[65536];
      
      for (int len = isResource.read(buff); len >= 0; len =
          isResource.read(buff)) {
        
        ostOut.write(buff, 0, len);
      }
      
      ostOut.flush();
      isResource.close();
      byte[] byaBinObj = ostOut.toByteArray();

      // An empty stream is rejected as an invalid object before anything is bound.
      if (byaBinObj.length == 0) {
        throw new DSRInvalidObjectException(62, szResourceID);
      }

      Attributes attrs = new BasicAttributes(true);
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsBinObject");

      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("orclDynsInternalObjID", szResourceID));
      attrs.put(new BasicAttribute("orclDynsInternalObjType", szObjType));

      attrs.put(new BasicAttribute("orclDynsBinaryHolder", byaBinObj));

      ostOut.close();

      // Initially set value for reference counter
      attrs.put(new BasicAttribute("orclDynsObjRefCnt", (new Integer(1)).toString()));

      szBinObjDN =
          (new StringBuffer("orclDynsInternalObjID")).append("=")
                                                    .append(szResourceID)
                                                    .append(",")
                                                    .append(getBinobjBaseDN())
                                                    .toString();
      // The name is parsed before bind, so it is set when the already-bound handler needs it.
      nmBinObjDN = m_nmp.parse(szBinObjDN);
      m_dirCtx.bind(nmBinObjDN, null, attrs);
      dbgVerbose(COMPONENT_PREFIX, "uploadBinObject", szBinObjDN,
                 (new StringBuffer(" - new binary - a new entry is added.  length = ")).append(byaBinObj.length).toString());
    }
    catch (NameAlreadyBoundException naabe) {
      try {
        // Increase the reference count instead
        updateRefCount(nmBinObjDN, REFCNT_INCREASE);
        dbgVerbose(COMPONENT_PREFIX, "uploadBinObject", szBinObjDN,
                   " - existing binary - reference count has been updated");
      }
      catch (NamingException ne) {
        wrapDefaultNamingException(ne);
        throw new DSRInternalErrorException(ne);
      }
    }
  }

  /**
   * To upload the whole contact set. Contacts are modeld as DocAndDocID. See
   * definition in DocAndDocID.
   * 
   * @param docContacts
   *          The contact documents.
   * @param nsSystem
   *          The namespace resolver.
   * @exception XSLException
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   */
  private void uploadContactSet(DocAndDocID docContacts[], NSResolver nsSystem)
      throws NamingException, XSLException, IOException, DSRegistryException
  {
    if (docContacts == null)
      return;

    int i = 0;
    int len = 0;

    if (docContacts == null || (len = docContacts.length) == 0)
      return;
    //LDAP node contents
    String szCn = null;
    String szEmail = null;
    String szTelephone = null;
    String szFax = null;
    String szMobile = null;
    String szPager = null;

    String szPersonEntryDN = null;
    Name nmPersonEntryDN = null;
    Attribute attrObjClass = null;
    Attributes attrs = null;

    XMLNode docContactset = null;

    for (int j = 0; j < len; j++) {
      // prepare the basic contents
      docContactset = docContacts[j].getDoc();
      szEmail =
          docContactset.valueOf("dsct:CONTACT/dsct:EMAIL", nsSystem);
      szTelephone =
          docContactset.valueOf("dsct:CONTACT/dsct:PHONE", nsSystem);
      szCn =
          docContactset.valueOf("dsct:CONTACT/dsct:NAME", nsSystem);
      szFax =
          docContactset.valueOf("dsct:CONTACT/dsct:FAX", nsSystem);
      szMobile =
          docContactset.valueOf("dsct:CONTACT/dsct:MOBILE", nsSystem);
      szPager =
          docContactset.valueOf("dsct:CONTACT/dsct:PAGER", nsSystem);
      attrs = new BasicAttributes(true);
      
      attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsPerson");
      attrs.put(attrObjClass);
      
      attrs.put(new BasicAttribute("orclDynsEmail", szEmail));
      attrs.put(new BasicAttribute("telephoneNumber", szTelephone));
      attrs.put(new BasicAttribute("facsimileTelephoneNumber", szFax));
      attrs.put(new BasicAttribute("cn", szCn));
      attrs.put(new BasicAttribute("pager", szPager));
      attrs.put(new BasicAttribute("mobile", szMobile));
      attrs.put(new BasicAttribute("orclDynsObjRefCnt", (new Integer(1)).toString()));
      attrs.put(new BasicAttribute("sn", szCn));

      szPersonEntryDN =
          (new StringBuffer("orclDynsEmail")).append("=").append(szEmail).append(" ,").append(getPersonBaseDN()).toString();
      nmPersonEntryDN = m_nmp.parse(szPersonEntryDN);
      // NameAlreadyBoundException is also a NamingException, so the inner handler sees it first;
      // its explanation does not match the sn case, it is rethrown, and the outer handler turns it
      // into a count increase.
      try {
        try {
          m_dirCtx.bind(nmPersonEntryDN, null, attrs);
          dbgVerbose(COMPONENT_PREFIX, "uploadContactSet", szPersonEntryDN,
                     " is inserted.");
        }
        catch (NamingException ne) {
          // When the server's explanation begins with the error-code-65 prefix, as in the message
          // about sn not being in the attribute list, the schema does not accept sn, so the entry
          // is bound again without it.
          String szNEExplanation = ne.getExplanation();
          // Retry without sn if the schema does not allow it
          if (szNEExplanation.equalsIgnoreCase("[LDAP: ERROR CODE 65 - FAILED TO FIND SN IN MANDATORY OR OPTIONAL ATTRIBUTE LIST.]")
              || szNEExplanation.toUpperCase().startsWith("[LDAP: ERROR CODE 65")) {
            attrs.remove("sn");
            m_dirCtx.bind(nmPersonEntryDN, null, attrs);
          }
          else {
            // Any other naming error leaves the loop and reaches register.
            throw ne;
          }
        }
      }
      catch (NameAlreadyBoundException naabe) {
        try {
          // Increase the reference count instead
          updateRefCount(nmPersonEntryDN, REFCNT_INCREASE);
          dbgVerbose(COMPONENT_PREFIX, "uploadContactSet", szPersonEntryDN,
                     " already exists; reference count is updated");
        }
        catch (NamingException ne) {
          wrapDefaultNamingException(ne);
          throw new DSRInternalErrorException(ne);
        }
      }
    }
  }

  /**
   * To upload the whole organization into LDAP This organization is modeled as DocAndDocID.
   * 
   * @param docOrganization
   *          The document which represents the organization
   * @param nsSystem
   *          The namespace resolver
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   * @exception XSLException
   */
  private void uploadOrganization(DocAndDocID docOrganization,
                                  NSResolver nsSystem)
      throws XSLException, NamingException, IOException, DSRegistryException
  {
    XMLNode docOrg = null;
    Attribute attrObjClass = null;
    Attributes attrs = null;
    String szName = null;
    String szCopyRight = null;
    String szURL = null;
    String szLogoURL = null;
    String szOrgDN = null;
    Name nmOrgDN = null;
    docOrg = (XMLNode)docOrganization.getDoc();

    szName =
        docOrg.valueOf("dsorg:ORGANIZATION/dsorg:NAME", nsSystem);
    szCopyRight =
        docOrg.valueOf("dsorg:ORGANIZATION/dsorg:COPYRIGHT", nsSystem);
    szURL =
        docOrg.valueOf("dsorg:ORGANIZATION/dsorg:URL", nsSystem);
    szLogoURL =
        docOrg.valueOf("dsorg:ORGANIZATION/dsorg:LOGOURL", nsSystem);

    attrs = new BasicAttributes(true);
    attrObjClass = new BasicAttribute("objectclass", "top");
    attrObjClass.add("orclDynsSPOrganization");
    attrs.put(attrObjClass);
    attrs.put(new BasicAttribute("o", szName));
    attrs.put(new BasicAttribute("orclDynsCopyright", szCopyRight));
    attrs.put(new BasicAttribute("orclDynsUrl", szURL));
    attrs.put(new BasicAttribute("orclDynsLogoUrl", szLogoURL));
    attrs.put(new BasicAttribute("orclDynsObjRefCnt", (new Integer(1)).toString()));

    // Service provider organization is bound under the organization base DN
    szOrgDN =
        (new StringBuffer("orclDynsUrl")).append("=").append(szURL)
                                         .append(",").append(getOrgBaseDN()).toString();
    nmOrgDN = m_nmp.parse(szOrgDN);
    try {
      m_dirCtx.bind(nmOrgDN, null, attrs);
      dbgVerbose(COMPONENT_PREFIX, "uploadOrganization", szOrgDN,
                 " is inserted.");
    }
    catch (NameAlreadyBoundException naabe) {
      try {
        // Increase the reference count instead
        updateRefCount(nmOrgDN, REFCNT_INCREASE);
        dbgVerbose(COMPONENT_PREFIX, "uploadOrganization", szOrgDN,
                   " already exists; reference count is updated");
      }
      catch (NamingException ne) {
        wrapDefaultNamingException(ne);
        throw new DSRInternalErrorException(ne);
      }
    }
  }

  /**
   * Upload a set of renderer stylesheets.
   * 
   * @param arrRenderers
   * @param szObjType
   * @exception XSLException
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   */
  private void uploadRendererSet(DocAndDocID[] arrRenderers, String szObjType)
      throws XSLException, NamingException, IOException, DSRegistryException
  {
    if (arrRenderers == null)
      return;

    int i = 0;
    int len = 0;

    if (arrRenderers == null || (len = arrRenderers.length) == 0)
      return;

    XMLNode docRenderer = null;

    Attribute attrObjClass = null;
    Attributes attrs = null;
    String szXMLFile = null;
    String szCloseTag = null;
    String szOpenTag = null;
    String szKey = null;
    String szRendererDN = null;
    Name nmRendererDN = null;

    for (int j = 0; j < len; j++) {
      szKey = arrRenderers[j].getDocID();
      szXMLFile = arrRenderers[j].getDocAsString();
      attrs = new BasicAttributes(true);
      attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsTxtObject");
      
      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("orclDynsInternalObjID", szKey));
      attrs.put(new BasicAttribute("orclDynsInternalObjType", szObjType));
      attrs.put(new BasicAttribute("orclDynsObjRefCnt", (new Integer(1)).toString()));
      attrs.put(new BasicAttribute("orclDynsTextHolder", szXMLFile));

      szRendererDN =
          (new StringBuffer("orclDynsInternalObjID")).append("=")
                                                    .append(szKey)
                                                    .append(",")
                                                    .append(getTxtobjBaseDN())
                                                    .toString();
      nmRendererDN = m_nmp.parse(szRendererDN);
      try {
        m_dirCtx.bind(nmRendererDN, null, attrs);
        dbgVerbose(COMPONENT_PREFIX, "uploadRendererSet", szRendererDN,
                   (new StringBuffer(" - new document; a new entry is added. document length = ")).append(szXMLFile.length()).toString());
      }
      catch (NameAlreadyBoundException naabe) {
        try {
          // Increase the reference count instead
          updateRefCount(nmRendererDN, REFCNT_INCREASE);
          dbgVerbose(COMPONENT_PREFIX, "uploadRendererSet", szRendererDN,
                     " - existing document; reference count has been updated.");
        }
        catch (NamingException ne) {
          wrapDefaultNamingException(ne);
          throw new DSRInternalErrorException(ne);
        }
      }
    }
  }

  /**
   * Upload the schema object to LDAP
   * 
   * @param docSchema
   *          the schema document and its ID
   * @param szObjType
   *          type of object
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   */
  private void uploadSchemaObject(DocAndDocID docSchema, String szObjType)
      throws NamingException, IOException, DSRegistryException
  {
    String szRendererDN = null;

    Name nmRendererDN = null;

    try {
      String szKey = docSchema.getDocID();

      String szXMLFile = docSchema.getDocAsString();

      Attributes attrs = new BasicAttributes(true);
      
      Attribute attrObjClass = new BasicAttribute("objectclass", "top");
      attrObjClass.add("orclDynsTxtObject");
      
      attrs.put(attrObjClass);
      attrs.put(new BasicAttribute("orclDynsInternalObjID", szKey));
      attrs.put(new BasicAttribute("orclDynsInternalObjType", szObjType));
      attrs.put(new BasicAttribute("orclDynsObjRefCnt", (new Integer(1)).toString()));
      // Schema body has to be stored as text
      attrs.put(new BasicAttribute("orclDynsTextHolder", szXMLFile));

      szRendererDN =
          (new StringBuffer("orclDynsInternalObjID")).append("=")
                                                    .append(szKey)
                                                    .append(",")
                                                    .append(getTxtobjBaseDN())
                                                    .toString();
      nmRendererDN = m_nmp.parse(szRendererDN);
      m_dirCtx.bind(nmRendererDN, null, attrs);

      dbgVerbose(COMPONENT_PREFIX, "uploadSchemaObject", szRendererDN,
                 (new StringBuffer(" - new document; a new entry is added. document length = ")).append(szXMLFile.length()).toString());
    }
    catch (NameAlreadyBoundException naabe) {
      try {
        // Increase the reference count instead
        updateRefCount(nmRendererDN, REFCNT_INCREASE);

        dbgVerbose(COMPONENT_PREFIX, "uploadSchemaObject", szRendererDN,
                   " - existing document; reference count has been updated.");
      }
      catch (NamingException ne) {
        wrapDefaultNamingException(ne);
        throw new DSRInternalErrorException(ne);
      }
    }
  }

  /**
   * Upload a service descriptor to SR. For service descriptor, the existence of
   * the object will cause an exception to be thrown to user.
   * 
   * @param docSD
   *          The service descriptor document
   * @param docClassification
   *          The classification document
   * @param nsSystem
   *          The namespace resolver
   * @exception NamingException
   * @exception IOException
   * @exception DSRegistryException
   * @exception XSLException
   */
  private void uploadServiceDescriptor(DocAndDocID docSD,
                                       DocAndDocID docClassification,
                                       NSResolver nsSystem)
      throws XSLException, NamingException, IOException, DSRegistryException
  {
    String szServiceID = docSD.getDocID();

    XMLNode nodeSD = (XMLNode)docSD.getDoc();

    String szServiceName =
        nodeSD.valueOf("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:NAMING/ds:NAME", nsSystem);

    Attribute attrObjClass = null;
    Attributes attrs = null;
    String szXMLFile = null;
    Name nmServiceDN = null;
    String szServiceDN = null;

    String szInterface =
        nodeSD.valueOf("ds:SERVICE_DESCRIPTOR/ds:SERVICE_HEADER/ds:INTERFACE/ds:NAME", nsSystem);

    // from Classification
    String szCategory = null;
    String szKeywords = null;

    XMLNode nodeCls = (XMLNode)docClassification.getDoc();
    szCategory =
        nodeCls.valueOf("dscl:CLASSIFICATION/dscl:CATEGORY", nsSystem);
    szKeywords =
        nodeCls.valueOf("dscl:CLASSIFICATION/dscl:KEYWORDS", nsSystem);

    szServiceDN =
        (new StringBuffer("orclDynsServiceId")).append("=").append(szServiceID).append(",").append(szCategory).append(",").append(getSRBaseDN()).toString();

    // The category is taken as written in the classification document; it must already exist as a
    // category entry.
    nmServiceDN = m_nmp.parse(szServiceDN);

    attrs = new BasicAttributes(true);
    
    attrObjClass = new BasicAttribute("objectclass", "top");
    attrObjClass.add("orclDynsServiceRegistryEntry");
    attrs.put(attrObjClass);
    
    attrs.put(new BasicAttribute("orclDynsServiceId", szServiceID));
    attrs.put(new BasicAttribute("orclDynsServiceName", szServiceName));
    attrs.put(new BasicAttribute("orclDynsKeywords", szKeywords));
    attrs.put(new BasicAttribute("orclDynsInterface", szInterface));
    attrs.put(new BasicAttribute("orclDynsTextHolder",
                                 docSD.getDocAsString()));

    try {
      m_dirCtx.bind(nmServiceDN, null, attrs);
      dbgVerbose(COMPONENT_PREFIX, "uploadServiceDescriptor", szServiceDN,
                 "... returns");
    }
    catch (NameNotFoundException nnfe) {
      // A missing category, or another missing parent, is reported as not found with the service
      // ID.
      throw new DSRObjectNotFoundException(38,
                                           nnfe, szServiceID);
    }
    catch (NameAlreadyBoundException naabe) {
      throw new DSRObjectAlreadyBoundException(51,
                                               naabe, szServiceID);
    }
  }

  /**
   * Check if a user has access to the service with the given ID.
   * 
   * @param szServiceID
   * @param szUserID
   */
  private boolean validateAccessToService(String szServiceID, String szUserID)
      throws DSRegistryException
  {
    // try to extract the primary key
    String szEntry = getUserEntryDNByUserID(szUserID);    
    String szFilter =
        (new StringBuffer("(&( ")).append("orclDynsServiceId").append("=").append(escapeFilterValue(szServiceID)).append(" ))")
                                 .toString();

    dbgTrace(COMPONENT_PREFIX, "validateAccessToService",
             (new StringBuffer("entry = ")).append(szEntry).append(" ; ").append("filter = ").append(szFilter).toString(),
             "");

    try {
      SearchControls scs = new SearchControls();
      scs.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      NamingEnumeration ne = m_dirCtx.search(szEntry, szFilter, scs);

      if (ne == null || !ne.hasMore()) {
        return false;
      }
    }
    catch (NamingException ne) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }

    return true;
  }

  /**
   * To validate if this user has a particular privilege
   * 
   * @param szServiceID
   *          The service ID, can be NA
   * @param szModifier
   *          The modifier, can be NA
   * @param szPropName
   *          The security level
   * @param szPropValue
   *          The valid security level to be granted for the given user
   * @param szUserID
   */
  private boolean validateUserPrivilege(String szServiceID, String szModifier,
                                        String szPropName, String szPropValue,
                                        String szUserID)
      throws DSRegistryException
  {
    String szEntr = getUserEntryDNByUserID(szUserID);
    String szFilter = null;
    String szRootDN =
        (new StringBuffer("orclDynsModifier")).append("=").append(szModifier).append("+").append("orclDynsPropertyName").append("=").append(szPropName).append(",").append("orclDynsServiceId").append("=").append(szServiceID).append(",").append(szEntr)
                                              .toString();

    Name nmRoot = null;
    szFilter =
        (new StringBuffer("(& (")).append("orclDynsPropertyValue").append("=").append(escapeFilterValue(szPropValue)).append(") )")
                                 .toString();

    dbgTrace(COMPONENT_PREFIX, "validateUserPrivilege",
             (new StringBuffer("rootDN = ")).append(szRootDN).append(" ; ").append("filter = ").append(szFilter).toString(),
             "");

    try {
      nmRoot = m_nmp.parse(szRootDN);
      SearchControls scs = new SearchControls();
      // Object scope examines only the property entry itself, so the filter simply tests its
      // value.
      scs.setSearchScope(SearchControls.OBJECT_SCOPE);
      NamingEnumeration ne = m_dirCtx.search(nmRoot, szFilter, scs);

      if (ne == null || !ne.hasMore()) {
        return false;
      }
    }
    catch (NameNotFoundException e) {
      return false;
    }
    catch (NamingException ne) {
      // Try to conver to DSK Registry exception
      wrapDefaultNamingException(ne);
      throw new DSRInternalErrorException(ne);
    }

    return true;
  }

  /**
   * Confirms that the current user has an entry in the user registry by looking it up; after
   * connection errors are mapped, any other naming failure, including a missing entry, becomes a
   * security exception.
   */
  protected void verifyUser()
      throws DSRegistryException
  {
    try {
      String szUserEntryDN =
          (new StringBuffer("cn")).append("=")
                                          .append(getUserName())
                                          .append(",")
                                          .append(getUPRBaseDN())
                                          .toString();

      m_dirCtx.lookup(m_nmp.parse(szUserEntryDN));
    }
    catch (NamingException ne) {
      wrapDefaultNamingException(ne);
      throw new DSRSecurityException(21);
    }

    return;
  }

  /**
   * Converts connection-related naming exceptions into registry exceptions;
   * other exceptions are left to the caller.
   */
  static void wrapDefaultNamingException(NamingException ne)
      throws DSRegistryException
  {
    if (ne instanceof CommunicationException)
      throw new DSRCommunicationException(ne);
    else if (ne instanceof ServiceUnavailableException)
      throw new DSRServiceUnavailableException(ne);
    else if (ne instanceof InsufficientResourcesException)
      throw new DSRServiceUnavailableException(ne);
  }
}
