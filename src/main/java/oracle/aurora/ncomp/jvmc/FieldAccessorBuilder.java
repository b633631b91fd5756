/*
 * Builds C #define accessors for one used field. make assembles the runtime macro call from the
 * context argument, the object (for instance fields only) and the field's pool index. It then
 * wraps that call as a macro named entry.name. The four public methods only choose the runtime
 * macro by field type and the instance and getter flags.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.tree.*;

/**
 * The accessor macro of a field the code uses, named as the code calls it (the entry's C name):
 * it reads or writes the field through the runtime's constant pool macro of the field's type,
 * by the field's pool index. Getters take the result place last, setters the value.
 */
class FieldAccessorBuilder {
    private FieldUseInfoEntry entry;
    private TranslatedClass tc;
    private Translator translator;

    FieldAccessorBuilder(FieldUseInfoEntry entry, TranslatedClass tc, Translator translator) {
        this.entry = entry;
        this.tc = tc;
        this.translator = translator;
    }

    private static Expression id(String s) {
        return new IdentifierExpression(0, Identifier.lookup(s));
    }

    private Syntax make(Identifier runtimeMacro, boolean instance, boolean getter) {
        FieldDefinition f = entry.field;
        ExpressionStack args = new ExpressionStack(4);
        args.push(RuntimeNames.contextArgumentExpression);
        if (instance) {
            args.push(id("obj"));
        }
        args.push(Syntax.make(entry.poolIndex));
        Expression call = new MethodExpression(0, null, runtimeMacro, args.toArray());
        // The getter body assigns into r, so an instance getter for pool index 7 becomes r =
        // GETTER(context, obj, 7).
        Expression body = getter ? (Expression)new AssignExpression(0, id("r"), call) : call;
        // The setter replaces the arguments of the same call object that body already holds and
        // appends v, so a static setter for index 7 yields SETTER(context, 7, v).
        if (!getter) {
            ((MethodExpression)call).setArgs(new ExpressionStack(5).push(args.toArray()).push(id("v")).toArray());
        }
        // The macro parameters are (obj, r) or (obj, v) for instance fields and just (r) or (v)
        // for static ones.
        Identifier params[] = instance
            ? new Identifier[] { Identifier.lookup("obj"), Identifier.lookup(getter ? "r" : "v") }
            : new Identifier[] { Identifier.lookup(getter ? "r" : "v") };
        return translator.makePoundDefineMacro(f.getClassDefinition().getName() + "." + f.getName(),
                                               entry.name, params, new ExprExpression(0, body));
    }

    Syntax makeGetter() {
        return make(RuntimeNames.getGetterName(entry.field.getType()), true, true);
    }

    Syntax makeSetter() {
        return make(RuntimeNames.getSetterName(entry.field.getType()), true, false);
    }

    Syntax makeStaticGetter() {
        return make(RuntimeNames.getStaticGetterName(entry.field.getType()), false, true);
    }

    Syntax makeStaticSetter() {
        return make(RuntimeNames.getStaticSetterName(entry.field.getType()), false, false);
    }
}
