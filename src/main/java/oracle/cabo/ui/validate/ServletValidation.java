package oracle.cabo.ui.validate;

/**
 * A constants holder for managing ValidationContext from
 * the request.
 */
public class ServletValidation
{
  // Class cannot be instantiated
  private ServletValidation()
  {
  }

}
