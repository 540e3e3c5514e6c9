/*
 * Holds the ViewPagerView attribute ids in one static int array.
 */
package app.di;

public abstract class AttrIds {
    public static final int[] ViewPagerView =  {
      2130969316,
      2130969462,
      2130969465,
      2130969507,
      2130969508,
      2130969509,
      2130969559
    };
}
