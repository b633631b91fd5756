/*
 * Extends the deployment keys with the service naming ID. The private constructor means no other
 * keys of this subtype can be created.
 */
package oracle.ds.registry;

public class DServiceConstants extends DServiceDeploymentConstants
{
  private DServiceConstants(String value)
  {
    super(value);
  }
  public static final DServiceConstants
    NAMING_ID = new DServiceConstants("SERVICE_HEADER.NAMING.ID")
  ;
}
