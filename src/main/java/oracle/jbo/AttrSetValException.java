/*
 * Extends an attribute validation error with the value that was being set and an optional hint as
 * further message parameters.
 */
package oracle.jbo;

/**
 * 如果在调用setXXX方法来操作属性值时出现运行时错误，则由Row或ViewRow抛出异常
 * @中文类描述 如果在调用setXXX方法来操作属性值时出现运行时错误，则由Row或ViewRow抛出异常
 *
 */


public class AttrSetValException extends AttrValException {
    
    static final long serialVersionUID = 6555982764990258574L;

    /**
     * Must run after the superclass constructor, which fills indexes 1 and 2 that getObjName and
     * getAttrName read here. With no hint the parameters become type name, object name, attribute
     * name, value; a hint adds a fifth entry.
     */
    private void init(Object valToSet, String hint) {
        if (hint == null)
            setErrorParameters(new Object[] { getObjTypeName(), getObjName(), getAttrName(), valToSet });
        else setErrorParameters(new Object[] { getObjTypeName(), getObjName(), getAttrName(), valToSet, hint });
    }

    public AttrSetValException(int objType, Class messageBundle, 
                               String errorCode, String objName, 
                               String attrName, Object valToSet) {
        super(objType, messageBundle, errorCode, objName, attrName);
        init(valToSet, null);
    }

    public AttrSetValException(int objType, Class messageBundle, 
                               String errorCode, String objName, 
                               String attrName, Object valToSet, String hint) {
        super(objType, messageBundle, errorCode, objName, attrName);
        init(valToSet, hint);
    }
}
