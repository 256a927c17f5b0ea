/*
 * Holds one greenDAO entity of search text and type, keyed by a long id marked with @Id, with
 * plain accessors.
 */
package com.lib.framework.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class SearchModel {
    private String search_content;
    @Id
    private long id;
    private String type;

    public SearchModel(String search_content, long id, String type) {
        this.search_content = search_content;
        this.id = id;
        this.type = type;
    }

    public SearchModel() {
    }

    public String getSearch_content() {
        return search_content;
    }

    public void setSearch_content(String search_content) {
        this.search_content = search_content;
    }

    public long getId() {
        return id;
    }

    /**
     * The int is widened to long, so setId(5) and setId(5L) store the same key.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
