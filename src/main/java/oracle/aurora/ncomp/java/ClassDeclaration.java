/*
 * Pairs a class name with a status code and an optional definition, and resolves that definition
 * lazily through an Environment. getClassDefinition(env) keeps asking the environment to load
 * until the status reaches a defined value, then runs basicCheck on the definition. setDefinition
 * is the only method here that changes status and definition.
 */
package oracle.aurora.ncomp.java;

import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.Syntax;

public
class ClassDeclaration extends Syntax {
    int status;
    Identifier name;
    ClassDefinition definition;

    public ClassDeclaration(Identifier name) {
        this.name = name;
    }

    public Expression constructor() {
        return makeConstructorCall(Syntax.make(name));
    }

    public boolean equals(Object o) {
        if ((o != null) && (o instanceof ClassDeclaration)) {
            // Equality depends on the name alone, so declarations with different statuses or
            // definitions still compare equal.
            return name.equals(((ClassDeclaration)o).name);
        }
        return false;
    }

    public ClassDefinition getClassDefinition() {
        return definition;
    }

    public ClassDefinition getClassDefinition(Environment env) throws ClassNotFound {
    // Statuses 0, 1 and 3 call loadDefinition and re-read the status. Statuses 2, 4 and 5 return
    // the checked definition. Any other status ends the loop and throws ClassNotFound.
    CheckDefinition:
        for (;;) {
            switch (status) {
              case 0:
              case 1:
              case 3:
                env.loadDefinition(this);
                continue;

              case 5:
              case 2:
              case 4:
                definition.basicCheck(env);
                return definition;

              default:
                break CheckDefinition;
            }
        }

        throw new ClassNotFound(getName());
    }

    public Identifier getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public Type getType() {
        return Type.tClass(name);
    }

    public boolean isDefined() {
        switch (status) {
          // These are the same statuses for which getClassDefinition(env) returns without loading.
          case 2:
          case 5:
          case 4:
            return true;
        }
        return false;
    }

    public void setDefinition(ClassDefinition def, int status) {
        this.definition = def;
        this.status = status;
        // A null definition skips the name check.
        if (definition != null && !getName().equals(definition.getName())) {
            throw new CompilerError("invalid class defintion: " +
                                    this + ", " + definition);
        }
    }

    public String toString() {
        // Uses the no-argument getter, so printing never triggers loading.
        if (getClassDefinition() != null) {
            if (getClassDefinition().isInterface()) {
                return "interface " + getName().toString();
            } else {
                return "class " + getName().toString();
            }
        } else {
            return getName().toString();
        }
    }
}
