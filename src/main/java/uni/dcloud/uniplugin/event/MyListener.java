/*
 * Defines the one callback each event listener implements, as an EventListener.
 */
package uni.dcloud.uniplugin.event;

import java.util.EventListener;

/**
 * 自定义监听器接口
 * 便于监听者来设置的功能
 */
public interface MyListener extends EventListener {
    public void onChange(MyEvent event);
}
