/*
 * Reacts to page changes in QuaveNixFragment's pager by setting backEnabled and whether the nav
 * manager allows refreshing; scroll callbacks are ignored.
 */
package app.quavenix;

import app.pager.PageChangeListener;

public final class TabChangeListener implements PageChangeListener {
    public final QuaveNixFragment owner;

    public TabChangeListener(QuaveNixFragment quaveNixFragment) {
        this.owner = quaveNixFragment;
    }

    @Override // app.pager.PageChangeListener
    public final void onPageSelected(int i) {
        // On the kings club page, back is disabled and refreshing is off. The authors club page
        // keeps back on but turns refreshing off, and every other page turns both on.
        if (i == SocialTab.TAB_KINGS_CLUB.ordinal()) {
            this.owner.backEnabled = false;
            this.owner.getNavManager().setRefreshing(false);
            return;
        }
        if (i == SocialTab.TAB_AUTHORS_CLUB.getTabIndex()) {
            this.owner.backEnabled = true;
            this.owner.getNavManager().setRefreshing(false);
        } else {
            this.owner.backEnabled = true;
            this.owner.getNavManager().setRefreshing(true);
        }
    }

    @Override // app.pager.PageChangeListener
    public final void onPageScrolled(int i, float f2) {
    }

    @Override // app.pager.PageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }
}
