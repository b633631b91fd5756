package oracle.jbo.common;

public interface ObjectMarshaller {

}
