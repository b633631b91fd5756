/*
 * CORBA user exception carrying a remote value object reference, a string and an array of
 * ValueData entries. toString renders it through an Any filled by ValueNotInRangeExceptionHelper.
 */
package oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
 *	IDL:oracle/olap/express/Admin/ExpressAdmin/ExpressAgentModule/ValueNotInRangeException:1.0
 */
public final class ValueNotInRangeException extends UserException
{
  /**
   * A remote reference, marshalled as an object reference and not by value.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject badValue;
  public String ranget;
  /**
   * Marshalled as an unbounded sequence of ValueData.
   */
  public oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData range[];
  public ValueNotInRangeException()
  {
  }
  public ValueNotInRangeException(oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject badValue, String ranget, oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData[] range)
  {
    this.badValue = badValue;
    this.ranget = ranget;
    this.range = range;
  }

  public String toString()
  {
    // Each call creates a new Any and marshals the whole exception, including every range entry.
    Any a = ORB.init().create_any();
    ValueNotInRangeExceptionHelper.insert(a,this);
    return a.toString();
  }
}
