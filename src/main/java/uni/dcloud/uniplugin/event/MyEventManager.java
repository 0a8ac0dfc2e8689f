package uni.dcloud.uniplugin.event;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps each action name to its listeners. Events are delivered synchronously on the posting
 * thread.
 */
public class MyEventManager {
    private static MyEventManager myEventManager;
    private Map<String, Collection<MyListener>> listeners;//注册信息

    private MyEventManager() {//私有化构造器
        listeners = new HashMap<>();
    }

    /**
     * Counts registrations, not distinct listeners. One listener added under two actions counts
     * twice.
     */
    public int getSize() {
        int size = 0;
        Set<String> keySet = listeners.keySet();
        for (String key : keySet) {
            size += listeners.get(key).size();
        }
        return size;
    }

    /**
     * Returns the live map, not a copy, so changes made through it affect which listeners get
     * events.
     */
    public Map<String, Collection<MyListener>> getListeners() {
        return listeners;
    }

    /**
     * 单例模式
     * 获取EventManager的唯一实例
     *
     * @return 返回唯一实例
     */
    public static MyEventManager getMyEventManager() {
        if (myEventManager == null) {
            synchronized (MyEventManager.class) {//锁这个类
                if (myEventManager == null) {//双重检测
                    myEventManager = new MyEventManager();//创建实例
                }
            }
        }
        return myEventManager;
    }

    /**
     * 添加监听者
     *
     * @param listener 监听者
     * @param action   操作名
     */
    public MyListener addListener(MyListener listener, String action) {
        // A null listener or action registers nothing, yet the listener is still returned.
        if (listener != null && action != null) {//防空
            Collection<MyListener> eventListeners = listeners.get(action);//获得对应组的监听者
            if (eventListeners == null) {//该组还没有监听者
                eventListeners = new HashSet<>();//使用Set去除重复项
                listeners.put(action, eventListeners);//把新建的集合添加进去
            }
            eventListeners.add(listener);//添加监听者实例
        }
        return listener;//返回加入的监听者
    }


    /**
     * 添加监听者
     *
     * @param action   操作名
     * @param listener 监听者
     * @return 返回要加入的监听者
     */
    public MyListener addListener(String action, MyListener listener) {
        return addListener(listener, action);
    }

    /**
     * 移除监听器
     *
     * @param listener 要移除的监听器
     */
    public void removeListener(MyListener listener) {
        if (listeners == null || listener == null) {
            return;
        }
        Set<String> listenerGroupNames = listeners.keySet();
        for (String listenerGroupName : listenerGroupNames) {
            Collection<MyListener> eventListeners = listeners.get(listenerGroupName);
            for (MyListener myListener : eventListeners) {
                // Matches by identity. Every group holding the listener loses it. Leaving the
                // group right after the remove also keeps the for-each from failing on the
                // changed set.
                if (myListener == listener) {
                    eventListeners.remove(myListener);
                    break;
                }
            }
        }
    }

    /**
     * 消息发送
     *
     * @param object 附加参数
     * @param action 消息事件
     * @return 发送的事件
     */
    public static MyEvent postMsg(Object object, String action) {
        MyEventManager myEventManager = MyEventManager.getMyEventManager();//获取实例
        MyEvent event = new MyEvent(object);//新建一个事件
        event.setSource(action);//设置事件名称
        // The constructor always sets listeners, so this branch never returns early.
        if (myEventManager.listeners == null) {//如果还没有注册任何事件
            return event;
        } else {
            myEventManager.notifyListeners(event, event.getSource());
        }
        return event;//返回该事件
    }

    /**
     * 通知监听者
     *
     * @param event      事件
     * @param actionName 事件名称
     */
    private void notifyListeners(MyEvent event, String actionName) {
        Collection<MyListener> eventListeners = listeners.get(actionName);
        if (eventListeners != null) {
            // Listeners run in HashSet order. One that throws stops the rest. Listeners added or
            // removed for this action from inside onChange count from the next post on.
            for (MyListener listener : new ArrayList<>(eventListeners)) {
                listener.onChange(event);//运行所有监听者的onChange方法
            }
        }
    }

}
