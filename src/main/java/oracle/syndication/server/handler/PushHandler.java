package oracle.syndication.server.handler;

/**
 * Implementations record whether a push is in progress; isPushing reports the last value set.
 */
public interface PushHandler 
{
    /**
      Signals whether a push is occurring.
    */
    public void setPushing(boolean push);

    public boolean isPushing();
}
