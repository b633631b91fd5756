package oracle.jbo.domain;

/**
 * Constants that address keys for saving certain DomainContext elements
 * in Context
 */
public final class DomainContext {
  /**
   * Entry containing the index of a StructDomain object within a VArray.
   */
  public static final String RELATIVE_INDEX = "0";
  
  /**
   * Entry containing object that will be used to create other Domain elements
   */
  public static final String ELEMENT_FACTORY = "1";
  
  /**
   * Entry containing a VArray element.
   */
  public static final String VARRAY_ELEMENT = "2";

  /**
   * Entry containing the current domain.
   */
  public static final String CLIENT_DOMAIN = "3";
  
  /**
   * The fully qualified sql name of the struct attribute.
   */
  public static final String ELEMENT_SQL_NAME = "4";

}
