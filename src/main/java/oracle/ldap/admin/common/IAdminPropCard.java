/*
 * Property IDs for a card object's list of objects, its label and its group label.
 */
package oracle.ldap.admin.common;

/**
 * Property identifiers used by CardObjects.
 *
 */

public interface IAdminPropCard extends IAdminPropHelp { 

  public static final int PR_CARD_OBJ_LIST        = 272696422;
  public static final int PR_CARD_LABEL           = 1115239;
  public static final int PR_CARD_GROUP_LABEL     = 1115240;  

}
