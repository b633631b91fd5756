/*
 * Base class for translators that turn one Java method into a C function held by its
 * TranslatedMethod. preTranslate declares the function if it does not exist yet. translate then
 * stores a body chosen by whether the method is native, abstract or ordinary, and each kind of
 * body comes from a subclass hook. The inlineable and translatable flags are plain switches, and
 * this class consults only translatable.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.tree.Statement;

/**
 * A Java Method Translator describes how to translate Java bytecodes
 * into a C function.
 */
public abstract class JavaMethodTranslator
  implements Constants, NativeJavaMethodTranslator
{
  private TranslatedMethod translatedMethod = null;
  private boolean inlineable = false;
  private boolean translatable = true;
  public JavaMethodTranslator(TranslatedMethod translatedMethod) {
    super();
    this.translatedMethod = translatedMethod;
  }
  public FieldDefinition getMethod() {
    return getTranslatedMethod().getMethod();
  }
  public TranslatedMethod getTranslatedMethod() {
    return translatedMethod;
  }
  public boolean inlineable() {
    return inlineable;
  }
  public void inlineable(boolean b) {
    inlineable = b;
  }
  public static String
    methodToCReturnTypeName(TranslatedMethod fl, Translator t)
  {
    // Returns the name of the C type that the translator maps the method's return type to.
    return t.typeToTargetType
      (fl.getMethod().getType().getReturnType()).getName();
  }
  public void preTranslate(Translator t) {
    if (getTranslatedMethod().getFunction() == null)
      translateDeclaration(t, null);
  }
  protected void releaseResources(Translator t) {}
  public boolean translatable() {
    return translatable;
  }
  public void translatable(boolean b) {
    translatable = b;
  }
  public void translate(Translator t){
    if (translatable()) {
      Statement bodyStmt = null;
      // When the function already exists, the declaration is translated again, here with a null
      // body.
      if (getTranslatedMethod().getFunction() != null)
        translateDeclaration(t, bodyStmt);
      Statement stmt;
      // A method that is both native and abstract is handled as native, and ordinary methods get
      // translateBody.
      if (getMethod().isNative())
        stmt = translateBodyNative(t);
      else if (getMethod().isAbstract())
        stmt = translateBodyAbstract(t);
      else
        stmt = translateBody(t);
      // The body is stored on getFunction(), which translate does not create itself; preTranslate
      // calls translateDeclaration when that function is missing.
      getTranslatedMethod().getFunction().setValue(stmt);
    }
  }
  public abstract Statement translateBody(Translator t);
  public abstract Statement translateBodyAbstract(Translator t);
  public abstract Statement translateBodyNative(Translator t);
  protected abstract void translateDeclaration(Translator t,
                                               Statement bodyStmt);};
