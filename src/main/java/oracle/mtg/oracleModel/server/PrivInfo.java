/*
 * Holder of one privilege or role grant, filled only through its constructors. The short
 * constructors leave every other field null, 0 or false, so callers must read only the getters
 * that fit the form they built.
 */
package oracle.mtg.oracleModel.server;

/**
 * A privilege of the source model to be given in the Oracle model: the statement ("GRANT"), the
 * privilege (SELECT, UPDATE ...), the object (id, source object type, database id), the grantee
 * and, for role grants, grantor, whether it may be passed on, column and order. The short forms
 * name a role member, or a role grantee with its admin option.
 */
public class PrivInfo
{
  private String  m_statement;
  private String  m_privilege;
  private int     m_objId;
  private String  m_objType;
  private int     m_dbId;
  private String  m_grantee;
  private String  m_grantor;
  /**
   * Set by the long constructor and the role-grantee constructor; false for a role member.
   */
  private boolean m_adminOption;
  private String  m_column;
  private int     m_order;

  public PrivInfo(String statement, String privilege, int objId, String objType, int dbId,
                  String grantee)
  {
    // Object grants carry no grantor, admin option, column or order: null, false, null and 0.
    this(statement, privilege, objId, objType, dbId, grantee, null, false, null, 0);
  }

  public PrivInfo(String statement, String privilege, int objId, String objType, int dbId,
                  String grantee, String grantor, boolean adminOption, String column, int order)
  {
    m_statement = statement;
    m_privilege = privilege;
    m_objId = objId;
    m_objType = objType;
    m_dbId = dbId;
    m_grantee = grantee;
    m_grantor = grantor;
    m_adminOption = adminOption;
    m_column = column;
    m_order = order;
  }

  /** A role grantee and whether it may grant the role on. */
  public PrivInfo(String grantee, boolean adminOption)
  {
    m_grantee = grantee;
    m_adminOption = adminOption;
  }

  /** A member of a role. */
  public PrivInfo(String grantee)
  {
    m_grantee = grantee;
  }

  public String getGrantee()
  {
    return m_grantee;
  }

  public int getObjId()
  {
    return m_objId;
  }

  public int getDbId()
  {
    return m_dbId;
  }

  public String getPrivilege()
  {
    return m_privilege;
  }

  public String getObjType()
  {
    return m_objType;
  }

  public String getGrantor()
  {
    return m_grantor;
  }

  /** The column the privilege is limited to ("ALL" or null for the whole object). */
  public String getColumn()
  {
    // The match is exact and case-sensitive, so "all" comes back as a column name.
    return "ALL".equals(m_column) ? null : m_column;
  }

  /** Whether the grantee may pass the privilege or role on. */
  public boolean isGrantable()
  {
    // isGrantable and isAdmin read the same flag, so an object grant's grant option and a role
    // grantee's admin option share one field.
    return m_adminOption;
  }

  public boolean isAdmin()
  {
    return m_adminOption;
  }
}
