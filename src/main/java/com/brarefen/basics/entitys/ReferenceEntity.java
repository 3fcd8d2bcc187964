/*
 * Plain record for one row of the table that ReferenceEntityDao manages: a nullable Long key, a
 * network type, a long time and three speed and latency values kept as strings. The six-argument
 * constructor takes its parameters in the same column order that ReferenceEntityDao.readEntity
 * reads from the cursor. The no-argument constructor leaves every field null or zero, to be filled
 * through the setters.
 */
package com.brarefen.basics.entitys;

/**
 * 测速记录对象，存储在 zhuanti 表中
 */
public class ReferenceEntity {
    /**
     * Boxed so null can mark a row not yet inserted; ReferenceEntityDao.hasKey tests it, and
     * updateKeyAfterInsert fills it with the new row id.
     */
    public Long _id;
    public String networkType;//网络
    /**
     * Stored as an INTEGER column; a NULL in the table reads back as 0, because the field is a
     * primitive long.
     */
    public long time;//获取的时间
    public String downloadSpeed;//下载速度
    public String uploadSpeed;//上传速度
    public String ms;//连接ms
    public ReferenceEntity(Long _id, String networkType, long time,
            String downloadSpeed, String uploadSpeed, String ms) {
        this._id = _id;
        this.networkType = networkType;
        this.time = time;
        this.downloadSpeed = downloadSpeed;
        this.uploadSpeed = uploadSpeed;
        this.ms = ms;
    }
    public ReferenceEntity() {
    }
    public Long get_id() {
        return this._id;
    }
    public void set_id(Long _id) {
        this._id = _id;
    }
    public String getNetworkType() {
        return this.networkType;
    }
    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
    public long getTime() {
        return this.time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public String getDownloadSpeed() {
        return this.downloadSpeed;
    }
    public void setDownloadSpeed(String downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }
    public String getUploadSpeed() {
        return this.uploadSpeed;
    }
    public void setUploadSpeed(String uploadSpeed) {
        this.uploadSpeed = uploadSpeed;
    }
    public String getMs() {
        return this.ms;
    }
    public void setMs(String ms) {
        this.ms = ms;
    }
   
}
