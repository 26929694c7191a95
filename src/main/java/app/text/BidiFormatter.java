/*
 * Wraps text in Unicode direction marks so that it reads correctly inside a paragraph whose
 * direction is fixed at construction. unicodeWrap takes the text's overall direction from a
 * first-strong heuristic. When that direction differs from the context, it frames the text in an
 * LRE or RLE embedding closed by PDF. It adds an LRM or RLM at either edge where the entry or exit
 * direction would run into neighbouring text. getEntryDirection and getExitDirection find those
 * edges by scanning forward or backward while tracking embedding levels.
 */
package app.text;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public final boolean mIsRtlContext;
    /**
     * U+200E LEFT-TO-RIGHT MARK and U+200F RIGHT-TO-LEFT MARK, the zero-width marks placed at the
     * edges of wrapped text.
     */
    public static final String LRM = Character.toString('\u200e');
    public static final String RLM = Character.toString('\u200f');
    public static final BidiFormatter DEFAULT_LTR = new BidiFormatter(false);
    public static final BidiFormatter DEFAULT_RTL = new BidiFormatter(true);

    public BidiFormatter(boolean isRtlContext) {
        MenuCallbackHandler ltrHeuristic = DirectionHeuristics.LTR;
        this.mIsRtlContext = isRtlContext;
    }

    // Direction of the first strong character outside of embeddings: -1 LTR, 1 RTL, 0 unknown
    public static int getEntryDirection(CharSequence charSequence) {
        byte directionality;
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        scanner.index = 0;
        int embeddingLevel = 0;
        int firstNonEmptyLevel = 0;
        int embeddingDirection = 0;
        while (true) {
            // Stops at the end of the text or once non-whitespace content has been met inside an
            // embedding.
            if (scanner.index >= scanner.length || firstNonEmptyLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            if (Character.isHighSurrogate(scanner.lastChar = text.charAt(scanner.index))) {
                int codePointAt = Character.codePointAt(text, scanner.index);
                scanner.index += Character.charCount(codePointAt);
                directionality = Character.getDirectionality(codePointAt);
            } else {
                scanner.index++;
                char c = scanner.lastChar;
                // Characters below 1792 take their class from the scanner's cached table; the rest
                // ask Character.
                directionality = c < 1792 ? DirectionalityScanner.DIRECTIONALITY_CACHE[c] : Character.getDirectionality(c);
            }
            // Cases are Character directionality classes: 0 strong LTR, 1 and 2 strong RTL, 9
            // whitespace, 14/15 LRE/LRO, 16/17 RLE/RLO, 18 PDF. A strong character at level 0
            // decides at once.
            switch (directionality) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    break;
                case 9:
                    continue;
                case 14:
                case 15:
                    // An embedding or override start deepens the level and remembers its
                    // direction, so content right inside it takes that direction.
                    embeddingLevel++;
                    embeddingDirection = -1;
                    continue;
                case 16:
                case 17:
                    embeddingLevel++;
                    embeddingDirection = 1;
                    continue;
                case 18:
                    embeddingLevel--;
                    embeddingDirection = 0;
                    continue;
                default:
                    break;
            }
            // Reached for a strong character inside an embedding or for any other non-whitespace
            // class; at level 0 this stays 0 and the scan goes on, so digits or punctuation
            // outside embeddings do not stop it.
            firstNonEmptyLevel = embeddingLevel;
        }
        if (firstNonEmptyLevel != 0) {
            // A direction still set means no PDF followed the latest opener, so that opener
            // encloses the first content: for U+202B followed by x, the RLE sets level 1 and
            // direction 1, x stops the scan, and 1 is returned.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the embedding that opened the first non-empty level
            while (scanner.index > 0) {
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    // Walking backward, a PDF re-enters the embedding it closed.
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        return 0;
    }

    // Direction of the last strong character outside of embeddings: -1 LTR, 1 RTL, 0 unknown
    public static int getExitDirection(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;
        while (scanner.index > 0) {
            switch (scanner.previousDirectionality()) {
                case 0:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 1:
                case 2:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case 9:
                    break;
                case 14:
                case 15:
                    // Leaving an embedding backward: if it holds the last content, its direction
                    // is the answer. For text ending in RLE, a, b, PDF, the PDF raises the level
                    // to 1, b records level 1, and the RLE returns 1. Otherwise the level drops.
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                case 16:
                case 17:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case 18:
                    embeddingLevel++;
                    break;
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }
        return 0;
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence charSequence) {
        boolean entryRtl;
        boolean exitRtl;
        MenuCallbackHandler firstStrongHeuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        if (charSequence == null) {
            return null;
        }
        MenuCallbackHandler rtlHeuristic = DirectionHeuristics.RTL;
        MenuCallbackHandler ltrHeuristic = DirectionHeuristics.LTR;
        // isRtlText is the text's overall direction; when it differs from the context the text is
        // embedded below.
        boolean isRtlText = firstStrongHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        if (isRtlText) {
            entryRtl = rtlHeuristic.isRtl(charSequence, charSequence.length());
        } else {
            entryRtl = ltrHeuristic.isRtl(charSequence, charSequence.length());
        }
        String suffix = "";
        String rlm = RLM;
        String lrm = LRM;
        boolean rtlContext = this.mIsRtlContext;
        // Prefix mark: in an LTR context an LRM goes in front when entryRtl holds or the text
        // starts RTL, e.g. when its first strong character is Arabic, so getEntryDirection gives
        // 1; in an RTL context an RLM goes in front when entryRtl is false or the text starts LTR;
        // otherwise nothing is added.
        spannableStringBuilder.append(!rtlContext && (entryRtl || getEntryDirection(charSequence) == 1) ? lrm : rtlContext && (!entryRtl || getEntryDirection(charSequence) == -1) ? rlm : "");
        if (isRtlText != rtlContext) {
            // 8235 is U+202B RLE and 8234 is U+202A LRE; 8236, U+202C PDF, closes the embedding
            // after the text.
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        if (isRtlText) {
            exitRtl = rtlHeuristic.isRtl(charSequence, charSequence.length());
        } else {
            exitRtl = ltrHeuristic.isRtl(charSequence, charSequence.length());
        }
        // The suffix follows the prefix rule, using the exit direction, so the text that follows
        // does not join the wrapped text's last run.
        if (!rtlContext && (exitRtl || getExitDirection(charSequence) == 1)) {
            suffix = lrm;
        } else if (rtlContext && (!exitRtl || getExitDirection(charSequence) == -1)) {
            suffix = rlm;
        }
        spannableStringBuilder.append(suffix);
        return spannableStringBuilder;
    }
}
