/*
 * Immutable holder of one object privilege held by a user, set wholly in the constructor. Unlike
 * PrivInfo, it names the object instead of carrying a database id.
 */
package oracle.mtg.oracleModel.server;

/** An object privilege of a user: the privilege, the object's name, source type and id. */
public class UserPrivInfo
{
  private String m_privilege;
  private String m_objName;
  private String m_objType;
  private int    m_objId;

  public UserPrivInfo(String privilege, String objName, String objType, int objId)
  {
    m_privilege = privilege;
    m_objName = objName;
    m_objType = objType;
    m_objId = objId;
  }

  public String getPrivilege()
  {
    return m_privilege;
  }

  public String getObjName()
  {
    return m_objName;
  }

  public String getObjType()
  {
    return m_objType;
  }

  public int getObjId()
  {
    return m_objId;
  }
}
