/*
 * Builds, from a list of class names, the C-level source for a static hash table that maps a class
 * name to its entry in C tables. The constructor hashes each name into one of names+1 buckets with
 * makeHashCode. build then flattens the buckets into a bucket array of 1-based class indices, with
 * each bucket closed by a -1 terminator, and a key array that gives each bucket's start offset or
 * -1. It returns a Splicer holding those two arrays, a C hash function that repeats makeHashCode's
 * steps, and a lookup function that hashes a name, walks its bucket and returns the matching
 * jtc_fptr_table_table entry or 0. The build-time hash and the generated one must agree, or
 * lookups miss.
 */
package oracle.aurora.ncomp.jvmc;

import java.util.Stack;

import oracle.aurora.ncomp.java.Environment;
import oracle.aurora.ncomp.java.Identifier;
import oracle.aurora.ncomp.java.Type;
import oracle.aurora.ncomp.javac.ExpressionStack;
import oracle.aurora.ncomp.javac.IdentifierStack;
import oracle.aurora.ncomp.javac.SourceField;
import oracle.aurora.ncomp.javac.StatementStack;
import oracle.aurora.ncomp.javac.TypeStack;
import oracle.aurora.ncomp.tree.AddExpression;
import oracle.aurora.ncomp.tree.AndExpression;
import oracle.aurora.ncomp.tree.ArrayAccessExpression;
import oracle.aurora.ncomp.tree.ArrayExpression;
import oracle.aurora.ncomp.tree.AssignAddExpression;
import oracle.aurora.ncomp.tree.AssignExpression;
import oracle.aurora.ncomp.tree.AssignSubtractExpression;
import oracle.aurora.ncomp.tree.BitAndExpression;
import oracle.aurora.ncomp.tree.CastExpression;
import oracle.aurora.ncomp.tree.CommaExpression;
import oracle.aurora.ncomp.tree.CompoundStatement;
import oracle.aurora.ncomp.tree.DeclarationStatement;
import oracle.aurora.ncomp.tree.DivideExpression;
import oracle.aurora.ncomp.tree.EqualExpression;
import oracle.aurora.ncomp.tree.ExprExpression;
import oracle.aurora.ncomp.tree.Expression;
import oracle.aurora.ncomp.tree.ExpressionStatement;
import oracle.aurora.ncomp.tree.ForStatement;
import oracle.aurora.ncomp.tree.GreaterExpression;
import oracle.aurora.ncomp.tree.IdentifierExpression;
import oracle.aurora.ncomp.tree.IfStatement;
import oracle.aurora.ncomp.tree.IntExpression;
import oracle.aurora.ncomp.tree.LessExpression;
import oracle.aurora.ncomp.tree.MethodExpression;
import oracle.aurora.ncomp.tree.MultiplyExpression;
import oracle.aurora.ncomp.tree.NotEqualExpression;
import oracle.aurora.ncomp.tree.NotExpression;
import oracle.aurora.ncomp.tree.PostDecExpression;
import oracle.aurora.ncomp.tree.PostIncExpression;
import oracle.aurora.ncomp.tree.PreIncExpression;
import oracle.aurora.ncomp.tree.RemainderExpression;
import oracle.aurora.ncomp.tree.ReturnStatement;
import oracle.aurora.ncomp.tree.Splicer;
import oracle.aurora.ncomp.tree.Syntax;
import oracle.aurora.ncomp.tree.TypeExpression;

 /**
  * Single-use builder: the constructor fills the buckets and build consumes them by popping each
  * bucket stack empty.
  */
 class PreTranslatedClassNameHashTableBuilder
 {
   Environment env;
   /**
    * Bucket array of length classNames.length + 1. A slot is null when no name hashes to it;
    * otherwise it holds a Stack with unBound at the bottom and, above it, the 1-based indices of
    * the names that landed there, in list order.
    */
   private Stack[] hashCodes = null;
   /**
    * Parallel to hashCodes: one key-array initializer per bucket, which build sets to the bucket's
    * start offset or to unBound.
    */
   private Expression[] hashCodeExprs = null;

   /**
    * Position i in this array becomes class index i+1 in the generated tables.
    */
   String[] classNames;
   /**
    * Identifier of the generated key array, indexed by bucket number. The generated lookup reads
    * it under this same identifier.
    */
   static Identifier keyTableName = Identifier.lookup("jol_native_compiled_class_hash_keys");
   /**
    * Identifier of the generated bucket array of class indices and terminators. The generated
    * lookup also reads it under this identifier.
    */
   static Identifier bucketTableName = Identifier.lookup("jol_native_compiled_class_hash_buckets");
   static final int classTableHeaderSize = 1;
   /**
    * The (sb4)-1 marker has two uses: it marks an empty bucket in the key array and the end of a
    * bucket in the bucket array. This one Expression object is reused in every place it appears.
    */
   static Expression unBound = makeIntExpr(-1);
	
   //---------------------------------------------------------------------------
	
   PreTranslatedClassNameHashTableBuilder(String[] xClassNames) {
	// The array reference is stored as is, and init hashes its contents immediately, so later
	// edits to it do not move names that are already bucketed.
	classNames = xClassNames;
	// The buckets are filled here, so build can be called right after construction.
	init();
   }
	
   //---------------------------------------------------------------------------

   public Syntax build()
   {
  
    //---------------------------------------  
  
    Expression[] classTable = new Expression[classNames.length];
  
    //--------------------------------------------   
                                                         
    Expression[] hashKeyInitsTemp = getHashCodeExprs();                                  
    // getHashCodeExprs returns the same array on every call, so writing through it sets the shared
    // key slots. Every still-empty slot becomes unBound, and the loop below overwrites the slots
    // of non-empty buckets.
    for(int i=0;i<hashKeyInitsTemp.length;i++)                                  
    {                                                                   
      if(hashKeyInitsTemp[i] == null)                                       
      getHashCodeExprs()[i] = unBound;                                              
    }                                                                   
                                                                   
    // Capacity bound: each name takes one bucket-array slot, and each of at most n buckets adds
    // one terminator. Example: 3 names give n = 4, so 3 + 4 = 7 slots cover the worst layout of 3
    // separate buckets, which needs 6 entries.
    int classNum = classNames.length + getHashCodeExprs().length;                                       
    // Collects the bucket-array entries in layout order, bucket by bucket.
    ExpressionStack classTableTemp = new ExpressionStack(classNum);   
                                                         
    // Running start position, within the bucket array, of the next bucket to be laid out.
    int offset = 0;
    Stack [] buckets = getHashCodes();
      
    // each non-empty bucket gets its start offset in the key table;
    // its entries are laid out with the unBound terminator last
    for(int i = 0; i < buckets.length; i++) {
      // Null buckets received no names. They keep their unBound key slot and add nothing to the
      // bucket array.
      if(buckets[i] != null) {
        // The key slot for bucket i records where the bucket's first entry will sit in the bucket
        // array.
        getHashCodeExprs()[i] = makeIntExpr(offset);
	// The size counts the unBound bottom entry as well, so offset steps past the terminator to the
	// start of the next bucket.
	int nClassesInBucket = buckets[i].size();
	offset += nClassesInBucket;
	Expression [] bucket = new Expression[nClassesInBucket];
	for(int j = 0; j < nClassesInBucket; j++) {    
          // Popping returns the newest index first and the unBound pushed in init last, so each
          // bucket appears as its indices in reverse list order followed by its terminator.
          // Example: with names A and B both in bucket 1 of 3, the key array becomes [-1, 0, -1]
          // and the bucket array becomes [2, 1, -1].
          classTableTemp.push((Expression)buckets[i].pop());
        }
      }
    }

    // Bucket-array entries in bucket order, with offsets that match the key slots set above.
    classTable = classTableTemp.toArray();
    
    //---------------------------------------  

    Splicer splicer = new Splicer();
    // Key array declaration, initialized from getHashCodeExprs followed by a (sb4)0 element.
    splicer.add(new SourceField(
			        0,
				null,
				null,
				0,
				Type.tType("Loracle/aurora/ncomp/jvmc/jtc_sb4_array;"),
				keyTableName,
			        null,
				null,
				new ArrayExpression(
                                        0,
                                        new ExpressionStack(2)
					           .push(getHashCodeExprs())
						   .push(
						 	 new CastExpression
								(
							 		0,
							 		new IdentifierExpression(0,Identifier.lookup("sb4")),
							 		new IntExpression(0)
							 	)
							 )
  						   .toArray()
					) //---end of ArrayExpression
		         ) //---end of SourceField
		  );
    
    // Bucket array declaration, built the same way from classTable and a final (sb4)0. The lookup
    // loop stops at the -1 terminators, not at this 0.
    splicer.add(new SourceField(
			   0,
			   null,
			   null,
			   0,
			   Type.tType("Loracle/aurora/ncomp/jvmc/jtc_sb4_array;"),
			   bucketTableName,
		           null,
			   null,
			   new ArrayExpression(
					     0, 
                                             new ExpressionStack(2)
						.push(classTable)
						.push(
							 new CastExpression
							 (
				                 		0,
							 	        new IdentifierExpression(0,Identifier.lookup("sb4")),
							 	        new IntExpression(0)
							 )
 						   )
					          .toArray()
					   ) // end ArrayExpression
		         ) // end SourceField
		  );
    
    // C version of makeHashCode(char[], int)
    splicer.add(new SourceField(
        env,
        null,
        null,
        8,
        Type.tMethod(
            Type.tType("Loracle/aurora/ncomp/jvmc/sb4;"),
            new TypeStack(2)
                .push(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_text_star;"))
                .push(Type.tType("I"))
                .toArray()
        ), //---end of Type.tMethod
        Identifier.lookup("jol_native_compiled_class_hash_code"),
        new IdentifierStack(2)
            .push(Identifier.lookup("val"))
            .push(Identifier.lookup("len"))
            .toArray(),
        new IdentifierStack(0)
            .toArray(),
        new CompoundStatement(
            0,
            new StatementStack(4)
                .push(new DeclarationStatement(
                    0,
                    0,
                    new IdentifierExpression(0, Identifier.lookup("sb4")),
                    new ExpressionStack(1)
                        .push(new AssignExpression(
                            0,
                            new IdentifierExpression(0, Identifier.lookup("h")),
                            new IntExpression(0)))
                        .toArray()))
                .push(new DeclarationStatement(
                    0,
                    0,
                    new TypeExpression(0, Type.tType("I")),
                    new ExpressionStack(1)
                        .push(new AssignExpression(
                            0,
                            new IdentifierExpression(0, Identifier.lookup("off")),
                            new IntExpression(0)))
                        .toArray()))
                .push(new IfStatement(
                    0,
                    new LessExpression(
                        0,
                        new IdentifierExpression(0, Identifier.lookup("len")),
                        new IntExpression(16)),
                    new CompoundStatement(
                        0,
                        new StatementStack(2)
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new TypeExpression(0, Type.tType("I")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("i")),
                                        new IdentifierExpression(0, Identifier.lookup("len"))))
                                    .toArray()))
                            .push(new ForStatement(
                                0,
                                null,
                                new GreaterExpression(
                                    0,
                                    new IdentifierExpression(0, Identifier.lookup("i")),
                                    new IntExpression(0)),
                                new PostDecExpression(0, new IdentifierExpression(0, Identifier.lookup("i"))),
                                new CompoundStatement(
                                    0,
                                    new StatementStack(1)
                                        .push(new ExpressionStatement(
                                            0,
                                            new AssignExpression(
                                                0,
                                                new IdentifierExpression(0, Identifier.lookup("h")),
                                                new AddExpression(
                                                    0,
                                                    new ExprExpression(
                                                        0,
                                                        new MultiplyExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("h")),
                                                            new IntExpression(37))),
                                                    new ExprExpression(
                                                        0,
                                                        new CastExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("ub4")),
                                                            new ArrayAccessExpression(
                                                                0,
                                                                new IdentifierExpression(0, Identifier.lookup("val")),
                                                                new PostIncExpression(
                                                                    0,
                                                                    new IdentifierExpression(0, Identifier.lookup("off"))))))))))
                                        .toArray())))
                            .toArray()),
                    new CompoundStatement(
                        0,
                        new StatementStack(3)
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new TypeExpression(0, Type.tType("I")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("skip")),
                                        new DivideExpression(
                                            0,
                                            new IdentifierExpression(0, Identifier.lookup("len")),
                                            new IntExpression(8))))
                                    .toArray()))
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new TypeExpression(0, Type.tType("I")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("i")),
                                        new IdentifierExpression(0, Identifier.lookup("len"))))
                                    .toArray()))
                            .push(new ForStatement(
                                0,
                                null,
                                new GreaterExpression(
                                    0,
                                    new IdentifierExpression(0, Identifier.lookup("i")),
                                    new IntExpression(0)),
                                new CommaExpression(
                                    0,
                                    new AssignSubtractExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("i")),
                                        new IdentifierExpression(0, Identifier.lookup("skip"))),
                                    new AssignAddExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("off")),
                                        new IdentifierExpression(0, Identifier.lookup("skip")))),
                                new CompoundStatement(
                                    0,
                                    new StatementStack(1)
                                        .push(new ExpressionStatement(
                                            0,
                                            new AssignExpression(
                                                0,
                                                new IdentifierExpression(0, Identifier.lookup("h")),
                                                new AddExpression(
                                                    0,
                                                    new ExprExpression(
                                                        0,
                                                        new MultiplyExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("h")),
                                                            new IntExpression(39))),
                                                    new ExprExpression(
                                                        0,
                                                        new CastExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("ub4")),
                                                            new ArrayAccessExpression(
                                                                0,
                                                                new IdentifierExpression(0, Identifier.lookup("val")),
                                                                new IdentifierExpression(0, Identifier.lookup("off")))))))))
                                        .toArray())))
                            .toArray())))
                .push(new ReturnStatement(
                    0,
                    new IdentifierExpression(0, Identifier.lookup("h"))))
                .toArray()
        )
    ) // end source field
    );

    // Generated lookup. If the table has more than one bucket (a test fixed at build time from n,
    // and true whenever any name was given), it hashes the name with the generated hash function,
    // clears the sign bit and takes the remainder by n as init does. It returns 0 for an unBound
    // key slot, then walks the bucket to its -1 terminator. Each indexed
    // jol_native_compiled_class_table name is checked first by strlen, because strncmp only
    // compares full_class_name_l chars and would accept a longer name with that prefix. A match
    // returns the jtc_fptr_table_table entry at the same index; a miss returns 0.
    splicer.add(new SourceField(
        env,
        null,
        null,
        0,
        Type.tMethod(
            Type.tType("Loracle/aurora/ncomp/jvmc/jon_ncomp_fptr_initializer;"),
            new TypeStack(2)
                .push(Type.tType("Loracle/aurora/ncomp/jvmc/jtc_text_star;"))
                .push(Type.tType("Loracle/aurora/ncomp/jvmc/size_t;"))
                .toArray()),
        Identifier.lookup("jol_native_compiled_class_static_table_lookup"),
        new IdentifierStack(2)
            .push(Identifier.lookup("full_class_name"))
            .push(Identifier.lookup("full_class_name_l"))
            .toArray(),
        new IdentifierStack(0)
            .toArray(),
        new CompoundStatement(
            0,
            new StatementStack(2)
                .push(new IfStatement(
                    0,
                    new GreaterExpression(0, Syntax.make(getHashCodes().length), Syntax.make(1)),
                    new CompoundStatement(
                        0,
                        new StatementStack(5)
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new IdentifierExpression(0, Identifier.lookup("sb4")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("hashcode")),
                                        new MethodExpression(
                                            0,
                                            null,
                                            Identifier.lookup("jol_native_compiled_class_hash_code"),
                                            new ExpressionStack(2)
                                                .push(new IdentifierExpression(0, Identifier.lookup("full_class_name")))
                                                .push(new IdentifierExpression(0, Identifier.lookup("full_class_name_l")))
                                                .toArray())))
                                    .toArray()))
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new IdentifierExpression(0, Identifier.lookup("ub4")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("idx")),
                                        new RemainderExpression(
                                            0,
                                            new ExprExpression(
                                                0,
                                                new BitAndExpression(
                                                    0,
                                                    new ExprExpression(
                                                        0,
                                                        new CastExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("ub4")),
                                                            new IdentifierExpression(0, Identifier.lookup("hashcode")))),
                                                    new IntExpression(Integer.MAX_VALUE))),
                                            Syntax.make(getHashCodes().length))))
                                    .toArray()))
                            .push(new DeclarationStatement(
                                0,
                                0,
                                new IdentifierExpression(0, Identifier.lookup("sb4")),
                                new ExpressionStack(1)
                                    .push(new AssignExpression(
                                        0,
                                        new IdentifierExpression(0, Identifier.lookup("bucket_idx")),
                                        new ArrayAccessExpression(
                                            0,
                                            new IdentifierExpression(0, keyTableName),
                                            new IdentifierExpression(0, Identifier.lookup("idx")))))
                                    .toArray()))
                            .push(new IfStatement(
                                0,
                                new EqualExpression(
                                    0,
                                    new IdentifierExpression(0, Identifier.lookup("bucket_idx")),
                                    unBound),
                                new ReturnStatement(0, new IntExpression(0)),
                                null))
                            .push(new ForStatement(
                                0,
                                null,
                                new NotEqualExpression(
                                    0,
                                    new ArrayAccessExpression(
                                        0,
                                        new IdentifierExpression(0, bucketTableName),
                                        new IdentifierExpression(0, Identifier.lookup("bucket_idx"))),
                                    unBound),
                                new PreIncExpression(0, new IdentifierExpression(0, Identifier.lookup("bucket_idx"))),
                                new CompoundStatement(
                                    0,
                                    new StatementStack(3)
                                        .push(new DeclarationStatement(
                                            0,
                                            0,
                                            new IdentifierExpression(0, Identifier.lookup("size_t")),
                                            new ExpressionStack(1)
                                                .push(new AssignExpression(
                                                    0,
                                                    new IdentifierExpression(0, Identifier.lookup("class_table_idx")),
                                                    new CastExpression(
                                                        0,
                                                        new IdentifierExpression(0, Identifier.lookup("size_t")),
                                                        new ArrayAccessExpression(
                                                            0,
                                                            new IdentifierExpression(0, bucketTableName),
                                                            new IdentifierExpression(0, Identifier.lookup("bucket_idx"))))))
                                                .toArray()))
                                        .push(new DeclarationStatement(
                                            0,
                                            0,
                                            new IdentifierExpression(0, Identifier.lookup("jtc_char_star")),
                                            new ExpressionStack(1)
                                                .push(new AssignExpression(
                                                    0,
                                                    new IdentifierExpression(0, Identifier.lookup("nm")),
                                                    new CastExpression(
                                                        0,
                                                        new IdentifierExpression(0, Identifier.lookup("jtc_char_star")),
                                                        new ArrayAccessExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("jol_native_compiled_class_table")),
                                                            new IdentifierExpression(0, Identifier.lookup("class_table_idx"))))))
                                                .toArray()))
                                        .push(new IfStatement(
                                            0,
                                            new AndExpression(
                                                0,
                                                new EqualExpression(
                                                    0,
                                                    new MethodExpression(
                                                        0,
                                                        null,
                                                        Identifier.lookup("strlen"),
                                                        new ExpressionStack(1)
                                                            .push(new IdentifierExpression(0, Identifier.lookup("nm")))
                                                            .toArray()),
                                                    new IdentifierExpression(0, Identifier.lookup("full_class_name_l"))),
                                                new NotExpression(
                                                    0,
                                                    new MethodExpression(
                                                        0,
                                                        null,
                                                        Identifier.lookup("strncmp"),
                                                        new ExpressionStack(3)
                                                            .push(new IdentifierExpression(0, Identifier.lookup("nm")))
                                                            .push(new CastExpression(
                                                                0,
                                                                new IdentifierExpression(0, Identifier.lookup("jtc_char_star")),
                                                                new IdentifierExpression(0, Identifier.lookup("full_class_name"))))
                                                            .push(new IdentifierExpression(0, Identifier.lookup("full_class_name_l")))
                                                            .toArray()))),
                                            new CompoundStatement(
                                                0,
                                                new StatementStack(1)
                                                    .push(new ReturnStatement(
                                                        0,
                                                        new CastExpression(
                                                            0,
                                                            new IdentifierExpression(0, Identifier.lookup("jon_ncomp_fptr_initializer")),
                                                            new ArrayAccessExpression(
                                                                0,
                                                                new IdentifierExpression(0, Identifier.lookup("jtc_fptr_table_table")),
                                                                new IdentifierExpression(0, Identifier.lookup("class_table_idx"))))))
                                                    .toArray()),
                                            null))
                                        .toArray())))  //  end of for loop
                            .toArray()),
                    null))
                .push(new ReturnStatement(
                    0,
                    new IntExpression(0)))
                .toArray()
        )
    )//------------------------end of source field
    );
									 // The Splicer holds the four declarations in the order they
									 // were added: key array, bucket array, hash function, lookup
									 // function.
									 return splicer;
									}
	
	  //---------------------------------------------------------------------------

	  private Expression[] computeHashCodeExprs(){
		// Same length as the bucket array, so key slot i describes bucket i. Every entry starts as
		// null.
		return new Expression[getHashCodes().length];
	  }
	
	  //---------------------------------------------------------------------------
	
	  private Stack[] computeHashCodes(){
		// One more bucket than there are names, so even an empty list gives n = 1, and the modulo
		// in init and in the generated lookup never divides by zero.
		return new Stack[1+classNames.length];
	  }
	
	  //---------------------------------------------------------------------------
	
	  public Expression[] getHashCodeExprs() {
		// Allocated on first use and reused after that, so every caller writes into the one array
		// that build later emits.
		if (hashCodeExprs == null)
			hashCodeExprs = computeHashCodeExprs();
		return hashCodeExprs;
	  }
	
	  //---------------------------------------------------------------------------
	
	  public Stack[] getHashCodes() {
		// Lazy in the same way as getHashCodeExprs; init fills this array before build reads it.
		if (hashCodes == null)
			hashCodes = computeHashCodes();
		return hashCodes;
	  }
	
	  //---------------------------------------------------------------------------
	
	  void init() {
		  
		// n is both the modulo used here and the constant built into the generated lookup's
		// remainder.
		int n = getHashCodes().length;   
	    String[] list = classNames;
           // Names are hashed in list order, so within a bucket the indices rise upward from the
           // unBound bottom.
           for (int i = 0; i < list.length; ++i) {
	       // Masking with 0x7fffffff clears the sign bit so the remainder is never negative, and
	       // the generated lookup applies the same mask. Example: a hash of -5 (0xFFFFFFFB)
	       // becomes 2147483643, which lands in bucket 3 when n = 4.
	       int hash = 0x7fffffff & makeHashCode(list[i]);
			int idx = hash % n;
			// A new bucket gets unBound first so that, once build pops it, the terminator ends up
			// last.
			if (getHashCodes()[idx] == null) {
				Stack stack = new Stack();
				stack.push(unBound);
				getHashCodes()[idx] = stack;
			}
			// Indices are stored 1-based (name i as i+1), so the generated lookup reads class i
			// from slot i+1 of jol_native_compiled_class_table and jtc_fptr_table_table.
			getHashCodes()[idx].push(makeIntExpr(i+1));
		}
	}
		                  
  public static void main(String args[])
  {
	// Builds the tables for the class names given as arguments and prints the returned Splicer.
	System.out.println(new PreTranslatedClassNameHashTableBuilder(args).build());
  }
		                  
  //===========================================================================
	                                                                                                                                                    
  private int makeHashCode(String s){
		// Hashes every char of the string, passing its full length.
		char val[] = s.toCharArray();
		return makeHashCode(val,val.length);
  }
		                                                                                  
  //---------------------------------------------------------------------------
		                                                                                                                                   
  private int makeHashCode(char[] val, int len){
    
	// The generated C function jol_native_compiled_class_hash_code performs the same steps,
	// casting each char to ub4, and lookup buckets are chosen from its result. Any change to this
	// hashing must therefore be made in both places.
	int h = 0;
	int off = 0;
			                                                                                                                                   
	// Short names hash every char with multiplier 37. Example: "ab" gives 37*0 + 97 = 97, then
	// 37*97 + 98 = 3687.
	if (len < 16) {
	    for (int i = len ; i > 0; i--) {
        	h = 37*h + val[off++];
	    }
	} else {
	    // only sample some characters
	    int skip = len / 8;
    	    // From 16 chars up, skip = len/8 is at least 2, and off always equals len - i, so it
    	    // stays below len while i > 0. Example: len 20 gives skip 2 and samples offsets 0, 2,
    	    // ..., 18 with multiplier 39.
    	    for (int i = len ; i > 0; i -= skip, off += skip) {
        	h = 39*h + val[off];
    	    }
	  }
					                                                                                                                                   
	  // Int overflow wraps silently; callers mask off the sign bit before they take a bucket
	  // index.
	  return h;
	}
		                                                                                                                                   
 //===========================================================================
                                                                                                                                                     
 private static Expression makeIntExpr(int i){
	// Wraps the number in an (sb4) cast so that every table entry has the same C element type.
	return (new CastExpression(0,new IdentifierExpression(0,Identifier.lookup("sb4")), Syntax.make(i)));
 }
	                  
//---------------------------------------------------------------------------- 
                                                                                                                                        
}
