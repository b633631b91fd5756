/*
 * Models one bytecode instruction as a node in a doubly linked list, holding its opcode, bytecode
 * offset and the abstract stack states seen on entry and exit. readNextInstruction has a factory
 * pick the instruction kind from the current opcode byte, and extract records the offset. During
 * data-flow analysis, eval merges the walker's stack into in and derives out. Code generation
 * relies on those states, so eval must run first: inflate names temporaries after stack slots and
 * emits a call named by the upper-cased mnemonic. Subclasses override the protected hooks to
 * change stack effects and emitted operands.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.runtime.JTCRuntime;
import oracle.aurora.ncomp.tree.Expression;

class Instruction implements OpcodeConstants, Cloneable {
    Opcode opcode;
    private Instruction next = null; // next instruction
    private Instruction prev = null; // previous instruction
    /**
     * Bytecode offset set by extract or setPC; label names ("L"+PC) and jump-target matching
     * compare this value.
     */
    private int PC = 0;        // PC for jumps

    Instruction() {
    }

    Instruction(int value, int size, int kind, String signature, String name) {
	this.opcode = new Opcode(value, name, OpcodeSignature.make(kind, signature), size);
    }

    /**
     * Shorthand with size 1 and kind 1.
     */
    Instruction(int value, String signature, String name) {
	this(value, 1, 1, signature, name);
    }

    // null pointer checks instruction properties start

    public static final int NOT_APPLICABLE = -1;
    public static final int NEED_NULL_CHECK = 1;
    public static final int NULL_CHECKED = 2;

    /**
     * True for NOT_APPLICABLE as well as NEED_NULL_CHECK, so only NULL_CHECKED or an unrecognised
     * value gives false; nullCheckPreambleMacro picks its runtime macro from this.
     */
    public boolean NullPointerCheck () {
      return (this.NullPointerCheck == NOT_APPLICABLE
          || this.NullPointerCheck == NEED_NULL_CHECK);
    }

    private int NullPointerCheck = NOT_APPLICABLE;

    public void setNullPointerCheck (int enable) {
	this.NullPointerCheck = enable;
    }

    public int getNullPointerCheck () {
       return this.NullPointerCheck;
    }

    // null pointer checks instruction properties end

    // Abstract interpreter details start

    StackState in;
    /**
     * Both stay null until eval runs; lvalueName, collectTemps and mockC read them, so they need
     * an evaluated instruction.
     */
    StackState out;

    public StackState abstractEvaluate(DataFlowWalker X) {
	this.eval(X);
	return this.evalPropagateValuesOut(X);
    }

    // implement for each concrete instruction

    protected static void addLvalueToOperands(Instruction I,
					      CodeGenerator X,
					      ExpressionStack OP) {
	// lvalueName yields null when the opcode pushes nothing.
	OP.push(X.makeArgument(lvalueName(I,X)));
    }

    // implement for each concrete instruction
    protected void addOperands(CodeGenerator X, ExpressionStack OP) {
    }

    // implement for each concrete instruction
    protected int arity() {
	// Defaults to the number of slots the opcode pops.
	return this.opcode.getPop();
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares opcode, in, out and the prev/next
     * links until relinked.
     */
    Instruction cloneNew() {
	Instruction clone = null;
	try {
	    clone = (Instruction) this.clone();
	} catch (CloneNotSupportedException e) {
	    Utilities.error("can not clone");
	}
	return clone;
    }
	
    protected void collectTemps(int argcount,
				CodeGenerator X,
				ExpressionStack OP) {
	if (this.in == null) {
	    System.out.println("-- collectTemps in= null: "+this);
	}
	String S = this.in.getState();
	int i = 0;
				
	// Visits the top argcount slots of the entry state bottom-first; j = length-argcount+i. i
	// grows by valueLength(j), so a value spanning several characters yields one operand: with
	// length 5, argcount 2 and valueLength(3)=2, only slot 3 is pushed.
	while (i < argcount) {
	    int j = S.length()-argcount+i;
	    int jl=this.in.valueLength(j);

            OP.push(X.makeArgument(this.in.tempLocName
				   (this,j,X.getFlow())));
	    
	    i = i+jl;
	}
    }
	
    /**
     * Joins the neighbours to each other; this node keeps its own prev and next.
     */
    public void detach() {
        Instruction prev = this.getPrev();
        Instruction next = this.getNext();
	
        if (prev != null) {
	    prev.setNext(next);
	}
        if (next != null) {
	    next.setPrev(prev);
	}		
    }
	
    /**
     * Marks the node reached and builds in/out, then checks underflow against out (still an exact
     * copy of in) before evalPopAndPush changes it.
     */
    StackState eval(DataFlowWalker X) {
	this.isReached(true);
	this.evalPropagateValuesIn(X);
	if (this.opcode.getPop() > out.getState().length()) {
	    X.getFlow().print();
	    throw new VerifyError("stack underflow: pc="+
				  this.PC+
				  " stack="+
				  this.in.getState()+
				  " opcode="+
				  this.opcode.getMnemonicName());
	}
	this.evalPopAndPush(X);
	return this.out;
    }

    protected void evalPopAndPush(DataFlowWalker X) {
	this.out.push(this.opcode);
    }

    /**
     * The first visit adopts the walker's stack; later visits merge into the existing state, so a
     * merge point accumulates every predecessor's values.
     */
    protected void evalPropagateValuesIn(DataFlowWalker X) {
	if (in == null) {
	    in = X.getJavaStack();
	} else {
	    in.merge(X.getJavaStack());
	}
        // Flow breakers continue from a copy that stops definition propagation.
        if (this.isFlowBreaker(X)) {
	    in = in.replicateStopDefinitionPropagation();
	}
	// out is a separate replica so pushing onto it leaves in unchanged.
	out = in.replicate();
    }

    protected StackState evalPropagateValuesOut(DataFlowWalker X) {
	return out;
    }
    
    // end abstract interpreter details


    Instruction extract(ByteCode I) {
	this.PC = I.getPc();
	// The base form consumes only the opcode byte.
	I.advance(1);
	return this;
    }

    public Instruction getLabel() {
        return this.getLabel(null);
    }

    /**
     * Reuses the previous node when it is a jump target at the same PC, otherwise inserts a new
     * label; prev must be non-null.
     */
    public Instruction getLabel(Instruction returnTarget) {
	Instruction prev = this.getPrev();
        if (prev.isJumpTarget()
	    &&
	    prev.getPC() == this.getPC()) {
	    return prev;
	} else return this.prependLabel(returnTarget);
    }

    public Instruction getNext() {
	return this.next;
    }

    /* instruction from which inflation continues; subclasses that translate
       to a larger construct may redefine this to skip past it */

    public Instruction getNextToInflate() {
	return this.getNext();
    }

    int getOpcodeNumber() {
	return this.opcode.value;
    }

    public int getPC() {
	return PC;
    }

    public Instruction getPrev() {
	return this.prev;
    }

    boolean hasImplicitFlow() {
	return true;
    }

    public void inflate(CodeGenerator X) {
	inflate(this, X);
    }

    protected static void inflate(Instruction I, CodeGenerator X) {
	Expression[] E = I.inflateArguments(X);
	// The lvalue is null when nothing is pushed.
	X.inflateInstruction(I.lvalueName(X), I.operatorName(X), E);
    }

    /**
     * Operands are ordered: leading required operands, then temps for popped slots, then
     * addOperands' extras.
     */
    protected Expression[] inflateArguments(CodeGenerator X) {
	int arity = this.arity();
	ExpressionStack OP = this.requiredOperands(X, arity);
	this.collectTemps(arity, X, OP);
	this.addOperands(X, OP);
	return OP.toArray();
    }

    public void inflateCCode(CodeGenerator X) {
	this.inflate(X);
    }

    protected void inflateNullCheckPreamble(CodeGenerator X) {
	Expression[] E = this.inflateArguments(X);
	Expression[] P = new Expression[1];
	// E[0] is whatever requiredOperands placed first, or the first popped temp when that stack
	// starts empty.
	P[0] = E[0]; // only the first argument is checked
	X.inflateVoidCallStatement(this.nullCheckPreambleMacro(), P);
    }

    /**
     * The first and last nodes of a list report false.
     */
    public boolean isAttached() {
	return ((this.getPrev() != null)
		&&
		(this.getNext() != null));
    }

    // true when used as jump target
    public boolean isJumpTarget() {
	return false;
    }

    protected boolean isFlowBreaker(DataFlowWalker X) {
	return false;
    }

    public boolean isJumpTargetFor(Instruction I) {
	return (this.isJumpTarget() && this.getPC() == I.getPC()); 
    }

    /**
     * A node already reached by an earlier path is treated as a merge point.
     */
    boolean isOnMerge(DataFlowWalker X) {
	return this.isReached();
    }
    
    private boolean isReached = false;

    public boolean isReached() {
	return this.isReached;
    }

    public void isReached(boolean tf) {
	this.isReached = tf;
    }

    protected String lvalueName(CodeGenerator X) {
	return Instruction.lvalueName(this, X);
    }

    protected static String lvalueName(Instruction I, CodeGenerator X) {
	int H = I.opcode.getPush();
	
	// The result lands at slot entry height minus arity, e.g. height 4 popping 2 writes slot 2.
	int si = I.in.height()-I.arity();
	return ( H > 0 ) ? I.out.lvalueTempLocName(I,si,X.getFlow()) : null;
    }

    protected String makeLabelName() {
	if (isJumpTarget()) {
	    return "L"+this.PC;
	} else return null;
    }

    /**
     * Prints a C-like debug line to stdout: optional label, "temp = " when a value is pushed, the
     * upper-cased mnemonic and the popped-slot names.
     */
    public void mockC(InstructionFlow F) {
	this.mockC_emitLabel();
        int top = in.height();
        int push = opcode.getPush();
        int pop = arity();
        
        System.out.print("\n    "
        + ((push>0)?
                (out.lvalueTempLocName(this,top-pop,F)+" = "):"")
		+opcode.getMnemonicName().toUpperCase()
		+"(");
        mockC_args( pop, F);
        mockC_primary(F);
        System.out.print(");");
    }

    /**
     * Same slot walk as collectTemps, printing names separated by commas.
     */
    protected void mockC_args(int pop, InstructionFlow F) {
	String S = in.getState();
	int i = 0;
	while(i < pop) { // eval arguments
	    int j = S.length()-pop+i;
	    int jl=in.valueLength(j);

	    System.out.print((i==0?"":", ")
		    + in.tempLocName(this,j,F));
	    
	    i = i+jl;
	}
    }
    
    protected void mockC_emitLabel() {
        if (isJumpTarget()) {
	    System.out.print("\n  L"+PC+":");
	}
    }

    protected void mockC_primary(InstructionFlow F) {
	return;
    }

    // an instruction macro method to call when processing the first null
    // pointer in a given basic block
    protected Identifier nullCheckPreambleMacro () {
        return ( this.NullPointerCheck() ?
		 RuntimeNames.checkIsNotNull :
		 RuntimeNames.assertNotNull );
    }

    protected Identifier operatorName(CodeGenerator X) {
	return operatorName(this, X);
    }

    protected static Identifier operatorName(Instruction I,
					     CodeGenerator X) {
	// For mnemonic "iadd" the identifier is made from "IADD".
	return (JTCRuntime.make(I.opcode.getMnemonicName().toUpperCase()));
    }

    public Instruction prependLabel(Instruction returnTarget) {
	Instruction prev = this.getPrev();
	Instruction target;
	// A label before returnTarget becomes a BackwardJumpTarget: PC 10 against returnTarget PC 40
	// takes this branch.
	if ((returnTarget != null)
	    &&
	    (this.getPC() < returnTarget.getPC())) {
            target = new BackwardJumpTarget(this.getPC());
	} else {
	    target = new JumpTarget(this.getPC());
	}
	// Links the new label between prev and this; prev must be non-null.
	prev.setNext(target);
	target.setPrev(prev);
	target.setNext(this);
	this.setPrev(target);
        return target;
    }

    static Instruction readNextInstruction(ByteCode I, Instruction instructionProbe) {
	// The probe is passed through to the factory; extract then consumes the instruction's bytes.
	Instruction X = InstructionFactory.make(I.getCurrentOpcode(),
		     			        instructionProbe);
	return X.extract(I);
    }

    protected ExpressionStack requiredOperands(CodeGenerator X,
					       int argcount) {
	return requiredOperandsEmpty(argcount);
    }

    protected static ExpressionStack requiredOperandsContextArg(int argcount) {
	ExpressionStack OP = new ExpressionStack(argcount);
	// The context argument always comes first in the operand list.
	OP.push(RuntimeNames.contextArgumentExpression);
	return OP;
    }

    protected static ExpressionStack requiredOperandsEmpty(int argcount) {
	return new ExpressionStack(argcount);
    }

    public void setNext(Instruction I) {
	this.next = I;
    }

    public void setNextAsInsert(Instruction I) {
	I.setNext(this.getNext());
	this.getNext().setPrev(I);
	I.setPrev(this);
	this.setNext(I);
    }

    public void setPC(int PC) {
	this.PC = PC;
    }

    public void setPrev(Instruction I) {
	this.prev = I;
    }

    /**
     * Debug row: "r" when reached, PC padded to three, label, entry state dot-padded to the
     * maximum height, attributes, mnemonic and null-check markers.
     */
    public String toString() {
	return ("\n  "
	        +(this.isReached()?"r ":"  ")
	        +Utilities.padLeft(String.valueOf(PC),3,' ')
		+" "
	        +((isJumpTarget())?Utilities.padRight("L"+PC+":",5,' '):"     ")
		+" "
	        +Utilities.padRight(((in == null)?"":in.getState()),
				    StackState.getMaxHeight(),
				    '.')
		+" "
	        +((in == null)?"":in.attributes(
			StackState.getMaxHeight(),
			StackState.getMaxFrameHeight()))
		+" "
	        +opcode.getMnemonicName()
		+((this.getNullPointerCheck () == NEED_NULL_CHECK) ?
		  " +NULL CHECK+" : "")
		+((this.getNullPointerCheck () == NULL_CHECKED) ?
		  " -NO NULL CHECK-" : ""));
    }

    /**
     * No walking behaviour in the base form.
     */
    void walk(InstructionFlowWalker X) {
    }
}
