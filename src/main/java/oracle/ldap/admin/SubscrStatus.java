/*
 * Lists replication subscriber status rows found by a subtree search under the subscriber profile
 * entry. A background thread wakes every two minutes and calls the synchronized refresh, which
 * cleans up and drops every child, sets m_children to null and sends a change event. The next
 * getProp for one of the list ids reloads the rows because m_children is then null. The refresh
 * command does the same refresh with progress events, and cleanup stops the thread.
 */
package oracle.ldap.admin;

import java.util.Vector;

import oracle.ldap.admin.common.AdminList;
import oracle.ldap.admin.common.AdminProp;
import oracle.ldap.admin.common.CommandProp;
import oracle.ldap.admin.common.IAdminProp;
import oracle.ldap.admin.common.ICommandParent;
import oracle.ldap.admin.common.PropertyException;
import oracle.ldap.admin.common.SaveChangeException;

public class SubscrStatus extends AdminList implements ICommandParent, Runnable
{

   /**
    * Built once by buildCmdList in the constructor.
    */
   IAdminProp []  _cmdList;

   public SubscrStatus(Root root)
   {
      m_parent = root;
      m_children = null;

      setSampleChild(new SubscrStatusEntry());
      try
      {
         // A failed load is ignored; because loadStatusDetails assigns a new Vector before
         // searching, m_children is then not null, so no lazy reload happens until the next
         // refresh.
         loadStatusDetails();
      }
      catch (PropertyException e)
      {
      }

      buildCmdList( );
      // The field is still null for a new object, so each instance starts its own refresher thread
      // here.
      if (refresh_runner == null)
      {
         refresh_runner = new Thread(this);
         refresh_runner.start();
      }
   }

   public Object getProp(int propertyId) throws PropertyException
   {
      switch (propertyId)
      {
         case 2686995:
         case 269549601:
         case 273219601:
         case 282001424:
            // After a refresh has set m_children to null, these list-related ids trigger a reload
            // before the superclass answers.
            if( m_children == null )
            {
               loadStatusDetails();
            }
            break;

         case 1048745:
            return "replication_status";

         case 1049370:
            return RootList.getHelpBaseFileName();

         case 1049873:
            return RootList.getEMHelpBaseFileName();

         case 1114113:
            return LDAPLang.getStrSubscrStatus();

         case 2031768:
              return LDAPLang.getStrSubscrStatus();

         case 2162725:
            return new Integer (33156);

        case 3080204:
           return new Integer (3145796);

         case 1638408:
            return "images/msprpms.gif";
      }
      return super.getProp(propertyId);
   }

   public void buildCmdList( )
   {
       try
       {
         _cmdList = new CommandProp[1];

         // Refresh
         _cmdList[0] = new CommandProp(this, -5,
            LDAPLang.getStrCmdRefresh(), LDAPLang.getStrReplRefresh() + "...",
            "images/refresh.gif");
         _cmdList[0].setProp(2687509,
           new Integer( 4 ) );

         setCommandList( _cmdList );
       }
       catch (Exception e)
       {
          unexpectedException(e);
       }
   }//end function: buildCmdList

   public IAdminProp doCommand(IAdminProp command) throws PropertyException
   {
     // Only refresh (-5) is handled; any other type returns null.
     int cmdType = ((Integer)command.getProp(2687496)).intValue();
     switch (cmdType)
     {
         case -5:
            refresh(command);
            return null;
     }
     return null;

   }


public void refresh(IAdminProp command) throws PropertyException
   {
      // update status bar progress message
      ((CommandProp)command).sendAdminPropertyChangeEvents(
         2031631, null );

      // update everything: this will recompute all items etc
      refresh();

      // update status bar progress message to done state
      ((CommandProp)command).sendAdminPropertyChangeEvents(
         2031631, null );

      // finish status bar progress pane
     ((CommandProp)command).sendAdminPropertyChangeEvents(
         2031631, "finish");
  }

  public synchronized void refresh()throws PropertyException
   {
      if(m_children != null)
      {
         for(int s=0; s<m_children.size(); s++)
         {
            SubscrStatusEntry sse = (SubscrStatusEntry)m_children.elementAt(s);
            sse.cleanup();
         }
         m_children.removeAllElements();
      }
      m_children = null;
      // Listeners are told the list changed; asking again for id 273219601 then reaches getProp
      // with m_children null, which reloads the rows.
      sendAdminPropertyChangeEvents(
         273219601, null);
      // call the garbage collector to free the responses

      Runtime.getRuntime().gc();
   }

  public void run()
  {
    // The loop ends once cleanup interrupts the thread. Failed refreshes are ignored, and the wait is
    // 2*60*1000 = 120000 ms.
    while (refresh_runner == Thread.currentThread())
    {
        try
        {
           //sleep for 2 mins
           Thread.sleep(2 * 60 * 1000);
        }
        catch (InterruptedException e)
        {
           return;
        }

        try
        {
            // Failed refreshes are skipped, so the loop keeps running until cleanup.
            refresh();
        }
        catch (PropertyException e){}
    }
  }


   public void loadStatusDetails() throws PropertyException
   {
      // Rows are gathered into a fresh Vector, with this list passed to findEntry as the receiver
      // of the results.
      m_children = new Vector();
      String searchFilter = "objectclass=*";
      String base     ="cn=subscriber profile, cn=changelog subscriber,cn=oracle internet directory";
      // Only the agent name and the last applied change number are requested; SubscrStatusEntry
      // reads exactly these two.
      String [] attrsToReturn = new String [] {"orclIPAgentName", "orcllastappliedchangenumber"};

      try
      {
         ((Root)m_parent).m_serverAccess.findEntry(
                                                   searchFilter,
                                                   null,
                                                   base,
                                                   2,
                                                   attrsToReturn,
                                                   this,
                                                   200,
                                                   360);
      }

      catch (Exception e)
      {
         if(debug)
            debugMessageLn(e.getMessage());
        throw new PropertyException(e);
      }

      // A non-empty error message from the parent is only logged in debug mode and does not stop
      // the load.
      String resultStatus = ((AdminProp)m_parent).getErrorMessage();
      if(!resultStatus.equals(""))
      {
         if(debug)
            debugMessageLn(resultStatus);
      }
      countChildren();
   }


   public void setProp(int propId, Object value) throws PropertyException
   {
      super.setProp(propId, value);
   }

   public void editorCancel(boolean preserveState)
   {
      if(preserveState)
      {
         try
         {
            // notify UI to load from internal struct
            // since uncommitted values could be left there
            sendAdminPropertyChangeEvents(
            (int[])getProp( 282001422 ),
            null);
         }

         catch(Exception ex) {}
      }
   }

   public void saveChanges(int componentFilter) throws SaveChangeException
   {
      super.saveChanges(componentFilter);
   }

   public void cleanup()
   {
      // The field is cleared before the interrupt, so run's loop test fails, and an interrupt
      // during sleep makes run return at once.
      Thread t = refresh_runner;
      refresh_runner = null;
      if (t != null)
      {
         t.interrupt();
      }
   }

   public boolean alwaysUseDisplayName()
   {
      return true;
   }


   public void sortPropertiesByName(int[] propIds)
   {

   }

   /**
    * Volatile because cleanup writes it on one thread while run reads it on the refresher thread.
    */
   volatile Thread refresh_runner;

   /**
    * Copied from Root.debugPwdMgmt when the object is created.
    */
   boolean debug = Root.debugPwdMgmt;

}
