package com.PelmeLix.ZamitOne.Model;

/**
 * A feed category of the feed filter. The filter keeps a list of them but reads no member.
 */
public class Categories {
}
