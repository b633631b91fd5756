package oracle.aurora.util.tools;

/**
 Class which can represent an exception from the tool utilities. The
 difference from ToolError is that this is
 controllable by declaring and catching whereas ToolError is more or
 less reserved for unexpected failures.
 */
public class ToolException extends Exception {
  //our chain exception, if any
  private Exception chain= null;
  /**
   Uses the argument's description as the message and keeps the argument
   as the chain exception of this one.
   */
public ToolException(Exception chain){
  // A null chain throws NullPointerException here. The chain is not passed to the superclass as
  // its cause.
  super(chain.toString());
  this.chain = chain;
}
  /**
   Creates an exception with the given message and no chain.
   */
public ToolException(String why){
  super(why);
}
/**
 Creates an exception with the given message and sets the
 chain to argument chain.
 */
public ToolException(String why, Exception chain){
  super(why);
  this.chain = chain;
}

/**
 * When this is not null, ToolEnv.err prints this chain's stack trace instead of this exception's.
 */
public Exception getChain(){
  return chain;
}
}
