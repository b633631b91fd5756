/*
 * A client object for which both isCreating and sameBackendObject always return false, with no
 * conditions.
 */
package oracle.olap.express.XpInsMgr;

import oracle.olap.express.AdminCommon.Debug;
import oracle.sysman.emSDK.adminObj.client.ClientObject;

public class MyClient extends ClientObject
{
    public MyClient()
    {
        Debug.println(this, "Constructor for MyClient", 2);
    }

    public boolean isCreating()
    {
        return false;
    }

    public boolean sameBackendObject(ClientObject obj)
    {
        return false;
    }
}
