package app.evnetia;

import com.oblelia.oblelia_mobile_android.vo.wrapper.Status;

/**
 * Only SUCCESS maps to case number 1; every other Status ordinal keeps 0, so a switch on this
 * table treats them alike.
 */
public abstract class SwitchMapStatusOne {
   public static final int[] $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status;

   static {
      int[] mapping = new int[Status.values().length];
      try {
         mapping[Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$oblelia$oblelia_mobile_android$vo$wrapper$Status = mapping;
   }
}
