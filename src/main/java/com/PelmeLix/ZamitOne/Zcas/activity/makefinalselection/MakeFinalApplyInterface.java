/*
 * Lists the callbacks a view implements to receive the outcomes of school searching, applying,
 * bookmarking, rating, document upload, filtering and paging. Implementations are handed parsed
 * SearchSelectModel or SortFilterModel objects, raw JSONObject responses, or plain flags and
 * messages.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.makefinalselection;

import com.PelmeLix.ZamitOne.Zcas.activity.searchandselectschools.model.SearchSelectModel;
import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;

import java.util.List;

import org.json.JSONObject;

public interface MakeFinalApplyInterface {

    void onSuccessApplySchool(String msg);

    void getSchoolDropdownData(SearchSelectModel searchSelectModel);

    void getAppliedSchool(SearchSelectModel searchSelectModel);

    void bookmarkAllSuccess(List<String> bookmarkList);

    void getSchoolRating(String selectedType, boolean rate_Status);

    void OnApplySuccess(JSONObject jsonObject);

    void OnBookmarkRemove(boolean isRemove);

    void OnNetworkError();

    void onSuccessDocumentUpload(JSONObject object);

    void onMakeFinalSuccess(SearchSelectModel searchSelectModel, String schoolNmae);

    void onError();

    void onOptionSuccess(SortFilterModel sortFilterData);

    void onBookMarkSuccess(SearchSelectModel searchSelectModel, String schoolNmae);

    void onMakeLoadMoreSuccess(SearchSelectModel searchSelectModel);

    /**
     * The one member that takes request input rather than a result: child and parent ids plus each
     * filter criterion, where list arguments carry multiple selections.
     */
    void ApplyFilter(String zcasChildId, String zcasParnetId, List<String> selectedInstitute, List<String> selectedSchoolType, List<String> selectedLocation, String pincode, String town, String district, String state, boolean selectedSchoolFees, List<String> selectedRating);
}
