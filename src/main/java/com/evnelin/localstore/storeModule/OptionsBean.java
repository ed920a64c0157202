package com.evnelin.localstore.storeModule;

/**
 * One row of the options list: its label and the drawable resource shown beside it.
 */
public class OptionsBean {

    private String option;
    private int img;

    public OptionsBean(String option, int img) {
        this.option = option;
        this.img = img;
    }

    public String getOption() {
        return option;
    }

    public int getImg() {
        return img;
    }
}
