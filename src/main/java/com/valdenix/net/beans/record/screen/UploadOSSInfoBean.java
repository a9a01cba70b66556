/*
 * Plain upload record whose fields, including fileSize, are all kept as strings.
 */
package com.valdenix.net.beans.record.screen;

public class UploadOSSInfoBean {
    public String fileMD5;
    public String orderCode;
    public String uploadId;
    public String serverPath;
    public String parentId;
    public String fileSize;
}
