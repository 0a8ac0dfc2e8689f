package uni.dcloud.uniplugin.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;

public class OKHttpUICallback2 {

    /**
     * Result of an {@link OkHttpManger} call, delivered on the main thread. The reply is parsed
     * into the type argument of the (anonymous) subclass.
     */
    public abstract static class ResultCallback<T> {
        private final Type type;

        public ResultCallback() {
            Type superclass = getClass().getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
            } else {
                type = Object.class;
            }
        }

        public Type getType() {
            return type;
        }

        /**
         * The reply could not be read or parsed.
         */
        public abstract void onError(Throwable e);

        /**
         * The request failed (no connection, HTTP error status).
         */
        public abstract void onError(Call call, Exception e);

        public abstract void onSuccess(T response);
    }
}
