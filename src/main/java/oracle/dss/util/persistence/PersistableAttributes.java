/*
 * Holds one stored object's catalog attributes as plain fields. Name, ID, dates, owners,
 * visibility and path can only come from the full constructor or from merge, while the rest also
 * have setters. merge copies another instance's set values onto this one. The version has a
 * separate used flag because an int has no unset value. Instances can be cloned and serialized.
 */
package oracle.dss.util.persistence;

import java.io.Serializable;
import java.util.Date;

/**
 * The catalog attributes of a stored object: name, ID, type, version, dates,
 * owner and the descriptive attributes.
 */
public class PersistableAttributes implements Cloneable, Serializable
{
  private String m_objectName;
  private String m_oid;
  private Date m_created;
  private Date m_modified;
  private String m_createdBy;
  private String m_modifiedBy;
  /**
   * Defaults to true, so an object built with the empty constructor is user-visible.
   */
  private boolean m_userVisible = true;
  private String m_fullPath;
  private String m_description;
  private String m_keywords;
  private String m_application;
  private String m_database;
  private String m_appSubType;
  private String m_objectType;
  private int m_version;
  /**
   * Tells a version that was set, even to 0, from the default 0; only setObjectTypeVersion, also
   * used by merge, makes it true.
   */
  private boolean m_versionUsed;
  private String m_title;
  private String m_compSubType1;
  private String m_compSubType2;
  private String m_compSubType3;

  public PersistableAttributes()
  {
  }

  /**
   * Fills the identity, date, owner, visibility and path fields; every other attribute stays null
   * and the version stays unused.
   */
  public PersistableAttributes(String objectName, String oid, Date created, Date modified,
                               String createdBy, String modifiedBy, boolean userVisible, String fullPath)
  {
    m_objectName = objectName;
    m_oid = oid;
    m_created = created;
    m_modified = modified;
    m_createdBy = createdBy;
    m_modifiedBy = modifiedBy;
    m_userVisible = userVisible;
    m_fullPath = fullPath;
  }

  public String getObjectName() { return m_objectName; }
  public void setObjectName(String name) { m_objectName = name; }
  public String getOID() { return m_oid; }
  public Date getTimeDateCreated() { return m_created; }
  public Date getTimeDateModified() { return m_modified; }
  public String getCreatedBy() { return m_createdBy; }
  public String getModifiedBy() { return m_modifiedBy; }
  public boolean getUserVisible() { return m_userVisible; }
  public String getObjectFullPathName() { return m_fullPath; }
  public String getDescription() { return m_description; }
  public void setDescription(String s) { m_description = s; }
  public String getKeywords() { return m_keywords; }
  public void setKeywords(String s) { m_keywords = s; }
  public String getApplication() { return m_application; }
  public void setApplication(String s) { m_application = s; }
  public String getDatabase() { return m_database; }
  public void setDatabase(String s) { m_database = s; }
  public String getApplicationSubType() { return m_appSubType; }
  public void setApplicationSubType(String s) { m_appSubType = s; }
  public String getObjectType() { return m_objectType; }
  public void setObjectType(String s) { m_objectType = s; }
  public String getTitle() { return m_title; }
  public void setTitle(String s) { m_title = s; }
  public String getCompSubType1() { return m_compSubType1; }
  public void setCompSubType1(String s) { m_compSubType1 = s; }
  public String getCompSubType2() { return m_compSubType2; }
  public void setCompSubType2(String s) { m_compSubType2 = s; }
  public String getCompSubType3() { return m_compSubType3; }
  public void setCompSubType3(String s) { m_compSubType3 = s; }

  public int getObjectTypeVersion() { return m_version; }

  /** Setting a version marks it as used, so it is stored. */
  public void setObjectTypeVersion(int version)
  {
    m_version = version;
    m_versionUsed = true;
  }

  public boolean isObjectTypeVersionUsed() { return m_versionUsed; }

  /** Takes over the attributes that are set (not null) in the given ones. */
  public void merge(PersistableAttributes attrs)
  {
    // A null argument leaves this object unchanged.
    if (attrs == null)
      return;
    // Each field is copied only when it is non-null in attrs, so a partial set updates only what
    // it carries; m_userVisible is not among the copied fields and keeps this object's value.
    if (attrs.m_objectName != null) m_objectName = attrs.m_objectName;
    if (attrs.m_oid != null) m_oid = attrs.m_oid;
    if (attrs.m_created != null) m_created = attrs.m_created;
    if (attrs.m_modified != null) m_modified = attrs.m_modified;
    if (attrs.m_createdBy != null) m_createdBy = attrs.m_createdBy;
    if (attrs.m_modifiedBy != null) m_modifiedBy = attrs.m_modifiedBy;
    if (attrs.m_fullPath != null) m_fullPath = attrs.m_fullPath;
    if (attrs.m_description != null) m_description = attrs.m_description;
    if (attrs.m_keywords != null) m_keywords = attrs.m_keywords;
    if (attrs.m_application != null) m_application = attrs.m_application;
    if (attrs.m_database != null) m_database = attrs.m_database;
    if (attrs.m_appSubType != null) m_appSubType = attrs.m_appSubType;
    if (attrs.m_objectType != null) m_objectType = attrs.m_objectType;
    // The version is copied only when attrs marked it used: an attrs whose version was never set
    // leaves our 5 in place, while one set to 0 replaces our 5 with 0 and marks it used.
    if (attrs.m_versionUsed) setObjectTypeVersion(attrs.m_version);
    if (attrs.m_title != null) m_title = attrs.m_title;
    if (attrs.m_compSubType1 != null) m_compSubType1 = attrs.m_compSubType1;
    if (attrs.m_compSubType2 != null) m_compSubType2 = attrs.m_compSubType2;
    if (attrs.m_compSubType3 != null) m_compSubType3 = attrs.m_compSubType3;
  }

  /**
   * Object.clone makes a shallow copy, so the clone shares this object's Date instances; the
   * Strings are immutable, so only the Dates can be changed through both objects.
   */
  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // Cannot happen while the class implements Cloneable; wrapping it in an Error spares callers
      // a checked exception.
      throw new InternalError(e.toString());
    }
  }
}
