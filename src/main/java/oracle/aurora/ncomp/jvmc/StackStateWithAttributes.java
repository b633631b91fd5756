package oracle.aurora.ncomp.jvmc;

import java.util.Vector;

/**
 * Extension of StackState by holding attributes.
 * Many optimizations have common parts: Instruction belong to basic blocks,
 * on stack and frame slots attributes are combined to perform this
 * optimizations.
 */

class StackStateWithAttributes extends StackState
{
    /*-----------------------------------Fields--------------------------------*/
  private boolean isVirtual = false;
  /**
   * Per frame slot: NEED_NULL_CHECK, NULL_CHECKED or EMPTY. The array grows on demand in
   * setFrameVal, so indexes past its end read as EMPTY.
   */
  private int frameVisit[] = null;
  /**
   * Per stack slot: the index of the frame slot the value was loaded from, NEW_OBJECT, or EMPTY.
   * An index past the array's end reads as EMPTY.
   */
  private int stackVisit[] = null;

  private Vector frame;
  private Vector stack;

  /**
   * With size zero the fill loop in the constructor does nothing; both arrays grow only when a
   * value is set.
   */
  private static final int initialArraySize = 0;

  public static final int NEED_NULL_CHECK = 1;
  public static final int NULL_CHECKED = 2;
  /**
   * Negative, so it can never be mistaken for a frame slot index stored in stackVisit.
   */
  public static final int NEW_OBJECT = -8;
  public static final int EMPTY = -9;

  /*------------------------------Constructors-------------------------------*/

  public StackStateWithAttributes() {
    this("");
  }

  public StackStateWithAttributes(String state) {
    super(state);

    frameVisit = new int[initialArraySize];
    stackVisit = new int[initialArraySize];

    for (int i = 0; i < initialArraySize; i++) {
      frameVisit[i] = EMPTY;
      stackVisit[i] = EMPTY;
    }
  }

  /**
   * The attribute arrays are copied, so changing the replica never changes the source state.
   */
  public StackStateWithAttributes(StackStateWithAttributes s) {
    super(s);
    frameVisit = duplicateVisitAttribute(s.getFrameVisit());
    stackVisit = duplicateVisitAttribute(s.getStackVisit());

    if (s.isVirtual())
      setAsVirtual();
  }

  /*---------------------------public instance methods------------------------*/

  /**
   * Returns attributes string in the format:
   * " StkPtr:--01-- FrmAttr:-+...."
   * "." denotes an empty slot
   * "-" denotes a new object on the stack or a null checked frame slot
   * "+" denotes a frame slot that needs a null check
   */
  public String attributes() {
    return attributes(0, 0);
  }

  /**
   * Returns attributes string in the format:
   * " StkPtr:--01-- FrmAttr:-+...."
   * "." denotes an empty slot
   * "-" denotes a new object on the stack or a null checked frame slot
   * "+" denotes a frame slot that needs a null check
   */

  public String attributes(int currentStackSize, int maxLocals) {
    String str = "";

    if (frameVisit == null || stackVisit == null)
      return str;

    String stk = returnStackString(stackVisit);
    String frm = returnFrameString(frameVisit);

    str += " StkPtr:";
    // Frame slot indexes are printed as numbers, so an index such as 12 takes two characters and
    // the columns shift.
    str += Utilities.padRight(stk, currentStackSize, '.');
    str += " FrmAttr:";
    str += Utilities.padRight(frm, maxLocals, '.');

    return str;
  }

  /**
   * Duplicates the top stack slot together with its attribute.
   */
  public void dup() {
    super.dup();
    // super.dup() has already grown the state by one, so the new top at length-1 takes the
    // attribute of the slot below it. Both copies then alias the same frame slot.
    setStackVal(state.length() - 1, getStackVal(state.length() - 2));
  }

  public void dup2()
   {char temp1;
    char temp0;
    // pop() clears the attributes of popped slots, and this method does not restore them.
    temp0 = pop();
    temp1 = pop();
    push(temp1);
    push(temp0);
    push(temp1);
    push(temp0);
  }

