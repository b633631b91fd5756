package oracle.jbo;

public interface ComponentObjectListener extends java.util.EventListener {

}
