/*
 * Shared constants naming the parts of an XML service descriptor and the keys under which its
 * values are stored. There are integer codes for the repeated structures, slash-separated element
 * paths from the SERVICE_DESCRIPTOR root, flat navigational keys for the same values, and
 * parameter names used inside one collection entry. As interface fields they are implicitly
 * public, static and final compile-time constants, so their values are copied into every class
 * that reads them, and a change here needs those classes rebuilt.
 */
package oracle.ds.registry.db;

/**
 *  constants used by the DSParamFactory
 **/

public interface DSParamFactoryConstants
{
  // There are a limited set of recursive structures that can be searched for
  // in the XML SDL.  The following are coded for and their 'type code' is listed.
  public static final int RESOURCE_TYPE_NAMESPACE = 0;
  /**
   * The codes 0 to 5 are consecutive and distinct. Renderers get two codes, 3 and 4, because a
   * RENDERERS branch appears under both INPUT and OUTPUT, while namespaces, aliases and contacts
   * each have a single home.
   */
  public static final int RESOURCE_TYPE_ALIAS     = 1;
  public static final int RESOURCE_TYPE_CONTACT   = 2;
  public static final int RESOURCE_TYPE_IN_RENDERER = 3;
  public static final int RESOURCE_TYPE_OUT_RENDERER = 4;
  /**
   * The fallback code 5 comes after every structure code, so it never coincides with any of them.
   */
  public static final int RESOURCE_TYPE_DEFAULT   = 5;

  /************* XML BRANCH CONSTANTS ********************/
  // Header
  public static final String DSP_SD             =
    "SERVICE_DESCRIPTOR";
  /**
   * Each path extends its parent's path by one slash and one element name, so DSP_HDR is DSP_SD
   * plus /SERVICE_HEADER. DSParameterDatumImpl also starts its XML tree at an element named
   * SERVICE_DESCRIPTOR, so renaming the root must keep both in step, along with every prefix
   * below.
   */
  public static final String DSP_HDR            =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER";
  public static final String DSP_BDY            =
    "SERVICE_DESCRIPTOR/SERVICE_BODY";

  // Header Sub-Branches
  public static final String DSP_HDR_NAMING     =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING";
  public static final String DSP_HDR_PKG        =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE";
  public static final String DSP_HDR_DEP        =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT";
  public static final String DSP_HDR_PROV       =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER";
  public static final String DSP_HDR_IF         =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE";

  // Header children
  public static final String DSP_HDR_NAMING_ID         =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/ID";
  public static final String DSP_HDR_NAMING_NAME        =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/NAME";
  public static final String DSP_HDR_NAMING_DESC       =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/DESCRIPTION";

  public static final String DSP_HDR_PKG_VERSION        =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/VERSION";
  /**
   * DSParameterDatumImpl writes any leaf value that is a java.util.Date in dd-MMM-yyyy form and
   * other leaves through toString, so the text under an element like this depends on the type
   * stored, not on the path.
   */
  public static final String DSP_HDR_PKG_RELEASEDATE    =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/RELEASEDATE";
  public static final String DSP_HDR_PKG_UPDATEURL     =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PACKAGE/UPDATEURL";

  public static final String DSP_HDR_DEP_CLASS          =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CLASSIFICATION";
  /**
   * CATEGORY and KEYWORDS hang under the CLASSIFICATION element, one level below DEPLOYMENT, not
   * directly under it.
   */
  public static final String DSP_HDR_DEP_CLASS_CATEGORY =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CLASSIFICATION/CATEGORY";
  public static final String DSP_HDR_DEP_CLASS_KEYWORDS =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CLASSIFICATION/KEYWORDS";

  public static final String DSP_HDR_DEP_CACHE          =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING";
  /**
   * The three caching leaves share the CACHING parent, so all of them change if that element name
   * changes.
   */
  public static final String DSP_HDR_DEP_CACHE_MAXAGE   =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/MAX_AGE";
  public static final String DSP_HDR_DEP_CACHE_SESSPRIV =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/SESSION_PRIVATE";
  public static final String DSP_HDR_DEP_CACHE_USEPROT =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/DEPLOYMENT/CACHING/USE_PROTOCOL";

  public static final String DSP_HDR_PROV_ORGANIZATION         =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION";
  public static final String DSP_HDR_PROV_ORGANIZATION_NAME    =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/NAME";
  public static final String DSP_HDR_PROV_ORGANIZATION_COPYRIGHT  =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/COPYRIGHT";
  public static final String DSP_HDR_PROV_ORGANIZATION_URL     =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/URL";
  public static final String DSP_HDR_PROV_ORGANIZATION_LOGOURL =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/ORGANIZATION/LOGOURL";

