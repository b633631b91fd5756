package oracle.aurora.util;

/**
 * An Assertion is used to throw AssertionExceptions when conditions
 * are violated. Each Assertion has a suppression level; on(level)
 * returns true only for levels below the suppression level.<p>
 *
 * The static assert methods whose condition is false throw
 * an AssertionException always.<p>
 *
 * To check assertions only when enabled, one should test on()
 * first, e.g.:<p><blockquote><pre>
 *      private static Assertion assert_ = new Assertion();
 *              ...
 *      if (assert_.on()) Assertion.assert__3( condition );
 * </pre></blockquote>
 * The on() method checks level zero; the suppression level is zero by
 * default, so on() returns false unless the suppression level is raised.
 */
public class Assertion
{
        public static final int DefaultLevel = 0;


        protected int suppressionLevel;


        public Assertion()
        {
                this(DefaultLevel);
        }

        public Assertion(int suppress)
        {
                suppressionLevel = suppress;
        }

        /**
         * Checks only that o is not null.
         */
        public static void assert_(Object o)
        {
                assert__3(o != null);
        }

        public static void assert__2(Object o, String why)
        {
                assert__4(o != null, why);
        }

        public static void assert__3(boolean b)
        {
                assert__4(b, null);
        }

        /**
         * Throws whenever b is false, whatever any suppression level. Gating on on() is up to the
         * caller.
         */
        public static void assert__4(boolean b, String why)
        {
                if (!b)
                        throw new AssertionException(why == null ? "Assertion violated" :
                                                     "Assertion violated: " + why);
        }

        public int getSuppressionLevel()
        {
                return suppressionLevel;
        }

        public boolean on()
        {
                return on(DefaultLevel);
        }

        public boolean on(int level)
        {
                // A level is on only when it is below the suppression level. With suppression 2,
                // levels 0 and 1 are on; with the default 0, none is.
                return level < suppressionLevel;
        }

        public void setSuppressionLevel(int s)
        {
                suppressionLevel = s;
        }
}
