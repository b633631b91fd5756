package oracle.aurora.vm;

/**
 * The ByteCodes interface declares internal opcodes of the VM, together with
 * a table of the opcodes that are treated as invokes.
 */
public interface ByteCodes {
	/**
	 * Quick form of a static call.
	 */
	final static int joe_bc_invokestaticq = 0xdb;

	/**
	 * Quick form of a non virtual call.
	 */
	final static int joe_bc_invokenonvirtualq = 0xdc;

	/**
	 * Writes a static field without a lookup.
	 */
	final static int joe_bc_putstatic_nosearch = 0xdd;

	/**
	 * Loads a static field without a lookup.
	 */
	final static int joe_bc_getstatic_nosearch = 0xde;

	/**
	 * Writes a reference static field.
	 */
	final static int joe_bc_putstatic_ref = 0xdf;

	/**
	 * Writes a one byte static field.
	 */
	final static int joe_bc_putstatic1 = 0xe0;

	/**
	 * Writes a two byte static field.
	 */
	final static int joe_bc_putstatic2 = 0xe1;

	/**
	 * Writes a four byte static field.
	 */
	final static int joe_bc_putstatic4 = 0xe2;

	/**
	 * Writes an eight byte static field.
	 */
	final static int joe_bc_putstatic8 = 0xe3;

	/**
	 * Loads a reference static field.
	 */
	final static int joe_bc_getstatic_ref = 0xe4;

	/**
	 * Loads a pointer static field.
	 */
	final static int joe_bc_getstatic_ptr = 0xe5;

	/**
	 * Loads a one byte static field.
	 */
	final static int joe_bc_getstatic1 = 0xe6;

	/**
	 * Loads a two byte static field.
	 */
	final static int joe_bc_getstatic2 = 0xe7;

	/**
	 * Loads an unsigned two byte static field.
	 */
	final static int joe_bc_getstaticu2 = 0xe8;

	/**
	 * Loads a four byte static field.
	 */
	final static int joe_bc_getstatic4 = 0xe9;

	/**
	 * Loads an eight byte static field.
	 */
	final static int joe_bc_getstatic8 = 0xea;

	/**
	 * Loads a pointer field.
	 */
	final static int joe_bc_getfield_ptr = 0xeb;

	/**
	 * Call whose result is popped.
	 */
	final static int joe_bc_invokepop = 0xed;

	/**
	 * Call whose wide result is popped.
	 */
	final static int joe_bc_invokepop_w = 0xee;

	/**
	 * Loads an unsigned two byte field.
	 */
	final static int joe_bc_getfieldu2 = 0xef;

	/**
	 * joe_bc form used by debug only.
	 */
	final static int joe_bc_single_step = 0xf0;

	/**
	 * Quick form of a virtual call.
	 */
	final static int joe_bc_invokevirtualq = 0xf1;

	/**
	 * Not marked in opcInvokes, like joe_bc_throwincompatiblechange, joe_bc_single_step and
	 * joe_bc_halt.
	 */
	final static int joe_bc_throwverify = 0xf2;

	/**
	 * Throws an exception for an incompatible change; the kind is one of the
	 * incompatiblechange_* values.
	 */
	final static int joe_bc_throwincompatiblechange = 0xf3;

	/**
	 * Plain incompatible change.
	 */
	final static int incompatiblechange_plain = 0;

	/**
	 * The method is now abstract.
	 */
	final static int incompatiblechange_abstractmethod = 1;

	/**
	 * The access is now not allowed.
	 */
	final static int incompatiblechange_illegalaccess = 2;

	/**
	 * The class can no longer be instantiated.
	 */
	final static int incompatiblechange_instantiation = 3;

	/**
	 * The field no longer exists.
	 */
	final static int incompatiblechange_nosuchfield = 4;

	/**
	 * The method no longer exists.
	 */
	final static int incompatiblechange_nosuchmethod = 5;

	/**
	 * Writes a reference field.
	 */
	final static int joe_bc_putfield_ref = 0xf4;

