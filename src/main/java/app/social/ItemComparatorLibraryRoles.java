package app.social;

import ordering.OrderedEntry;

/**
 * ItemComparator's roles that R8 merged into it from libraries: an entry order over a class no file or served
 * library holds (case 10), and zxing's Aztec encoder states by bit count (case 16; the State class is
 * package-private in zxing). Nothing in the app builds ItemComparator with these types; the file is out of the
 * build (README, social).
 */
abstract class ItemComparatorLibraryRoles {
    final int type = 0;

    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 10:
                return ((OrderedEntry) obj).order - ((OrderedEntry) obj2).order;
            case 16:
                return ((com.google.zxing.aztec.encoder.e_2) obj).d - ((com.google.zxing.aztec.encoder.e_2) obj2).d;
            default:
                return 0;
        }
    }
}
