package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

/* represent a try block entry point, its leave points and a list of
   catch blocks. */

class
TryBlockBegin
  extends TryFlow
{
// attributes

  private Instruction begin; // first instruction of the protected region
  /**
   * One exception table entry per handler covering this same span.
   */
  private Stack catchList; 	// multiple catches per try

  private TryBlockEnd end;


  TryBlockBegin
      (ExceptionTableInfo
	   eti,
       Instruction
           exceptionBegin)
    {
      super ("TryBlockBegin");

      // Anchored at the instruction TryFlow.locateAttached returns, not necessarily at
      // exceptionBegin itself.
      setBegin (TryFlow.locateAttached (exceptionBegin));

      setCatchList (new Stack ());

      getCatchList () . push (eti);
    }

  protected
    void
    acquire
	(TryBlockBegin
	    tbb)
    {
      // Only the top entry of tbb's list moves. tbb is then unlinked with null links and must not
      // be used again.
      getCatchList () . push (tbb . getCatchList () . pop ());
      tbb . setCatchList (null);
      tbb . setBegin (null);
      tbb . setPrev (null);
      tbb . setNext (null);
    }

  public
    Instruction
    getBegin
	()
    {
      return begin;
    }

  public
    Stack
    getCatchList
	()
    {
      return catchList;
    }

  public
    TryBlockEnd
    getEnd
      ()
    {
      return end;
    }

  public
    Instruction
    getNextToInflate ()
      {
        // Inflation resumes after the end marker; the body in between is inflated only through
        // inflate().
        return getEnd () . getNext ();
      }

/* inflate in the code generator the elements whose begin pointer pairs
   with this instruction.  */

  public
    void
    inflate
	(CodeGenerator
	    cg)
    {
      CodeGenerator
	cg_tb
	= new TryBlockFlowCodeGenerator (cg, this);

      // Stops at the end marker or at null; unreached instructions produce no code.
      for (Instruction
	       itor
	       = getNext ();
	   itor != null && itor != getEnd ();
	   itor = itor . getNextToInflate ()
	 )
	{
	  if (itor . isReached ())
	    {
	      itor . inflateCCode (cg_tb);
	    }
	}

      /* register the temp and the catch frame needed by the try
	 block before handing its code to the generator. */

      LocalCVariables
	  cv_tb
	  = cg . getFlow () . getTemps ();

      cv_tb . collectTemp (Utilities.temp ('a', 0), 'a', 0);
      cv_tb . needRememberCatchFrame  (true);

      cg . inflateTryBlock
	       (cg_tb . getCode () . toArray (),
		this);
    }

  public
    void
    insert
	()
    {
      // Requires the begin instruction to have a predecessor; this node is inserted after it.
      getBegin ()
        . getPrev ()
        . setNextAsInsert (this);
    }

  protected
    boolean
    isEnclosedBy
	(TryBlockBegin
	    tbb)
    {
      // Compares only end PCs: tbb encloses this block when its end is strictly later.
      return tbb . getEnd () . getEnd () . getPC ()
	     >
	     getEnd () . getEnd () . getPC ();
    }

  protected
    boolean
    sameSpanAs
	(TryBlockBegin
	     tbb)
    {
      return tbb . getEnd () . getEnd () . getPC ()
	     ==
	     getEnd () . getEnd () . getPC ();
    }

// mutator

  public
    void
    setBegin
	(Instruction
	    start_pc)
    {
      begin = start_pc;
    }

  public
    void
    setCatchList
	(Stack
	    cl)
    {
      catchList = cl;
    }

  public
    void
    setEnd
	(TryBlockEnd
	    end)
    {
      this.end = end;
    }

  public
    void
    setNextAsInsert
	(Instruction
	    tfce)
    {
      if (tfce instanceof TryBlockBegin)
	{
	  setNextAsInsert ((TryBlockBegin) tfce);
	}
      else
      if (tfce instanceof TryBlockEnd)
	{
	  // End markers are handed to the predecessor, so insertion continues from the node before
	  // this one.
	  getPrev ()
	      . setNextAsInsert (tfce);
	}
      else
	{
	  super . setNextAsInsert (tfce);
	}
    }

  public
    void
    setNextAsInsert
	(TryBlockBegin
	     eti)
    {
      // An enclosing block is handed to the predecessor, equal ends merge the catch lists, and any
      // other block goes after this one.
      if (isEnclosedBy (eti))
	{
	  getPrev ()
	      . setNextAsInsert (eti);
	}
      else
      if (sameSpanAs (eti))
	{
	  /* beware, this pushes the 'sub' to the same level
	     as the surrounding context */

	  acquire (eti);
	}
      else
	{
	  super . setNextAsInsert (eti);
	}
    }

}
