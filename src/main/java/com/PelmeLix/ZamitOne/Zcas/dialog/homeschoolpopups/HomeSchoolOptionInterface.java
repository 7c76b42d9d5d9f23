/*
 * Declares no members; it types the popup reference handed to HomeSchoolOptionPresenter.
 */
package com.PelmeLix.ZamitOne.Zcas.dialog.homeschoolpopups;

public interface HomeSchoolOptionInterface {

}
