/*
 * Builds the statements that set up a runtime stack frame for a translated method. Each instance
 * holds the method and a protection size and emits calls to JTC_DECLARE_FRAME and JTC_INIT_FRAME.
 * The arguments include the previous stack frame's name from RuntimeNames. The statement that sets
 * the frame's stack top takes no arguments, so one copy is built lazily and shared through a
 * static field.
 */
package oracle.aurora.ncomp.runtime;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.jvmc.RuntimeNames;
import oracle.aurora.ncomp.jvmc.TranslatedMethod;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

public class MethodCallFrame {

  TranslatedMethod method;
  /**
   * Passed unchanged as the last argument of both the declare-frame call and the init-frame call.
   */
  int protectionSize;

  public MethodCallFrame(TranslatedMethod Method, int ProtectionSize) {
    method = Method;
    protectionSize = ProtectionSize;
  }

  public Statement buildDeclareFrameForm () {
      // The push order fixes the argument order. For example, a static method with class array
      // index 5 and protection size 3 gives JTC_DECLARE_FRAME(5, 1, previous frame, 3).
      MethodExpression methodcall = 
        new MethodExpression(0, 
                             null, 
                             Identifier.lookup("JTC_DECLARE_FRAME"), 
                             new ExpressionStack(4)
                               .push(Syntax.make(method.getClassArrayIndex()))
                               .push(whichArrayBitExpression())
                               .push(new IdentifierExpression(0,RuntimeNames.getPrevStackFrameName()))
                               .push(Syntax.make(protectionSize))
                               .toArray());
      return new ExpressionStatement(0,methodcall);
    }

  public Statement buildInitFrameForm () {
      // Takes only the previous frame's name and the protection size, in that order.
      MethodExpression methodcall = 
        new MethodExpression(0, 
                             null, 
                             Identifier.lookup("JTC_INIT_FRAME"), 
                             new ExpressionStack(2)
                               .push(new IdentifierExpression(0,RuntimeNames.getPrevStackFrameName()))
                               .push(Syntax.make(protectionSize))
                               .toArray());
      return new ExpressionStatement(0,methodcall);
    }

  /**
   * Stays null until getSetFrameStackTopForm first needs it; all instances share it.
   */
  public static Statement setFrameStackTopForm = null;

  public static Statement computeSetFrameStackTopForm(){
      MethodExpression mexpr =
        new MethodExpression(0,
                             null,
                             RuntimeNames.setFrameStackTopForm,
                             new ExpressionStack(0).toArray());
      return new ExpressionStatement(0,mexpr);
  }

  public static Statement getSetFrameStackTopForm(){
      // Builds the statement on first use, after which every caller receives the same Statement
      // object.
      if(setFrameStackTopForm == null){
          setFrameStackTopForm = computeSetFrameStackTopForm();
      }
      return setFrameStackTopForm;
  }

  /**
   * 1 for static methods and 0 for instance methods, which becomes the declare-frame call's second
   * argument.
   */
  int whichArrayBit()                    { return method.getMethod().isStatic() ? 0x1 : 0x0; }
  Expression whichArrayBitExpression()   { return Syntax.make(whichArrayBit()); }

}
