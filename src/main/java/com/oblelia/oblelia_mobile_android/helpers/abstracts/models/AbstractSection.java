/*
 * Generic section model with optional header, content and footer parts of caller-chosen types,
 * plus a share flag. The only public constructor takes the section id, uses it as both id and
 * name, and leaves all three parts null. Callers fill the parts through the setters.
 */
package com.oblelia.oblelia_mobile_android.helpers.abstracts.models;

import android.support.annotation.Nullable;

public abstract class AbstractSection<HeaderClass, ContentClass, FooterClass> extends AbstractModel {
    private HeaderClass header;
    private ContentClass content;
    private FooterClass footer;
    private boolean share;

    public AbstractSection(String sectionId) {
        this(sectionId, (ContentClass) null);
    }

    /**
     * The private constructors chain down to the four-argument one, each passing null for the
     * parts it does not take.
     */
    private AbstractSection(String sectionId, ContentClass content) {
        this(sectionId, null, content);
    }

    private AbstractSection(String sectionId, HeaderClass header, ContentClass content) {
        this(sectionId, header, content, null);
    }

    private AbstractSection(String sectionId, HeaderClass header, ContentClass content, FooterClass footer) {
        super(sectionId, sectionId);
        setHeader(header);
        setContent(content);
        setFooter(footer);
    }

    public HeaderClass getHeader() {
        return header;
    }

    public ContentClass getContent() {
        return content;
    }

    public FooterClass getFooter() {
        return footer;
    }

    public void setHeader(@Nullable HeaderClass header) {
        this.header = header;
    }

    public void setContent(ContentClass content) {
        this.content = content;
    }

    public void setFooter(FooterClass footer) {
        this.footer = footer;
    }

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }
}
