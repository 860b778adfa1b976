package com.gtdev5.geetolsdk.mylibrary.beans;

import java.util.List;

/**
 * Stand-in for the geetolsdk bean of the same name: a reply carrying a page of "items".
 */
public class ListResultBean<T> {
    private boolean issucc;
    private String msg;
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
