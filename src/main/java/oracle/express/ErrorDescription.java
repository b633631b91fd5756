/*
 * A read-only view of a server error struct, returning its strings as stored and its domain and
 * error type as the int values of their enums; ExpressServerException builds one per struct.
 */
package oracle.express;

import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;

/**
 * One error reported by the server: message, source, domain and error type (0 generic,
 * 1 null status).
 */
public final class ErrorDescription
{
  private ErrorDescriptionStruct _struct;

  ErrorDescription(ErrorDescriptionStruct struct)
  {
    _struct = struct;
  }

  public final String getMessage()
  {
    return _struct.message;
  }

  public final String getSource()
  {
    return _struct.source;
  }

  public final int getDomain()
  {
    return _struct.domain.value();
  }

  public final int getErrorType()
  {
    return _struct.errorType.value();
  }
}
