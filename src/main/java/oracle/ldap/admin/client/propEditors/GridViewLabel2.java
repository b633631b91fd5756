/*
 * A GridViewLabel that prints the requested bounds, the resulting bounds and its preferred size to
 * standard output each time its bounds are set.
 */
package oracle.ldap.admin.client.propEditors;

import oracle.ldap.admin.common.IAdminProp;

/**
 * a second flavor
 */
class GridViewLabel2 extends GridViewLabel
{

  public GridViewLabel2(GridView parent, IAdminProp ap, int id, boolean extra, String str)
  {
    super(parent, ap, id, extra, str);
  }

  public void setBounds(int x, int y, int w, int h)
  {
    super.setBounds(x, y, w, h);
    System.out.println("dim = " + getPreferredSize());
    System.out.println("bounds = " + getBounds());
    System.out.println(" x =" + x + " y =" + y + " w =" + w + " h =" + h);
  }
}
