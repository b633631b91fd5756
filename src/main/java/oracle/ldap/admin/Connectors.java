/*
 * Lists the connector profiles stored under the subscriber profile container on the directory
 * server, and offers create, create-like and edit commands on them. The constructor sets a sample
 * child, runs loadConnectors, which calls the parent Root's server access object to search that
 * container and passes this list along, and then builds the command list. doCommand dispatches on
 * the command id. Create and create-like return a NewProcConnector for the caller to fill in, edit
 * returns the selected entry, delete removes an entry on the server and then from the list, and
 * refresh drops the cached children and searches again.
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

//
// Directory server connectors object
//
public class Connectors extends AdminList implements ICommandParent
{
    // *****************************************************************************
    //                      Construcotr and public management methods
    // *****************************************************************************

    public Connectors( Root parent, ProcMetaConfSet confSet, ProcConfSets holder,
                       boolean isConfigNewObject)
    {
        // Starts with an empty child Vector; children come from loadConnectors.
        super (parent, new Vector());
        m_confSet = confSet;
        this.isConfigNewObject = isConfigNewObject;
        m_holder = holder;
        setSampleChild( new SampleProcConnector( parent ) );
        try {
            // A failed search is reported through unexpectedException instead of being thrown, so
            // construction finishes and the command list is still built.
            loadConnectors();
        } catch (Exception e) {
            unexpectedException(e);
        }
        buildCmdList();
    } //end constructor


    // *****************************************************************************
    //                      Implementation of ICommandParent
    // *****************************************************************************

    public void buildCmdList( )
    {
        try {
            // The array size must match the three assignments below; ids -8, -10 and -51 are the
            // ones doCommand dispatches on.
            _cmdList = new CommandProp[3];
            int j = 0;

            _cmdList[j++] = new CommandProp( this, -8 /* new */,
                                "Create New",
                                LDAPLang.getStrCreateProfileDesc(),
                                "images/create.gif");
            _cmdList[j++] = new CommandProp( this,
                                -10 /* new like */,
                                LDAPLang.getStrCreateLikeLabel(),
                                LDAPLang.getStrCreateLikeProfileDesc(),
                                "images/createlike.gif", 1 /* single select */,
                                1 /*mask*/);
            _cmdList[j++] = new CommandProp( this, -51 /* edit */,
                                LDAPLang.getStrEditLabel(),
                                /* Text to use if this is text for a toolbar button*/
                                LDAPLang.getStrEditLabel(),
                                "images/edit.gif", 1/*single select */,
                                1 /*mask*/);
            setCommandList( _cmdList );

        } catch (Exception e) {
            unexpectedException(e);
        }
     }

    // *****************************************************************************
    //                      Implementation of IAdminProp
    // *****************************************************************************

    public Object getProp(int propId) throws PropertyException
    {
        // A fixed set of property ids get this list's own strings, image path and Integer values;
        // any other id falls through to AdminList.getProp.
        switch (propId)
        {
            case 1048745:
                return "integration_profiles_dialog_box";
            case 1049370:
                return RootList.getHelpBaseFileName();
            case 1049873:
                return RootList.getEMHelpBaseFileName();
            case 1638408:
                return "images/msprpms.gif";
            case 2031768:
                return LDAPLang.getStrConnectors();
            case 2162725:
                return new Integer(35136);
            case 3080204:
                return new Integer(66);
            case 3081366:
                return new Integer(12);
        }
        return super.getProp(propId);
    }

    public void setProp(int propId, Object data) throws PropertyException {
        switch( propId ) {
              // selected objects of the current operation
              case 273220105:
                      // The cast assumes the caller passes an IAdminProp array; the value is also
                      // handed on to AdminList.
                      m_selection = (IAdminProp []) data;
                      break;
        }
       super.setProp( propId, data );
    }

     
    // *****************************************************************************
    //                      Private load children routine
    // *****************************************************************************

    void loadConnectors( ) throws PropertyException
    {
        // initialization
        boolean debugConfMgmt = Root.debugConfMgmt;
        boolean traceFlag = false;
        String[] attrToReturn;
        String[] srchstr;
        int[] restrictions;
        // search restriction flags
        int Control = 7;


        // The search inputs are parallel one-element arrays: search string, restriction and
        // returned attribute line up by index.
        String strAdminLvl_Attribute_ODS10G = "objectclass";
        attrToReturn = new String[1]  ;
        attrToReturn[0] = strAdminLvl_Attribute_ODS10G;
        srchstr = new String[1];
        srchstr[0] = "*";
        restrictions = new int[1];
        restrictions[0] = Control;
        // Size and time limits come from the shared DirTree settings, not from values specific to
        // this list.
        int sizeLimit = DirTree.m_sizeLimit;
        int timeLimit = DirTree.m_timeLimit;
        // Despite its name, this holds the same text as DN_CONN_PROFILE.
        String filter = "cn=subscriber profile,cn=changelog subscriber" +
                        ", cn=oracle internet directory";

        AdminProp currentContainer = (AdminProp)m_parent;

        // Cleared first, so any message read after the search was set during it.
        currentContainer.setErrorMessage("");

        try {

             ((Root) m_parent).m_serverAccess.findEntry ( srchstr, restrictions, filter,
                   traceFlag, null, this, sizeLimit, timeLimit, attrToReturn);

        } catch (Exception e) {
             if(debugConfMgmt)
             {
                 debugMessageLn(e.getMessage());
             }
             // Every failure is wrapped as a PropertyException; the constructor catches it, while
             // refresh passes it on.
             throw new PropertyException( e);
        }

        String errString = currentContainer.getErrorMessage();
        // A non-empty error message does not fail the load; it is only printed when
        // Root.debugConfMgmt is set.
        if(! errString.equals("")) {
            if(debugConfMgmt)
            {
                debugMessageLn(errString);
            }
        }

    } //end loadConnectors

    public IAdminProp doCommand( IAdminProp cmd) throws PropertyException
    {
        try
        {
            // Reads the command's id from property 2687496 and compares it with the ids given in
            // buildCmdList; -9 and -5 are also handled, although buildCmdList creates no such
            // commands.
            int id = ((Integer)cmd.getProp(2687496)).
                      intValue();
            if(id == -8) // new
            {
                 NewProcConnector newConnector =
                         new NewProcConnector( (Root)m_parent,
                              "", "", null, false, m_confSet, this,
                              isConfigNewObject );

                 // the new connector is only created once its properties
                 // are filled in and applied
                makeInvalid();

                return newConnector;
            }
            else if(id == -9) // delete
            {
                // Only the first selected entry is deleted; a null selection does nothing.
                IAdminProp[] sList = (IAdminProp[])cmd.getProp(273220105);
                if( sList != null )
                {
                    delete((Entry)sList[0]);
                }
                return null;
            } else if(id == -51) { // edit

                 // this works fine in single selection mode only! set the ivar editor
                IAdminProp[] sList = (IAdminProp[])cmd.getProp(273220105);
                if(sList != null)
                {
                         // The first selected object is returned as the object to edit; with no
                         // selection, control falls through and null is returned.
                         return sList[0];
                }
            }
            else if(id == -10) { // new like
                ProcConnector existingConnector;
                IAdminProp[] sList = (IAdminProp[])cmd.getProp(273220105);
                // Needs a non-null selection whose first element is a ProcConnector; otherwise the
                // runtime exception is rethrown below as a PropertyException.
                existingConnector = (ProcConnector) sList[0];
                // The copy starts from the selected connector's display message and attributes,
                // and passes true where the plain create passes false.
                NewProcConnector newConnector =
                     new NewProcConnector( (Root) m_parent,
                                   "", existingConnector.getDisplayMsg(),
                                   existingConnector.getAttributes(), true,
                                   m_confSet, this, isConfigNewObject);

                // Both create paths call makeInvalid before handing back the new object.
                makeInvalid();
                return newConnector;
            }
            else if(id == -5) { // explicit refresh of a Connectors list child
                refresh(cmd);
                return null;
            }
        }
        catch( PropertyException pe )
        {
            // Rethrown as-is so the generic catch below does not wrap it a second time.
            throw pe;
        }
        catch ( Exception e )
        {
            throw new PropertyException( e );
        }
        return null;
    } //end - doCommand

    public void refresh( IAdminProp cmd ) throws PropertyException
    {

        // Flush the cached sublist
        ((CommandProp)cmd).sendAdminPropertyChangeEvents(
            2031631, null); // clear the console immed.
        // Drops the cached children before the search is repeated, between the console events sent
        // to the command.
        m_children = null;

        // Inform listeners that the data is invalid
        sendAdminPropertyChangeEvents(273612805, null);

        // Request a rebuild
        sendAdminPropertyChangeEvents(273219601, null);

        // Query the connector profiles again
        loadConnectors();

        update();

        ((CommandProp)cmd).sendAdminPropertyChangeEvents(
            2031631, "finish"); // clear the console, we're done

    }

    void delete(Entry e) throws PropertyException
    {
        // The entry leaves the list only after the server delete succeeds; on failure, Root's
        // error message becomes the exception text and the list is unchanged.
        boolean retVal = ((Root)m_parent).deleteEntry(e);
        if( ! retVal ) {
            throw new PropertyException(((Root)m_parent).getErrorMessage());
        }
        removeChild( e );
    }

    public void saveChanges(int flags) throws SaveChangeException {}

    public ProcConfSets getHolder()
    {
       return m_holder;
    }

    /**
     * The flag from the constructor is passed to each NewProcConnector; setConfSetStatus changes
     * what later create commands pass on.
     */
    public boolean getConfSetStatus()
    {
       return this.isConfigNewObject;
    }

    public void setConfSetStatus(boolean status)
    {
        this.isConfigNewObject = status;
    }

    // static attributes
    final static String DN_CONN_PROFILE = "cn=subscriber profile," +
                            "cn=changelog subscriber, cn=oracle internet directory";
    final static String CONN_RDN_PREFIX = "orclODIPAgentName=";

    ProcMetaConfSet m_confSet;
    IAdminProp [] _cmdList;
    /**
     * Set by setProp under the selection property id; doCommand reads the selection from the
     * command itself.
     */
    IAdminProp m_selection[];
    ProcConfSets m_holder;
    boolean isConfigNewObject = false;
} //end Connectors class
