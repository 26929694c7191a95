/*
 * Binds a list of strings to the image children of a ConstraintLayout, one string per child in
 * child order. setItems, or setVariable with id 32, stores the list, ORs dirty bit 1 and requests
 * a rebind. invalidateAll sets bit 2 and also requests a rebind. executeBindings then takes and
 * clears the flags under the object's lock. If either bit was set and the list is non-null, it
 * walks every child, loading an image where the list has one and hiding the children past the
 * list's end.
 */
package app.binding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.image.loadImageWithErrorImage
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView

class ImageStripBinding private constructor(
      view: View,
      val rootLayout: ConstraintLayout
      ) : SocialFeedListItemBinding(null, view, 0) {
   /**
    * Starts with all bits set, but init's invalidateAll replaces it with 2 before any bind. Bit 1
    * means new items and bit 2 means a full rebind.
    */
   private var mDirtyFlags: Long = -1;

   init {
      rootLayout.tag = null
      setRootTag(view)
      invalidateAll()
   }

   /**
    * mapBindings fills four slots using sViewsWithIds; only slot 0, the root ConstraintLayout, is
    * kept.
    */
   constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds)[0] as ConstraintLayout)

   override fun setItems(items: List<String>?) {
      this.items = items;
      synchronized(this) {
         // OR keeps a pending full rebind. For example, flags of 2 after invalidateAll become 3
         // here.
         mDirtyFlags = mDirtyFlags or 1;
      }
      notifyPropertyChanged(0x20)
      super.requestRebind()
   }

   override fun executeBindings() {
      var dirtyFlags = 0L;
      // Reading and clearing in one locked step means a setter that runs during this pass keeps
      // its bit for the next pass.
      synchronized(this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
      }
      var Items = items

      // Mask 0x3 covers both bits. A null list skips the loop, so children keep the visibility and
      // images from the last non-null list.
      if ((dirtyFlags and 0x3L) != 0L) {
         if (Items != null) {
            var index = 0
            var childIndex = 0

            // One image per child view; every child without an image is hidden
            while (childIndex < rootLayout.childCount) {
               val view = rootLayout.getChildAt(childIndex++) ?: throw IndexOutOfBoundsException()
               // position always equals the child's own index. Example: three children and a
               // two-item list load items 0 and 1 into children 0 and 1, and child 2 is hidden.
               val position = index++
               val view1 = view as? CircularImageView
               // A child that is not a CircularImageView still uses up one list position. A child
               // without an image is hidden and the loop moves on to the next child.
               val img : String? = Items.getOrNull(position)
               if (img == null) {
                     if (view1 != null) view1.setVisibility(8)
                  continue
               }
               // A child hidden for a shorter earlier list is shown again.
               view1?.let{it.setVisibility(0); img.loadImageWithErrorImage(it)};

            }
         }

      }
   }

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         // True from any setter or invalidateAll until the next executeBindings clears the flags.
         return if (mDirtyFlags == 0L) false else true;
      }
   }

   override fun invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so bit 1 is dropped; the 0x3 mask still rebinds the items
         // through bit 2.
         mDirtyFlags = 2;
      }
      super.requestRebind()
   }

   /**
    * No observable fields are tracked, so field changes never trigger a rebind here.
    */
   override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean = false;

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      // 32 is the id setItems notifies; any other id returns false.
      if (32 == variableId) {
         setItems(variable as List<String>?)
         return true;
      }
      return false
   }

   companion object {
      /**
       * Maps three view ids to binding slots 1 to 3.
       */
      private val sViewsWithIds = SparseIntArray().apply {
         put(R.id.image_2, 1);
         put(R.id.image_3, 2);
         put(R.id.image_4, 3)
      }
   }
}
