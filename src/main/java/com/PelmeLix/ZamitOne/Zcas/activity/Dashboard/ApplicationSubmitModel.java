/*
 * Holds a single package-visible int named type, with no methods.
 */
package com.PelmeLix.ZamitOne.Zcas.activity.Dashboard;

public class ApplicationSubmitModel {
    int type;

}
