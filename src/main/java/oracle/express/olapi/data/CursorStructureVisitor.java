/*
 * Each specific visit method falls back to the next more general one: random-access and
 * sequential-access compound structures go to the compound method, and compound and value
 * structures go to the generic method. A subclass therefore overrides only the levels it treats
 * differently.
 */
package oracle.express.olapi.data;

//Visitor for CursorStructure
abstract class CursorStructureVisitor {
	protected CursorStructureVisitor() {}

	public Object visitCompoundCursorStructure(
		CompoundCursorStructure cursorStructure, Object argument) {
		return visitCursorStructure(cursorStructure, argument);
	}
	/**
	 * This is the base case of the fallback chain, so any structure a subclass does not handle
	 * yields null.
	 */
	public Object visitCursorStructure(CursorStructure cursorStructure,
									   Object argument) {
		return null;
	}
	public Object visitRandomAccessCompoundCursorStructure(
		RandomAccessCompoundCursorStructure cursorStructure, Object argument) {
		return visitCompoundCursorStructure(cursorStructure, argument);
	}
	public Object visitSequentialAccessCompoundCursorStructure(
		SequentialAccessCompoundCursorStructure cursorStructure,
		Object argument) {
		return visitCompoundCursorStructure(cursorStructure, argument);
	}
	public Object visitValueCursorStructure(
		ValueCursorStructure cursorStructure, Object argument) {
		return visitCursorStructure(cursorStructure, argument);
	}
}
