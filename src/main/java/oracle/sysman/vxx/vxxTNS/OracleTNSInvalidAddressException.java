/*
 * Checked exception from OracleTNSAddress when neither host nor key, or no protocol, is found.
 */
package oracle.sysman.vxx.vxxTNS;

/**
 * A connect descriptor holds no usable address.
 */
public class OracleTNSInvalidAddressException extends Exception
{
  public OracleTNSInvalidAddressException(String msg)
  {
    super(msg);
  }
}
