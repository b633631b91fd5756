package oracle.dss.appmodule.common.resource;

import oracle.jbo.common.CheckedListResourceBundle;

/**
  * This is Korean resource bundle.
  * It supports all messages used to throw exceptions by AppModules.
  */
public class AppModuleBundle_ko extends CheckedListResourceBundle
{
    /**
     * Keys must match AppModuleBundle exactly, or this locale's lookups miss the message.
     */
    public static final String EXC_NAME_CLASH      = "10000";
    public static final String EXC_CARRY_BY_PIGGY  = "10001";
        
    /**
     * Placeholders are bound by index, so their position in each pattern follows Korean word
     * order.
     */
    private static final Object sMessageStrings[][] =
    {
        // 0: object type
        // 1: object name
        {
            EXC_NAME_CLASH, "객체 유형 {0}의 이름 {1}이(가) 존재함"
        }, 
        // 0: class name of the exception
        // 1: message of the exception
        {
            EXC_CARRY_BY_PIGGY, "유형 {0}의 예외 사항을 전달하는 피기백, 메시지: {1}"
        }
    };
    
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy.
        return AppModuleBundle_ko.sMessageStrings;
    }
}
