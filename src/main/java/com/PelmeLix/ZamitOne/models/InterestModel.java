/*
 * Wraps the matching interest areas as plain strings; data is null when the reply omits it.
 */
package com.PelmeLix.ZamitOne.models;

import java.util.List;

/**
 * Reply of RestService.searchInterestArea, read with Gson: the matching interest areas, as text.
 */
public class InterestModel {

    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
