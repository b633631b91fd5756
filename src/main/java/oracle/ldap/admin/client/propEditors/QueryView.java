package oracle.ldap.admin.client.propEditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;

import oracle.ldap.admin.client.AdminUtil;
import oracle.ldap.admin.client.EditorFactory;
import oracle.ldap.admin.client.EditorOwner;
import oracle.ldap.admin.client.common.AdminPanel;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.AdminPropertyChangeEvent;
import oracle.ldap.admin.common.AdminPropertyChangeListener;
import oracle.ldap.admin.common.IAdminProp;

/**
 *
 *  QueryView is the top level panel of the query dialog.
 *
 */
public class QueryView extends AdminPanel implements IEditor, AdminPropertyChangeListener
{
   Component   m_gridView;
   Component   m_table;
   IAdminProp  m_ap;

/**
 *
 *   QueryView is a window containing a search parameter
 *   panel and a search results panel.
 * @param ap the query property array
 * @param owner the owner of this view.
 */
   public QueryView(IAdminProp ap, EditorOwner owner)
   {
      m_ap = ap;

      Component top;
      // m_gridView is replaced by the scroll-box-stripped component, but top still holds the
      // component as created, so the split panel receives the original.
      m_gridView = top = GridView.createGridView(ap,owner);
      m_gridView = AdminUtil.removeScrollBox(m_gridView);

      IAdminProp[] rlist = null;
      try
      {
         // Any failure reading this property is swallowed and leaves rlist null, so the view falls
         // back to the plain results table.
         rlist = (IAdminProp[]) m_ap.getProp(272695330);
      }
      catch(Exception e)
      {
      }

      Component bottom;
      // With no list, or fewer than two entries, the results panel is a Table built on ap itself;
      // otherwise the first entry supplies the results editor.
      if (rlist == null || rlist.length <= 1)
      {
         m_table = bottom = Table.createTable(ap,owner);
         m_table = AdminUtil.removeScrollBox(m_table);
      }
      else
      {
         m_table = bottom = EditorFactory.getEditor(rlist[0], owner, true);
      }

      setLayout(new BorderLayout());

      // A non-null second entry adds a second editor. m_table and bottom then both become the
      // combined QueryResults, so toolbar, revert, commit and update go to it instead of to the
      // first entry's editor.
      if (rlist != null && rlist.length>1 && rlist[1]!=null)
      {
         Component cnode = EditorFactory.getEditor(rlist[1], owner, true);
         m_table = bottom
             = new QueryResults(bottom, cnode);
      }
      Component comp = new SplitPanelView(m_ap, top, bottom, true);
      add("Center", comp);

      // Registered last and removed in shutdown.
      AdminUtil.addAdminPropertyChangeListener(m_ap, this);
   }

/**
 *
 * construct a new QueryView object.
 * @param ap the query property array
 * @param owner the owner of this view.
 */
   public static Component createQueryView(IAdminProp ap, EditorOwner owner)
   {
      return new QueryView(ap,owner);
   }

   public boolean displayObject(Object obj)
   {
      // Compares by reference, so only this view's own property object matches.
      if (getObject() != obj)
      {
         return false;
      }
      return true;
   }

   public Object getHelpObject()
   {
      return getObject();
   }

   public Object getObject()
   {
      return m_ap;
   }

   public boolean setObject(Object ap)
   {
      return false;
   }


   public int getEditorType()
   {
      return 256;
   }


/**
 * Setup the toolbar of a window.
 * @param which  the toolbar kind, passed on to the results editor.
 */
   public void setupToolbar(int which)
   {
      if ( m_table instanceof IEditor )
      {
         ((IEditor)m_table).setupToolbar(which);
      }
   }

      /**
        * returns true of the window is currently modified. If so return the
        * modification status in StringBuffer;
        */
   public boolean isModified(StringBuffer theMessage)
   {
      return false;
   }

/**
 *
 *  Discard any changes made in the results and parameter panels.
 */
   public void revert()
   {
     // Both components are cast to IEditor. If the results panel throws, the error is reported and
     // the grid panel is not reverted.
     try {
       ((IEditor)m_table).revert();
       ((IEditor)m_gridView).revert();
     } catch(Exception e) { AdminProp.sUnexpectedException(e); }
   }


      /**
        * Commit any changes made.
        * return true if both panels committed, or if an error occurred
        */
   public boolean commit()
   {
     try {
       // Short-circuit order: the grid panel commits only if the results panel returned true.
       if (((IEditor)m_table).commit() && ((IEditor)m_gridView).commit())
	 return true;
	   else
	    return false;
     } catch(Exception e) {
         AdminProp.sUnexpectedException(e);
         return true;
   	}
   }

/**
 *
 * update a view based on data in ap. If an editor can update
 * itself incrementally, it should do so. For watching property changes
 * the editor should call AdminUtil.addAdminPropertyChangeListener
 * and then update itself based on the property change notification.
 */
   public void update()
   {
     try {
       ((IEditor)m_table).update();
       ((IEditor)m_gridView).update();
     } catch(Exception e) { AdminProp.sUnexpectedException(e); }
   }

/**
 * Tell the editor to shutdown.
 */
   public void shutdown()
   {
         try {
       ((IEditor)m_table).shutdown();
       ((IEditor)m_gridView).shutdown();
         } catch(Exception e) { AdminProp.sUnexpectedException(e); }
      // This is outside the try, so the listener is removed even when a panel fails to shut down.
      AdminUtil.removeAdminPropertyChangeListener(m_ap,this);
   }

/**
 * Returns the command list of the search parameter panel.
 * @return the list of commands. null on error.
 */
   public IAdminProp[] getCommandList()
   {
     try {
       return ((IEditor)m_gridView).getCommandList();
     } catch(Exception e) {
       AdminProp.sUnexpectedException(e);
       return null;
     }
   }
   
   public IAdminProp properties()
   {
      return null;
   }
      
    public void adminPropertyChange(AdminPropertyChangeEvent evt)
    {
      do
      {
         // One event may chain several changes. fixup runs once for each qualifying change, so a
         // single chain can trigger it several times.
         if (AdminProp.getPropNumber(evt.getPropId())<12288)
         {
           AdminUtil.fixup(this);
          }    
         if( !evt.hasMoreElements() )
         {
            break;
         }
         evt=(AdminPropertyChangeEvent) evt.nextElement();
       }
       while(true);
    }
}
