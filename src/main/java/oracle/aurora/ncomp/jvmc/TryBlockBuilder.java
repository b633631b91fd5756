/*
 * Turns one try region's exception-table entries into a macro-based statement tree, and pushes it
 * onto the code generator's output. The constructor reads the region's catch list. It then checks
 * whether every handler starts with a Pop instruction and, if so, prepares a
 * JTC_TRY_DISCARDS_EXCEPTIONS marker. build() chooses one of three layouts: try/finally, a single
 * typed catch, or a switch over several handlers. Each layout wraps the body between JTC_TRY and
 * an end-of-try macro. That macro is chosen once, from reachability of the region's end, and
 * cached in endTryForm.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Enumeration;
import java.util.Stack;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.tree.CaseStatement;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.Statement;
import oracle.aurora.ncomp.tree.SwitchStatement;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.c.TrailingComment;

public class TryBlockBuilder
{
	/**
	 * The three end-of-try macro names that computeEndTryForm picks from, depending on whether the
	 * end of the try region can be reached.
	 */
	static Identifier endTry = Identifier.lookup("JTC_END_TRY");
	static Identifier endTryNoPop = Identifier.lookup("JTC_END_TRY_NO_POP");
	static Identifier endTryNoPopMayBe = Identifier.lookup("JTC_END_TRY_NO_POP_MAYBE");
	
	/**
	 * Argument-less call emitted right after the DEFINE macro when no handler uses the caught
	 * exception.
	 */
	static Identifier markAsExceptionDiscarding = Identifier.lookup("JTC_TRY_DISCARDS_EXCEPTIONS");
	
	CodeGenerator cgen;
	Statement[] 	body;
	TryBlockBegin	tryBlockInfo;
	/**
	 * ExceptionTableInfo entries from tryBlockInfo.getCatchList(); buildWithSingleCatchTarget pops
	 * from this stack.
	 */
	Stack catchHandlers;
	/**
	 * Stays null until the first getEndTryForm call, which caches the chosen macro.
	 */
	private Identifier endTryForm = null;	
	/**
	 * Set to true by analyzeExceptionUse when every handler instruction is a Pop.
	 */
	private boolean doesNotUseExceptions = false;
	/**
	 * Remains null unless every handler pops the exception; all three layouts push this field in
	 * the same slot either way.
	 */
	private Statement markAsExceptionDiscardingStmt;

	public TryBlockBuilder (CodeGenerator aCodeGenerator, Statement[] body, 
								TryBlockBegin tryBlockInfo) {
		cgen = aCodeGenerator;
		this.body = body;
		this.tryBlockInfo = tryBlockInfo;
		this.catchHandlers = tryBlockInfo.getCatchList();
		// Must run here, because every build method reads markAsExceptionDiscardingStmt.
		analyzeExceptionUse();
	}
	
	/**
	 * Looks up the instruction at each handler PC and stops at the first one that is missing or
	 * not a Pop. With an empty catch list, allPops stays true, so the marker is still built.
	 */
	private void analyzeExceptionUse() {
		boolean allPops = true;
		// See if the try block catch handlers all just pop the exception.
		for (Enumeration catches = catchHandlers.elements(); allPops && catches.hasMoreElements();) {
			ExceptionTableInfo exceptionInfo =  (ExceptionTableInfo) catches.nextElement();
			int hPC = exceptionInfo.getHandlerPc();
			Instruction instr = cgen.getFlow().getCode().getInstructionMap()[hPC];
			allPops = (instr != null) && (instr instanceof Pop);
			if (allPops) {
				Pop p = (Pop) instr;	
				System.out.println("-- Popping handlerPc: " + hPC);				
			}
		}
		if (allPops) {
			System.out.println("-- TRY does not use exceptions: ");
			doesNotUseExceptions = true;
			markAsExceptionDiscardingStmt  = 
				new ExpressionStatement(0, 
					new MethodExpression(0,  null, 
						markAsExceptionDiscarding,
						new ExpressionStack(0).toArray()
					)
				);
		}
	}
	/**
	 * Exactly one entry takes the single-target path; zero or several entries produce the
	 * switch-based layout.
	 */
	public void build()  {
		if (singleCatch()) {
			buildWithSingleCatchTarget();
		} else {
			buildWithMultipleCatchTarget();
		}
	}
	
	/**
	 * cPi is the nonzero catch type, and it is turned into the class macro name passed to
	 * JTC_PUSH_CATCH1. The handler jump targets label "L" + hPC, so hPC 42 gives L42. Because it
	 * comes from cgen.makeGoto, a nested-region generator may emit a frame-cleanup goto instead.
	 */
	private void buildTryCatchOne(ExceptionTableInfo exceptionInfo, int cPi) {		
		Identifier macroName = 
			Identifier.lookup(String.valueOf(Utilities.classMacroName(cgen.getFlow(), cPi)));			
		int  hPC	= exceptionInfo.getHandlerPc(); 
		// Goto is special in case the handler PC is in a parent...
		Statement handler = cgen.makeGoto(new StringBuffer("L").append(hPC).toString(), hPC);
		// Statement order: JTC_DEFINE_TRY_CATCH(1), marker, empty statement,
		// JTC_PUSH_CATCH1(name), JTC_TRY(), body block, end-try form, JTC_CATCH(), handler goto,
		// empty statement, JTC_END_TRY_CATCH().
		CompoundStatement stmt = new CompoundStatement(0,
			new StatementStack(11).push( 
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_DEFINE_TRY_CATCH"),
						new ExpressionStack(1).push(
								new IntExpression(1)
								).toArray()))).push(
				markAsExceptionDiscardingStmt).push(
				new ExpressionStatement(0, null)).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_PUSH_CATCH1"),
						new ExpressionStack(1).push(
							new IdentifierExpression(0, 
								macroName)).toArray()))).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_TRY"),
						new ExpressionStack(0).toArray()))).push(
				new CompoundStatement(0, 
					new StatementStack(1).push(body).toArray())).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						getEndTryForm(),
						new ExpressionStack(0).toArray()))).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_CATCH"),
						new ExpressionStack(0).toArray()))).push(
				handler).push(
				new ExpressionStatement(0, null)).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_END_TRY_CATCH"),
						new ExpressionStack(0).toArray()))).toArray());
		cgen.getCode().push(stmt);
	}
	
	/**
	 * Same shape as the single-catch layout, but without a catch push. It uses
	 * JTC_DEFINE_TRY_FINALLY and JTC_FINALLY, and is chosen when the lone entry has catch type 0.
	 */
	private void buildTryFinally(ExceptionTableInfo exceptionInfo) {		
		
		int  hPC	= exceptionInfo.getHandlerPc(); 
		
		// Goto is special in case the handler PC is in a parent...
		Statement handler = cgen.makeGoto(new StringBuffer("L").append(hPC).toString(), hPC);
		CompoundStatement stmt = new CompoundStatement(0,
			new StatementStack(10).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_DEFINE_TRY_FINALLY"),
						new ExpressionStack(0).toArray()))).push(
				markAsExceptionDiscardingStmt).push(
				new ExpressionStatement(0, null)).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_TRY"),
						new ExpressionStack(0).toArray()))).push(
				new CompoundStatement(0, 
					new StatementStack(1).push(body).toArray())).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						getEndTryForm(),
						new ExpressionStack(0).toArray()))).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_FINALLY"),
						new ExpressionStack(0).toArray()))).push(
				handler).push(
				new ExpressionStatement(0, null)).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_END_TRY_FINALLY"),
						new ExpressionStack(0).toArray()))).toArray());
		cgen.getCode().push(stmt);
	}
	
	
	/**
	 * Numbers the handlers 0..n-1 in stack order. Each one gets a case that jumps to its handler
	 * label, and JTC_MULTI_CATCH sets handler_index for the switch. For example, entries of catch
	 * type 0 and then 7 give case 0 commented JTCATCH_ANY and case 1 commented with type 7's class
	 * macro name, under JTC_DEFINE_TRY_CATCH(2).
	 */
	private void buildWithMultipleCatchTarget() {
		StatementStack catches = new StatementStack(catchHandlers.size());
		Stack macroNames = new Stack();
		int i = 0;
		for (Enumeration e1 = catchHandlers.elements(); e1.hasMoreElements();)  {
			ExceptionTableInfo exceptionInfo =  (ExceptionTableInfo) e1.nextElement(); 
			int catchType = exceptionInfo.getCatchType(); 
			// Catch type 0 is the catch-all entry, so it has no class macro name.
			String name = "JTCATCH_ANY";
			if (catchType != 0) {
				name = Utilities.classMacroName(cgen.getFlow(), catchType);
			}
			macroNames.push(Identifier.lookup(name));
			Expression index = Syntax.make(i);
			CaseStatement catchCase = new CaseStatement(0, index);
			catchCase.setDocumentation(new TrailingComment(name));
			catches.push(catchCase);
			int  hPC	= exceptionInfo.getHandlerPc();
			// Goto should be special in case the hPC is in a parent frame...
			catches.push(cgen.makeGoto(new StringBuffer("L").append(hPC).toString(), hPC));
			i += 1;
		}
		// The handler count given to JTC_DEFINE_TRY_CATCH; it equals the number of cases pushed
		// above.
		Expression index = Syntax.make(macroNames.size());
		Statement[] handlers = catches.toArray();		
		StatementStack pushCatches = new StatementStack(1);
		// Hands the ordered macro names to the shared helper with 3 and the JTC_PUSH_CATCH prefix;
		// the statements it builds take the place of JTC_PUSH_CATCH1.
		CodeGenerator.pushAggregatedMacroCalls(pushCatches, macroNames, 3, "JTC_PUSH_CATCH");	
		Statement[] pushCatchesStatements = pushCatches.toArray();		
		CompoundStatement stmt = new CompoundStatement(0,
			new StatementStack(10).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_DEFINE_TRY_CATCH"),
						new ExpressionStack(1).push(
								index).toArray()))).push(
				markAsExceptionDiscardingStmt).push(
				new ExpressionStatement(0, null)).push(
				pushCatchesStatements).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_TRY"),
						new ExpressionStack(0).toArray()))).push(
				new CompoundStatement(0, 
					new StatementStack(1).push(body).toArray())).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
						getEndTryForm(),
						new ExpressionStack(0).toArray()))).push(
				new ExpressionStatement(0,
					new MethodExpression(0, null, 
						Identifier.lookup("JTC_MULTI_CATCH"),
						new ExpressionStack(1).push(
							new IdentifierExpression(0, 
								Identifier.lookup("handler_index"))).toArray()))).push(
				new SwitchStatement(0, 
					new IdentifierExpression(0, 
						Identifier.lookup("handler_index")), 
						new StatementStack(1).push(handlers).toArray())).push(
				new ExpressionStatement(0, 
					new MethodExpression(0, null, 
					Identifier.lookup("JTC_END_TRY_CATCH"), 
				new ExpressionStack(0).toArray()))).toArray());
		cgen.getCode().push(stmt);
	}
	
	/**
	 * Removes the only entry from catchHandlers, so this path can run once per builder.
	 */
	private void buildWithSingleCatchTarget() {
		ExceptionTableInfo exceptionInfo = (ExceptionTableInfo) catchHandlers.pop();
		int  cPi	= exceptionInfo.getCatchType();
		if (cPi == 0) buildTryFinally(exceptionInfo);
		else buildTryCatchOne(exceptionInfo, cPi); 
	}

	/**
	 * If the end instruction is reached, the result is JTC_END_TRY. Otherwise doubleCheckIsReached
	 * decides between the MAYBE form, which also prints diagnostics, and JTC_END_TRY_NO_POP.
	 */
	protected Identifier computeEndTryForm() {
		Instruction endInstr = tryBlockInfo.getEnd();
		if (endInstr.isReached()) return endTry;
		else {
			if (doubleCheckIsReached()) {
				System.out.println("*** questionable JTC_END_TRY_NO_POP in: " + cgen.getFlow().getMethod());
				cgen.getFlow().print(tryBlockInfo, endInstr);
				return endTryNoPopMayBe;
			} else return endTryNoPop;
		}
	}
	/**
	 * Walks back from the region end past consecutive TryBlockEnd instructions, then asks the
	 * first other instruction whether it has implicit flow. For example, TryBlockEnd, TryBlockEnd,
	 * iadd asks iadd.
	 */
	private boolean doubleCheckIsReached() {
		Instruction can_reach_end = tryBlockInfo.getEnd();
		while (can_reach_end != null && can_reach_end instanceof TryBlockEnd) {
			TryBlockEnd tryEnd = (TryBlockEnd) can_reach_end;
			can_reach_end = can_reach_end.getPrev();
		}
		return can_reach_end.hasImplicitFlow();	
	}
	/**
	 * Lazily computed, so every layout emitted by one builder uses the same end form.
	 */
	public Identifier getEndTryForm() {
		if (endTryForm == null) {
			endTryForm = computeEndTryForm();
		}
		return endTryForm;
	}
	private boolean singleCatch() {
		return catchHandlers.size() == 1;
	}
}
