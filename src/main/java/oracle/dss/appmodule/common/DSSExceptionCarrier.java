package oracle.dss.appmodule.common;

import oracle.jbo.JboException;

/**
  * This class is used as a carrier exception which wraps an internal exception raised in business logic.
  */
public class DSSExceptionCarrier extends JboException
{
    private static final String PRODUCT_CODE = "BIB";
    /**
     * The wrapped business-logic exception, returned unchanged by getException.
     */
    private Exception ex;
    /**
     * Resolved on first construction and reused after that.
     */
    private static Class dssMessageBundleClass;
    
    static Class loadClass (String clsName)
    {
        Class cls;
        try {
            cls = Class.forName (clsName);
        } catch (ClassNotFoundException e) {
            // This is rethrown as an Error because it is called inside the super(...) argument
            // list, where a checked exception cannot be caught.
            throw new NoClassDefFoundError (e.getMessage());
        }
        
        return cls;
    }
    
    /**
      * Creates exception with given internal exception.
      */
    public DSSExceptionCarrier (Exception ex)
    {
        // the message bundle class is resolved lazily on first use
        super (dssMessageBundleClass != null
                   ? dssMessageBundleClass
                   : (dssMessageBundleClass = loadClass ("oracle.dss.appmodule.common.DSSMessageBundle")),
               "BIB-1001", new Object[]{ex.getClass().getName(), ex.getMessage()});
        // ex must not be null: its class name and message have already been used as the BIB-1001
        // parameters {0} and {1}.
        this.ex = ex;
    }

    /**
     * Returns internal exception.
     */
    public Exception getException()
    {
        return this.ex;
    }

    /**
     * Returns product code for this exception
     */
    public String getProductCode()
    {
        return PRODUCT_CODE;
    }

}
