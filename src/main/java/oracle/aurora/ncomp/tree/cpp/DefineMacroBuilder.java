/*
 * Turns method definitions into DefineMacro nodes. The method name becomes the macro name, its
 * argument names become the parameters, and the first statement of its body becomes the expansion.
 * The documentation is prefixed with a usage line that says whether the macro is used as a
 * statement (void return) or as an expression. makeMany applies this to every field of a class and
 * collects the results in a Splicer under the class documentation.
 */
package oracle.aurora.ncomp.tree.cpp;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.SourceClass;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.Syntax;

public class DefineMacroBuilder {
	/**
	 * A void return marks a statement-style macro, and any other return type gives an
	 * expression-style macro.
	 */
	static boolean isStatementStyleMacro (FieldDefinition method) {
		return method.getType().getReturnType() == Type.tVoid;
	}

	static String makeAnnotatedDocumentation (FieldDefinition method) {
		String documentation = method.getDocumentation();
		String annotation = makeUsageInfo(method);
		// The usage line comes first, then a blank line, then the method's own documentation when
		// it has any.
		return documentation == null
			? annotation
			: annotation + "\n\n" + documentation;
	}

	protected static Identifier[] makeArguments (FieldDefinition method) {
		// The definition must be a SourceField, or the cast fails.
		return ((SourceField) method).getArgumentNames();
	}

	static String makeDocumentation (FieldDefinition method) {
		return makeAnnotatedDocumentation(method);
	}

	protected static Syntax makeExpansion (FieldDefinition method) {
		// The body must be a CompoundStatement, and only its first non-null statement is used
		// while later statements are ignored. If every entry is null, the expansion is null and
		// the macro prints with no body.
		Statement[] statements = ((CompoundStatement) method.getValue()).getStatements();
		Statement	expansionStatement = null;

		for (int i = 0; i < statements.length; ++i) 
			if (statements[i] != null) {
				expansionStatement = statements[i];
				break;
			}

		boolean isStatementForm = method.getType().getReturnType() == Type.tVoid;
		// A void method keeps the whole statement. A non-void method whose first statement is
		// 'return e;' yields just e, which DefineMacro can print inline as an expression. A
		// non-void first statement that is not a return is kept as a statement.
		if (isStatementForm || !(expansionStatement instanceof ReturnStatement))
			return expansionStatement;
		else
			return ((ReturnStatement) expansionStatement).getExpr();
	}

	static String makeExpressionUsageInfo (FieldDefinition method) {
		StringBuffer usageInfoParts = new StringBuffer();
		// Both usage lines start with the method's type rendered around its name. This one adds an
		// expression note, while the statement version adds ';' and a statement note.
		usageInfoParts.append(method.getType().typeString(method.getName().toString(), true, true));
		usageInfoParts.append("\n[can be used as expression]");
		return usageInfoParts.toString();	
	}

	/*----------------------------------------------------------------------*/
	/*			MAKE								*/
	/*----------------------------------------------------------------------*/
	public static Syntax makeMany(SourceClass it) {
		Splicer out = new Splicer(it.getDocumentation());
		// Walks the class's field chain from getFirstField through getNextField and wraps each
		// field as a DefineMacro. Each field therefore needs a compound body and must be a
		// SourceField.
		for (FieldDefinition field = it.getFirstField(); field != null; field = field.getNextField())
			out.add(makeSingle(field));
		return out;
	}

	public static Identifier makeName (FieldDefinition method) {
		return method.getName();
	}

	public static Syntax makeSingle(FieldDefinition field) {
		return new DefineMacro(field);
	}

	static String makeStatementUsageInfo (FieldDefinition method) {
		StringBuffer usageInfoParts = new StringBuffer();
		usageInfoParts.append(method.getType().typeString(method.getName().toString(), true, false));
		usageInfoParts.append(";");
		usageInfoParts.append("\n[use as statement]");
		return usageInfoParts.toString();
	}

	static String makeUsageInfo (FieldDefinition method) {
		return isStatementStyleMacro(method)
			? makeStatementUsageInfo(method)
			: makeExpressionUsageInfo(method);
	}
}
