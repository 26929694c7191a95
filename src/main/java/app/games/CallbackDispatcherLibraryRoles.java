package app.games;

import app.lifecycle.PageAdapterHolder;

/**
 * CallbackDispatcher's library role, kind 1: the pager adapter's fragment-lifecycle enforcer, which
 * ViewPager2's FragmentStateAdapter registers on its own pager (its holder is internal to the
 * library). Moved out of CallbackDispatcher unchanged; out of the build.
 */
final class CallbackDispatcherLibraryRoles {
    // onPageSelected:
            case 1: {
                PageAdapterHolder pageAdapterHolder = (PageAdapterHolder) target;
                pageAdapterHolder.setEnabled(false);
                return;
            }

    // onPageScrollStateChanged:
            // Mode 1 disables the holder on every scroll-state change, as it also does on page
            // selection.
            case 1:
                PageAdapterHolder pageAdapterHolder = (PageAdapterHolder) target;
                pageAdapterHolder.setEnabled(false);
                return;
}
