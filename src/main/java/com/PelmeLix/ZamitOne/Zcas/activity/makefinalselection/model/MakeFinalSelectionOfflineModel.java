/*
 * Serializable holder for a school-selection state: the application fee, child and parent ids,
 * search keyword, chosen school data and selected institute names. The state is exposed both as
 * public fields and through plain getters and setters.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection.model;

import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.Data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MakeFinalSelectionOfflineModel implements Serializable {

    /**
     * Has no initialiser, so it defaults to 0 until set.
     */
    public int applicationFee;
    /**
     * String fields start empty and lists start as empty ArrayLists, so a fresh instance has no
     * null members; setters can still store null.
     */
    public String ZcasChildId = "";
    public String ZcasParnetId = "";
    public String SearchKeyword = "";
    public List<Data> schoolData = new ArrayList<>();
    public List<String> SelectedInstitute = new ArrayList<>();

    public int getApplicationFee() {
        return applicationFee;
    }

    public void setApplicationFee(int applicationFee) {
        this.applicationFee = applicationFee;
    }

    public List<Data> getSchoolData() {
        return schoolData;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes made through either
     * reference are seen by both.
     */
    public void setSchoolData(List<Data> schoolData) {
        this.schoolData = schoolData;
    }

    public String getZcasParnetId() {
        return ZcasParnetId;
    }

    public void setZcasParnetId(String zcasParnetId) {
        ZcasParnetId = zcasParnetId;
    }

    public String getZcasChildId() {
        return ZcasChildId;
    }

    public void setZcasChildId(String zcasChildId) {
        ZcasChildId = zcasChildId;
    }

    public List<String> getSelectedInstitute() {
        return SelectedInstitute;
    }

    public void setSelectedInstitute(List<String> selectedInstitute) {
        SelectedInstitute = selectedInstitute;
    }

    public String getSearchKeyword() {
        return SearchKeyword;
    }

    public void setSearchKeyword(String searchKeyword) {
        SearchKeyword = searchKeyword;
    }
}
