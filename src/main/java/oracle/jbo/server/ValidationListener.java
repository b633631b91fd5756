package oracle.jbo.server;

/** An object the transaction validates before it posts (entities, view rows). */
public interface ValidationListener extends java.util.EventListener {
    public boolean isValid();
    public void validate();
}
