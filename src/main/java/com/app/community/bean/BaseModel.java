/*
 * Base for list models. Each instance gets a random cid and creation and update timestamps when
 * constructed, and createItem returns null unless a subclass overrides it.
 */
package com.app.community.bean;

import com.lib.view.adapter.MultiTypeAdapter;

import java.util.Date;
import java.util.Random;

public class BaseModel {
    /**
     * cid is random in 0..9999, so two models can share a value and it cannot serve as a unique
     * key.
     */
    public final int cid= new Random().nextInt(10000);
    public final Date createdAt = new Date();//创建时间
    public final Date updatedAt = new Date();//修改时间

    public MultiTypeAdapter.IItem createItem(MultiTypeAdapter mAdapter){
        return null;
    }
}
