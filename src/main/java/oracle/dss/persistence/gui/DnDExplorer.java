/*
 * Adds drag-and-drop moves to the explorer. The tree, table and list are each a drag source and a
 * move-only drop target, and this class is the one listener for all three targets. Drag-enter and
 * drag-over events go to whichever component owns the target. A drop finds the source and target
 * BIContexts from the transferred node, calls move on the source, and then lets the component
 * finish the drop. main connects a local BISession, builds a persistence-manager DirContext from
 * command-line arguments and shows the explorer in a frame that exits on close.
 */
package oracle.dss.persistence.gui;

import java.awt.Component;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;

import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import oracle.dss.appmodule.client.BISession;
import oracle.dss.bicontext.BIContext;
import oracle.dss.bicontext.gui.DefaultDirTreeNode;
import oracle.dss.persistence.persistencemanager.client.InitialPersistenceManager;
import oracle.dss.security.BIUser;

public class DnDExplorer extends Explorer implements DropTargetListener
 {
  /**
   * Construct a new DnDExplorer
   * 
   * @param dirContext DirContext to use to root the tree.
   */
  public DnDExplorer(DirContext dirContext)
  {
    super(dirContext);
  }

  protected void installComponents()
  {
    super.installComponents();
    
    // Each component is its own drag-gesture listener and so starts its own drags, while every
    // drop target reports back to this explorer.
    DragSource dragSource = new DragSource();
    dragSource.createDefaultDragGestureRecognizer(m_dirTree,
                                                    DnDConstants.ACTION_MOVE, m_dirTree);
    new DropTarget(m_dirTree, DnDConstants.ACTION_MOVE, this);

    dragSource = new DragSource();
    dragSource.createDefaultDragGestureRecognizer(m_table,
                                                    DnDConstants.ACTION_MOVE, m_table);
    new DropTarget(m_table, DnDConstants.ACTION_MOVE, this);
    
    dragSource = new DragSource();
    dragSource.createDefaultDragGestureRecognizer(m_list,
                                                    DnDConstants.ACTION_MOVE, m_list);
    new DropTarget(m_list, DnDConstants.ACTION_MOVE, this);
    
  }

  public void dragEnter(DropTargetDragEvent event)
  {
    DropTarget dropTarget = (DropTarget)event.getSource();
    Component c = dropTarget.getComponent();

    // Routing uses the type of the target's component, so each view updates its own drag feedback;
    // other components are ignored.
    if(c instanceof JTree)
      m_dirTree.dragEnter(event);
    else if(c instanceof JTable)
      m_table.dragEnter(event);
    else if(c instanceof JList)
      m_list.dragEnter(event);
    
  }

  public void dragOver(DropTargetDragEvent event)
  {
    DropTarget dropTarget = (DropTarget)event.getSource();
    Component c = dropTarget.getComponent();

    if(c instanceof JTree)
      m_dirTree.dragOver(event);
    else if(c instanceof JTable)
      m_table.dragOver(event);
    else if(c instanceof JList)
      m_list.dragOver(event);
  }

  /**
   * Exit and action-change events need no handling here.
   */
  public void dragExit(DropTargetEvent event)
  {
  }

  public void dropActionChanged(DropTargetDragEvent event)
  {
  }

  public void drop(DropTargetDropEvent event)
  {
    DropTarget dropTarget = (DropTarget)event.getSource();
    Component c = dropTarget.getComponent();

    // The model move runs before the component's own drop; a NamingException rejects the drop and
    // skips it, while flavor and I/O errors just return without rejecting.
    if(c instanceof JTree)
    {
      try
      {
        BIContext srcBICon = null;
        BIContext targetBICon = null;
        String name = null;
        
        Transferable tr = event.getTransferable();
        // A tree node moves from its parent's context into the context of the tree's current
        // parent node.
        if (tr.isDataFlavorSupported(TransferableDefaultDirTreeNode.s_flavor))
        {
          DefaultDirTreeNode node = (DefaultDirTreeNode) tr.getTransferData(TransferableDefaultDirTreeNode.s_flavor);
          DefaultDirTreeNode srcParent = (DefaultDirTreeNode) node.getParent();
          DefaultDirTreeNode targetParent = m_dirTree.getParentNode();

          srcBICon = (BIContext) srcParent.getDirContext();
          targetBICon = (BIContext) targetParent.getDirContext();

          name = node.getName();
        }
        else if(tr.isDataFlavorSupported(TransferableDirListNode.s_flavor))
        {
          // A list node dragged from the table or list comes from the explorer's current
          // directory.
          DirListNode node = (DirListNode) tr.getTransferData(TransferableDirListNode.s_flavor);
          DefaultDirTreeNode targetParent = m_dirTree.getParentNode();

          srcBICon = (BIContext) getCurrentDirectory();
          targetBICon = (BIContext) targetParent.getDirContext();

          name = node.getName();
        }

        // Nothing moves unless both contexts and a name were found, as when the transferable
        // offers neither flavor.
        if(srcBICon!=null && targetBICon!=null && name!=null)
          srcBICon.move(name, targetBICon);
        
      }
      catch(UnsupportedFlavorException ufe)
      {
        ufe.printStackTrace();
        return;
      }
      catch(IOException ioe)
      {
        ioe.printStackTrace();
        return;
      }
      catch(NamingException ne)
      {
        ne.printStackTrace();
        event.rejectDrop();
        return;
      }
      
      m_dirTree.drop(event);
    }
    else if(c instanceof JTable || c instanceof JList)
    {
      try
      {
        BIContext srcBICon = null;
        BIContext targetBICon = null;
        String name = null;
        
        Transferable tr = event.getTransferable();
        if(tr.isDataFlavorSupported(TransferableDirListNode.s_flavor))
        {
          DirListNode node = (DirListNode) tr.getTransferData(TransferableDirListNode.s_flavor);
          DirListNode targetParent = null;

          // The destination is the parent node held by the table or the list.
          if(c instanceof JTable)
          {
            targetParent = m_table.getParentNode();
          }
          else if(c instanceof JList)
          {
            targetParent = m_list.getParentNode();
          }

          // A non-folder destination rejects the drop and leaves the contexts null, so the move
          // below is skipped.
          if(!targetParent.isFolder())
          {
            event.rejectDrop();
          }
          else
          {
            srcBICon = (BIContext) getCurrentDirectory();
            targetBICon = (BIContext) targetParent.getDirContext();

            name = node.getName();
          }
        }
        else if(tr.isDataFlavorSupported(TransferableDefaultDirTreeNode.s_flavor))
        {
          // A tree node dropped on the table or list is only logged; nothing moves.
          System.out.println("drop tree node");
        }

        if(srcBICon!=null && targetBICon!=null && name!=null)
        {
          srcBICon.move(name, targetBICon);
        }

        // REFRESH fires after every pass that throws nothing, even when nothing moved, so
        // listeners can reload the view.
        firePropertyChange("REFRESH", "old", "new");
        
      }
      catch(UnsupportedFlavorException ufe)
      {
        ufe.printStackTrace();
        return;
      }
      catch(IOException ioe)
      {
        ioe.printStackTrace();
        return;
      }
      catch(NamingException ne)
      {
        ne.printStackTrace();
        event.rejectDrop();
        return;
      }

      // The view finishes the drop only after the move and the refresh event.
      if(c instanceof JTable)
        m_table.drop(event);
      else if(c instanceof JList)
        m_list.drop(event);
        
    }

  }
  

  /**
   * Arguments: args[0] user name, args[1] password and args[2] service for the JDBC entries, and
   * args[3] the principal for both the session user and the naming context.
   */
  public static void main(String args[])
  {
    // Register BISession and let it create context for the user
    BISession biSession = new BISession();
    biSession.setDeploymentOption("LOCAL");
    // the application module's security drivers take the principal from the session
    biSession.setProperty("user", new BIUser(args[3]));
    biSession.connect();
    
    // The environment names the context factory class, the principal and credentials, the JDBC
    // parameters and the storage-manager driver class that does reads and writes.
    Hashtable env = new Hashtable(5, (float)5.0);
    
    env.put(InitialContext.INITIAL_CONTEXT_FACTORY, "oracle.dss.persistence.persistencemanager.client.InitPersistenceManagerFactory" );
    env.put(InitialContext.SECURITY_PRINCIPAL, args[3] );
    env.put(InitialContext.SECURITY_CREDENTIALS, "CREDENTIALS_PLACEHOLDER" );

    // set jdbc uri parameters here
    env.put("user_name", args[0] ); 
    env.put("password", args[1] );
    env.put("service", args[2] );

    // set sm_driver here, this is driver that will be constructed to do reads/writes
    env.put("sm_driver", "oracle.dss.persistence.storagemanager.bi.BIStorageManagerImpl" );

    try
    {
        System.out.print("Connecting to Repository....");
        DirContext context = new InitialPersistenceManager(env);
        Explorer tree = new DnDExplorer(context);
        ((JFrame)tree.getKeyEventHandler()).addWindowListener(new WindowAdapter()
        {
          public void windowClosing(WindowEvent e)
          {
            System.exit(0);
          }
        });
        
        tree.setVisible(true);
    }
    catch(Exception e)
    {
      // Any failure while connecting or building the explorer is printed and main returns without
      // showing a window.
      e.printStackTrace();
      return;
    }
    
  }

}