  public static final String DSP_HDR_PROV_CONTACTS            =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS";
  /**
   * CONTACT is the single-item element inside the CONTACTS collection. When DSParameterDatumImpl
   * turns a stored list back into XML, it maps CONTACTS to CONTACT, so each list entry becomes one
   * CONTACT element.
   */
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT    =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_NAME =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/NAME";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_EMAIL =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/EMAIL";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_PHONE =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/PHONE";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_FAX           =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/FAX";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_PAGER         =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/PAGER";
  public static final String DSP_HDR_PROV_CONTACTS_CONTACT_MOBILE        =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/PROVIDER/CONTACTS/CONTACT/MOBILE";
  public static final String DSP_HDR_IF_NAME                    =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/NAME";
  public static final String DSP_HDR_IF_SCHEMAIN               =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/INPUT_SCHEMA";
  public static final String DSP_HDR_IF_SCHEMAOUT              =
    "SERVICE_DESCRIPTOR/SERVICE_HEADER/INTERFACE/OUTPUT_SCHEMA";

  // Body
  public static final String DSP_BDY_IN                 =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT";
  public static final String DSP_BDY_PROT               =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL";
  public static final String DSP_BDY_EXEC               =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/EXECUTION";
  public static final String DSP_BDY_OUT                =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT";

  // Body sub-branches and children
  public static final String DSP_BDY_IN_NAMESPACES            =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/NAMESPACES";
  /**
   * NAMESPACE, ALIAS and RENDERER below follow the same collection-to-item naming, and each pair
   * must match the collection map in DSParameterDatumImpl, or list entries are written under the
   * wrong element name.
   */
  public static final String DSP_BDY_IN_NAMESPACES_NAMESPACE  =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/NAMESPACES/NAMESPACE";

  public static final String DSP_BDY_IN_ALIASES                =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ALIASES";
  public static final String DSP_BDY_IN_ALIASES_ALIAS         =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ALIASES/ALIAS";

  public static final String DSP_BDY_IN_RENDERERS              =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/RENDERERS";
  public static final String DSP_BDY_IN_RENDERERS_RENDERER    =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/RENDERERS/RENDERER";

  public static final String DSP_BDY_IN_ADAPTOR                =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ADAPTOR";
  public static final String DSP_BDY_IN_ADAPTOR_NAME           =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ADAPTOR/NAME";
  /**
   * DSParameterDatumImpl writes the text of any element named PARAMETERS as a CDATA section
   * instead of escaped text. This name test alone picks that branch, so it covers the input,
   * protocol, execution and output adaptors alike.
   */
  public static final String DSP_BDY_IN_ADAPTOR_PARAM          =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/INPUT/ADAPTOR/PARAMETERS";

  public static final String DSP_BDY_PROT_ADAPTOR              =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL/ADAPTOR";
  public static final String DSP_BDY_PROT_ADAPTOR_NAME         =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL/ADAPTOR/NAME";
  /**
   * Only the protocol adaptor has a DRIVER path; the input, execution and output adaptors carry
   * just NAME and PARAMETERS.
   */
  public static final String DSP_BDY_PROT_ADAPTOR_DRIVER       =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL/ADAPTOR/DRIVER";
  public static final String DSP_BDY_PROT_ADAPTOR_PARAM        =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/PROTOCOL/ADAPTOR/PARAMETERS";

  public static final String DSP_BDY_EXEC_ADAPTOR              =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/EXECUTION/ADAPTOR";
  public static final String DSP_BDY_EXEC_ADAPTOR_NAME         =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/EXECUTION/ADAPTOR/NAME";
  public static final String DSP_BDY_EXEC_ADAPTOR_PARAM        =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/EXECUTION/ADAPTOR/PARAMETERS";

  public static final String DSP_BDY_OUT_ADAPTOR               =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/ADAPTOR";
  public static final String DSP_BDY_OUT_ADAPTOR_NAME          =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/ADAPTOR/NAME";
  public static final String DSP_BDY_OUT_ADAPTOR_PARAM         =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/ADAPTOR/PARAMETERS";
  /**
   * Output renderers sit directly under OUTPUT, beside the adaptor rather than inside it, just as
   * input renderers sit directly under INPUT.
   */
  public static final String DSP_BDY_OUT_RENDERERS             =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/RENDERERS";
  public static final String DSP_BDY_OUT_RENDERERS_RENDERER    =
    "SERVICE_DESCRIPTOR/SERVICE_BODY/OUTPUT/RENDERERS/RENDERER";

  //********** NAVIGATIONAL CONSTANTS ********************
  //HEADER
  public static final String RS_HDR_NAMING_ID                =
    "HDR_NAMING_ID";
  /**
   * Each navigational key is the element path with the SERVICE_DESCRIPTOR root dropped, the rest
   * abbreviated as in the constant names, and joined by underscores. For example,
   * SERVICE_DESCRIPTOR/SERVICE_HEADER/NAMING/NAME becomes HDR_NAMING_NAME. The keys are flat
   * strings, so two paths must never shorten to the same key.
   */
  public static final String RS_HDR_NAMING_NAME              =
    "HDR_NAMING_NAME";
  public static final String RS_HDR_NAMING_DESC              =
    "HDR_NAMING_DESC";

