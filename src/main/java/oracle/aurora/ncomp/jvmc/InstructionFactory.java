/*
 * Maps an opcode number to a fresh Instruction subclass. Families of consecutive opcodes are
 * handled by arithmetic on their offset, and the rest by a switch. Constructor arguments give the
 * opcode, an instruction length or pop count depending on the class, the pushed type letters, the
 * name and, for operations translated to C, the runtime macro or target form. Operand bytes are
 * not read here, and unknown opcodes raise VerifyError.
 */
package oracle.aurora.ncomp.jvmc;

import oracle.aurora.ncomp.javac.ExpressionStack;

import oracle.aurora.ncomp.java.Constants;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.runtime.JTCRuntime;

/**
 * Makes the instruction object of an opcode, before its operands are read. Values on the stack
 * are typed by letters: i int, f float, a reference, xl long and xd double (two slots).
 */
class InstructionFactory implements OpcodeConstants {
    /**
     * Ordered int, long, float, double, reference, matching the order of the JVM's typed opcode
     * families; a letter string's length is the value's slot count, 1 or 2.
     */
    private static final String[] sigs = { "i", "xl", "f", "xd", "a" };

    /** dup and the dup2 forms: copy the top slots into the new ones, then slide. */
    static class Dup extends StackInstruction {
        /**
         * copies is how many top slots inflate copies first; slides are (from, to) pairs applied
         * afterwards, in array order.
         */
        private int copies;
        private int[][] slides;

        Dup(int encoding, String name, int copies, int[][] slides) {
            super(encoding, "*", name);
            this.copies = copies;
            this.slides = slides;
        }

        StackState eval(DataFlowWalker walker) {
            super.eval(walker);
            // Only dup, dup2, dup2_x1 and dup2_x2 are built as Dup, so the default case is
            // dup2_x2.
            switch (getOpcodeNumber()) {
              case opc_dup: out.dup(); break;
              case opc_dup2: out.dup2(); break;
              case opc_dup2_x1: out.dup2x1(); break;
              default: out.dup2x2(); break;
            }
            return out;
        }

        public void inflate(CodeGenerator gen) {
            for (int i = 1; i <= copies; i++) {
                inflateCopy(i, i, gen);
            }
            for (int i = 0; i < slides.length; i++) {
                inflateSlide(slides[i][0], slides[i][1], out, gen);
            }
        }
    }

    /** Conditional jumps comparing two values (if_icmpxx, if_acmpxx). */
    static class CompareBranch extends Branch {
        CompareBranch(int code, String name, InstructionTargetForm tf) {
            // Three bytes long (the opcode and two offset bytes), with its arity taken from the
            // compare form.
            opcode = new Opcode(code, name, OpcodeSignature.make(tf.getArity(), ""), 3, tf, tf.getOpName());
        }

        /**
         * Left empty, overriding Branch's operand hook for these two-value jumps.
         */
        protected void addOperands(CodeGenerator codeGen, ExpressionStack eStk) {
        }
    }

    /** athrow: the exception object goes to the runtime's throw. */
    static class Throw extends Instruction {
        Throw() {
            super(opc_athrow, 1, 1, "", "athrow");
        }

        /**
         * athrow never falls through to the next instruction.
         */
        boolean hasImplicitFlow() {
            return false;
        }

        public void inflate(CodeGenerator gen) {
            gen.inflateInstructionThrow(inflateArguments(gen));
        }
    }

    private static InstructionTargetForm expr(String macro, int arity, int op) {
        return new ExpressionInstructionTargetForm(macro, arity, Constants.opNames[op]);
    }

    private static InstructionTargetForm arith(int k, String op, int opIndex) {
        String t[] = { "EOSB4", "EOSB8", "EOFLOAT", "EODOUBLE" };
        // k picks the operand type, so k = 1 with ADD gives EOADD_EOSB8_EOSB8.
        return expr("EO" + op + "_" + t[k] + "_" + t[k], 2, opIndex);
    }

    private static Identifier conversion(int from, int to) {
        String t[] = { "EOSB4", "EOSB8", "EOFLOAT", "EODOUBLE" };
        // For example, from 3 to 2 gives EODOUBLE_TO_EOFLOAT.
        return JTCRuntime.make(t[from] + "_TO_" + t[to]);
    }

