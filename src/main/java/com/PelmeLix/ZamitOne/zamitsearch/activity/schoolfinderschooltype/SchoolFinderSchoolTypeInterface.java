/*
 * Callback through which the school-type presenter hands a finished list of entries back to its
 * view.
 */
package com.PelmeLix.ZamitOne.zamitsearch.activity.schoolfinderschooltype;

import com.PelmeLix.ZamitOne.zamitsearch.activity.searchactivity.model.PreferredBoardModel;

import java.util.List;

public interface SchoolFinderSchoolTypeInterface {
    void onPreferredSchoolTypeSuccess(List<PreferredBoardModel> preferredSchoolTypeModelList);
}
