package oracle.jbo.common;

import oracle.jbo.JboException;
import oracle.jbo.domain.DataCreationException;

/**
 * Singleton factory for Class.forName calls. This is the single point from which
 * JBO loads Class instances from String class names.
 * 
 * This class dispatches calls to the JBOClassLoader chosen for the
 * current environment.
 */
public class JBOClass {

  //This is initialized by the static block below.
  private static JBOClassLoader mLoader;
  
  /**
   * Only static access goes through the loader chosen at class load.
   */
  private JBOClass(){
  }

  //Determine the appropriate classloader instance
  //if we're running pure java, use the pure java classloader
  //if we're running on server, use the AuroraClassLoader. 
  private static void initLoader(){
    try {
    Class tempClassLoaderClass;
    // Inside the JServer the Aurora loader must be present, else JboException. Everywhere else
    // JDKClassLoader is used.
    if (JboEnvUtil.inJServer()){
      try{ tempClassLoaderClass = Class.forName("oracle.jbo.server.AuroraClassLoader"); }
      catch(ClassNotFoundException cnfe){
        throw new JboException(cnfe);
      }
    } else {
      //otherwise use the lightweight classloader
      tempClassLoaderClass = Class.forName("oracle.jbo.common.JDKClassLoader");
    }
    try{
      Object tempClassLoader = tempClassLoaderClass.newInstance();
      // The loader is assigned before init() runs, so it stays set even if init throws.
      Diagnostic.ASSERT(tempClassLoader instanceof JBOClassLoader, "{0} doesn't implement {1}", 
                        new Object[]{tempClassLoaderClass.getName(),JBOClassLoader.class.getName()});
        //bootstrap the new classloader
        mLoader = (JBOClassLoader)tempClassLoader;
        ((JBOClassLoader)tempClassLoader).init();
    }catch (Exception cce){

      throw new JboException(cce);
    }
    } catch (Throwable throwable) { throw sneakyThrow(throwable); }
  }
  static {
    // Runs once at class load. A failure here fails class initialization, and JBOClass is then
    // unusable for the rest of the JVM.
    initLoader();
  }
  public static Class forName(String name) throws ClassNotFoundException{
      return(mLoader).loadClassForName(name);
  }
  
  public static Class findDataClass(final String pClazzName){
    try{
    Class result;
    try{
      // A missing class is reported as DataCreationException 25029 with the class name, keeping
      // the original exception as the cause.
      result = forName(pClazzName);
    }
    catch (ClassNotFoundException cnfex){
      throw new DataCreationException(oracle.jbo.CSMessageBundle.class, "25029",new Object[]{pClazzName},
      cnfex);
    }
   return result;
 } catch (Throwable throwable) { throw sneakyThrow(throwable); }
  }

  // rethrows any throwable without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
    // The cast to T is erased, so the throwable is rethrown unchanged. The return type only allows
    // "throw sneakyThrow(...)".
    throw (T) throwable;
  }
  
}