    static Instruction make(int opc, Instruction probe) {
        // Opcodes past the end of the name table get the name "?".
        String name = opc < opcNames.length ? opcNames[opc] : "?";
        if (opc >= opc_iconst_m1 && opc <= opc_iconst_5) {
            // iconst_m1 sits just below iconst_0, so the pushed value opc - opc_iconst_0 runs from
            // -1 to 5.
            return new PushConstant(opc, 1, "i", name, opc - opc_iconst_0, EoType.sb4);
        }
        if (opc >= opc_iload && opc <= opc_aload) {
            // Two bytes long; the local index 0 passed here is only the initial value before the
            // operand is read.
            return new Load(opc, 2, sigs[opc - opc_iload], name, 0);
        }
        if (opc >= opc_iload_0 && opc <= opc_aload_3) {
            // Four opcodes per type: lload_1 is offset 5 from iload_0, giving type 5 / 4 = 1
            // (long) and slot 5 % 4 = 1.
            return new Load(opc, 1, sigs[(opc - opc_iload_0) / 4], name, (opc - opc_iload_0) % 4);
        }
        if (opc >= opc_istore && opc <= opc_astore) {
            // Pops the slot count of its type, which is 2 for lstore or dstore.
            return new Store(opc, 2, sigs[opc - opc_istore].length(), name, 0);
        }
        if (opc >= opc_istore_0 && opc <= opc_astore_3) {
            return new Store(opc, 1, sigs[(opc - opc_istore_0) / 4].length(), name, (opc - opc_istore_0) % 4);
        }
        // Grouped by operation, with four types each. dmul is offset 11 from iadd, so k = 3
        // (double), o = 2 (MUL), operator index 33, and it pops 2 * 2 = 4 slots.
        if (opc >= opc_iadd && opc <= opc_drem) {
            int k = (opc - opc_iadd) % 4;
            String ops[] = { "ADD", "SUB", "MUL", "DIV", "REM" };
            int opIndex[] = { 29, 30, 33, 31, 32 };
            int o = (opc - opc_iadd) / 4;
            return new Binary(opc, 2 * sigs[k == 0 ? 0 : k == 1 ? 1 : k == 2 ? 2 : 3].length(), sigs[k], name, arith(k, ops[o], opIndex[o]));
        }
        if (opc >= opc_ineg && opc <= opc_dneg) {
            Identifier neg[] = { EoMacro.negInt, EoMacro.negLong, EoMacro.negFloat, EoMacro.negDouble };
            int k = opc - opc_ineg;
            return new UnaryNegation(opc, sigs[k].length(), sigs[k], name, neg[k]);
        }
        // Int and long shifts alternate. lushr is offset 5, which is odd, so long, and 5 / 2 = 2
        // selects USHR. Long shifts pop 3 slots (a long plus an int count) and int shifts pop 2.
        if (opc >= opc_ishl && opc <= opc_lushr) {
            boolean wide = (opc - opc_ishl) % 2 == 1;
            String op = new String[] { "SHL", "SHR", "USHR" }[(opc - opc_ishl) / 2];
            int opIndex = new int[] { 26, 27, 28 }[(opc - opc_ishl) / 2];
            InstructionTargetForm f = expr("EO" + op + (wide ? "_EOSB8" : "_EOSB4"), 2, opIndex);
            return wide ? new ShiftLong(opc, 3, "xl", name, false, f) : new Shift(opc, 2, "i", name, false, f);
        }
        // Same alternation: lor is offset 3, so it is long, uses row 1 (or) and pops 4 slots.
        if (opc >= opc_iand && opc <= opc_lxor) {
            boolean wide = (opc - opc_iand) % 2 == 1;
            InstructionTargetForm forms[][] = {
                { EoMacro.bitandIntInt, EoMacro.bitandLongLong },
                { EoMacro.bitorIntInt, EoMacro.bitorLongLong },
                { EoMacro.bitxorIntInt, EoMacro.bitxorLongLong } };
            return new Binary(opc, wide ? 4 : 2, wide ? "xl" : "i", name, forms[(opc - opc_iand) / 2][wide ? 1 : 0]);
        }
        // Three conversions per source type, with targets in type order skipping the source. d2f
        // is offset 11, so from = 11 / 3 = 3 (double), and 11 % 3 = 2 picks the third remaining
        // type, float.
        if (opc >= opc_i2l && opc <= opc_d2f) {
            int from = (opc - opc_i2l) / 3;
            int rest[] = { 0, 1, 2, 3 };
            int to = -1;
            for (int i = 0, n = 0; i < 4; i++) {
                // n counts only the types other than from, because && skips n++ when i equals
                // from.
                if (i != from && n++ == (opc - opc_i2l) % 3) {
                    to = rest[i];
                }
            }
            return new Conversion(opc, sigs[from].length(), sigs[to], name, conversion(from, to), null);
        }
        if (opc >= opc_iaload && opc <= opc_saload) {
            if (opc == opc_aaload) {
                return new ArrayLoadObject(opc, "a", name);
            }
            // daload and the opcodes below it push their own type; baload, caload and saload push
            // int.
            return new ArrayLoad(opc, opc <= opc_daload ? sigs[opc - opc_iaload] : "i", name);
        }
        if (opc >= opc_iastore && opc <= opc_sastore) {
            // Pops the array reference, index and value: 3 slots, or 4 when the value is long or
            // double.
            int pop = opc == opc_lastore || opc == opc_dastore ? 4 : 3;
            return opc == opc_aastore ? new ArrayStoreObject(opc, pop, name) : new ArrayStore(opc, pop, name);
        }
        if (opc >= opc_ifeq && opc <= opc_ifle) {
            Identifier zero[] = { EoMacro.eqIntZero, EoMacro.neIntZero, EoMacro.ltIntZero,
                                  EoMacro.geIntZero, EoMacro.gtIntZero, EoMacro.leIntZero };
            int opIndex[] = { 20, 19, 24, 21, 22, 23 };
            return new Branch(opc, name, zero[opc - opc_ifeq], opIndex[opc - opc_ifeq]);
        }
        if (opc >= opc_if_icmpeq && opc <= opc_if_icmple) {
            InstructionTargetForm cmp[] = { EoMacro.eqIntInt, EoMacro.neIntInt, EoMacro.ltIntInt,
                                            EoMacro.geIntInt, EoMacro.gtIntInt, EoMacro.leIntInt };
            return new CompareBranch(opc, name, cmp[opc - opc_if_icmpeq]);
        }
        if (opc >= opc_ireturn && opc <= opc_return) {
            // return pops nothing; the others pop their type's slots, so areturn, at offset 4,
            // pops a single slot.
            return new Return(opc, opc == opc_return ? 0 : sigs[opc - opc_ireturn].length(), name);
        }
        switch (opc) {
          // nop is a Pop of zero slots, so it moves nothing on the stack.
          case opc_nop: return new Pop(opc, 0, name);
          case opc_aconst_null: return new PushConstant(opc, 1, "a", name, 0, EoType.object);
          case opc_lconst_0: case opc_lconst_1: return new PushConstantLong(opc, name, opc - opc_lconst_0);
          case opc_fconst_0: case opc_fconst_1: case opc_fconst_2: return new PushConstantFloat(opc, name, opc - opc_fconst_0);
          case opc_dconst_0: case opc_dconst_1: return new PushConstantDouble(opc, name, opc - opc_dconst_0);
          // bipush and sipush are 2 and 3 bytes long, covering a one-byte and a two-byte operand.
          case opc_bipush: return new PushConstant(opc, 2, "i", name, 0, EoType.sb4);
          case opc_sipush: return new PushConstant(opc, 3, "i", name, 0, EoType.sb4);
          case opc_ldc: return new LoadConstant(opc, 2, "", name);
          case opc_ldc_w: return new LoadConstant(opc, 3, "", name);
          case opc_ldc2_w: return new LoadConstantLongOrDouble(opc, 3, "", name);
          case opc_pop: return new Pop(opc, 1, name);
          case opc_pop2: return new Pop(opc, 2, name);
          case opc_dup: return new Dup(opc, name, 1, new int[0][]);
          case opc_dup_x1: return new Dupx1();
          case opc_dup_x2: return new Dupx2();
          case opc_dup2: return new Dup(opc, name, 2, new int[0][]);
          case opc_dup2_x1: return new Dup(opc, name, 2, new int[][] { { 3, 5 }, { 4, 1 }, { 5, 2 } });
          case opc_dup2_x2: return new Dup(opc, name, 2, new int[][] { { 3, 5 }, { 4, 6 }, { 5, 1 }, { 6, 2 } });
          case opc_swap: return new Swap();
          case opc_iinc: return new Increment();
          // Comparisons push an int; lcmp and the dcmp forms pop two two-slot values.
          case opc_lcmp: return new Binary(opc, 4, "i", name, expr("EOCMP_EOSB8_EOSB8", 2, 19));
          case opc_fcmpl: return new Binary(opc, 2, "i", name, expr("EOCMPL_EOFLOAT_EOFLOAT", 2, 19));
          case opc_fcmpg: return new Binary(opc, 2, "i", name, expr("EOCMPG_EOFLOAT_EOFLOAT", 2, 19));
          case opc_dcmpl: return new Binary(opc, 4, "i", name, expr("EOCMPL_EODOUBLE_EODOUBLE", 2, 19));
          case opc_dcmpg: return new Binary(opc, 4, "i", name, expr("EOCMPG_EODOUBLE_EODOUBLE", 2, 19));
          case opc_i2b: return new Conversion(opc, 1, "i", name, RuntimeNames.convertIntByte, null);
          case opc_i2c: return new Conversion(opc, 1, "i", name, RuntimeNames.convertIntChar, null);
          case opc_i2s: return new Conversion(opc, 1, "i", name, RuntimeNames.convertIntShort, null);
          case opc_if_acmpeq: return new CompareBranch(opc, name, expr("EOEQ_EOREF_EOREF", 2, 20));
          case opc_if_acmpne: return new CompareBranch(opc, name, expr("EONE_EOREF_EOREF", 2, 19));
          case opc_goto: return new AlwaysBranch();
          case opc_jsr: return new JumpSubroutine(opc, 3, "a", name);
          case opc_ret: return new ReturnFromFinallyBranch();
          case opc_tableswitch: return new TableSwitch();
          case opc_lookupswitch: return new LookupSwitch();
          case opc_getstatic: return new Accessor(opc, 0, "*", name);
          case opc_putstatic: return new Accessor(opc, 0, "", name);
          case opc_getfield: return new Accessor(opc, 1, "*", name);
          case opc_putfield: return new Accessor(opc, 1, "", name);
          case opc_invokevirtual: return new InvokeVirtual();
          case opc_invokespecial: return new InvokeSpecial();
          case opc_invokestatic: return new InvokeStatic();
          case opc_invokeinterface: return new InvokeInterface();
          case opc_new: return new NewInstance();
          case opc_newarray: return new NewPrimitiveArray();
          case opc_anewarray: return new NewObjectArray();
          case opc_arraylength: return new ArrayLength(opc, 1, 1, "i", name);
          case opc_athrow: return new Throw();
          case opc_checkcast: return new CheckCast();
          case opc_instanceof: return new InstanceOf();
          case opc_monitorenter: case opc_monitorexit: return new Instruction(opc, 1, 1, "", name);
          case opc_wide: return new Wide();
          case opc_multianewarray: return new NewMultiArray();
          case opc_ifnull: return new Branch(opc, name, JTCRuntime.make("EOEQ_EOREF_NULL"), 20);
          case opc_ifnonnull: return new Branch(opc, name, JTCRuntime.make("EONE_EOREF_NULL"), 19);
          case opc_goto_w: return new AlwaysBranchWide(opc, "", name);
          case opc_jsr_w: return new JumpSubroutineWide(opc, "a", name);
        }
        // Any opcode not matched above ends here, including opcodes that have a name in the table.
        throw new VerifyError("unsupported opcode " + opc + " (" + name + ")");
    }
}
