/*
 * Status passed to updateStatus. It holds either a success flag with an error code, or a progress
 * percentage.
 */
package app.update;

/**
 * 状态信息
 */
public final class StatusInfo {

    public boolean isSuccess;
    public int errCode;
    public String errString;
    public float percent;

    /**
     * Result form; percent stays 0.
     */
    public StatusInfo(boolean isSuccess, int errCode) {
        this.isSuccess = isSuccess;
        this.errCode = errCode;
    }

    /**
     * Progress form; isSuccess stays false and errCode 0, so updateStatus records no error for it.
     */
    public StatusInfo(float percent) {
        this.percent = percent;
    }

    @Override
    public final String toString() {
        return "StatusInfo{" +
                "isSuccess=" + isSuccess +
                ", errCode=" + errCode +
                ", errString='" + errString +
                ", percent=" + percent +
                '}';
    }
}
