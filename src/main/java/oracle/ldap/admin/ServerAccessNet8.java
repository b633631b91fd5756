/*
 * Passes every constructor argument to ServerAccessWrappersNet8 and gives IServerAccess a request
 * counter that does nothing.
 */
package oracle.ldap.admin;

/**
 *    Handles server communication through Net8.
 */

public class ServerAccessNet8 extends ServerAccessWrappersNet8 
	implements IServerAccess
{

    public ServerAccessNet8()
    {
    }

    public ServerAccessNet8(String usr, String pwd,
                      String host, int port, boolean MT,
                      String tempfn, String apikey, String lstfn,
                      Root fw)
    {
        super(usr, pwd, host, port, MT, tempfn, apikey, lstfn, fw);

        if (Root.DEBUG) System.out.println("ServerAccessNet8::constructor()");
    }

    /**
     * Empty, so calls made through IServerAccess leave the request count unchanged in this class.
     */
    public void incrementRequestCount()
    {
    }

};