  public void dup2x1()
   {int state1_at_0;
    int state1_at_1;
    int state1_at_neg1;
    char temp2;
    int state1_at_neg2;
    char temp1;
    char temp0;
    // The attributes are read before popping because pop() resets them to EMPTY. state1_at_1,
    // state1_at_neg1 and state1_at_neg2 hold those of the top, second and third slots.
    state1_at_0 = state.length();
    state1_at_1 = getStackVal(state1_at_0 - 1 );
    state1_at_neg1 = getStackVal(state1_at_0- 2 );
    state1_at_neg2 = getStackVal(state1_at_0 - 3);
    temp2 = pop();
    temp1 = pop();
    temp0 = pop();
    push(temp1);
    push(temp2);
    push(temp0);
    push(temp1);
    push(temp2);
    setStackVal(state1_at_0 - 3, state1_at_neg1);
    setStackVal(state1_at_0 - 2, state1_at_1);
    setStackVal(state1_at_0 - 1, state1_at_neg2);
    setStackVal(state1_at_0, state1_at_neg1);
    setStackVal(state1_at_0 + 1, state1_at_1);
  }

  public void dup2x2()
   {char temp3;
    char temp2;
    char temp1;
    char temp0;
    temp0 = pop();
    temp1 = pop();
    temp2 = pop();
    temp3 = pop();
    push(temp1);
    push(temp0);
    push(temp3);
    push(temp2);
    push(temp1);
    push(temp0);
  }

  /**
   * Duplicates a @visits array
   * @param visits The array to duplicate
   * @return The duplicated array
   */
  private int[] duplicateVisitAttribute(int visits[]) {
    int visits2[] = new int[visits.length];

    for (int i = 0; i < visits.length; i++)
      visits2[i] = visits[i];

    return visits2;
  }

  /**
   * Duplicates a @visits array and changes it's size to @volume + 1,
   * if necessary. If the size of the new array is greate than
   * the size of the old array, the method fill up the rest of
   * the new array with EMPTY.
   * @param visits The array to duplicate
   * @param volume The highest index the new array must hold
   * @return The duplicated array
   */
  private int[] duplicateVisitAttribute(int visits[], int volume) {
    // volume is the highest index to hold, so the length is one more. Example: length 2 and volume
    // 4 give length 5, with indexes 2 to 4 set to EMPTY.
    volume++;

    int visits2[] = new int[volume];

    for (int i = 0; i < visits.length && i < volume; i++)
      visits2[i] = visits[i];

    for (int i = visits.length; i < volume; i++)
      visits2[i] = EMPTY;

    return visits2;
  }

  public void dupx1()
   {int state1_at_0;
    int state1_at_1;
    char temp1;
    int state1_at_neg1;
    char temp0;
    // The attributes are saved before popping because pop() clears them. Example: with the second
    // slot aliasing frame slot 5 and the top aliasing slot 3, the three resulting slots get 3, 5,
    // 3.
    state1_at_0 = state.length();
    state1_at_1 = getStackVal(state1_at_0 - 1 );
    state1_at_neg1 = getStackVal(state1_at_0- 2 );
    temp0 = pop();
    temp1 = pop();
    push(temp0);
    push(temp1);
    push(temp0);
    setStackVal(state1_at_0 - 2, state1_at_1);
    setStackVal(state1_at_0 - 1, state1_at_neg1);
    setStackVal(state1_at_0, state1_at_1);
  }

  public void dupx2()
   {char temp2;
    char temp1;
    char temp0;
    temp0 = pop();
    temp1 = pop();
    temp2 = pop();
    push(temp0);
    push(temp2);
    push(temp1);
    push(temp0);
  }

 /**
  * index is usually a stack attribute, so it may be a sentinel. NEW_OBJECT passes through, and
  * EMPTY or an index beyond the array gives EMPTY.
  */
 public int getFrameVal(int index) {
    if (index == NEW_OBJECT)
      return NEW_OBJECT;

    if (index >= frameVisit.length || index == EMPTY)
      return EMPTY;

    return frameVisit[index];
  }

