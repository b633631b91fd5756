/*
 * Lets an object be handed the base context it uses.
 */
package oracle.ds.context;

public interface ContextUser
{

  public abstract void setContext(Context context);

}