	/**
	 * Writes a one byte field.
	 */
	final static int joe_bc_putfield1 = 0xf5;

	/**
	 * Writes a two byte field.
	 */
	final static int joe_bc_putfield2 = 0xf6;

	/**
	 * Writes a four byte field.
	 */
	final static int joe_bc_putfield4 = 0xf7;

	/**
	 * Writes an eight byte field.
	 */
	final static int joe_bc_putfield8 = 0xf8;

	/**
	 * Loads a reference field.
	 */
	final static int joe_bc_getfield_ref = 0xf9;

	/**
	 * Loads a one byte field.
	 */
	final static int joe_bc_getfield1 = 0xfa;

	/**
	 * Loads a two byte field.
	 */
	final static int joe_bc_getfield2 = 0xfb;

	/**
	 * Loads a four byte field.
	 */
	final static int joe_bc_getfield4 = 0xfc;

	/**
	 * Loads an eight byte field.
	 */
	final static int joe_bc_getfield8 = 0xfd;

	/**
	 * Recursive call of the current method.
	 */
	final static int joe_bc_invokerecursive = 0xfe;

	/**
	 * Halt opcode.
	 */
	final static int joe_bc_halt = 0xff;

	// Creates the invokes array

	final static boolean[] opcInvokes = begin$opcInvokes();

	/**
	 * Initializes the opcInvokes array
	 * 
	 * @return the initialized array
	 */
	static boolean[] begin$opcInvokes() {
		// One entry for each opcode value from 0 to 255, all false until set below. Callers must
		// index with an unsigned opcode, e.g. a byte b read as b & 0xff, because a negative index
		// throws.
		boolean[] value = new boolean[256];

		value[0x12] = true;
		value[0x13] = true;
		value[0xb2] = true;
		value[0xb3] = true;
		value[0xb4] = true;
		value[0xb5] = true;
		value[0xb6] = true;
		value[0xb7] = true;
		value[0xb8] = true;
		value[0xb9] = true;
		value[0xba] = true;
		value[0xbb] = true;
		value[0xbd] = true;
		value[0xc0] = true;
		value[0xc1] = true;
		value[0xc5] = true;
		value[0xcb] = true;
		value[0xcc] = true;
		value[0xcd] = true;
		value[0xce] = true;
		value[0xcf] = true;
		value[0xd0] = true;
		value[0xd2] = true;
		value[0xd3] = true;
		value[0xd4] = true;
		value[0xd5] = true;
		value[0xd6] = true;
		value[0xd7] = true;
		value[0xd8] = true;
		value[0xd9] = true;
		value[0xda] = true;
		// From here through 0xef, every internal opcode declared above is marked, including the
		// static and instance field loads and stores. A true entry therefore does not mean the
		// opcode is a call.
		value[0xdb] = true;
		value[0xdc] = true;
		value[0xdd] = true;
		value[0xde] = true;
		value[0xdf] = true;
		value[0xe0] = true;
		value[0xe1] = true;
		value[0xe2] = true;
		value[0xe3] = true;
		value[0xe4] = true;
		value[0xe5] = true;
		value[0xe6] = true;
		value[0xe7] = true;
		value[0xe8] = true;
		value[0xe9] = true;
		value[0xea] = true;
		value[0xeb] = true;
		value[0xec] = true;
		value[0xed] = true;
		value[0xee] = true;
		value[0xef] = true;
		// 0xf0, 0xf2 and 0xf3 are left false. From 0xf1 on, only those and 0xff are unmarked.
		value[0xf1] = true;
		value[0xf4] = true;
		value[0xf5] = true;
		value[0xf6] = true;
		value[0xf7] = true;
		value[0xf8] = true;
		value[0xf9] = true;
		value[0xfa] = true;
		value[0xfb] = true;
		value[0xfc] = true;
		value[0xfd] = true;
		value[0xfe] = true;

		// Built once, when the interface is initialized, so every reader sees the same array.
		return value;
	}

}
