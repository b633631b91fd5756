/*
 * A plain struct of an object reference, a type string and an int event code, with public fields
 * and no checks; toString renders it by inserting it into a fresh Any from the singleton ORB and
 * returning that Any's text.
 */
package oracle.olap.express.Admin.ExpressAdmin;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

public final class EventObject
{
    public org.omg.CORBA.Object CorbaObject;
    public java.lang.String ObjectType;
    public int EventType;

    public EventObject() {}

    public EventObject(org.omg.CORBA.Object _CorbaObject,
                       java.lang.String _ObjectType,
                       int _EventType)
    {
        CorbaObject = _CorbaObject;
        ObjectType = _ObjectType;
        EventType = _EventType;
    }

    public String toString()
    {
        Any any = ORB.init().create_any();
        EventObjectHelper.insert(any, this);
        return any.toString();
    }
}
