/*
 * Extends the base stack state with a parallel vector of expressions that records, for each stack
 * slot, the instruction that produced its value. Pushes grow the vector to the state length, and
 * pops detach the producers of every slot removed above the new height. dup and swap mirror their
 * stack effect on the vector, and tempName uses a recorded Load or PushConstant to name a slot by
 * its variable or constant instead of a temporary. replicate clones the vector, while
 * replicateStopDefinitionPropagation starts a vector of the same size holding no producers.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

class StackStateWithTempFlow extends StackState
{
  private Vector expressions = null;

  /**
   * Walks down from the top slot and removes count = currentHeight - desiredHeight entries,
   * detaching each non-null producer; for example, height 5 cut to 3 detaches the producers at
   * slots 4 and 3 and then truncates the vector to 3. A desired height above the current one is
   * reported and leaves the vector unchanged.
   */
  protected void detachReachingDefinitions(int desiredHeight) {
    int currentHeight = getExpressions().size();
    int count         = currentHeight - desiredHeight;

    if  (count < 0) {
      System.out.println("bug in detachReachingDefinitions: count: " +count );
      return;
    }

    int stackIndex    = currentHeight - 1;

    for (int i = 0; i < count; i++) {
      Instruction definition = (Instruction)
          getExpressions().elementAt(stackIndex--);

      if (definition != null) {
	definition.detach();
	System.out.print(definition.toString());
      } else
	System.out.print("\nNULL");

      System.out.println("\nKC detach " +
			 "  count:" + count +
			 "  reducedHeight:" + desiredHeight +
			 "  currentHeight:" + currentHeight +
			 "  i:" + i);
    }

    getExpressions().setSize(desiredHeight);
  }

 /**
  * After the base dup adds a slot, the new top slot gets the same producer as the slot below it,
  * so both copies name one expression.
  */
 public void dup() {
    super.dup();

    Object producer = getExpressions().
	elementAt(height() - 2);
    System.out.println("-- producer: " +producer);
    getExpressions().setElementAt(producer, height() - 1);
  }

  public Vector getExpressions() {
    return expressions;
  }

  /**
   * When the producer is directly followed by a Store that consumes exactly this slot, the store
   * is detached from the flow and its local variable name becomes the destination. For example, a
   * store whose in height is 4 and that pops 1 matches index 3. A mismatched height is logged, and
   * the plain temporary from lvalueTempName is used instead.
   */
  public String lvalueTempLocName(Instruction producer, int index,
					  InstructionFlow flow) {
    Instruction targetInstruction = producer.getNext();
    if ((targetInstruction != null) &&
        (targetInstruction instanceof Store)) {
      Store store 	= (Store) targetInstruction;
      int   stackHeight = store.in.height() - store.opcode.getPop();

      if (stackHeight == index) {
	flow.detachInstruction(store);
	return Utilities.VariableName(store.in.value(stackHeight),
				      store.index,
				      flow) +
				      "/*store" + stackHeight + "*/";
      } else {
	System.out.println("error in lvalueTempLocName: " + stackHeight + " " + index);
      }
    }
    return lvalueTempName(value(index), index, flow);
  }

  public char pop() {
    char retval = super.pop();
    // The base pop has already shortened the state, so the producers of the removed slots are
    // detached down to the new length.
    detachReachingDefinitions(getState().length());

    return retval;
  }

  public String pop(int arity) {
    String retval = super.pop(arity);
    detachReachingDefinitions(getState().length());

    return retval;
  }

  public void push(char type) {
    super.push(type);
    // Keeps the vector as long as the state; growing it fills the new slots with null producers.
    getExpressions().setSize(getState().length());
  }

  public void push(String type) {
    super.push(type);
    getExpressions().setSize(getState().length());
  }

  public void push(Opcode opcode) {
    super.push(opcode);
    getExpressions().setSize(getState().length());
  }

  public void rememberValueProducer(Instruction producer, int index) {
    System.out.println("Remembering location " + index);
    // index must lie inside the vector's current size, or setElementAt throws.
    getExpressions().setElementAt(producer, index);
  }

  // -- public StackState

  public StackState replicate() {
    return new StackStateWithTempFlow(this);
  }

  public StackState replicateStopDefinitionPropagation() {
    return new StackStateWithTempFlow(getState());
  }
  public void setExpressions(Vector expressions) {
    this.expressions = expressions;
  }

  // construct

  public StackStateWithTempFlow() {
    this("");
  }

  public StackStateWithTempFlow(String state) {
    super(state);
    setExpressions(new Vector(state.length()));
    getExpressions().setSize(state.length());
  }

  public StackStateWithTempFlow(StackStateWithTempFlow state) {
    super(state);
    setExpressions((Vector) state.getExpressions().clone());
  }

  public void swap() {
    super.swap();

    Vector expressions = getExpressions();
    Object last;

    // Exchanges the producers of the top two slots to match the base swap.
    last = expressions.elementAt(height() - 1);
    expressions.setElementAt(expressions.elementAt(height() - 2),
			     height() - 1);
    expressions.setElementAt(last, height() - 2);
  }

  protected String tempName(char arg, int index, InstructionFlow flow) {
    // A recorded Load yields the loaded variable's name plus a slot comment, and a recorded
    // PushConstant yields its constant text. With no recorded producer, the base temporary name
    // applies.
    Instruction instruction = (Instruction)getExpressions().elementAt(index);

    if (instruction != null) {
	if (instruction instanceof Load) {
	  Load load = (Load)instruction;
	  return Utilities.VariableName(instruction.opcode.getPushType(),
					load.value, flow) +
					 "/*" + index + "*/";
	} else if (instruction instanceof PushConstant) {
	  PushConstant pc = (PushConstant)instruction;
	  return pc.getConstantValue();
	} else
	  return "BUG!!!(see StackStateWithTempFlow#tempName)";
    }

    return super.tempName(arg, index, flow);
  }
}
