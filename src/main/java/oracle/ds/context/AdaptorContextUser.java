/*
 * Lets an object be handed the adaptor context it uses.
 */
package oracle.ds.context;

public interface AdaptorContextUser
{

  public abstract void setAdaptorContext(AdaptorContext adpContext);

}
