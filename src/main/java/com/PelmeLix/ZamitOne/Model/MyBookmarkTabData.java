package com.PelmeLix.ZamitOne.Model;

/**
 * A tab of the bookmark screen. The screen keeps a list of them but reads no member.
 */
public class MyBookmarkTabData {
}
