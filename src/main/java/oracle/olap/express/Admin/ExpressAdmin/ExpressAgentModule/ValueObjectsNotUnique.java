/*
 * A CORBA user exception whose four public fields are filled through the four-argument constructor
 * and marshalled by ValueObjectsNotUniqueHelper. toString inserts the exception into a new Any
 * through the helper and returns that Any's text. All fields must therefore hold values the helper
 * can write before the exception is printed.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

public final class ValueObjectsNotUnique
    extends org.omg.CORBA.UserException {

  public String vname = null;
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData v = null;
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject s1 = null;
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject s2 = null;

  public ValueObjectsNotUnique() {
  } // ctor

  public ValueObjectsNotUnique(String _vname, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData _v, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _s1, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.PseudoServiceAdminObject _s2) {
    vname = _vname;
    v = _v;
    s1 = _s1;
    s2 = _s2;
  } // ctor


  public String toString() {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObjectsNotUniqueHelper.insert(any, this);
    return any.toString();
  }

} // class ValueObjectsNotUnique
