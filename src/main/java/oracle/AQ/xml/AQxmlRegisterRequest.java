/*
 * Register request holding the register options; a null option is refused.
 */
package oracle.AQ.xml;

/** The register request: where to notify a consumer of new messages. */
public class AQxmlRegisterRequest extends AQxmlClientRequest
{
  AQxmlRegisterOption reg_opt;

  public AQxmlRegisterRequest(AQxmlRegisterOption reg_option) throws AQxmlException
  {
    // A null option is refused with INTERNAL_ERROR.
    if (reg_option == null)
      AQxmlError.throwAQEx(AQxmlError.INTERNAL_ERROR, "reg_option: null");
    reg_opt = reg_option;
  }

  public AQxmlRegisterOption getRegisterOption()
  {
    return reg_opt;
  }
}
