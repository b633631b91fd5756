/*
 * A CORBA user exception with no fields of its own, whose toString renders it by inserting it into
 * a fresh Any through UnknownSystemTypeHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

public final class UnknownSystemType extends UserException {
    public String toString() {
        Any any = ORB.init().create_any();
        UnknownSystemTypeHelper.insert(any, this);
        return any.toString();
    }
}
