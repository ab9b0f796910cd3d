/*
 * Gives the payment rows identity by id alone; equals and hashCode both use it, so the id must be
 * set and non-null. Title starts null, and subtitle starts as an empty string.
 */
package com.allenia.moov.items;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

/**
 * Base of the payment list's rows: an id (two rows are the same row when their ids are equal), a
 * title and a subtitle.
 */
public abstract class AbstractItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected String id;
    protected String title;
    protected String subtitle = "";

    public AbstractItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids count, so two rows with the same id and different titles are equal, and a
        // lookup finds either one. A null id here throws.
        return o instanceof AbstractItem && id.equals(((AbstractItem<?>) o).id);
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, which keeps the hash consistent with equals.
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }
}
