package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.Type;

/*
 * ValueObjects are elements of the ByteCode interpreter operand stack and the local
 * variable array. ValueObjects contain the dynamic type of a local variable (or stack element)
 * computed from the data-flow analysis and various tags that are used in code emission for
 * reference types as well as JVM bytecode type verification.
 */
public class ValueObject implements Cloneable {

    /**
     * Shared by both nullPointerCheck and stackIdx to mean that the tag does not apply.
     */
    public static final int NOT_APPLICABLE = -1;
    // V A L U E . N U L L - P O I N T E R - C H E C K
    public static final int NEED_NULL_CHECK = +1;
    public static final int NULL_CHECKED = 2;
    // V A L U E . S T A C K - I D X
    public static final int NEW_OBJECT = -8;
    /**
     * EMPTY and NEW_OBJECT are negative, so they cannot be mistaken for a stack index of zero or
     * more.
     */
    public static final int EMPTY = -9;

    protected Type type;
    protected int  nullPointerCheck;  // see constants above
    protected int  stackIdx;

    public ValueObject(Type t) {
        type = t;
        nullPointerCheck = NOT_APPLICABLE;  // State: ---
        stackIdx = NOT_APPLICABLE;  // State: ---
    }
    
    /**
     * True only for NEED_NULL_CHECK. Both NULL_CHECKED and NOT_APPLICABLE return false.
     */
    public boolean NullPointerCheck() {
        return nullPointerCheck == NEED_NULL_CHECK;
    }

    /**
     * Always builds a plain ValueObject, so a subclass's extra state is not carried over. The Type
     * reference is shared, not copied.
     */
    public Object clone() {
        ValueObject w = new ValueObject(getType());
        w.setNullPointerCheck(nullPointerCheck);
        w.setStackIdx(stackIdx);
        return w;
    }

    public int getNullPointerCheck() {
        return nullPointerCheck;
    }

    public int getStackIdx() {
        return stackIdx;
    }

    public Type getType() {
        return (type);
    }

    public int getTypeCode() {
        return type.getTypeCode();
    }

    public String getTypeSignature() {
        return type.getTypeSignature();
    }

    /**
     * EMPTY is accepted here too, even though it is a stack-index value, and it prints "." like
     * NOT_APPLICABLE.
     */
    public String nullPointerCheckToString() {
        switch (this.nullPointerCheck) {
            case NOT_APPLICABLE:
            case EMPTY:
                return (".");
            case NEED_NULL_CHECK:
                return ("+");
            case NULL_CHECKED:
                return ("-");
            default:
                return ("?");
        }
    }

    public void setNullPointerCheck(int nullPointerCheck) {
        this.nullPointerCheck = nullPointerCheck;
    }

    public void setStackIdx(int stackIdx) {
        this.stackIdx = stackIdx;
    }

    public void setType(Type typ) {
        type = typ;
    }

    public String stackIdxToString() {
        switch (this.stackIdx) {
            case NOT_APPLICABLE:
            case EMPTY:
                return (".");
            case NEW_OBJECT:
                return ("-");
            default:
                return ("?");
        }
    }

    public String typeToString() {
        return getTypeSignature();
    }
}
