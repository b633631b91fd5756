/*
 * Links the instructions of a method's instruction map into a doubly linked list between an Entry
 * node and an Exit node. It also gives the passes over that list their context, each getter
 * delegating through the byte code to the translated method and class. A pass may detach an
 * instruction, which also marks it unreached. generateCCode and mockC visit only reached
 * instructions, so anything detached before those calls stays out of their output. The kind of
 * stack state is decided afresh from the configuration on every makeStackState call.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.java.BinaryConstantPool;

/**
 * The instructions of one method body as a doubly linked list in byte code order, between two
 * empty end nodes, with what the passes over it need: the method and its class, their constant
 * pool, temps and aliases, the translator and its configuration.
 */
class InstructionFlow {
    private ByteCode code;
    private Translator translator;
    /**
     * Sentinel nodes that never stand for real instructions: every instruction between them has a
     * non-null prev and next, and every walk starts at head.
     */
    private Instruction head = new FlowNode("Entry");
    private Instruction tail = new FlowNode("Exit");

    InstructionFlow(ByteCode code, Translator translator) {
        this.code = code;
        this.translator = translator;
        Instruction last = head;
        Instruction map[] = code.getInstructionMap();
        // Entries are linked in map index order and null entries are skipped, so an empty or
        // all-null map leaves head linked straight to tail.
        for (int i = 0; i < map.length; i++) {
            if (map[i] != null) {
                last.setNext(map[i]);
                map[i].setPrev(last);
                last = map[i];
            }
        }
        last.setNext(tail);
        tail.setPrev(last);
        // Exit takes the pc just past the last code byte, e.g. 12 for a 12-byte body, so its pc is
        // above that of every instruction.
        tail.setPC(code.getCode().length);
    }

    ByteCode getCode() { return code; }
    Translator getTranslator() { return translator; }
    TranslationConfiguration getConfiguration() { return translator.getTranslationConfiguration(); }
    Instruction getInstructions() { return head; }
    TranslatedMethod getMethod() { return code.getMethodTranslator().getTranslatedMethod(); }
    TranslatedClass getTranslatedClass() { return getMethod().getTranslatedClass(); }
    LocalCVariables getTemps() { return getMethod().getTemps(); }
    Aliases getAliases() { return getTranslatedClass().getAliases(); }
    ClassRefInfo getClassRefInfo() { return getTranslatedClass().getClassRefInfo(); }
    FieldAccessInfo getFieldAccessInfo() { return getTranslatedClass().getFieldAccessInfo(); }
    MethodCallInfo getMethodCallInfo() { return getTranslatedClass().getMethodCallInfo(); }

    JavaConstantPool getConstants() {
        // Only a BinaryTranslatedClass has this pool; for any other kind of translated class the
        // cast throws ClassCastException.
        return ((BinaryTranslatedClass)getTranslatedClass()).getJavaConstantPool();
    }

    BinaryConstantPool getBinaryConstantPool() {
        return getConstants().getBinaryConstantPool();
    }

    /** Array stores are inlined only in methods with few of them. */
    boolean canInlineArrayStore() {
        // The count covers the whole method: with 8 array stores all may be inlined, with 9 none
        // are.
        return code.getArrayStoreTotalCount() <= 8;
    }

    /** The stack state the data flow starts from, of the kind the options ask for. */
    StackState makeStackState(String state) {
        TranslationConfiguration c = getConfiguration();
        // The tests run in this order, so temp flow is chosen whenever folding or expression flow
        // is on, whatever the null check option says.
        if (c.foldLoadStore() || c.computeExpressionFlow()) {
            return new StackStateWithTempFlow(state);
        }
        if (c.optNullPointerCheck()) {
            return new StackStateWithAttributes(state);
        }
        return new StackState(state);
    }

    /** Takes an instruction out of the list, e.g. a store folded into its producer. */
    void detachInstruction(Instruction i) {
        i.detach();
        // Clearing reached keeps the detached instruction out of generateCCode and mockC, which
        // both test isReached on every node they visit.
        i.isReached(false);
    }

    /** The C statements of the reached instructions, in order. */
    CodeGenerator generateCCode() {
        CodeGenerator cg = new CodeGenerator(this);
        // getNextToInflate lets each instruction choose what is emitted after it; unreached
        // instructions are skipped, but the walk goes on past them.
        for (Instruction i = head; i != null; i = i.getNextToInflate()) {
            if (i.isReached()) {
                i.inflateCCode(cg);
            }
        }
        return cg;
    }

    void mockC() {
        for (Instruction i = head; i != null; i = i.getNext()) {
            if (i.isReached()) {
                i.mockC(this);
            }
        }
    }

    void print() {
        // Starts after Entry and stops at Exit, so only real instructions are printed.
        for (Instruction i = head.getNext(); i != null && i != tail; i = i.getNext()) {
            System.out.print(i);
        }
        System.out.println();
    }

    public String toString() {
        return "flow of " + getMethod();
    }

    /** Prints the instructions from one to another, both included. */
    void print(Instruction from, Instruction to) {
        // If to does not follow from in the list, the walk prints through to the end of the list.
        for (Instruction i = from; i != null; i = i.getNext()) {
            System.out.print(i);
            if (i == to) {
                break;
            }
        }
        System.out.println();
    }
}
