/*
 * Names the VttyMsg keys for privilege grants, account locking and password expiry, revocation and
 * the security tree, with just one name for each value.
 */
package oracle.sysman.resources;

/**
 * Keys of the VttyMsg bundles; names that share a value are the same text.
 */
public interface VttyMsgID
{
  public static final String GRANT_PRIVS_TO_USER_M3000 = "3000";
  public static final String GRANT_PRIVS_TO_ROLE_M3001 = "3001";
  public static final String GRANT_PROFILE_TO_USER_M3002 = "3002";
  /**
   * The values skip "3003", going from "3002" to "3004", and later skip "3027" and "3028", so no
   * key can be derived by adding to another.
   */
  public static final String STARTUI_DB_ACCOUNT_M3004 = "3004";
  public static final String UNLOCK_DB_ACCOUNT_M3005 = "3005";
  public static final String EXPIRE_DB_PASSWORD_M3006 = "3006";
  public static final String REVOKE_M3007 = "3007";
  /**
   * Being compile-time constants, these strings are copied into each class that names them, so
   * renumbering one requires recompiling those classes as well as editing the bundles.
   */
  public static final String UNLOCK_DB_ACCOUNT_CONFIRM_M3008 = "3008";
  public static final String LOCK_DB_ACCOUNT_CONFIRM_M3009 = "3009";
  public static final String EXPIRE_DB_PASSW_CONFIRM_M3010 = "3010";
  public static final String DATABASE_NOT_AVAIL_M3011 = "3011";
  public static final String SECURITY_MGR_M3012 = "3012";
  public static final String USERS_M3013 = "3013";
  public static final String ROLES_M3014 = "3014";
  public static final String PROFILES_M3015 = "3015";
  public static final String REVOKE_CONFIRM_M3016 = "3016";
  public static final String REVOKE_USER_M3017 = "3017";
  public static final String REVOKE_ROLE_M3018 = "3018";
  public static final String REVOKE_SYS_PRIV_M3019 = "3019";
  public static final String REVOKE_OBJ_PRIV_M3020 = "3020";
  public static final String SHOW_PRIVILEGE_GRANTEES_M3021 = "3021";
  public static final String REFERENCED_USERS_M3022 = "3022";
  public static final String GRANTED_ROLES_M3023 = "3023";
  public static final String GRANTED_SYS_PRIVS_M3024 = "3024";
  public static final String GRANTED_OBJ_PRIVS_M3025 = "3025";
  public static final String SECURITY_STR_M3026 = "3026";
  public static final String RC_GRANTED_TO_CONSUMER_GROUPS_M3029 = "3029";
}
