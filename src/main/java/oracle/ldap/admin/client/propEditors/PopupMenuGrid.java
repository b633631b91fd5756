package oracle.ldap.admin.client.propEditors;

import java.awt.Point;

import oracle.ldap.admin.client.CommandPopupMenu;
import oracle.ldap.admin.client.common.AdminGrid;
import oracle.ldap.admin.client.common.AdminPopupMenu;
import oracle.ldap.admin.client.common.AdminTwoDDataSource;
import oracle.ldap.admin.common.IAdminProp;

/**
 * A grid that shows a command popup menu for a property at a given point
 * the next time a row is repainted.
 */
public class PopupMenuGrid extends AdminGrid
{

   Point _p;
   IAdminProp[] _props;

   /**
    * Creates a Grid with an empty model.
    */
   public PopupMenuGrid()
   {
       super();
   }

   /**
    * Creates Grid with pre-existing model.
    */
   public PopupMenuGrid(AdminTwoDDataSource model)
   {
      super(model);
   }

   /**
    * Popup info is cleared after every repaint, whether or not a menu was shown, so setPopupInfo
    * must come before the repaint that should show it. Only the first property is used, and an
    * empty array throws.
    */
   protected void repaintRow(int row)
   {
      super.repaintRow(row);
      if(_p != null && _props != null)
      {
         AdminPopupMenu menu = new CommandPopupMenu(_props[0]);
         add(menu);
         menu.show(this, _p.x, _p.y);
         validate();
      }
      _p = null;
      _props = null;
   }

   public void setPopupInfo(Point p, IAdminProp[] props)
   {
      _p = p;
      _props = props;
   }
}
