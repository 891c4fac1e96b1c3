// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector 2.x): a picked file's path and cut path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String cutPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }
}
