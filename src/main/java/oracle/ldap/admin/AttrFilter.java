/*
 * Behaves as StructFilter except for three property ids, which give a help topic name and help
 * base file names from RootList; every other id goes to StructFilter.
 */
package oracle.ldap.admin;

import oracle.ldap.admin.common.PropertyException;

/**
 * The entry filter of an attribute access item; like StructFilter except for its help context.
 */
public class AttrFilter extends StructFilter {

  public AttrFilter(AttrAccessItem item, String filter) {
    super(item, filter);
  }

  public Object getProp(int propId) throws PropertyException {
    switch (propId) {
      case 1048745:
        return "content_access_to_what";
      case 1049370:
        return RootList.getHelpBaseFileName();
      case 1049873:
        return RootList.getEMHelpBaseFileName();
    }
    return super.getProp(propId);
  }
}
