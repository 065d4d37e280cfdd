package me.melnevik.enge.progressmanager.body;

/** How far one response body has been read. */
public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** 0 to 100; 0 while the length is unknown, 100 once finished. */
    public int getPercent() {
        if (finish) {
            return 100;
        }
        return contentLength <= 0 ? 0 : (int) (currentBytes * 100 / contentLength);
    }

    public boolean isFinish() {
        return finish;
    }

    void update(long currentBytes, long contentLength, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }

    /** A copy, so that the main thread sees the values of one moment. */
    ProgressInfo snapshot() {
        ProgressInfo copy = new ProgressInfo(id);
        copy.update(currentBytes, contentLength, finish);
        return copy;
    }
}
