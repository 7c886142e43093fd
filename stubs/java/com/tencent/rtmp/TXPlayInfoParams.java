// Stand-in for com.tencent.rtmp.TXPlayInfoParams of the LiteAV player SDK (not available here): a
// play request by URL or by appId/fileId/pSign.
package com.tencent.rtmp;

public class TXPlayInfoParams {

    private String url;
    private int appId;
    private String fileId;
    private String pSign;
    private int mediaType;

    public TXPlayInfoParams(String url) {
        this.url = url;
    }

    public TXPlayInfoParams(int appId, String fileId, String pSign) {
        this.appId = appId;
        this.fileId = fileId;
        this.pSign = pSign;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {
        return url;
    }
}
