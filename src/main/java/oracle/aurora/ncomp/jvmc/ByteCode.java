/*
 * Holds one method's bytecode with a read cursor pc and decodes it into Instruction objects.
 * buildInstructionFlow repeatedly calls Instruction.readNextInstruction, which consumes bytes
 * through the reader methods; each reader advances pc. Each instruction is stored at the offset
 * where it began, and the ByteCode itself is then handed to InstructionFlow. A separate counter
 * tallies array stores.
 */
package oracle.aurora.ncomp.jvmc;

/**
 * The state of the scan. The byte codes for a method are
 * inflated into a set of instructions.
 * 
 * A InstructionFlow structure (see InstructionFlow) is
 * constructed from the bytecodes.
 */
class ByteCode  {
    //
    // Instance Vars
    //
    private BinaryJavaMethodTranslator methodTranslator = null;

    private byte[] code = null;
    /**
     * Indexed by bytecode offset; only offsets where an instruction starts get an entry.
     */
    private Instruction[] instructionMap = null;
    private int pc = 0;
    private int arrayStoreTotalCount = 0;
    //
    // Methods
    // 
    /**
     * Constructor ByteCode.
     */
    public ByteCode(BinaryJavaMethodTranslator methodTranslator) {
	super();

	setMethodTranslator(methodTranslator);
	setCode(methodTranslator.getCode().getCode());
    }
    void advance(int delta) {
	pc += delta;
    }
    /**
     * Build the data flow graph for this method.
     */
    InstructionFlow buildInstructionFlow(Translator trans) {
	Instruction prev = null;
	int initPc;

	// setup instruction map
	setInstructionMap(new Instruction[getCode().length]);

	// pc is not reset here, so decoding starts wherever pc stands (0 for a new ByteCode). The loop
	// ends only because each decoded instruction moves pc forward.
	while (getPc() < getCode().length) {
	    initPc = getPc();
	    Instruction i = Instruction.readNextInstruction(this, prev);
	    getInstructionMap()[initPc] = i;	
	    prev = i;
	}
	
	return new InstructionFlow(this,trans);
    }
    public int getArrayStoreTotalCount() {
	return arrayStoreTotalCount;
    }
    public byte[] getCode() {
	return code;
    }
    public int getCurrentOpcode() {
	// Reads without advancing and masks to unsigned, so byte 0xB6 gives 182.
	return code[pc] & 0xff;
    }
    public Instruction[] getInstructionMap() {
	return instructionMap;
    }
    public BinaryJavaMethodTranslator getMethodTranslator() {
	return methodTranslator;
    }
    public int getPc() {
	return pc;
    }

    public void incrementArrayStoreTotalCount() {
	arrayStoreTotalCount++;
    }

    //
    // the byte code reader
    //
    byte next() {
	return code[pc++];
    }
    /**
     * Sign-extends, so byte 0xFF gives -1.
     */
    int sb1() {
	return code[pc++];
    }
    /**
     * Big-endian signed 16 bits; Java evaluates the left read first. Bytes 0xFF 0xFE give (-1 <<
     * 8) | 0xFE = -2.
     */
    int sb2() {
	return code[pc++] << 8 | (code[pc++] & 0xff);
    }
    /**
     * Big-endian 32 bits; only the top byte keeps its sign, the other three are masked.
     */
    int sb4() {
	return ((code[pc++] << 24) |
		((code[pc++] & 0xff) << 16) |
		((code[pc++] & 0xff) << 8) |
		(code[pc++] & 0xff));
    }
    public void setArrayStoreTotalCount(int arrayStoreTotalCount) {

	this.arrayStoreTotalCount = arrayStoreTotalCount;
    }
    public void setCode(byte[] code) {

	this.code = code;
    }
    public void setInstructionMap(Instruction[] instructionMap) {

	this.instructionMap = instructionMap;
    }
    public void setMethodTranslator(BinaryJavaMethodTranslator methodTranslator) {

	this.methodTranslator = methodTranslator;
    }
    public void setPc(int pc) {

	this.pc = pc;
    }
    int ub1() {
	return code[pc++] & 0xff;
    }
    int ub2() {
	// Big-endian unsigned, so bytes 0xFF 0xFE give 65534.
	return ((code[pc++] & 0xff) << 8) | (code[pc++] & 0xff);
    }
}
