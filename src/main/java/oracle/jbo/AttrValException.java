package oracle.jbo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 当属性值未通过有效性检查时抛出此异常。
 * @中文类描述 当属性值未通过有效性检查时抛出此异常
 *
 */
public class AttrValException extends ValidationException {

    static final long serialVersionUID = 8274610932403316827L;

    private int mObjType;

    private void init(int objType, String objName, String attrName) {
        // mObjType must be set before the parameters are built, because getObjTypeName reads it.
        // The order is type name, object name, attribute name. getObjName and getAttrName index
        // into that order, and subclasses must keep it.
        mObjType = objType;
        setErrorParameters(new Object[] { getObjTypeName(), objName, attrName });
    }

    public AttrValException(int objType, Class messageBundle, 
                            String errorCode, String objName, 
                            String attrName) {
        super(messageBundle, errorCode, null);
        init(objType, objName, attrName);
    }

  /**
   * 使用资源束名称构造。
   * @中文 使用资源束名称构造
   */
    public AttrValException(int objType, String messageBundle, 
                            String errorCode, String objName, 
                            String attrName) {
        super(messageBundle, errorCode, null);
        init(objType, objName, attrName);
    }

  /**
   * 返回属性值错误中相关对象的类型
   * @return 属性值错误中相关对象的类型
   * @中文 返回属性值错误中相关对象的类型
   */

    public int getObjType() {
        return mObjType;
    }

  /**
   * 返回属性值错误中相关对象的类型的名称。
   * @return 属性值错误中相关对象的类型的名称
   * @中文 返回属性值错误中相关对象的类型的名称。
   */
    
    public String getObjTypeName() {
        return JboException.getTypeNameFromId(getObjType());
    }

  /**
   * 返回相关对象的名称。
   * @return 相关对象的名称
   * @中文 返回相关对象的名称
   */
    
    public String getObjName() {
        // Index 1 holds the object name. This depends on the parameter layout set in init.
        return (String)getErrorParameters()[1];
    }

  /**
   * 返回相关属性的名称。
   * @return 相关属性的名称
   * @中文 返回相关属性的名称
   */

    public String getAttrName() {
        return (String)getErrorParameters()[2];
    }

  /**
   * 序列化此对象。
   * @param out 输出流
   * @throws IOException
   * @中文 序列化此对象
   */

    private void writeObject(ObjectOutputStream out) throws IOException {
        // This class writes only its type ID, as a raw int. readObject must read back exactly one
        // int, in the same order.
        out.writeInt(mObjType);
    }

  /**
   * 反序列化此对象。
   * @param in 输入流
   * 
   * @throws ClassNotFoundException 
   * @throws IOException 
   * @中文 反序列化此对象
   */

    private void readObject(ObjectInputStream in) throws ClassNotFoundException, 
                                                          IOException {
        mObjType = in.readInt();
    }
}
