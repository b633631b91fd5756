package oracle.jbo.common.ampool;

import oracle.jbo.ApplicationModule;

/** <p>SessionCookie holds the information identifying a session of an
             application pool. Only the pool layer should manipulate it.
             
             The SessionCookie contains:  The pool signature and a pool relative cookieNum
 *
 */

class SessionCookie implements Cloneable
{
    
    long mPoolSignature = 0;
    int mCookieNum = -1;
    /**
     * Stays -1 until setPassivationId is called.
     */
    int mPassivationId = -1;
    boolean mDoActivate=false;
    ApplicationModule mAppModule = null;
 

    /**
     * Constructs a session cookie for the specified application pool.
     * This will contain a pool signature and a pool cookieNum
     *
     */
    SessionCookie(ApplicationPoolImpl pAppPool)
    {
        // Each construction asks the pool for another cookie number, so a new cookie has a
        // different number from earlier ones even for the same session.
        mPoolSignature = pAppPool.getSignature();
        mCookieNum = pAppPool.getNextCookieNum();
    }


    /**
     * Gets the pool signature.
     */
    long getPoolSignature()
    {
        return mPoolSignature;
    }

    /**
     * Gets the cookieNum.
     */
    int getCookieNum()
    {
        return mCookieNum;
    }

    /**
     * Sets the cookieNum.
     */
    void setCookieNum(int pCookieNum)
    {
        mCookieNum = pCookieNum;
    }
    
    /**
     * Returns a String representation of the cookie
     *
     */
    public String toString()
    {
        return String.valueOf(mCookieNum) ;
    }
    
    /**
     * Returns a hash code for an object of this class
     *
     */
    public int hashCode()
    {
       // The sum is truncated to int. It uses the same two fields that equals compares, so equal
       // cookies always hash alike.
       return (int)(mPoolSignature + mCookieNum);
    }

    /**
     * Compares to another object
     *
     */
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
          return false;
        }
        
        if (obj instanceof SessionCookie)
        {
           boolean retVal = false;
           
           // Only the signature and cookie number decide equality. The application module and the
           // passivation id are ignored, so a cookie matches its own clone after either of those
           // changes.
           if (mPoolSignature == ((SessionCookie)obj).getPoolSignature())
             if (mCookieNum == ((SessionCookie)obj).getCookieNum())
               retVal = true;
           return retVal;
        }
        return false;
    }
   
    /**
     * Returns a shallow copy of the cookie
     *
     */
    protected Object clone() throws CloneNotSupportedException
    {
        // The copy shares the same ApplicationModule reference rather than a copy of it.
        return (super.clone());
    }

    ApplicationModule getApplicationModule()
    {
        return mAppModule;
    }
    void setApplicationModule(ApplicationModule pAppModule)
    {
        mAppModule = pAppModule;
    }
  
   int getPassivationId()
   {
       return mPassivationId;
   }
    void setPassivationId(int pPassivationId)
    {
        mPassivationId = pPassivationId;
    }
    
}
