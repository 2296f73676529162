package frame.core.app.data.common.model;

/**
 * One saved work in the My works grid. MyWorks hands it to MyWorksViews as Gson JSON, which reads
 * it back as a WorkItem, so the field names of the two must agree.
 */
public class FrameItem {

    public String path;

    public FrameItem(String path) {
        this.path = path;
    }
}
