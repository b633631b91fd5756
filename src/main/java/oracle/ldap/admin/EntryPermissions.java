/*
 * Gives the shared permission selector the three entry rights: browse, add and delete.
 */
package oracle.ldap.admin;

/**
 * Browse, add and delete rights of a structural access item.
 */
public class EntryPermissions extends SelectAccessPermissions {

  /**
   * The first three words match the getRows order; the last three are their "no" forms.
   */
  static final String[] ENTRY_WORDS = { "browse", "add", "delete", "nobrowse", "noadd", "nodelete" };

  public EntryPermissions(StructAccessItem aci, String perm) {
    super(aci, perm, ENTRY_WORDS, 3);
  }

  public EntryPermissions(AccessItem parent, String perm) {
    super(parent, perm, ENTRY_WORDS, 3);
  }

  public String[] getRows() {
    return new String[] { LDAPLang.getStrAccessBrowsePlbl(), LDAPLang.getStrAccessAddPlbl(),
                          LDAPLang.getStrAccessDeletePlbl() };
  }
}
