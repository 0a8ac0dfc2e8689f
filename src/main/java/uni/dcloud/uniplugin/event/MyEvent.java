package uni.dcloud.uniplugin.event;

/**
 * 事件：携带 postMsg 的参数对象（getObject）和事件名称（getSource）
 */
public class MyEvent {

    private final Object object;
    private String source;

    public MyEvent(Object object) {
        this.object = object;
    }

    /**
     * The object given to MyEventManager.postMsg; may be null.
     */
    public Object getObject() {
        return object;
    }

    /**
     * The action name the event was posted under.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
