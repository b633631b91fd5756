/*
 * Holds string constants shared by the LDAP provider classes. These are LDAP attribute names
 * grouped by the object class that uses them, object class names, file names for default values,
 * relative names of the provider's base entries, and the text of one server error message. As an
 * interface with only constants, it is implemented by classes such as LDAPDSParameterFactory so
 * that they can use the names without qualifying them.
 */
package oracle.ds.registry.ldap;

/**
 * These are constants exclusively used by LDAP providers
 * 
 * Usage:
 *   This interface should be implemented by classes involved with LDAP provider.
 */
public interface LDAPConstants
{
  /*
   *  Objectclass definition attributes.
   */
  
  /* For orclDynsObjectRefStorage objectclass */
  public final static String DSOBJRF_CNT     = "orclDynsObjRefCnt"; 
  /**
   * The object id and object type attributes share the orclDynsObjectRefStorage object class with
   * the reference count attribute above.
   */
  public final static String DSOBJET_IDT     = "orclDynsInternalObjID";
  public final static String DSOBJET_TYP     = "orclDynsInternalObjType";

  /* For orclDynsTextObject objectclass */
  public final static String DSTXTOB_CNT     = "orclDynsTextHolder";

  /* For orclDynsBinObject objectclass */
  public final static String DSBINOB_CNT     = "orclDynsBinaryHolder";

  /* For orclDynsPerson objectclass */
  public final static String DSEMAIL_IDT     = "orclDynsEmail";
  /**
   * These are the standard LDAP person attribute names. LDAPDSParameterFactory reads them from a
   * contact entry to fill its PHONE, FAX, NAME, PAGER and MOBILE elements.
   */
  public final static String DSPHONE_NUM     = "telephoneNumber";
  public final static String DSSPFAX_NUM     = "facsimileTelephoneNumber";
  /**
   * The value "cn" is also used by DSEUSER_IDT and DSEINSTN_INM, so all three names refer to the
   * same directory attribute.
   */
  public final static String DSSPCXT_NME     = "cn";
  public final static String DSPAGER_NUM     = "pager";
  public final static String DSCELLP_NUM     = "mobile";


  /* For orclDynsServiceRegistryEntry objectclass */
  public final static String SRENTRY_SID     = "orclDynsServiceId";
  /**
   * The keyword attribute name sits next to the service id. LDAPDSParameterFactory gets its
   * keywords from the caller, not from this attribute.
   */
  public final static String SRENTRY_NME     = "orclDynsServiceName";
  public final static String SRENTRY_KWS     = "orclDynsKeywords";
  public final static String SRENTRY_ITF     = "orclDynsInterface";

  /* For orclDynsSPOrganization objectclass */
  public final static String DSSPORG_NME     = "o";
  public final static String DSSPORG_CPY     = "orclDynsCopyright";
  /**
   * LDAPDSParameterFactory also uses this attribute as the naming attribute of organization
   * entries. For key k1 it builds the DN "orclDynsUrl=k1, " followed by the helper's organization
   * base DN, then reads the same attribute back for the URL element.
   */
  public final static String DSSPORG_URL     = "orclDynsUrl";
  public final static String DSSPORG_LGO     = "orclDynsLogoUrl";

  /* For orclDynsEnterpriseUser objectclass */
  public final static String DSEUSER_IDT     = "cn";
  /**
   * The surname attribute "sn" is the one named in the error text held by OID206_SNERRMSG.
   */
  public final static String DSEUSER_SIR     = "sn";

  /* For orclDynsUPRPreference objectclass */
  public final static String DSUPRENT_MOD    = "orclDynsModifier";    
  public final static String DSUPRENT_PPN    = "orclDynsPropertyName";
  public final static String DSUPRENT_PPV    = "orclDynsPropertyValue";

  /* For orclDynsEngineInstance objectclass */
  public final static String DSEINSTN_INM    = "cn";
  public final static String DSEINSTN_CNN    = "orclDynsEngineConnectionString";

  /* For orclDynsAdminPrivilege objectclass */
  public final static String DSEADMIN_IDT    = "$R$DSADMIN";

  /* For orclDynsUPRRole objectclass */
  public final static String DSUPRROL_IDT    = "DSUPR$ROLE";

  /* For orclDynsUPRType objectclass */
  public final static String DSUPRTYP_IDT    = "DSUPR$TYPE";

  /* For OracleContextPackage objectclasses */
  public final static String LDAPDPKG_SID    = "orclDynsServiceId";

  /* For OracleContextPackage objectclasses */
  public final static String LDAPDPKG_CTX    = "CurrentContext";   // OracleDynsBootStrapPackage
  public final static String LDAPDPKG_HLP    = "BaseDNHelper";     // OracleDynsBootStrapPackage

  /*
   *  Objectclass names.
   */
  public final static String DSOBJ_ACCESSIBLE_SERVICE      = "orclDynsAccessibleService";
  /**
   * These values are object class names, not attribute names. Each one matches an object class
   * named in the per-class attribute groups above.
   */
  public final static String DSOBJ_MOD_PROPERTY            = "orclDynsServiceModProperty";
  public final static String DSOBJ_SERVICE_ENTRY           = "orclDynsServiceRegistryEntry";
  public final static String DSOBJ_SERVICE_CATEGORY        = "orclDynsServiceCat";
  public final static String DSOBJ_BINARY_OBJECT           = "orclDynsBinObject";
  public final static String DSOBJ_TEXTUAL_OBJECT          = "orclDynsTxtObject";
  public final static String DSOBJ_SERVICE_CONTACT         = "orclDynsPerson";
  // Both DSOBJ_SERVICEPROVIDER_ORG and DSOBJ_ENTERPRISE_INST are considered Organizations.
  public final static String DSOBJ_SERVICEPROVIDER_ORG     = "orclDynsSPOrganization";
  public final static String DSOBJ_ENTERPRISE_INST         = "orclDynsEnterpriseInstance";

  /*
   *  Dummy XML files to load Objectclasses' default values
   */
  public final static String CLASSFC_DUMMY_XML             = "dummy_classification.xml";
  /**
   * These are bare file names with no directory part.
   */
  public final static String CONTACT_DUMMY_XML             = "dummy_contact.xml";
  public final static String ORGANIZ_DUMMY_XML             = "dummy_organization.xml";


  /*
   *  Ldap Server attributes
   */
  public final static String LDAPSVR_SRBASERDN             = "cn=OracleDynsSR";
  /**
   * Each value is a single "cn=" relative name, not a full distinguished name.
   */
  public final static String LDAPSVR_BINOBJBASERDN         = "cn=OracleDynsBinObject";
  public final static String LDAPSVR_TXTOBJBASERDN         = "cn=OracleDynsDocument";
  public final static String LDAPSVR_PERSONBASERDN         = "cn=OracleDynsPeople";
  public final static String LDAPSVR_UPRBASERDN            = "cn=OracleDynsUPR";
  public final static String LDAPSVR_ORGBASERDN            = "cn=OracleDynsSPOrganization";
  public final static String LDAPSVR_DFTDOMBASERDN         = "cn=OracleDynsDefaultDomain";


  /*
   * OID 2.0.6 Error message 
   */
  public final static String OID206_SNERRPRX               = "[LDAP: ERROR CODE 65";
  /**
   * OID206_SNERRPRX is the opening part of this full message. A caller can therefore match an
   * error text either by that prefix or against the whole string.
   */
  public final static String OID206_SNERRMSG               = "[LDAP: ERROR CODE 65 - FAILED TO FIND SN IN MANDATORY OR OPTIONAL ATTRIBUTE LIST.]";

}
