/*
 * Field macro that reads a type and a statement and hands them to Cache_Field to build a lazily
 * filled slot. The slot is named from the type's name through AccessorUtilities.deCapitalize, its
 * unbound value is null, and the statement serves as its initializer.
 */
package oracle.aurora.ncomp.macros;

import java.io.IOException;

import oracle.aurora.ncomp.java.Field;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.SyntaxError;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.ParserExtension;
import oracle.aurora.ncomp.javac.ParserExtensionMap;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.NewInstanceExpression;
import oracle.aurora.ncomp.tree.NullExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Statement;

/**
 * This is the lazily initialized instance slot parser extension.
 *
 */

class Lazy_instance_slot_Field extends ParserExtension {
    Attributes attributes;

    public Lazy_instance_slot_Field() {}

    public Lazy_instance_slot_Field(ParserExtension old) {
	init(old);
    }

    // TYPE.lazy_instance_slot initialization = null;
    public Field expand(Type type,
			Statement initialization)
    {
	Identifier type_name = Identifier.lookup(type.getName());
	Identifier slot_name = Identifier.lookup(AccessorUtilities.deCapitalize(type.getName()));

	// An empty statement, an ExpressionStatement with a null expression as a lone ; gives, becomes
	// return new TYPE(); so a type Foo given no initializer gets return new Foo(); through the
	// no-argument constructor.
	if (initialization instanceof ExpressionStatement &&
	    ((ExpressionStatement) initialization).getExpression() == null)
	    initialization =
		new ReturnStatement
		// statements
		(0,
		 // expression
		 new NewInstanceExpression
		 // arguments
		 (0,
		  new IdentifierExpression
		       // arguments
		       (0 , type_name),
		  // initializers
		  new ExpressionStack(0).toArray()));

	// The parameters are built with this extension, and their fields are filled before the whole
	// set is passed to Cache_Field.
	SlotParameters slotParameters = new SlotParameters(this);

	slotParameters.type = type;
	slotParameters.name = slot_name;
	slotParameters.unbound = new NullExpression(0); // null
	slotParameters.initializer = initialization;

	return (new Cache_Field(this)).expand(slotParameters);
    }

    /**
     * Binds this extension in the parser's field map, so it is tried where a field declaration is
     * parsed, and returns this.
     */
    public ParserExtension init(String name, Attributes attributes) {
	this.attributes = attributes;
	ParserExtensionMap fieldMap = attributes.getParser().getFieldMap();
	init(name, fieldMap);
	fieldMap.bind(name, this);
	return this;
    }

    public Object parse(Identifier name)
	throws IOException, SyntaxError
    {
	parser.scan();
	return expand(parser.parseType(),
		      parser.parseStatement());
    }
}
