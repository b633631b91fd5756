package oracle.jbo.common;

public class PropertiesHelper implements oracle.jbo.Properties {
}
