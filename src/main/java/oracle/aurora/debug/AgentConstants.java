/*
 * A failed command is answered with REPLY_ERROR and a UTF message instead of the echoed code.
 */
package oracle.aurora.debug;

/**
 * Codes of the agent's wire protocol. Each command is one byte from the debugger; each reply starts
 * with the same byte. Codes 46 and 52 are sent unasked when a thread stops.
 */
interface AgentConstants {
    /**
     * Written as a four-byte int by the Agent constructor before anything else.
     */
    int PROTOCOL_VERSION = 2;

    int CMD_RUN = 20;		// class name, argc, args -> thread
    int CMD_LIST_THREADS = 21;	// -> count, threads
    int CMD_SET_BKPT = 22;	// class name, pc -> ok
    int CMD_CLEAR_BKPT = 23;	// class name, pc -> ok
    /**
     * Per Agent.serve the payload is a thread id and a boolean passed as into.
     */
    int CMD_STEP = 24;		// thread, line? -> ok
    int CMD_NEXT = 25;		// thread -> ok
    int CMD_STEP_OUT = 26;	// thread -> ok
    int CMD_QUIT = 27;		// -> ok, session ends

    int BKPT_HIT = 46;		// thread
    int EXCEPTION_HIT = 52;	// thread, text
    int REPLY_ERROR = 99;	// text
}
