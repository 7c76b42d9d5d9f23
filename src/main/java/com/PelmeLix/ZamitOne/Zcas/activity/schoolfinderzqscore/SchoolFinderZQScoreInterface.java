/*
 * Callbacks through which the presenter hands the activity either the loaded options or a
 * no-connection signal.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderzqscore;

import java.util.List;

public interface SchoolFinderZQScoreInterface {
    void OnSuccess(List<ZqScoreList> zqScoreLists);

    void OnNetworkError();
}
