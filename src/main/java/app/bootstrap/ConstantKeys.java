/*
 * Holds two string keys, built once at class load from the text of NumberWrapper values 5 and 6.
 */
package app.bootstrap;

import app.items.NumberWrapper;

public abstract class ConstantKeys
{
    public static final String FIRST_KEY;
    public static final String SECOND_KEY;
    
    static {
        FIRST_KEY = new NumberWrapper(5).toString();
        SECOND_KEY = new NumberWrapper(6).toString();
    }
}
