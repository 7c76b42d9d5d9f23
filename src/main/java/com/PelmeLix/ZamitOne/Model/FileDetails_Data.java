/*
 * Pairs a file name with a file path, both package-private strings stored and returned as given,
 * with nothing deriving one from the other.
 */
package com.PelmeLix.ZamitOne.Model;

public class FileDetails_Data {
    String FileName ;
    String FilePath ;

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
