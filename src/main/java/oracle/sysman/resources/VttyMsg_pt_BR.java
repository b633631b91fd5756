/*
 * Supplies Brazilian Portuguese texts for the security tree: grant and revoke actions, account
 * lock and password expiry prompts, and user, role and profile labels. They are keyed by VttyMsgID
 * constants and reached through ResourceBundle.getBundle for the pt_BR locale. The inherited
 * ListResourceBundle lookup converts the getContents table into a map on first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VttyMsg_pt_BR extends ListResourceBundle
   implements VttyMsgID
{
  /**
   * Rows are {key, text} pairs. The account prompts M3008 to M3010 each keep one {0} marker.
   * REVOKE_CONFIRM_M3016 keeps four, {0} to {3}, and whoever formats it must supply four arguments
   * in that order. Row order does not affect lookup.
   */
  static final Object[][] contents =
  {
    { GRANT_PRIVS_TO_USER_M3000, "Adicionar Privil\u00e9gios para o(s) Usu\u00e1rio(s)..." },
    { GRANT_PRIVS_TO_ROLE_M3001, "Adicionar Privil\u00e9gios para a(s) Atribui\u00e7\u00e3o(\u00f5es)..." },
    { GRANT_PROFILE_TO_USER_M3002, "Designar um Perfil para o(s) Usu\u00e1rio(s)..." },
    { STARTUI_DB_ACCOUNT_M3004, "Desbloquear" },
    { UNLOCK_DB_ACCOUNT_M3005, "Bloqueio" },
    { EXPIRE_DB_PASSWORD_M3006, "Expirar Senha" },
    { REVOKE_M3007, "Revogar" },
    { UNLOCK_DB_ACCOUNT_CONFIRM_M3008, "Tem certeza de que deseja desbloquear a conta de {0}" },
    { LOCK_DB_ACCOUNT_CONFIRM_M3009, "Tem certeza de que deseja bloquear a conta de {0}" },
    { EXPIRE_DB_PASSW_CONFIRM_M3010, "Tem certeza de que deseja expirar a senha de {0}" },
    { DATABASE_NOT_AVAIL_M3011, "Sess\u00e3o de banco de dados n\u00e3o est\u00e1 dispon\u00edvel" },
    { SECURITY_MGR_M3012, "Oracle Security Manager" },
    { USERS_M3013, "Usu\u00e1rios" },
    { ROLES_M3014, "Atribui\u00e7\u00f5es" },
    { PROFILES_M3015, "Perfis" },
    { REVOKE_CONFIRM_M3016, "Tem certeza de que deseja revogar {0} {1} de {2} {3}?" },
    { REVOKE_USER_M3017, "usu\u00e1rio" },
    { REVOKE_ROLE_M3018, "atribui\u00e7\u00e3o" },
    { REVOKE_SYS_PRIV_M3019, "privil\u00e9gio de sistema" },
    { REVOKE_OBJ_PRIV_M3020, "privil\u00e9gio de objeto" },
    { SHOW_PRIVILEGE_GRANTEES_M3021, "Mostrar Favorecidos" },
    { REFERENCED_USERS_M3022, "Usu\u00e1rios Designados" },
    { GRANTED_ROLES_M3023, "Atribui\u00e7\u00f5es Concedidas" },
    { GRANTED_SYS_PRIVS_M3024, "Privil\u00e9gios de Sistema Concedidos" },
    { GRANTED_OBJ_PRIVS_M3025, "Privil\u00e9gios de Objeto Concedidos" },
    { SECURITY_STR_M3026, "Seguran\u00e7a" },
    { RC_GRANTED_TO_CONSUMER_GROUPS_M3029, "Grupos de Consumidores Concedidos" },
  };
  /**
   * Returns the static table itself; it is read only while ListResourceBundle builds its lookup
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
