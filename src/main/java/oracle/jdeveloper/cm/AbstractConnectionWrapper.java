package oracle.jdeveloper.cm;

import java.util.ArrayList;
import java.util.Iterator;

// Use this class to associate a ConnectionDescriptor 
// with a specific implementation of connection.
public abstract class AbstractConnectionWrapper
    implements ConnectionWrapper
{

    /*****************************************************************************/

    /*   Public methods                                                          */

    /*****************************************************************************/

    /**
     * Method: public Object getPresentation(String presentationType)
     * Description: Retrieve a particular kind of presentation 
     *
     */

    public Object getPresentation(String presentationType)
        throws CMException
    {
        // The base wrapper holds no presentations, so every type yields null; subclasses that hold
        // presentations override this.
        return null;
    }
    
    /**
     * Method: public boolean containsPresentation(String presentationType)
     * Description: Indicates if the wrapper contains a particular kind of presentation 
     *
     */
    
    public boolean containsPresentation(String presentationType)
    {
        // This must agree with getPresentation: the base class reports no presentation types at
        // all.
        return false;
    }

    /**
     * Method: public ConnectionDescriptor getDescriptor()
     * Description: Retrieve the ConnectionDescriptor wrapped around this wrapper.
     *
     */

    public ConnectionDescriptor getDescriptor()
    {
        return this._descriptor;
    }

    /**
     * Method: abstract void createConnection( ConnectionDescriptor aDesc)
     * Description:  The subclasses must provide their own implementation of this.
     *
     */
    abstract void createConnection( ConnectionDescriptor aDesc)
        throws CMException;



    /**
     * Method: void closeConnection()
     * Description: Close the connection for a certain connection type
     *
     */

    public void closeConnection() 
    {
      // empty here; subclasses override as needed
    }

   /*  Implementation method, return an iterator includes all */
   /*  presentation types that this wrapper supports.  */
    public Iterator getPresentationIterator()
    {
        // Returns null, not an empty iterator, while _connTypes is unset, so callers must check
        // for null before iterating.
        return this._connTypes == null ? null : this._connTypes.iterator();
    }

    /*****************************************************************************/

    /*   Constructor and properties                                              */
    
    /*****************************************************************************/

    // package-private constructor for subclasses to call.
    AbstractConnectionWrapper( ConnectionDescriptor aDesc, 
                               ConnectInfoPrompter prompter,
                               ConnectionManager cm )
        throws CMException
    {
      _manager = cm;
      // The caller's own descriptor is stored, so later changes the caller makes, such as the
      // dialog writing USERNAME, show through getDescriptor().
      _descriptor = aDesc;
      _prompter = prompter;
      aDesc = (ConnectionDescriptor)aDesc.clone();
    }
    
    /**
     * Not checked for null here; subclasses must tolerate a null manager or prompter.
     */
    protected ConnectionManager _manager = null;  

    // ConnectionDescriptor for this wrapper.  
    protected ConnectionDescriptor _descriptor = null;
    
    /**
     * Used to ask for missing connect information; may be null.
     */
    protected ConnectInfoPrompter  _prompter  = null;

    // Connection types that have been established for this wrapper; 
    // May be empty.


    protected java.util.ArrayList _connTypes = null;
    
}
