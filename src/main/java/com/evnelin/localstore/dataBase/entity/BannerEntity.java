package com.evnelin.localstore.dataBase.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A banner image a category can use. selected is 1 for the one currently chosen.
 */
@Entity(tableName = "banners")
public class BannerEntity {

    @PrimaryKey
    @NonNull
    private String url;

    private int selected;

    @NonNull
    public String getUrl() {
        return url;
    }

    public void setUrl(@NonNull String url) {
        this.url = url;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
