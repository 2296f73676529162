package base.common.app.module.core.model;

/**
 * One saved work shown full screen by MyWorksViews; read from the FrameItem JSON that MyWorks
 * sends, so its fields keep FrameItem's names.
 */
public class WorkItem {

    public String path;
}
