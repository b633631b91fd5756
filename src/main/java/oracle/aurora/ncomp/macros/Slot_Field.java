/*
 * Expands a slot declaration into a set of generated members. These are a field holding the value,
 * a setter, a getter and, when the initializer is visible, an initializer method. The getter calls
 * that method whenever the field still equals its unbound value. The members are added to a
 * generated SourceClass named oracle.aurora.ncomp.macros.Slots, which extends java.lang.Object and
 * lies in package oracle.aurora.ncomp.macros. The chain ends with detachAllFields, whose Field
 * result is returned. parse reads the parameters through SlotParameters, and init binds the key in
 * the field map of the Attributes package's parser.
 */
package oracle.aurora.ncomp.macros;

import oracle.aurora.ncomp.java.ClassDeclaration;
import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ClassDeclarationStack;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.documentation.Documentation;

class Slot_Field
    extends ParserExtension
{
    public Slot_Field() {}

    public Slot_Field(ParserExtension caller)
    {
        init(caller);
    }

    public Field expand(SlotParameters p)
    {
        // This one name links two members: ensureBound calls it, and setInitializer declares it.
        // Both must therefore use the same value.
        Identifier
            initializerName
            =
            AccessorUtilities.makeInitializer(p.name);
        
        // Builds "if (name == unbound) name = initializerName();", with no else branch, for the
        // start of the getter. For a slot count whose unbound value is 0, reading count first runs
        // the initializer while count is still 0. When the initializer is not visible, this is
        // null and is still pushed into the getter body.
        IfStatement
            ensureBound
            = !p.initializer.isVisible()
            ? null
            : new IfStatement(0,

                              new EqualExpression
                              (0,
                               new IdentifierExpression(0, p.name),
                               p.unbound),

                              new ExpressionStatement
                              (0,
                               new AssignExpression
                               (0,
                                new IdentifierExpression(0, p.name),
                                new MethodExpression
                                (0,
                                 null,
                                 initializerName,
                                 new ExpressionStack(0)
                                 .toArray()))),

                              null)
            ;

        // Wraps the parsed initializer statement in a method that takes no arguments and returns
        // the slot's type, with modifier value 4. Its documentation text is "jsl", the key, and
        // the slot name. When the initializer is not visible, this is null and is still passed to
        // add.
        SourceField
            setInitializer
            = !p.initializer.isVisible()
            ? null
            : new SourceField
            (env,
             null,
             "jsl "+key+" "+p.name,
             4,
             Type.tMethod
             (p.type,
              new TypeStack(0)
              .toArray()),
             initializerName,
             new IdentifierStack(0)
             .toArray(),
             new IdentifierStack(0)
             .toArray(),
             new CompoundStatement
             (0,
              new StatementStack(1)
              .push(p.initializer)
              .toArray()))
            ;

        // Members are added in a fixed order: field, setter, getter, initializer method. The field
        // uses modifier 2, the PRIVATE flag noted in PACKAGE_Field, and takes the unbound value as
        // its initial value. The setter returns void (type "V") and takes one parameter named name
        // + "_newValue", so for count its body is count = count_newValue. The getter body holds
        // ensureBound, an expression statement with a null expression, and then a return of the
        // field. The field's documentation embeds the type name, the slot name and the unbound
        // value.
        Field sc
            =
            new SourceClass
            (env,
             0,
             new ClassDeclaration(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
                                                    Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("macros")),
                                                    Identifier.lookup("Slots"))),
             new Documentation("generated"),
             0,
             new ClassDeclaration(Identifier.lookup(Identifier.lookup(Identifier.lookup("java"),
                                                    Identifier.lookup("lang")), Identifier.lookup("Object"))),
             new ClassDeclarationStack(0)
             .toArray(),
             null,
             Identifier.lookup(Identifier.lookup(Identifier.lookup(Identifier.lookup("oracle"),
                               Identifier.lookup("aurora")), Identifier.lookup("ncomp")), Identifier.lookup("macros"))
            )
            .add(
                 env,
                 new SourceField
                 (0, // fields do not have docs
                  null,
                  "\njsl "+key
                  +" "
                  +p.type.getName()
                  +" "
                  +p.name
                  +" "
                  +p.unbound
                  +"\n",
                  2,
                  p.type,
                  p.name,
                  null,
                  null,
                  p.unbound))
            .add(
                 env,
                 new SourceField
                 (env,
                  null,
                  "jsl "+key
                  +" setter for "
                  +p.name
                  ,
                  1,
                  Type.tMethod
                  (Type.tType("V"),
                   new TypeStack(1)
                   .push(p.type)
                   .toArray()),
                  AccessorUtilities.makeSetter(p.name),
                  new IdentifierStack(1)
                  .push(Identifier.lookup(p.name+"_newValue"))
                  .toArray(),
                  new IdentifierStack(0)
                  .toArray(),
                  new CompoundStatement
                  (0,
                   new StatementStack(1)
                   .push(new ExpressionStatement
                         (0,
                          new AssignExpression
                          (0,
                           new IdentifierExpression
                           (0,
                            p.name),
                           new IdentifierExpression
                           (0,
                            Identifier.lookup(p.name+"_newValue")))))
                   .toArray())))
            .add(env,
                 new SourceField
                 (env,
                  null,
                  "jsl "+key
                  +" getter for "
                  +p.name
                  ,
                  1,
                  Type.tMethod
                  (p.type,
                   new TypeStack(0)
                   .toArray()),
                  AccessorUtilities.makeGetter(p.name),
                  new IdentifierStack(0)
                  .toArray(),
                  new IdentifierStack(0)
                  .toArray(),
                  new CompoundStatement
                  (0,
                   new StatementStack(3)
                   .push(ensureBound)
                   .push(new ExpressionStatement(0, null))
                   .push(new ReturnStatement
                         (0,
                          new IdentifierExpression(0, p.name)))
                   .toArray()))
                )
            .add(env,
                 setInitializer)
            .detachAllFields()
            ;
        
        return
            sc;
    }

    Attributes attributes;

    public ParserExtension init(String key, Attributes attributes)
    {
        this.attributes = attributes;
        // The key goes into the field map, so a slot may appear wherever a field declaration is
        // parsed.
        ParserExtensionMap map = attributes.getParser().getFieldMap();
        init(key, map);
        map.bind(key, this);
        return this;
    }

    public Object parse(Identifier key)
        throws java.io.IOException, SyntaxError
    {
        // Moves past the current token so that SlotParameters begins reading at the type.
        parser.scan();

        SlotParameters
            p = SlotParameters.parse(this);

        return expand(p);
    }
}
