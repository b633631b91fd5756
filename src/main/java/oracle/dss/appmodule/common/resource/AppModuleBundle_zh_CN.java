package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is Simplified Chinese resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_zh_CN extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * Placeholders are bound by index, so their position in each pattern follows Chinese word
     * order.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "对象类型 {0} 的名称 {1} 已存在"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "捎带确认带有 {0} 类型的异常错误, 消息: {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_zh_CN.sMessageStrings;
    }
}
