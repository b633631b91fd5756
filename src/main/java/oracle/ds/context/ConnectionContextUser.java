/*
 * Lets an object be handed the connection context it uses.
 */
package oracle.ds.context;

public interface ConnectionContextUser
{

        public void setConnectionContext(ConnectionContext conContext);

}
