package com.PelmeLix.ZamitOne.Model;

/**
 * The test a graph point belongs to. GraphDataModel holds one; nothing reads its members.
 */
public class GraphTest {
}
