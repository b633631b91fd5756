/*
 * Reports a failure reading one attribute from XML, keeping the attribute's name and index in the
 * message parameters.
 */
package oracle.jbo;

/**
 * 从XML读取属性失败时抛出这一异常。
 * @中文类摘要 从XML读取属性失败时抛出这一异常。
 *
 */
public class AttributeReadXMLException extends ReadXMLException {

    static final long serialVersionUID = -6731241970071854269L;

    public AttributeReadXMLException(String attrName, int attrIndex, 
                                     String viewOrEntityName, 
                                     Exception nested) {
        // Parameters are the owner name, or the text "null", then the attribute name and index;
        // the getters below depend on this order.
        super(CSMessageBundle.EXC_READ_ATTRIBUTE_XML, 
              new Object[] { viewOrEntityName != null ? viewOrEntityName : 
                             "null", attrName, new Integer(attrIndex) });
        // A nested exception becomes the only detail.
        if (nested != null)
            setDetails(new Object[] { nested });
    }

    /**
     * 返回导致异常的属性名称。
     * @return 导致异常的属性名称
     * @中文类摘要 返回导致异常的属性名称。
     */

    public String getAttributeName() {
        // Index 1 holds the attribute name.
        return (String)getErrorParameters()[1];
    }

    /**
     * 返回导致异常的属性的索引位置。
     * @return 导致异常的属性的索引位置。
     * @中文类摘要 返回导致异常的属性的索引位置。
     */

    public int getAttributeIndex() {
        // Index 2 holds the boxed attribute index.
        return ((Integer)getErrorParameters()[2]).intValue();
    }
}