  public static final String RS_HDR_PKG_VERSION              =
    "HDR_PKG_VERSION";
  public static final String RS_HDR_PKG_RELEASEDATE          =
    "HDR_PKG_RELEASEDATE";
  public static final String RS_HDR_PKG_UPDATEURL            =
    "HDR_PKG_UPDATEURL";
  /**
   * The two BIN keys have no matching element path in this interface.
   */
  public static final String RS_HDR_PKG_BIN_JARPTR           =
    "HDR_PKG_BIN_JARPTR";
  public static final String RS_HDR_PKG_BIN_EXCRSRCBUNDLE    =
    "HDR_PKG_BIN_EXCRSRCBUNDLE";

  public static final String RS_HDR_DEP_CLASS_CATEGORY       =
    "HDR_DEP_CLASS_CATEGORY";
  public static final String RS_HDR_DEP_CLASS_KEYWORDS       =
    "HDR_DEP_CLASS_KEYWORDS";

  public static final String RS_HDR_DEP_CACHE_MAXAGE         =
    "HDR_DEP_CACHE_MAXAGE";
  public static final String RS_HDR_DEP_CACHE_SESSPRIV       =
    "HDR_DEP_CACHE_SESSPRIV";
  public static final String RS_HDR_DEP_CACHE_USEPROT        =
    "HDR_DEP_CACHE_USEPROT";
  /**
   * ORGURL is shorter than the pattern would give for DSP_HDR_PROV_ORGANIZATION_URL; code that
   * derives a key from a path cannot produce it mechanically.
   */
  public static final String RS_HDR_PROV_ORGURL              =
    "HDR_PROV_ORGURL";

  public static final String RS_HDR_IF_NAME                  =
    "HDR_IF_NAME";
  public static final String RS_HDR_IF_SCHEMAIN              =
    "HDR_IF_SCHEMAIN";
  public static final String RS_HDR_IF_SCHEMAOUT             =
    "HDR_IF_SCHEMAOUT";

  /**
   * Body keys shorten SERVICE_BODY to BDY and keep the adaptor's role. That keeps the four NAME
   * keys distinct: BDY_IN_ADAPTOR_NAME, BDY_PROT_ADAPTOR_NAME, BDY_EXEC_ADAPTOR_NAME and
   * BDY_OUT_ADAPTOR_NAME.
   */
  public static final String RS_BDY_IN_ADAPTOR_NAME          =
    "BDY_IN_ADAPTOR_NAME";
  public static final String RS_BDY_IN_ADAPTOR_PARAM         =
    "BDY_IN_ADAPTOR_PARAM";
  public static final String RS_BDY_PROT_ADAPTOR_NAME        =
    "BDY_PROT_ADAPTOR_NAME";
  public static final String RS_BDY_PROT_ADAPTOR_DRIVER      =
    "BDY_PROT_ADAPTOR_DRIVER";
  public static final String RS_BDY_PROT_ADAPTOR_PARAM       =
   "BDY_PROT_ADAPTOR_PARAM";
  public static final String RS_BDY_EXEC_ADAPTOR_NAME        =
    "BDY_EXEC_ADAPTOR_NAME";
  public static final String RS_BDY_EXEC_ADAPTOR_PARAM       =
    "BDY_EXEC_ADAPTOR_PARAM";
  public static final String RS_BDY_OUT_ADAPTOR_NAME         =
    "BDY_OUT_ADAPTOR_NAME";
  public static final String RS_BDY_OUT_ADAPTOR_PARAM        =
    "BDY_OUT_ADAPTOR_PARAM";

  /**
   * RSRCNAME and RSRCVALUE form a generic name and value pair with no element path of their own.
   */
  public static final String RS_RSRC_NAME         =
        "RSRCNAME";
  public static final String RS_RSRC_VALUE         =
        "RSRCVALUE";


  // the following are constants for use when the parameters
  // of an entity are in the XML OBD.  They properly name the parameters to the
  // respective rows of tables in the repository.
  public static final String DSP_CONTACT_EMAIL       = "EMAIL";
  /**
   * These names are unique only within one entry type: VALUE serves both a namespace and an alias,
   * and NAME is reused for an alias. A lookup must therefore know which kind of entry it holds
   * before reading a field.
   */
  public static final String DSP_NAMESPACE_PREFIX  = "PREFIX";
  public static final String DSP_NAMESPACE_VALUE   = "VALUE";
  public static final String DSP_ALIAS_NAME                 = "NAME";
  public static final String DSP_ALIAS_VALUE          = "VALUE";
  /**
   * Input and output renderers share these two names, TYPE and STYLESHEET, and only the type codes
   * 3 and 4 tell them apart.
   */
  public static final String DSP_RENDERER_TYPE      = "TYPE";
  public static final String DSP_RENDERER_STYLESHEET = "STYLESHEET";

}
