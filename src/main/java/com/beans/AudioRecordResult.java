/*
 * Holds the outcome of one audio recording as three strings: status, file path and duration.
 */
package com.beans;

/**
 * 录音结果：状态、录音文件路径及录音时长
 */
public class AudioRecordResult {
    public String statue;
    public String audioPath;
    public String audioDuration;

    public AudioRecordResult(String statue, String audioPath, String audioDuration) {
        this.statue = statue;
        this.audioPath = audioPath;
        this.audioDuration = audioDuration;
    }
}
