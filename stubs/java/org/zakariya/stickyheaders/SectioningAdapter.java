// Stand-in for org.zakariya.stickyheaders (not served by any registry): a RecyclerView adapter
// whose rows are sections, each with an optional header, its items and an optional footer.
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;
    private static final int TYPE_BITS = 2;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        int section;
        int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    private final java.util.Set<Integer> collapsedSections = new java.util.HashSet<>();

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    public boolean isSectionCollapsed(int sectionIndex) {
        return collapsedSections.contains(sectionIndex);
    }

    /**
     * Unlike the library, where a collapsed section hides its item rows, this stub only records
     * the flag; getItemCount, locate and binding still include every item of a collapsed section.
     */
    public void setSectionIsCollapsed(int sectionIndex, boolean collapsed) {
        if (collapsed) collapsedSections.add(sectionIndex);
        else collapsedSections.remove(sectionIndex);
        notifyDataSetChanged();
    }

    public void notifySectionDataSetChanged(int sectionIndex) {
        notifyDataSetChanged();
    }

    public void notifySectionItemChanged(int sectionIndex, int itemIndex) {
        notifyItemChanged(getAdapterPositionForSectionItem(sectionIndex, itemIndex));
    }

    /**
     * The library reports a single removed row here so RecyclerView can animate it. This stub
     * instead rebinds the whole list with notifyDataSetChanged, as it also does in
     * notifySectionDataSetChanged and notifySectionRemoved.
     */
    public void notifySectionItemRemoved(int sectionIndex, int itemIndex) {
        notifyDataSetChanged();
    }

    public void notifySectionRemoved(int sectionIndex) {
        notifyDataSetChanged();
    }

    public int getAdapterPositionForSectionItem(int sectionIndex, int itemIndex) {
        int position = 0;
        for (int s = 0; s < sectionIndex; s++) {
            position += getNumberOfItemsInSection(s);
            if (doesSectionHaveHeader(s)) position++;
            if (doesSectionHaveFooter(s)) position++;
        }
        return position + (doesSectionHaveHeader(sectionIndex) ? 1 : 0) + itemIndex;
    }

    /** Section, kind and index in section of an adapter position: {section, kind, index}. */
    int[] locate(int position) {
        int sections = getNumberOfSections();
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveHeader(s)) {
                if (position == 0) return new int[]{s, TYPE_HEADER, 0};
                position--;
            }
            int items = getNumberOfItemsInSection(s);
            if (position < items) return new int[]{s, TYPE_ITEM, position};
            position -= items;
            if (doesSectionHaveFooter(s)) {
                if (position == 0) return new int[]{s, TYPE_FOOTER, 0};
                position--;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int s = 0; s < getNumberOfSections(); s++) {
            count += getNumberOfItemsInSection(s);
            if (doesSectionHaveHeader(s)) count++;
            if (doesSectionHaveFooter(s)) count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        int userType = at[1] == TYPE_HEADER ? getSectionHeaderUserType(at[0])
                : at[1] == TYPE_FOOTER ? getSectionFooterUserType(at[0]) : getSectionItemUserType(at[0], at[2]);
        return (userType << TYPE_BITS) | at[1];
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = viewType & ((1 << TYPE_BITS) - 1);
        int userType = viewType >> TYPE_BITS;
        if (kind == TYPE_HEADER) return onCreateHeaderViewHolder(parent, userType);
        if (kind == TYPE_FOOTER) return onCreateFooterViewHolder(parent, userType);
        return onCreateItemViewHolder(parent, userType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] at = locate(position);
        holder.section = at[0];
        holder.numberOfItemsInSection = getNumberOfItemsInSection(at[0]);
        int userType = getItemViewType(position) >> TYPE_BITS;
        if (at[1] == TYPE_HEADER) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, at[0], userType);
        } else if (at[1] == TYPE_FOOTER) {
            onBindFooterViewHolder((FooterViewHolder) holder, at[0], userType);
        } else {
            ((ItemViewHolder) holder).positionInSection = at[2];
            onBindItemViewHolder((ItemViewHolder) holder, at[0], at[2], userType);
        }
    }
}
