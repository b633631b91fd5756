/*
 * Edits the five attribute rights through SelectAccessPermissions, with one row per right.
 */
package oracle.ldap.admin;

/**
 * Read, search, write, selfwrite and compare rights of an attribute access item.
 */
public class AttrPermissions extends SelectAccessPermissions {

  /**
   * The five granted words come first, then their negations in the same order, so word i pairs
   * with word i+5.
   */
  static final String[] ATTR_WORDS = { "read", "search", "write", "selfwrite", "compare",
    "noread", "nosearch", "nowrite", "noselfwrite", "nocompare" };

  public AttrPermissions(AttrAccessItem aci, String perm) {
    super(aci, perm, ATTR_WORDS, 5);
  }

  public AttrPermissions(AccessItem parent, String perm) {
    super(parent, perm, ATTR_WORDS, 5);
  }

  public String[] getRows() {
    // The row labels follow the order of the first five words.
    return new String[] { LDAPLang.getStrAccessReadPlbl(), LDAPLang.getStrAccessSearchPlbl(),
                          LDAPLang.getStrAccessWritePlbl(), LDAPLang.getStrAccessSelfwritePlbl(),
                          LDAPLang.getStrAccessComparePlbl() };
  }
}
