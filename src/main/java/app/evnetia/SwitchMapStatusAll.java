/*
 * Maps each Status ordinal to a case number from 1 to 4, in the order SUCCESS, ERROR, LOADING,
 * NO_INTERNET_CONNECTION; any other ordinal keeps 0.
 */
package app.evnetia;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

public abstract class SwitchMapStatusAll {
   public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

   static {
      int[] mapping = new int[Status.values().length];
      // A constant absent at run time throws NoSuchFieldError, which is swallowed so that its slot
      // stays 0.
      try {
         mapping[Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Status.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Status.LOADING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[Status.NO_INTERNET_CONNECTION.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = mapping;
   }
}