  /**
   * Returns the live array; changes made by the caller alter this state.
   */
  public int[] getFrameVisit() {
    return frameVisit;
  }

  public int getStackVal(int index) {
    if (index >= stackVisit.length || index == EMPTY)
      return EMPTY;

    return stackVisit[index];
  }

  public int[] getStackVisit() {
    return stackVisit;
  }


  public boolean isVirtual() {
    return isVirtual;
  }

  public char pop() {
    char retval = super.pop();

    // The state has already shrunk, so attributes at and above the new height are reset. A later
    // push then never inherits a stale alias.
    setStackAttributeHeight(state.length());
    return retval;
  }

  public String pop(int arity) {
    String retval = super.pop(arity);

    setStackAttributeHeight(state.length());
    return retval;
  }

  public void printAttributes() {
    System.out.print(attributes());
  }

  /**
   * When a new frame slot is assigned, then all its aliases can be converted
   * to non-null and initialized. This method adds frame slot attributes to the
   * alias stack slots.
   */
  public void propagateStackAndFrame(Instruction i, StackState sin,
					     StackState sout,
					     int storeFrameIndex,
					     int loadStorePeekIndex) {

    if (i instanceof Store) {
      // The attribute of the consumed slot is read from the input state.
      int si = ((StackStateWithAttributes)sin).
	  getStackVal(loadStorePeekIndex);

      /**
       * If the Store consumes a NEW_OBJECT, then frame slot will be
       * initialized.
       * Else will have same value as the frame slot value with index si.
       */
      if (si == NEW_OBJECT)
	setFrameVal(storeFrameIndex, NULL_CHECKED);
      else
	setFrameVal(storeFrameIndex, getFrameVal(si));

    } else if (i instanceof Load)
      /**
       * Updates alias stack slot at index loadStorePeekIndex with the index of
       * frame slot that is loaded.
       */
      setStackVal(loadStorePeekIndex, storeFrameIndex);
    else if (i instanceof NewPrimitiveArray ||
	i instanceof NewObjectArray ||
	i instanceof NewInstance)

      setStackVal(loadStorePeekIndex, NEW_OBJECT);

    else if (i instanceof PushConstant)
      setStackVal(loadStorePeekIndex, EMPTY);

    /**
     * If instruction i is an Invocation, ArrayLoad, ArrayLoadObject,
     * ArrayStore, Accessor or an ArrayLength, the frame slot that holds the
     * pointer will have it's null pointer attribute set.
     */
    else if (i instanceof Invoke ||
	i instanceof ArrayLoad ||
	i instanceof ArrayLoadObject ||
	i instanceof ArrayStore ||
	i instanceof Accessor ||
	i instanceof ArrayLength) {

	/**
	 * stkVal holds the index in frame slot attributes, where the null
	 * pointer attribute will be set.
	 */
	int stkVal = ((StackStateWithAttributes)sin).getStackVal(loadStorePeekIndex);

	/**
	 * If stkVal holds a EMPTY attribute, it is marked as
	 * NEED_NULL_CHECK and the instruction needs a null check.
	 * If it holds NEED_NULL_CHECK, it becomes NULL_CHECKED.
	 * In every other case the instruction is treated as null checked.
	 */
	switch (getFrameVal(stkVal)) {
	  // The first dereference through an unchecked frame slot keeps its check and marks the slot.
	  // If stkVal is EMPTY the value aliases no frame slot: setFrameVal ignores the EMPTY index
	  // and the instruction is still checked.
	  case EMPTY:
	    setFrameVal(stkVal, NEED_NULL_CHECK);

	    i.setNullPointerCheck(NEED_NULL_CHECK);
	    break;
	  // A freshly allocated object cannot be null.
	  case NEW_OBJECT:
	    i.setNullPointerCheck(NULL_CHECKED);
	    break;
	  // A second dereference of the same frame slot relies on the check made by the first.
	  case NEED_NULL_CHECK:
	    setFrameVal(stkVal, NULL_CHECKED);
	    i.setNullPointerCheck(NULL_CHECKED);
	    break;
	  default:
	    i.setNullPointerCheck(NULL_CHECKED);
	}
      }

    StackState.setMaxFrameHeight(StackState.getMaxFrameHeight());
  }

