/*
 * Models the operand stack as a string with one type character per slot and the top at the end. A
 * two-slot value is written as 'x' followed by its type character, as in "xd" or "xl", and reading
 * an 'x' slot yields the character after it. The dup and swap methods rearrange characters through
 * pop and push, treating each character as one slot. Every change passes through setState, which
 * raises the static maxHeight shared by all instances.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Type;

class StackState {
    protected String state;
    /**
     * Static, so this high-water mark covers every StackState since the last setMaxHeight.
     */
    protected static int maxHeight = 0;
    protected static int maxFrameHeight = 0;

    public StackState() {
        this("");
    }

    public StackState(String state) {
        setState(state);
    }

    /*
    * Copy constructor */
    public StackState(StackState base) {
        setState(base.getState());
    }

    public String attributes() {
        return "";
    }

    public String attributes(int lowerBound, int upperBound) {
        return attributes();
    }

    public void dup() {
        push(top());
    }

    /**
     * For example, "ab" becomes "abab", and a wide "xd" is duplicated whole as "xdxd".
     */
    public void dup2() {
        char v1 = pop();
        char v2 = pop();
        push(v2);
        push(v1);
        push(v2);
        push(v1);
    }

    /**
     * For example, "abc" with c on top becomes "bcabc".
     */
    public void dup2x1() {
        char v1 = pop();
        char v2 = pop();
        char v3 = pop();
        push(v2);
        push(v1);
        push(v3);
        push(v2);
        push(v1);
    }

    /**
     * For example, "abcd" becomes "cdabcd".
     */
    public void dup2x2() {
        char v1 = pop();
        char v2 = pop();
        char v3 = pop();
        char v4 = pop();
        push( v2);
        push( v1);
        push( v4);
        push( v3);
        push( v2);
        push( v1);
    }

    /**
     * For example, "ab" becomes "bab".
     */
    public void dupx1() {
        char v1 = pop();
        char v2 = pop();
        push(v1);
        push(v2);
        push(v1);
    }

    /**
     * For example, "abc" becomes "cabc".
     */
    public void dupx2() {
        char v1 = pop();
        char v2 = pop();
        char v3 = pop();
        push(v1);
        push(v3);
        push(v2);
        push(v1);
    }

    public static int getMaxFrameHeight() {
        return maxFrameHeight;
    }

    /*
    * The Maximum State (Stack State) on the Stack */
    public static int getMaxHeight() {
        return maxHeight;
    }

    /*
    * Get the Stack State */
    String getState() {
        if (state == null)
            state = "";
        return state;
    }

    /*
    * The Number of the the Stack State Elemets */
    public int height() {
        // Counts characters, so a two-slot value adds 2.
        return state.length();
    }

    /**
     * True when the slot n from the top resolves to 'd' or 'l'. Because value skips an 'x' to the
     * character after it, both slots of an "xd" or "xl" pair answer true.
     */
    public boolean isTrailingArgLocation(int n) {
        char v = top(n);
        switch (v) {
        case 'd':
        case 'l':
            return true;
        default:
            return false;
        }
    }

    /*
    * Calculate the Temporary Name */
    public String lvalueTempLocName(Instruction i, int stackIndex, InstructionFlow flow) {
        // Names the temp after the resolved type at stackIndex and registers it with the flow's
        // temps; the Instruction argument is not consulted.
        return tempName(value(stackIndex), stackIndex, flow);
    }

    protected String lvalueTempName(char type, int index, InstructionFlow flow) {
        String temp = Utilities.temp(type, index);
        flow.getTemps().collectTemp(temp, type, index);
        return temp;
    }

    /**
     * A state that is already set is reported through Utilities.error, whether or not it equals
     * base; base's state is then adopted.
     */
    public void merge(StackState base) {
        if (state != null)
            if (state.equals(base.getState()))
                Utilities.error("Merge of instructions NYI");
            else
                Utilities.error("Instruction state merge conflict "
                                + state + " " + base);
        setState(base.getState());
    }

    /**
     * Removes and returns the top character; on an empty state, charAt(-1) throws.
     */
    public char pop() {
        int last = state.length() - 1;
        char result = state.charAt(last);
        state = state.substring(0, last);
        return result;
    }

    /**
     * Returns the top k characters in stack order; for example, pop(2) on "ixd" returns "xd" and
     * leaves "i". Like pop(), it bypasses setState, which matters only when the stack grows.
     */
    public String pop(int k) {
        int cut = state.length() - k;
        String result = state.substring(cut);
        state = state.substring(0, cut);
        return result;
    }

    public void propagateStackAndFrame(Instruction inst, StackState limit1, StackState limit2, int stackDistance, int level) {
        // non existent unless it is a Vstack

    }

    public void push(char value) {
        setState(state + value);
    }

    public void push(String value) {
        setState(state + value);
    }

    /**
     * Applies an opcode's stack effect: it drops getPop() slots, then appends the opcode's push
     * string.
     */
    public void push(Opcode prototype) {
        pop(prototype.getPop());
        push(prototype.getPushValue());
    }

    public void rememberValueProducer(Instruction i, int stackIndex) {
        // non existent unless it is a Vstack
    }

    /**
     * Here both copies carry the same string in a fresh object, so changing one leaves the other
     * untouched.
     */
    public StackState replicate() {
        return new StackState(this);
    }

    public StackState replicateStopDefinitionPropagation() {
        return new StackState(state);
    }

    public StackState setAsVirtual() {
        return this;
    }

    public static int setMaxFrameHeight(int iHeight) {
        maxFrameHeight = iHeight;
        return iHeight;
    }

    public static int setMaxHeight(int iHeight) {
        maxHeight = iHeight;
        return iHeight;
    }

    /**
     * Only place where maxHeight grows; pushes reach it, while pops bypass it.
     */
    void setState(String value) {
        if (value.length() > maxHeight)
            maxHeight = value.length();
        state = value;
    }

    public void swap() {
        char v1 = pop();
        char v2 = pop();
        push(v1);
        push(v2);
    }

    /**
     * The type comes from the slot index positions below the top, and the temp number is height()
     * - index; for example, on "iid" index 1 reads 'd' and numbers slot 2.
     */
    public String tempArgName(int index, InstructionFlow flow) {
        return tempName(top(index), height() - index, flow);
    }

    public String tempLocName(Instruction i, int stackIndex, InstructionFlow flow) {
        return tempName(value(stackIndex), stackIndex, flow);
    }

    protected String tempName(char type, int index, InstructionFlow flow) {
        String temp = Utilities.temp(type, index);
        flow.getTemps().collectTemp(temp, type, index);
        return temp;
    }

    public char top() {
        return state.charAt(state.length() - 1);
    }

    /**
     * top(1) is the top slot, and larger offsets reach deeper.
     */
    public char top(int offset) {
        return value(height() - offset);
    }

    /**
     * Type codes 5 and 7 take two stack slots; every other code takes one.
     */
    public static int typeWidth(Type t) {
        int code = t.getTypeCode();
        switch (code) {
        default:             return 1;
        case 7: return 2;
        case 5:  return 2;
        }
    }

    /**
     * Resolves 'x' by reading the next character, so in "ixd" index 1 yields 'd'; bounds problems
     * are reported through Utilities.error.
     */
    public char value(int index) {
        if (index > height())
            Utilities.error("Stack \"" + state + "\" access  overflow: " + index);
        if (index < 0)
            Utilities.error("Stack \"" + state + "\" access  underflow: " + index);
        char result = state.charAt(index);
        if (result == 'x')
            return value(index + 1);
        return result;
    }

    /*
    * The number of slots at this index */
    public int valueLength(int index) {
        // Counts an 'x' slot as the start of a two-slot value and returns 2; the type character
        // after it counts as 1.
        char value = state.charAt(index);
        return value == 'x' ? 2 : 1;
    }
}
