/*
 * Turns one class-use entry into a block of C #define lines that let generated code reach a class
 * object through its constant-pool slot.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.cpp.Block;

public class ClassObjectGetterBuilder {

    private ClassUseInfoEntry info;
    private Translator        translator;

    public
    ClassObjectGetterBuilder(ClassUseInfoEntry info, Translator t) {
        this.translator = t;
        this.info       = info;
    }

    public Syntax
    make() {
        Identifier ipoolId = Identifier.lookup(String.valueOf(info.poolIndex));
        // The first define maps the alias to the name, the second maps the name to JTC_GET_CLASS
        // of the pool index, so pool index 7 yields JTC_GET_CLASS(7); the third, present only when
        // the entry needs an instantiatable cache, maps the derived macro name to the cache slot
        // number and is otherwise a null array element.
        Syntax[] stmts
            = { translator.makePoundDefineConstant
                ("Class name alias", info.alias, info.name),
                translator.makePoundDefineConstant
                ("Index in constant pool",
                 info.name,
                 (new MethodExpression
                  (0, null,
                   Identifier.lookup("JTC_GET_CLASS"),
                   (new ExpressionStack(1)
                    .push
                    (new IdentifierExpression
                     (0, 
                      ipoolId)).toArray())))),
                info.needsInstantiatableCacheEntry 
                ? translator.makePoundDefineConstant
                ("cache of instantiatable class object",
                 Identifier.lookup
                 (NameMapper.classToinstantiatableClassMacroName
                  (info.alias)),
                 Syntax.make(info.instantiatableCache))
                : null,
            };
        return new Block(null, stmts);
    }

}
