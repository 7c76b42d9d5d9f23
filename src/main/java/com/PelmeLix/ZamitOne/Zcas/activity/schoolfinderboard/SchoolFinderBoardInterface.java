/*
 * Results the board activity receives after a fetch: the board list, or a network failure.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.schoolfinderboard;

import java.util.List;

public interface SchoolFinderBoardInterface {
    void OnSuccess(List<BoardList> boardLists);
    void OnNetworkError();
}
