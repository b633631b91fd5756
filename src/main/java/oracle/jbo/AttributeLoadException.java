package oracle.jbo;

/**
 * 加载属性值失败时抛出。
 * @中文类描述 加载属性值失败时抛出
 *
 */

public class AttributeLoadException extends JboException {

    static final long serialVersionUID = -5305727229450484823L;

    public AttributeLoadException(int attrIndex, Class attrType, 
                                  boolean datumException, 
                                  Exception nested) {
        // The datumException flag picks EXC_ATTR_LOAD_DATUM_EXCEPTION over
        // EXC_ATTR_LOAD_EXCEPTION. attrType must not be null, since its name is read.
        super(CSMessageBundle.class, //$NON-NLS-1$
              datumException ? CSMessageBundle.EXC_ATTR_LOAD_DATUM_EXCEPTION : CSMessageBundle.EXC_ATTR_LOAD_EXCEPTION, 
              new Object[] { new Integer(attrIndex), attrType.getName(), 
                             nested != null ? nested.getClass().getName() : null });
        if (nested != null)
            addToDetails(nested);
    }
}
