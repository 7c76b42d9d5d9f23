/*
 * Callbacks SearchFinderPresenter reports to; onOptionSuccess delivers the loaded sort/filter
 * option groups.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.searchfinderpopup;

import com.PelmeLix.ZamitOne.Zcas.dialog.sortandfilterpopup.SortFilterModel;

public interface SearchFinderInterface {
    void OnNetworkIssue();
    void onError();
    void onSuccess();
    void updateLetsFindScreen();
    void onOptionSuccess(SortFilterModel sfmodel);
}
