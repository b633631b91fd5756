/*
 * Reports connection events to standard output, one line per callback. Success and abort messages
 * use the name given at construction. Failure messages print the affected CORBA object instead.
 */
package oracle.ldap.admin.common;

import com.valrovio.vbroker.interceptor.ClientEventHandler;
import com.valrovio.vbroker.interceptor.ConnectionInfo;

class ClientObjectEventHandler implements ClientEventHandler
{
    private String _name;

    ClientObjectEventHandler (String name)
    {
        _name = name;
    }

    public void bind_succeeded (org.omg.CORBA.Object bound, ConnectionInfo info)
    {
        System.out.println ("Connect succeeded to " + _name + " at " +
                            toString (info));
    }

    public void bind_failed (org.omg.CORBA.Object host)
    {
        System.out.println ("bind_failed [" + host + "]");
    }
    
    public void server_aborted (org.omg.CORBA.Object aborted)
    {
        System.out.println ("server " + _name + " aborted");
    }

    public void rebind_succeeded (org.omg.CORBA.Object bound, ConnectionInfo info)
    {
        System.out.println ("rebind succeeded to " + _name + " at " +
                            toString (info));
    }

    public void rebind_failed (org.omg.CORBA.Object aborted)
    {
        System.out.println ("rebind failed [" + aborted + "]");
    }

    /**
     * Formats connection details for the success messages; for example, hostname "hostA" and port
     * 1234 give "[hostname=hostA,port=1234]".
     */
    private String toString (ConnectionInfo info)
    {
        return ( "[" + "hostname=" + info.hostname + "," +
                 "port=" + info.port + "]" );
    }
}
