/*
 * Emulates an enum with three shared instances, USERID, PASSWORD and OTHER, wrapping the int codes
 * 0, 1 and 2. from_int maps a code back to the matching shared instance, so values it returns
 * compare equal by identity to the constants.
 */
package oracle.express.idl.ExpressConnectionModule;

public class ConnectionParameterTypeEnum implements java.io.Serializable {
  public final static int _USERID = 0;
  public final static int _PASSWORD = 1;
  public final static int _OTHER = 2;
  public final static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum USERID = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum( _USERID );
  public final static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum PASSWORD = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum( _PASSWORD );
  public final static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum OTHER = new oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum( _OTHER );
  public int value()
  {
    return __value;
  }
  /**
   * Any code outside 0..2 throws BAD_PARAM; for example, from_int(3) fails with the message "Enum
   * out of range: [0..2]: 3".
   */
  public static oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum from_int(int value) {
    switch (value) {
    case _USERID: return USERID;
    case _PASSWORD: return PASSWORD;
    case _OTHER: return OTHER;
    default:    throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0..2]: "+value);
    }
  }
  public String toString()
  {
      org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
      oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnumHelper.insert(any, this);
      return any.toString();
  }
  protected ConnectionParameterTypeEnum(int value) {
    __value = value;
  }
  private int __value;
}
