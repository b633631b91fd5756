/*
 * Creates application modules through a JNDI lookup and keeps each in one static table under a
 * caller-given key, so later get calls can return it. create builds an InitialContext environment
 * from the platform and connection mode, looks up a home object and registers the module it
 * creates.
 */
package oracle.jbo;

import java.util.Hashtable;

import javax.naming.InitialContext;

/**
 * 工厂类可用于创建新的ApplicationModule。
 * @中文类描述 工厂类可用于创建新的ApplicationModule
 *
 */


public class ApplicationModuleFactory {

/**
   * 已创建的ApplicationModule，按键注册。
   * @中文 已创建的ApplicationModule，按键注册
   */
    private static Hashtable mAppMods = new Hashtable(10); // maps a key to its application module

    private ApplicationModuleFactory() {
        super();
    }


 /**
   * 在PLATFORM_VB平台上创建应用模块并按键注册。
   * @param key 注册应用模块所用的键
   * @param theJNDI 要查找的JNDI名称
   * @param connectionMode 连接模式
   * @param userName 未使用
   * @param timeOut 未使用
   * @param pingInterval 未使用
   * @return 新的应用模块，失败时返回null
   */
    public static ApplicationModule create(String key, String theJNDI, int connectionMode, String userName,
                                            int timeOut, int pingInterval) {
        return create(JboContext.PLATFORM_VB, key, theJNDI, connectionMode, userName, timeOut, pingInterval);
    }

    public static ApplicationModule create(String deployPlatform, String key, String theJNDI, int connectionMode,
                                           String userName, int timeOut, int pingInterval) {
        ApplicationModule ret = null;
        Hashtable env = new Hashtable(10);
        // The JBO context factory becomes the initial context factory, so the lookup below
        // resolves through it.
        env.put("java.naming.factory.initial", JboContext.JBO_CONTEXT_FACTORY);
        env.put(JboContext.DEPLOY_PLATFORM, deployPlatform);
        // Hashtable holds objects, so the int mode is boxed.
        env.put(JboContext.CONNECTION_MODE, new Integer(connectionMode));
        try {
            InitialContext ctx = new InitialContext(env);
            ApplicationModuleHome home = (ApplicationModuleHome)ctx.lookup(theJNDI);
            ApplicationModule am = home.create();
            // A repeated key replaces the module stored under it earlier.
            mAppMods.put(key, am);
            ret = am;
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return ret;
    }

  /**
   * 返回按指定键注册的ApplicationModule。
   * @param userName 注册所用的键。
   * @return ApplicationModule，未找到时返回null
   */
    public static ApplicationModule get(String userName)
    {
        // Hashtable.get returns null for an unknown key and throws on a null one.
        Object obj = mAppMods.get(userName);
        return (obj!= null ) ? (ApplicationModule) obj : null;
    }


    
    /**
     * Only userName is used, as the lookup key; the other arguments are ignored.
     */
    public static ApplicationModule get(String deployPlatform, String theJNDI, String connectionMode, int theKey,
                                        String userName)
    {
        return get(userName);
    }
    
    /**
     * theKey is ignored; userName is the key.
     */
    public static ApplicationModule get(int theKey, String userName)
    {
        return get(userName );
    }
    
}