  public StackState replicate() {
    return (StackState) new StackStateWithAttributes(this);
  }

  public StackState replicateStopDefinitionPropagation() {
    // Built from the type string only, so every stack and frame attribute is dropped. Only the
    // virtual flag, and with it frame slot 0 being NULL_CHECKED, is carried over.
    StackStateWithAttributes sa = new StackStateWithAttributes(state);

    if (isVirtual)
      sa.setAsVirtual();

    return sa;
  }

  /* /////////////////////////////////////////////////////////////////////
   //
   //     Private methods
   //
   */
  private String returnFrameString(int[] attr) {
    String str = "";

    for (int i = 0; i < attr.length; i++) {
      switch (attr[i]) {
	case EMPTY:
	  str += ".";
	  break;
	case NULL_CHECKED:
	  str += "-";
	  break;
	case NEED_NULL_CHECK:
	  str += "+";
	  break;
	default:
	  str += attr[i];
      }
    }

    return str;
  }

  private String returnStackString(int[] attr) {
    String str = "";

    for (int i = 0; i < attr.length; i++) {
      switch (attr[i]) {
	case EMPTY:
	  str += ".";
	  break;
	case NEW_OBJECT:
	  str += "-";
	  break;
	default:
	  str += attr[i];
      }
    }

    return str;
  }

  public StackState setAsVirtual() {
    isVirtual = true;
    // Frame slot 0 is treated as non-null, so dereferences through it get no null check.
    setFrameVal(0, NULL_CHECKED);
    return this;
  }

  /**
   * Stores @val in @index frameVisit attribute.
   * If @index is greater than the current size of the frameVisit array,
   * the array is increased accordingly.
   * @param index Position where to set the attribute val
   * @param val The value of the attribute
   */
  public void setFrameVal(int index, int val) {
    // EMPTY arrives here when the stack value aliases no frame slot; there is nothing to record.
    if (index == EMPTY)
      return;

    if (index >= frameVisit.length) {
      frameVisit = duplicateVisitAttribute(frameVisit, index);

    // maxFrameHeight is static, so it is shared by every state. Example: setting index 4 grows the
    // array to 5 and raises the maximum to 5 if it was lower.
    if (index + 1 > StackState.maxFrameHeight)
      StackState.maxFrameHeight = frameVisit.length;
    }

    frameVisit[index] = val;
  }

  public void setFrameVisit(int frameVisit[]) {
    // Stores the reference; the array is not copied.
    this.frameVisit = frameVisit;
  }

  /**
   * All stack attributes from the given index upwards are set to EMPTY.
   * @param index The given index to start initializing the stack attributes.
   */
  protected void setStackAttributeHeight(int index) {
    for (int i = index; i < stackVisit.length; i++)
      stackVisit[i] = EMPTY;
  }

  /**
   * Stores @val in @index stackVisit attribute.
   * If @index is greater than the current size of the stackVisit array,
   * the array is increased accordingly.
   * @param index Position where to set the attribute val
   * @param val The value of the attribute
   */
  public void setStackVal(int index, int val) {
    if (index == EMPTY)
      return;

    if (index >= stackVisit.length)
      stackVisit = duplicateVisitAttribute(stackVisit, index);

    stackVisit[index] = val;
  }

  public void setStackVisit(int[] stackVisit) {
    this.stackVisit = stackVisit;
  }

  public void swap()
   {char temp1;
    char temp0;
    temp0 = pop();
    temp1 = pop();
    push(temp0);
    push(temp1);
  }
}
