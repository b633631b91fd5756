/*
 * Builds, for one translated method, a C #define macro that calls the method through the runtime's
 * call macros. The constructor takes the method and its C function from the TranslatedMethod. It
 * caches the Java-visible parameters (those after the calling convention's leading arguments),
 * their types and type names, and the return type name. make() then wraps the expression from
 * makeFuncall() in a macro named by the name mapper. makeFuncall picks an interface, direct or
 * virtual call form; each passes the return type name, a target name and the parameter list to a
 * runtime macro whose name carries the argument count.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Vector;

import oracle.aurora.ncomp.java.ClassDefinition;
import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.FunctionDefinition;

public class TranslatedMethodInvocationBuilder extends MethodInvocationBuilder 
{
  protected TranslatedMethod      translatedMethod;
  protected FieldDefinition       method;
  protected FunctionDefinition    function;
  protected Translator            translator;
  protected Environment           env;
  /**
   * Parallel arrays with one slot per Java-visible parameter in declaration order; cacheArguments
   * fills them once and makeFuncallArgs reads them.
   */
  protected Identifier[]          argNames;
  protected Identifier[]          argTypeNames;
  protected Type[]                argTypes;
  protected Type                  returnType;
  protected Identifier            returnTypeName;

  public TranslatedMethodInvocationBuilder(TranslatedMethod translatedMethod, Translator translator)
  {
    this.translator = translator;
    this.env = translator.getEnv();
    this.translatedMethod = translatedMethod;
    this.method           = translatedMethod.getMethod();
    this.function         = translatedMethod.getFunction();
    // Must follow the assignments of translator and function, since cacheArguments reads both.
    cacheArguments();
    this.returnType       = function.getType().getReturnType();
    // Built with the same typeString flags as the argument type names and interned as an
    // Identifier; it is the first operand of every call macro form.
    this.returnTypeName   = Identifier.lookup(returnType.typeString("", true, true));
  }

  private void cacheArguments()
  {
    Vector args = function.getArgs();
    int jtcCallNumberOfRequiredArguments = translator.getCallingConventions().getJtcCallNumberOfRequiredArguments();
    // The function must carry at least the convention's leading arguments, or nArgs goes negative
    // and the array allocation throws; for example 5 function arguments with 2 required gives 3
    // cached parameters.
    int nArgs = args.size() - jtcCallNumberOfRequiredArguments;
    Identifier[] argNames     = new Identifier[nArgs];
    Identifier[] argTypeNames = new Identifier[nArgs];
    Type[] argTypes = new Type[nArgs];
    
    // skip the arguments required by the calling convention
    Enumeration elements = args.elements();
    for (int i=0; i<jtcCallNumberOfRequiredArguments; i++)    elements.nextElement();
    
    for (int i = 0; elements.hasMoreElements(); i++)
    {
      FieldDefinition arg = (FieldDefinition) elements.nextElement();
      argNames[i] = arg.getName();
      argTypes[i] = arg.getType();
      argTypeNames[i] = Identifier.lookup(arg.getType().typeString("", true, true));
    }
    
    this.argNames     = argNames;
    this.argTypeNames = argTypeNames;
    this.argTypes     = argTypes;
  }

  public Syntax make()
  {
    // The macro's parameter names are the cached argument names, so the call expression built by
    // makeFuncall refers to the macro parameters by those same names.
    return translator.makePoundDefineMacro(
                    null, 
                    translator.getNameMapper().methodCall(method),
                    argNames,
                    makeFuncall());
  }

  public static Syntax make(TranslatedMethod method, Translator translator)
  {
    return ((new TranslatedMethodInvocationBuilder(method,translator))).make();
  }

  private Expression makeFuncall()
  {
    ClassDefinition classDefinition = method.getClassDefinition();
    // The interface test comes first, so a method of an interface class takes the interface form
    // whatever isStatic says; static methods of other classes are called directly and all
    // remaining ones virtually.
    if (classDefinition.isInterface())
      return makeFuncallInterface(classDefinition,returnTypeName);
    if (method.isStatic())    
      return makeFuncallDirect(returnTypeName);
    else
      return makeFuncallVirtual(returnTypeName);
  }

  protected Expression[] makeFuncallArgs()
  {
    Expression[] args = new Expression[argNames.length];

    for (int i=0; i<args.length; i++)
    {
      // Primitive arguments pass through as bare names; every other argument is cast to its
      // recorded C type name, so a reference parameter reaches the call macro with its declared
      // type.
      if (EoType.isPrimitive(argTypes[i]))
        args[i] = new IdentifierExpression(0, argNames[i]);
      else
        args[i] = new CastExpression(0, new IdentifierExpression(0,argTypeNames[i]), new IdentifierExpression(0, argNames[i]));
    }
    return args;
  }

  private Expression makeFuncallDirect(Identifier returnTypeName)
  {
    Expression[] args          = makeFuncallArgs();
    Identifier   funName       = translator.getNameMapper().functionName(method);
    // The runtime macro name is derived from the root and the parameter count, so a two-parameter
    // method selects the two-argument variant of the direct call macro.
    Identifier   funParams     = JTCRuntime.make(RuntimeNames.CALL_DIRECT_ROOT,args.length);
    Expression   funCallExpr   = new MethodExpression(0, null, funParams, new ExpressionStack(3).push(new IdentifierExpression(0,returnTypeName))
                                                                                               .push(new IdentifierExpression(0,funName)).push(args).toArray());
    return funCallExpr;
  }

  private Expression makeFuncallInterface(ClassDefinition classDefinition, Identifier returnTypeName)
  {
    Expression[] args          = makeFuncallArgs();
    Identifier   funName       = translator.getNameMapper().methodVtblSetter(method);
    Identifier   funParams     = JTCRuntime.make(RuntimeNames.CALL_INTERFACE_ROOT,args.length);
    // The interface form has one extra operand, the interface index macro name of the declaring
    // interface, placed between the return type name and the vtbl setter name.
    Identifier   p1   = Identifier.lookup(Translator.interfaceToInterfaceIndexMacroName(classDefinition));
    Expression   funCallExpr   = new MethodExpression(0, null, funParams, new ExpressionStack(4).push(new IdentifierExpression(0,returnTypeName))
                                                                                               .push(new IdentifierExpression(0,p1))
                                                                                               .push(new IdentifierExpression(0,funName)).push(args).toArray());
    return funCallExpr;
  }

  private Expression makeFuncallVirtual(Identifier returnTypeName)
  {
    Expression[] args          = makeFuncallArgs();
    // Virtual calls name the method's vtbl getter, whereas the interface form names the setter.
    Identifier   funName       = translator.getNameMapper().methodVtblGetter(method);
    Identifier   funParams     = JTCRuntime.make(RuntimeNames.CALL_VIRTUAL_ROOT,args.length);
    Expression   funCallExpr   = new MethodExpression(0, null, funParams, new ExpressionStack(3).push(new IdentifierExpression(0,returnTypeName))
                                                                                               .push(new IdentifierExpression(0,funName)).push(args).toArray());
    return funCallExpr;
  }

}
